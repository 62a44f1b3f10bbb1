/*
 * Renders a BusinessHome into one inflated layout and also offers the static loaders, binders and
 * click handlers that BusinessHomepageActivity reuses with its own views. The instance bindView
 * calls those static binders for the shared parts and then fills the takeout-shop block. Like and
 * follow requests run inside UserApi.afterLogin's callback, flip the matching flag on the data
 * object only when the server reports success, and then run the given refresh runnable. The
 * instance refresh calls notifyChange, so the view is bound again from the changed object.
 * Instance click handlers cast context to Activity, so this view must be created with an Activity.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.circle.business.model.BusinessHome;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 商家主页 (含外卖店铺): 封面, 名称, 等级, 喜欢, 营业时间, 电话, 地址, 标签, 优惠, 相册, 介绍, 详情网页;
 * 点击的处理 (静态方法) 也供 BusinessHomepageActivity 使用
 */
public class BusinessHomeDataView extends DataView<BusinessHome> {
	// 喜欢 / 取消喜欢商家
	public static final String businessLike = API.basePre + "mag/user/v1/Merchant/businessLike";

	/**
	 * View fields that the constructor does not assign; bindView uses them directly, so they must
	 * be set before the first bind.
	 */
	ViewGroup layoutV;
	WebView bottomWebView;
	FrescoImageView picV;
	TextView storeName;
	FrescoImageView leavPic;
	ImageView likePic;
	TextView clickCount;
	TextView shopTime;
	LinearLayout youhuiView;
	LinearLayout youhuiCardView;
	LinearLayout pivView;
	TextView phoneTextView;
	TextView titleText;
	TextView contentV;
	TextView shopCount;
	View bottomView;
	View shopCircle;
	TextView attentionTextV;
	ImageView attentionImg;
	FlowLayout topicFlowLayoutV;
	View bgView;
	View scrollView;
	View paddingView;
	View businessShopV;
	FrescoImageView shopImg;
	TextView shopName;
	TextView scoreV;
	TextView startingPrice;
	TextView distributionPrice;
	View discountView;
	ViewGroup shopView;
	ViewGroup errorView;
	/**
	 * One star image per slot; the star count is the array length, not a fixed 5.
	 */
	ImageView[] scoreImgs;
	/**
	 * Matched by index with the flags array in bindView: coupon, promotion, pay.
	 */
	TextView[] labels;

	public BusinessHomeDataView(Context context) {
		super(context);
		// Inflated with no parent and handed to the base class as this data view's root.
		View view = View.inflate(context, R.layout.business_home_dataview, null);
		setView(view);
	}

	@Override
	public void bindView(BusinessHome data) {
		// Cleared on every bind, so an error shown by an earlier showError disappears once data is
		// bound.
		errorView.setVisibility(View.GONE);
		picV.loadView(data.getPic(), R.color.image_def);
		storeName.setText(data.getName());
		bindLevel(leavPic, data);
		bindLike(likePic, clickCount, data);
		shopTime.setText(data.getShopTime());
		phoneTextView.setText(data.getPhone());
		titleText.setText(data.getTitle());
		contentV.setText(data.getContent());
		shopCount.setText(data.getShopCount());
		shopCircle.setVisibility(TextUtils.isEmpty(data.getCircleId()) ? View.GONE : View.VISIBLE);
		bindAttention(attentionTextV, attentionImg, data);
		bindTags(context, topicFlowLayoutV, data);
		bindCoupons(context, youhuiView, youhuiCardView, data);
		bindPics(context, pivView, data);
		bindWeb(bottomWebView, data);

		// 外卖店铺
		if (TextUtils.isEmpty(data.getShopName())) {
			shopView.setVisibility(View.GONE);
		} else {
			shopView.setVisibility(View.VISIBLE);
			shopImg.loadView(data.getShopImg(), R.color.image_def);
			shopName.setText(data.getShopName());
			// score is a float, so for example 4.5 shows as "4.5分".
			scoreV.setText(data.getScore() + "分");
			// 第 i 颗星: 分数大于 i 时点亮
			for (int i = 0; i < scoreImgs.length; i++) {
				// For score 3.5, slots 0 to 3 pass 3.5 > i and slot 4 fails, so 4 stars light up;
				// any fractional part lights one more star.
				scoreImgs[i].setImageResource(data.getScore() > i ? R.drawable.business_star_f : R.drawable.business_star_n);
			}
			startingPrice.setText("起送 ¥" + data.getStartingPrice());
			distributionPrice.setText("配送 ¥" + data.getDistributionPrice());
			discountView.setVisibility(data.isDiscount() ? View.VISIBLE : View.GONE);
			// The order here must match the order of the views in labels.
			boolean[] flags = {data.isCoupon(), data.isPromotion(), data.isPay()};
			for (int i = 0; i < labels.length; i++) {
				labels[i].setVisibility(flags[i] ? View.VISIBLE : View.GONE);
			}
		}
	}

