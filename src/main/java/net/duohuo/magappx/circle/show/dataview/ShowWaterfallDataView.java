/*
 * Draws one row of a two-column picture feed from a ShowItem's flow_item list, and handles taps on
 * that row. bindView fills the left and right cells from parallel view arrays that ButterKnife
 * binds in the constructor. Each click handler turns its view into a cell index. It then looks the
 * item up again with itemAt, so it acts on the data bound at tap time. An applaud tap waits for
 * login, posts to the server, and only on success changes the shared FlowItemBean in place and
 * redraws that one cell.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.circle.show.model.TopicApplaudItem;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 拼图样式 ("pintu") 的一行: 并排显示 flow_item 里的一到两条动态, 下标 0 是左边一格
 */
public class ShowWaterfallDataView extends DataView<ShowItem> {

	/**
	 * Each array is ordered left, right, so index i in bindView and in the click helpers picks the
	 * same cell in every array.
	 */
	@BindViews({R.id.covermap, R.id.covermap_two})
	FrescoImageView[] picVs;

	@BindViews({R.id.pic_number, R.id.pic_number_two})
	TextView[] picNumberVs;

	@BindViews({R.id.head, R.id.head_two})
	FrescoImageView[] headVs;

	@BindViews({R.id.user_name, R.id.user_name_two})
	TextView[] userNameVs;

	@BindViews({R.id.applaudicon, R.id.applaudicon_two})
	ImageView[] applaudiconVs;

	@BindViews({R.id.applauds_count, R.id.applauds_count_two})
	TextView[] applaudsCountVs;

	@BindViews({R.id.des, R.id.des2})
	TextView[] des;

	@BindViews({R.id.head_tag, R.id.head_tag_two})
	FrescoImageView[] headTag;

	@BindViews({R.id.icon_play1, R.id.icon_play2})
	ImageView[] iconPlays;

	@BindView(R.id.big_pic_list_two)
	View bigPicListTwoV;

