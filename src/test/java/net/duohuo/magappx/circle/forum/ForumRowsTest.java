/*
 * Opens the thread list of forum 11 in circle 1, with the circle's style set in the stub store
 * beforehand. The screen is tall (h1200dp) so that every row is laid out and Rows.row can find it.
 * The tests check the rows of the default, friend and two-column styles, the list head's filters
 * and join, and the folding of pinned threads. adapter() unwraps the HeaderViewListAdapter to
 * reach the DataPageAdapter, whose positions leave out the head rows.
 */
package net.duohuo.magappx.circle.forum;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.Jobs;
import net.duohuo.magappx.circle.Rows;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.user.model.BrowseRecordsDbBean;
import net.duohuo.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 版块的帖子列表 (forumThreadList): 各样式的行, 列表头和置顶帖 (高的屏幕, 行都在屏幕上)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ForumRowsTest {
	@Rule
	public ServerRule server = new ServerRule();

	// style 样式的版块 11 (置顶帖先列出 1 条): 第 0 行是版块头部, 1 是置顶帖, 然后是帖子, 按最后回复倒序:
	// 103 (无图), 101 (两张, 第二张是视频), 102 (三张)
	ListView open(String style) {
		// The style must be in the store before the link opens, since the page reads it when it
		// loads; null leaves the default rows.
		Rows.circle(server.get(), 1).put("style", style);
		return (ListView) Jobs.openLink("magapp://forumThreadList?fid=11&circleId=1").findViewById(R.id.listview);
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	static DataPageAdapter adapter(ListView list) {
		return (DataPageAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
	}

	/**
	 * Index into the stored threads array, not a list position; checks for user 1.
	 */
	boolean applauded(int thread) {
		return Rows.circle(server.get(), 1).getJSONArray("threads").getJSONObject(thread).getJSONArray("applauds").contains(1);
	}

	@Test
	public void normalRowsShowTheirPicturesAndOpenTheThread() {
		ListView list = open(null);
		// Row 2 shows author and reads and, having no pictures, hides pic.
		assertEquals("tester 8阅读", text(Rows.row(list, 2), R.id.click));
		assertFalse(Rows.row(list, 2).findViewById(R.id.pic).isShown());
		// Row 3 shows its picture without a play mark; row 4 shows the picture box with a play
		// mark.
		View two = Rows.row(list, 3);
		assertTrue(two.findViewById(R.id.pic).isShown());
		assertFalse(two.findViewById(R.id.video_play).isShown());
		View three = Rows.row(list, 4);
		assertTrue(three.findViewById(R.id.pic_box).isShown());
		assertTrue(three.findViewById(R.id.video_play_1).isShown());

		// Opening a thread also saves a browse record keyed by its threadInfo url, with the
		// thread's title.
		Jobs.click(two.findViewById(R.id.thread_item_layout));
		assertEquals("101", started().getStringExtra("tid"));
		assertEquals("城南新开的面馆", Ioc.get(DhDB.class).queryFrist(BrowseRecordsDbBean.class, "url=?", "magapp://threadInfo?tid=101").title);
	}

	@Test
	public void friendRowsApplaudAndOpenTheUser() {
		View two = Rows.row(open("friend"), 3);
		assertEquals("1", text(two, R.id.pic_zan));
		// Signed out, the applaud opens the login page; after signing in, the same button adds
		// user 1 to threads[0] and the count goes from "1" to "2".
		Jobs.click(two.findViewById(R.id.thumbs_up));
		assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());

		Jobs.signIn("tester", "123456");
		Jobs.click(two.findViewById(R.id.thumbs_up));
		assertTrue(applauded(0));
		assertEquals("2", text(two, R.id.pic_zan));
		// The avatar opens the author's home, user "2".
		Jobs.click(two.findViewById(R.id.head));
		assertEquals("2", started().getStringExtra("userId"));
	}

	// 两列: 每行两个帖子, 最后一行只有左边
	@Test
	public void twoColumnRowsOpenAndApplaudEitherSide() {
		Jobs.signIn("tester", "123456");
		ListView list = open("two");
		// Three threads in two columns: row 2 holds two, and row 3 shows only its left side.
		assertFalse(Rows.row(list, 3).findViewById(R.id.big_pic_list_two).isShown());
		View first = Rows.row(list, 2);
		assertEquals("2图", text(first, R.id.pic_number_two));
		// Applauding on the left side stores user 1 on threads[0] and shows "2".
		Jobs.click(first.findViewById(R.id.applaudbox_two));
		assertTrue(applauded(0));
		assertEquals("2", text(first, R.id.applauds_count_two));
		Jobs.click(first.findViewById(R.id.big_pic_list_two));
		assertEquals("101", started().getStringExtra("tid"));
		Jobs.click(first.findViewById(R.id.headView));
		assertEquals("1", started().getStringExtra("userId"));
	}

	// 列表头: 版块信息, 加入, 置顶帖, 分类 / 排序 / 筛选 / 热门 改变时列表按它重新加载
	@Test
	public void headChangesTheListAndJoins() {
		Jobs.signIn("tester", "123456");
		ListView list = open(null);
		DataPageAdapter adapter = adapter(list);
		View root = Rows.row(list, 0);
		// The head shows the forum counts; with nothing pinned above topcount, tops_box is hidden.
		assertEquals("主题 3  成员 2", text(root, net.duohuo.core.R.id.info));
		assertFalse(root.findViewById(R.id.tops_box).isShown());

		// Hot first puts "城南新开的面馆" at position 0; after switching the order to "最新发布", hot puts
		// "哪家烧烤好吃" first.
		Jobs.click(root.findViewById(R.id.filter_hot));
		assertEquals("城南新开的面馆", ((ForumDataItem) adapter.getItem(0)).getTitle());
		Jobs.click(root.findViewById(R.id.order_box));
		assertEquals("最新发布", text(root, R.id.order_text));
		Jobs.click(root.findViewById(R.id.filter_hot));
		assertEquals("哪家烧烤好吃", ((ForumDataItem) adapter.getItem(0)).getTitle());
		Jobs.click(root.findViewById(R.id.filter_box));
		// The second filter is "精华", which leaves one thread; the third type child leaves none.
		Rows.pick(1);
		assertEquals("精华", text(root, R.id.filter_text));
		assertEquals(1, adapter.getCount());
		Jobs.click(((ViewGroup) root.findViewById(R.id.type_box)).getChildAt(2));
		assertEquals(0, adapter.getCount());

		// Join from the head stores user 1 among circle 1's members.
		Jobs.click(root.findViewById(R.id.join));
		assertTrue(Rows.circle(server.get(), 1).getJSONArray("members").contains(1));
	}

	// 置顶帖: topcount 条之后的先折起, 箭头展开 / 折起
	@Test
	public void pinnedThreadsFold() {
		// Row 1 is the pinned box; child 1 is folded, and child 2 is the arrow that unfolds and
		// folds it again.
		LinearLayout box = (LinearLayout) Rows.row(open(null), 1);
		View second = box.getChildAt(1).findViewById(R.id.name);
		assertFalse(second.isShown());
		Jobs.click(box.getChildAt(2));
		assertTrue(second.isShown());
		// An unfolded pinned entry opens its thread, "102".
		Jobs.click(second);
		assertEquals("102", started().getStringExtra("tid"));
		Jobs.click(box.getChildAt(2));
		assertFalse(second.isShown());
	}
}
