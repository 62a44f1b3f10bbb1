/*
 * Fills RegisterPhoneActivity's fields. It takes EventBus from Ioc and applies IUtil.touchAlpha to
 * four views. It then reads nine string extras, each by its exact key first and otherwise by its
 * StrUtil.camel2Underline form. Which extras are present depends on the caller. LoginActivity's
 * 1004 path sets account, password and accountType. Its social 1006 path sets type, qqWx, openid,
 * accessToken and accountType. The register button sets only accountType.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class RegisterPhoneActivity$$Proxy implements IProxy<RegisterPhoneActivity> {
	@Override
	public void inject(Context context, RegisterPhoneActivity target) {
		target.bus = Ioc.get(context, EventBus.class);
		IUtil.touchAlpha(target.phoneClearV);
		IUtil.touchAlpha(target.codeClearV);
		IUtil.touchAlpha(target.codeGetV);
		IUtil.touchAlpha(target.loginV);
		// Each block follows the same pattern. An extra missing under both keys leaves the field
		// null, because getStringExtra returns null for an absent key.
		if (target.getIntent().hasExtra("type")) {
			target.type = target.getIntent().getStringExtra("type");
		} else {
			target.type = target.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
		}
		if (target.getIntent().hasExtra("qqWx")) {
			target.qqWx = target.getIntent().getStringExtra("qqWx");
		} else {
			target.qqWx = target.getIntent().getStringExtra(StrUtil.camel2Underline("qqWx"));
		}
		if (target.getIntent().hasExtra("openid")) {
			target.openid = target.getIntent().getStringExtra("openid");
		} else {
			target.openid = target.getIntent().getStringExtra(StrUtil.camel2Underline("openid"));
		}
		if (target.getIntent().hasExtra("accessToken")) {
			target.accessToken = target.getIntent().getStringExtra("accessToken");
		} else {
			target.accessToken = target.getIntent().getStringExtra(StrUtil.camel2Underline("accessToken"));
		}
		if (target.getIntent().hasExtra("account")) {
			target.account = target.getIntent().getStringExtra("account");
		} else {
			target.account = target.getIntent().getStringExtra(StrUtil.camel2Underline("account"));
		}
		if (target.getIntent().hasExtra("password")) {
			target.password = target.getIntent().getStringExtra("password");
		} else {
			target.password = target.getIntent().getStringExtra(StrUtil.camel2Underline("password"));
		}
		if (target.getIntent().hasExtra("accountType")) {
			target.accountType = target.getIntent().getStringExtra("accountType");
		} else {
			target.accountType = target.getIntent().getStringExtra(StrUtil.camel2Underline("accountType"));
		}
		if (target.getIntent().hasExtra("name")) {
			target.name = target.getIntent().getStringExtra("name");
		} else {
			target.name = target.getIntent().getStringExtra(StrUtil.camel2Underline("name"));
		}
		// The key is spelled "heardUrl" exactly, and a caller must use that spelling or its
		// StrUtil.camel2Underline form for the value to arrive.
		if (target.getIntent().hasExtra("heardUrl")) {
			target.heardUrl = target.getIntent().getStringExtra("heardUrl");
		} else {
			target.heardUrl = target.getIntent().getStringExtra(StrUtil.camel2Underline("heardUrl"));
		}
	}

	@Override
	public void injectEvent(RegisterPhoneActivity target) {
	}

	@Override
	public void unInjectEvent(RegisterPhoneActivity target) {
	}
}
