/*
 * Runs the topic screens under Robolectric against ServerRule's fake server, reusing row, text and
 * opened from ShowJobsTest. It covers the activity ranking list with its follow buttons and
 * medals, the topic lists of a circle and of the signed-in user, the empty view for a user without
 * topics, and a topic's new and hot tabs. follows() serializes the store's whole follow list, so
 * assertions also check the order of records. show(id) maps a post id to index id - 1.
 */
package net.duohuo.magappx.circle.show;

import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.Jobs;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.server.Reply;
import net.duohuo.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static net.duohuo.magappx.circle.show.ShowJobsTest.opened;
import static net.duohuo.magappx.circle.show.ShowJobsTest.row;
import static net.duohuo.magappx.circle.show.ShowJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 话题的工作: 活跃榜和关注, 话题列表, 话题页的动态和赞
 */
@RunWith(RobolectricTestRunner.class)
public class TopicJobsTest {
	@Rule
	public ServerRule server = new ServerRule();

	/**
	 * Comparing the whole array as one string checks every record, both fields and their order.
	 */
	String follows() {
		return server.get().store().list("follows").toJSONString();
	}

	JSONObject show(int id) {
		return server.get().store().list("shows").getJSONObject(id - 1);
	}

	@Test
	public void rankingListsTheTopicsPostersAndFollowsFromARowAndTheHeader() {
		Jobs.signIn("tester", "123456");
		ListView list = ((AnimateListActivity) Jobs.openLink("magapp://animateList?topicId=1")).listview;
		// Row 0 is the list header, so ranked rows start at 1; a row's ranking text is therefore
		// equal to its position.
		View head = row(list, 0);
		assertEquals("小红", text(head, R.id.user_name));
		// 按收到的赞排; 前三名有奖牌
		assertEquals("1", text(row(list, 1), R.id.ranking));
		assertEquals("小红", text(row(list, 1), R.id.user_name));
		assertEquals("收到2个赞 · 1条回复", text(row(list, 1), R.id.des));
		// Row 3 holds third place, the last rank with a medal tag.
		assertEquals(View.VISIBLE, row(list, 3).findViewById(R.id.head_tag).getVisibility());
		assertEquals("lisi", text(row(list, 2), R.id.user_name));
		// 自己的一行没有关注按钮
		assertEquals("tester", text(row(list, 3), R.id.user_name));
		assertEquals(View.GONE, row(list, 3).findViewById(R.id.attention).getVisibility());

		// Each follow is appended as a record with user_id 1 (the signed-in user): first to user 3
		// from row 2, then to user 2 from the header.
		Jobs.click(row(list, 2).findViewById(R.id.attention));
		assertEquals("已关注", text(row(list, 2), R.id.attention));
		Jobs.click(row(list, 0).findViewById(R.id.attention));
		assertEquals("已关注", text(row(list, 0), R.id.attention));
		assertEquals("[{\"user_id\":3,\"follow_id\":2},{\"user_id\":2,\"follow_id\":1},{\"user_id\":3,\"follow_id\":1},{\"user_id\":1,\"follow_id\":3},{\"user_id\":1,\"follow_id\":2}]", follows());

		// 已关注的 "关注" 和点一行都打开那个人的主页
		Jobs.click(row(list, 2).findViewById(R.id.attention));
		assertEquals("3", opened(UserHomeActivity.class).getStringExtra("userId"));
		Jobs.click(row(list, 3));
		assertEquals("1", opened(UserHomeActivity.class).getStringExtra("userId"));
	}

	// 刷新后没有勋章的人不再显示勋章; 关注没成功时再点还是去关注 (行和头部)
	@Test
	public void aRefreshedRowDropsItsMedalAndAFailedFollowIsTriedAgain() {
		Jobs.signIn("tester", "123456");
		// The medal URL is set for user 2 and then blanked before a refresh. The refreshed row
		// must hide the medal, not keep the image from before.
		server.get().store().user(2).put("medalPicUrl", server.get().base() + "/medal.png");
		AnimateListActivity a = (AnimateListActivity) Jobs.openLink("magapp://animateList?topicId=1");
		assertTrue(row(a.listview, 1).findViewById(R.id.medal).isShown());
		server.get().store().user(2).put("medalPicUrl", "");
		a.listview.autoRefresh();
		Jobs.settle();
		assertFalse(row(a.listview, 1).findViewById(R.id.medal).isShown());

		final int[] tries = {0};
		// Every follow request now fails while counting calls. Two clicks on row 2 and two on the
		// header make 4 requests, and the button still reads "关注".
		server.get().on(API.User.fansAdd, req -> { tries[0]++; return Reply.fail("busy", "请稍后再试"); });
		Jobs.click(row(a.listview, 2).findViewById(R.id.attention));
		Jobs.click(row(a.listview, 2).findViewById(R.id.attention));
		assertEquals("关注", text(row(a.listview, 2), R.id.attention));
		assertEquals(2, tries[0]);
		Jobs.click(row(a.listview, 0).findViewById(R.id.attention));
		Jobs.click(row(a.listview, 0).findViewById(R.id.attention));
		assertEquals(4, tries[0]);
	}

