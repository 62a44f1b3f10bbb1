/*
 * Binds one post into a feed-style list item and handles its taps. bindView fills the author row,
 * title and read count, then picks the picture layout by picture count. No pictures hides the
 * picture area; one or two show only the first as a large image; three or more show the first
 * three as small tiles. click routes by the tapped view's id to the author's home, to applaud, or
 * to the post itself. applaud waits for login, posts the add or cancel request, and changes the
 * item only on success.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 帖子列表的一项, 朋友圈样式: 头像, 名字, 性别和勋章, 时间, 标题, 图 (一张大图或三张小图), 阅读数和点赞
 */
public class FroumDataViewStyleFriend extends DataView<ForumDataItem> {
	LinearLayout topV;
	FrescoImageView headV;
	FrescoImageView headTag;
	TextView userNameV;
	SimpleDraweeView sexV;
	SimpleDraweeView medalV;
	TextView timeV;
	TextView titleV;
	LinearLayout layoutPicBoxV;
	FrescoImageView bigPicV;
	LinearLayout picBoxV;
	ImageView videoPlayV;
	ImageView videoPlay1V;
	ImageView videoPlay2V;
	ImageView videoPlay3V;
	FrescoImageView pic1V;
	FrescoImageView pic2V;
	FrescoImageView pic3V;
	TextView clickNumberV;
	LinearLayout thumbsUp;
	ImageView zanV;
	TextView numnberZan;

	FrescoImageView[] picVs;
	ImageView[] videoPlays;

	public FroumDataViewStyleFriend(Context context) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.forum_content_item_friend, null);
		setView(view);
		// Tile i and play icon i share an index, which bindView relies on when filling the
		// three-picture layout.
		picVs = new FrescoImageView[]{pic1V, pic2V, pic3V};
		videoPlays = new ImageView[]{videoPlay1V, videoPlay2V, videoPlay3V};
		// 三张小图平分屏宽 (减去边距), 宽高比 95:68
		int width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)) / 3;
		// Example: a 1080px screen where 30dp is 90px gives width (1080 - 90) / 3 = 330 and height
		// 330 / 95 * 68 = 236 after truncation.
		int height = (int) (width / 95f * 68);
		for (FrescoImageView picV : picVs) {
			ViewGroup.LayoutParams params = picV.getLayoutParams();
			params.width = width;
			params.height = height;
			// The size is set both on the image view itself and on its layout params.
			picV.setWidthAndHeight(width, height);
			picV.setLayoutParams(params);
		}
	}

	@Override
	public void bindView(ForumDataItem data) {
		headV.loadView(data.getUserHead(), R.color.image_def, true);
		if (TextUtils.isEmpty(data.getCertPicUrl())) {
			headTag.setVisibility(View.GONE);
		} else {
			headTag.setVisibility(View.VISIBLE);
			headTag.loadView(data.getCertPicUrl(), R.color.image_def);
		}
		userNameV.setText(data.getUserName());
		loadIcon(sexV, data.getSexPicUrl());
		loadIcon(medalV, data.getMedalPicUrl());
		timeV.setText(data.getLastpost());
		titleV.setText(data.getTitleSpannable());
		// The read count arrives as ready-made text and is shown unchanged.
		clickNumberV.setText(data.getClick());

		List<ForumDataItem.PicsData> pics = data.getPics();
		if (pics == null || pics.isEmpty()) {
			layoutPicBoxV.setVisibility(View.GONE);
		} else if (pics.size() < 3) {
			// 一两张图只显示第一张
			layoutPicBoxV.setVisibility(View.VISIBLE);
			bigPicV.setVisibility(View.VISIBLE);
			picBoxV.setVisibility(View.GONE);
			bigPicV.loadView(pics.get(0).getTburl(), R.color.image_def);
			videoPlayV.setVisibility(TextUtils.isEmpty(pics.get(0).getVideoUrl()) ? View.GONE : View.VISIBLE);
		} else {
			layoutPicBoxV.setVisibility(View.VISIBLE);
			bigPicV.setVisibility(View.GONE);
			// The large image's play icon is hidden explicitly so it does not stay visible from an
			// earlier bind of a one- or two-picture post.
			videoPlayV.setVisibility(View.GONE);
			picBoxV.setVisibility(View.VISIBLE);
			// This branch guarantees at least three entries. Only the first three pictures are
			// shown, and any beyond index 2 are ignored.
			for (int i = 0; i < 3; i++) {
				picVs[i].loadView(pics.get(i).getTburl(), R.color.image_def);
				videoPlays[i].setVisibility(TextUtils.isEmpty(pics.get(i).getVideoUrl()) ? View.GONE : View.VISIBLE);
			}
		}

		zanV.setImageResource(data.isIsApplaud() ? R.drawable.forum_zan_f : R.drawable.forum_zan_n);
		numnberZan.setText(data.getApplaudCount() + "");
	}

	private void loadIcon(SimpleDraweeView view, String url) {
		// A null or empty URL hides the icon; GONE takes no space, so no gap is left.
		if (TextUtils.isEmpty(url)) {
			view.setVisibility(View.GONE);
		} else {
			view.setVisibility(View.VISIBLE);
			FrescoResizeUtil.loadPic(view, url);
		}
	}

	/**
	 * 头像打开用户主页, 赞切换点赞, 其余打开帖子
	 */
	public void click(View view) {
		// Taps before any data is bound are ignored.
		if (getData() == null) {
			return;
		}
		int id = view.getId();
		if (id == R.id.head) {
			UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
		} else if (id == R.id.thumbs_up) {
			applaud();
		} else {
			// The post is recorded in browsing history before its link is opened.
			BrowseRecords.browseRecords(getData().getTitle(), getData().getLink());
			UrlScheme.toUrl(context, getData().getLink());
		}
	}

	public void applaud() {
		// The context is cast to Activity, so this item must be created with an Activity context.
		UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
				// The item is read after login, so the request acts on whatever post is bound when
				// login completes.
				final ForumDataItem item = getData();
				Net net = Net.url(item.isIsApplaud() ? API.Forum.contentCancelApplaud : API.Forum.contentAddApplaud);
				net.param("tid", item.getTid());
				net.showProgress(false);
				net.post(new Task<Result>() {
					@Override
					public void onResult(Result result) {
						if (result.success()) {
							item.setIsApplaud(!item.isIsApplaud());
							item.setApplaudCount(item.getApplaudCount() + (item.isIsApplaud() ? 1 : -1));
							// The item is updated in place either way. The view is redrawn only if
							// it still shows that same post; if it has been rebound to another
							// post meanwhile, it is left alone.
							if (item == getData()) {
								notifyChange();
							}
						} else {
							Ioc.get(IDialog.class).showToastShort(context, result.msg());
						}
					}
				});
			}
		});
	}
}
