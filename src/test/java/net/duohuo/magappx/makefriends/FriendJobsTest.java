/*
 * Tests the paid hello screen and the dating home against the stub backend, whose "friends" store
 * object holds orders and likes. setUp signs in tester (user 1) before each test and records every
 * paySuccess event from the app's EventBus in fired, so tests can tell whether a payment was
 * reported. payInPopup taps pay, checks the amount in the popup and confirms it, then runs the
 * main looper for the pairing animation. sayHelloForAFee swaps the container's MagPayer for
 * PaidPayer through reflection, turning a refused payment into a successful one.
 */
package net.duohuo.magappx.makefriends;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.ioc.IocContainer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.Jobs;
import net.duohuo.magappx.common.pay.MagPayer;
import net.duohuo.magappx.common.pay.PayInfo;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.server.Reply;
import net.duohuo.server.Req;
import net.duohuo.server.ServerRule;
import net.duohuo.server.StubServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 10 (the paid hello) and the dating home. */
@RunWith(RobolectricTestRunner.class)
public class FriendJobsTest {
	@Rule
	public ServerRule server = new ServerRule();
	/**
	 * The live store object, so reads after a tap see what the server wrote.
	 */
	JSONObject friends;
	/**
	 * One "paySuccess" entry per event received.
	 */
	final List<String> fired = new ArrayList<>();

	// 只在测试里: 每笔都付成功的支付
	static class PaidPayer extends MagPayer {
		@Override
		public void pay(Activity activity, PayInfo payInfo, PayCallBack callBack) {
			// Reports success at once, with no payment UI and no request.
			callBack.onSuccess();
		}
	}

	@Before
	public void setUp() {
		friends = server.get().store().object("friends");
		Jobs.signIn("tester", "123456");
		Ioc.get(EventBus.class).registerListener("paySuccess", "test", new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				fired.add("paySuccess");
				return false;
			}
		});
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static boolean shown(Activity activity, int id) {
		return activity.findViewById(id).isShown();
	}

	// 付款框里点 "立即支付"
	static void payInPopup(Activity hello) {
		Jobs.click(hello, R.id.to_pay);
		// The popup opened by the to_pay tap is the application's latest one.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertEquals("￥10.00", ((TextView) popup.getContentView().findViewById(R.id.pay_money)).getText().toString());
		popup.getContentView().findViewById(R.id.pay_confirm).performClick();
		// Lets the order request come back before the animation time is run.
		Jobs.settle();
		// 配对动画
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@SuppressWarnings("unchecked")
	@Test
	public void sayHelloForAFee() throws Exception {
		Activity hello = Jobs.openLink("magapp://datingChatPay?userId=3");
		assertEquals("lisi的资料", text(hello, R.id.navi_title));
		assertEquals("土豪任性，打赏10元，即可直接与TA对话", text(hello, R.id.connect));
		// 支付替身回答未支付
		payInPopup(hello);
		// With the container's own payer the payment fails with a toast: no pairing, no event. The
		// order is still stored with paid false, so it is created before paying.
		assertEquals("暂不支持alipay支付", ShadowToast.getTextOfLatestToast());
		assertFalse(shown(hello, R.id.pair_success));
		assertTrue(fired.isEmpty());
		JSONObject order = friends.getJSONArray("orders").getJSONObject(0);
		assertEquals("1/3/false", order.get("from") + "/" + order.get("to") + "/" + order.get("paid"));

		// Writes into IocContainer's private instances map so that Ioc.get(MagPayer.class) returns
		// PaidPayer. If that field is renamed, getDeclaredField throws NoSuchFieldException.
		Field instances = IocContainer.class.getDeclaredField("instances");
		instances.setAccessible(true);
		((Map<Class<?>, Object>) instances.get(IocContainer.getShare())).put(MagPayer.class, new PaidPayer());
		payInPopup(hello);
		assertTrue(shown(hello, R.id.pair_success));
		// Only the successful second payment fired the event.
		assertEquals(1, fired.size());
		Jobs.click(hello, R.id.start_chat);
		Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ChatView.class.getName(), chat.getComponent().getClassName());
		assertEquals("3", chat.getStringExtra("chatterid"));
	}

	@Test
	public void aPaidPairChatsWithoutPaying() {
		// User 2 has already been paid for, so to_pay goes straight to the pairing. The event
		// still fires, but no order is created.
		Activity hello = Jobs.openLink("magapp://datingChatPay?userId=2");
		Jobs.click(hello, R.id.to_pay);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(shown(hello, R.id.pair_success));
		assertEquals(1, fired.size());
		assertTrue(friends.getJSONArray("orders").isEmpty());
	}

	@Test
	public void payDoesNothingWithoutTheProfile() {
		// The profile request fails, so the screen has no profile and the pay tap does nothing.
		server.get().on(API.MakeFriends.makeFriendsHiUser, new StubServer.Handler() {
			@Override
			public JSONObject handle(Req req) {
				return Reply.fail("busy", "稍后再试");
			}
		});
		Activity hello = Jobs.openLink("magapp://datingChatPay?userId=2");
		Jobs.click(hello, R.id.to_pay);
		assertFalse(shown(hello, R.id.pair_success));
		assertTrue(fired.isEmpty());
	}

	@Test
	public void datingHome() {
		Activity home = Jobs.openLink("magapp://datingIndex");
		Jobs.click(home, R.id.perfect_info);
		assertEquals("net.duohuo.magappx.main.user.UserInfoActivity", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
		Jobs.click(home, R.id.wode);
		// wode opens the home of the signed-in user, id 1.
		assertEquals("1", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("userId"));
		// 小红已付费打过招呼, 只剩 lisi
		assertEquals(1, ((RecyclerView) home.findViewById(R.id.recycler)).getAdapter().getItemCount());
		Jobs.click(home, R.id.hi);
		Intent hi = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// hi opens SayHelloActivity for the only card left, lisi (user 3).
		assertEquals(SayHelloActivity.class.getName() + "/3", hi.getComponent().getClassName() + "/" + hi.getStringExtra("userId"));

		// lisi 已喜欢我: 互相喜欢
		Jobs.click(home, R.id.like);
		JSONArray likes = friends.getJSONArray("likes");
		// The tap's like is the second entry, after the one already in the store; like 1 from user
		// 1 to user 3.
		assertEquals("1/3/1", likes.getJSONObject(1).get("from") + "/" + likes.getJSONObject(1).get("to") + "/" + likes.getJSONObject(1).get("like"));
		assertEquals("你和lisi互相喜欢", text(home, R.id.pair_success_text));
		Jobs.click(home, R.id.start_chat);
		assertEquals("3", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("chatterid"));
		// Starting the chat closes the pairing overlay. With no cards left the default page shows,
		// and look_again keeps it.
		assertFalse(shown(home, R.id.pair_success));
		assertTrue(shown(home, R.id.default_page));
		Jobs.click(home, R.id.look_again);
		assertTrue(shown(home, R.id.default_page));
	}
}
