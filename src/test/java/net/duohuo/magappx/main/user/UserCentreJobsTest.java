/*
 * Runs the user centre, profile detail and profile edit screens under Robolectric against the
 * in-process server and checks tester, the server's record for user 1. Its static helpers cover
 * steps these flows repeat, and SettingJobsTest uses some of them too. The helpers read text, take
 * the next started activity, find a view by its text and tap a sheet row. They also write a JPEG,
 * fill the simple editor and hand a finished screen's result back. A change usually goes click,
 * then pick or edit, then back or settle, then a check against the server.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.R;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.Jobs;
import net.duohuo.magappx.common.web.CommonWebActivity;
import net.duohuo.magappx.main.login.LoginActivity;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserCentreJobsTest {
	@Rule
	public ServerRule server = new ServerRule();

	JSONObject tester;

	@Before
	public void setUp() {
		tester = server.get().store().user(1);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static Intent started() {
		// getNextStartedActivity removes the intent it returns, so each call gives the following
		// one, or null once none is left.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void theCentreShowsTheSignedInUserAndEachEntryOpensItsScreen() {
		Activity visitor = Jobs.openLink("magapp://userInfo");
		assertEquals("点击登录", text(visitor, R.id.user_name));
		Jobs.click(visitor, R.id.reply_layout);
		// While signed out, the centre shows a login prompt and the entry starts LoginActivity
		// instead of its own screen.
		assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());

		Jobs.signIn("tester", "123456");
		Activity centre = Jobs.openLink("magapp://userInfo");
		assertEquals("tester", text(centre, R.id.user_name));
		assertEquals("今天也要加油", text(centre, R.id.signature));
		assertEquals("120", text(centre, R.id.coin_number));
		assertEquals("新手上路", text(centre, R.id.level_name));
		// ids and screens pair up by index; the wallet and coin entries both open
		// CommonWebActivity.
		int[] ids = {R.id.userlayout, R.id.reply_layout, R.id.settinglayout, R.id.dynamic, R.id.collect, R.id.cardpackage, R.id.draftlayout, R.id.mag_wallet, R.id.coin_layout};
		Class<?>[] screens = {UserDetailActivity.class, UserReplyActivity.class, SettingActivity.class, UserHomeActivity.class, UserCollectActivity.class,
				CardPackageActivity.class, DraftBoxActivity.class, CommonWebActivity.class, CommonWebActivity.class};
		for (int i = 0; i < ids.length; i++) {
			Jobs.click(centre, ids[i]);
			Intent it = started();
			assertEquals(screens[i].getName(), it.getComponent().getClassName());
			// The dynamic entry must also pass the signed-in user's id, "1", as an extra.
			if (ids[i] == R.id.dynamic) {
				assertEquals("1", it.getStringExtra("userId"));
			}
		}
	}

	/** The view that shows text, or null. */
	static View byText(View root, String text) {
		// Searches depth-first with children in order, so the first match in that order is
		// returned; null means no view in the tree shows the text.
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
			return root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View found = byText(((ViewGroup) root).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Taps item index of the ActionSheet on screen. */
	static void pick(int index) {
		((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.items)).getChildAt(index).performClick();
		Jobs.settle();
	}

	/** The screen from finished: its result goes back to the one that started it. */
	static void back(Activity from, Activity to) {
		// Checks that the screen really finished before its result is delivered.
		assertTrue(from.isFinishing());
		// Robolectric does not deliver the result by itself, so the starter gets it with the code
		// and data the finished screen set.
		shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
		Jobs.settle();
	}

	static File jpeg(File file) throws Exception {
		try (FileOutputStream out = new FileOutputStream(file)) {
			// A 300×200 bitmap saved as JPEG at quality 90 gives the crop and upload steps a real
			// image file.
			Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		return file;
	}

	/** Types text into the simple editor and saves it. */
	static Activity edit(String text) {
		// The caller's click must already have started the editor, which is taken as the next
		// screen.
		Activity editor = Jobs.next();
		((EditText) editor.findViewById(R.id.content)).setText(text);
		Jobs.click(editor, R.id.navi_action_text);
		return editor;
	}

	@Test
	public void profileDetailChangesSexSignAndHead() throws Exception {
		Jobs.signIn("tester", "123456");
		Activity centre = Jobs.openLink("magapp://userInfo");
		Jobs.click(centre, R.id.userlayout);
		UserDetailActivity detail = Jobs.next();
		assertEquals("男", text(detail, R.id.sex));
		assertEquals("1990-05-20", text(detail, R.id.birth_date));

		Jobs.click(detail, R.id.sex_line);
		// Index 1 of the sex sheet is the woman option, stored as "2" and shown as 女.
		pick(1);
		assertEquals("2", tester.getString("sex"));
		assertEquals("女", text(detail, R.id.sex));

		Jobs.click(detail, R.id.signature_layout);
		back(edit("换个签名"), detail);
		assertEquals("换个签名", tester.getString("sign"));
		assertEquals("换个签名", text(detail, R.id.signature));
		// The new sign reaches the server, the detail screen and the centre that is still open.
		assertEquals("换个签名", text(centre, R.id.signature));

		// 头像: 相册选一张, 裁剪页 "完成", 上传
		File photo = jpeg(new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg"));
		Jobs.click(detail, R.id.avatar_layout);
		pick(1);
		Intent album = started();
		assertTrue(album.getBooleanExtra("single", false));
		// The album result is faked as a JSON array holding the file's path, and the crop screen
		// opens next.
		shadowOf(detail).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + photo + "\"]"));
		Jobs.settle();
		Activity zoom = Jobs.next();
		Jobs.click(zoom, R.id.navi_action_text);
		back(zoom, detail);
		assertEquals("图片上传成功!", ShadowToast.getTextOfLatestToast());
		// The uploaded head is stored under upload/head/1/ with a zoom_ prefix and a number.
		assertTrue(tester.getString("head").matches(".*/upload/head/1/zoom_\\d+\\.jpg"));
		assertEquals(tester.getString("head"), Ioc.get(UserPreference.class).getHead());
	}

	@Test
	public void aBirthDateInTheFutureIsNotSent() {
		Jobs.signIn("tester", "123456");
		Jobs.click(Jobs.openLink("magapp://userInfo"), R.id.userlayout);
		UserDetailActivity detail = Jobs.next();
		// The first date, 2999-01-01, lies in the future and is refused; the second has month
		// index 1, and since DatePicker months count from 0 it is stored as 1991-2-3.
		int[][] dates = {{2999, 0, 1}, {1991, 1, 3}};
		for (int[] date : dates) {
			Jobs.click(detail, R.id.birth_layout);
			DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
			picker.updateDate(date[0], date[1], date[2]);
			picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			Jobs.settle();
			if (date[0] == 2999) {
				assertEquals("选择时间不能大于当前时间", ShadowToast.getTextOfLatestToast());
				// The refusal leaves the stored birth date at its seeded value.
				assertEquals("1990-05-20", tester.getString("birth"));
			}
		}
		assertEquals("1991-2-3", tester.getString("birth"));
		assertEquals("1991-2-3", text(detail, R.id.birth_date));
	}

	@Test
	public void profileEditChangesCustomFieldsWithoutTouchingTheSignAndTakesAHeadPhoto() throws Exception {
		Jobs.signIn("tester", "123456");
		UserInformationActivity edit = (UserInformationActivity) Jobs.openLink("magapp://useredit");
		ListView list = edit.findViewById(R.id.listview);
		// The row is found by its label, and the value is read from the same row's type_name.
		assertEquals("工程师", ((TextView) ((View) byText(list, "职业").getParent()).findViewById(R.id.type_name)).getText().toString());

		((View) byText(list, "职业").getParent()).performClick();
		pick(1);
		// Index 1 of the job sheet is 教师, saved to profileValues for user 1.
		assertEquals("教师", server.get().store().data.getJSONObject("profileValues").getJSONObject("1").getString("job"));
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

		// 不能修改的项不打开编辑
		((View) byText(list, "学校").getParent()).performClick();
		Jobs.settle();
		// No activity was started, which shows that the read-only field opened no editor.
		assertNull(started());

		// 拍照: 相机写到 EXTRA_OUTPUT 的文件
		Jobs.click(edit.findViewById(R.id.avatar_layout));
		pick(0);
		Intent camera = started();
		assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
		// The camera is expected to write to edit.pictemp, so the test writes the JPEG there
		// itself and returns RESULT_OK with no data.
		jpeg(new File(edit.pictemp));
		shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, null);
		Jobs.settle();
		Activity zoom = Jobs.next();
		Jobs.click(zoom, R.id.navi_action_text);
		back(zoom, edit);
		assertTrue(tester.getString("head").contains("/upload/head/1/zoom_"));

		// 空着的必填真实姓名 (在最后, 滚过去): 只打开一个编辑页
		list.setSelection(3);
		Jobs.settle();
		((View) byText(list, "真实姓名").getParent()).performClick();
		Jobs.settle();
		back(edit("张三"), edit);
		// Nothing else waits in the started queue, so tapping the row opened only one editor.
		assertNull(started());
		assertEquals("张三", server.get().store().data.getJSONObject("profileValues").getJSONObject("1").getString("realname"));
		assertTrue(byText(list, "张三").isShown());
		assertEquals("今天也要加油", text(edit, R.id.signature));
		// Saving realname left the sign unchanged, both on screen and on the server.
		assertEquals("今天也要加油", tester.getString("sign"));
	}
}
