/*
 * Checks each popup where the app raises it, against the rule's server, whose store data each test
 * changes: error-type dialogs from failed replies, the level-up notice carried on replies, the
 * picture-code window before an SMS code, the notifications prompt, and the advert on the main
 * screen. Each test finds the popup through popup(), so only the latest popup window counts. It
 * clicks the popup's buttons through Jobs and then checks what opens next.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.provider.Settings;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.bitmaps.SimpleBitmapReleaser;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.Jobs;
import net.duohuo.magappx.circle.business.BusinessListActivity;
import net.duohuo.magappx.common.view.popup.AdvertPopupWindow;
import net.duohuo.magappx.common.web.CommonWebActivity;
import net.duohuo.magappx.main.login.LoginActivity;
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

/**
 * The popups, each where the app shows it: on a reply (AppPopups) or on the main screen when it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupsTest {
	@Rule
	public ServerRule server = new ServerRule();
	Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	static View v(PopupWindow popup, int id) {
		// Looks up the id inside the popup's own content view, because that view is not in the
		// activity's layout.
		return popup.getContentView().findViewById(id);
	}

	static String text(PopupWindow popup, int id) {
		return ((TextView) v(popup, id)).getText().toString();
	}

	/** The app's latest popup while it shows, else null */
	static PopupWindow popup() {
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		// If the latest popup has been dismissed this gives null, even when an older one still
		// shows.
		return popup != null && popup.isShowing() ? popup : null;
	}

	JSONObject data(String key) {
		// Returns a named object in the store's data, such as errorTypes or picCaptcha; changes to
		// it show up in the server's next replies.
		return server.get().store().data.getJSONObject(key);
	}

	@Test
	public void failedReplyWithAnErrorTypeShowsItsMessageAndItsLinkOpens() {
		// 没登录时打开会员卡: 回复 need_login, 带着 errorTypes 里它的按钮
		Jobs.openLink("magapp://cardlist");
		PopupWindow popup = popup();
		assertTrue(popup instanceof DialogPopWindow);
		assertEquals("请先登录", text(popup, R.id.content));
		assertEquals("去登录", text(popup, R.id.confirm));
		Jobs.click(v(popup, R.id.confirm));
		assertFalse(popup.isShowing());
		// The confirm button closes the dialog, and its link opens the login screen.
		assertTrue(Jobs.next() instanceof LoginActivity);
	}

	@Test
	public void serverMessageKinds() {
		// With type normal there is only a confirm button, which closes the dialog and opens
		// nothing.
		data("errorTypes").put("need_login", JSON.parseObject("{\"error_type\":\"normal\"}"));
		Jobs.openLink("magapp://cardlist");
		PopupWindow normal = popup();
		assertEquals(View.GONE, v(normal, R.id.cancel).getVisibility());
		Jobs.click(v(normal, R.id.confirm));
		assertFalse(normal.isShowing());
		assertNull(Jobs.next());

		// With type wait and a confirm button whose link is empty, confirm leaves the dialog up
		// and only cancel closes it.
		data("errorTypes").put("need_login", JSON.parseObject("{\"error_type\":\"wait\",\"confirm_btn\":{\"name\":\"好\",\"link\":\"\"}}"));
		Jobs.openLink("magapp://cardlist");
		PopupWindow noLink = popup();
		Jobs.click(v(noLink, R.id.confirm));
		assertTrue(noLink.isShowing());
		Jobs.click(v(noLink, R.id.cancel));
		assertFalse(noLink.isShowing());
	}

	@Test
	public void levelUpNoticeComesOnRepliesUntilItIsClosed() {
		// This is the store's own object, so its read flag can be checked after each reply.
		JSONObject notice = server.get().store().list("gradeUps").getJSONObject(0);
		Jobs.openLink("magapp://userInfo");
		Jobs.signIn("tester", "123456");
		PopupWindow popup = popup();
		// The notice text names the new group from the first gradeUps entry.
		assertEquals("恭喜你升级为 资深会员", text(popup, R.id.des));
		Jobs.click(v(popup, R.id.gradedes));
		assertFalse(popup.isShowing());
		Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
		// The about-group link is API.User.aboutusergroup with the notice's value appended.
		assertEquals(API.User.aboutusergroup + "1c8ff2", web.getStringExtra("url"));
		// Opening the link does not count as closing the notice, so the notice stays unread.
		assertFalse(notice.getBooleanValue("read"));

		// 还没读: 下一个回复又带着它; 关掉后读了, 不再带
		Jobs.openLink("magapp://userInfo");
		popup = popup();
		Jobs.click(v(popup, R.id.close));
		assertFalse(popup.isShowing());
		// Only close marks the notice read, and after that the next reply comes without it.
		assertTrue(notice.getBooleanValue("read"));
		Jobs.openLink("magapp://userInfo");
		assertNull(popup());
	}

	@Test
	public void smsCodeIsAskedAgainAfterThePictureCode() throws Exception {
		final JSONObject captcha = data("picCaptcha");
		// With sms set, asking for an SMS code first raises the picture-code window, and no code
		// is stored for the phone until that window is passed.
		captcha.put("sms", true);
		Activity register = Jobs.openLink("magapp://registerPhone");
		((TextView) register.findViewById(R.id.phone)).setText("13900000005");
		Jobs.click(register, R.id.code_get);
		PopupWindow popup = popup();
		assertTrue(popup instanceof PicCaptchaWindow);
		assertFalse(server.get().store().object("smsCodes").containsKey("13900000005"));
		// 每张图一个新码
		TestServer.await(() -> captcha.get("code") != null);
		final String first = captcha.getString("code");
		Jobs.click(v(popup, R.id.piccode));
		TestServer.await(() -> !first.equals(captcha.getString("code")));

		((TextView) v(popup, R.id.edit)).setText(first);
		Jobs.click(v(popup, R.id.next));
		// The old code from a replaced picture is refused: the error shows and the window stays
		// open.
		assertEquals(View.VISIBLE, v(popup, R.id.error).getVisibility());
		assertTrue(popup.isShowing());
		assertFalse(captcha.getBooleanValue("passed"));

		((TextView) v(popup, R.id.edit)).setText(captcha.getString("code").toLowerCase());
		Jobs.click(v(popup, R.id.next));
		assertFalse(popup.isShowing());
		// Passing the window sends the SMS code and starts the countdown on the register screen.
		assertTrue(((TextView) register.findViewById(R.id.code_get)).getText().toString().matches("\\d+s后重新获取"));
		assertTrue(server.get().store().object("smsCodes").containsKey("13900000005"));
		// The passed flag reads false after the send, as it did before.
		assertFalse(captcha.getBooleanValue("passed"));
	}

	@Test
	public void notificationsOffPromptOpensTheirSettings() {
		Application app = RuntimeEnvironment.getApplication();
		// With notifications off, the main screen, opened by the empty link, raises
		// PushPopupWindow.
		shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
		Jobs.openLink("");
		PopupWindow popup = popup();
		assertTrue(popup instanceof PushPopupWindow);
		Jobs.click(v(popup, R.id.open));
		assertFalse(popup.isShowing());
		Intent settings = shadowOf(app).getNextStartedActivity();
		// The open button starts the system notification settings for this app's package.
		assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
		assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));

		Jobs.openLink("");
		popup = popup();
		Jobs.click(v(popup, R.id.close));
		assertFalse(popup.isShowing());
		// The close button starts no activity.
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void advertOfTheConfigShowsOnTheMainScreenAndOpensItsLink() throws Exception {
		// Robolectric's BitmapFactory ignores inBitmap, which Fresco's decoder needs: decode without a pool
		Fresco.initialize(activity, ImagePipelineConfig.newBuilder(activity).experiment().setNativeCodeDisabled(true)
				.setImageDecoder((image, length, quality, options) -> new CloseableStaticBitmap(
						BitmapFactory.decodeStream(image.getInputStream()), SimpleBitmapReleaser.getInstance(), quality, 0)).build());
		// The advert comes from the config the server gives for the main screen.
		Jobs.openLink("");
		// Fresco decodes on its own threads
		TestServer.await(() -> popup() instanceof AdvertPopupWindow);
		PopupWindow popup = popup();
		Jobs.click(v(popup, R.id.img_ad));
		assertFalse(popup.isShowing());
		// Tapping the image opens its link, a business list titled 城南商圈.
		BusinessListActivity list = Jobs.next();
		assertEquals("城南商圈", list.getNavigator().getTitle());
	}
}
