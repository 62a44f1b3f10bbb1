package net.duohuo.magappx.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.GridView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.R;
import net.duohuo.magappx.Jobs;
import net.duohuo.magappx.main.user.tool.RedPackOpenActivity;
import net.duohuo.magappx.openimui.group.GroupDetailActivity;
import net.duohuo.server.ServerRule;
import net.duohuo.server.Store;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static net.duohuo.magappx.chat.ChatSteps.*;
import static net.duohuo.magappx.main.user.UserListJobsTest.web;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 11: creating a group and the chat screen; red packets in a chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {
	@Rule
	public ServerRule server = new ServerRule();
	Store store;

	@Before
	public void setUp() {
		store = server.get().store();
		Jobs.signIn("tester", "123456");
	}

	@Test
	public void createAGroup() throws Exception {
		// The tips text is built from the link's createMax and groupsCount values, 5 and 2.
		Activity create = Jobs.openLink("magapp://createGroup?createMax=5&groupsCount=2");
		assertEquals("您一共可以创建5个群组，当前已创建2个", text(create, R.id.tips));
		Jobs.click(create, R.id.join);
		// An empty name is refused on the client: the toast appears and the store still holds its
		// four groups.
		assertEquals("请输入群名称", ShadowToast.getTextOfLatestToast());
		assertEquals(4, store.list("groups").size());

		((EditText) create.findViewById(R.id.et_group_name)).setText("夜跑团");
		((EditText) create.findViewById(R.id.et_introduce)).setText("每晚八点");
		// Counters show typed length over the limit: the three-character name gives 3/15, the
		// four-character introduction 4/100.
		assertEquals("3/15", text(create, R.id.tv_group_name_number));
		assertEquals("4/100", text(create, R.id.tv_introduce_number));
		Jobs.click(create, R.id.pic_upload_pick_pic);
		Intent pick = started();
		File pic = new File(RuntimeEnvironment.getApplication().getCacheDir(), "run.png");
		try (FileOutputStream out = new FileOutputStream(pic)) {
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The picker answers with a JSON array of file paths in the result extra; the picture is a
		// real 8x8 PNG written to the cache dir so the upload has a file to read.
		shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + pic.getPath() + "\"]"));
		Jobs.click(create, R.id.join);

		assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
		JSONObject g = group(store, "5");
		// The new group is store id 5 with tribe id 1005, and the picture is stored under upload/
		// with its file name; master 1 is the signed-in tester, and joining the fields into one
		// string makes one assertion cover all of them.
		assertEquals("1005/夜跑团/每晚八点/upload/run.png/1", g.get("group_id") + "/" + g.get("name") + "/" + g.get("des") + "/" + g.get("pic") + "/" + g.get("master"));
		assertTrue(create.isFinishing());
	}

	@Test
	public void chatInAGroup() {
		// type=2 opens a group chat whose chatterid is the tribe id 1001; title sets the
		// navigation title.
		Activity chat = Jobs.openLink("magapp://chat?type=2&chatterid=1001&title=周末骑行");
		assertEquals("周末骑行", text(chat, R.id.navi_title));
		assertEquals("本周六早上七点绿道入口集合", text(chat, R.id.group_announcement_content));
		Jobs.click(chat, R.id.group_announcement_layout);
		assertEquals("1001", started().getStringExtra("group_id"));
		Jobs.click(chat, R.id.group_announcement_close);
		assertFalse(shown(chat, R.id.group_announcement_layout));

		EditText input = (EditText) chat.findViewById(R.id.chat_input_frame);
		// A blank-only text is not sent: after both taps the tribe holds only the second text, and
		// a sent text clears the input.
		input.setText("  ");
		Jobs.click(chat, R.id.chat_bottom_send);
		input.setText("大家好");
		Jobs.click(chat, R.id.chat_bottom_send);
		assertEquals(Arrays.asList("大家好"), tribeMessages(1001));
		assertEquals("", input.getText().toString());

		// Voice, type, more and face switch the bottom area, and each panel shown hides the other
		// input mode checked next to it.
		Jobs.click(chat, R.id.chat_bottom_voice);
		assertTrue(shown(chat, R.id.chat_btn_recorder) && !shown(chat, R.id.chat_input_frame));
		Jobs.click(chat, R.id.chat_bottom_type);
		assertTrue(shown(chat, R.id.chat_input_frame));
		Jobs.click(chat, R.id.chat_more);
		assertTrue(shown(chat, R.id.gv_ll));
		// 更多面板里的 "图片": 选一张发出去
		GridView menu = (GridView) chat.findViewById(R.id.menu_gv);
		// Item 0 of the more panel's grid is the picture entry; the picked path is sent and
		// summarized as [图片].
		menu.performItemClick(null, 0, 0);
		shadowOf(chat).receiveResult(started(), Activity.RESULT_OK, new Intent().putExtra("result", "[\"/sdcard/a.jpg\"]"));
		Jobs.settle();
		assertEquals(Arrays.asList("大家好", "[图片]"), tribeMessages(1001));
		Jobs.click(chat, R.id.chat_more);
		Jobs.click(chat, R.id.chat_face);
		assertTrue(shown(chat, R.id.facelayout) && !shown(chat, R.id.gv_ll));

		// 群聊详情: 发布公告后带回新公告; 退出群后聊天也关闭
		Jobs.click(chat, R.id.navi_action_second);
		Intent it = started();
		assertEquals(GroupDetailActivity.class.getName() + "/1001", it.getComponent().getClassName() + "/" + it.getStringExtra("chatterid"));
		// The detail screen hands back the new announcement as its result, and the chat shows it
		// and shows the banner again though it was closed earlier.
		shadowOf(chat).receiveResult(it, Activity.RESULT_OK, new Intent().putExtra("announcement", "改到周日"));
		assertEquals("改到周日", text(chat, R.id.group_announcement_content));
		assertTrue(shown(chat, R.id.group_announcement_layout));
		// 单聊里发商品
		Activity p2p = Jobs.openLink("magapp://chat?chatterid=3&goods=%7B%22title%22%3A%22%E5%A4%B4%E7%9B%94%22%7D");
		Jobs.click(p2p, R.id.send_goods);
		assertFalse(shown(p2p, R.id.send_goods_layout));
		Activity chat2 = Jobs.openLink("magapp://chat?type=2&chatterid=1002");
		Jobs.click(chat2, R.id.navi_action_second);
		Activity detail = Jobs.next();
		Jobs.click(detail, R.id.dissolution_group);
		confirm();
		assertTrue(chat2.isFinishing());
		// 换 lisi 登录: 群里和单聊里看得到 tester 发的, 在左边, 上面是 tester; lisi 的回复在右边
		Jobs.signIn("lisi", "lisi2024");
		Activity lisiChat = Jobs.openLink("magapp://chat?type=2&chatterid=1001");
		((EditText) lisiChat.findViewById(R.id.chat_input_frame)).setText("收到");
		Jobs.click(lisiChat, R.id.chat_bottom_send);
		assertEquals(Arrays.asList("左 tester: 大家好", "左 tester: [图片]", "右 收到"), shownRows(lisiChat));
		assertEquals(Arrays.asList("左 tester: [商品] 头盔"), shownRows(Jobs.openLink("magapp://chat?chatterid=1")));
	}

	/** Taps a message of the chat: the packet it opened, or null. */
	RedPackOpenActivity redPacket(Activity chat, int message) {
		Jobs.click(message(chat, message));
		return Jobs.next();
	}

	@Test
	public void openARedPacketInTheChat() {
		// The packet arrives as a tribe message sent from another IM account, so tester sees it as
		// row 0 of group 1001.
		redPacketFromLisi();
		Activity chat = Jobs.openLink("magapp://chat?type=2&chatterid=1001");
		RedPackOpenActivity packet = redPacket(chat, 0);
		assertEquals("恭喜发财", text(packet, R.id.des));
		Jobs.click(packet, R.id.open);
		JSONArray receivers = store.list("redPackets").getJSONObject(0).getJSONArray("receivers");
		// Opening adds tester, userId 1, as the second receiver with 0.66, after the one already
		// listed, and then loads the web page for packet 7.
		assertEquals("{\"userId\":1,\"amount\":\"0.66\"}", receivers.getString(1));
		assertTrue(web().endsWith("/redPacket/redpacket?id=7"));
		assertTrue(packet.isFinishing());
		// The packet screen's result is passed back by hand so the chat can mark the row as
		// received.
		shadowOf(chat).receiveResult(packet.getIntent(), Activity.RESULT_OK, shadowOf(packet).getResultIntent());
		Jobs.settle();
		assertEquals(Arrays.asList("[红包] 恭喜发财 已领取"), shownMessages(chat));
		// 领过的: 直接看详情
		Jobs.click(message(chat, 0));
		assertTrue(web().endsWith("/mag/operative/v1/redPacket/redpacket?id=7"));
	}

	@Test
	public void aRedPacketReceivedOrAllGone() {
		// 已领过: 看详情
		redPacketFromLisi();
		redPacketFromLisi();
		Jobs.signIn("lisi", "lisi2024");
		RedPackOpenActivity again = redPacket(Jobs.openLink("magapp://chat?type=2&chatterid=1001"), 0);
		Jobs.click(again, R.id.open);
		assertTrue(web().endsWith("redpacket?id=7") && again.isFinishing());
		// 派完了
		store.list("redPackets").getJSONObject(0).getJSONArray("receivers").add(JSON.parseObject("{\"userId\":1}"));
		Jobs.signIn("小红", "654321");
		// Row 1 is the second message, which points at the same packet 7.
		RedPackOpenActivity late = redPacket(Jobs.openLink("magapp://chat?type=2&chatterid=1001"), 1);
		Jobs.click(late, R.id.open);
		assertEquals("手慢了，红包派完了", text(late, R.id.des));
		assertFalse(shown(late, R.id.open));
		assertEquals(2, store.list("redPackets").getJSONObject(0).getJSONArray("receivers").size());
		Jobs.click(late, R.id.detail);
		assertTrue(web().endsWith("redpacket?id=7"));
		assertTrue(late.isFinishing());
	}
}
