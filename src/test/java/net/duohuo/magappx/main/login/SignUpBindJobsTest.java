package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.Jobs;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserMoreInfoActivity;
import net.duohuo.server.ServerRule;
import net.duohuo.server.Store;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static net.duohuo.magappx.main.login.LoginJobsTest.toast;
import static net.duohuo.magappx.main.login.LoginJobsTest.type;
import static net.duohuo.magappx.main.login.LoginJobsTest.userId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * 注册 (手机号, 基本资料, 更多资料) 和绑定 (QQ/微信绑定已有账号, 手机号验证码登录, 绑定QQ/微信)
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpBindJobsTest {
	/**
	 * JUnit builds a new test instance, and with it a new rule, for each test method.
	 */
	@Rule
	public ServerRule server = new ServerRule();
	/**
	 * Set in setUp from the rule's server; tests read seeded users, SMS codes and config from it
	 * and edit it to steer how the server answers.
	 */
	Store store;

	@Before
	public void setUp() {
		// Rules wrap @Before methods, so the server is already up when its store is read here.
		store = server.get().store();
	}

	// 输入手机号, 获取验证码, 填上服务器发出的验证码
	void phoneAndCode(Activity a, String phone) {
		type(a, R.id.phone, phone);
		Jobs.click(a, R.id.code_get);
		// The code comes from smsCodes keyed by phone, so this has to follow the code request
		// above for the same number.
		type(a, R.id.code, store.object("smsCodes").getJSONObject(phone).getString("code"));
	}

	@Test
	public void registerByPhoneThenTheProfileSteps() {
		// Turns on the extra-profile step, so after the basic profile the flow goes on to
		// UserMoreInfoActivity.
		store.config().put("isOpenMoreData", 1);
		Activity phone = Jobs.openLink("magapp://registerPhone");
		phoneAndCode(phone, "13900000001");
		Jobs.click(phone, R.id.login);
		Activity profile = Jobs.next();
		assertEquals("基本资料", profile.getTitle().toString());
		type(profile, R.id.name, "新人");
		type(profile, R.id.password, "pw2024");
		// The woman button is stored on the server as sex "2", as the check below shows.
		Jobs.click(profile, R.id.sex_woman);
		Jobs.click(profile, R.id.register);
		// Registering closes the profile screen and signs the new user in, so userId() equals the
		// id stored for "新人".
		assertTrue(profile.isFinishing());
		JSONObject user = store.userByName("新人");
		assertEquals("13900000001", user.getString("phone"));
		assertEquals("2", user.getString("sex"));
		assertEquals("pw2024", user.getString("password"));
		assertEquals(user.getIntValue("userId"), userId());

		// 站点要更多资料: 必填的没填不能完成
		Activity more = Jobs.next();
		assertTrue(more instanceof UserMoreInfoActivity);
		// Tapping done while required fields are empty keeps the screen open and shows a toast.
		Jobs.click(more, R.id.navi_action_text);
		assertEquals("请完善资料后点击完成", toast());
		// Puts the required realname and job straight into the server's profileValues for the new
		// user instead of typing them on the screen.
		server.get().store().object("profileValues").put(user.getString("userId"), new JSONObject().fluentPut("realname", "张三").fluentPut("job", "学生"));
		Jobs.click(more, R.id.navi_action_text);
		Jobs.click(more, R.id.navi_action_text);
		assertTrue(more.isFinishing());
	}

	@Test
	public void registerRefusesUsedPhonesNamesAndEarlyResends() {
		Activity phone = Jobs.openLink("magapp://registerPhone");
		// 13800000001 already belongs to a seeded account, so submitting it gives a toast and
		// opens no next screen.
		phoneAndCode(phone, "13800000001");
		Jobs.click(phone, R.id.login);
		assertEquals("手机号已绑定其他账号", toast());
		assertNull(Jobs.next());
		// 新开的页面再要验证码: 服务器 60 秒内不再发
		Activity again = Jobs.openLink("magapp://registerPhone");
		type(again, R.id.phone, "13800000001");
		Jobs.click(again, R.id.code_get);
		assertEquals("验证码已发送, 请60秒后再试", toast());

		// Switches to an unused number so that a code is really sent and the wrong-code path can
		// be tried.
		phoneAndCode(again, "13900000003");
		// Keeps the real code so it can be typed back after "000000" is rejected.
		String code = ((EditText) again.findViewById(R.id.code)).getText().toString();
		type(again, R.id.code, "000000");
		Jobs.click(again, R.id.login);
		assertEquals("验证码错误", toast());
		type(again, R.id.code, code);
		Jobs.click(again, R.id.login);
		Activity profile = Jobs.next();
		// An empty name and the taken name "tester" each get their own toast, and the screen stays
		// open.
		type(profile, R.id.name, "");
		Jobs.click(profile, R.id.register);
		assertEquals("请输入用户名", toast());
		type(profile, R.id.name, "tester");
		Jobs.click(profile, R.id.register);
		assertEquals("用户名已被使用", toast());
		assertFalse(profile.isFinishing());
		// The store still counts 3 users, so none of the refused steps created an account.
		assertEquals(3, store.users().size());
	}

	// 登录页点 QQ 或微信: 没绑定过的去手机号注册页, 从那里去绑定已有账号
	LoginAndBindActivity bindScreen(Activity login, int button) {
		Jobs.click(login, button);
		Activity register = Jobs.next();
		// Checks that the phone sign-up screen shows its bind line before its to_apply link is
		// followed.
		assertEquals(View.VISIBLE, register.findViewById(R.id.bind_text_line).getVisibility());
		Jobs.click(register, R.id.to_apply);
		return Jobs.next();
	}

	@Test
	public void firstQQLoginBindsAnExistingAccount() {
		Activity login = Jobs.openLink("magapp://login");
		LoginAndBindActivity bind = bindScreen(login, R.id.qq_login);
		type(bind, R.id.name, "小红");
		type(bind, R.id.password, "654321");
		Jobs.click(bind, R.id.login);
		Jobs.settle();
		assertTrue(login.isFinishing());
		assertEquals(2, userId());
		// The openid the bind screen holds is now user 2's qqOpenid; the second QQ login below
		// relies on it.
		assertEquals(bind.openid, store.user(2).getString("qqOpenid"));

		// 下次 QQ 登录直接登录这个账号
		Ioc.get(UserPreference.class).clear();
		Activity next = Jobs.openLink("magapp://login");
		Jobs.click(next, R.id.qq_login);
		assertTrue(next.isFinishing());
		assertEquals(2, userId());
	}

	@Test
	public void weChatBindOfAnAccountWithoutPhoneBindsThePhoneFirst() {
		// Makes the server demand a phone on the account before a WeChat bind; lisi, user 3, has
		// none, so the phone step appears.
		store.object("login").put("bindPhoneRequired", true);
		Activity login = Jobs.openLink("magapp://login");
		LoginAndBindActivity bind = bindScreen(login, R.id.wx_login);
		type(bind, R.id.name, "lisi");
		type(bind, R.id.password, "lisi2024");
		Jobs.click(bind, R.id.login);
		assertEquals("当前用户不存在手机号请先绑定手机号", toast());
		assertEquals(View.VISIBLE, bind.findViewById(R.id.phone_code).getVisibility());
		// Submitting the phone step with no number is refused with a toast.
		Jobs.click(bind, R.id.login_bind);
		assertEquals("请输入手机号", toast());

		phoneAndCode(bind, "13900000002");
		Jobs.click(bind, R.id.login_bind);
		Jobs.settle();
		// The bind puts both the new phone and the WeChat openid on user 3 and signs in as that
		// user.
		assertEquals("13900000002", store.user(3).getString("phone"));
		assertEquals(bind.openid, store.user(3).getString("wxOpenid"));
		assertTrue(login.isFinishing());
		assertEquals(3, userId());
	}

	@Test
	public void phoneBindLogsInWithAnSmsCode() {
		Activity bind = Jobs.openLink("magapp://phoneBind");
		// The clear button is hidden while the phone field is empty and shows once there is text.
		assertEquals(View.GONE, bind.findViewById(R.id.phone_clear).getVisibility());
		type(bind, R.id.phone, "13900000000");
		assertEquals(View.VISIBLE, bind.findViewById(R.id.phone_clear).getVisibility());
		Jobs.click(bind, R.id.code_get);
		// 13900000000 has no account, so asking for a code records none.
		assertFalse(store.object("smsCodes").containsKey("13900000000"));

		phoneAndCode(bind, "13800000001");
		Jobs.click(bind, R.id.login);
		assertTrue(bind.isFinishing());
		// The code logs in as user 1, the owner of 13800000001.
		assertEquals(1, userId());
	}

	// 站点没配地区 (空列表): 手机号的各页都打开, 验证码照发
	@Test
	public void phoneScreensOpenWithAnEmptyCountryList() {
		// An empty country list is the edge case; each phone screen must still open rather than
		// finish at once.
		store.config().put("countryCode", new JSONArray());
		for (String link : new String[]{"magapp://phoneToBind", "magapp://registerPhone", "magapp://change_pwd"}) {
			assertFalse(Jobs.openLink(link).isFinishing());
		}
		Jobs.click(Jobs.openLink("magapp://login"), R.id.phone_login);
		assertTrue(Jobs.next() instanceof PhoneLoginActivity);
		bindScreen(Jobs.openLink("magapp://login"), R.id.qq_login);
		// Only passes if the server recorded a code for the number, so sending codes must still
		// work with no countries.
		phoneAndCode(Jobs.openLink("magapp://phoneBind"), "13800000001");
	}

	@Test
	public void bindQQAndWeChatFromTheirLinks() {
		// Binding through these links needs a signed-in user.
		Jobs.signIn("tester", "123456");
		// Each link's screen binds and closes on its own, with no taps.
		assertTrue(Jobs.openLink("magapp://qqBind").isFinishing());
		assertTrue(Jobs.openLink("magapp://wxBind").isFinishing());
		JSONObject user = store.user(1);
		assertTrue(user.getBooleanValue("hasBindQQ"));
		assertTrue(user.getBooleanValue("hasBindWX"));
		// QQ and WeChat each give their own openid, so the two stored values differ.
		assertFalse(user.getString("qqOpenid").equals(user.getString("wxOpenid")));
	}
}
