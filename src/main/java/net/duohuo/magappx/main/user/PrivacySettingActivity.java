/*
 * Shows and edits privacy settings against the server. onCreate fetches getAllInfo and marks the
 * current chat switch, home_visible icon and activity_role icon. Each click posts one setting. The
 * home and time icons move, through showSee or showActivityRole, only after the server reports
 * success. The chat switch flips first and is reverted on failure. Both pickers turn a tapped row
 * into its position in a fixed list and send that index as the value.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 隐私设置: 聊天是否需要申请, 谁能看我的主页, 主页显示多久以内的动态, 黑名单.
 * 当前的设置从服务器读取 (chat_apply, home_visible, activity_role), 每项修改立即提交
 */
@SchemeName("privacySetting")
public class PrivacySettingActivity extends MagBaseActivity {
	@BindView(R.id.chat_apply) ToggleButton chatApplyV;
	@BindView(R.id.blacklist_layout) LinearLayout blacklistLayout;
	@BindView(R.id.self_see_icon) ImageView selfSeeIcon;
	@BindView(R.id.all_see_icon) ImageView allSeeIcon;
	@BindView(R.id.fans_see_icon) ImageView fansSeeIcon;
	@BindView(R.id.attention_see_icon) ImageView attentionSeeIcon;
	@BindView(R.id.eachother_see_icon) ImageView eachotherSeeIcon;
	// 全部, 十天, 一个月, 一年
	@BindViews({R.id.allIcon, R.id.tenDayIcon, R.id.monthIcon, R.id.yearIcon}) View[] timeIconVs;
	/**
	 * Same order as timeIconVs. A row's index here is both the activity_role value sent and the
	 * icon marked.
	 */
	@BindViews({R.id.allLayout, R.id.tendDayLayout, R.id.monthLayout, R.id.yearLayout}) View[] timeLayoutVs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_privacy_setting);
		setTitle("隐私设置");
		Net net = Net.url(API.User.getAllInfo);
		net.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// A failed load leaves the controls as laid out.
				if (result.success()) {
					JSONObject data = result.getData();
					chatApplyV.setChecked(data.getIntValue("chat_apply") == 1);
					showSee(data.getIntValue("home_visible"));
					showActivityRole(data.getIntValue("activity_role"));
				}
			}
		});
	}

	/**
	 * 聊天需要先申请; 提交失败时恢复开关
	 */
	@OnClick(R.id.chat_apply)
	public void chatApplyClick() {
		// The ToggleButton has already flipped when the click arrives, so checked is the new
		// value, sent as 1 or 0.
		final boolean checked = chatApplyV.isChecked();
		Net net = Net.url(API.User.setApplyChat);
		net.param("chat_apply", checked ? 1 : 0);
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (!result.success()) {
					// Restores the previous state when the post is rejected.
					chatApplyV.setChecked(!checked);
					showToast(result.msg());
				}
			}

			@Override
			public void onError() {
				// Also restores it on a network error, with no toast.
				chatApplyV.setChecked(!checked);
			}
		});
	}

	@OnClick(R.id.blacklist_layout)
	public void blackClick() {
		startActivity(new Intent(getActivity(), BlackListActivity.class));
	}

	/**
	 * 主页可见范围: 0 仅自己, 1 所有人, 2 粉丝, 3 我关注的人, 4 互相关注
	 */
	@OnClick({R.id.self_see_layout, R.id.all_see_layout, R.id.fans_see_layout, R.id.attention_see_layout, R.id.eachother_see_layout})
	public void setSeeClick(View view) {
		// Order must match the home_visible values; for example, tapping fans_see_layout gives
		// index 2.
		int[] ids = {R.id.self_see_layout, R.id.all_see_layout, R.id.fans_see_layout, R.id.attention_see_layout, R.id.eachother_see_layout};
		int index = 0;
		for (int i = 0; i < ids.length; i++) {
			if (ids[i] == view.getId()) {
				index = i;
			}
		}
		final int visible = index;
		Net net = Net.url(API.User.setHomeVisible);
		net.param("home_visible", visible);
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					// The icon moves only after success. A failure toasts and leaves the old
					// choice marked.
					showSee(visible);
				} else {
					showToast(result.msg());
				}
			}
		});
	}

	/**
	 * 主页显示的动态范围, 序号同 timeLayoutVs
	 */
	@OnClick({R.id.allLayout, R.id.tendDayLayout, R.id.monthLayout, R.id.yearLayout})
	public void setActivityRoleClick(View view) {
		int index = 0;
		for (int i = 0; i < timeLayoutVs.length; i++) {
			// Matched by view identity, so tapping monthLayout sends role 2.
			if (timeLayoutVs[i] == view) {
				index = i;
			}
		}
		final int role = index;
		Net net = Net.url(API.User.activityRoleSetting);
		net.param("activity_role", role);
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					showActivityRole(role);
				} else {
					showToast(result.msg());
				}
			}
		});
	}

	private void showSee(int visible) {
		ImageView[] icons = {selfSeeIcon, allSeeIcon, fansSeeIcon, attentionSeeIcon, eachotherSeeIcon};
		for (int i = 0; i < icons.length; i++) {
			// A value outside 0–4 marks no icon. INVISIBLE keeps each row's space.
			icons[i].setVisibility(i == visible ? View.VISIBLE : View.INVISIBLE);
		}
	}

	private void showActivityRole(int role) {
		for (int i = 0; i < timeIconVs.length; i++) {
			// As in showSee, a role outside 0–3 leaves every time icon hidden.
			timeIconVs[i].setVisibility(i == role ? View.VISIBLE : View.INVISIBLE);
		}
	}
}