	/**
	 * 加载失败时显示
	 */
	public void showError() {
		// Only shows the error view; the next bindView hides it again.
		errorView.setVisibility(View.VISIBLE);
	}

	/**
	 * 取 userId 的商家主页
	 */
	public static void load(String userId, Task<Result> task) {
		// GET request to the merchant home endpoint; the result arrives in task's callback.
		Net net = Net.url(API.Business.businessHomePage);
		net.param("user_id", userId);
		net.get(task);
	}

	public static void bindLevel(FrescoImageView leavPic, BusinessHome data) {
		// A missing or empty level icon hides the image rather than leaving an empty placeholder.
		if (TextUtils.isEmpty(data.getLevelPic())) {
			leavPic.setVisibility(View.GONE);
		} else {
			leavPic.setVisibility(View.VISIBLE);
			leavPic.loadView(data.getLevelPic(), R.color.image_def);
		}
	}

	public static void bindLike(ImageView likePic, TextView clickCount, BusinessHome data) {
		likePic.setImageResource(data.isIsLike() ? R.drawable.business_like_f : R.drawable.business_like_n);
		// The integer count is joined to the label, for example 12 becomes "12喜欢".
		clickCount.setText(data.getLikeCount() + "喜欢");
	}

	public static void bindAttention(TextView attentionTextV, ImageView attentionImg, BusinessHome data) {
		// Both the label and the icon follow isFans, so they always change together.
		attentionTextV.setText(data.isIsFans() ? "已关注" : "关注");
		attentionImg.setImageResource(data.isIsFans() ? R.drawable.business_attention_f : R.drawable.business_attention_n);
	}

	/**
	 * 标签, 写法同商家列表 (AllMerchantDataView)
	 */
	public static void bindTags(Context context, FlowLayout flowLayout, BusinessHome data) {
		// Cleared first, so binding again after refresh does not add duplicate tags; null tags
		// leave the layout empty.
		flowLayout.removeAllViews();
		if (data.getTags() == null) {
			return;
		}
		for (AllMerchantBean.Tags tag : data.getTags()) {
			TextView tagV = (TextView) LayoutInflater.from(context).inflate(R.layout.text_merchant, null);
			tagV.setText(tag.getName());
			if (!TextUtils.isEmpty(tag.getColor())) {
				// mutate gives this view its own copy of the background, so recolouring one tag
				// does not change the other views that use the same drawable. The cast requires
				// text_merchant's background to be a GradientDrawable.
				GradientDrawable drawable = (GradientDrawable) tagV.getBackground().mutate();
				// The stroke is 2 pixels wide; a colour string that Color.parseColor cannot read
				// makes it throw an IllegalArgumentException.
				drawable.setStroke(2, Color.parseColor(tag.getColor()));
				tagV.setTextColor(Color.parseColor(tag.getColor()));
			}
			flowLayout.addView(tagV);
		}
	}

	public static void bindCoupons(Context context, View youhuiView, LinearLayout youhuiCardView, BusinessHome data) {
		youhuiCardView.removeAllViews();
		List<String> coupons = data.getCoupons();
		// An empty list hides the coupon row but still reaches the loop, which then adds nothing.
		youhuiView.setVisibility(coupons == null || coupons.isEmpty() ? View.GONE : View.VISIBLE);
		if (coupons == null) {
			return;
		}
		for (String coupon : coupons) {
			TextView couponV = (TextView) LayoutInflater.from(context).inflate(R.layout.text_merchant, null);
			couponV.setText(coupon);
			youhuiCardView.addView(couponV);
		}
	}

	/**
	 * 相册的前几张图, 一行排开
	 */
	public static void bindPics(Context context, LinearLayout pivView, BusinessHome data) {
		pivView.removeAllViews();
		List<String> pics = data.getPics();
		pivView.setVisibility(pics == null || pics.isEmpty() ? View.GONE : View.VISIBLE);
		if (pics == null) {
			return;
		}
		// Each thumbnail is an 80 dp square with a 5 dp right margin, and at most the first 4
		// pictures are shown; with 6 pictures, only indexes 0 to 3 are added.
		int size = IUtil.dip2px(context, 80);
		for (int i = 0; i < pics.size() && i < 4; i++) {
			FrescoImageView picV = new FrescoImageView(context);
			// Size is set on the image view and on its layout params, so both use the same square.
			picV.setWidthAndHeight(size, size);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
			params.rightMargin = IUtil.dip2px(context, 5);
			pivView.addView(picV, params);
			picV.loadView(pics.get(i), R.color.image_def);
		}
	}

	public static void bindWeb(WebView webView, BusinessHome data) {
		// With no detail URL the web view is hidden and nothing is loaded.
		if (TextUtils.isEmpty(data.getDetailUrl())) {
			webView.setVisibility(View.GONE);
		} else {
			webView.setVisibility(View.VISIBLE);
			webView.loadUrl(data.getDetailUrl());
		}
	}

