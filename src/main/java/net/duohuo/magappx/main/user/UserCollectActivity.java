/*
 * Shows a collection list loaded from the userCollectList endpoint through a DataPageAdapter, with
 * its own empty-state image and text. On creation it registers a listener on the injected EventBus
 * for "collect" events, keyed by the class's simple name. Each such event calls hideProgress and
 * then refresh on the adapter. onDestroy removes the registration using the same event name and
 * key.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.UserCollectDataView;
import net.duohuo.magappx.main.user.model.UserCollectItem;

@SchemeName("userCollect")
public class UserCollectActivity extends MagBaseActivity {
    @BindView(R.id.listview)
    MagListView listView;
    @BindColor(R.color.grey_bg)
    int grey_bg;

    @Inject
    EventBus bus;

    @Extra
    String userId;

    List list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.list_activity);
        getNavigator().setNaviBackTitle("首页");
        setTitle("我的收藏");
        listView.setBackgroundColor(grey_bg);

        // Declared final so the event listener below can capture it and refresh this same adapter
        // later.
        final DataPageAdapter adapter = new DataPageAdapter(this, "https://m.app.example/mag/user/v1/User/userCollectList",
                UserCollectItem.class, UserCollectDataView.class);
        adapter.next();
        listView.setAdapter(adapter);

        // The stub must be inflated before the empty view and its image and text can be found by
        // id.
        ViewStub stub = findViewById(R.id.empty_box);
        stub.inflate();
        View emptyView = findViewById(R.id.listview_empty);
        ImageView emptyImageV = findViewById(R.id.list_empty_image);
        TextView emptyTextV = findViewById(R.id.list_empty_text);
        emptyImageV.setImageResource(R.drawable.defaultpage_collection);
        emptyTextV.setText("看到喜欢的内容可以收藏起来哦");
        listView.setEmptyView(emptyView);
        // The key getClass().getSimpleName() must match the one passed in onDestroy; both calls
        // use getClass(), so they stay equal even for a subclass.
        bus.registerListener("collect", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {

                adapter.hideProgress();
                adapter.refresh();
                // The base class decides the return value; this override only adds the reload.
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded so that teardown does not fail if the bus field was never injected.
        if(bus !=null){
            bus.unregisterListener("collect", getClass().getSimpleName());
        }
    }
}
