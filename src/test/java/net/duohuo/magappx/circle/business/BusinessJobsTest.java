/*
 * Drives the business circle pages end to end through links opened with Jobs, against the stub
 * server of ServerRule: forum detail, merchant list, circle detail without fid, and the merchant
 * homepage. Each test reads texts and visibility off the opened activity and clicks through Jobs.
 * It then checks either the next activity, the intent recorded as started, or the change made to
 * the server's store, read through Rows.circle. Tests that join, like or follow sign in first,
 * while businessHomepageErrors opens its second page signed out on purpose.
 */
package net.duohuo.magappx.circle.business;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.Jobs;
import net.duohuo.magappx.circle.Rows;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BusinessJobsTest {
	@Rule
	public ServerRule server = new ServerRule();

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Takes the next intent from Robolectric's queue of started activities; each call consumes
	 * one, so calls must follow the clicks in the same order.
	 */
	static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	// 版块详情: 信息, 版块分类 (点开它的链接), 加入栏
	@Test
	public void forumDetailShowsItsCardCategoriesAndJoinBar() {
		Jobs.signIn("tester", "123456");
		// With fid=11 the forum card is shown; the counts below come from the stub data for circle
		// 1 (3 threads, 2 members).
		Activity a = Jobs.openLink("magapp://businessInfo?circle_id=1&fid=11&typeShare=0");
		assertEquals("城南商圈", text(a, R.id.forum_name));
		assertEquals("主题 3  成员 2", text(a, R.id.forum_count));
		assertEquals(View.VISIBLE, a.findViewById(R.id.forum_business).getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.child_title).getVisibility());

		assertEquals("加入", text(a, R.id.join_text));
		// Joining flips the label to "退出" and stores member id 1, the signed-in tester, in circle
		// 1.
		Jobs.click(a, R.id.join_box);
		assertEquals("退出", text(a, R.id.join_text));
		assertTrue(Rows.circle(server.get(), 1).getJSONArray("members").contains(1));

		ViewGroup childs = a.findViewById(R.id.childs);
		// The forum has two categories; the second opens BusinessListActivity for fid "13", which
		// holds one entry.
		assertEquals(2, childs.getChildCount());
		Jobs.click(childs.getChildAt(1).findViewById(R.id.item_view));
		BusinessListActivity list = Jobs.next();
		assertEquals("13", list.fid);
		assertEquals(1, list.adapter.getCount());
	}

	// 没有 fid: 圈子信息; 商圈列表的 "详情" 用 builder (typeShare) 打开它
	@Test
	public void businessListShowsMerchantsAndOpensTheirHomeAndTheCircleDetail() {
		// Link without typeShare; the title comes from circle 1, and the list holds the circle's
		// two merchants.
		BusinessListActivity a = (BusinessListActivity) Jobs.openLink("magapp://businessCircle?circleId=1&fid=11");
		assertEquals("城南商圈", a.getNavigator().getTitle());
		ListView list = a.findViewById(R.id.listview);
		assertEquals(2, a.adapter.getCount());
		assertEquals(View.VISIBLE, a.findViewById(R.id.floatButton).getVisibility());

		// Rows.row counts header views, so the first merchant row sits at getHeaderViewsCount().
		View first = Rows.row(list, list.getHeaderViewsCount());
		assertEquals("小红面馆", ((TextView) first.findViewById(net.duohuo.core.R.id.title)).getText().toString());
		// "1喜欢" is the merchant's single like in the stub data.
		assertEquals("1喜欢", ((TextView) first.findViewById(R.id.like)).getText().toString());
		assertEquals(2, ((ViewGroup) first.findViewById(R.id.topic_flow_layout)).getChildCount());
		// 商家的个人主页显示他的商家主页
		Jobs.click(first.findViewById(R.id.merchantLayout));
		// The merchant row opens the user home, which, for a merchant, shows the store page titled
		// with its name.
		UserHomeActivity home = Jobs.next();
		assertEquals("小红面馆", text(home, R.id.store_name));
		assertEquals("小红面馆", home.getNavigator().getTitle());
		Jobs.click(home, R.id.address_layout);
		assertEquals(StoreActivity.class.getName(), started().getComponent().getClassName());

		Jobs.click(a, R.id.floatButton);
		assertEquals(AllCouponActivity.class.getName(), started().getComponent().getClassName());
		// The first navigator action hands on circleId "1"; the second only shows a popup window.
		Jobs.click(a, R.id.navi_action);
		assertEquals("1", started().getStringExtra("circleId"));
		Jobs.click(a, R.id.navi_action_second);
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

		// The third action opens BusinessInfoActivity with type 0, which shows thread_box, unlike
		// the typeShare=1 link in the next test.
		Jobs.click(a, R.id.navi_action_third);
		BusinessInfoActivity info = Jobs.next();
		assertEquals(0, info.type);
		assertEquals(View.VISIBLE, info.findViewById(R.id.thread_box).getVisibility());
		assertEquals("城南商圈", text(info, R.id.forum_name));
	}

	@Test
	public void circleDetailWithoutFidShowsTheCircle() {
		// No fid and typeShare=1: the circle card (name and counts of circle 2) is shown and
		// thread_box is hidden.
		Activity a = Jobs.openLink("magapp://businessInfo?circle_id=2&typeShare=1");
		assertEquals(View.GONE, a.findViewById(R.id.thread_box).getVisibility());
		assertEquals("早起打卡", text(a, R.id.circle_name));
		assertEquals("成员 2 · 动态 3", text(a, R.id.circle_count));
		assertEquals("加入", ((TextView) a.findViewById(R.id.show_top).findViewById(R.id.join_text)).getText().toString());
	}

	// 商家主页: 喜欢, 关注 (存到服务器), 商圈, 相册, 门店, 优惠券, 咨询
	@Test
	public void businessHomepageLikesFollowsAndOpensItsPages() {
		Jobs.signIn("tester", "123456");
		// userId=2 is the merchant "小红面馆" in circle 1's merchants.
		Activity a = Jobs.openLink("magapp://userBussinessHome?userId=2");
		assertEquals("小红面馆", text(a, R.id.store_name));
		assertEquals("1喜欢", text(a, R.id.click_count));

		// A like raises the count from 1 to 2 and adds user 1 to the likes of the first merchant
		// in the store.
		Jobs.click(a, R.id.like_view);
		assertEquals("2喜欢", text(a, R.id.click_count));
		assertTrue(Rows.circle(server.get(), 1).getJSONArray("merchants").getJSONObject(0).getJSONArray("likes").contains(1));

		Jobs.click(a, R.id.guanzhu_layout);
		assertEquals("已关注", text(a, R.id.attention_text));
		// The follow is stored as the exact JSON pair user_id 1, follow_id 2.
		assertTrue(server.get().store().list("follows").toString().contains("{\"user_id\":1,\"follow_id\":2}"));

		Jobs.click(a, R.id.shop_circle);
		Intent circle = started();
		assertEquals(BusinessListActivity.class.getName(), circle.getComponent().getClassName());
		assertEquals("1", circle.getStringExtra("circleId"));
		Jobs.click(a, R.id.photo_layout);
		assertEquals(PhotoShopActivity.class.getName(), started().getComponent().getClassName());
		Jobs.click(a, R.id.address_layout);
		assertEquals(StoreActivity.class.getName(), started().getComponent().getClassName());
		Jobs.click(a, R.id.youhui_text);
		assertEquals(AllCouponActivity.class.getName(), started().getComponent().getClassName());
		Jobs.click(a, R.id.consultation);
		// The consultation entry passes on the merchant's user id "2".
		assertEquals("2", started().getStringExtra("userId"));
	}

	@Test
	public void businessHomepageErrors() {
		// User 9 is not a merchant in the stub data: the reply's message is toasted and the main
		// layout stays hidden.
		Activity a = Jobs.openLink("magapp://userBussinessHome?userId=9");
		assertEquals("商家不存在", ShadowToast.getTextOfLatestToast());
		assertFalse(a.findViewById(R.id.layout).isShown());

		// 未登录: 喜欢先去登录, 不发请求
		a = Jobs.openLink("magapp://userBussinessHome?userId=2");
		Jobs.click(a, R.id.like_view);
		assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
		// The likes list still holds only its single original entry, so no like request reached
		// the server.
		assertEquals(1, Rows.circle(server.get(), 1).getJSONArray("merchants").getJSONObject(0).getJSONArray("likes").size());
	}
}
