/*
 * Runs the settings, account security, phone change, password change, privacy and blacklist
 * screens against the in-process server as the seeded user tester. setUp signs in and opens the
 * user centre, and fromSettings walks from there to settings and then to one entry. Dialog steps
 * go through confirm, which presses the latest AlertDialog's positive button and then settles.
 * Results are checked against the server's store, the UserPreference in Ioc, toasts, and on-screen
 * text read with helpers from UserCentreJobsTest.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.Jobs;
import net.duohuo.magappx.main.login.ChangePasswordActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.server.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Map;

import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import static net.duohuo.magappx.main.user.UserCentreJobsTest.byText;
import static net.duohuo.magappx.main.user.UserCentreJobsTest.started;
import static net.duohuo.magappx.main.user.UserCentreJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {
	@Rule
	public ServerRule server = new ServerRule();

	/**
	 * The server's record for user 1; the checks below read it after the screens act, so they see
	 * the changes the server makes to that user.
	 */
	JSONObject tester;
	/**
	 * Opened in setUp after sign-in; tests start from it and check whether it closes.
	 */
	Activity centre;

	@Before
	public void setUp() {
		tester = server.get().store().user(1);
		Jobs.signIn("tester", "123456");
		centre = Jobs.openLink("magapp://userInfo");
	}

	/** Opens settings from the centre, then the entry with id. */
	<T extends Activity> T fromSettings(int id) {
		Jobs.click(centre, R.id.settinglayout);
		Activity setting = Jobs.next();
		Jobs.click(setting, id);
		// The type is inferred at the call site, so the caller names the screen class it expects
		// to land on.
		return Jobs.next();
	}

	static void confirm() {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Settling after the press lets the work the button started run before the caller checks
		// the outcome.
		Jobs.settle();
	}

	static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	@Test
	public void settingsShowAndClearTheCacheThenLogOut() throws Exception {
		// Writes exactly 1024 × 1024 bytes under the cache dir, so the settings screen starts by
		// showing 1.0M.
		File im = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ywim/magapp1/voice.amr");
		im.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(im)) {
			out.write(new byte[1024 * 1024]);
		}
		Jobs.click(centre, R.id.settinglayout);
		SettingActivity setting = Jobs.next();
		assertEquals("1.0M", text(setting, R.id.cache_size));
		Jobs.click(setting, R.id.clear_cache);
		confirm();
		assertFalse(im.exists());
		// After clearing, the file is gone and the size reads 0.0M.
		assertEquals("0.0M", text(setting, R.id.cache_size));
		assertEquals("清除成功!", ShadowToast.getTextOfLatestToast());

		// ids and screens pair up by index; each entry is checked by the class of the activity it
		// starts.
		int[] ids = {R.id.browse_records, R.id.account_securitylayout, R.id.privacy_settinglayout};
		Class<?>[] screens = {BrowseRecordsActivity.class, AccountSecurityActivity.class, PrivacySettingActivity.class};
		for (int i = 0; i < ids.length; i++) {
			Jobs.click(setting, ids[i]);
			assertEquals(screens[i].getName(), started().getComponent().getClassName());
		}

		Jobs.click(setting, R.id.logout);
		confirm();
		assertTrue(setting.isFinishing());
		assertTrue(centre.isFinishing());
		assertFalse(UserApi.checkLogin());
		// Logging out closes both settings and the centre, ends the login and leaves no cookies
		// for the server's base URL.
		assertTrue(Ioc.get(CookieJar.class).loadForRequest(HttpUrl.parse(server.get().base())).isEmpty());
	}

	@Test
	public void cacheIsClearedAfterASignInWhileTheSettingsAreOpen() {
		// Logging out before settings open and signing in afterwards checks that clearing the
		// cache works after a login made while the screen is already showing.
		new UserApi(centre).logout();
		Activity setting = Jobs.openLink("magapp://setting");
		Jobs.signIn("tester", "123456");
		Jobs.click(setting, R.id.clear_cache);
		confirm();
		assertEquals("清除成功!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void accountSecurityBindsQQWeChatAndThePhoneThenChangesThePassword() {
		AccountSecurityActivity security = fromSettings(R.id.account_securitylayout);
		assertEquals("tester", text(security, R.id.name));
		// The phone is masked with its first three and last four digits kept: 13800000001 shows as
		// 138****0001.
		assertEquals("138****0001", text(security, R.id.phone));
		assertEquals("未绑定", text(security, R.id.qqstatue));
		// Each tap binds at once, and both status texts switch to bound.
		Jobs.click(security, R.id.bindqqLayout);
		Jobs.click(security, R.id.bindwxlayout);
		assertEquals("已绑定", text(security, R.id.qqstatue));
		assertEquals("已绑定", text(security, R.id.wxstatue));
		assertTrue(tester.getBooleanValue("hasBindQQ") && tester.getBooleanValue("hasBindWX"));
		assertTrue(Ioc.get(UserPreference.class).hasBindQQ);

		Jobs.click(security, R.id.change_phone_layout);
		ChangePhoneActivity phone = Jobs.next();
		type(phone, R.id.phone, "13900000009");
		Jobs.click(phone, R.id.code_get);
		// After the request the button shows a countdown ending in "s后重新获取".
		assertTrue(text(phone, R.id.code_get).endsWith("s后重新获取"));
		// This screen's codes are kept under phoneCodes as plain strings, unlike the objects in
		// smsCodes that the password change reads below.
		type(phone, R.id.code, server.get().store().object("phoneCodes").getString("13900000009"));
		Jobs.click(phone, R.id.change_phone);
		assertEquals("13900000009", tester.getString("phone"));
		assertEquals("13900000009", Ioc.get(UserPreference.class).getPhone());
		assertEquals("绑定手机号成功", ShadowToast.getTextOfLatestToast());
		assertTrue(phone.isFinishing());

		// 改了密码, 账号安全和个人中心关闭; 之后再打开的我的和设置不再关闭
		Jobs.click(security, R.id.change_password_layout);
		ChangePasswordActivity change = Jobs.next();
		// The new number is used because the step above moved tester onto it.
		type(change, R.id.phone, "13900000009");
		Jobs.click(change, R.id.code_get);
		type(change, R.id.code, server.get().store().object("smsCodes").getJSONObject("13900000009").getString("code"));
		type(change, R.id.password, "abc123");
		type(change, R.id.new_password, "abc123");
		Jobs.click(change, R.id.change_password);
		assertEquals("abc123", tester.getString("password"));
		assertTrue(security.isFinishing() && centre.isFinishing());
		Activity me = Jobs.openLink("magapp://userInfo");
		Jobs.click(me, R.id.settinglayout);
		assertFalse(Jobs.next().isFinishing() || me.isFinishing());
	}

	@Test
	public void bindingRefusedAndPhoneChecks() {
		// 这台设备的 QQ 已绑定到小红: 绑定失败, 还是未绑定
		final String[] openid = new String[1];
		UMShareAPI.get(centre).doOauthVerify(centre, SHARE_MEDIA.QQ, new UMAuthListener() {
			public void onStart(SHARE_MEDIA p) {
			}

			public void onComplete(SHARE_MEDIA p, int action, Map<String, String> data) {
				openid[0] = data.get("openid");
			}

			public void onError(SHARE_MEDIA p, int action, Throwable t) {
			}

			public void onCancel(SHARE_MEDIA p, int action) {
			}
		});
		// openid[0] is only set once the callback has run, which settle lets happen before it is
		// read.
		Jobs.settle();
		// With user 2 holding this device's QQ openid, binding QQ to tester is refused.
		server.get().store().user(2).put("qqOpenid", openid[0]);
		AccountSecurityActivity security = fromSettings(R.id.account_securitylayout);
		Jobs.click(security, R.id.bindqqLayout);
		assertEquals("未绑定", text(security, R.id.qqstatue));
		// After the refusal, neither the server record nor the preference shows a QQ binding.
		assertFalse(tester.getBooleanValue("hasBindQQ") || Ioc.get(UserPreference.class).hasBindQQ);

		Jobs.click(security, R.id.change_phone_layout);
		ChangePhoneActivity phone = Jobs.next();
		Jobs.click(phone, R.id.code_get);
		// With no phone typed, the code request is refused with a toast.
		assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
		// 别人的手机号: 不发验证码, 不倒计时
		type(phone, R.id.phone, "13800000002");
		Jobs.click(phone, R.id.code_get);
		// The label keeps its initial text, so no countdown started for a number that belongs to
		// someone else.
		assertEquals("获取验证码", text(phone, R.id.code_get));
		assertNull(server.get().store().object("phoneCodes").get("13800000002"));
		Jobs.click(phone, R.id.change_phone);
		assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
		type(phone, R.id.code, "000000");
		Jobs.click(phone, R.id.change_phone);
		// An empty code is refused first; the wrong code then leaves tester's phone unchanged and
		// the screen open.
		assertEquals("13800000001", tester.getString("phone"));
		assertFalse(phone.isFinishing());
	}

	@Test
	public void privacySettingsAndRemovingFromTheBlacklist() {
		PrivacySettingActivity privacy = fromSettings(R.id.privacy_settinglayout);
		// By default the everyone option and the first time option are selected.
		assertTrue(privacy.allSeeIcon.getVisibility() == View.VISIBLE && privacy.timeIconVs[0].getVisibility() == View.VISIBLE);
		Jobs.click(privacy, R.id.fans_see_layout);
		Jobs.click(privacy, R.id.monthLayout);
		Jobs.click(privacy, R.id.chat_apply);
		JSONObject saved = server.get().store().object("privacy").getJSONObject("1");
		// Saved per user id under privacy: fans-only gives home_visible 2, the month option gives
		// activity_role 2 and the chat toggle gives chat_apply 1.
		assertEquals(Arrays.asList(2, 2, 1), Arrays.asList(saved.getIntValue("home_visible"), saved.getIntValue("activity_role"), saved.getIntValue("chat_apply")));
		assertTrue(privacy.fansSeeIcon.getVisibility() == View.VISIBLE && privacy.allSeeIcon.getVisibility() == View.INVISIBLE);
		// The month option highlights the third time icon, at index 2.
		assertEquals(View.VISIBLE, privacy.timeIconVs[2].getVisibility());

		Jobs.click(privacy, R.id.blacklist_layout);
		BlackListActivity blacks = Jobs.next();
		ListView list = blacks.findViewById(R.id.listview);
		assertTrue(byText(list, "小红").isShown());
		// The row is the text view's parent, and its list position is what the long-click listener
		// needs.
		View row = (View) byText(list, "lisi").getParent();
		int position = list.getPositionForView(row);
		// Calls the listener directly, as a long press would, and then confirms the removal
		// dialog.
		list.getOnItemLongClickListener().onItemLongClick(list, row, position, 0);
		confirm();
		assertEquals("移除成功", ShadowToast.getTextOfLatestToast());
		// After lisi is removed, user 1's blacklist on the server holds only id 2.
		assertEquals(Arrays.asList(2), server.get().store().object("blacks").getJSONArray("1"));
		assertNull(byText(list, "lisi"));

		// 服务器上已不在黑名单: 移除失败, 行还在
		server.get().store().object("blacks").getJSONArray("1").clear();
		row = (View) byText(list, "小红").getParent();
		list.getOnItemLongClickListener().onItemLongClick(list, row, list.getPositionForView(row), 0);
		confirm();
		assertEquals("移除失败，请重试", ShadowToast.getTextOfLatestToast());
		// The server refuses, so the row for 小红 stays on screen.
		assertTrue(byText(list, "小红").isShown());
	}
}
