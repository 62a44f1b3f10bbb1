package net.duohuo.magappx.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.magapp.R;
import net.duohuo.magappx.Jobs;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonWidgetsTest {
	@Rule
	public ServerRule server = new ServerRule();

	/** The shown view whose text is text, or null. */
	public static TextView text(View view, String text) {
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
		return CacheUtils.getString(RuntimeEnvironment.getApplication(), CacheUtils.addAtUsers);
	}

	@Test
	public void atFansPickReturnsTheUserAndKeepsThemFirstInTheRecentList() {
		Activity a = Jobs.openLink("magapp://atFans?user_id=1");
		View root = a.getWindow().getDecorView();
		assertNull(text(root, "tester"));
		Jobs.click((View) text(root, "lisi").getParent());
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		assertEquals("lisi", shadowOf(a).getResultIntent().getStringExtra("atName"));
		assertEquals("3", shadowOf(a).getResultIntent().getStringExtra("atUerId"));
		assertTrue(a.isFinishing());

		a = Jobs.openLink("magapp://atFans?user_id=1");
		Jobs.click((View) text(a.getWindow().getDecorView(), "小红").getParent());
		JSONArray users = JSON.parseArray(recent());
		assertEquals("小红", users.getJSONObject(0).getString("name"));
		assertEquals("3", users.getJSONObject(1).getString("user_id"));
	}
}
