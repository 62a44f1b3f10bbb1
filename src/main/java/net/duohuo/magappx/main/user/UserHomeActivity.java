/*
 * Shows a user's home page. onCreate hides follow/chat when userId is the logged-in user. It then
 * branches. A non-empty openBusinessHome replaces the list area with a business home view.
 * Otherwise it adds a header for head, name and signature, pages the user's posts through a
 * DataPageAdapter, and calls loadUser() to fill the header and follow state. The follow and chat
 * clicks ask for login first, then post to the server. isFollow is shared between loadUser,
 * showFollow and attentionClick.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.BusinessHomeDataView;
import net.duohuo.magappx.circle.business.model.BusinessHome;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.UserHomeItemDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * 个人主页: 用户的头像, 名字, 签名和他的动态; 看别人的主页时底部可以关注和聊天
 */
@SchemeName("userHome")
public class UserHomeActivity extends MagBaseActivity {
	@BindView(R.id.attention_chat_layout) View attentionChatLayoutV;
	@BindView(R.id.attention_text) TextView attentionTextV;
	@BindView(R.id.attention_img) ImageView attentionImg;
	@BindView(R.id.listview) MagListView listView;
	/**
	 * Bound by ButterKnife and applied to the list background in onCreate.
	 */
	@BindColor(R.color.grey_bg) int grey_bg;

	@Extra
	String userId;
	@Extra
	String username;
	// 商家: 主页显示他的商家主页
	@Extra
	String openBusinessHome;

	FrescoImageView headV;
	TextView nameV;
	TextView signatureV;

	// 是否已关注
	boolean isFollow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_home);
		// Uses the passed username until loadUser replaces it with the server's name.
		setTitle(TextUtils.isEmpty(username) ? "个人主页" : username);
		listView.setBackgroundColor(grey_bg);
		// 自己的主页没有关注和聊天
		boolean isSelf = (Ioc.get(UserPreference.class).getUserId() + "").equals(userId);
		// The user id is compared as text. A null userId never matches, so the follow/chat bar is
		// shown.
		attentionChatLayoutV.setVisibility(isSelf ? View.GONE : View.VISIBLE);
		if (!TextUtils.isEmpty(openBusinessHome)) {
			loadBusinessHome();
			// Returning here skips the header and adapter, so headV, nameV and signatureV stay
			// null and loadUser is never called.
			return;
		}

		// Inflated without a parent. addHeaderView below places it above the list rows.
		View head = LayoutInflater.from(this).inflate(R.layout.user_home_head, null);
		headV = (FrescoImageView) head.findViewById(R.id.head);
		nameV = (TextView) head.findViewById(R.id.name);
		signatureV = (TextView) head.findViewById(R.id.signature);
		listView.addHeaderView(head);

		// Pages API.User.userDynamic into FriendDynamicBean rows, each drawn by
		// UserHomeItemDataView.
		DataPageAdapter adapter = new DataPageAdapter(this, API.User.userDynamic, FriendDynamicBean.class, UserHomeItemDataView.class);
		adapter.param("user_id", userId);
		adapter.param("type", 1);
		// Requests the first page; later pages are fetched by the adapter.
		adapter.next();
		listView.setAdapter(adapter);
		// Must run after the header views are assigned, because its callback writes to them.
		loadUser();
	}

	private void loadUser() {
		Net net = Net.url(API.User.myHome);
		net.param("user_id", userId);
		net.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					JSONObject data = result.getData();
					// Overwrites the launch username, so the chat page opened later gets the
					// server's name.
					username = data.getString("name");
					setTitle(username);
					nameV.setText(username);
					headV.loadView(data.getString("head"), R.drawable.default_avatar, true);
					String sign = data.getString("sign");
					// An empty or missing signature shows "暂无签名" (no signature yet).
					signatureV.setText(TextUtils.isEmpty(sign) ? "暂无签名" : sign);
					// fastjson's getBooleanValue yields false when "is_follow" is missing, so the
					// button starts as "关注" (follow).
					isFollow = data.getBooleanValue("is_follow");
					// A failed load leaves the header empty and the follow button in its layout
					// default state.
					showFollow();
				}
			}
		});
	}

	/**
	 * 商家主页 (BusinessHomeDataView) 代替个人主页的内容
	 */
	private void loadBusinessHome() {
		final BusinessHomeDataView business = new BusinessHomeDataView(this);
		// The business view goes into the list's parent. Every child there, the list included, is
		// removed first.
		ViewGroup content = (ViewGroup) listView.getParent();
		content.removeAllViews();
		content.addView(business.getRootView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		BusinessHomeDataView.load(userId, new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success() && result.getData() != null) {
					// A failed or empty response keeps the business view and switches it to its
					// error state.
					business.setData(result.getData().toJavaObject(BusinessHome.class));
					setTitle(business.getData().getName());
				} else {
					business.showError();
				}
			}
		});
	}

	private void showFollow() {
		// isFollow true shows "已关注" (following) with the filled icon; false shows "关注" with the
		// outline icon.
		attentionTextV.setText(isFollow ? "已关注" : "关注");
		attentionImg.setImageResource(isFollow ? R.drawable.icon_attention_f : R.drawable.icon_attention_n);
	}

	/**
	 * 关注或取消关注
	 */
	@OnClick(R.id.attention)
	public void attentionClick(View view) {
		// Not logged in opens the login page; no request is sent.
		if (!UserApi.checkLogin()) {
			UrlSchemeProxy.login(this).go();
			return;
		}
		// The endpoint follows the current state: followed posts to fansRemove, not followed posts
		// to fansAdd.
		Net net = Net.url(isFollow ? API.User.fansRemove : API.User.fansAdd);
		net.param("user_id", userId);
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					// The state flips only after the server succeeds. A failed request leaves the
					// button unchanged and shows the message.
					isFollow = !isFollow;
					showFollow();
				} else {
					showToast(result.msg());
				}
			}
		});
	}

	/**
	 * 服务器允许聊天时打开与他的私信
	 */
	@OnClick(R.id.chat_layout)
	public void chatLayoutClick(View view) {
		if (!UserApi.checkLogin()) {
			UrlSchemeProxy.login(this).go();
			return;
		}
		// The server decides whether chatting is allowed. Only on success is the letter chat
		// opened.
		Net net = Net.url(API.User.checkChat);
		net.param("user_id", userId);
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					// A null username is passed as "".
					UrlSchemeProxy.letterChat(getActivity()).uid(userId).name(username == null ? "" : username).go();
				} else {
					showToast(result.msg());
				}
			}
		});
	}
}
