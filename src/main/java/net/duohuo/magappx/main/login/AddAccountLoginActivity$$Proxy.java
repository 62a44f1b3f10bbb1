/*
 * Fills AddAccountLoginActivity's injected fields. It takes UserPreference and EventBus from Ioc
 * for this context and applies IUtil.touchAlpha to the two clear-button views. This activity has
 * no intent extras to read, and neither event hook does anything.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

public class AddAccountLoginActivity$$Proxy implements IProxy<AddAccountLoginActivity> {
	@Override
	public void inject(Context context, AddAccountLoginActivity target) {
		target.preference = Ioc.get(context, UserPreference.class);
		target.bus = Ioc.get(context, EventBus.class);
		IUtil.touchAlpha(target.nameClearV);
		IUtil.touchAlpha(target.passwordClearV);
	}

	@Override
	public void injectEvent(AddAccountLoginActivity target) {
	}

	@Override
	public void unInjectEvent(AddAccountLoginActivity target) {
	}
}
