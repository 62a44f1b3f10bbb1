/*
 * Draws one FriendDynamicBean post using one of two layouts. box1 is used when the post has a
 * video or one or two pictures. box2 is used for no pictures (and no video) or three or more
 * pictures. Each layout has its own title, forum, comment and applaud views, so bindView fills
 * only the visible set. A click records the post in browse history, then opens its link.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * 个人主页的一条动态. 有视频或一两张图时用 box1 (左边一张图, 多图时角标显示张数);
 * 没有图或三张以上时用 box2 (三张以上在标题下排三张)
 */
public class UserHomeItemDataView extends DataView<FriendDynamicBean> {
	@BindView(R.id.pic) FrescoImageView picV;
	@BindView(R.id.box1) View box1V;
	@BindView(R.id.theme) TextView themeV;
	@BindView(R.id.theme2) TextView theme2V;
	@BindView(R.id.user_name) TextView postDesV;
	@BindView(net.duohuo.core.R.id.time) TextView timeV;
	@BindView(R.id.numbox) View numBoxV;
	@BindView(R.id.num) TextView numV;
	@BindView(R.id.commentCount) TextView commentCountV;
	@BindView(R.id.comment_count2) TextView commentCount2V;
	@BindView(R.id.applauds_count) TextView applaudsCountV;
	@BindView(R.id.applauds_count2) TextView applaudsCount2V;
	@BindView(R.id.pic_box) View picBoxV;
	@BindView(R.id.box2) View box2V;
	@BindView(net.duohuo.core.R.id.title) TextView titleV;
	@BindView(R.id.title2) TextView title2V;
	@BindView(R.id.user_home_layout) View userHomeItemV;
	@BindView(R.id.pic_layout_single_play) View playV;
	@BindViews({R.id.pic1, R.id.pic2, R.id.pic3}) FrescoImageView[] picVs;

	public UserHomeItemDataView(Context context) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.item_user_home, null);
		setView(view);
	}

	@Override
	public void bindView(FriendDynamicBean item) {
		timeV.setText(item.getCreateTimeStr());
		postDesV.setText(item.getType_info());
		// A null comment count counts as 0, giving "0评论" (0 comments).
		String comment = (item.getCommentCount() == null ? 0 : item.getCommentCount()) + "评论";
		// Zero applauds show "赞" (like) instead of "0". Five show "5".
		String applaud = item.getApplaudCount() == 0 ? "赞" : item.getApplaudCount() + "";
		CharSequence title = TextFaceUtil.parseTopicLink(item.getTitle());
		List<Pic> pics = item.pics;
		int picCount = pics == null ? 0 : pics.size();
		boolean hasVideo = !TextUtils.isEmpty(item.getVideoUrl());
		// With 2 pictures and no video, box1 is shown with a badge of "2". With 1 picture, box1
		// shows no badge. With 4 pictures, box2 is used. With no video and no pictures, box2 is
		// used with its picture row hidden. Any video forces box1.
		if (hasVideo || (picCount > 0 && picCount < 3)) {
			box1V.setVisibility(View.VISIBLE);
			box2V.setVisibility(View.GONE);
			titleV.setText(title);
			themeV.setText(item.getForumName());
			commentCountV.setText(comment);
			applaudsCountV.setText(applaud);
			// The play overlay marks video posts only.
			playV.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
			// The count badge is shown only for two or more pictures.
			numBoxV.setVisibility(picCount > 1 ? View.VISIBLE : View.GONE);
			numV.setText(picCount + "");
			// The first picture is shown. A video post with no pictures loads an empty URL,
			// leaving the image_def placeholder.
			picV.loadView(picCount > 0 ? pics.get(0).getUrl() : "", R.color.image_def);
		} else {
			box1V.setVisibility(View.GONE);
			box2V.setVisibility(View.VISIBLE);
			title2V.setText(title);
			theme2V.setText(item.getForumName());
			commentCount2V.setText(comment);
			applaudsCount2V.setText(applaud);
			picBoxV.setVisibility(picCount >= 3 ? View.VISIBLE : View.GONE);
			// Bounded by both the 3 image views and the picture count. With 5 pictures only the
			// first 3 load; with none the loop does not run.
			for (int i = 0; i < picVs.length && i < picCount; i++) {
				picVs[i].loadView(pics.get(i).getUrl(), R.color.image_def);
			}
		}
	}

	@OnClick(R.id.user_home_layout)
	public void userHomeItemClick() {
		FriendDynamicBean item = getData();
		if (item != null && !TextUtils.isEmpty(item.getLink())) {
			// Records the title and link in browse history before navigating. A post with no link
			// does neither.
			BrowseRecords.browseRecords(item.getTitle(), item.getLink());
			UrlScheme.toUrl(context, item.getLink());
		}
	}
}
