package net.duohuo.magappx.openimui.group.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.mobileim.channel.event.IWxCallback;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareToChatPopWindow;
import net.duohuo.magappx.openimui.chat.CustomMessageBody;
import net.duohuo.magappx.openimui.chat.SendMsgByType;
import net.duohuo.magappx.openimui.chat.YWMessageUtil;

/**
 * "选择一个群" 的一行: 点击后在 ShareToChatPopWindow 里确认, 把列表的 "shareInfo" 和附带的一句话分享到这个群, 然后关闭页面
 */
public class GroupListMemberDataView extends DataView<GroupListBean> {
	@BindView(R.id.pic)
	FrescoImageView picV;
	@BindView(R.id.name)
	TextView nameV;
	@BindView(R.id.members_number)
	TextView membersNumberV;

	public GroupListMemberDataView(Context context) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.dataview_group_list_member, null);
		setView(view);
	}

	@Override
	public void bindView(GroupListBean data) {
		picV.loadView(data.getPic(), R.color.image_def);
		nameV.setText(data.getName());
		membersNumberV.setText(data.getMembers_number() + "人");
	}

	@OnClick(R.id.item)
	public void itemClick() {
		final long tribeId = Long.parseLong(getData().getGroup_id());
		ShareToChatPopWindow popup = new ShareToChatPopWindow((Activity) context, (Share) get("shareInfo"));
		popup.setSendCallBack(new ShareToChatPopWindow.SendCallBack() {
			@Override
			public void onSend(Share share, String message) {
				send(tribeId, YWMessageUtil.YWMessageShare(share), message);
			}
		});
		popup.show((Activity) context);
	}

	/**
	 * 先发 body, 发出后再发 message (有的话)
	 */
	void send(final long tribeId, CustomMessageBody body, final String message) {
		SendMsgByType.sendCustomGroupMessage(body, tribeId, new IWxCallback() {
			@Override
			public void onSuccess(Object... result) {
				if (!TextUtils.isEmpty(message)) {
					send(tribeId, YWMessageUtil.YWMessageText(message), null);
					return;
				}
				Ioc.get(IDialog.class).showToastShort(context, "分享成功");
				((Activity) context).finish();
			}

			@Override
			public void onError(int code, String info) {
				Ioc.get(IDialog.class).showToastShort(context, "分享失败");
			}

			@Override
			public void onProgress(int progress) {
			}
		});
	}
}
