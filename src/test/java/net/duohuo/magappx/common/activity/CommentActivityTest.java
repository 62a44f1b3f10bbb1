/*
 * Checks CommentActivity's send path end to end against the rule's server. The intent gives the
 * post URL, the form key for the text and the hint. An empty send posts nothing; a filled one
 * posts the text under that key, calls the static callback and finishes with RESULT_OK. The
 * callback is a static field shared by the class, so it must be set before the activity sends.
 */
package net.duohuo.magappx.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.server.Reply;
import net.duohuo.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {
	@Rule
	public ServerRule server = new ServerRule();

	@Test
	public void postsTheContentUnderItsKeyThenCallsBackAndCloses() throws Exception {
		final Map<String, String> posted = new ConcurrentHashMap<>();
		// Records the form fields of the one post and answers success with the message 评论成功 and no
		// data.
		server.get().on("/mag/test/addComment", req -> {
			posted.putAll(req.params);
			return Reply.ok("评论成功", null);
		});
		final List<String> calls = new ArrayList<>();
		CommentActivity.callBack = new CommentActivity.CommentCallBack() {
			@Override
			public void onCommentSuccess(String content, String pics) {
				calls.add(content);
			}
		};
		Intent it = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class);
		it.putExtra("postUrl", "https://m.app.example/mag/test/addComment");
		// content_key names the form field that carries the text; it is read back below as
		// posted.get("reply").
		it.putExtra("content_key", "reply");
		it.putExtra("hint", "说点什么");
		ActivityController<CommentActivity> controller = Robolectric.buildActivity(CommentActivity.class, it).setup();
		CommentActivity activity = controller.get();
		EditText contentV = (EditText) activity.findViewById(R.id.content);
		assertEquals("说点什么", contentV.getHint().toString());
		// The intent has no picture extras, so the upload row is gone.
		assertEquals(View.GONE, activity.findViewById(R.id.picuploadlayout).getVisibility());

		activity.send();
		// Empty text sends no request.
		assertTrue(posted.isEmpty());

		contentV.setText("写得好");
		activity.send();
		// The post runs off the main thread, so the test waits for the callback before checking
		// what the server received.
		TestServer.await(() -> !calls.isEmpty());
		assertEquals("写得好", posted.get("reply"));
		assertEquals(List.of("写得好"), calls);
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
	}
}
