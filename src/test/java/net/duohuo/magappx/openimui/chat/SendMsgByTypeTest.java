package net.duohuo.magappx.openimui.chat;

import android.os.Looper;

import com.alibaba.mobileim.YWIMCore;
import com.alibaba.mobileim.channel.event.IWxCallback;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.openimui.AlichatHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SendMsgByTypeTest {
	@Test
	public void aGroupMessageGoesToItsTribeAndTheImAccountFollowsTheUser() {
		UserPreference preference = Ioc.get(UserPreference.class);
		preference.userId = 5;
		AlichatHelper helper = AlichatHelper.getInstance();
		YWIMCore core = helper.getImCore();
		final List<Object> sent = new ArrayList<>();
		CustomMessageBody body = YWMessageUtil.YWMessageGag("blocks", "小红已被管理员禁言");
		SendMsgByType.sendCustomGroupMessage(body, 1001L, new IWxCallback() {
			@Override
			public void onSuccess(Object... result) {
				sent.add(result[0]);
			}

			@Override
			public void onError(int code, String info) {
			}

			@Override
			public void onProgress(int progress) {
			}
		});
		// 回调在主线程
		assertTrue(sent.isEmpty());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, sent.size());
		assertSame(body, helper.getMessages(AlichatHelper.tribeConversationId(1001L)).get(0));
		assertTrue(helper.getMessages(AlichatHelper.tribeConversationId(1002L)).isEmpty());
		assertSame(core, helper.getImCore());

		// 换了登录用户: 新的 IM 账号, 没有上一个用户的消息
		preference.userId = 6;
		assertNotSame(core, helper.getImCore());
		assertTrue(helper.getMessages(AlichatHelper.tribeConversationId(1001L)).isEmpty());
	}
}
