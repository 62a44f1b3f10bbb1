/*
 * Renders one entry of a topic's post list, with the same author, text, cover, location, applaud
 * and comment display as ShowItemDataView. It reuses that class's foldLength and commentText.
 * Applaud and comment are reached through a "more" action sheet rather than their own buttons. The
 * expand and applaud state live on the ShowItem, and calls that change them then call
 * notifyChange.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 话题动态列表的一项: 与 ShowItemDataView 相同的内容, 点赞和评论收在 "更多" 里
 */
public class ShowItemDataViewOld extends DataView<ShowItem> {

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
	@BindView(R.id.longcontent)
	TextView longcontentV;
	@BindView(R.id.covepic)
	FrescoImageView covepicV;
	@BindView(R.id.more)
	ImageView more;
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
	@BindView(R.id.comment_line)
	View commentLineV;
	@BindView(R.id.ll_box)
	View llBoxV;
	@BindView(R.id.commentboxtop)
	View commentBoxTopV;
	@BindView(R.id.video_play)
	ImageView videoPlayV;
	@BindView(R.id.view_long)
	View viewLongV;

	// 发布人
	FrescoImageView headV;
	/**
	 * Like the avatar, the badge and name are found by hand in the inflated view rather than
	 * bound.
	 */
	FrescoImageView headTagV;
	TextView userNameV;

