package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShowInfoActivityTest {
	TestServer server;

	@Before
	public void setUp() throws Exception {
		server = new TestServer(new TestServer.Reply() {
			@Override
			public String body(TestServer.Request request, Map<String, String> headers) {
				return "{\"success\":true,\"data\":{\"name\":\"摄影圈\",\"joined\":true,\"user_count\":12,\"content_count\":30}}";
			}
		});
		System.setProperty("magapp.server", server.base());
	}

	@After
	public void tearDown() {
		System.clearProperty("magapp.server");
		server.stop();
	}

	/**
	 * 它的 builder 只写 "typeShare"
	 */
	@Test
	public void opensWithTheBuildersKey() throws Exception {
		Intent it = new Intent(RuntimeEnvironment.getApplication(), ShowInfoActivity.class);
		it.putExtra("typeShare", "1");
		it.putExtra("circle_id", "3");
		it.putExtra("shareCardData", "{\"title\":\"分享的卡片\"}");
		ShowInfoActivity activity = Robolectric.buildActivity(ShowInfoActivity.class, it).setup().get();
		for (int i = 0; i < 40 && activity.showInfoDataView.getData() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(1, activity.type);
		assertEquals("3", server.requests.get(0).query.get("circle_id"));
		assertEquals("分享的卡片", ((TextView) activity.findViewById(R.id.card_title)).getText().toString());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.card_box).getVisibility());
		assertEquals("摄影圈", ((TextView) activity.findViewById(R.id.circle_name)).getText().toString());
		assertTrue(activity.joinBottomView.getData().isJoined());
	}
}
