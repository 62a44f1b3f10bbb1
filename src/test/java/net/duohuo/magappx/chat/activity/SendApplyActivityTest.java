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
	public void showsTheApplyAndClosesTheApplyScreenOnce() {
		EventBus bus = Ioc.get(EventBus.class);
		// 填写申请的页面还在监听
		bus.registerListener(API.Event.applyAddGroup, "applyScreen", listener("applyScreen"));
		Intent it = new Intent(RuntimeEnvironment.getApplication(), SendApplyActivity.class);
		it.putExtra("content", "入群申请已发送");
		it.putExtra("des", "请耐心等待管理员审核通过");
		ActivityController<SendApplyActivity> controller = Robolectric.buildActivity(SendApplyActivity.class, it).setup();
		SendApplyActivity activity = controller.get();

		assertEquals("入群申请已发送", ((TextView) activity.findViewById(R.id.content)).getText().toString());
		assertEquals("请耐心等待管理员审核通过", ((TextView) activity.findViewById(R.id.des)).getText().toString());
		assertEquals("申请已发送", ((TextView) activity.findViewById(R.id.navi_title)).getText().toString());
		assertEquals(1, heard.size());

		// 申请页回到前台时再注册也会收到; 本页关闭后, 以后打开的申请页不再收到
		bus.unregisterListener(API.Event.applyAddGroup, "applyScreen");
		bus.registerListener(API.Event.applyAddGroup, "applyScreen", listener("applyScreenAgain"));
		assertEquals(2, heard.size());
		controller.pause().stop().destroy();
		bus.registerListener(API.Event.applyAddGroup, "laterApplyScreen", listener("laterApplyScreen"));
		assertEquals(2, heard.size());
	}
}
