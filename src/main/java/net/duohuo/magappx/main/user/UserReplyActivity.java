/*
 * Lists the current user's replies under two tabs that switch the "type" request parameter: the
 * forum tab sends 1 and the other tab sends 2. A tab click restyles both headers and reloads the
 * list through the same adapter.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.ReplyDataView;
import net.duohuo.magappx.main.user.model.ReplyModel;

@SchemeName("userReply")
public class UserReplyActivity extends MagBaseActivity {
    @BindView(R.id.listview)
    MagListView listview;
    @BindView(R.id.nearby_left)
    TextView nearbyTextLeft;
    @BindView(R.id.list_line_left)
    View   listLineLeft;
    @BindView(R.id.nearby_right)
    TextView nearbyTextRight;
    @BindView(R.id.list_line_right)
    View   listLineRight;
    private DataPageAdapter adapter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_reply);
        setTitle("我的回复");
        // The URL already carries type=1 and param sets type 1 as well, so the first load uses the
        // forum tab's value.
        adapter = new DataPageAdapter(this, "https://m.site.example/mag/user/v1/User/userReplyList?type=1", ReplyModel.class, ReplyDataView.class);
        adapter.param("type", 1);
        listview.setAdapter(adapter);
        adapter.next();

    }

    @OnClick(R.id.forum_layout)
    public void leftAdapter() {
        nearbyTextLeft.setTextColor(getResources().getColor(R.color.link));
        nearbyTextRight.setTextColor(getResources().getColor(R.color.black_f));
        listLineLeft.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the inactive underline's space, so the tab header does
        // not shift when switching.
        listLineRight.setVisibility(View.INVISIBLE);
        adapterRefresh(true);
    }

    @OnClick(R.id.show_layout)
    public void rightAdapter() {
        nearbyTextLeft.setTextColor(getResources().getColor(R.color.black_f));
        nearbyTextRight.setTextColor(getResources().getColor(R.color.link));
        listLineLeft.setVisibility(View.INVISIBLE);
        listLineRight.setVisibility(View.VISIBLE);
        adapterRefresh(false);
    }

    /**
     * Example: rightAdapter passes false, so type becomes 2 and autoRefresh reloads the list with
     * that parameter.
     */
    public void adapterRefresh(boolean isForum) {
        adapter.param("type", isForum ? 1 : 2);
        listview.autoRefresh();
    }

}
