/*
 * Fills a SettingActivity's @Inject fields from the Ioc container using the given context, and
 * applies the touch-alpha effect to the three views marked @ClickAlpha; the event hooks do
 * nothing.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

public class SettingActivity$$Proxy implements IProxy<SettingActivity> {
    @Override
    public void inject(Context context, SettingActivity target){
        // Each field is fetched by its declared type, so the container must already hold an
        // EventBus, a DhDB and a UserPreference.
        target.bus=Ioc.get(context, EventBus.class);
        target.db=Ioc.get(context, DhDB.class);
        target.preference=Ioc.get(context, UserPreference.class);
        // These views are read from the target's fields, so inject has to run after view binding
        // for the effect to reach the real views.
        IUtil.touchAlpha(target.logoutV);
        IUtil.touchAlpha(target.clearCacheV);
        IUtil.touchAlpha(target.headV);
    }

    @Override
    public void injectEvent(SettingActivity target){
    }

    @Override
    public void unInjectEvent(SettingActivity target){
    }
}
