/*
 * Binds a bare UserInfo with sex "0" and no sign to UserInfoHeadDataView. It checks that binding
 * turns the missing sign into an empty string and shows placeholder texts. It then checks that
 * each setter changes both the model and the shown text.
 */
package net.duohuo.magappx.main.user.dataview;

import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UserInfoHeadDataViewTest {
	private String text(UserInfoHeadDataView view, int id) {
		return ((TextView) view.getRootView().findViewById(id)).getText().toString();
	}

	@Test
	public void noSignBecomesEmptyAndEditsReachTheModel() {
		UserInfoHeadDataView view = new UserInfoHeadDataView(RuntimeEnvironment.getApplication());
		UserInfo info = new UserInfo();
		// Sex "0" is shown as 保密, and after setSex("1") as 男.
		info.setSex("0");
		view.setData(info);
		// 修改签名时 content(getSign()) 不能为 null
		assertEquals("", info.getSign());
		assertEquals("暂无签名", text(view, R.id.signature));
		assertEquals("保密", text(view, R.id.sex));

		view.setSign("hello");
		view.setSex("1");
		view.setBirth("1990-2-3");
		assertEquals("hello", info.getSign());
		assertEquals("1", info.getSex());
		assertEquals("1990-2-3", info.getBirth());
		assertEquals("hello", text(view, R.id.signature));
		assertEquals("男", text(view, R.id.sex));
	}
}
