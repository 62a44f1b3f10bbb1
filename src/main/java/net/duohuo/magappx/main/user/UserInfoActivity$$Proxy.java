/*
 * Fills the activity's @Inject fields (SiteConfig, UserPreference, DhDB, EventBus) from Ioc for
 * the given context, then passes each of its ten @ClickAlpha views to IUtil.touchAlpha. The event
 * hooks are empty, so the activity registers its bus listeners itself.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.main.login.model.UserPreference;

public class UserInfoActivity$$Proxy implements IProxy<UserInfoActivity> {
    @Override
    public void inject(Context context, UserInfoActivity target) {
        target.siteConfig = Ioc.get(context, SiteConfig.class);
        target.preference = Ioc.get(context, UserPreference.class);
        target.db = Ioc.get(context, DhDB.class);
        target.bus = Ioc.get(context, EventBus.class);
        // touchAlpha receives whatever these view fields hold when inject runs, so the views must
        // be bound first for it to act on them.
        IUtil.touchAlpha(target.inviteLayoutV);
        IUtil.touchAlpha(target.signLayoutV);
        IUtil.touchAlpha(target.taskLayoutV);
        IUtil.touchAlpha(target.levelLayoutV);
        IUtil.touchAlpha(target.userLayoutV);
        IUtil.touchAlpha(target.topicLayoutV);
        IUtil.touchAlpha(target.coinLayoutV);
        IUtil.touchAlpha(target.scoreLayoutV);
        IUtil.touchAlpha(target.shopLayoutV);
        IUtil.touchAlpha(target.settingLayoutV);
    }

    @Override
    public void injectEvent(UserInfoActivity target) {

    }

    @Override
    public void unInjectEvent(UserInfoActivity target) {

    }
}
