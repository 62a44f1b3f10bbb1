/*
 * Drives DataPageAdapter against a local TestServer and checks the requests it sends and the rows
 * it builds. setUp points the magapp.server property at the server, whose reply puts the requested
 * page p into each row name. tearDown clears the property and stops the server. Loads finish
 * asynchronously, so each test calls next or refresh and then waits with TestServer.await until
 * the shared callBack has recorded another page.
 */
package net.duohuo.core.adapter;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.duohuo.core.TestServer;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataPageAdapterTest {
	public static class Item {
		public String name;
	}

	/**
	 * Row view for Item: its text joins the item name with the adapter value stored under who,
	 * e.g. a1/me.
	 */
	public static class ItemView extends DataView<Item> {
		public ItemView(Context context) {
			super(context);
			setView(new TextView(context));
		}

		@Override
		public void bindView(Item item) {
			((TextView) getRootView()).setText(item.name + "/" + get("who"));
		}
	}

	/**
	 * Registered for the other_row type; the other: prefix shows which view class bound a row.
	 */
	public static class OtherView extends ItemView {
		public OtherView(Context context) {
			super(context);
		}

		@Override
		public void bindView(Item item) {
			((TextView) getRootView()).setText("other:" + item.name);
		}
	}

	TestServer server;
	Context context = RuntimeEnvironment.getApplication();
	final List<Integer> pages = new ArrayList<>();
	final List<Result> results = new ArrayList<>();
	/**
	 * Records each finished load's page number and Result in order; the tests wait on
	 * pages.size().
	 */
	final DataPage.OnLoadSuccessCallBack callBack = new DataPage.OnLoadSuccessCallBack() {
		@Override
		public void onLoadSuccess(Task task, int page) {
			pages.add(page);
			results.add(task.getResult());
		}
	};

	@Before
	public void setUp() throws Exception {
		server = new TestServer(new TestServer.Reply() {
			@Override
			public String body(TestServer.Request request, Map<String, String> headers) {
				String p = request.query.get("p");
				if (request.path.endsWith("/typed")) {
					return "{\"success\":false,\"data\":{\"rows\":[{\"name\":\"t\",\"_type\":\"other_row\"},{\"name\":\"u\"}]}}";
				}
				// Page p gives two rows named a<p> and b<p>, e.g. p=2 gives a2 and b2, so an
				// assertion can tell which page a row came from.
				return "{\"success\":true,\"list\":[{\"name\":\"a" + p + "\"},{\"name\":\"b" + p + "\"}]}";
			}
		});
		System.setProperty("magapp.server", server.base());
	}

	@After
	public void tearDown() {
		System.clearProperty("magapp.server");
		server.stop();
	}

	private String rowText(DataPageAdapter adapter, int position) {
		return ((TextView) adapter.getView(position, null, new FrameLayout(context))).getText().toString();
	}

	@Test
	public void nextLoadsPageAfterPageWithItsParamsAndRowsReadTheAdaptersValues() throws Exception {
		DataPageAdapter adapter = new DataPageAdapter(context, "https://m.app.example/mag/list", Item.class, ItemView.class);
		adapter.param("circle_id", 5);
		adapter.param("keywords", "x");
		// Setting keywords to null afterwards drops it: the request below is expected to have no
		// keywords key.
		adapter.param("keywords", null);
		adapter.set("who", "me");
		adapter.addOnLoadSuccessCallBack(callBack);

		adapter.next();
		TestServer.await(() -> pages.size() == 1);
		TestServer.Request first = server.requests.get(0);
		assertEquals("1", first.query.get("p"));
		// The page size is 20 without being set.
		assertEquals("20", first.query.get("step"));
		assertEquals("5", first.query.get("circle_id"));
		assertFalse(first.query.containsKey("keywords"));
		assertEquals(2, adapter.getCount());
		assertEquals("a1/me", rowText(adapter, 0));

		adapter.next();
		TestServer.await(() -> pages.size() == 2);
		assertEquals("2", server.requests.get(1).query.get("p"));
		// The second page is appended: 2 + 2 rows, and position 2 holds the first row of page 2.
		assertEquals(4, adapter.getCount());
		assertEquals("a2", ((Item) adapter.getItem(2)).name);
		assertEquals(2, (int) pages.get(1));
		assertTrue(results.get(1).success());

		// refresh 从第 1 页重来
		adapter.refresh();
		TestServer.await(() -> pages.size() == 3);
		assertEquals("1", server.requests.get(2).query.get("p"));
		// refresh drops the earlier rows, so only page 1's two rows remain.
		assertEquals(2, adapter.getCount());
	}

	@Test
	public void aDataBuildersTypedItemsPickTheirRegisteredViewAndTheCallbackFiresOnFailure() throws Exception {
		// Items whose _type is other_row bind with OtherView; the row without _type falls back to
		// ItemView.
		DataPageAdapter.registerType("other_row", Item.class, OtherView.class);
		DataPageAdapter adapter = new DataPageAdapter(context, "https://m.app.example/mag/typed", Item.class, ItemView.class);
		adapter.setDataBuilder(new DataPage.DataBuilder<TypeBean>() {
			@Override
			public List<TypeBean> buildList(Result result, int page) {
				// This reply has no list field, so the rows are read from data.rows.
				return TypeBean.parseList(result.getData().getJSONArray("rows").toJSONString(), Item.class);
			}
		});
		adapter.addOnLoadSuccessCallBack(callBack);
		adapter.next();
		TestServer.await(() -> pages.size() == 1);

		assertEquals(2, adapter.getCount());
		assertEquals("other:t", rowText(adapter, 0));
		// No who value was set on this adapter, so string concatenation yields u/null.
		assertEquals("u/null", rowText(adapter, 1));
		// success is false in this reply, yet the callback fired and the rows were still shown.
		assertFalse(results.get(0).success());
	}
}
