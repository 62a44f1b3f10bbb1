/*
 * Renders one entry of the post list. bindView fills the author, time, text, title, first-picture
 * cover, location, applaud icon, comment count and share button, then the applaud row and up to
 * five comments. Clicks open the post, its comment section or the list of people who applauded, or
 * open a share popup. The expand flag and applaud state are stored on the ShowItem, not the view,
 * so they survive rebinding. Calls that change them then call notifyChange.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.circle.show.model.TopicApplaudItem;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 动态列表的一项 ("show_item"): 发布人, 正文, 封面, 位置, 点赞评论分享, 赞和最新的几条评论
 */
public class ShowItemDataView extends DataView<ShowItem> {
	// 正文超过这个字数时折叠, 显示 "全文"
	static final int foldLength = 140;

	@BindView(R.id.headView)
	LinearLayout headView;
	@BindView(R.id.connectView)
	LinearLayout connectView;
	@BindView(R.id.view_share)
	View viewShare;
	@BindView(R.id.content)
	TextView contentV;
	@BindView(R.id.content_more)
	TextView contentMoreV;
	@BindView(R.id.location_name)
	TextView locationName;
	@BindView(R.id.location_box)
	LinearLayout locationBox;
	@BindView(net.duohuo.core.R.id.time)
	TextView time;
	@BindView(R.id.applauds_count)
	TextView applaudsCount;
	@BindView(R.id.applauds)
	LinearLayout applaudboxs;
	@BindView(R.id.first_comment)
	TextView firstComment;
	@BindView(R.id.second_comment)
	TextView secondComment;
	@BindView(R.id.third_comment)
	TextView thirdComment;
	@BindView(R.id.forth_comment)
	TextView forthComment;
	@BindView(R.id.fifth_comment)
	TextView fifthComment;
	@BindView(R.id.comment_more)
	TextView commentMore;
	@BindView(R.id.comment_box)
	LinearLayout commentBox;
	@BindView(R.id.ll_box)
	View llBoxV;
	@BindView(R.id.longcontent)
	TextView longcontentV;
	@BindView(R.id.covepic)
	FrescoImageView covepicV;
	@BindView(R.id.item_view)
	LinearLayout itemV;
	@BindView(R.id.comment)
	TextView commentV;
	@BindView(R.id.zan)
	ImageView zanPic;
	@BindView(R.id.video_play)
	ImageView videoPlayV;
	@BindView(R.id.view_long)
	ViewGroup viewLongV;

	// 发布人 (在 headView 里)
	FrescoImageView headV;
	/**
	 * Avatar, certification badge and name live inside headView and are looked up by hand, not
	 * bound.
	 */
	FrescoImageView headTagV;
	TextView userNameV;

	public ShowItemDataView(Context context) {
		super(context);
		setView(LayoutInflater.from(context).inflate(R.layout.show_item_dataview, null));
		// These lookups read headView, so they rely on it being filled by the time setView
		// returns.
		headV = (FrescoImageView) headView.findViewById(R.id.head);
		headTagV = (FrescoImageView) headView.findViewById(R.id.head_tag);
		userNameV = (TextView) headView.findViewById(R.id.user_name);
	}

