/*
 * Starts SendApplyActivity with content and des extras and checks its three texts and the
 * applyAddGroup event it posts. A listener registered before the start hears the event once, and
 * one registered afterwards hears nothing, so the bus does not replay the event to later
 * listeners.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.widget.TextView;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SendApplyActivityTest {
	/**
	 * Names of the listeners, in the order they heard the event.
	 */
	final List<String> heard = new ArrayList<>();

	OnEventListener listener(final String who) {
		return new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				heard.add(who);
				return false;
			}
		};
	}

	@Test
	public void showsTheApplyAndTellsTheApplyScreenOnce() {
		EventBus bus = Ioc.get(EventBus.class);
		// 填写申请的页面还在监听
		bus.registerListener(API.Event.applyAddGroup, "applyScreen", listener("applyScreen"));
		Intent it = new Intent(RuntimeEnvironment.getApplication(), SendApplyActivity.class);
		it.putExtra("content", "入群申请已发送");
		it.putExtra("des", "请耐心等待管理员审核通过");
		// setup() takes the activity through create, start and resume, and by the time it returns
		// the listener has heard the event.
		ActivityController<SendApplyActivity> controller = Robolectric.buildActivity(SendApplyActivity.class, it).setup();
		SendApplyActivity activity = controller.get();

		assertEquals("入群申请已发送", ((TextView) activity.findViewById(R.id.content)).getText().toString());
		assertEquals("请耐心等待管理员审核通过", ((TextView) activity.findViewById(R.id.des)).getText().toString());
		assertEquals("申请已发送", ((TextView) activity.findViewById(R.id.navi_title)).getText().toString());
		assertEquals(1, heard.size());

		// 已经收到过的事件不保留: 再注册的不会再收到
		bus.unregisterListener(API.Event.applyAddGroup, "applyScreen");
		bus.registerListener(API.Event.applyAddGroup, "applyScreen", listener("applyScreenAgain"));
		assertEquals(1, heard.size());
	}
}
