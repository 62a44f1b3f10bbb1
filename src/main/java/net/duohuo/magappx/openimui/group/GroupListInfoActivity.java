/*
 * Shows a paged list of a group's members, topped by a search header and a row that opens the
 * group's blacklist screen. onCreate runs initView, which builds both headers and reads the group
 * id, the manager and master flags and the id from the intent, and then initAdapter, which builds
 * the adapter from those values and starts the first load. The activity is registered as a load
 * callback so that the first page's members_number sets the title. Each search action registers an
 * extra callback that shows the toast view when a successful search returns no rows.
 */
package net.duohuo.magappx.openimui.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.GroupMemberDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

public class GroupListInfoActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {
    /**
     * Filled from the intent at the end of initView; read by initAdapter and by the blacklist
     * row's click handler.
     */
    String group_id;
    boolean isManager;
    boolean is_master;
    String id;
    @BindView(R.id.toast)
    TextView toast;
    @BindView(R.id.listview)
    MagListView groupMemberLv;
    EditText searchV;
    private DataPageAdapter adapter;
    View blackLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member);
        initView();
        initAdapter();
    }

    private void initView(){
        // Stays hidden until a search comes back with an empty list.
        toast.setVisibility(View.GONE);
        View searchHeadV = LayoutInflater.from(getActivity()).inflate(R.layout.header_add_manager_search,null);
        searchV = (EditText) searchHeadV.findViewById(R.id.short_search_edit);
        searchV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            // Typing alone never reloads: non-empty text only stores the keywords, and the search
            // runs on the keyboard's search action. Clearing the box removes the keyword, shows
            // the blacklist row again and reloads the full list.
            @Override
            public void afterTextChanged(Editable editable) {
                if (searchV.getText().toString().length() > 0) {
                    adapter.param("keywords", searchV.getText().toString());
                } else {
                    adapter.param("keywords", null);
                    blackLayout.setVisibility(View.VISIBLE);
                    adapter.refresh();
                }
            }
        });
        searchV.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    // Hides the blacklist row while search results are shown and reloads with the
                    // keywords stored while typing.
                    case EditorInfo.IME_ACTION_SEARCH:
                        //搜索
                        blackLayout.setVisibility(View.GONE);
                        adapter.refresh();
                        // The callback checks only successful results: a null or empty list shows
                        // the toast, any rows hide it, and a failed load leaves it unchanged.
                        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                            @Override
                            public void onLoadSuccess(Task task, int page) {
                                if (task.getResult().success()) {
                                    if (task.getResult().getList() != null && task.getResult().getList().size() > 0) {
                                        toast.setVisibility(View.GONE);
                                    } else {
                                        toast.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        });
                        break;
                }
                // Returning false leaves the action to the default editor handling as well.
                return false;
            }
        });
        groupMemberLv.addHeader(searchHeadV);

        //黑名单
        View view = LayoutInflater.from(this).inflate(R.layout.include_black_header,null);
        blackLayout = view.findViewById(R.id.black_list_layout);
        view.findViewById(R.id.black_list_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extras are read when the row is clicked, so they carry the intent values
                // assigned at the end of initView, not the defaults present when the listener was
                // set.
                Intent it = new Intent();
                it.setClass(getActivity(), GroupBlackListActivity.class);
                it.putExtra("groupId", group_id);
                it.putExtra("isManager", isManager);
                it.putExtra("is_master", is_master);
                it.putExtra("id", id);
                startActivity(it);
            }
        });
        groupMemberLv.addHeaderView(view);
        // Shows 0 until onLoadSuccess reports the count from page 1.
        getNavigator().setTitle("成员(0)");
        Intent it = getIntent();
        // Read here, before initAdapter runs, because the adapter's groupid parameter needs it;
        // absent boolean extras default to false.
        group_id = it.getStringExtra("groupId");
        isManager = it.getBooleanExtra("isManager", false);
        is_master = it.getBooleanExtra("is_master", false);
        id = it.getStringExtra("id");
    }

    private void initAdapter(){
        // Is given the group id under two keys, groupid through param and group_id through set,
        // and the flags and id through set; all of these are in place before next starts the first
        // load.
        adapter = new DataPageAdapter(this, "https://m.forum.example/mag/easemob/ChatGroups/pageChatGroupUserv2", GroupMemberBean.class, GroupMemberDataView.class);
        adapter.param("groupid", group_id);
        adapter.set("group_id", group_id);
        adapter.set("isManager", isManager);
        adapter.set("is_master", is_master);
        adapter.set("id", id);
        adapter.cache();
        // Registered before next so the first page's count reaches onLoadSuccess.
        adapter.addOnLoadSuccessCallBack(this);
        adapter.next();
        groupMemberLv.setAdapter(adapter);
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // Only a successful first page updates the title; for example members_number 12 gives
        // "成员(12)". Later pages and failed loads leave the title as it is.
        if (task.getResult().success() && page == 1) {
            int members_number = (Integer) task.getResult().get("members_number");
            getNavigator().setTitle("成员(" + members_number + ")");
        }
    }
}
