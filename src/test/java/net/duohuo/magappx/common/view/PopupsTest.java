package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.bitmaps.SimpleBitmapReleaser;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.Jobs;
import net.duohuo.magappx.common.CommonWidgetsTest;
import net.duohuo.magappx.common.activity.AtFansActivity;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.common.view.popup.AdvertPopupWindow;
import net.duohuo.magappx.common.web.CommonWebActivity;
import net.duohuo.server.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The popups have no caller in the app: each is shown over a screen the way its class is made to be.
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
		return popup.getContentView().findViewById(id);
	}

	static String text(PopupWindow popup, int id) {
		return ((TextView) v(popup, id)).getText().toString();
	}

	static boolean shown(Activity activity, String text) {
		return CommonWidgetsTest.text(activity.getWindow().getDecorView(), text) != null;
	}

	JSONObject data(String key) {
		return server.get().store().data.getJSONObject(key);
	}

	@Test
	public void serverMessageConfirmOpensItsLink() {
		DialogPopWindow popup = new DialogPopWindow(activity);
		popup.setData(JSON.parseObject("{\"error_type\":\"fans\",\"msg\":\"有新的粉丝关注了你\",\"confirm_btn\":{\"name\":\"去看看\",\"link\":\"magapp://atFans?user_id=1\"}}"));
		popup.show();
		Jobs.settle();
		assertEquals("有新的粉丝关注了你", text(popup, R.id.content));
		assertEquals("去看看", text(popup, R.id.confirm));
		Jobs.click(v(popup, R.id.confirm));
		assertFalse(popup.isShowing());
		Activity fans = Jobs.next();
		assertTrue(fans instanceof AtFansActivity);
		assertTrue(shown(fans, "小红"));
	}

	@Test
	public void serverMessageKinds() {
		DialogPopWindow normal = new DialogPopWindow(activity);
		normal.setData(JSON.parseObject("{\"error_type\":\"normal\",\"msg\":\"已是最新版本\"}"));
		normal.show();
		Jobs.settle();
		assertEquals(View.GONE, v(normal, R.id.cancel).getVisibility());
		Jobs.click(v(normal, R.id.confirm));
		assertFalse(normal.isShowing());
		assertNull(Jobs.next());

		DialogPopWindow noLink = new DialogPopWindow(activity);
		noLink.setData(JSON.parseObject("{\"msg\":\"请稍后\",\"confirm_btn\":{\"name\":\"好\",\"link\":\"\"}}"));
		noLink.show();
		Jobs.settle();
		Jobs.click(v(noLink, R.id.confirm));
		assertTrue(noLink.isShowing());
		Jobs.click(v(noLink, R.id.cancel));
		assertFalse(noLink.isShowing());
	}

	@Test
	public void levelUpCloseReadsTheNoticeAndItsLinkOpensTheGroupPage() {
		Jobs.signIn("tester", "123456");
		JSONObject notice = server.get().store().list("gradeUps").getJSONObject(0);
		GradeUpWindow popup = new GradeUpWindow(activity, notice.getString("des"));
		popup.show(activity);
		Jobs.settle();
		assertEquals("恭喜你升级为 资深会员", text(popup, R.id.des));
		Jobs.click(v(popup, R.id.gradedes));
		assertFalse(popup.isShowing());
		Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
		assertEquals(API.User.aboutusergroup + "1c8ff2", web.getStringExtra("url"));
		assertFalse(notice.getBooleanValue("read"));

		popup = new GradeUpWindow(activity, notice.getString("des"));
		popup.show(activity);
		Jobs.settle();
		Jobs.click(v(popup, R.id.close));
		assertFalse(popup.isShowing());
		assertTrue(notice.getBooleanValue("read"));
	}

	@Test
	public void picCaptchaRefreshesAndVerifiesTheCode() {
		final List<String> events = new ArrayList<>();
		Ioc.get(EventBus.class).registerListener(API.Event.pic_captcha_success, "test", new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				events.add("ok");
				return super.doInUI(event);
			}
		});
		PicCaptchaWindow popup = new PicCaptchaWindow(activity);
		popup.show();
		Jobs.settle();
		String pic = String.valueOf(popup.piccodeV.getController());
		assertTrue(pic, pic.contains("captcha?time="));
		Jobs.click(v(popup, R.id.piccode));
		assertFalse(pic.equals(String.valueOf(popup.piccodeV.getController())));

		Jobs.click(v(popup, R.id.next));
		assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());
		((TextView) v(popup, R.id.edit)).setText("abcd");
		Jobs.click(v(popup, R.id.next));
		assertEquals(View.VISIBLE, v(popup, R.id.error).getVisibility());
		assertTrue(popup.isShowing());
		assertFalse(data("picCaptcha").getBooleanValue("passed"));

		((TextView) v(popup, R.id.edit)).setText("K7QM");
		Jobs.click(v(popup, R.id.next));
		assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
		assertEquals(1, events.size());
		assertFalse(popup.isShowing());
		assertTrue(data("picCaptcha").getBooleanValue("passed"));
	}

	@Test
	public void notificationPromptTellsTheChoice() {
		final List<Boolean> choices = new ArrayList<>();
		PushPopupWindow popup = new PushPopupWindow(activity);
		popup.show(activity);
		Jobs.settle();
		Jobs.click(v(popup, R.id.open));
		assertTrue(popup.isShowing());
		popup.setListener(new PushPopupWindow.PushPopupClickListener() {
			@Override
			public void openNotification(boolean s) {
				choices.add(s);
			}
		});
		Jobs.click(v(popup, R.id.open));
		Jobs.click(v(popup, R.id.close));
		assertEquals(List.of(true, false), choices);
	}

	@Test
	public void advertShowsOnceItsPictureIsReadyAndOpensItsLink() throws Exception {
		// Robolectric's BitmapFactory ignores inBitmap, which Fresco's decoder needs: decode without a pool
		Fresco.initialize(activity, ImagePipelineConfig.newBuilder(activity).experiment().setNativeCodeDisabled(true)
				.setImageDecoder((image, length, quality, options) -> new CloseableStaticBitmap(
						BitmapFactory.decodeStream(image.getInputStream()), SimpleBitmapReleaser.getInstance(), quality, 0)).build());
		File png = new File(activity.getCacheDir(), "ad.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			Bitmap.createBitmap(38, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		List<PicAd> ads = JSON.parseArray("[{\"link\":\"magapp://atFans?user_id=1\",\"pics\":[{\"urlSmall\":\"" + png.toURI() + "\"}]}]", PicAd.class);
		AdvertPopupWindow popup = new AdvertPopupWindow(activity, ads);
		// Fresco decodes on its own threads
		for (int i = 0; i < 200 && !popup.isShowing(); i++) {
			Thread.sleep(10);
			Jobs.settle();
		}
		assertTrue(popup.isShowing());
		Jobs.click(v(popup, R.id.img_ad));
		assertFalse(popup.isShowing());
		Activity fans = Jobs.next();
		assertTrue(shown(fans, "小红"));
	}
}
