/*
 * Shows one item identified by id. onCreate adds header and footer views to the list, loads the
 * item and its author through initHead, starts the comment list and wires the bottom comment and
 * applaud bar. One CommentInfo is shared by the comment adapter, the bar and initHead, which
 * copies applaud state and the comment count into it. The comments reload on the clickAll bus
 * event and after a comment is posted, and a successful applaud or posted comment also re-runs
 * initHead. onLoadSuccess handles only page 1, drops the one-time comment_id location and scrolls
 * to the comments at most once. The bus listener is removed in onDestroy.
 */
package net.duohuo.magappx.circle.show;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.show.dataview.LookAllCommentDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailHeadDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailSecondEmptyDataView;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.activity.CommentPopWindow;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.comment.CommentApplaudView;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * 动态详情: 作者栏 (关注), 正文, 评论列表和底部的评论点赞栏
 * jumpToComment 为 "true" 时加载后定位到评论; comment_id 时先定位到那条评论
 */
@SchemeName("showView")
public class ShowDetailActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {
	/**
	 * Item id, sent as content_id by the detail request, the comment list, new comments and
	 * applauds.
	 */
	@Extra
	String id;
	/**
	 * Compared with "true" by exact match in onLoadSuccess; any other value scrolls only when
	 * comment_id was given.
	 */
	@Extra(def = "false")
	String jumpToComment;
	/**
	 * 回复id
	 */
	@Extra
	String comment_id;

	@BindView(R.id.listview)
	MagListView listview;
	@BindView(R.id.icons)
	FrescoImageView icons;
	@BindView(R.id.head_tag)
	FrescoImageView headTag;
	@BindView(R.id.navi_back_text)
	TextView textBack;
	@BindView(R.id.attention)
	TextView textAttention;
	@BindView(R.id.navi_title)
	TextView naviTitle;
	@BindView(R.id.icon_navi_back)
	ImageView iconNaviBack;
	@BindView(R.id.manage)
	View manageV;
	@BindColor(R.color.white)
	int white;
	@BindColor(R.color.link)
	int link;
	@BindColor(R.color.navigator_bg)
	int navigatorBg;

	@Inject
	EventBus bus;

	DataPageAdapter adapter;
	/**
	 * Created with the activity so the adapter (as commenttag), the bottom bar and initHead all
	 * share this one instance.
	 */
	CommentInfo commentInfo = new CommentInfo();
	/**
	 * Null until initHead gets a non-null show object; the click handlers check it before use.
	 */
	ShowDetail showDetail;

