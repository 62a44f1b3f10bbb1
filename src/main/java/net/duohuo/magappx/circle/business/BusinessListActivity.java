/*
 * Lists the merchants of one business circle through a paging adapter that sends circle_id and
 * fid. The first page's response also carries a "circle" object. onLoadSuccess reads the title,
 * share data and floating-ad link from it, and the share and ad buttons use those values. A scroll
 * listener switches the title bar between transparent and the faded background, and fadeNavi runs
 * only when that state changes. The header buttons open the all-merchants list, the share popup,
 * the floating-ad link and the circle detail page.
 */
package net.duohuo.magappx.circle.business;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.business.dataview.AllMerchantDataView;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 商圈的商家列表 (businessCircle, 参数 circleId, fid): 标题栏有全部商家, 分享和商圈详情, 有浮动广告时显示;
 * 列表滚动后标题栏换成不透明的背景
 */
@SchemeName("businessCircle")
public class BusinessListActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {
	/**
	 * Filled from the launch intent by the matching $$Proxy class; may be null, which the click
	 * handlers turn into "".
	 */
	@Extra
	String circleId;
	@Extra
	String fid;

	MagListView listView;
	ImageView iconNaviBack;
	TextView naviBackText;
	ImageView allBusinessV;
	ImageView shareV;
	RelativeLayout naviBar;
	View naviLine;
	LinearLayout navigatorBar;
	ImageView floatAdV;
	ViewGroup tabsLayout;
	ImageView detailV;
	/**
	 * Background used once the list has scrolled away from its first item.
	 */
	Drawable navi_fade_bg;
	/**
	 * Colour given to the back-button text each time fadeNavi runs, whether or not the bar is
	 * faded.
	 */
	int navigator_action;

	DataPageAdapter adapter;
	/**
	 * Stays null until a first page carrying sharedata has loaded; shareClick checks it.
	 */
	Share share;
	// 浮动广告的链接
	String floatLink;
	/**
	 * Holds the bar's current state, so the scroll listener calls fadeNavi only when it really
	 * changes.
	 */
	boolean naviFaded;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called before setContentView; this screen styles its own navigatorBar in fadeNavi.
		hasNavigatorBar(false);
		setContentView(R.layout.business_list_activity);
		setTitle("商圈");
		allBusinessV.setImageResource(R.drawable.navi_icon_all);
		allBusinessV.setVisibility(View.VISIBLE);
		shareV.setImageResource(R.drawable.navi_icon_share);
		shareV.setVisibility(View.VISIBLE);
		detailV.setImageResource(R.drawable.navi_icon_detail);
		detailV.setVisibility(View.VISIBLE);
		// Hidden until the first page supplies a non-empty floatLink.
		floatAdV.setVisibility(View.GONE);
		tabsLayout.setVisibility(View.GONE);
		// The list opens at its top, so the bar starts transparent; this also sets naviFaded to
		// false.
		fadeNavi(false);

		adapter = new DataPageAdapter(this, API.Business.businessCircle, AllMerchantBean.class, AllMerchantDataView.class);
		adapter.param("circle_id", circleId);
		adapter.param("fid", fid);
		// Registered before next(), so the first page's callback, which carries the circle header,
		// is not missed.
		adapter.addOnLoadSuccessCallBack(this);
		// Requests page 1; the circle header is read only from that page.
		adapter.next();
		listView.setAutoLoad();
		listView.setAdapter(adapter);
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Faded as soon as the first visible row is no longer row 0. For example,
				// scrolling until row 1 is at the top gives firstVisibleItem 1, so fade is true;
				// scrolling back gives 0, so the bar turns transparent again.
				boolean fade = firstVisibleItem > 0;
				if (fade != naviFaded) {
					fadeNavi(fade);
				}
			}
		});
	}

	/**
	 * 列表在顶部时标题栏透明, 滚动后用 navi_fade_bg
	 */
	void fadeNavi(boolean fade) {
		naviFaded = fade;
		// The divider line shows only in the faded state, so the transparent bar over the top of
		// the list has no line.
		if (fade) {
			navigatorBar.setBackground(navi_fade_bg);
		} else {
			navigatorBar.setBackgroundColor(Color.TRANSPARENT);
		}
		naviLine.setVisibility(fade ? View.VISIBLE : View.GONE);
		naviBackText.setTextColor(navigator_action);
	}

	@Override
	public void onLoadSuccess(Task task, int page) {
		Result result = task.getResult();
		// Later pages and failed or missing results leave the header values as they are.
		if (page != 1 || result == null || !result.success()) {
			return;
		}
		// Without a "circle" object the title stays "商圈", share stays null and the floating ad
		// stays hidden.
		JSONObject circle = result.json().getJSONObject("circle");
		if (circle == null) {
			return;
		}
		// An empty or missing name keeps the default title.
		if (!TextUtils.isEmpty(circle.getString("name"))) {
			setTitle(circle.getString("name"));
		}
		if (circle.getJSONObject("sharedata") != null) {
			// Parsed through a JSON string round trip into a Share; without sharedata, share keeps
			// its earlier value.
			share = JSON.parseObject(circle.getJSONObject("sharedata").toJSONString(), Share.class);
		}
		// Overwritten on every first-page load; an empty or missing link hides the floating ad
		// again.
		floatLink = circle.getString("floatLink");
		floatAdV.setVisibility(TextUtils.isEmpty(floatLink) ? View.GONE : View.VISIBLE);
	}

	/**
	 * 全部商家
	 */
	public void selectClick() {
		// A null circleId is passed on as an empty string.
		UrlSchemeProxy.allBusiness(this).circleId(circleId == null ? "" : circleId).go();
	}

	public void shareClick() {
		// Also reached when the first page had no sharedata, not only while it is still loading.
		if (share == null) {
			showToast("数据加载中，请稍后再试...");
			return;
		}
		SharePopWindow popWindow = new SharePopWindow(this);
		popWindow.setShare(share);
		popWindow.show(this);
	}

	public void floatButtonClick() {
		// Tapping does nothing while floatLink is empty, although the view is normally hidden then
		// anyway.
		if (!TextUtils.isEmpty(floatLink)) {
			UrlScheme.toUrl(this, floatLink);
		}
	}

	/**
	 * 商圈详情
	 */
	public void detailsClick() {
		// Opens the circle detail screen with typeShare 0 and passes circle_id and fid as extra
		// data, turning nulls into empty strings.
		UrlSchemeProxy.BusinessInfo info = UrlSchemeProxy.businessInfo(this).typeShare(0);
		info.data("circle_id", circleId == null ? "" : circleId);
		info.data("fid", fid == null ? "" : fid);
		info.go();
	}
}
