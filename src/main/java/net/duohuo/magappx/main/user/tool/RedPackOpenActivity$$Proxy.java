/*
 * Fills RedPackOpenActivity.infos from its launching intent, preferring the extra named infos;
 * both event hooks do nothing.
 */
package net.duohuo.magappx.main.user.tool;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class RedPackOpenActivity$$Proxy implements IProxy<RedPackOpenActivity> {
	@Override
	public void inject(Context context,RedPackOpenActivity target){
		if(target.getIntent().hasExtra("infos")){
			target.infos = target.getIntent().getStringExtra("infos");
		}else{
		    // Also reached when neither key exists; getStringExtra then leaves infos null.
		    target.infos = target.getIntent().getStringExtra(StrUtil.camel2Underline("infos"));
		}

	}

	@Override
	public void injectEvent(RedPackOpenActivity target){
	}

	@Override
	public void unInjectEvent(RedPackOpenActivity target){
	}
}
