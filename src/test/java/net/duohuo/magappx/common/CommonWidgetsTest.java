/*
 * Exercises shared widgets against the rule's fake server: the applaud bar set up for show 2, the
 * combined-picture blocks of the 发现 tab, and the @-fans picker with its recent list. The applaud
 * tests read server state through applauders and the screen state through zan_number. Signing in
 * through Jobs must come before an applaud can reach the server. Other test classes also use the
 * static text helper to find a visible label in a view tree.
 */
package net.duohuo.magappx.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.comp.comment.CommentApplaudView;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.Jobs;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.server.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonWidgetsTest {
	@Rule
	public ServerRule server = new ServerRule();
	Activity activity;
	/**
	 * Shared with the bar through setData, so applaud state that the bar changes can be read back
	 * here.
	 */
	CommentInfo info = new CommentInfo();
	CommentApplaudView bar;
	/**
	 * Counts applaud callbacks: the tests expect one for each reply the bar accepts and none for a
	 * refused one.
	 */
	int callbacks;

	/** The bar as the show detail screen sets it up: applaud or cancel show 2. */
	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		bar = new CommentApplaudView(activity);
		activity.setContentView(bar.getRootView());
		info.setApplaudAddUrl(API.Show.addApplaud);
		info.setApplaudCancelUrl(API.Show.cancelApplaud);
		info.setApplaudKey("content_id");
		info.setApplaudValue("2");
		info.setApplaudCount(1);
		bar.setData(info);
		bar.setApplaudCallback(new CommentApplaudView.ApplaudCallBck() {
			@Override
			public void onApplaudCallBck(Boolean result) {
				callbacks++;
			}
		});
		// Lets the work posted during setup finish before each test starts clicking.
		Jobs.settle();
	}

	String applauders() {
		// Returns the applauds list of the second entry in the store's shows list as JSON text,
		// such as "[2]"; user 2 is in it from the start.
		return server.get().store().list("shows").getJSONObject(1).getString("applauds");
	}

	void applaud() throws InterruptedException {
		// 两次点击之间要超过 500 毫秒, 否则当作连击
		Thread.sleep(600);
		Jobs.click(activity, R.id.applauds_icon);
	}

	@Test
	public void applaudBarAppliesAndCancelsOnTheServer() throws Exception {
		Jobs.signIn("tester", "123456");
		assertEquals("1", ((TextView) activity.findViewById(R.id.zan_number)).getText().toString());
		applaud();
		// Tester is user 1, so applauding appends 1 to the starting [2], and the count goes from 1
		// to 2.
		assertEquals("[2,1]", applauders());
		assertEquals("2", ((TextView) activity.findViewById(R.id.zan_number)).getText().toString());
		assertEquals(R.drawable.share_list_praise_f, shadowOf(((android.widget.ImageView) activity.findViewById(R.id.applauds_icon)).getDrawable()).getCreatedFromResId());
		applaud();
		// The second tap cancels: id 1 leaves the list and the count drops back to 1, which makes
		// two accepted replies in all.
		assertEquals("[2]", applauders());
		assertEquals("1", ((TextView) activity.findViewById(R.id.zan_number)).getText().toString());
		assertEquals(2, callbacks);
	}

	@Test
	public void applaudBarRules() throws Exception {
		applaud();
		// When signed out, a tap opens the login screen instead of calling the server.
		assertTrue(Jobs.next() instanceof LoginActivity);
		// 服务器回复失败 (已经赞过) 时不变
		Jobs.signIn("小红", "654321");
		applaud();
		assertEquals("[2]", applauders());
		assertEquals("1", ((TextView) activity.findViewById(R.id.zan_number)).getText().toString());
		// A refused reply leaves the shared info unapplauded and fires no callback.
		assertFalse(info.isApplaud());
		assertEquals(0, callbacks);
	}

	@Test
	public void combinedPicturesOpenThePictureViewer() {
		ListView list = (ListView) Jobs.tab("发现").getView();
		View block = list.getChildAt(0);
		// The first block shows its rl_first layout and hides the alternative rl_second.
		assertEquals(View.VISIBLE, block.findViewById(R.id.rl_first).getVisibility());
		assertEquals(View.GONE, block.findViewById(R.id.rl_second).getVisibility());
		Jobs.click(block.findViewById(R.id.fourthPic));
		Activity viewer = Jobs.next();
		assertTrue(viewer instanceof ImageZoomActivity);
		// The viewer title reads position/total, so fourthPic opens the last of the block's three
		// pictures.
		assertEquals("3/3", viewer.getTitle().toString());
		// 没有图片的块不显示
		assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.comb_pic_item).getVisibility());
	}

	@Test
	public void aBlockWithFewerPicturesThanItsStyleShowsIsHidden() {
		// Appends a third block with style 1 and only three pictures; as the test name says, that
		// is fewer than the style shows, so the block is hidden.
		server.get().store().list("finds").add(JSON.parseObject("{\"style\": 1, \"items\": [{\"pic\": \"a.jpg\"}, {\"pic\": \"b.jpg\"}, {\"pic\": \"c.jpg\"}]}"));
		ListView list = (ListView) Jobs.tab("发现").getView();
		assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.comb_pic_item).getVisibility());
	}

	/** The shown view whose text is text, or null. */
	public static TextView text(View view, String text) {
		// Searches depth first in child order and returns the first TextView whose text equals
		// text and which is shown. Hidden matches are skipped, and text must not be null because
		// equals is called on it.
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
			return (TextView) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				TextView found = text(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static String recent() {
		// The cached list of recent @-users, as a JSON array string with the newest first.
		return CacheUtils.getString(RuntimeEnvironment.getApplication(), CacheUtils.addAtUsers);
	}

	@Test
	public void atFansPickReturnsTheUserAndKeepsThemFirstInTheRecentList() {
		// When the picker is opened for user_id 1, the list must not show tester.
		Activity a = Jobs.openLink("magapp://atFans?user_id=1");
		View root = a.getWindow().getDecorView();
		assertNull(text(root, "tester"));
		// The row is the label's parent. Tapping it returns the user's name and id 3 in the result
		// intent and finishes the picker.
		Jobs.click((View) text(root, "lisi").getParent());
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		assertEquals("lisi", shadowOf(a).getResultIntent().getStringExtra("atName"));
		assertEquals("3", shadowOf(a).getResultIntent().getStringExtra("atUerId"));
		assertTrue(a.isFinishing());

		a = Jobs.openLink("magapp://atFans?user_id=1");
		Jobs.click((View) text(a.getWindow().getDecorView(), "小红").getParent());
		// After picking lisi and then 小红, 小红 is first and lisi (user 3) second, so each new pick
		// goes to the front.
		JSONArray users = JSON.parseArray(recent());
		assertEquals("小红", users.getJSONObject(0).getString("name"));
		assertEquals("3", users.getJSONObject(1).getString("user_id"));
	}
}
