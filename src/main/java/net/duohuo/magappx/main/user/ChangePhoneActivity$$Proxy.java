/*
 * Fills a ChangePhoneActivity: bus comes from Ioc for the given context. code comes from the
 * Intent extra "code" when present, otherwise from the key StrUtil.camel2Underline gives for it.
 * The event hooks are empty.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;

public class ChangePhoneActivity$$Proxy implements IProxy<ChangePhoneActivity> {
	@Override
	public void inject(Context context,ChangePhoneActivity target){
		target.bus = Ioc.get(context,EventBus.class);
		if(target.getIntent().hasExtra("code")){
			target.code = target.getIntent().getStringExtra("code");
		}else{
		    target.code = target.getIntent().getStringExtra(StrUtil.camel2Underline("code"));
		}

	}

	@Override
	public void injectEvent(ChangePhoneActivity target){
	}

	@Override
	public void unInjectEvent(ChangePhoneActivity target){
	}
}
