/*
 * Lists the groups the user has joined, in a single cached page, so the user can pick one to share
 * into. The share data arrives as JSON in the intent and is parsed, then handed to the list
 * adapter for its item views.
 */
package net.duohuo.magappx.openimui.group;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.openimui.group.dataview.GroupListMemberDataView;

@SchemeName("grouplistActivity")
public class GroupListActivity extends MagBaseActivity {
    @BindView(R.id.listview)
    ListView listView;
    DataPageAdapter adapter;
    Share share;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_list);
        setTitle("选择一个群");
        String data = getIntent().getStringExtra("shareInfo");
        // Parsed before the adapter is built because the adapter is given this object under the
        // "shareInfo" key.
        share = JSON.parseObject(data, Share.class);
        ViewStub viewStub = (ViewStub) findViewById(R.id.empty_box);
        // The stub is inflated right away so the list can show the placeholder picture and hint
        // text whenever it has no rows.
        View view  = viewStub.inflate();
        ImageView imageView = (ImageView) view.findViewById(R.id.list_empty_image);
        TextView textView = (TextView) view.findViewById(R.id.list_empty_text);
        imageView.setImageResource(R.drawable.defaultpage_groupchat);
        textView.setText("报名活动后可加入群聊哦");
        listView.setEmptyView(view);
        adapter = new DataPageAdapter(this, "https://m.forum.example/mag/easemob/ChatGroups/listJoinedChatGroups", GroupListBean.class, GroupListMemberDataView.class);
        adapter.set("shareInfo",share);
        // cache and singlePage are applied before next starts the first load, so that load already
        // uses both settings.
        adapter.cache();
        adapter.singlePage();
        adapter.next();
        listView.setAdapter(adapter);


    }

    /**
     * Adds no cleanup beyond the base class.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
