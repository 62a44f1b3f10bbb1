package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.Jobs;
import net.duohuo.magappx.common.web.CommonWebActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserCentreJobsTest {
	@Rule
	public ServerRule server = new ServerRule();

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void theCentreShowsTheSignedInUserAndEachEntryOpensItsScreen() {
		Activity visitor = Jobs.openLink("magapp://userInfo");
		assertEquals("点击登录", text(visitor, R.id.user_name));
		Jobs.click(visitor, R.id.reply_layout);
		assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());

		Jobs.signIn("tester", "123456");
		Activity centre = Jobs.openLink("magapp://userInfo");
		assertEquals("tester", text(centre, R.id.user_name));
		assertEquals("今天也要加油", text(centre, R.id.signature));
		assertEquals("120", text(centre, R.id.coin_number));
		assertEquals("新手上路", text(centre, R.id.level_name));
		int[] ids = {R.id.userlayout, R.id.reply_layout, R.id.settinglayout, R.id.dynamic, R.id.collect, R.id.cardpackage, R.id.draftlayout, R.id.mag_wallet, R.id.coin_layout};
		Class<?>[] screens = {UserDetailActivity.class, UserReplyActivity.class, SettingActivity.class, UserHomeActivity.class, UserCollectActivity.class,
				CardPackageActivity.class, DraftBoxActivity.class, CommonWebActivity.class, CommonWebActivity.class};
		for (int i = 0; i < ids.length; i++) {
			Jobs.click(centre, ids[i]);
			Intent it = started();
			assertEquals(screens[i].getName(), it.getComponent().getClassName());
			if (ids[i] == R.id.dynamic) {
				assertEquals("1", it.getStringExtra("userId"));
			}
		}
	}
}
