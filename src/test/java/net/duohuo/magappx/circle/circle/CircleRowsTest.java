/*
 * Checks circle rows on the pages that list them: the circle tab of mainIndex (all circles and my
 * circles), showAllCircle, and praiseMember. listen records, in order, the names of the ciccleTree
 * and circle_join_change events fired, so a test can tell which event a join sent. Rows are taken
 * by list position through Rows.row. Actions are checked both on the row views and in the stub
 * store, where member(n) tells whether user 1, the signed-in tester, belongs to circle n.
 */
package net.duohuo.magappx.circle.circle;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.Jobs;
import net.duohuo.magappx.circle.Rows;
import net.duohuo.magappx.circle.circle.model.CircleUpdateCount;
import net.duohuo.magappx.circle.clockin.ClockinActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.server.ServerRule;

import org.junit.Before;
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

/**
 * 圈子的各种行, 在列出它们的页面上: 首页的圈子标签 (全部圈子 / 我的圈子), 全部圈子页, 点赞的人页
 */
@RunWith(RobolectricTestRunner.class)
public class CircleRowsTest {
	@Rule
	public ServerRule server = new ServerRule();

	final List<String> events = new ArrayList<>();

	@Before
	public void listen() {
		// The same recording listener is registered under both event names with the tag
		// "CircleRowsTest".
		for (final String name : new String[]{API.Event.ciccleTree, API.Event.circle_join_change}) {
			Ioc.get(EventBus.class).registerListener(name, "CircleRowsTest", new OnEventListener() {
				@Override
				public boolean doInUI(Event event) {
					events.add(name);
					return false;
				}
			});
		}
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/**
	 * Reads membership straight from the stub store, not from the screen.
	 */
	boolean member(int circle) {
		return Rows.circle(server.get(), circle).getJSONArray("members").contains(1);
	}

	// 页面上的列表
	static ListView list(Activity host) {
		return (ListView) host.findViewById(R.id.listview);
	}

	// 选圈子的行: 每个分类一个标题行, 加入 (直接; 未登录时在登录页登录后) 和退出 (先确认), 发出 circle_tree_change
	@Test
	public void chooserRowsJoinAndLeave() {
		// In the chooser list, row 1 is the "商圈" category title (its item_view hidden), row 2 is
		// circle "城南商圈", and row 3 is the "打卡" title.
		ListView list = list(Jobs.openLink("magapp://mainIndex"));
		assertEquals("商圈", text(Rows.row(list, 1), net.duohuo.core.R.id.title));
		assertFalse(Rows.row(list, 1).findViewById(R.id.item_view).isShown());
		assertEquals("打卡", text(Rows.row(list, 3), net.duohuo.core.R.id.title));
		assertEquals("城南商圈", text(Rows.row(list, 2), R.id.name));

		// Signed out, add opens the login page; logging in there completes the join of circle 1.
		Jobs.click(Rows.row(list, 2).findViewById(net.duohuo.core.R.id.add));
		Activity login = Jobs.next();
		((TextView) login.findViewById(R.id.name)).setText("tester");
		((TextView) login.findViewById(R.id.password)).setText("123456");
		Jobs.click(login, R.id.login);
		assertTrue(member(1));
		// The join from this list fires ciccleTree first.
		assertEquals(API.Event.ciccleTree, events.get(0));
		View shop = Rows.row(list, 2);
		View early = Rows.row(list, 4);
		// Once signed in, rows 4 and 5 also show exit, so the tester already belongs to those
		// circles in the stub data.
		assertTrue(shop.findViewById(R.id.exit).isShown());
		assertTrue(early.findViewById(R.id.exit).isShown());
		assertTrue(Rows.row(list, 5).findViewById(R.id.exit).isShown());

		// Exit asks first: the tester is still a member until Rows.ok confirms, and then the same
		// row view switches back to add.
		Jobs.click(early.findViewById(R.id.exit));
		assertTrue(member(2));
		Rows.ok();
		assertFalse(member(2));
		assertTrue(early.findViewById(net.duohuo.core.R.id.add).isShown());
	}

	// 选择模式 (首页的链接带 isChoose=1): 点一行把圈子交回给打开选择页的页面
	@Test
	public void chooserRowInChooseModeReturnsTheCircle() {
		// With isChoose=1 the rows offer no exit button; a click returns the circle instead.
		Activity host = Jobs.openLink("magapp://mainIndex?isChoose=1");
		ListView list = list(host);
		assertFalse(Rows.row(list, 4).findViewById(R.id.exit).isShown());
		Jobs.click(Rows.row(list, 4).findViewById(R.id.item_view));
		// The host finishes with RESULT_OK and an intent holding circleId "2" and title "早起打卡".
		assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
		assertEquals("2", shadowOf(host).getResultIntent().getStringExtra("circleId"));
		assertEquals("早起打卡", shadowOf(host).getResultIntent().getStringExtra("title"));
		assertTrue(host.isFinishing());
	}

	// 我的圈子: 未读数, 点开记下看过的条数; 长按置顶或退出
	@Test
	public void myCircleRowsOpenPinAndQuit() {
		Jobs.signIn("tester", "123456");
		ListView list = list(Jobs.openLink("magapp://mainIndex"));
		// The second tab of the header row switches the list to my circles.
		Jobs.click(((ViewGroup) Rows.row(list, 0).findViewById(R.id.tabs)).getChildAt(1));
		View early = Rows.row(list, 1);
		assertEquals("早起打卡", text(early, R.id.name));
		// "2" is the count of unseen updates for circle 2.
		assertEquals("2", text(early, R.id.updatecount));

		Jobs.click(early.findViewById(R.id.item_view));
		assertEquals(ClockinActivity.class.getName(), started().getComponent().getClassName());
		// Opening the circle stores 3 as its seen count for catid 2, after which the badge is
		// hidden.
		assertEquals(3, Ioc.get(DhDB.class).queryFrist(CircleUpdateCount.class, "catid=?", "2").count);
		assertFalse(early.findViewById(R.id.updatecount).isShown());

		// Long click then item 0 pins circle 3 (tops keyed by user "1"), which moves "读书会" to row
		// 1 without starting an activity.
		assertTrue(Rows.row(list, 2).findViewById(R.id.item_view).performLongClick());
		Rows.pick(0);
		assertEquals(1, Rows.circle(server.get(), 3).getJSONObject("tops").getIntValue("1"));
		assertEquals("读书会", text(Rows.row(list, 1), R.id.name));
		assertEquals(null, started());

		// Item 1 then the confirm quits circle 3, and the list loses exactly one row.
		int rows = list.getAdapter().getCount();
		Rows.row(list, 1).findViewById(R.id.item_view).performLongClick();
		Rows.pick(1);
		Rows.ok();
		assertFalse(member(3));
		assertEquals("已退出圈子", ShadowToast.getTextOfLatestToast());
		assertEquals(rows - 1, list.getAdapter().getCount());
	}

	// 可加入的圈子: 加入, 新消息的点; 未登录时先去登录
	@Test
	public void joinableRowsJoinAndOpen() {
		// Signed out, add only opens the login page and does not join.
		View shop = Rows.row(list(Jobs.openLink("magapp://showAllCircle")), 0);
		Jobs.click(shop.findViewById(net.duohuo.core.R.id.add));
		assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
		assertFalse(member(1));

		Jobs.signIn("tester", "123456");
		// The circle tab's list is kept so that it can be checked after a join made on another
		// page.
		ListView tree = (ListView) Jobs.tab("圈子").getView().findViewById(R.id.listview);
		ListView list = list(Jobs.openLink("magapp://showAllCircle"));
		shop = Rows.row(list, 0);
		Jobs.click(shop.findViewById(net.duohuo.core.R.id.add));
		assertTrue(member(1));
		assertFalse(shop.findViewById(net.duohuo.core.R.id.add).isShown());
		// Joining from showAllCircle fires circle_join_change rather than ciccleTree.
		assertEquals(API.Event.circle_join_change, events.get(0));
		// 首页的圈子标签: 已加入, 我的圈子里有它
		assertTrue(Rows.row(tree, 2).findViewById(R.id.exit).isShown());
		Jobs.click(((ViewGroup) Rows.row(tree, 0).findViewById(R.id.tabs)).getChildAt(1));
		assertEquals("城南商圈", text(Rows.row(tree, 1), R.id.name));

		View early = Rows.row(list, 1);
		// The new-message dot is shown until the row is opened; the click opens circle "2" and
		// hides the dot.
		assertTrue(early.findViewById(R.id.msg_dot).isShown());
		Jobs.click(early.findViewById(R.id.item_view));
		assertEquals("2", started().getStringExtra("circleId"));
		assertFalse(early.findViewById(R.id.msg_dot).isShown());
	}

	// 点赞的人: 头像, 名字, 点开主页; 打卡记录的, 动态标签里一条动态的
	@Test
	public void praiseRowsOpenTheUser() {
		// The target url is encoded so that its own query does not merge into the magapp link.
		ListView list = list(Jobs.openLink("magapp://praiseMember?url="
				+ Uri.encode(API.basePre + "mag/circle/v1/PunchCard/applaudPage?content_id=203")));
		// Counts only praise rows by unwrapping the header adapter; Rows.row(list, 1) is the first
		// row after the header.
		assertEquals(2, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
		assertEquals("小红", text(Rows.row(list, 1), R.id.user_name));
		Jobs.click(Rows.row(list, 1).findViewById(R.id.item_member));
		assertEquals("2", started().getStringExtra("userId"));

		// 动态的热门: 第一条 "豆浆油条", 小红和 lisi 赞过
		View shows = Jobs.tab("动态").getView();
		// layout2 switches the feed to hot, whose first entry's applauds open that entry's praise
		// list.
		Jobs.click(shows.findViewById(R.id.layout2));
		Jobs.click(Rows.row((ListView) shows.findViewById(R.id.listview), 0).findViewById(R.id.applauds));
		list = list(Jobs.next());
		assertEquals(2, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
		assertEquals("lisi", text(Rows.row(list, 1), R.id.user_name));
		Jobs.click(Rows.row(list, 1).findViewById(R.id.item_member));
		assertEquals("3", started().getStringExtra("userId"));
	}
}
