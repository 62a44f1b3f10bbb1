/*
 * Lists clock-in items for a circle, and a task when given, in one paging adapter whose address
 * switches between new and hot by tab. The first successful page also yields the task, used for
 * the title and the detail link, and the share data. Share, detail and post actions start from
 * these fields, and each checks that they are loaded first. A recordOk listener refreshes the list
 * and is removed in onDestroy under the same key.
 */
package net.duohuo.magappx.circle.clockin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.clockin.dataview.ClockInItemDataView;
import net.duohuo.magappx.circle.clockin.model.ClockInItem;
import net.duohuo.magappx.circle.show.dataview.ShowListHeadTab;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 打卡列表 (punchCardList, 参数 circleId, taskId): 最新 / 热门两个标签; 标题栏有发布打卡, 分享和任务详情;
 * 发布成功 (recordOk) 后刷新
 */
@SchemeName("punchCardList")
public class ClockinActivity extends MagBaseActivity implements ShowListHeadTab.OnTabChangeListener, DataPage.OnLoadSuccessCallBack {
	/**
	 * Filled from the intent by ClockinActivity$$Proxy, under circleId or its camel2Underline key.
	 */
	@Extra
	String circleId;
	@Extra
	String taskId;
	/**
	 * Set by ClockinActivity$$Proxy through Ioc; onCreate uses it to register the recordOk
	 * listener.
	 */
	@Inject
	EventBus bus;

	MagListView clockListview;
	View naviLine;
	TextView naviBackText;
	LinearLayout navigatorBar;
	ImageView iconNaviBack;
	ViewGroup tabsLayout;
	ImageView shareV;
	ImageView details;
	ImageView postV;

	/**
	 * Header tabs: index 0 is 最新, index 1 is 热门.
	 */
	ShowListHeadTab tabs;
	DataPageAdapter adapter;
	/**
	 * Null until the first page returns sharedata; shareClick checks for it.
	 */
	Share share;
	// 任务的标题和链接, 来自列表的结果
	JSONObject task;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hasNavigatorBar(false);
		setContentView(R.layout.clockin_activity);
		// 再绑定一次, 标题栏的点击由本页处理 (滚到顶部)
		ButterKnife.bind(this);
		setTitle("打卡");
		postV.setImageResource(R.drawable.navi_icon_post);
		postV.setVisibility(View.VISIBLE);
		shareV.setImageResource(R.drawable.navi_icon_share);
		shareV.setVisibility(View.VISIBLE);
		details.setImageResource(R.drawable.navi_icon_detail);
		details.setVisibility(View.VISIBLE);

		tabs = new ShowListHeadTab(this, "最新", "热门");
		tabs.setOnTabChangeListener(this);
		// The tabs go into tabsLayout rather than into the list header.
		tabs.tabsAddTo(tabsLayout);

		adapter = new DataPageAdapter(this, API.Clock.clockIncontentNew, ClockInItem.class, ClockInItemDataView.class);
		// circle_id is always sent, even as null; task_id only when taskId is non-empty, so an
		// empty extra asks for the whole circle.
		adapter.param("circle_id", circleId);
		if (!TextUtils.isEmpty(taskId)) {
			adapter.param("task_id", taskId);
		}
		adapter.addOnLoadSuccessCallBack(this);
		// Loads the first page at once; onLoadSuccess will then fill task and share.
		adapter.next();
		clockListview.setAutoLoad();
		clockListview.setAdapter(adapter);

		// The key is the simple class name, the same key onDestroy uses to remove this listener.
		bus.registerListener(API.Event.recordOk, getClass().getSimpleName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				adapter.refresh();
				return super.doInUI(event);
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		bus.unregisterListener(API.Event.recordOk, getClass().getSimpleName());
	}

	@Override
	public void onTabChange(int tab) {
		// Tab 1 picks the hot list and any other index the new list, e.g. tab 0 gives
		// clockIncontentNew.
		adapter.setUrl(tab == 1 ? API.Clock.clockIncontentHot : API.Clock.clockIncontentNew);
		// Reloads from page 1, so onLoadSuccess runs again and updates task and share for the new
		// list.
		adapter.refresh();
	}

	@Override
	public void onLoadSuccess(Task task, int page) {
		Result result = task.getResult();
		// Only a successful first page updates the page; e.g. page 2, a null result or a failed
		// result returns at once and keeps the current task and share.
		if (page != 1 || result == null || !result.success()) {
			return;
		}
		JSONObject json = result.json();
		// A reply without a task object keeps the previous task and title.
		if (json.getJSONObject("task") != null) {
			// this is needed because the task parameter hides the field here.
			this.task = json.getJSONObject("task");
			setTitle(this.task.getString("title"));
		}
		if (json.getJSONObject("sharedata") != null) {
			// The sharedata object goes back to JSON text so fastjson can parse it into a Share.
			share = JSON.parseObject(json.getJSONObject("sharedata").toJSONString(), Share.class);
		}
	}

	public void shareClick() {
		// Before a first page with sharedata, the user gets a retry toast rather than an empty
		// share window.
		if (share == null) {
			showToast("数据加载中，请稍后再试...");
			return;
		}
		SharePopWindow popWindow = new SharePopWindow(this);
		popWindow.setShare(share);
		popWindow.show(this);
	}

	/**
	 * 任务详情
	 */
	public void detail() {
		// task comes only from a successful first page, so until then the detail page cannot be
		// built.
		if (task == null) {
			showToast("数据加载中，请稍后再试...");
			return;
		}
		// str turns each null into "", so the builder never gets null for link, title or the ids.
		UrlSchemeProxy.taskDetail(this)
				.link(str(task.getString("link")))
				.title(str(task.getString("title")))
				.circleId(str(circleId))
				.taskId(str(taskId)).go();
	}

	/**
	 * 发布打卡
	 */
	public void onNavActionClick(View view) {
		// Posting needs a logged-in user; afterLogin runs the callback once there is one.
		UserApi.afterLogin(this, new UserApi.LoginCallBack() {
			@Override
			public void onLogin() {
				UrlSchemeProxy.recordPost(getActivity()).circleId(str(circleId)).go();
			}
		});
	}

	/**
	 * 点标题栏回到顶部
	 */
	public void naviBarClick() {
		// Jumps to the first row of the list.
		clockListview.setSelection(0);
	}

	/**
	 * Null-to-empty helper for the builders: null gives "", any other value is returned as is.
	 */
	private static String str(String s) {
		return s == null ? "" : s;
	}
}
