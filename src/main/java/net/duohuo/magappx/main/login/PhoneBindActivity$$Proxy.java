/*
 * Fills a PhoneBindActivity's injected fields. It takes the EventBus from Ioc and applies
 * IUtil.touchAlpha to four of the bound views. It then reads key, value and type from the
 * launching Intent, trying each exact name first and, when that name is absent, its
 * camel2Underline form. The event hooks do nothing.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class PhoneBindActivity$$Proxy implements IProxy<PhoneBindActivity> {
	@Override
	public void inject(Context context,PhoneBindActivity target){
		target.bus = Ioc.get(context,EventBus.class);
		
		IUtil.touchAlpha(target.loginV);
		IUtil.touchAlpha(target.codeClearV);
		IUtil.touchAlpha(target.codeGetV);
		IUtil.touchAlpha(target.phoneClearV);
		// If neither name is present, getStringExtra returns null and the field is set to null.
		if(target.getIntent().hasExtra("key")){
			target.key = target.getIntent().getStringExtra("key");
		}else{
		    target.key = target.getIntent().getStringExtra(StrUtil.camel2Underline("key"));
		}

		if(target.getIntent().hasExtra("value")){
			target.value = target.getIntent().getStringExtra("value");
		}else{
		    target.value = target.getIntent().getStringExtra(StrUtil.camel2Underline("value"));
		}

		if(target.getIntent().hasExtra("type")){
			target.type = target.getIntent().getStringExtra("type");
		}else{
		    target.type = target.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
		}

	}

	@Override
	public void injectEvent(PhoneBindActivity target){
	}

	@Override
	public void unInjectEvent(PhoneBindActivity target){
	}
}
