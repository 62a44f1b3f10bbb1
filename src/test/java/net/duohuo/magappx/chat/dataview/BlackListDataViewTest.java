/*
 * Stubs the group black list and removal endpoints on the test server and loads the list into a
 * DataPageAdapter with BlackListDataView rows. It then checks that the remove button shows only
 * for managers, and that a row leaves the list only when the removal reply is ok. setUp returns
 * only once both stubbed entries are in the adapter. Each removal request is recorded in asked as
 * "groupid/user_id", so the test can check what the rows sent.
 */
package net.duohuo.magappx.chat.dataview;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.TestServer;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupBlackBean;
import net.duohuo.server.Reply;
import net.duohuo.server.Req;
import net.duohuo.server.ServerRule;
import net.duohuo.server.StubServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BlackListDataViewTest {
	@Rule
	public ServerRule server = new ServerRule();

	/**
	 * The removal handler appends here while the test polls it in await, so a list that tolerates
	 * concurrent reads and writes is used.
	 */
	final List<String> asked = new CopyOnWriteArrayList<>();
	DataPageAdapter adapter;
	Activity activity;

	@Before
	public void setUp() throws Exception {
		server.get().on(API.Chat.groupBlackList, new StubServer.Handler() {
			@Override
			public JSONObject handle(Req req) {
				JSONObject reply = Reply.ok(null);
				// Two entries: user 7 named "a" at position 0, and user 8 named "b" at position 1.
				reply.put("list", JSONArray.parse("[{\"user_id\":\"7\",\"name\":\"a\"},{\"user_id\":\"8\",\"name\":\"b\"}]"));
				return reply;
			}
		});
		server.get().on(API.Chat.groupBlackRemove, new StubServer.Handler() {
			@Override
			public JSONObject handle(Req req) {
				asked.add(req.param("groupid") + "/" + req.param("user_id"));
				// Removing user 8 fails with a message and any other user succeeds, so of the two
				// rows only "a" can leave the list.
				return "8".equals(req.param("user_id")) ? Reply.fail("error", "不能解除") : Reply.ok(null);
			}
		});
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		adapter = new DataPageAdapter(activity, API.Chat.groupBlackList, GroupBlackBean.class, BlackListDataView.class);
		// Adapter parameter the rows use for their removal request; the last assertion expects it
		// back as groupid "1001".
		adapter.set("group_id", "1001");
		// next() loads the first page without blocking, so the wait below polls until both rows
		// have arrived.
		adapter.next();
		TestServer.await(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return adapter.getCount() == 2;
			}
		});
	}

	// 没有显示在窗口里的行, 点过一次后不会自己重新允许点击
	static void click(View view) throws Exception {
		// "enabled" is a static field, hence the null receiver; it is reset before each
		// performClick so that the second click in a test is not swallowed.
		Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
		enabled.setAccessible(true);
		enabled.set(null, true);
		view.performClick();
	}

	/**
	 * Sets the manager flags on the adapter before building a fresh row, so the row binds with
	 * them; the FrameLayout serves only as the parent for inflation.
	 */
	View row(int position, boolean manager) {
		adapter.set("isManager", manager);
		adapter.set("is_master", false);
		return adapter.getView(position, null, new FrameLayout(activity));
	}

	@Test
	public void onlyManagersCanTakeAUserOffTheList() {
		// The same row position gives a hidden button for a non-manager and a visible one for a
		// manager.
		assertEquals(View.GONE, row(0, false).findViewById(R.id.remove_black).getVisibility());
		assertEquals(View.VISIBLE, row(0, true).findViewById(R.id.remove_black).getVisibility());
	}

	@Test
	public void unmutingRemovesTheRowOnlyWhenTheServerAgrees() throws Exception {
		// Row 1 (user 8, refused) is clicked before row 0 (user 7, accepted); the wait ends only
		// when both requests were made and one row is left.
		click(row(1, true).findViewById(R.id.remove_black));
		click(row(0, true).findViewById(R.id.remove_black));
		TestServer.await(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return asked.size() == 2 && adapter.getCount() == 1;
			}
		});
		// The row left is "b", the user whose removal the server refused.
		assertEquals("b", ((GroupBlackBean) adapter.getItem(0)).getName());
		// Compared as sets, since the order in which the two requests reach the server is not
		// checked.
		assertEquals(new HashSet<>(Arrays.asList("1001/7", "1001/8")), new HashSet<>(asked));
	}
}
