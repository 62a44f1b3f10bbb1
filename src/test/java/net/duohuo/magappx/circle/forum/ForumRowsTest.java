package net.duohuo.magappx.circle.forum;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.Jobs;
import net.duohuo.magappx.circle.Rows;
import net.duohuo.magappx.circle.forum.dataview.FroumDataView;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleFriend;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleNormal;
import net.duohuo.magappx.circle.forum.dataview.ThreadListHeadDataView;
import net.duohuo.magappx.circle.forum.dataview.ThreadListTopHeadDataView;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.circle.forum.model.ThreadContent;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.user.model.BrowseRecordsDbBean;
import net.duohuo.server.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 帖子的行, 列表头和置顶帖; 这一版没有页面列出它们, 放在 forumThreadList 打开的页面上
 */
@RunWith(RobolectricTestRunner.class)
public class ForumRowsTest {
	@Rule
	public ServerRule server = new ServerRule();

	Activity host;

	@Before
	public void open() {
		host = Jobs.openLink("magapp://forumThreadList?fid=11");
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	// 版块 11 的帖子, 按最后回复倒序: 103 (无图), 101 (两张, 第二张是视频), 102 (三张)
	DataPageAdapter threads(Class view) {
		DataPageAdapter adapter = new DataPageAdapter(host, API.Forum.thread_list, ForumDataItem.class, view);
		adapter.param("fid", "11");
		adapter.next();
		return adapter;
	}

	boolean applauded(int thread) {
		return Rows.circle(server.get(), 1).getJSONArray("threads").getJSONObject(thread).getJSONArray("applauds").contains(1);
	}

	@Test
	public void normalRowsShowTheirPicturesAndOpenTheThread() {
		ListView list = Rows.show(host, threads(FroumDataViewStyleNormal.class));
		assertEquals("tester 8阅读", text(Rows.row(list, 0), R.id.click));
		assertFalse(Rows.row(list, 0).findViewById(R.id.pic).isShown());
		View two = Rows.row(list, 1);
		assertTrue(two.findViewById(R.id.pic).isShown());
		assertFalse(two.findViewById(R.id.video_play).isShown());
		View three = Rows.row(list, 2);
		assertTrue(three.findViewById(R.id.pic_box).isShown());
		assertTrue(three.findViewById(R.id.video_play_1).isShown());

		Jobs.click(two.findViewById(R.id.thread_item_layout));
		assertEquals("101", started().getStringExtra("tid"));
		assertEquals("城南新开的面馆", Ioc.get(DhDB.class).queryFrist(BrowseRecordsDbBean.class, "url=?", "magapp://threadInfo?tid=101").title);
	}

	@Test
	public void friendRowsApplaudAndOpenTheUser() {
		ListView list = Rows.show(host, threads(FroumDataViewStyleFriend.class));
		View two = Rows.row(list, 1);
		assertEquals("1", text(two, R.id.pic_zan));
		Jobs.click(two.findViewById(R.id.thumbs_up));
		assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());

		Jobs.signIn("tester", "123456");
		Jobs.click(two.findViewById(R.id.thumbs_up));
		assertTrue(applauded(0));
		assertEquals("2", text(two, R.id.pic_zan));
		Jobs.click(two.findViewById(R.id.head));
		assertEquals("2", started().getStringExtra("userId"));
	}

