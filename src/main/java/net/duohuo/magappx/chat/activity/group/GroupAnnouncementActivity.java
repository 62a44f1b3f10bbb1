/*
 * Shows a group's current announcement with its publisher's name, avatar and time. initData posts
 * group_id to the announcement endpoint and fills the views from the result. Empty content brings
 * up a placeholder, and managers get a "管理" action that opens the editor with the loaded text. The
 * screen listens for "announcementSend", which the editor fires after a successful publish, and
 * finishes when it arrives. The bus is taken from Ioc in onCreate, and its listener is removed in
 * onDestroy under the same class-name key.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("groupAnnouncement")
public class GroupAnnouncementActivity extends MagBaseActivity {

    @BindView(R.id.group_announcement_avatar)
    SimpleDraweeView groupAnnouncementAvatar;
    @BindView(R.id.group_announcement_name)
    TextView groupAnnouncementName;
    @BindView(R.id.group_announcement_time)
    TextView groupAnnouncementTime;
    @BindView(R.id.group_announcement_content)
    TextView groupAnnouncementContent;
    /**
     * Fetched from Ioc in onCreate rather than injected; onDestroy relies on it being set.
     */
    private EventBus bus;
    @BindView(R.id.list_empty_image)
    ImageView imageView;
    @BindView(R.id.listview_empty)
    RelativeLayout listviewEmpty;
    @BindView(R.id.list_empty_text)
    TextView listEmptyText;
    /**
     * Filled from the "group_id" extra and sent to the server as the "groupid" parameter.
     */
    @Extra(name = "group_id")
    String group_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_announcement);
        initView();
        initData();
        bus = Ioc.get(EventBus.class);
        bus.clearEvents("announcementSend");
        bus.registerListener("announcementSend", getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                // Finishes on any announcementSend event, whatever its payload.
                return false;
            }
        });
    }

    private void initData() {
        Net net = Net.url("https://m.community.example/mag/easemob/ChatGroups/getChatGroupAnnouncement");
        net.param("groupid", group_id);
        net.cache();
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    JSONObject object = result.getData();
                    String publicName = object.getString("public_user_name");
                    int user_id = object.getInteger("public_user_id");
                    String head = object.getString("public_user_head");
                    boolean isManager = object.getBoolean("is_manager");
                    int is_silence = object.getInteger("is_all_silence");
                    String content = object.getString("announcement");
                    String time = object.getString("public_time_str");
                    // Publisher name, avatar address, time and content go straight from the data
                    // object into the views.
                    groupAnnouncementName.setText(publicName);
                    groupAnnouncementAvatar.setImageURI(head);
                    groupAnnouncementTime.setText(time);
                    groupAnnouncementContent.setText(content);
                    // Tests the view's text rather than the raw string, so a missing announcement
                    // (null) and "" both count as empty, because TextView shows null as empty
                    // text.
                    if (TextUtils.isEmpty(groupAnnouncementContent.getText())) {
                        listviewEmpty.setVisibility(View.VISIBLE);
                        listEmptyText.setText("暂无群公告");
                        imageView.setImageResource(R.drawable.defaultpage_groupchat_announcement);
                    } else {
                        listviewEmpty.setVisibility(View.GONE);
                    }
                    // Without the manager flag no action is added, and the screen stays read-only.
                    if (isManager) {
                        getNavigator().setActionText("管理", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The editor receives the announcement string as loaded from the
                                // server, or "" when the group has none.
                                UrlSchemeProxy.announcementEdit(GroupAnnouncementActivity.this)
                                        .group_id(group_id)
                                        .group_announcement(content == null ? "" : content).go();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Only the title is set here; the content arrives later from initData's callback.
     */
    private void initView() {
        getNavigator().setTitle("群公告");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same event name and key as the registration in onCreate.
        bus.unregisterListener("announcementSend", getClass().getName());
    }
}
