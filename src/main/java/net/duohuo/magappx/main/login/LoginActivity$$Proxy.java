/*
 * Prepares LoginActivity. It takes EventBus from Ioc and applies IUtil.touchAlpha to each of the
 * eight views the activity marks @ClickAlpha. It reads the accountType extra, first under its
 * exact key and otherwise under its StrUtil.camel2Underline form. Neither event hook does
 * anything.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class LoginActivity$$Proxy implements IProxy<LoginActivity> {
	@Override
	public void inject(Context context, LoginActivity target) {
		target.bus = Ioc.get(context, EventBus.class);
		IUtil.touchAlpha(target.nameClearV);
		IUtil.touchAlpha(target.passwordClearV);
		IUtil.touchAlpha(target.passwordShowOrHide);
		IUtil.touchAlpha(target.loginV);
		IUtil.touchAlpha(target.qqLoginV);
		IUtil.touchAlpha(target.wxLoginV);
		IUtil.touchAlpha(target.phoneLoginV);
		IUtil.touchAlpha(target.forgetV);
		// Missing under both keys leaves accountType null; LoginActivity still sends it as the
		// account_type parameter and forwards it to the pages it opens.
		if (target.getIntent().hasExtra("accountType")) {
			target.accountType = target.getIntent().getStringExtra("accountType");
		} else {
			target.accountType = target.getIntent().getStringExtra(StrUtil.camel2Underline("accountType"));
		}
	}

	@Override
	public void injectEvent(LoginActivity target) {
	}

	@Override
	public void unInjectEvent(LoginActivity target) {
	}
}