	@Test
	public void followingNeedsSigningInAndAnUnknownTopicListsNobody() {
		ListView list = ((AnimateListActivity) Jobs.openLink("magapp://animateList?topicId=1")).listview;
		// Without a signed-in user the click opens the login screen, sends nothing, and leaves the
		// three fixture follows unchanged.
		Jobs.click(row(list, 1).findViewById(R.id.attention));
		opened(LoginActivity.class);
		assertEquals("关注", text(row(list, 1), R.id.attention));
		assertEquals("[{\"user_id\":3,\"follow_id\":2},{\"user_id\":2,\"follow_id\":1},{\"user_id\":3,\"follow_id\":1}]", follows());

		AnimateListActivity none = (AnimateListActivity) Jobs.openLink("magapp://animateList?topicId=99");
		// For an unknown topic the list holds only its header and footer, and the header's user
		// name is empty.
		assertEquals(0, none.listview.getAdapter().getCount() - none.listview.getHeaderViewsCount() - none.listview.getFooterViewsCount());
		assertEquals("", text(row(none.listview, 0), R.id.user_name));
	}

	@Test
	public void topicListsOfACircleAndOfTheSignedInUser() {
		ShowAllTopicActivity circle = (ShowAllTopicActivity) Jobs.openLink("magapp://topiclist?circleId=21&isAllTopic=true");
		assertEquals("全部话题", text(circle, R.id.navi_title));
		// Row 0 is a count header, so the first topic is row 1 and opens topic 1.
		assertEquals("共2个话题", text(row(circle.listView, 0), R.id.title));
		assertEquals("城市夜景", text(row(circle.listView, 2), R.id.name));
		Jobs.click(row(circle.listView, 1).findViewById(R.id.item_view));
		assertEquals("1", opened(ShowTopicContentListActivity.class).getStringExtra("topicId"));

		// 没有 userId 时是登录的人参与的话题
		Jobs.signIn("tester", "123456");
		ShowAllTopicActivity mine = (ShowAllTopicActivity) Jobs.openLink("magapp://topiclist?isMyTopic=true");
		assertEquals("参与的话题", text(mine, R.id.navi_title));
		assertEquals("共参与了2个话题", text(row(mine.listView, 0), R.id.title));
		assertEquals("晒晒早餐", text(row(mine.listView, 2), R.id.name));

		// ShowAllTopicsActivity serves circle 22, which has a single topic, id 3.
		ShowAllTopicsActivity topics = (ShowAllTopicsActivity) Jobs.openLink("magapp://showAllTopics?circleId=22&isAllTopic=true");
		assertEquals("话题", text(topics, R.id.navi_title));
		assertEquals("共1个话题", text(row(topics.listView, 0), R.id.title));
		Jobs.click(row(topics.listView, 1).findViewById(R.id.item_view));
		assertEquals("3", opened(ShowTopicContentListActivity.class).getStringExtra("topicId"));
	}

	@Test
	public void aUserWithoutTopicsSeesTheEmptyView() {
		ShowAllTopicActivity none = (ShowAllTopicActivity) Jobs.openLink("magapp://topiclist?userId=99");
		assertEquals(View.VISIBLE, none.findViewById(R.id.listview_empty).getVisibility());
		assertEquals(View.GONE, none.listView.getVisibility());
		// The empty text keeps its trailing space.
		assertEquals("暂无加入的话题 ", text(none, R.id.list_empty_text));
	}

	@Test
	public void topicTabNewPostsThenPairedRowsToApplaudAndOpen() {
		ShowTopicContentListActivity news = (ShowTopicContentListActivity) Jobs.openLink("magapp://topicContentList?topicId=1");
		ListView list = news.fragment.listview;
		assertEquals("周末扫街", text(row(list, 0), R.id.name));
		// The header for topic 1 shows views and post count; posts start at row 1 on the default
		// new tab.
		assertEquals("128人围观 | 3条动态", text(row(list, 0), R.id.des));
		assertEquals("立即参与", text(row(list, 0), R.id.enter));
		assertEquals("#周末扫街# 第一次扫街", text(row(list, 1), R.id.content));
		assertEquals("#周末扫街# 老城区的午后", text(row(list, 3), R.id.content));

		Jobs.signIn("tester", "123456");
		// Tab 2 sorts by applauds and pairs two posts per row; row 2 holds the single remaining
		// post.
		list = ((ShowTopicContentListActivity) Jobs.openLink("magapp://topicContentList?topicId=3&tab=2")).fragment.listview;
		// 赞多的在前, 两条一行; 单独一条时右边一格不显示
		View pair = row(list, 1);
		assertEquals("#晒晒早餐# 豆浆油条", text(pair, R.id.des));
		assertEquals("#晒晒早餐# 牛油果吐司", text(pair, R.id.des2));
		assertEquals("1", text(pair, R.id.applauds_count_two));
		assertEquals(View.INVISIBLE, row(list, 2).findViewById(R.id.big_pic_list_two).getVisibility());

		// tester 赞过牛油果吐司: 取消; 再赞热干面
		Jobs.click(pair.findViewById(R.id.applaudbox_two));
		// With no applauds left, the count label shows "赞" instead of 0.
		assertEquals("赞", text(pair, R.id.applauds_count_two));
		assertEquals("[]", show(6).getJSONArray("applauds").toJSONString());
		Jobs.click(row(list, 2).findViewById(R.id.applaudbox));
		assertEquals("1", text(row(list, 2), R.id.applauds_count));
		assertEquals("[1]", show(7).getJSONArray("applauds").toJSONString());

		// The left cell opens show 5, and the right cell's user name opens user 2.
		Jobs.click(pair.findViewById(R.id.big_pic_list));
		assertEquals("5", opened(ShowDetailActivity.class).getStringExtra("id"));
		Jobs.click(pair.findViewById(R.id.user_name_two));
		assertEquals("2", opened(UserHomeActivity.class).getStringExtra("userId"));
	}
}