	/**
	 * 封面和相册都打开商家相册
	 */
	public static void openPhotos(Activity activity, BusinessHome data) {
		// A null name is passed on as an empty title.
		UrlSchemeProxy.photoActivity(activity).userId(data.getUserId()).title(data.getName() == null ? "" : data.getName()).go();
	}

	/**
	 * 商圈, 相册, 电话, 门店地址, 关注, 咨询; refresh 在关注状态改变后调用
	 */
	public static void onClick(Activity activity, View view, BusinessHome data, Runnable refresh) {
		// The action is chosen by the tapped view's id; any other id does nothing.
		int id = view.getId();
		if (id == R.id.shop_circle) {
			UrlSchemeProxy.BusinessCircle circle = UrlSchemeProxy.businessCircle(activity).circleId(data.getCircleId());
			// fid is added only when present, while circleId is passed even if null.
			if (data.getFid() != null) {
				circle.fid(data.getFid());
			}
			circle.go();
		} else if (id == R.id.photo_layout) {
			openPhotos(activity, data);
		} else if (id == R.id.phone_layout) {
			if (!TextUtils.isEmpty(data.getPhone())) {
				// ACTION_DIAL opens the dialer with the number already filled in; it does not
				// place the call.
				activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getPhone())));
			}
		} else if (id == R.id.address_layout) {
			UrlSchemeProxy.storeActivity(activity).userId(data.getUserId()).go();
		} else if (id == R.id.guanzhu_layout) {
			attention(activity, data, refresh);
		} else if (id == R.id.consultation) {
			if (!TextUtils.isEmpty(data.getConsultLink())) {
				UrlScheme.toUrl(activity, data.getConsultLink());
			}
		}
	}

	/**
	 * 关注或取消关注商家
	 */
	public static void attention(final Activity activity, final BusinessHome data, final Runnable refresh) {
		// The follow request is sent from inside UserApi.afterLogin's onLogin callback.
		UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
				// The current flag picks the endpoint: a merchant already followed gets the remove
				// call, otherwise the add call.
				Net net = Net.url(data.isIsFans() ? API.User.fansRemove : API.User.fansAdd);
				net.param("user_id", data.getUserId());
				net.post(new Task<Result>() {
					@Override
					public void onResult(Result result) {
						if (result.success()) {
							// The flag changes only after the server reports success, so a failed
							// request leaves the view as it was.
							data.setIsFans(!data.isIsFans());
							refresh.run();
						}
						// The server message is shown after both success and failure.
						Ioc.get(IDialog.class).showToastShort(activity, result.msg());
					}
				});
			}
		});
	}

	/**
	 * 喜欢或取消喜欢
	 */
	public static void like(final Activity activity, final BusinessHome data, final Runnable refresh) {
		UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
				Net net = Net.url(businessLike);
				net.param("user_id", data.getUserId());
				// Sends 0 to remove a like and 1 to add one, based on the state before the
				// request.
				net.param("like", data.isIsLike() ? 0 : 1);
				// No progress dialog is shown for this request.
				net.showProgress(false);
				net.post(new Task<Result>() {
					@Override
					public void onResult(Result result) {
						if (result.success()) {
							data.setIsLike(!data.isIsLike());
							// The count is adjusted after the flag flips: a liked merchant with 10
							// likes becomes unliked with 9, and an unliked one with 10 becomes
							// liked with 11.
							data.setLikeCount(data.getLikeCount() + (data.isIsLike() ? 1 : -1));
							refresh.run();
						} else {
							// Unlike follow, a successful like shows no toast; only failures
							// report the server message.
							Ioc.get(IDialog.class).showToastShort(activity, result.msg());
						}
					}
				});
			}
		});
	}

	public static void openCoupons(Activity activity, BusinessHome data) {
		UrlSchemeProxy.AllCoupon coupon = UrlSchemeProxy.allCoupon(activity).userId(data.getUserId());
		// The circle id is added only when it is non-null.
		if (data.getCircleId() != null) {
			coupon.circleId(data.getCircleId());
		}
		coupon.go();
	}

	/**
	 * Re-binds this data view from the object it already holds after the like or follow state has
	 * changed.
	 */
	private final Runnable refresh = new Runnable() {
		@Override
		public void run() {
			notifyChange();
		}
	};

	public void clickPic() {
		if (getData() != null) {
			// Needs context to be an Activity; the cast fails otherwise.
			openPhotos((Activity) context, getData());
		}
	}

	public void onClick(View view) {
		if (getData() != null) {
			onClick((Activity) context, view, getData(), refresh);
		}
	}

	/**
	 * 外卖店铺和 "点餐" 都打开店铺
	 */
	public void orderClick() {
		// Does nothing before data is set or when the merchant has no shop link.
		if (getData() != null && !TextUtils.isEmpty(getData().getShopLink())) {
			UrlScheme.toUrl(context, getData().getShopLink());
		}
	}

	public void lickClick() {
		if (getData() != null) {
			like((Activity) context, getData(), refresh);
		}
	}

	public void YouhuiClick() {
		if (getData() != null) {
			openCoupons((Activity) context, getData());
		}
	}
}