	@Override
	public void bindView(ShowItem item) {
		if (item == null) {
			return;
		}
		TopicApplaudItem.FlowItemBean.UserBean user = item.getUser();
		// With no user, the avatar gets a null url along with the default avatar resource.
		headV.loadView(user == null ? null : user.getHead(), R.drawable.default_avatar, true);
		// The badge shows only when the user has a certification picture url.
		if (user == null || TextUtils.isEmpty(user.getCertPicUrl())) {
			headTagV.setVisibility(View.GONE);
		} else {
			headTagV.setVisibility(View.VISIBLE);
			headTagV.loadView(user.getCertPicUrl(), R.color.image_def);
		}
		userNameV.setText(user == null ? "" : user.getName());
		time.setText(item.getCreateTimeStr());
		// 正文: 长的先折叠, "全文"/"收起" 切换
		String content = item.getContent();
		contentV.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
		contentV.setText(TextFaceUtil.parseTopicLink(content));
		// Text longer than foldLength (140 chars) is folded. For example, 200 chars not expanded
		// gives 6 lines and "全文"; expanded gives unlimited lines and "收起". Text of 140 or fewer
		// chars is never clamped.
		boolean fold = content != null && content.length() > foldLength;
		contentMoreV.setVisibility(fold ? View.VISIBLE : View.GONE);
		contentV.setMaxLines(fold && !item.isExpand() ? 6 : Integer.MAX_VALUE);
		// The label is set even when contentMoreV is hidden, so it matches the item's state if the
		// text later grows.
		contentMoreV.setText(item.isExpand() ? "收起" : "全文");
		// 长文显示标题
		viewLongV.setVisibility(TextUtils.isEmpty(item.getTitle()) ? View.GONE : View.VISIBLE);
		longcontentV.setText(item.getTitle());
		bindCover(item);
		locationBox.setVisibility(TextUtils.isEmpty(item.getLocation()) ? View.GONE : View.VISIBLE);
		locationName.setText(item.getLocation());
		// The filled or empty praise icon follows the item's applaud flag, which zanClick flips
		// after a successful request.
		zanPic.setImageResource(item.isIsApplaud() ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
		// Zero comments shows the word "评论" instead of a count; 12 shows "12".
		commentV.setText(item.getCommentCount() == 0 ? "评论" : item.getCommentCount() + "");
		// Hiding the share button when there is no share data matches the guard in shareClick.
		viewShare.setVisibility(item.getSharedata() == null ? View.GONE : View.VISIBLE);
		bindApplaudsAndComments(item);
	}

	/**
	 * Only the first picture's thumbnail is shown as the cover. The video marker is shown only
	 * when there is a cover, so a video with no pictures gets neither.
	 */
	private void bindCover(ShowItem item) {
		List<TopicApplaudItem.FlowItemBean.PicsArrBean> pics = item.getPicsArr();
		if (pics == null || pics.isEmpty()) {
			covepicV.setVisibility(View.GONE);
			videoPlayV.setVisibility(View.GONE);
			return;
		}
		covepicV.setVisibility(View.VISIBLE);
		covepicV.loadView(pics.get(0).getTburl(), R.color.image_def);
		videoPlayV.setVisibility(TextUtils.isEmpty(item.getVideoUrl()) ? View.GONE : View.VISIBLE);
	}

	/**
	 * 赞的人数和最新的五条评论, 评论比显示的多时显示 "查看全部N条评论"
	 */
	private void bindApplaudsAndComments(ShowItem item) {
		// The applaud row hides at zero, but its text is still set.
		applaudboxs.setVisibility(item.getApplaudCount() > 0 ? View.VISIBLE : View.GONE);
		applaudsCount.setText(item.getApplaudCount() + "人觉得很赞");
		List<ShowItem.CommentBean> comments = item.getComments();
		int size = comments == null ? 0 : comments.size();
		// Only five comment slots exist; any comments after the fifth in the list are ignored.
		TextView[] commentVs = {firstComment, secondComment, thirdComment, forthComment, fifthComment};
		for (int i = 0; i < commentVs.length; i++) {
			if (i < size) {
				commentVs[i].setVisibility(View.VISIBLE);
				commentVs[i].setText(commentText(comments.get(i)));
			} else {
				commentVs[i].setVisibility(View.GONE);
			}
		}
		commentBox.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
		// The "see all" link shows when the total is larger than the number shown. For example, a
		// total of 8 with 3 loaded gives min(3,5) = 3, and 8 > 3 shows "查看全部8条评论". A total of 5
		// with 5 loaded hides it.
		commentMore.setVisibility(item.getCommentCount() > Math.min(size, commentVs.length) ? View.VISIBLE : View.GONE);
		commentMore.setText("查看全部" + item.getCommentCount() + "条评论");
		// The whole applaud and comment area hides only when there are neither applauds nor
		// comments.
		llBoxV.setVisibility(item.getApplaudCount() > 0 || size > 0 ? View.VISIBLE : View.GONE);
	}

	/**
	 * A comment with no user gets an empty name before the full-width colon. Faces in the joined
	 * text are parsed. ShowItemDataViewOld reuses this.
	 */
	static CharSequence commentText(ShowItem.CommentBean comment) {
		String name = comment.getUser() == null ? "" : comment.getUser().getName();
		return TextFaceUtil.chatParseFaceLink(name + "：" + comment.getContent());
	}

	/**
	 * Taps on the text, title or whole item open the post's detail page; nothing happens before
	 * data is bound.
	 */
	@OnClick({R.id.content, R.id.longcontent, R.id.item_view})
	public void itemClick() {
		if (getData() != null) {
			UrlSchemeProxy.showView(context).id(getData().getId()).go();
		}
	}

	@OnClick({R.id.content_more, R.id.comment_more})
	public void onClick(View view) {
		if (getData() == null) {
			return;
		}
		switch (view.getId()) {
			case R.id.content_more:
				// Expand state is flipped on the item itself, so a recycled view bound to the same
				// item keeps it; notifyChange follows so the new state is shown.
				getData().setExpand(!getData().isExpand());
				notifyChange();
				break;
			case R.id.comment_more:
				// The "see all comments" link opens the detail page with jumpToComment set, like
				// the comment button.
				UrlSchemeProxy.showView(context).id(getData().getId()).jumpToComment("true").go();
				break;
		}
	}

	/**
	 * 点赞的人
	 */
	@OnClick(R.id.applauds)
	public void applaudsClick() {
		if (getData() != null) {
			// The content id is appended as a query parameter to the list-of-people url.
			UrlSchemeProxy.praiseMember(context).url(API.Show.allPraisePerson + "?content_id=" + getData().getId()).go();
		}
	}

	@OnClick(R.id.comment)
	public void commentClick() {
		if (getData() != null) {
			UrlSchemeProxy.showView(context).id(getData().getId()).jumpToComment("true").go();
		}
	}

	/**
	 * 点赞或取消点赞 (登录后); 成功后改本地的数量和状态
	 */
	@OnClick(R.id.zan)
	public void zanClick() {
		// The item is captured before login, but its applaud flag is read inside onLogin, so the
		// request matches the state at that moment.
		final ShowItem item = getData();
		if (item == null) {
			return;
		}
		// Casts context to Activity, so this view must be created with an Activity context.
		UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
				final boolean isApplaud = item.isIsApplaud();
				Net net = Net.url(isApplaud ? API.Show.cancelApplaud : API.Show.addApplaud);
				net.param("content_id", item.getId());
				net.showProgress(false);
				net.post(new Task<Result>() {
					@Override
					public void onResult(Result result) {
						// Local counts change only on success: a cancel subtracts 1 and an applaud
						// adds 1, then the flag is flipped. A failed request leaves the item
						// untouched.
						if (result.success()) {
							item.setApplaudCount(item.getApplaudCount() + (isApplaud ? -1 : 1));
							item.setIsApplaud(!isApplaud);
							notifyChange();
						}
					}
				});
			}
		});
	}

	@OnClick(R.id.share)
	public void shareClick(View view) {
		if (getData() == null || getData().getSharedata() == null) {
			return;
		}
		// The share object stored on the item is changed in place before the popup shows, so these
		// settings stay on it afterwards.
		Share share = getData().getSharedata();
		share.platforms = "ALL";
		share.shareType = share.shareChat;
		share.typeText = "";
		SharePopWindow window = new SharePopWindow((Activity) context);
		window.setShare(share);
		window.show((Activity) context);
	}
}
