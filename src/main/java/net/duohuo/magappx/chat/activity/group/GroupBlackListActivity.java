/*
 * Lists the users muted in a group, page by page. A DataPageAdapter fetches the block-list
 * endpoint for the groupId extra and renders each GroupBlackBean with BlackListDataView. The group
 * id, id and the manager and master flags are also stored on the adapter with set, for the row
 * views. The title shows a count, taken from the adapter's row count on every data change and from
 * the server's members_number after page 1 loads. An empty view inflated from a stub covers the
 * case of no rows.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupBlackBean;
import net.duohuo.magappx.chat.dataview.BlackListDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("groupBlack")
public class GroupBlackListActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {
    @BindView(R.id.group_black_list_lv)
    MagListView groupBlackListLv;
    private DataPageAdapter adapter;
    String group_id;
    boolean isManager;
    boolean is_master;
    String id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_black_list);
        initAdapter();
    }

    private void initAdapter() {
        Intent it = getIntent();
        // Read straight from the intent: a missing string is null and a missing flag is false.
        // Links and the builder put the flags as "true", the members screen as booleans.
        group_id=it.getStringExtra("groupId");
        // String.valueOf lets a boolean extra and a string extra both match: Boolean true and
        // "true" give true, while false, "1" or "yes" give false.
        isManager=it.hasExtra("isManager")&&"true".equals(String.valueOf(it.getExtras().get("isManager")));
        is_master=it.hasExtra("is_master")&&"true".equals(String.valueOf(it.getExtras().get("is_master")));
        id=it.getStringExtra("id");
        adapter=new DataPageAdapter(this,"https://m.community.example/mag/easemob/ChatGroups/listChatGroupBlocksUser",GroupBlackBean.class, BlackListDataView.class);
        adapter.param("groupid", group_id);
        adapter.cache();
        adapter.set("group_id", group_id);
        adapter.set("isManager", isManager);
        adapter.set("is_master",is_master);
        adapter.set("id",id);
        adapter.addOnLoadSuccessCallBack(this);
        // Requests page 1; its successful load reaches onLoadSuccess, registered just above.
        adapter.next();
        groupBlackListLv.setAdapter(adapter);
        ViewStub stub = (ViewStub) findViewById(R.id.empty_box);
        View view = stub.inflate();
        ImageView iv = (ImageView) view.findViewById(R.id.list_empty_image);//当为空作相应处理；
        TextView tv = (TextView) view.findViewById(R.id.list_empty_text);
        iv.setImageResource(R.drawable.blacklist);
        tv.setText("暂无禁言用户");
        // While the adapter is empty, the list shows this inflated stub instead of rows.
        groupBlackListLv.setEmptyView(view);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                // For example, three loaded rows give the title "小黑屋(3)".
                getNavigator().setTitle("小黑屋("  +    adapter.getCount()+")");
            }
        });

    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // Only a successful load of page 1 replaces the title with the server count. Later pages
        // leave the adapter count shown.
        if (task.getResult().success() && page == 1){
            //获取黑名单用户数量
            int size = (int)task.getResult().get("members_number");
            getNavigator().setTitle("小黑屋("  +    size+")");

        }
    }
}
