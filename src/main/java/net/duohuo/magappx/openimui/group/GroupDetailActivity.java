/*
 * Shows the settings and actions for one group chat and reacts to taps on them. onCreate reads the
 * numeric group id from the launch intent, wires the notify and top-chat toggles to local
 * preferences and the IM conversation service, then asks the server for the group's info. The
 * reply fills in announcement, member count, the server-side group id and the user's role. The
 * manage, apply, quit and dissolve actions do nothing until that id has arrived. An
 * "announcementSend" event from the bus returns the new announcement to the caller as the activity
 * result and closes the screen.
 */
package net.duohuo.magappx.openimui.group;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.gingko.model.tribe.YWTribe;
import com.alibaba.mobileim.tribe.IYWTribeService;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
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
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.activity.group.GroupManageAcitivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.openimui.AlichatHelper;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

/**
 * The scheme name gives this screen a route name, matching how the click handlers below open other
 * screens through UrlSchemeProxy.
 */
@SchemeName("groupchatdetail")
public class GroupDetailActivity extends MagBaseActivity{


    @BindView(R.id.dissolution_group)
    TextView dissolutionGroup;
    @BindView(R.id.group_members)
    TextView groupMembers;
    @BindView(R.id.group_announcement)
    TextView groupAnnouncement;
    @BindView(R.id.group_manage)
    LinearLayout groupManageView;
    @BindView(R.id.add_group_number)
    TextView addGroupNumber;
    @BindView(R.id.apply_text)
    TextView applyText;
    @BindView(R.id.group_announcement_layout)
    LinearLayout groupAnnouncementLayout;
    @BindView(R.id.group_member_layout)
    RelativeLayout groupMemberLayout;
    @BindView(R.id.group_top_chat)
    ToggleButton topChat;
    @BindView(R.id.group_notify_tb)
    ToggleButton groupNotifyTb;

