/*
 * Shows a paged list of friend activity entries for a user, fetched from the userActivityPage
 * endpoint through a DataPageAdapter that maps each FriendDynamicBean to a FriendDynamicDataView.
 * Without a userId extra, the logged-in user's id is used. An empty-state view inflated from a
 * ViewStub replaces the list when it has no items.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;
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
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

@SchemeName("friendTimeline")
public class FriendDynamicActivity extends MagBaseActivity {

    @Extra
    String title;
    @Extra
    String userId;
    @BindView(R.id.listview)
    MagListView listView;
    List list = new ArrayList<>();
    @BindColor(R.color.grey_bg)
    int grey_bg;
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);

        // An empty or missing title extra falls back to the default friend-activity title.
        setTitle(TextUtils.isEmpty(title) ? "好友动态" : title);
        listView.setBackgroundColor(grey_bg);
        // A missing or empty userId extra falls back to the stored user's id, turned into a string
        // by concatenation.
        if(TextUtils.isEmpty(userId)){
            userId = Ioc.get(UserPreference.class).getUserId()+"";
        }
        DataPageAdapter dataPageAdapter = new DataPageAdapter(FriendDynamicActivity.this, "https://m.site.example/mag/user/v1/User/userActivityPage", FriendDynamicBean.class, FriendDynamicDataView.class);
        dataPageAdapter.param("user_id", userId);
        dataPageAdapter.param("type", 2);
        dataPageAdapter.cache();
        // next starts loading the first page, so the user_id and type parameters must already be
        // added above.
        dataPageAdapter.next();
        listView.setAdapter(dataPageAdapter);

        ViewStub stub = (ViewStub) findViewById(R.id.empty_box);
        // The stub must be inflated before listview_empty and its children can be found by id.
        stub.inflate();
        View viewEmpty = findViewById(R.id.listview_empty);
        ImageView emptyImageV = (ImageView) findViewById(R.id.list_empty_image);
        TextView emptyTextV = (TextView) viewEmpty.findViewById(R.id.list_empty_text);

        emptyImageV.setImageResource(R.drawable.defaultpage_friend_status);
        emptyTextV.setText("还没有任何好友动态 ");

        // The list then shows this view in its place whenever the adapter has no items.
        listView.setEmptyView(viewEmpty);
    }
}
