/*
 * Edits and publishes a group announcement. The box is pre-filled from the group_announcement
 * extra, passed through TextFaceUtil.parseFaceLink. The "完成" action asks for confirmation, then
 * posts the group id and the box's text to the publish endpoint. On success it shows a toast and
 * fires "announcementSend" with the text, which finishes both this editor and the announcement
 * screen, since both listen for that event. On failure a toast asks for a retry and the editor
 * stays open.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.TextFaceUtil;

@SchemeName("announcementEdit")
public class GroupAnnouncementEditActivity extends MagBaseActivity {
    @BindView(R.id.group_edit_announcement)
    EditText groupEditAnnouncement;
    @Extra(name = "group_id")
    String groupId;
    @Extra(name = "group_announcement")
    String announcementContent;
    /**
     * Taken from Ioc in onCreate; onDestroy needs it to unregister.
     */
    private EventBus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_announcement_edit);
        initView();
        bus = Ioc.get(EventBus.class);
        bus.clearEvents("announcementSend");
        bus.registerListener("announcementSend", getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                // The payload is ignored; any announcementSend event closes the editor.
                return true;
            }
        });
    }

    private void initView() {
        getNavigator().setTitle("群公告");
        // What is later sent is the box's text, meaning the converted form plus the user's edits,
        // not the raw extra.
        groupEditAnnouncement.setText(TextFaceUtil.parseFaceLink(announcementContent));
        getNavigator().setActionText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Ioc.get(IDialog.class).showDialog(GroupAnnouncementEditActivity.this, "提示", "确认以后将展示给所有群成员，确定更新？", "取消", "确定", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        // Only the positive button sends the request; any other button leaves
                        // the text unpublished.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            Net net = Net.url("https://m.community.example/mag/easemob/ChatGroups/publicAnnouncement");
                            net.param("groupid", groupId);
                            // Read when the request is built; the text fired on success below is
                            // read again when the response arrives.
                            net.param("content",groupEditAnnouncement.getText().toString());
                            net.post(new Task<Result>() {
                                @Override
                                public void onResult(Result result) {
                                    if (result.success()) {
                                        Toast.makeText(getApplicationContext(), "发布成功", Toast.LENGTH_SHORT).show();
                                        // Fired only after a successful publish. It also reaches
                                        // this activity's own listener, which finishes it.
                                        Ioc.get(EventBus.class).fireEvent("announcementSend",groupEditAnnouncement.getText().toString());
                                    }else{
                                        Toast.makeText(getApplicationContext(), "发布失败，请重试", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same event name and key as the registration in onCreate.
        bus.unregisterListener("announcementSend", getClass().getName());

    }
}
