/*
 * Runs the login tasks against the rule's server and reads its store to see what the server
 * recorded. The tasks are password login with fail counts and a picture code, field checks on the
 * login screen, SMS login, password reset by SMS, and adding a child account. The signed-in user
 * is read from UserPreference, where 0 means nobody. The tests rely on the store's users:
 * tester/123456 is user 1, 小红/654321 is user 2, and phone 13800000002 belongs to user 2.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.Jobs;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.server.ServerRule;
import net.duohuo.server.Store;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 登录的各个任务: 账号密码登录 (含图形验证码), 短信登录, 找回密码, 添加子账号
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
	@Rule
	public ServerRule server = new ServerRule();
	Store store;

	@Before
	public void setUp() {
		// Takes the rule's store fresh in setUp for each test.
		store = server.get().store();
	}

	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	String smsCode(String phone) {
		// Returns the SMS code the server recorded for a phone; it throws a null pointer exception
		// if no code was sent.
		return store.object("smsCodes").getJSONObject(phone).getString("code");
	}

	static int userId() {
		return Ioc.get(UserPreference.class).getUserId();
	}

	@Test
	public void logInWithNameAndPasswordPastThePictureCode() throws Exception {
		// After one failed password, the server asks for a picture code.
		store.object("login").put("captchaAfterFails", 1);
		Activity login = Jobs.openLink("magapp://login");
		type(login, R.id.name, "tester");
		type(login, R.id.password, "wrong");
		Jobs.click(login, R.id.login);
		assertEquals("密码错误", toast());
		// The server counts fails per name.
		assertEquals(1, store.object("login").getJSONObject("fails").getIntValue("tester"));

		// 错过一次后服务器要图形验证码
		type(login, R.id.password, "123456");
		Jobs.click(login, R.id.login);
		assertEquals("请输入图形验证码", toast());
		assertEquals(View.VISIBLE, login.findViewById(R.id.codelayout).getVisibility());
		Jobs.click(login, R.id.login);
		// When the code field is shown but empty, the screen stops before sending.
		assertEquals("请输入验证码", toast());

		// 图中的码: 服务器画图时做的
		TestServer.await(() -> store.object("picCaptcha").get("code") != null);
		type(login, R.id.code, store.object("picCaptcha").getString("code"));
		Jobs.click(login, R.id.login);
		assertTrue(login.isFinishing());
		assertEquals(1, userId());
		assertEquals("123456", Ioc.get(UserPreference.class).pswd);
		// A successful login clears the name's fail count and stores the password in
		// UserPreference.
		assertFalse(store.object("login").getJSONObject("fails").containsKey("tester"));
	}

	@Test
	public void loginScreenChecksItsFieldsAndTogglesThePassword() {
		Activity login = Jobs.openLink("magapp://login");
		Jobs.click(login, R.id.login);
		assertEquals("请输入用户名", toast());
		type(login, R.id.name, "nobody");
		Jobs.click(login, R.id.login);
		assertEquals("请输入密码", toast());
		// Empty fields are caught on the screen, so nothing reaches the server and no fail is
		// recorded.
		assertNull(store.object("login").get("fails"));
		type(login, R.id.password, "x");
		Jobs.click(login, R.id.login);
		assertEquals("用户不存在", toast());

		TextView show = (TextView) login.findViewById(R.id.password_show_or_hide);
		Jobs.click(show);
		assertEquals("隐藏", show.getText().toString());
		// Showing the password changes the toggle text to 隐藏 and switches the transformation to
		// plain text.
		assertTrue(((EditText) login.findViewById(R.id.password)).getTransformationMethod() instanceof HideReturnsTransformationMethod);
		Jobs.click(login, R.id.name_clear);
		assertEquals("", ((EditText) login.findViewById(R.id.name)).getText().toString());
		assertEquals(View.GONE, login.findViewById(R.id.name_clear).getVisibility());
		// Clearing the name hides its clear button and dims the login button to 0.6.
		assertEquals(0.6f, login.findViewById(R.id.login_text).getAlpha(), 0.01);
	}

	@Test
	public void smsLoginFromTheLoginScreen() {
		Activity login = Jobs.openLink("magapp://login");
		Jobs.click(login, R.id.phone_login);
		Activity phone = Jobs.next();
		assertTrue(phone instanceof PhoneLoginActivity);
		type(phone, R.id.phone, "13800000002");
		Jobs.click(phone, R.id.code_get);
		// Read from the store right after the click, so the code must already be stored when
		// code_get returns.
		String code = smsCode("13800000002");
		assertTrue(((TextView) phone.findViewById(R.id.code_get)).getText().toString().matches("\\d+s后重新获取"));

		type(phone, R.id.code, "000000");
		Jobs.click(phone, R.id.login);
		assertEquals("验证码错误", toast());
		// A wrong code signs nobody in, so the user id stays 0.
		assertEquals(0, userId());

		type(phone, R.id.code, code);
		Jobs.click(phone, R.id.login);
		assertTrue(phone.isFinishing());
		assertTrue(login.isFinishing());
		assertEquals(2, userId());
		// SMS login finishes both screens, and the used code is removed from the store.
		assertFalse(store.object("smsCodes").containsKey("13800000002"));
	}

	@Test
	public void forgottenPasswordIsResetWithAnSmsCode() {
		Activity login = Jobs.openLink("magapp://login");
		Jobs.click(login, R.id.forget);
		Activity change = Jobs.next();
		assertEquals("找回密码", change.getTitle().toString());
		Jobs.click(change, R.id.code_get);
		assertEquals("请输入手机号", toast());
		type(change, R.id.phone, "13900000000");
		Jobs.click(change, R.id.code_get);
		// The screen checks that a phone is given; then the server refuses an unregistered number.
		assertEquals("该手机号未注册", toast());

		type(change, R.id.phone, "13800000001");
		Jobs.click(change, R.id.code_get);
		type(change, R.id.code, smsCode("13800000001"));
		type(change, R.id.password, "abc123");
		type(change, R.id.new_password, "abc124");
		Jobs.click(change, R.id.change_password);
		assertEquals("两次输入的密码不一致", toast());
		type(change, R.id.new_password, "abc123");
		Jobs.click(change, R.id.change_password);
		assertEquals("密码修改成功", toast());
		assertTrue(change.isFinishing());
		// The screen catches mismatched passwords before any request; after that the server saves
		// the new password on user 1.
		assertEquals("abc123", store.user(1).getString("password"));
		// 用新密码登录后打开我的, 它不会收到没人听的改密码事件而关闭
		Jobs.signIn(store.user(1).getString("name"), "abc123");
		assertFalse(Jobs.openLink("magapp://userInfo").isFinishing());
	}

	@Test
	public void addAnotherAccountAfterAFailedTry() {
		// The child account is added to the signed-in tester.
		Jobs.signIn("tester", "123456");
		Activity add = Jobs.openLink("magapp://addAccountLogin");
		Jobs.click(add, R.id.login);
		assertEquals("请输入用户名", toast());
		type(add, R.id.name, "小红");
		type(add, R.id.password, "wrong");
		Jobs.click(add, R.id.login);
		// A failed try keeps the screen open.
		assertFalse(add.isFinishing());

		// 失败后转圈停下, 再点还能登录
		type(add, R.id.password, "654321");
		Jobs.click(add, R.id.login);
		assertTrue(add.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
		// The new child account is 小红, id 2.
		assertEquals(2, store.user(1).getJSONArray("childAccounts").getIntValue(0));
	}
}