	public ShowItemDataViewOld(Context context) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.show_item_dataview_old, null);
		setView(view);
		// These are looked up in the whole inflated view, not in a head container.
		headV = (FrescoImageView) view.findViewById(R.id.head);
		headTagV = (FrescoImageView) view.findViewById(R.id.head_tag);
		userNameV = (TextView) view.findViewById(R.id.user_name);
	}

	@Override
	public void bindView(ShowItem item) {
		if (item == null) {
			return;
		}
		TopicApplaudItem.FlowItemBean.UserBean user = item.getUser();
		// A missing user passes a null url with the default avatar resource.
		headV.loadView(user == null ? null : user.getHead(), R.drawable.default_avatar, true);
		if (user == null || TextUtils.isEmpty(user.getCertPicUrl())) {
			headTagV.setVisibility(View.GONE);
		} else {
			headTagV.setVisibility(View.VISIBLE);
			headTagV.loadView(user.getCertPicUrl(), R.color.image_def);
		}
		userNameV.setText(user == null ? "" : user.getName());
		time.setText(item.getCreateTimeStr());
		String content = item.getContent();
		contentV.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
		contentV.setText(TextFaceUtil.parseTopicLink(content));
		// The folding rule is shared with ShowItemDataView. Text over 140 chars shows a "全文"/"收起"
		// toggle and clamps to 6 lines unless expanded.
		boolean fold = content != null && content.length() > ShowItemDataView.foldLength;
		contentMoreV.setVisibility(fold ? View.VISIBLE : View.GONE);
		contentV.setMaxLines(fold && !item.isExpand() ? 6 : Integer.MAX_VALUE);
		contentMoreV.setText(item.isExpand() ? "收起" : "全文");
		viewLongV.setVisibility(TextUtils.isEmpty(item.getTitle()) ? View.GONE : View.VISIBLE);
		longcontentV.setText(item.getTitle());
		List<TopicApplaudItem.FlowItemBean.PicsArrBean> pics = item.getPicsArr();
		// hasPic drives both the cover and the video marker, so a video with no pictures shows no
		// marker.
		boolean hasPic = pics != null && !pics.isEmpty();
		covepicV.setVisibility(hasPic ? View.VISIBLE : View.GONE);
		if (hasPic) {
			// Only the first picture's thumbnail is loaded.
			covepicV.loadView(pics.get(0).getTburl(), R.color.image_def);
		}
		videoPlayV.setVisibility(hasPic && !TextUtils.isEmpty(item.getVideoUrl()) ? View.VISIBLE : View.GONE);
		locationBox.setVisibility(TextUtils.isEmpty(item.getLocation()) ? View.GONE : View.VISIBLE);
		locationName.setText(item.getLocation());

		// 赞和评论
		boolean hasApplaud = item.getApplaudCount() > 0;
		applaudboxs.setVisibility(hasApplaud ? View.VISIBLE : View.GONE);
		applaudsCount.setText(item.getApplaudCount() + "人觉得很赞");
		List<ShowItem.CommentBean> comments = item.getComments();
		int size = comments == null ? 0 : comments.size();
		// Five fixed slots; comments beyond the fifth are not shown.
		TextView[] commentVs = {firstComment, secondComment, thirdComment, forthComment, fifthComment};
		for (int i = 0; i < commentVs.length; i++) {
			if (i < size) {
				commentVs[i].setVisibility(View.VISIBLE);
				commentVs[i].setText(ShowItemDataView.commentText(comments.get(i)));
			} else {
				commentVs[i].setVisibility(View.GONE);
			}
		}
		commentBox.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
		// The divider line appears only when both the applaud row and the comment box are visible.
		commentLineV.setVisibility(hasApplaud && size > 0 ? View.VISIBLE : View.GONE);
		// The link shows when the total exceeds what is shown. For example, a total of 9 with 6
		// loaded gives min(6,5) = 5, and 9 > 5 shows "查看全部9条评论".
		commentMore.setVisibility(item.getCommentCount() > Math.min(size, commentVs.length) ? View.VISIBLE : View.GONE);
		commentMore.setText("查看全部" + item.getCommentCount() + "条评论");
		boolean hasBox = hasApplaud || size > 0;
		llBoxV.setVisibility(hasBox ? View.VISIBLE : View.GONE);
		// The top spacer follows the same rule as the whole box: hidden only with no applauds and
		// no comments.
		commentBoxTopV.setVisibility(hasBox ? View.VISIBLE : View.GONE);
	}

	/**
	 * Unlike ShowItemDataView, tapping the title is not wired here; only the text and the item
	 * open the detail page.
	 */
	@OnClick({R.id.content, R.id.item_view})
	public void itemClick() {
		if (getData() != null) {
			UrlSchemeProxy.showView(context).id(getData().getId()).go();
		}
	}

	@OnClick({R.id.content_more, R.id.more, R.id.comment_more})
	public void onClick(View view) {
		if (getData() == null) {
			return;
		}
		switch (view.getId()) {
			case R.id.content_more:
				getData().setExpand(!getData().isExpand());
				notifyChange();
				break;
			case R.id.more:
				// 赞 / 评论
				ActionSheet sheet = new ActionSheet(context);
				// The first entry's label follows the current applaud state. The sheet reports its
				// index: 0 runs applaud and 1 opens the comment section.
				sheet.setItems(new String[]{getData().isIsApplaud() ? "取消赞" : "赞", "评论"});
				sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
					@Override
					public void onAction(Integer index) {
						if (index == 0) {
							applaud();
						} else if (index == 1) {
							// getData() is read again when the sheet item is picked, not when the
							// sheet was opened.
							UrlSchemeProxy.showView(context).id(getData().getId()).jumpToComment("true").go();
						}
					}
				});
				// Requires an Activity context, as does applaud().
				sheet.show((Activity) context);
				break;
			case R.id.comment_more:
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
			// The content id is passed as a query parameter on the url listing the people who
			// applauded.
			UrlSchemeProxy.praiseMember(context).url(API.Show.allPraisePerson + "?content_id=" + getData().getId()).go();
		}
	}

	/**
	 * 点赞或取消点赞 (登录后); 成功后改本地的数量和状态
	 */
	private void applaud() {
		// applaud is only reached from the sheet after onClick checked getData() for null, so item
		// is not null here.
		final ShowItem item = getData();
		UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
				// The flag is read after login, so the request matches the state at that moment.
				final boolean isApplaud = item.isIsApplaud();
				Net net = Net.url(isApplaud ? API.Show.cancelApplaud : API.Show.addApplaud);
				net.param("content_id", item.getId());
				net.showProgress(false);
				net.post(new Task<Result>() {
					@Override
					public void onResult(Result result) {
						if (result.success()) {
							// Only a successful result changes the count, by -1 for a cancel and
							// +1 for an applaud, then flips the flag. A failure leaves the item as
							// it was.
							item.setApplaudCount(item.getApplaudCount() + (isApplaud ? -1 : 1));
							item.setIsApplaud(!isApplaud);
							notifyChange();
						}
					}
				});
			}
		});
	}
}
