/*
 * Shows one merchant's home page. onCreate hides the content and asks BusinessHomeDataView.load
 * for the merchant named by userId. On success, the JSON data is parsed into home and bindView
 * fills every view through BusinessHomeDataView's static binders. Taps are handed to that class's
 * static handlers together with the refresh runnable. Those handlers flip like or follow state on
 * home in place and then run refresh, so the page re-binds without reloading.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.dataview.BusinessHomeDataView;
import net.duohuo.magappx.circle.business.model.BusinessHome;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FlowLayout;

/**
 * 商家主页 (userBussinessHome, 参数 userId): 从服务器取商家信息后显示; 点击的处理同 BusinessHomeDataView
 */
@SchemeName("userBussinessHome")
public class BusinessHomepageActivity extends MagBaseActivity {
	/**
	 * Filled from the launch intent by the matching $$Proxy class and sent to the server as
	 * user_id.
	 */
	@Extra
	String userId;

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

	/**
	 * Stays null until the first successful load, and every click handler below checks it first,
	 * so taps made before the data arrives do nothing.
	 */
	BusinessHome home;

	/**
	 * Passed to the shared like and follow handlers, which run it after changing home, so the
	 * whole page is bound again from the updated object.
	 */
	final Runnable refresh = new Runnable() {
		@Override
		public void run() {
			bindView();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.business_homepage_activity);
		setTitle("商家主页");
		// 拿到数据前不显示内容
		layoutV.setVisibility(View.GONE);
		bottomView.setVisibility(View.GONE);
		// The request is asynchronous; the layout stays hidden until onResult binds the data.
		loadData();
	}

	private void loadData() {
		BusinessHomeDataView.load(userId, new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// If the request fails or returns no data, only the server message is shown as a
				// toast, and the content and bottom bar stay hidden.
				if (result.success() && result.getData() != null) {
					// The data object is turned back into a JSON string and parsed again into
					// BusinessHome by fastjson.
					home = JSON.parseObject(result.getData().toJSONString(), BusinessHome.class);
					bindView();
				} else {
					showToast(result.msg());
				}
			}
		});
	}

	/**
	 * Needs home to be non-null. It repeats BusinessHomeDataView.bindView without the takeout-shop
	 * block and without the error view, and it is safe to call again because the list binders
	 * clear their containers first.
	 */
	void bindView() {
		layoutV.setVisibility(View.VISIBLE);
		bottomView.setVisibility(View.VISIBLE);
		// Replaces the placeholder title set in onCreate with the merchant name.
		setTitle(home.getName());
		picV.loadView(home.getPic(), R.color.image_def);
		storeName.setText(home.getName());
		BusinessHomeDataView.bindLevel(leavPic, home);
		BusinessHomeDataView.bindLike(likePic, clickCount, home);
		shopTime.setText(home.getShopTime());
		phoneTextView.setText(home.getPhone());
		titleText.setText(home.getTitle());
		contentV.setText(home.getContent());
		shopCount.setText(home.getShopCount());
		// The business-circle entry is shown only when circleId is neither null nor empty.
		shopCircle.setVisibility(home.getCircleId() == null || home.getCircleId().length() == 0 ? View.GONE : View.VISIBLE);
		BusinessHomeDataView.bindAttention(attentionTextV, attentionImg, home);
		BusinessHomeDataView.bindTags(this, topicFlowLayoutV, home);
		BusinessHomeDataView.bindCoupons(this, youhuiView, youhuiCardView, home);
		BusinessHomeDataView.bindPics(this, pivView, home);
		BusinessHomeDataView.bindWeb(bottomWebView, home);
	}

	public void clickPic() {
		if (home != null) {
			BusinessHomeDataView.openPhotos(this, home);
		}
	}

	public void onClick(View view) {
		if (home != null) {
			BusinessHomeDataView.onClick(this, view, home, refresh);
		}
	}

	/**
	 * Toggles the like state through the shared handler; after a successful request the count and
	 * icon are re-bound through refresh.
	 */
	public void lickClick() {
		if (home != null) {
			BusinessHomeDataView.like(this, home, refresh);
		}
	}

	/**
	 * Opens the coupon list for this merchant; the circle id is added only when home has one.
	 */
	public void YouhuiClick() {
		if (home != null) {
			BusinessHomeDataView.openCoupons(this, home);
		}
	}
}
