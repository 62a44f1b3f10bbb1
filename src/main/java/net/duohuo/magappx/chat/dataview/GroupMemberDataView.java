/*
 * Renders one member row of a group chat member list and, behind a swipe menu, lets a group owner
 * or manager mute or remove that member. bindView fills the avatar, certification badge, name with
 * role suffix, level and medal images, and shows the swipe actions according to the viewer flags
 * "is_master" and "isManager", which it reads through get. Each action asks for confirmation and
 * calls the server. On success it shows a toast and posts a custom message to the group through
 * SendMsgByType with the shared sendCallback; removal also drops the member from the adapter's
 * list. Both actions close the swipe menu right after the tap.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.view.SwipeMenuLayout;
import net.duohuo.magappx.openimui.chat.CustomMessageBody;
import net.duohuo.magappx.openimui.chat.SendMsgByType;
import net.duohuo.magappx.openimui.chat.YWMessageUtil;

public class GroupMemberDataView extends DataView<GroupMemberBean> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.panel_addBlack)
    TextView panelAddBlack;
    @BindView(R.id.remove)
    TextView removeV;
    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;
    @BindView(R.id.level)
    SimpleDraweeView levelV;
    @BindView(R.id.medal)
    SimpleDraweeView medalV;

    /**
     * Tapping anywhere on the row opens the tapped member's home page by user id.
     */
    @OnClick(R.id.item)
    void onclick() {
        UrlSchemeProxy.userHome(context).userId(getData().getUser_id()).go();
    }

    public GroupMemberDataView(Context context) {
        super(context);
        // The layout is inflated with a null parent, so no parent applies the root's layout params
        // here.
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_group_member,null);
        setView(view);
        // The two swipe action labels are set in code: remove from group chat, and mute.
        removeV.setText("移出群聊");
        panelAddBlack.setText("禁言");
    }

    @Override
    public void bindView(GroupMemberBean member) {
        headV.loadView(member.getHead(), R.color.image_def, true);
        if (TextUtils.isEmpty(member.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(member.getCertPicUrl(), R.color.image_def);
        }
        // The viewer's role comes from extras set on this view through get. The casts unbox, so an
        // entry for which get returns null throws NullPointerException.
        boolean is_master = (Boolean) get("is_master");
        boolean isManager = (Boolean) get("isManager");
        // Actions are shown only when the viewer is owner or manager and the target is neither.
        // For example, a manager viewing the owner's row sees no actions.
        if (is_master || isManager) {
            removeV.setVisibility(View.VISIBLE);
            panelAddBlack.setVisibility(View.VISIBLE);
            if (member.is_manager() || member.is_master()) {
                removeV.setVisibility(View.GONE);
                panelAddBlack.setVisibility(View.GONE);
            }
        } else {
            removeV.setVisibility(View.GONE);
            panelAddBlack.setVisibility(View.GONE);
        }
        // The three checks run in order and the later text wins, so a member flagged as both owner
        // and manager ends up labeled 管理员 (manager). The name goes through Html.fromHtml, so any
        // markup in it is rendered.
        if (member.is_master()){
            nameV.setText(Html.fromHtml(member.getName()+" (群主)"));
        }
        if (member.is_manager()){
            nameV.setText(Html.fromHtml(member.getName()+" (管理员)"));
        }
        if (!member.is_master()&&!member.is_manager()){
            nameV.setText(Html.fromHtml(member.getName()));
        }
        // The level image is loaded before the emptiness check; an empty level only hides the
        // view.
        FrescoResizeUtil.loadPic(levelV, member.getLevel());
        if (TextUtils.isEmpty(member.getLevel())) {
            levelV.setVisibility(View.GONE);
        } else {
            levelV.setVisibility(View.VISIBLE);
        }
        // Unlike the level, the medal is loaded only when its URL is non-empty.
        if (!TextUtils.isEmpty(member.getMedalPicUrl())) {
            medalV.setVisibility(View.VISIBLE);
            FrescoResizeUtil.loadPic(medalV, member.getMedalPicUrl());
        } else {
            medalV.setVisibility(View.GONE);
        }

    }


    @OnClick(R.id.panel_addBlack)
    public void forbidClick(View view) {
        // "group_id" is the chat group number, "id" the server's group id.
        final String groupid = (String) get("group_id");
        // The role is checked again at tap time. Without owner or manager rights, the tap only
        // closes the swipe menu.
        boolean is_master = (Boolean) get("is_master");
        boolean isManager = (Boolean) get("isManager");
        if (is_master || isManager) {
            Ioc.get(IDialog.class).showDialog(context, "提示", "确定要禁言此用户吗？", new DialogCallBack() {
                @Override
                public void onClick(int which) {
                    switch (which) {
                        // Only the positive button sends the request. Any other dialog result
                        // does nothing.
                        case DialogInterface.BUTTON_POSITIVE:
                            // The mute request is a POST that carries the chat group number as
                            // groupid and this row's user id.
                            Net net = Net.url("https://m.app.example/mag/easemob/ChatGroups/addBlocksUser");
                            net.param("groupid", groupid);
                            net.param("user_id", getData().getUser_id());
                            net.post(new Task<Result>() {
                                @Override
                                public void onResult(Result ret) {
                                    if (ret.success()) {
                                        Ioc.get(IDialog.class).showToastShort(getContext(), "禁言成功");
                                        CustomMessageBody mesageBody = YWMessageUtil.YWMessageGag("blocks", getData().getName()+"已被管理员禁言");
                                        // parseLong throws NumberFormatException if group_id is
                                        // not a decimal number, and by then the success toast has
                                        // already shown.
                                        long groupNumber = Long.parseLong(groupid);
                                        SendMsgByType.sendCustomGroupMessage(mesageBody, groupNumber, sendCallback);
                                    }
                                }
                            });
                            break;
                    }
                }
            });
        }
        // This runs as soon as the dialog is shown, not after the user answers, so the menu closes
        // whatever is chosen.
        swipeMenuLayoutV.quickClose();
    }


    @OnClick(R.id.remove)
    public void removedClick(View view) {
        final String groupid = (String) get("id");
        // The member is captured before the dialog. The request and the list removal therefore
        // target this member even if the view is later bound to another item.
        final GroupMemberBean member = getData();
        boolean is_master = (Boolean) get("is_master");
        boolean isManager = (Boolean) get("isManager");
        if (is_master || isManager) {
            Ioc.get(IDialog.class).showDialog(context, "提示", "确认将用户\"" + getData().getName() + "\"移出群聊么？", new DialogCallBack() {
                @Override
                public void onClick(int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            // Unlike mute, removal is sent as a GET to API.Chat.removeGroupsUser
                            // with the server group id.
                            Net net = Net.url(API.Chat.removeGroupsUser);
                            net.param("id", groupid);
                            net.param("user_id", member.getUser_id());
                            net.get(new Task<Result>() {
                                @Override
                                public void onResult(Result ret) {
                                    if (ret.success()) {
                                        Ioc.get(IDialog.class).showToastShort(getContext(), "移出群聊成功");
                                        CustomMessageBody mesageBody = YWMessageUtil.YWMessageGag("blocks", "你已被移出群聊");
                                        // 通知发到数字群号 "group_id", 不是后台的群id "id"
                                        long groupNumber = Long.parseLong((String) get("group_id"));
                                        SendMsgByType.sendCustomGroupMessage(mesageBody, groupNumber, sendCallback);
                                        // Removes the tapped member from the adapter's list in
                                        // place and redraws the whole list, only after the server
                                        // reports success.
                                        getAdapter().getValues().remove(member);
                                        getAdapter().notifyDataSetChanged();
                                    }
                                }
                            });
                            break;
                    }
                }
            });
        }
        swipeMenuLayoutV.quickClose();
    }

    /**
     * One callback is shared by both group notices. All three methods are empty, so send errors
     * and progress go unreported.
     */
    IWxCallback sendCallback = new IWxCallback() {
        @Override
        public void onError(int i, String s) {
        }

        @Override
        public void onProgress(int i) {
        }

        @Override
        public void onSuccess(Object... objects) {
        }
    };
}
