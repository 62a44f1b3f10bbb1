/*
 * Task run on server replies that shows popups over the current activity: a picture captcha for
 * the need_pic_captcha code, an error dialog for failed replies carrying error_type, and a
 * grade-up notice when the reply has grade_up text. atStart separately asks to turn notifications
 * on and waits for the site config event to show pop-up ads.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.view.popup.AdvertPopupWindow;

/**
 * 应用的弹窗: 每个回复 (Net.onReply) 要求的, 弹在当前页面上: 图形验证码 (code need_pic_captcha),
 * 错误提示 (失败且带 error_type), 当前用户的升级通知 (grade_up, 说明文字); 以及首页打开时的 (atStart)
 */
public class AppPopups extends Task<Result> {
	/**
	 * Last grade-up window shown, kept so another is not stacked on top while it is still visible.
	 */
	GradeUpWindow gradeUp;

	@Override
	public void onResult(Result result) {
		Activity activity = Ioc.get(ActivityManager.class).getCurrentActivity();
		// With no current activity, or one that is finishing, the whole reply is ignored,
		// including any grade_up text.
		if (activity == null || activity.isFinishing()) {
			return;
		}
		// The captcha code takes priority; the error dialog only appears for failed replies
		// carrying error_type.
		if ("need_pic_captcha".equals(result.code())) {
			new PicCaptchaWindow(activity).show();
		} else if (!result.success() && result.get("error_type") != null) {
			DialogPopWindow dialog = new DialogPopWindow(activity);
			dialog.setData(result.json());
			dialog.show();
		}
		// 没读的通知每个回复都带着: 正显示着时不再弹
		String des = result.json().getString("grade_up");
		// Checked for every reply, independent of the captcha and error branches.
		if (des != null && (gradeUp == null || !gradeUp.isShowing())) {
			gradeUp = new GradeUpWindow(activity, des);
			gradeUp.show(activity);
		}
	}

	/**
	 * 首页打开时: 通知关着时提示打开 (打开去系统的通知设置), 站点配置取回后 (事件 site_config) 弹出它的广告
	 */
	public static void atStart(final Activity activity) {
		// The prompt only appears when notifications are off; choosing to open goes to this app's
		// system notification settings.
		if (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
			final PushPopupWindow push = new PushPopupWindow(activity);
			push.setListener(new PushPopupWindow.PushPopupClickListener() {
				@Override
				public void openNotification(boolean open) {
					push.dismiss();
					if (open) {
						activity.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
								.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName()));
					}
				}
			});
			push.show(activity);
		}
		final EventBus bus = Ioc.get(EventBus.class);
		// Keyed by the activity's toString, so each activity has its own registration.
		bus.registerListener(SiteConfig.LOADED, activity.toString(), new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				// Unregisters on the first event, so the ads can pop at most once per atStart
				// call.
				bus.unregisterListener(SiteConfig.LOADED, activity.toString());
				SiteConfig config = Ioc.get(SiteConfig.class);
				// No ads, or a finishing activity, skips the ad popup.
				if (config.popAds != null && !config.popAds.isEmpty() && !activity.isFinishing()) {
					new AdvertPopupWindow(activity, config.popAds);
				}
				return super.doInUI(event);
			}
		});
	}
}
