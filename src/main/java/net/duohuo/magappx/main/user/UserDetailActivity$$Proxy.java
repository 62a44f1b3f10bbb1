/*
 * Passes the five views that UserDetailActivity marks with @ClickAlpha to IUtil.touchAlpha when
 * inject runs; injectEvent and unInjectEvent have empty bodies, so this proxy adds or removes no
 * listeners.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class UserDetailActivity$$Proxy implements IProxy<UserDetailActivity> {

@Override
  public void inject(Context context, UserDetailActivity activity) {
    IUtil.touchAlpha(activity.avatarLayoutV);
    IUtil.touchAlpha(activity.birthDateV);
    IUtil.touchAlpha(activity.headV);
    IUtil.touchAlpha(activity.sexLineV);
    IUtil.touchAlpha(activity.signatureLayoutV);
  }

  @Override
  public void injectEvent(UserDetailActivity activity) {
  }

  @Override
  public void unInjectEvent(UserDetailActivity activity) {
  }
}
