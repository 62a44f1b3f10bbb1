/*
 * One row of a group's mute list. bindView shows the avatar, an optional certification badge and
 * the name. The unmute button is shown only when the list-level values mark the viewer as owner or
 * manager. A click posts the group number and the row's user id to API.Chat.groupBlackRemove, and
 * on success removes the row from the adapter in place.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupBlackBean;

/**
 * 小黑屋 (群禁言名单) 的一行: 群主和管理员可以解除禁言.
 * 列表要 set 好 "group_id" (数字形式的群号), "isManager" 和 "is_master"
 */
public class BlackListDataView extends DataView<GroupBlackBean> {
	@BindView(R.id.head)
	FrescoImageView headV;
	@BindView(R.id.head_tag)
	FrescoImageView headTag;
	@BindView(R.id.name)
	TextView nameV;
	@BindView(R.id.remove_black)
	TextView removeBlackV;

	public BlackListDataView(Context context) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.dataview_group_black, null);
		setView(view);
	}

	@Override
	public void bindView(GroupBlackBean data) {
		headV.loadView(data.getHead(), R.color.image_def, true);
		// The badge is hidden when the certification URL is null or empty. Because visibility is
		// set on every bind, a reused row never keeps an earlier row's badge.
		if (TextUtils.isEmpty(data.getCertPicUrl())) {
			headTag.setVisibility(View.GONE);
		} else {
			headTag.setVisibility(View.VISIBLE);
			headTag.loadView(data.getCertPicUrl(), R.color.image_def);
		}
		nameV.setText(data.getName());
		// Also reset on each bind, for the same reuse reason.
		removeBlackV.setVisibility(canManage() ? View.VISIBLE : View.GONE);
	}

	@OnClick(R.id.remove_black)
	public void removeBlackClick() {
		// Rechecked at click time as well as at bind time, so a click without rights sends no
		// request.
		if (!canManage()) {
			return;
		}
		Net net = Net.url(API.Chat.groupBlackRemove);
		// The request key is groupid, while its value is the list's group_id setting.
		net.param("groupid", get("group_id"));
		net.param("user_id", getData().getUser_id());
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result ret) {
				if (ret.success()) {
					Ioc.get(IDialog.class).showToastShort(getContext(), "已解除禁言");
					// Removing at getPosition drops only this row locally instead of reloading the
					// list.
					getAdapter().remove(getPosition());
					getAdapter().notifyDataSetChanged();
				} else {
					Ioc.get(IDialog.class).showToastShort(getContext(), ret.msg());
				}
			}
		});
	}

	// 群主或管理员
	private boolean canManage() {
		// Boolean.TRUE.equals counts a missing or non-Boolean value as false, so a string "1" for
		// is_master grants no rights.
		return Boolean.TRUE.equals(get("is_master")) || Boolean.TRUE.equals(get("isManager"));
	}
}