    AppPreference appPreference;
    boolean isTopChat = false;
    /**
     * Looked up in initView from the parsed group id; no other method here reads it.
     */
    private YWTribe mTribe;
    private IYWTribeService mTribeService;
    /**
     * The server's own id for the group, taken from the info reply; it stays null until that reply
     * arrives, which is why the manage, apply and quit handlers check it first.
     */
    String maggroupId;
    /**
     * Both role flags start false and are set only by a successful info reply, so before it
     * arrives the screen acts as for a plain member.
     */
    boolean is_master;
    /**
     * Read from the "chatterid" extra, used for the IM calls and for the info request, and passed
     * on as the long id.
     */
    String group_id;// 数字形式的群号
    String qrcodeUrl;
    String need_audit;
    private EventBus bus;
    boolean isManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_detail);
        appPreference = Ioc.get(AppPreference.class);

        // initView parses group_id, so a missing or non-numeric chatterid throws here; the catch
        // shows a toast and finishes, but initData below still runs.
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
            showToast("参数有误");
            this.finish();
        }
        initData();

        bus = Ioc.get(EventBus.class);
        // Events already held for this name are cleared before listening, and the listener is
        // keyed by the class name so onDestroy can remove it with the same key.
        bus.clearEvents("announcementSend");
        bus.registerListener("announcementSend", getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // The launching intent is reused as the result intent, so the caller gets back its
                // own extras plus "announcement".
                Intent intent = GroupDetailActivity.this.getIntent();
                intent.putExtra("announcement", event.getParams()[0].toString());
                GroupDetailActivity.this.setResult(Activity.RESULT_OK,intent);
                GroupDetailActivity.this.finish();

                return false;
            }
        });
    }

    private void initData() {
        // The info request is keyed by the numeric group_id and shows no progress dialog; the
        // screen fills in when the reply lands.
        Net net = Net.url("https://m.app.example/mag/easemob/ChatGroups/getChatGroupInfo");
        net.param("groupid", group_id);
        net.cache();
        net.showProgress(false);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    JSONObject jsonObject = result.getData();
                    is_master=jsonObject.getBoolean("is_master");
                    isManager=jsonObject.getBoolean("is_manager");
                    // An empty or missing announcement shows a placeholder text instead of a blank
                    // line.
                    if (TextUtils.isEmpty(jsonObject.getString("announcement"))) {
                        groupAnnouncement.setText("暂无公告");
                    } else {
                        groupAnnouncement.setText(jsonObject.getString("announcement"));
                    }
                    groupMembers.setText(jsonObject.getString("members_number"));
                    maggroupId = jsonObject.getString("group_id");//后台的群id
                    need_audit = jsonObject.getString("need_audit");
                    qrcodeUrl = jsonObject.getString("qrcode_url");
                    // The same button reads as dissolve for the master and as quit for others,
                    // matching the two branches in dissolutionGroupClick.
                    dissolutionGroup.setText(is_master ? "解散该群" : "退出群聊");
                    // Only the master sees the manage row, while the apply row is also shown to
                    // managers.
                    groupManageView.setVisibility(is_master ? View.VISIBLE : View.GONE);
                    if (is_master == false && isManager == false) {
                        findViewById(R.id.group_dispose).setVisibility(View.GONE);
                    } else {
                        applyText.setText("入群申请");
                        // The badge shows only a positive count; with apply_count 3 it is visible
                        // and reads "3", with 0 it is hidden.
                        if (jsonObject.getInteger("apply_count") <= 0) {
                            addGroupNumber.setVisibility(View.GONE);
                        } else {
                            addGroupNumber.setVisibility(View.VISIBLE);
                        }
                        addGroupNumber.setText(jsonObject.getInteger("apply_count") + "");
                    }
                }
            }
        });
    }

    @OnClick(R.id.group_member_layout)
    void onclick() {
        Intent it = new Intent();
        it.setClass(GroupDetailActivity.this, GroupListInfoActivity.class);
        // Both ids and both role flags are passed, so the member list can act on the group by
        // either id and with the same permissions.
        it.putExtra("groupId", group_id);
        it.putExtra("isManager", isManager);
        it.putExtra("is_master", is_master);
        it.putExtra("id", maggroupId);
        startActivity(it);
    }

    @OnClick(R.id.group_announcement_layout)
    void click() {
        UrlSchemeProxy.groupAnnouncement(this).group_id(group_id).go();
    }

    @OnClick(R.id.group_qrcode)
    public void groupQRcodeClick() {
        UrlSchemeProxy.groupQRcode(getActivity()).groupid(group_id).qrcode_url(qrcodeUrl).go();
    }

    @OnClick(R.id.group_dispose)
    public void groupDisposeClick() {
        // Tapping the apply row hides the badge at once, even when the id or role check below
        // keeps the list from opening.
        addGroupNumber.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(maggroupId)) {
            if (is_master == true || isManager == true) {
                Intent it = new Intent(GroupDetailActivity.this, JoinGroupApplysActivity.class);
                it.putExtra("groupId", maggroupId);
                startActivity(it);
            }
        }
    }

    @OnClick(R.id.group_report)
    public void groupReportClick() {
        // The report is sent as type 10 with a type_value of {"id":10} and the server-side group
        // id as the target, and the edit screen is told to put the typed text under the key "des".
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type_value", "{\"id\":" + 10 + "}");
        jsonObject.put("toUserId",maggroupId);
        jsonObject.put("type",10);
        UrlSchemeProxy.simple_edit(this).contentKey("des").title("群聊举报").url("https://m.app.example/mag/user/v1/User/userReport").commonJsonStr(jsonObject.toString()).go();

    }

    @OnClick(R.id.group_manage)
    public void groupManageClick() {
        if (!TextUtils.isEmpty(maggroupId)) {
            Intent it = new Intent(GroupDetailActivity.this, GroupManageAcitivity.class);
            it.putExtra("groupId", maggroupId);
            // need_audit comes from the info reply, so the manage screen starts from the server's
            // audit setting.
            it.putExtra("need_audit",need_audit);
            it.putExtra("longGroupId",group_id);
            startActivity(it);
        }
    }

    @OnClick(R.id.dissolution_group)
    public void dissolutionGroupClick() {
        // The master dissolves the group and everyone else quits it. Both paths fire
        // "dissolveGroup" on success and close this screen. Like manage and apply, nothing happens
        // until the group info has come back.
        if (TextUtils.isEmpty(maggroupId)) {
            return;
        }
        if (is_master) {
            Ioc.get(IDialog.class).showDialog(this, "提示", "确定解散该群？", new DialogCallBack() {
                @Override
                public void onClick(int which) {
                    // Only the positive button sends the request; any other choice closes the
                    // dialog without a call.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        Net net = Net.url(API.Chat.dismissGroups);
                        net.param("id", maggroupId);
                        net.get(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    showToast("解散成功");
                                    Ioc.get(EventBus.class).fireEvent("dissolveGroup");
                                    GroupDetailActivity.this.finish();
                                } else {
                                    showToast("解散失败");
                                }
                            }
                        });

                    }
                }
            });
        } else {
            Ioc.get(IDialog.class).showDialog(this, "提示", "确定退出该群？", new DialogCallBack() {
                @Override
                public void onClick(int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {

                        Net net = Net.url(API.Chat.quitGroups);
                        net.param("id", maggroupId);
                        net.get(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    showToast("退出成功");
                                    Ioc.get(EventBus.class).fireEvent("dissolveGroup");
                                    GroupDetailActivity.this.finish();
                                } else {
                                    showToast("退出失败");
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    private void initView() {

        // Long.parseLong on this value throws for null or non-numeric input, which the try in
        // onCreate handles.
        group_id = getIntent().getStringExtra("chatterid");

        getNavigator().setTitle("群聊详情");

        mTribeService = AlichatHelper.getInstance().getImCore().getTribeService();
        mTribe = mTribeService.getTribe(Long.parseLong(group_id));
        // The notify toggle is set from preferences before its listener is attached, so opening
        // the screen writes nothing back.
        groupNotifyTb.setChecked(Ioc.get(SharedPreferencesUtil.class).groupNotify(group_id));
        groupNotifyTb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                Ioc.get(SharedPreferencesUtil.class).setGroupNotify(group_id, isChecked);
            }
        });
        // Final so the top-chat listener can capture the conversation.
        final YWConversation conversation = AlichatHelper.getInstance().getImCore().getConversationService().getTribeConversation(Long.parseLong(group_id));
        topChat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    AlichatHelper.getInstance().getImCore().getConversationService().setTopConversation(conversation);
                } else {
                    AlichatHelper.getInstance().getImCore().getConversationService().removeTopConversation(conversation);
                }
            }
        });
        // Here the listener is attached first, so when the conversation is already on top this
        // change from unchecked fires it and calls setTopConversation again; an unpinned
        // conversation causes no change and no call.
        topChat.setChecked(conversation.isTop());
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener registered in onCreate under the same event name and class-name
        // key, so the bus no longer reaches a destroyed activity.
        bus.unregisterListener("announcementSend", getClass().getName());
    }
}
