/*
 * Fills RegisterActivity's @Extra fields from the Intent that launched it and applies the
 * touch-alpha effect to its two @ClickAlpha views. Each extra is looked up under its exact field
 * name first, and the key converted by StrUtil.camel2Underline is tried only when that exact key
 * is absent. Only type and accountType get a fallback value here when the result is null or empty.
 * The event hooks are empty because this activity binds no events through the proxy.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class RegisterActivity$$Proxy implements IProxy<RegisterActivity> {
  public void inject(Context context, final RegisterActivity t) {
    IUtil.touchAlpha(t.nameClearV);
    IUtil.touchAlpha(t.registerV);
    // hasExtra decides the key, so an extra present under the exact name wins even when its value
    // is null.
    if(t.getIntent().hasExtra("heardUrl")){
      t.heardUrl = t.getIntent().getStringExtra("heardUrl");
    }else{
      t.heardUrl = t.getIntent().getStringExtra(StrUtil.camel2Underline("heardUrl"));
    }
    if(t.getIntent().hasExtra("openid")){
      t.openid = t.getIntent().getStringExtra("openid");
    }else{
      t.openid = t.getIntent().getStringExtra(StrUtil.camel2Underline("openid"));
    }
    if(t.getIntent().hasExtra("code")){
      t.code = t.getIntent().getStringExtra("code");
    }else{
      t.code = t.getIntent().getStringExtra(StrUtil.camel2Underline("code"));
    }
    if(t.getIntent().hasExtra("name")){
      t.name = t.getIntent().getStringExtra("name");
    }else{
      t.name = t.getIntent().getStringExtra(StrUtil.camel2Underline("name"));
    }
    if(t.getIntent().hasExtra("accessToken")){
      t.accessToken = t.getIntent().getStringExtra("accessToken");
    }else{
      t.accessToken = t.getIntent().getStringExtra(StrUtil.camel2Underline("accessToken"));
    }
    if(t.getIntent().hasExtra("type")){
      t.type = t.getIntent().getStringExtra("type");
    }else{
      t.type = t.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
    }
    // Whether type came back null or was passed as an empty string, it becomes "register", so
    // later code never sees an empty type.
    if(t.type==null||t.type.length()==0){
      t.type = "register";
    }
    // No fallback is applied to security_code, so it stays null when neither key is present.
    if(t.getIntent().hasExtra("security_code")){
      t.security_code = t.getIntent().getStringExtra("security_code");
    }else{
      t.security_code = t.getIntent().getStringExtra(StrUtil.camel2Underline("security_code"));
    }
    if(t.getIntent().hasExtra("phone")){
      t.phone = t.getIntent().getStringExtra("phone");
    }else{
      t.phone = t.getIntent().getStringExtra(StrUtil.camel2Underline("phone"));
    }
    if(t.getIntent().hasExtra("accountType")){
      t.accountType = t.getIntent().getStringExtra("accountType");
    }else{
      t.accountType = t.getIntent().getStringExtra(StrUtil.camel2Underline("accountType"));
    }
    // Same rule as type: a missing or empty account type becomes "loginAccount".
    if(t.accountType==null||t.accountType.length()==0){
      t.accountType = "loginAccount";
    }
  }
  public void injectEvent(final RegisterActivity t){
  }
  public void unInjectEvent(final RegisterActivity t){
  }
}
