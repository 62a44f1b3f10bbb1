/*
 * Checks every key of UrlSchemeProxy's urls map by comparing the Intent its link starts with the
 * one its builder starts, and then opens each screen and checks its navigator bar. It also adds
 * every fragment in the fragments map to a bare host activity, and checks how UrlScheme.toUrl
 * handles decoded params, http links, bare paths and links it refuses. Both maps are read by
 * reflection from private static fields. Intents started from host are collected with
 * getNextStartedActivity, which returns each one once and null when none was started.
 */
package net.duohuo.magappx;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.web.CommonWebActivity;
import net.duohuo.server.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Routing: every key of UrlSchemeProxy, by its link and by its builder, and the links UrlScheme opens.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutingTest {
	// 草稿是 JSON; 其余 extra 都给 "1"
	static final Map<String, String> VALUES = Map.of("predata", "{}");
	@Rule
	public ServerRule server = new ServerRule();
	Activity host;

	@Before
	public void setUp() {
		host = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@SuppressWarnings("unchecked")
	static Map<String, Class> map(String name) throws Exception {
		Field map = UrlSchemeProxy.class.getDeclaredField(name);
		map.setAccessible(true);
		return (Map<String, Class>) map.get(null);
	}

	/**
	 * Each key: its link (with the builder's extras as params) and its builder start urlToActivity's
	 * class with those extras, and the screen opens; where it has a navigator bar, the bar shows a
	 * title, its action (text or icon) is tappable and back closes the screen.
	 */
	@Test
	public void everyKeyOpensItsScreenByLinkAndByBuilder() throws Exception {
		for (Map.Entry<String, Class> entry : map("urls").entrySet()) {
			String key = entry.getKey();
			// Each key has a static builder method with the same name that takes a Context.
			Object builder = UrlSchemeProxy.class.getMethod(key, Context.class).invoke(null, host);
			StringBuilder link = new StringBuilder(UrlScheme.appcode + "://" + key + "?");
			Bundle extras = new Bundle();
			for (Method setter : builder.getClass().getDeclaredMethods()) {
				// Setters are taken to be the builder's methods that return the builder's own
				// class; each gets a value, which also goes into the link as an encoded query
				// param and into the expected extras.
				if (setter.getReturnType() == builder.getClass()) {
					String value = VALUES.getOrDefault(setter.getName(), "1");
					setter.invoke(builder, value);
					link.append(setter.getName()).append('=').append(URLEncoder.encode(value, "UTF-8")).append('&');
					extras.putString(setter.getName(), value);
				}
			}
			UrlScheme.toUrl(host, link.toString());
			Intent byLink = shadowOf(host).getNextStartedActivity();
			builder.getClass().getMethod("go").invoke(builder);
			Intent byBuilder = shadowOf(host).getNextStartedActivity();
			for (Intent it : new Intent[]{byLink, byBuilder}) {
				// Both Intents must target urlToActivity(key) and carry every expected extra.
				assertEquals(key, UrlSchemeProxy.urlToActivity(key).getName(), it.getComponent().getClassName());
				for (String name : extras.keySet()) {
					assertEquals(key + " " + name, extras.getString(name), it.getStringExtra(name));
				}
			}
			// The screen is built from the builder's Intent, so its extras reach it.
			Activity screen = (Activity) Robolectric.buildActivity(entry.getValue(), byBuilder).setup().get();
			Jobs.settle();
			TextView title = (TextView) screen.findViewById(R.id.navi_title);
			// Screens without a navigator bar, or screens that finish while starting, are not
			// checked further.
			if (title == null || screen.isFinishing()) {
				continue;
			}
			assertFalse(key, title.getText().toString().isEmpty());
			TextView actionText = (TextView) screen.findViewById(R.id.navi_action_text);
			if (actionText != null && actionText.isShown()) {
				assertTrue(key, actionText.length() > 0 && actionText.hasOnClickListeners());
			}
			ImageView action = (ImageView) screen.findViewById(R.id.navi_action);
			// navi_action is expected in every layout that has navi_title.
			if (action.isShown()) {
				assertTrue(key, action.getDrawable() != null && action.hasOnClickListeners());
			}
			if (screen.findViewById(R.id.navi_back).isShown()) {
				assertTrue(key, ((TextView) screen.findViewById(R.id.navi_back_text)).length() > 0);
				// Tapping back must finish the screen.
				Jobs.click(screen, R.id.navi_back);
				assertTrue(key, screen.isFinishing());
			}
		}
		for (Map.Entry<String, Class> entry : map("fragments").entrySet()) {
			Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
			// A container with the tab_content id gives each fragment the parent layout it is
			// added to.
			FrameLayout box = new FrameLayout(screen);
			box.setId(R.id.tab_content);
			screen.setContentView(box);
			Fragment fragment = (Fragment) UrlSchemeProxy.urlToFragment(entry.getKey()).newInstance();
			// Every fragment gets circleId and topic_id as arguments, both set to 1.
			fragment.setArguments(UrlScheme.getParamMap("?circleId=1&topic_id=1"));
			// commitNow adds the fragment at once, so isAdded can be checked after settle.
			screen.getFragmentManager().beginTransaction().add(R.id.tab_content, fragment).commitNow();
			Jobs.settle();
			assertTrue(entry.getKey(), entry.getValue().isInstance(fragment) && fragment.isAdded());
		}
	}

	@Test
	public void linkRules() {
		UrlScheme.toUrl(host, "magapp://atFans?user_id=2&name=%E5%B0%8F%E7%BA%A2&empty");
		Intent it = shadowOf(host).getNextStartedActivity();
		assertEquals("小红", it.getStringExtra("name"));
		// The param empty has no = and arrives as an empty string; name arrives URL-decoded.
		assertEquals("", it.getStringExtra("empty"));

		UrlScheme.toUrl(host, "https://m.site.example/a?b=1");
		// A full https link opens unchanged as the url extra.
		assertEquals("https://m.site.example/a?b=1", shadowOf(host).getNextStartedActivity().getStringExtra("url"));
		UrlScheme.toUrl(host, "/mag/page");
		it = shadowOf(host).getNextStartedActivity();
		assertEquals(CommonWebActivity.class.getName(), it.getComponent().getClassName());
		// A bare path opens CommonWebActivity with basePre put in front of it.
		assertEquals(API.basePre + "/mag/page", it.getStringExtra("url"));

		// 只有 fragment 的 key, 不认识的 key, 别的协议, 空链接: 什么都不打开
		for (String link : new String[]{"magapp://groupTree", "magapp://nokey?a=1", "tel:10086", "", null}) {
			UrlScheme.toUrl(host, link);
			assertNull(link, shadowOf(host).getNextStartedActivity());
		}
	}
}