	public ShowWaterfallDataView(Context context) {
		super(context);
		setView(LayoutInflater.from(context).inflate(R.layout.item_waterfall_style, null));
		// 每格宽为屏宽减去 15dp 后的一半, 封面宽高比 308:414
		int width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 15)) / 2;
		for (FrescoImageView picV : picVs) {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) picV.getLayoutParams();
			params.width = width;
			// Example: a 540 px cell width gives a height of 540 * 414 / 308 = 725, because
			// integer division drops the fraction.
			params.height = width * 414 / 308;
			picV.setWidthAndHeight(width, params.height);
			picV.setLayoutParams(params);
			// The cover sizes and listeners are set once here, not on every bind, because a
			// DataView is reused for many rows.
			picV.setControllerListener(new GifsControllerListener(picV, context));
		}
	}

	@Override
	public void bindView(ShowItem data) {
		// Null data or an empty list returns before touching any view, so the row keeps what it
		// last showed.
		List<TopicApplaudItem.FlowItemBean> items = data == null ? null : data.getFlowItem();
		if (items == null || items.size() == 0) {
			return;
		}
		// 只有一条时右边一格占位不显示
		bigPicListTwoV.setVisibility(items.size() == 1 ? View.INVISIBLE : View.VISIBLE);
		// At most two items are drawn and any extra ones are ignored. A null item is skipped and
		// leaves its cell showing the previous content.
		for (int i = 0; i < Math.min(2, items.size()); i++) {
			TopicApplaudItem.FlowItemBean item = items.get(i);
			if (item == null) {
				continue;
			}
			// The cover is the first picture's thumbnail. With no pictures, null is passed and the
			// image_def colour is given as the fallback.
			String cover = item.getPicsArr() != null && item.getPicsArr().size() > 0 ? item.getPicsArr().get(0).getTburl() : null;
			picVs[i].loadView(cover, R.color.image_def);
			iconPlays[i].setVisibility(TextUtils.isEmpty(item.getVideoUrl()) ? View.GONE : View.VISIBLE);
			// The count badge needs at least two pictures: 3 shows "3图", while 0 or 1 hides it.
			if (item.getPicsCount() > 1) {
				picNumberVs[i].setVisibility(View.VISIBLE);
				picNumberVs[i].setText(item.getPicsCount() + "图");
			} else {
				picNumberVs[i].setVisibility(View.GONE);
			}
			TopicApplaudItem.FlowItemBean.UserBean user = item.getUser();
			headVs[i].loadView(user == null ? null : user.getHead(), R.drawable.default_avatar, true);
			if (user == null || TextUtils.isEmpty(user.getCertPicUrl())) {
				headTag[i].setVisibility(View.GONE);
			} else {
				headTag[i].setVisibility(View.VISIBLE);
				headTag[i].loadView(user.getCertPicUrl(), R.color.image_def);
			}
			userNameVs[i].setText(user == null ? "" : user.getName());
			// The text goes through TextFaceUtil, which turns face codes in the content into face
			// links.
			des[i].setText(TextFaceUtil.chatParseFaceLink(item.getContent()));
			showApplaud(i, item);
		}
	}

	/**
	 * The icon follows the applaud flag. A count of 0 shows the word "赞" instead of a number, and
	 * 5 shows "5". This is also called after a successful toggle, to redraw only that cell.
	 */
	private void showApplaud(int index, TopicApplaudItem.FlowItemBean item) {
		applaudiconVs[index].setImageResource(item.isIsApplaud() ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
		applaudsCountVs[index].setText(item.getApplaudCount() == 0 ? "赞" : item.getApplaudCount() + "");
	}

	/**
	 * 第 index 格的动态, 没有时为 null
	 */
	private TopicApplaudItem.FlowItemBean itemAt(int index) {
		// Null is returned for no data, no list, or an index past the end, so taps on the hidden
		// right cell of a one-item row do nothing.
		if (getData() == null || getData().getFlowItem() == null || getData().getFlowItem().size() <= index) {
			return null;
		}
		return getData().getFlowItem().get(index);
	}

	@OnClick(R.id.big_pic_list)
	public void itemClick() {
		toDetail(0);
	}

	@OnClick(R.id.big_pic_list_two)
	public void itemTwoClick() {
		toDetail(1);
	}

	private void toDetail(int index) {
		TopicApplaudItem.FlowItemBean item = itemAt(index);
		if (item != null) {
			// The detail page is opened by the item's string id.
			UrlSchemeProxy.showView(context).id(item.getId()).go();
		}
	}

	@OnClick(R.id.headView)
	public void headClick() {
		toUserHome(0);
	}

	@OnClick(R.id.headView_two)
	public void headTwoClick() {
		toUserHome(1);
	}

	private void toUserHome(int index) {
		TopicApplaudItem.FlowItemBean item = itemAt(index);
		if (item != null && item.getUser() != null) {
			// The user's int id is passed to the user home page; a missing user makes the tap do
			// nothing.
			UrlSchemeProxy.userHome(context).userId(item.getUser().getId()).go();
		}
	}

	@OnClick(R.id.applaudbox)
	public void applaudboxClick() {
		applaud(0);
	}

	@OnClick(R.id.applaudbox_two)
	public void applaudboxTwoClick() {
		applaud(1);
	}

	/**
	 * 点赞或取消点赞 (登录后); 成功后才改本地的数量和状态
	 */
	private void applaud(final int index) {
		final TopicApplaudItem.FlowItemBean item = itemAt(index);
		if (item == null) {
			return;
		}
		// The request runs only inside onLogin. The cast needs the view's context to be an
		// Activity.
		UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
				// The current flag, read when the request is sent, chooses between cancel and add.
				// The same value later fixes the direction of the count change.
				final boolean isApplaud = item.isIsApplaud();
				Net net = Net.url(isApplaud ? API.Show.cancelApplaud : API.Show.addApplaud);
				net.param("content_id", item.getId());
				net.showProgress(false);
				net.post(new Task<Result>() {
					@Override
					public void onResult(Result result) {
						if (result.success()) {
							// Example: with the item applauded at count 4, a successful cancel
							// sets the count to 3 and the flag to false. A failed result changes
							// nothing. The bean belongs to the bound data, so a later rebind shows
							// the new state too.
							item.setApplaudCount(item.getApplaudCount() + (isApplaud ? -1 : 1));
							item.setIsApplaud(!isApplaud);
							showApplaud(index, item);
						}
					}
				});
			}
		});
	}
}
