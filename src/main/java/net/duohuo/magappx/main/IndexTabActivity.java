/*
 * Home screen. It builds a bottom bar of four equal-width text tabs. The first three swap a
 * fragment, looked up by key through UrlSchemeProxy, into tab_content. The fourth, "我的", opens the
 * user-info scheme URL instead of a fragment. The first tab is shown on creation. If a toUrl extra
 * was supplied, that URL is opened afterwards, on top of the home page.
 */
package net.duohuo.magappx.main;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.AppPopups;

/**
 * 首页: 底部标签切换 fragment 页面, "我的" 打开个人中心; toUrl 为启动时要打开的链接
 */
@SchemeName("mainIndex")
public class IndexTabActivity extends MagBaseActivity {
	/**
	 * Filled from the intent by IndexTabActivity$$Proxy; null or empty means no link is opened at
	 * start.
	 */
	@Extra
	String toUrl;

	// 标签名称和它的 fragment key
	static final String[][] tabs = {{"圈子", "groupTree"}, {"动态", "showIndexList"}, {"发现", "activitylist"}};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.index_tab_activity);
		// 站点配置在启动时就去取, 登录注册等页面打开时已经有了
		Ioc.get(SiteConfig.class);
		AppPopups.atStart(this);
		setTitle(getString(R.string.app_name));
		getNavigator().hideBack();
		// The loop's tab variable is final and captured per listener, so each tab opens its own
		// key, for example the second opens "showIndexList".
		LinearLayout tabBar = (LinearLayout) findViewById(R.id.tab_bar);
		for (final String[] tab : tabs) {
			addTab(tabBar, tab[0], new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showTab(tab[1]);
				}
			});
		}
		// Not part of tabs, so it never replaces tab_content; tapping it only navigates to the
		// scheme URL.
		addTab(tabBar, "我的", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UrlScheme.toUrl(getActivity(), UrlScheme.appcode + "://userInfo");
			}
		});
		// Shows "groupTree" before any tap, so tab_content is never empty after creation.
		showTab(tabs[0][1]);
		// Runs after the first tab is committed, so the page opened here sits over a fully built
		// home screen.
		if (!TextUtils.isEmpty(toUrl)) {
			UrlScheme.toUrl(this, toUrl);
		}
	}

	private void addTab(LinearLayout tabBar, String name, View.OnClickListener l) {
		TextView tab = new TextView(this);
		tab.setText(name);
		tab.setGravity(Gravity.CENTER);
		tab.setOnClickListener(l);
		// Width 0 with weight 1 splits the bar evenly: with the four tabs added in onCreate, each
		// gets a quarter.
		tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
	}

	/**
	 * Builds a new fragment instance on every call, so tapping the current tab again replaces it
	 * with a fresh one.
	 */
	private void showTab(String key) {
		try {
			Fragment fragment = (Fragment) UrlSchemeProxy.urlToFragment(key).newInstance();
			getFragmentManager().beginTransaction().replace(R.id.tab_content, fragment).commit();
		} catch (Exception e) {
			// Any failure, such as an unknown key or a class with no usable no-arg constructor, is
			// rethrown unchecked and stops the activity rather than leaving an empty tab.
			throw new RuntimeException(e);
		}
	}
}
