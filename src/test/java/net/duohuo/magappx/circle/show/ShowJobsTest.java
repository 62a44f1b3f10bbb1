/*
 * Drives the show (post) screens end to end under Robolectric against a fake server, then checks
 * both the rendered views and what the server's store recorded after each tap. The static helpers
 * row, rows, text and opened read list rows, count adapter rows and assert the next started
 * activity; TopicJobsTest imports three of them. Each test signs in, or deliberately does not,
 * then opens a screen through a magapp link or a tab. It clicks through the screen and reads the
 * store's shows, follows or comments to see the effect. Post ids start at 1 while the store's
 * shows array is zero-based.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.Jobs;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.CommentPopWindow;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 动态的工作: 分享卡片详情, 圈子的动态页, 动态详情, 发动态, 动态列表的两个标签页
 */
@RunWith(RobolectricTestRunner.class)
public class ShowJobsTest {
	/**
	 * Tests read and change the fake server's store through this rule, for example adding shows
	 * before a screen opens or clearing them.
	 */
	@Rule
	public ServerRule server = new ServerRule();

	/** 列表第 position 行 (含头部); 不在屏幕上时先滚到它 */
	static View row(ListView list, int position) {
		// An off-screen row has no child view, so the list is scrolled there and settled first.
		// The child index is then relative to the first visible row: with row 18 first visible,
		// position 20 is child 2.
		if (position < list.getFirstVisiblePosition() || position > list.getLastVisiblePosition()) {
			list.setSelection(position);
			Jobs.settle();
		}
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	/** 列表的行数, 不含头部和底部 */
	static int rows(ListView list) {
		// The cast needs a list with header or footer views so that its adapter is wrapped. The
		// wrapped count leaves those views out, which is how the feed test reads exactly 20 and
		// then 30 rows.
		return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	/** 刚打开的页面的 intent, 它是 cls */
	static Intent opened(Class<?> cls) {
		// getNextStartedActivity removes the intent from Robolectric's queue, so each call checks
		// the next activity started after the previous call. With nothing queued, getComponent
		// fails on null.
		Intent it = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(cls.getName(), it.getComponent().getClassName());
		return it;
	}

	JSONArray shows() {
		return server.get().store().list("shows");
	}

	JSONObject show(int id) {
		// Post id 1 is index 0; this holds only while the shows array is ordered by id with no
		// gaps.
		return shows().getJSONObject(id - 1);
	}

	/** 监听 event, 记下它发生了几次 */
	static List<String> listen(final String event) {
		final List<String> fired = new ArrayList<>();
		Ioc.get(EventBus.class).registerListener(event, "ShowJobsTest", new OnEventListener() {
			@Override
			public boolean doInUI(Event e) {
				// Records each delivery and defers to the base listener, so the bus sees the same
				// return value as without the test listener.
				fired.add(event);
				return super.doInUI(e);
			}
		});
		Jobs.settle();
		return fired;
	}

	@Test
	public void shareCardShowsTheCardTheCircleAndTheJoinBarAndClosingTellsIt() {
		Jobs.signIn("lisi", "lisi2024");
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		launch.putExtra("toUrl", "magapp://showInfodetail?typeShare=1&circle_id=21&shareCardData={\"title\":\"周末扫街\",\"description\":\"来看看\"}");
		Robolectric.buildActivity(IndexTabActivity.class, launch).setup();
		// Robolectric only records started activities, so the recorded intent is used to build and
		// set up the real info screen.
		ActivityController<ShowInfoActivity> screen = Robolectric.buildActivity(ShowInfoActivity.class, opened(ShowInfoActivity.class)).setup();
		Jobs.settle();
		ShowInfoActivity activity = screen.get();
		assertEquals("详情", text(activity, R.id.navi_title));
		assertEquals("周末扫街", text(activity, R.id.card_title));
		assertEquals("摄影圈", text(activity, R.id.circle_name));
		assertEquals("成员 2 · 动态 4", text(activity, R.id.circle_count));
		// lisi 在这个圈子里
		assertEquals("退出", text(activity, R.id.join_text));

		// The listener is registered after the screen is shown, so only the close counts;
		// destroying the screen must fire "showInfo" exactly once.
		List<String> fired = listen("showInfo");
		screen.pause().stop().destroy();
		Jobs.settle();
		assertEquals(1, fired.size());
	}

	@Test
	public void circleFeedHeaderRowsFriendsPagingAndStickyTabs() {
		// Adds 25 copies of show 3, with ids 8 to 32, so the circle has enough posts to page. The
		// JSON round-trip gives each copy its own object, so setting id and content on one does
		// not change show 3 or the other copies.
		for (int i = 8; i < 33; i++) {
			JSONObject s = JSON.parseObject(show(3).toJSONString());
			s.put("id", i);
			s.put("content", "第" + i + "条");
			shows().add(s);
		}
		Jobs.signIn("tester", "123456");
		ShowListActivity activity = (ShowListActivity) Jobs.openLink("magapp://showList?circleId=21&uniqid=u1&position=1");
		ShowFragment feed = (ShowFragment) activity.getFragmentManager().findFragmentById(R.id.fragment_box);
		ListView list = feed.listview;
		assertEquals("摄影圈", text(row(list, 0), R.id.name));
		// Row 0 is the circle header and row 1 the newest post, id 32.
		assertEquals("第32条", text(row(list, 1), R.id.content));
		// 第三行推荐还没关注的人 (不含自己)
		View friends = row(list, 3);
		assertEquals("推荐关注", text(friends, R.id.friends_title));
		assertEquals(2, ((ViewGroup) friends.findViewById(R.id.users_box)).getChildCount());
		assertEquals("lisi", text(((ViewGroup) friends.findViewById(R.id.users_box)).getChildAt(1), R.id.user_name));
		// The first page fills 20 rows, and that count includes the friends row.
		assertEquals(20, rows(list));

		// 滑到底加载下一页; 头部滑出后标签吸顶, 回到顶部时放回
		row(list, 20);
		assertEquals(30, rows(list));
		assertNotNull(feed.containV.findViewById(R.id.head_tabs));
		row(list, 0);
		assertNull(feed.containV.findViewById(R.id.head_tabs));

		Jobs.click(row(list, 0).findViewById(R.id.head));
		assertEquals("21", opened(ShowListActivity.class).getStringExtra("circleId"));
		Jobs.click(row(list, 1).findViewById(R.id.zan));
		// The store records applauds as user ids; the signed-in user here has id 1, as the posting
		// test's user_id also shows.
		assertEquals("[1]", show(32).getJSONArray("applauds").toJSONString());
		assertEquals("1人觉得很赞", text(row(list, 1), R.id.applauds_count));
		Jobs.click(row(list, 1).findViewById(R.id.content));
		assertEquals("32", opened(ShowDetailActivity.class).getStringExtra("id"));
	}

	@Test
	public void pintuCircleFeedPairsPostsInWrappedRows() {
		Jobs.signIn("tester", "123456");
		ShowListActivity activity = (ShowListActivity) Jobs.openLink("magapp://showList?circleId=22");
		ListView list = ((ShowFragment) activity.getFragmentManager().findFragmentById(R.id.fragment_box)).listview;
		// In this circle each row holds two posts. Row 1 pairs show 7 on the left with show 6 on
		// the right, and row 2 has a single post, so its right cell is invisible.
		View pair = row(list, 1);
		assertNotNull(pair.findViewById(R.id.container));
		assertEquals("#晒晒早餐# 一碗热干面", text(pair, R.id.des));
		assertEquals("#晒晒早餐# 牛油果吐司", text(pair, R.id.des2));
		assertEquals(View.INVISIBLE, row(list, 2).findViewById(R.id.big_pic_list_two).getVisibility());

		// Applauding the left cell changes only show 7, and its count becomes 1.
		Jobs.click(pair.findViewById(R.id.applaudbox));
		assertEquals("1", text(pair, R.id.applauds_count));
		assertEquals("[1]", show(7).getJSONArray("applauds").toJSONString());
		Jobs.click(pair.findViewById(R.id.big_pic_list_two));
		assertEquals("6", opened(ShowDetailActivity.class).getStringExtra("id"));
		Jobs.click(pair.findViewById(R.id.headView_two));
		assertEquals("2", opened(UserHomeActivity.class).getStringExtra("userId"));
	}

	@Test
	public void postDetailFollowsTheAuthorApplaudsAndComments() {
		Jobs.signIn("tester", "123456");
		ShowDetailActivity detail = (ShowDetailActivity) Jobs.openLink("magapp://showView?id=1");
		assertEquals("小红", text(detail, R.id.navi_title));
		assertEquals("#周末扫街# 老城区的午后", text(detail, R.id.content));
		assertEquals("光线真好", text(row(detail.listview, 2), R.id.content));

		// Following adds one record to the store's follows (3 to 4); the confirmed unfollow below
		// brings it back to 3.
		Jobs.click(detail, R.id.attention);
		assertEquals("已关注", text(detail, R.id.attention));
		assertEquals(4, server.get().store().list("follows").size());
		// 已关注时先确认再取消
		Jobs.click(detail, R.id.attention);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Jobs.settle();
		assertEquals("+关注", text(detail, R.id.attention));
		assertEquals(3, server.get().store().list("follows").size());

		// tester 赞过这条: 底部的赞是取消
		Jobs.click(detail, R.id.applauds_icon);
		// Show 1 keeps only the other user's id 3 after the signed-in user's applaud is removed.
		assertEquals("[3]", show(1).getJSONArray("applauds").toJSONString());

		Jobs.click(detail, R.id.comment);
		CommentPopWindow pop = Jobs.next();
		((EditText) pop.findViewById(R.id.content)).setText("想去看看");
		// @ 第一个粉丝 (小红)
		Jobs.click(pop, R.id.at);
		Activity fans = Jobs.next();
		ListView fansList = fans.findViewById(R.id.listview);
		// The first fan row comes after the list's header views, hence the index
		// getHeaderViewsCount.
		Jobs.click(row(fansList, fansList.getHeaderViewsCount()).findViewById(R.id.fans_item));
		// Robolectric does not deliver activity results, so the fan list's result intent is passed
		// to the popup by hand.
		shadowOf(pop).receiveResult(fans.getIntent(), Activity.RESULT_OK, shadowOf(fans).getResultIntent());
		Jobs.click(pop, R.id.send);
		// The new comment is second in show 1's comments, gets id 3, and records the mentioned
		// user's id 2 in users, with the chosen name put before the typed text.
		JSONObject comment = show(1).getJSONArray("comments").getJSONObject(1);
		assertEquals("@小红 想去看看", comment.getString("content"));
		assertEquals("2", comment.getString("users"));
		assertEquals(3, comment.getIntValue("id"));
		// Two comment rows remain after sending: the detail list now holds the fixture comment and
		// the new one.
		assertEquals(2, rows(detail.listview));

		Jobs.click(detail, R.id.icons);
		assertEquals("2", opened(UserHomeActivity.class).getStringExtra("userId"));
	}

	@Test
	public void fromACommentTheDetailPutsItFirstAndTheFooterReloadsAll() {
		show(1).getJSONArray("comments").add(JSON.parseObject("{\"id\":9,\"user_id\":2,\"content\":\"谢谢\",\"time\":\"05-01 17:00\",\"applauds\":[]}"));
		ShowDetailActivity detail = (ShowDetailActivity) Jobs.openLink("magapp://showView?id=1&comment_id=9");
		// 在它上面打开别的帖子再返回: 那一页注销了同一 key 的监听, 这一页的 "全部评论" 没人收到, 也不留给之后打开的帖子
		UrlScheme.toUrl(detail, "magapp://showView?id=2");
		Robolectric.buildActivity(ShowDetailActivity.class, opened(ShowDetailActivity.class)).setup().pause().stop().destroy();
		Jobs.click(row(detail.listview, detail.listview.getCount() - 1).findViewById(R.id.allCommentLayout));
		detail.onBackPressed();
		// Reopening with the same comment_id shows comment 9 at row 2. Only the footer click on
		// this live page reloads all comments, after which row 2 is the first fixture comment.
		detail = (ShowDetailActivity) Jobs.openLink("magapp://showView?id=1&comment_id=9");
		assertEquals("谢谢", text(row(detail.listview, 2), R.id.content));
		Jobs.click(row(detail.listview, detail.listview.getCount() - 1).findViewById(R.id.allCommentLayout));
		assertEquals("光线真好", text(row(detail.listview, 2), R.id.content));
	}

	@Test
	public void postingAShowFromTheTopicScreenPutsItInTheTopic() {
		Jobs.signIn("tester", "123456");
		ShowTopicContentListActivity topic = (ShowTopicContentListActivity) Jobs.openLink("magapp://topicContentList?topicId=3");
		Jobs.click(topic, R.id.navi_action_text);
		ShowPostActivity post = Jobs.next();
		EditText content = (EditText) post.findViewById(R.id.content);
		assertEquals("#晒晒早餐#", content.getText().toString());
		content.append(" 小笼包");
		// 所在位置: 选位置的页面返回地址
		Jobs.click(post, R.id.location);
		// Peeking leaves the intent queued, so Jobs.next can still open the picker from it, and
		// the peeked intent is reused as the request for receiveResult.
		Intent pick = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
		ShowPositionActivity place = Jobs.next();
		place.addressV.setText("早餐铺");
		Jobs.click(place, R.id.navi_action_text);
		shadowOf(post).receiveResult(pick, Activity.RESULT_OK, shadowOf(place).getResultIntent());
		// The returned address appears in locplace before posting and is then stored as the show's
		// location.
		assertEquals("早餐铺", text(post, R.id.locplace));
		Jobs.click(post, R.id.navi_action_text);
		// A successful post shows the toast and finishes the screen.
		assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
		assertTrue(post.isFinishing());
		// The fixture has seven shows, so the new one is at index 7 and carries topic 3 from the
		// topic screen and user 1.
		JSONObject added = shows().getJSONObject(7);
		assertEquals("#晒晒早餐# 小笼包", added.getString("content"));
		assertEquals(3, added.getIntValue("topic_id"));
		assertEquals(1, added.getIntValue("user_id"));
		assertEquals("早餐铺", added.getString("location"));
	}

	@Test
	public void postingNeedsContentAndASignedInUser() {
		ShowPostActivity post = (ShowPostActivity) Jobs.openLink("magapp://showPost?circle_id=21&circleTitle=摄影圈");
		assertEquals("摄影圈", text(post, R.id.navi_title));
		Jobs.click(post, R.id.navi_action_text);
		// Empty content is rejected before any sign-in check.
		assertEquals("请添加内容或图片!", ShadowToast.getTextOfLatestToast());
		// 话题: 展开后点一个插进正文
		Jobs.click(post, R.id.topic_layout);
		// The topic list is expanded first; child 1 of the flow layout inserts "#城市夜景#" into the
		// body.
		Jobs.click(((ViewGroup) post.findViewById(R.id.topic_flow_layout)).getChildAt(1));
		assertEquals("#城市夜景#", text(post, R.id.content));
		Jobs.click(post, R.id.navi_action_text);
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		// Posting without a signed-in user stops at the toast: the screen stays open and the store
		// still holds the seven fixture shows.
		assertFalse(post.isFinishing());
		assertEquals(7, shows().size());
	}

	@Test
	public void circleListFragmentTabsAndActions() {
		Jobs.signIn("tester", "123456");
		Activity screen = Jobs.openLink("magapp://groupContentRank?circleId=21");
		ShowListFragment fragment = (ShowListFragment) screen.getFragmentManager().findFragmentById(R.id.fragment_box);
		assertEquals("#城市夜景# 江边的灯", text(row(fragment.listview, 0), R.id.content));
		// 两个标签 (第三个隐藏); 热门: 赞多的在前, 选中的标签用主题色和横线
		assertEquals(View.GONE, screen.findViewById(R.id.layout3).getVisibility());
		// The second tab sorts by applauds, so a different post comes first.
		Jobs.click(screen, R.id.layout2);
		assertEquals("#周末扫街# 老城区的午后", text(row(fragment.listview, 0), R.id.content));
		assertEquals(screen.getResources().getColor(R.color.link), ((TextView) screen.findViewById(R.id.title2)).getCurrentTextColor());
		assertEquals(screen.getResources().getColor(R.color.grey_dark), ((TextView) screen.findViewById(R.id.title1)).getCurrentTextColor());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.title_line2).getVisibility());
		assertEquals(View.INVISIBLE, screen.findViewById(R.id.title_line1).getVisibility());

		// The float button, the navigation action and the details view each open a screen with
		// this circle's id 21 or its info.
		Jobs.click(fragment.floatAdV);
		assertEquals("21", opened(ShowPostActivity.class).getStringExtra("circle_id"));
		Jobs.click(fragment.naviAction);
		assertEquals("21", opened(SearchTopicActivity.class).getStringExtra("circle_id"));
		// 圈子详情由 builder 打开, 只带 typeShare
		Jobs.click(fragment.details);
		ShowInfoActivity info = Jobs.next();
		assertEquals(0, info.type);
		assertEquals("摄影圈", text(info, R.id.circle_name));
	}

	@Test
	public void indexListFragmentAllCirclesAndItsEmptyView() {
		// The all-circles tab lists new posts first; its second tab changes the first row.
		ShowIndexListFragment index = (ShowIndexListFragment) Jobs.tab("动态");
		assertEquals("#晒晒早餐# 一碗热干面", text(row(index.listview, 0), R.id.content));
		Jobs.click(index.getView().findViewById(R.id.layout2));
		assertEquals("#晒晒早餐# 豆浆油条", text(row(index.listview, 0), R.id.content));
		Jobs.click(index.details);
		opened(RecommendTopicListActivity.class);

		shows().clear();
		// With every show removed from the store, the tab loaded again has no rows and shows its
		// empty view.
		ShowIndexListFragment empty = (ShowIndexListFragment) Jobs.tab("动态");
		assertEquals(0, empty.adapter.getCount());
		assertEquals(View.VISIBLE, empty.emptyV.getVisibility());
	}
}
