/*
 * Drives the punch-card pages through links: a record's detail with its comments, applaud, comment
 * and share; a missing record and one without an author; a task's record list; the finish and
 * habit rankings; and posting a record. A circle's records live in the stub store under "records"
 * and are read with records(n), so tests check both what the screen shows and what reached the
 * server. Tests that change anything sign in first as the tester, stored as user 1.
 */
package net.duohuo.magappx.circle.clockin;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.Jobs;
import net.duohuo.magappx.circle.Rows;
import net.duohuo.magappx.circle.clockin.model.RankInfo;
import net.duohuo.server.Reply;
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
public class ClockInJobsTest {
	@Rule
	public ServerRule server = new ServerRule();

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/**
	 * Searches from the window's decor view, so views outside the content area are found too.
	 */
	static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	JSONArray records(int circle) {
		return Rows.circle(server.get(), circle).getJSONArray("records");
	}

	/**
	 * Clicks the i-th child of the page's tabs row.
	 */
	static void tab(Activity a, int i) {
		Jobs.click(((ViewGroup) a.findViewById(R.id.tabs)).getChildAt(i));
	}

	// 打卡详情: 内容和图, 定位的评论和 "全部评论", 取消点赞, 评论, 分享
	@Test
	public void detailShowsTheRecordCommentsAndTakesApplaudCommentAndShare() throws Exception {
		Jobs.signIn("tester", "123456");
		// comment_id=2 opens the detail with one comment shown; the rest load only through "全部评论".
		ClockInContentDetailActivity a = (ClockInContentDetailActivity) Jobs.openLink("magapp://punchCardContentView?id=201&comment_id=2");
		View head = a.headDataView.getRootView();
		assertEquals("今天五点半就起了", text(head, R.id.content));
		assertEquals("lisi", text(head, R.id.user_name));
		assertEquals(1, ((ViewGroup) head.findViewById(R.id.pics)).getChildCount());
		assertEquals(1, a.adapter.getCount());
		View all = a.lookAllCommentDataView.getRootView().findViewById(R.id.allCommentLayout);
		// 用户滑到底部
		a.listview.setSelection(a.listview.getCount() - 1);
		// settle lets the list lay out after the scroll before the "all comments" row is clicked,
		// after which both comments are listed and the row hides.
		Jobs.settle();
		Jobs.click(all);
		assertEquals(2, a.adapter.getCount());
		assertFalse(all.isShown());

		// Record 201 starts applauded with count "1" and the filled icon; clicking removes user 1
		// from the first record of circle 2, and the count view hides at zero.
		assertTrue(a.commentInfo.isApplaud);
		assertEquals("1", text(a, R.id.zan_number));
		assertEquals(R.drawable.share_list_praise_f, shadowOf(((ImageView) a.findViewById(R.id.applauds_icon)).getDrawable()).getCreatedFromResId());
		Jobs.click(a, R.id.applauds_icon);
		assertFalse(records(2).getJSONObject(0).getJSONArray("applauds").contains(1));
		assertFalse(a.commentInfo.isApplaud);
		assertFalse(a.findViewById(R.id.zan_number).isShown());

		// The input opens a separate page; sending stores a third comment (index 2) by user 1 and
		// the detail lists 3.
		Jobs.click(a, R.id.comment_input);
		Activity pop = Jobs.next();
		((EditText) pop.findViewById(R.id.content)).setText("好样的");
		Jobs.click(pop, R.id.send);
		JSONObject comment = records(2).getJSONObject(0).getJSONArray("comments").getJSONObject(2);
		assertEquals("好样的", comment.getString("content"));
		assertEquals(1, comment.getIntValue("userId"));
		assertEquals(3, a.adapter.getCount());

		Jobs.click(a, R.id.navi_action);
		View share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		Jobs.click(share.findViewById(R.id.share_wx));
		// Sharing to WeChat starts a chooser whose wrapped text ends with the record link, without
		// comment_id.
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
				.endsWith("magapp://punchCardContentView?id=201"));
		// 返回后打开另一条记录, 它不会收到前面的 "clickAll"
		a.onBackPressed();
		// Record 202 opens with its own content, "六点整".
		Activity other = Jobs.openLink("magapp://punchCardContentView?id=202");
		assertEquals("六点整", text(((ClockInContentDetailActivity) other).headDataView.getRootView(), R.id.content));
	}

	@Test
	public void detailOfAMissingRecordWaitsForItsShare() {
		// Record 999 is not in the store, so nothing is loaded and share only toasts the loading
		// message.
		Activity a = Jobs.openLink("magapp://punchCardContentView?id=999");
		Jobs.click(a, R.id.navi_action);
		assertEquals("数据加载中，请稍后再试...", ShadowToast.getTextOfLatestToast());
	}

	// 没有作者的打卡: 详情照常打开, 菜单里的举报也能用
	@Test
	public void detailOfARecordWithoutAnAuthorShowsAndTakesAReport() {
		Jobs.signIn("tester", "123456");
		// Replaces the detail endpoint with a reply whose show has no user, only content and share
		// data.
		server.get().on(API.Clock.clockIncontentList, req -> Reply.ok(null)
				.fluentPut("show", new JSONObject().fluentPut("id", "201").fluentPut("content", "匿名打卡").fluentPut("sharedata", new JSONObject().fluentPut("title", "匿名打卡")))
				.fluentPut("circle", new JSONObject().fluentPut("name", "早起打卡")));
		ClockInContentDetailActivity a = (ClockInContentDetailActivity) Jobs.openLink("magapp://punchCardContentView?id=201");
		assertEquals("匿名打卡", text(a.headDataView.getRootView(), R.id.content));
		Jobs.click(a, R.id.navi_action);
		// Report from the share popup, then the first reason from the action sheet.
		Jobs.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.report));
		Rows.pick(0);
		assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
	}

	// 打卡列表: 任务, 最新 / 热门, 打开一条, 发布, 任务详情, 发布成功后刷新
	@Test
	public void listShowsATasksRecordsAndOpensItsPages() {
		Jobs.signIn("tester", "123456");
		// taskId=1 titles the page with the task "六点起床"; the list opens on newest first.
		ClockinActivity a = (ClockinActivity) Jobs.openLink("magapp://punchCardList?circleId=2&taskId=1");
		assertEquals("六点起床", a.getNavigator().getTitle());
		ListView list = a.findViewById(R.id.clock_listview);
		assertEquals(2, a.adapter.getCount());
		assertEquals("六点整", text(Rows.row(list, list.getHeaderViewsCount()), R.id.content));
		// Tab 1 is the hot order: record 201 comes first, with 1 applaud and 2 comments.
		tab(a, 1);
		View hot = Rows.row(list, list.getHeaderViewsCount());
		assertEquals("今天五点半就起了", text(hot, R.id.content));
		assertEquals("1赞  2评论", text(hot, R.id.click));

		Jobs.click(hot.findViewById(R.id.item_view));
		assertEquals("201", started().getStringExtra("id"));
		Jobs.click(a, R.id.navi_action);
		assertEquals("2", started().getStringExtra("circleId"));
		Jobs.click(a, R.id.navi_action_third);
		Intent task = started();
		assertEquals(TaskDetailsActivity.class.getName(), task.getComponent().getClassName());
		assertEquals("六点起床", task.getStringExtra("title"));
		Jobs.click(a, R.id.navi_action_second);
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

		// Adds record 204 as a copy of the second record with no applauds; firing recordOk reloads
		// the list to 3 rows.
		records(2).add(new JSONObject().fluentPutAll(records(2).getJSONObject(1)).fluentPut("id", "204").fluentPut("applauds", new JSONArray()));
		Ioc.get(EventBus.class).fireEvent(API.Event.recordOk);
		Jobs.settle();
		assertEquals(3, a.adapter.getCount());
	}

	// 完成榜和习惯榜 (总榜 / 周榜): 我的名次在上面
	@Test
	public void rankingsShowTheUsersPlace() {
		Jobs.signIn("tester", "123456");
		// The finish list puts the tester's own row on top, with the date and "1/2" taken from the
		// stub records.
		FinishListActivity f = (FinishListActivity) Jobs.openLink("magapp://finisList?circleId=2");
		assertEquals("tester", text(f, R.id.user_name));
		assertEquals("2024-05-02 06:00  打卡完成1/2", text(f, R.id.tv_content));
		assertEquals(2, f.adapter.getCount());

		// Dates the second record now, so that it falls into the week ranking read on tab 1.
		records(2).getJSONObject(1).put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
		RankListActivtiy r = (RankListActivtiy) Jobs.openLink("magapp://rankList?circleId=2&pushCardNum=1");
		assertEquals("2", text(r, R.id.tv_rankNum));
		assertEquals("打卡1次，获得5", text(r, R.id.tv_content));
		assertEquals(2, r.adapter.getCount());
		// The week tab lists only the tester, and the rank number view hides.
		tab(r, 1);
		assertEquals(1, r.adapter.getCount());
		assertEquals("tester", ((RankInfo) r.adapter.getItem(0)).getUser_name());
		assertFalse(r.findViewById(R.id.tv_rankNum).isShown());
	}

	// 发布: 空的不发; 先选视频再选图, 图的一行要显示出来; 发出后 recordOk, 关闭
	@Test
	public void recordPostsTextAndPictures() throws Exception {
		Jobs.signIn("tester", "123456");
		final List<String> events = new ArrayList<>();
		Ioc.get(EventBus.class).registerListener(API.Event.recordOk, "test", new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				events.add(API.Event.recordOk);
				return false;
			}
		});
		RecordActivity a = (RecordActivity) Jobs.openLink("magapp://recordPost?circleId=2");
		// Posting with neither text nor pictures only toasts; the circle still has its 3 records.
		Jobs.click(a, R.id.tv_action);
		assertEquals("请添加内容或图片!", ShadowToast.getTextOfLatestToast());
		assertEquals(3, records(2).size());

		File video = File.createTempFile("run", ".mp4");
		File pic = File.createTempFile("early", ".jpg");
		Files.write(pic.toPath(), new byte[]{1, 2, 3});
		// Results are fed straight to onActivityResult with code 4097: first a video (mediatype
		// 2), which hides the picture row, then a picture, which shows it and hides the video.
		a.onActivityResult(4097, Activity.RESULT_OK, new Intent().putExtra("mediatype", 2).putExtra("result", "[\"" + video + "\"]"));
		Jobs.settle();
		assertFalse(a.findViewById(R.id.picuploadlayout).isShown());
		a.onActivityResult(4097, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + pic + "\"]"));
		Jobs.settle();
		assertTrue(a.findViewById(R.id.picuploadlayout).isShown());
		assertFalse(a.findViewById(R.id.video_layout).isShown());

		// 选了位置, 又回到位置页选 "不显示位置": 发出的不带位置
		Jobs.click(a, R.id.location);
		Activity place = Jobs.next();
		((EditText) place.findViewById(R.id.address)).setText("公司楼下");
		Jobs.click(place, R.id.navi_action_text);
		// Code 4100 takes the place page's result: first a typed address, then the list's first
		// item, which, per the comment above, clears the location.
		a.onActivityResult(4100, Activity.RESULT_OK, shadowOf(place).getResultIntent());
		Jobs.click(a, R.id.location);
		place = Jobs.next();
		shadowOf((ListView) place.findViewById(R.id.position_list)).performItemClick(0);
		a.onActivityResult(4100, Activity.RESULT_OK, shadowOf(place).getResultIntent());

		((EditText) a.findViewById(R.id.content)).setText("六点起床了");
		Jobs.click(a, R.id.tv_action);
		// The new record is appended at index 3, with an empty location and video and the
		// picture's upload url ending in its file name.
		JSONObject record = records(2).getJSONObject(3);
		assertEquals("", record.getString("location"));
		assertEquals("六点起床了", record.getString("content"));
		assertEquals(1, record.getIntValue("userId"));
		assertTrue(record.getJSONArray("pics").getJSONObject(0).getString("url").endsWith(pic.getName()));
		assertEquals("", record.getString("video"));
		assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		assertTrue(a.isFinishing());
		// recordOk is fired once, after the post and before the page finishes.
		assertEquals(1, events.size());
	}

	@Test
	public void recordInACircleNotJoinedShowsTheReplyAndStays() {
		Jobs.signIn("tester", "123456");
		// Circle 1 is not joined: the reply's message is toasted and the page stays open.
		Activity a = Jobs.openLink("magapp://recordPost?circleId=1");
		((EditText) a.findViewById(R.id.content)).setText("打卡");
		Jobs.click(a, R.id.tv_action);
		assertEquals("请先加入圈子", ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
		// Toasts are reset so that the second try must show the message again on its own.
		ShadowToast.reset();
		Jobs.click(a, R.id.tv_action);
		assertEquals("请先加入圈子", ShadowToast.getTextOfLatestToast());
	}
}
