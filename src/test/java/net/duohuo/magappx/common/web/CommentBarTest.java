/*
 * Drives the bottom bar of CommonWebActivity for one article page. config hands the bar JSON
 * through webobj, as the page would. Each bar action is checked through the last script the
 * activity evaluated in its web view. BAR is a shared commentBar fragment that tests splice into a
 * config object, and barRules varies it.
 */
package net.duohuo.magappx.common.web;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.Jobs;
import net.duohuo.magappx.circle.forum.CommentPostWindow;
import net.duohuo.magappx.common.CommonWidgetsTest;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web page's bottom bar: the page (its script) gives its config through webobj, the bar reports
 * the user's actions back to the page's script.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentBarTest {
	/**
	 * This is a key and value only, not a whole object; callers wrap it in braces, either alone or
	 * after other keys.
	 */
	static final String BAR = "\"commentBar\":{\"hint\":\"说说你的看法\",\"bottomHint\":\"C 已有3条评论\",\"showPage\":true,\"currentPage\":2,\"totalPage\":5,\"applaud\":false,\"replyCount\":3,\"zanNumber\":4}";
	@Rule
	public ServerRule server = new ServerRule();
	CommonWebActivity web;

	@Before
	public void setUp() {
		web = (CommonWebActivity) Jobs.openLink("https://m.site.example/article/7");
	}

	void config(String json) {
		web.webobj.config(json);
		// Lets the UI work posted by config finish before the tests read the bar.
		Jobs.settle();
	}

	String text(int id) {
		return ((TextView) web.findViewById(id)).getText().toString();
	}

	String js() {
		// Holds only the latest evaluated script, so each check must come right after its action.
		return shadowOf(web.webView).getLastEvaluatedJavascript();
	}

	void tap(String text) {
		// Finds the shown label in the latest popup with the text search from CommonWidgetsTest
		// and clicks it.
		Jobs.click(CommonWidgetsTest.text(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text));
	}

	@Test
	public void barCommentsApplaudsPicksAPageAndShares() {
		Jobs.signIn("tester", "123456");
		assertEquals("https://m.site.example/article/7", shadowOf(web.webView).getLastLoadedUrl());
		// The config maps onto the bar: bottomHint fills comment, currentPage and totalPage give
		// 2/5, and replyCount 3 and zanNumber 4 fill their counters.
		config("{\"userid\":2,\"shareData\":{\"title\":\"湖边骑行\",\"linkurl\":\"https://m.site.example/article/7\",\"des\":\"周末\",\"picurl\":\"\"}," + BAR + "}");
		assertEquals("C 已有3条评论", text(R.id.comment));
		assertEquals("2/5", text(R.id.page));
		assertEquals("3", text(R.id.comment_number));
		assertEquals("4", text(R.id.zan_number));

		Jobs.click(web, R.id.comment);
		Activity post = Jobs.next();
		assertTrue(post instanceof CommentPostWindow);
		assertEquals("说说你的看法", ((TextView) post.findViewById(R.id.content)).getHint().toString());
		((TextView) post.findViewById(R.id.content)).setText("写得\"好\"");
		Jobs.click(post, R.id.send);
		// Each quote in the text appears in the script with three backslashes: it is escaped once
		// for the JSON object and again for the script string.
		assertTrue(js(), js().contains("(\"commentBar\",{\"content\":\"写得\\\\\\\"好\\\\\\\"\"})"));

		Jobs.click(web, R.id.applauds_icon);
		assertTrue(js(), js().contains("(\"applaud\",null)"));
		// One applaud takes the count from 4 to 5.
		assertEquals("5", text(R.id.zan_number));

		Jobs.click(web, R.id.page);
		tap("第3页");
		assertEquals("3/5", text(R.id.page));
		// The page choice reaches the script as a JSON string, not as an object.
		assertTrue(js(), js().contains("(\"pageSelect\",\"{\\\"page\\\":\\\"3\\\"}\")"));

		Jobs.click(web, R.id.comment_view);
		assertTrue(js(), js().contains("(\"onCommentShow\",null)"));

		Jobs.click(web, R.id.share_icon);
		PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(share instanceof SharePopWindow && share.isShowing());
		// The share popup is built from shareData and has no card option.
		assertEquals(View.GONE, share.getContentView().findViewById(R.id.share_card).getVisibility());
	}

	@Test
	public void barRules() {
		config("{" + BAR.replace("\"replyCount\":3", "\"replyCount\":0") + "}");
		Jobs.click(web, R.id.share_icon);
		// There is no shareData yet, so share only shows a wait toast.
		assertEquals("数据加载中，请稍后再试...", ShadowToast.getTextOfLatestToast());
		// 没有评论时点评论数也是写评论; 没登录先去登录
		Jobs.click(web, R.id.comment_view);
		assertTrue(Jobs.next() instanceof LoginActivity);

		Jobs.signIn("tester", "123456");
		// userid 1 is the signed-in tester's own id, so applauding changes nothing and opens
		// nothing.
		config("{\"userid\":1," + BAR + "}");
		Jobs.click(web, R.id.applauds_icon);
		assertEquals("4", text(R.id.zan_number));
		assertNull(Jobs.next());
	}

	@Test
	public void applaudCountsWhenThePageGivesNoUserId() {
		Jobs.signIn("tester", "123456");
		// Without a userid, the applaud counts as it would for another user.
		config("{" + BAR + "}");
		Jobs.click(web, R.id.applauds_icon);
		assertEquals("5", text(R.id.zan_number));
	}
}
