/*
 * Prepares ChangePasswordActivity. It takes EventBus from Ioc and applies IUtil.touchAlpha to each
 * of the six views the activity marks @ClickAlpha. It reads the fromWhere extra, first under its
 * exact key and otherwise under the StrUtil.camel2Underline form of it. Neither event hook does
 * anything.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class ChangePasswordActivity$$Proxy implements IProxy<ChangePasswordActivity> {
	@Override
	public void inject(Context context, ChangePasswordActivity target) {
		target.bus = Ioc.get(context, EventBus.class);
		IUtil.touchAlpha(target.phoneClearV);
		IUtil.touchAlpha(target.codeClearV);
		IUtil.touchAlpha(target.codeGetV);
		IUtil.touchAlpha(target.passwordClearV);
		IUtil.touchAlpha(target.changePasswordV);
		IUtil.touchAlpha(target.newPasswordClear);
		// If both keys are missing, fromWhere is null, which the activity handles like any value
		// other than "forget".
		if (target.getIntent().hasExtra("fromWhere")) {
			target.fromWhere = target.getIntent().getStringExtra("fromWhere");
		} else {
			target.fromWhere = target.getIntent().getStringExtra(StrUtil.camel2Underline("fromWhere"));
		}
	}

	@Override
	public void injectEvent(ChangePasswordActivity target) {
	}

	@Override
	public void unInjectEvent(ChangePasswordActivity target) {
	}
}