	ShowDetailHeadDataView headDataView;
	ShowDetailSecondEmptyDataView emptyDataView;
	LookAllCommentDataView lookAllCommentDataView;
	// 只在第一次加载评论后定位
	boolean isFirst = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_detail);
		setTitle("详情");
		// 点 "查看全部评论" 后重新加载评论
		bus.registerListener("clickAll", getClass().getSimpleName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				adapter.refresh();
				return super.doInUI(event);
			}
		});
		listview.setBackgroundResource(R.color.grey_bg);
		headDataView = new ShowDetailHeadDataView(this);
		emptyDataView = new ShowDetailSecondEmptyDataView(this);
		lookAllCommentDataView = new LookAllCommentDataView(this);
		// Every header view added here sits above the comments, so commentLocation's target,
		// getHeaderViewsCount, is the first row after them.
		listview.addHeaderView(headDataView.getRootView());
		listview.addHeaderView(emptyDataView.getRootView());
		listview.addFooterView(lookAllCommentDataView.getRootView());

		initHead();
		// Only a non-empty comment_id puts it into the first page request.
		initAdapter(!TextUtils.isEmpty(comment_id));
		setDataComment();
	}

	/**
	 * Builds the comment adapter for commentListv2 with item type "comment" and hands it
	 * commentInfo. The callback is registered before next() so the result of the first page
	 * reaches onLoadSuccess, which then sets comment_id back to null.
	 */
	private void initAdapter(boolean isLocation) {
		adapter = new DataPageAdapter(getActivity(), API.Show.commentListv2, "comment");
		adapter.set("commenttag", commentInfo);
		adapter.param("content_id", id);
		if (isLocation) {
			adapter.param("comment_id", comment_id);
		}
		adapter.addOnLoadSuccessCallBack(this);
		adapter.next();
		listview.setAdapter(adapter);
	}

	/**
	 * 动态和作者; 结果的 show 为空时不改变页面
	 */
	private void initHead() {
		Net request = Net.url(API.Show.showViewv2);
		request.cache();
		request.param("content_id", id);
		request.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// A failed request leaves the screen and any earlier showDetail as they were.
				if (!result.success()) {
					return;
				}
				JSONObject showJson = result.json().getJSONObject("show");
				if (showJson == null) {
					return;
				}
				showDetail = JSON.parseObject(showJson.toJSONString(), ShowDetail.class);
				// The circle sits beside show in the response and is attached to the item only
				// when present.
				JSONObject circleJson = result.json().getJSONObject("circle");
				if (circleJson != null) {
					showDetail.setCircle(JSON.parseObject(circleJson.toJSONString(), CircleItem.class));
				}
				// Applaud state and count go into the shared commentInfo, and the count becomes
				// the bar text, e.g. 5 comments give 已有5条评论,参与互动; notifyChange is called once all
				// three are set.
				commentInfo.isApplaud = showDetail.isApplaud();
				commentInfo.setApplaudCount(showDetail.getApplaudCount());
				commentInfo.commentText = "已有" + showDetail.getCommentCount() + "条评论,参与互动";
				commentInfo.notifyChange();
				headDataView.setData(showDetail);
				// With no user the avatar, badge and title keep their old state, and showAttention
				// hides the follow button.
				if (showDetail.getUser() != null) {
					icons.loadView(showDetail.getUser().getHead(), R.drawable.default_avatar, true);
					// An empty badge URL hides the badge, so a later initHead also clears one
					// shown before.
					if (TextUtils.isEmpty(showDetail.getUser().getCertPicUrl())) {
						headTag.setVisibility(View.GONE);
					} else {
						headTag.setVisibility(View.VISIBLE);
						headTag.loadView(showDetail.getUser().getCertPicUrl(), R.color.image_def);
					}
					naviTitle.setText(showDetail.getUser().getName());
				}
				showAttention();
			}
		});
	}

	/**
	 * 关注按钮: 自己的动态不显示
	 */
	private void showAttention() {
		// Hidden when there is no user, or when a logged-in viewer's id equals the author's; with
		// no login it stays visible. && binds tighter than ||, so the login check only guards the
		// id comparison.
		boolean self = showDetail.getUser() == null
				|| UserApi.checkLogin() && Ioc.get(UserPreference.class).getUserId() == showDetail.getUser().getId();
		textAttention.setVisibility(self ? View.GONE : View.VISIBLE);
		// Followed: 已关注 in link colour on the navigator background; not followed: +关注 in white on
		// link colour.
		textAttention.setText(showDetail.isFans() ? "已关注" : "+关注");
		textAttention.setTextColor(showDetail.isFans() ? link : white);
		textAttention.setBackgroundColor(showDetail.isFans() ? navigatorBg : link);
	}

	/**
	 * Points the bottom bar at this item: comments go to commentAdd with content_id, applauds to
	 * addApplaud or cancelApplaud as content_id=id, and comment applauds to their own URLs. All of
	 * these are set on commentInfo before setData hands it to the bar.
	 */
	private void setDataComment() {
		CommentApplaudView commentApplaudView = new CommentApplaudView(this, findViewById(R.id.comment_bar));
		commentInfo.setCommentUrl(API.Show.commentAdd);
		commentInfo.addCommentExtra("content_id", id);
		commentInfo.setApplaudAddUrl(API.Show.addApplaud);
		commentInfo.setApplaudCancelUrl(API.Show.cancelApplaud);
		commentInfo.setApplaudKey("content_id");
		commentInfo.setApplaudValue(id);
		commentInfo.setCommentApplaudAddUrl(API.Show.applaudComment);
		commentInfo.setCommentApplaudCancelUrl(API.Show.cancelApplaudComment);
		commentApplaudView.setData(commentInfo);
		commentApplaudView.setApplaudCallback(new CommentApplaudView.ApplaudCallBck() {
			@Override
			public void onApplaudCallBck(Boolean isSucess) {
				// Reloading the head refreshes showDetail and the applaud numbers in commentInfo.
				if (isSucess) {
					initHead();
				}
			}
		});
		commentApplaudView.setCommentCallBack(new CommentActivity.CommentCallBack() {
			@Override
			public void onCommentSuccess(String content, String pics) {
				adapter.refresh();
			}
		});
		findViewById(R.id.share_icon).setVisibility(View.GONE);
	}

	/**
	 * 点作者头像或名字: 作者主页
	 */
	@OnClick({R.id.icons, R.id.navi_title})
	public void onClick() {
		if (showDetail != null && showDetail.getUser() != null) {
			UrlSchemeProxy.userHome(getActivity()).userId(showDetail.getUser().getId()).go();
		}
	}

	/**
	 * 关注作者, 已关注时确认后取消关注 (都要登录)
	 */
	@OnClick(R.id.attention)
	public void attentionClick(View view) {
		// Returns before any login prompt when the head has not loaded or has no user, so
		// attentionToNet has a user id to send.
		if (showDetail == null || showDetail.getUser() == null) {
			return;
		}
		UserApi.afterLogin(this, new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
				// Not following: follow at once. Following: ask first, and only the positive
				// button unfollows.
				if (!showDetail.isFans()) {
					attentionToNet(API.User.fansAdd, true);
					return;
				}
				Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "确定要取消关注吗", new DialogCallBack() {
					@Override
					public void onClick(int which) {
						if (which == DialogInterface.BUTTON_POSITIVE) {
							attentionToNet(API.User.fansRemove, false);
						}
					}
				});
			}
		});
	}

	/**
	 * Sends follow or unfollow for the author; fans is the state stored on success. An unfollow
	 * also sends remove_his=0. On success the local flag changes without reloading the head and
	 * the button is redrawn; on failure the server message is shown and nothing changes.
	 */
	private void attentionToNet(String url, final boolean fans) {
		Net request = Net.url(url);
		request.param("user_id", showDetail.getUser().getId());
		if (!fans) {
			request.param("remove_his", 0);
		}
		request.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					showDetail.setFans(fans);
					showAttention();
				} else {
					showToast(result.msg());
				}
			}
		});
	}

	/**
	 * 定位到评论
	 */
	@OnClick(R.id.comment_view)
	public void commentLocation() {
		// Scrolls to the first row after the header views, which is the first comment when any
		// exist.
		listview.setSelection(listview.getHeaderViewsCount());
	}

	/**
	 * 写评论 (登录后), 发表成功后刷新评论和动态
	 */
	@OnClick(R.id.comment)
	public void commentClick() {
		UserApi.afterLogin(this, new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
				// The callback lives in a static field of CommentPopWindow, so it must be set
				// before startActivity, and a later assignment from any screen replaces it.
				CommentPopWindow.commentCallBack = new CommentPopWindow.CommentCallBack() {
					@Override
					public void onCommentSuccess(String content, String pics, String atUserIds) {
						Net request = Net.url(API.Show.commentAdd);
						request.param("content", content);
						request.param("content_id", id);
						// pics and users are sent only when non-empty.
						if (!TextUtils.isEmpty(pics)) {
							request.param("pics", pics);
						}
						if (!TextUtils.isEmpty(atUserIds)) {
							request.param("users", atUserIds);
						}
						request.post(new Task<Result>() {
							@Override
							public void onResult(Result result) {
								if (result.success()) {
									// On success the saved draft is cleared and the saved @-user
									// list reset to an empty JSON array, then the comments and the
									// head are both reloaded so the count text updates.
									CacheUtils.putString(getActivity(), CacheUtils.commentKey, "");
									CacheUtils.putString(getActivity(), CacheUtils.commentAtUsers, new JSONArray().toJSONString());
									adapter.refresh();
									initHead();
								} else {
									showToast(result.msg());
								}
							}
						});
					}
				};
				startActivity(new Intent(getActivity(), CommentPopWindow.class));
			}
		});
	}

	@Override
	public void onLoadSuccess(Task task, int page) {
		// A failed, missing or later-page result changes nothing.
		if (page != 1 || task.getResult() == null || !task.getResult().success()) {
			return;
		}
		// 定位的评论只用于第一页
		adapter.param("comment_id", null);
		JSONArray array = task.getResult().getList();
		// An empty first page shows the empty state ("yes") and hides the view-all footer.
		if (array == null || array.size() == 0) {
			emptyDataView.setData("yes");
			lookAllCommentDataView.setData(false);
			return;
		}
		emptyDataView.setData("no");
		// 从某条评论进来时, 底部显示 "查看全部评论"
		lookAllCommentDataView.setData(!TextUtils.isEmpty(comment_id));
		// Cleared after first use, so a later successful page 1, e.g. after clickAll, hides the
		// view-all footer.
		comment_id = null;
		// isFirst is only cleared below, and empty or failed loads return earlier, so the single
		// scroll waits for the first non-empty page 1.
		if (isFirst && (lookAllCommentDataView.getData() || "true".equals(jumpToComment))) {
			commentLocation();
		}
		isFirst = false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (bus != null) {
			// Removed with the same event name and key pair used to register it.
			bus.unregisterListener("clickAll", getClass().getSimpleName());
		}
	}
}
