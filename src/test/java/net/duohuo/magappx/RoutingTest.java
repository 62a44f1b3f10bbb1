package net.duohuo.magappx;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RoutingTest {
	@Rule
	public ServerRule server = new ServerRule();

	@SuppressWarnings("unchecked")
	static Map<String, Class> map(String name) throws Exception {
		Field f = UrlSchemeProxy.class.getDeclaredField(name);
		f.setAccessible(true);
		return (Map<String, Class>) f.get(null);
	}

	@Test
	public void probe() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		List<String> bad = new ArrayList<>();
		for (Map.Entry<String, Class> e : map("urls").entrySet()) {
			String key = e.getKey();
			try {
				Method factory = UrlSchemeProxy.class.getMethod(key, android.content.Context.class);
				Object builder = factory.invoke(null, host);
				StringBuilder link = new StringBuilder(UrlScheme.appcode + "://" + key + "?");
				for (Method m : builder.getClass().getDeclaredMethods()) {
					if (m.getReturnType() == builder.getClass() && m.getParameterTypes().length == 1) {
						m.invoke(builder, "1");
						link.append(m.getName()).append("=1&");
					}
				}
				builder.getClass().getMethod("go").invoke(builder);
				Intent it = shadowOf(host).getNextStartedActivity();
				Activity a = (Activity) Robolectric.buildActivity(e.getValue(), it).setup().get();
				Jobs.settle();
				android.widget.TextView t = (android.widget.TextView) a.findViewById(net.duohuo.magapp.R.id.navi_title);
				android.view.View back = a.findViewById(net.duohuo.magapp.R.id.navi_back);
				if (t == null) bad.add("NONAV " + key);
				else {
					if (!t.getText().toString().equals(String.valueOf(a.getTitle()))) bad.add("TITLE " + key + " [" + t.getText() + "] vs [" + a.getTitle() + "]");
					if (a.isFinishing()) bad.add("FINISHED " + key);
					else if (!back.isShown()) bad.add("NOBACK " + key);
					else { back.performClick(); if (!a.isFinishing()) bad.add("BACKFAIL " + key); }
				}
			} catch (Throwable t) {
				Throwable c = t;
				while (c.getCause() != null) c = c.getCause();
				StackTraceElement at = null;
				for (StackTraceElement s : c.getStackTrace()) if (s.getClassName().startsWith("net.duohuo")) { at = s; break; }
				bad.add(key + " " + e.getValue().getSimpleName() + ": " + c + " @ " + at);
			}
		}
		for (Map.Entry<String, Class> e : map("fragments").entrySet()) {
			try {
				Activity a = Robolectric.buildActivity(Activity.class).setup().get();
				FrameLayout box = new FrameLayout(a);
				box.setId(12345);
				a.setContentView(box);
				Fragment f = (Fragment) e.getValue().newInstance();
				f.setArguments(new Bundle());
				a.getFragmentManager().beginTransaction().add(12345, f).commitNow();
				Jobs.settle();
			} catch (Throwable t) {
				Throwable c = t;
				while (c.getCause() != null) c = c.getCause();
				bad.add("frag " + e.getKey() + ": " + c);
			}
		}
		System.out.println("BAD " + bad.size());
		for (String b : bad) System.out.println("BAD " + b);
	}
}
