/*
 * Fills UserCollectActivity before use. It takes the EventBus from Ioc and reads userId from the
 * launching Intent. The event hooks are empty.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;

public class UserCollectActivity$$Proxy implements IProxy<UserCollectActivity> {
	@Override
	public void inject(Context context,UserCollectActivity target){
		target.bus = Ioc.get(context,EventBus.class);
		if(target.getIntent().hasExtra("userId")){
			target.userId = target.getIntent().getStringExtra("userId");
		}else{
		    // When no "userId" extra exists, the fallback reads the key that
		    // StrUtil.camel2Underline derives from the same name. If neither key exists, userId is
		    // null.
		    target.userId = target.getIntent().getStringExtra(StrUtil.camel2Underline("userId"));
		}

	}

	@Override
	public void injectEvent(UserCollectActivity target){
	}

	@Override
	public void unInjectEvent(UserCollectActivity target){
	}
}