	// 两列: 每行两个帖子, 最后一行只有左边
	@Test
	public void twoColumnRowsOpenAndApplaudEitherSide() {
		Jobs.signIn("tester", "123456");
		DataPageAdapter adapter = new DataPageAdapter(host, API.Forum.thread_list, ForumDataItem.class, FroumDataView.class);
		adapter.param("fid", "11");
		adapter.setDataBuilder(new DataPage.DataBuilder() {
			@Override
			public List buildList(Result result, int page) {
				List<ForumDataItem> items = result.getList().toJavaList(ForumDataItem.class);
				List<List<ForumDataItem>> rows = new ArrayList<>();
				for (int i = 0; i < items.size(); i += 2) {
					rows.add(items.subList(i, Math.min(i + 2, items.size())));
				}
				return rows;
			}
		});
		adapter.next();
		ListView list = Rows.show(host, adapter);
		assertFalse(Rows.row(list, 1).findViewById(R.id.big_pic_list_two).isShown());
		View first = Rows.row(list, 0);
		assertEquals("2图", text(first, R.id.pic_number_two));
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
		final ThreadListHeadDataView head = new ThreadListHeadDataView(host);
		final DataPageAdapter adapter = new DataPageAdapter(host, API.Forum.thread_list, ForumDataItem.class, FroumDataViewStyleNormal.class);
		adapter.param("fid", "11");
		head.setOnChangeListener(new ThreadListHeadDataView.OnChangeListener() {
			@Override
			public void onChange(ThreadListHeadDataView h) {
				adapter.param("typeid", h.getTypeId());
				adapter.param("orderby", h.getOrder());
				adapter.param("filter", h.getFilter());
				adapter.param("hot", h.isHot() ? "1" : null);
				adapter.refresh();
			}
		});
		Net detail = Net.url(API.Forum.thread_form_detail);
		detail.param("fid", "11");
		detail.param("circle_id", "1");
		detail.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				head.setData(JSON.parseObject(result.getData().toJSONString(), ThreadInfoModel.class));
			}
		});
		adapter.next();
		ListView list = new ListView(host);
		list.addHeaderView(head.getRootView());
		((ViewGroup) host.findViewById(android.R.id.content)).addView(list);
		list.setAdapter(adapter);
		Jobs.settle();
		View root = head.getRootView();
		assertEquals("主题 3  成员 2", text(root, net.duohuo.core.R.id.info));
		assertEquals(2, ((ViewGroup) root.findViewById(R.id.tops_box)).getChildCount());

		Jobs.click(root.findViewById(R.id.filter_hot));
		assertEquals("城南新开的面馆", ((ForumDataItem) adapter.getItem(0)).getTitle());
		Jobs.click(root.findViewById(R.id.order_box));
		assertEquals("最新发布", text(root, R.id.order_text));
		Jobs.click(root.findViewById(R.id.filter_hot));
		assertEquals("哪家烧烤好吃", ((ForumDataItem) adapter.getItem(0)).getTitle());
		Jobs.click(root.findViewById(R.id.filter_box));
		Rows.pick(1);
		assertEquals("精华", text(root, R.id.filter_text));
		assertEquals(1, adapter.getCount());
		Jobs.click(((ViewGroup) root.findViewById(R.id.type_box)).getChildAt(2));
		assertEquals(0, adapter.getCount());

		Jobs.click(root.findViewById(R.id.join));
		assertTrue(Rows.circle(server.get(), 1).getJSONArray("members").contains(1));
		Jobs.click(((ViewGroup) root.findViewById(R.id.tops_box)).getChildAt(1).findViewById(R.id.name));
		assertEquals("102", started().getStringExtra("tid"));
	}

	// 置顶帖: topcount 条之后的先折起, 箭头展开 / 折起
	@Test
	public void pinnedThreadsFold() {
		DataPageAdapter adapter = new DataPageAdapter(host, API.Forum.thread_list, ForumDataItem.class, FroumDataView.class);
		adapter.set("topcount", 1);
		ThreadListTopHeadDataView tops = new ThreadListTopHeadDataView(host);
		tops.setAdapter(adapter);
		((ViewGroup) host.findViewById(android.R.id.content)).addView(tops.getRootView());
		tops.setData(JSON.parseArray("[{'title':'置顶一','link':'magapp://threadInfo?tid=1'},"
				+ "{'title':'置顶二','link':'magapp://threadInfo?tid=2'}]", ThreadContent.class));
		Jobs.settle();
		LinearLayout box = (LinearLayout) tops.getRootView();
		View second = box.getChildAt(1).findViewById(R.id.name);
		assertFalse(second.isShown());
		Jobs.click(box.getChildAt(2));
		assertTrue(second.isShown());
		Jobs.click(second);
		assertEquals("2", started().getStringExtra("tid"));
		Jobs.click(box.getChildAt(2));
		assertFalse(second.isShown());
	}
}
