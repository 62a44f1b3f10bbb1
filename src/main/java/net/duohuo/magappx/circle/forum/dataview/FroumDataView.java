/*
 * Binds a pair of posts into one two-column row. Index 0 fills the left cell and index 1 the
 * right; a missing second post leaves the right cell invisible but still taking space. Each public
 * click handler passes a fixed index to open, openUser or applaud. These look the post up through
 * item, so a tap on an empty cell does nothing. Liking waits for login and posts the add or cancel
 * request. On success it flips the flag and count on the item and redraws.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 两列的帖子行: 数据是一行的两个帖子 (第二个可以没有), 下标 0 是左边, 1 是右边
 */
public class FroumDataView extends DataView<List<ForumDataItem>> {
	View bigPicListTwoV;
	/**
	 * Per-cell view arrays, each indexed 0 for the left post and 1 for the right. bindView reads
	 * entries 0 and 1 of each when the row has two posts.
	 */
	FrescoImageView[] picVs;
	TextView[] picNumberVs;
	FrescoImageView[] headVs;
	TextView[] userNameVs;
	ImageView[] applaudiconVs;
	TextView[] applaudsCountVs;
	TextView[] des;
	FrescoImageView[] headTag;
	ImageView[] iconPlays;

	public FroumDataView(Context context) {
		super(context);
		View view = View.inflate(context, R.layout.forum_two_item, null);
		setView(view);
	}

	@Override
	public void bindView(List<ForumDataItem> data) {
		// 只有一个帖子时右边留空
		bigPicListTwoV.setVisibility(data.size() > 1 ? View.VISIBLE : View.INVISIBLE);
		// Both bounds are needed: a row never has more than two cells, and a one-post row must
		// stop after index 0.
		for (int i = 0; i < 2 && i < data.size(); i++) {
			ForumDataItem item = data.get(i);
			List<ForumDataItem.PicsData> pics = item.getPics();
			boolean hasPic = pics != null && !pics.isEmpty();
			// Only the first picture is shown as the cover. With no pictures, a null URL is passed
			// together with the placeholder colour.
			picVs[i].loadView(hasPic ? pics.get(0).getTburl() : null, R.color.image_def);
			iconPlays[i].setVisibility(hasPic && !TextUtils.isEmpty(pics.get(0).getVideoUrl()) ? View.VISIBLE : View.GONE);
			// 多张图时显示图数
			picNumberVs[i].setVisibility(hasPic && pics.size() > 1 ? View.VISIBLE : View.GONE);
			// The count text is set even when the label is hidden. For example, three pictures
			// give "3图" with the label visible, and one picture gives "1图" hidden.
			picNumberVs[i].setText((hasPic ? pics.size() : 0) + "图");
			headVs[i].loadView(item.getUserHead(), R.color.image_def, true);
			if (TextUtils.isEmpty(item.getCertPicUrl())) {
				headTag[i].setVisibility(View.GONE);
			} else {
				headTag[i].setVisibility(View.VISIBLE);
				headTag[i].loadView(item.getCertPicUrl(), R.color.image_def);
			}
			userNameVs[i].setText(item.getUserName());
			des[i].setText(item.getTitleSpannable());
			applaudiconVs[i].setImageResource(item.isIsApplaud() ? R.drawable.forum_zan_f : R.drawable.forum_zan_n);
			applaudsCountVs[i].setText(item.getApplaudCount() + "");
		}
	}

	private ForumDataItem item(int index) {
		List<ForumDataItem> data = getData();
		// Returns null when nothing is bound or the cell is empty, for example index 1 on a
		// one-post row.
		return data == null || index >= data.size() ? null : data.get(index);
	}

	private void open(int index) {
		ForumDataItem item = item(index);
		if (item != null) {
			// The post is recorded in browsing history before navigating to its link.
			BrowseRecords.browseRecords(item.getTitle(), item.getLink());
			UrlScheme.toUrl(context, item.getLink());
		}
	}

	private void openUser(int index) {
		ForumDataItem item = item(index);
		if (item != null) {
			UrlSchemeProxy.userHome(context).userId(item.getUserId()).go();
		}
	}

	private void applaud(int index) {
		final ForumDataItem item = item(index);
		if (item == null) {
			return;
		}
		// The context is cast to Activity for the login flow, so this view must be built with an
		// Activity.
		UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
				// The endpoint depends on the state at request time: a liked post sends the cancel
				// request, and an unliked one sends the add request.
				Net net = Net.url(item.isIsApplaud() ? API.Forum.contentCancelApplaud : API.Forum.contentAddApplaud);
				net.param("tid", item.getTid());
				net.showProgress(false);
				net.post(new Task<Result>() {
					@Override
					public void onResult(Result result) {
						if (result.success()) {
							// The flag flips first so the count change reads the new state. A
							// liked post with 5 becomes unliked with 4; an unliked post with 5
							// becomes liked with 6.
							item.setIsApplaud(!item.isIsApplaud());
							item.setApplaudCount(item.getApplaudCount() + (item.isIsApplaud() ? 1 : -1));
							// The item was changed in place, so notifyChange is called to show the
							// new flag and count.
							notifyChange();
						} else {
							Ioc.get(IDialog.class).showToastShort(context, result.msg());
						}
					}
				});
			}
		});
	}

	public void itemClick() {
		open(0);
	}

	public void itemTwoClick() {
		open(1);
	}

	public void headClick() {
		openUser(0);
	}

	public void headTwoClick() {
		openUser(1);
	}

	public void applaudboxClick() {
		applaud(0);
	}

	public void applaudboxTwoClick() {
		applaud(1);
	}
}
