package net.duohuo.magappx.chat;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.mobileim.conversation.YWConversation;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.Jobs;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementEditActivity;
import net.duohuo.magappx.openimui.AlichatHelper;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;
import net.duohuo.server.ServerRule;
import net.duohuo.server.Store;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static net.duohuo.magappx.chat.ChatSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1-4: apply to join, read and publish an announcement, the group detail. */
@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {
	@Rule
	public ServerRule server = new ServerRule();
	Store store;
	/**
	 * Each dissolveGroup event adds one entry, so its size is the number of events heard.
	 */
	final List<String> fired = new ArrayList<>();

	@Before
	public void setUp() {
		store = server.get().store();
		Ioc.get(EventBus.class).registerListener("dissolveGroup", "test", new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				fired.add("dissolveGroup");
				return false;
			}
		});
	}

	@Test
	public void applyToJoinAGroup() {
		Jobs.signIn("tester", "123456");
		// The tips text is built from the link values 10 and 2.
		Activity apply = Jobs.openLink("magapp://groupAddApply?id=4&userCanJoinMax=10&joinGroupCount=2");
		assertEquals("您一共可以加入10个群组，当前已申请加入2个", text(apply, R.id.tips));
		((EditText) apply.findViewById(R.id.content)).setText("想一起打球");
		Jobs.click(apply, R.id.send_apply);

		// The store starts with two requests, so the new one sits at index 2 with status 0 and
		// user_id 1 for tester.
		JSONObject sent = store.list("group_applies").getJSONObject(2);
		assertEquals("4/1/想一起打球/0", sent.getString("group") + "/" + sent.get("user_id") + "/" + sent.get("reason") + "/" + sent.get("status"));
		// After a send the apply screen starts SendApplyActivity with the confirmation text and
		// finishes itself.
		Activity done = Jobs.next();
		assertTrue(done instanceof SendApplyActivity);
		assertEquals("入群申请已发送", text(done, R.id.content));
		assertTrue(apply.isFinishing());
	}

	@Test
	public void applyChecksTheReasonAndShowsTheServersRefusal() {
		Jobs.signIn("tester", "123456");
		Activity apply = Jobs.openLink("magapp://groupAddApply?id=1");
		// An empty reason is refused on the client; with a reason the server refuses because
		// tester already belongs to group 1, so no request is stored and no screen is started.
		Jobs.click(apply, R.id.send_apply);
		assertEquals("内容不可为空！", ShadowToast.getTextOfLatestToast());
		// 已是群成员
		((EditText) apply.findViewById(R.id.content)).setText("再申请");
		Jobs.click(apply, R.id.send_apply);
		assertEquals("你已是该群成员", ShadowToast.getTextOfLatestToast());
		assertEquals(2, store.list("group_applies").size());
		assertNull(started());
	}

	@Test
	public void publishAnAnnouncementFromTheGroupDetail() {
		Jobs.signIn("tester", "123456");
		Activity detail = Jobs.openLink("magapp://groupchatdetail?chatterid=1001");
		// The announcement screen shows the publisher's name and, for the owner, the 管理 action.
		Jobs.click(detail, R.id.group_announcement_layout);
		Activity announcement = Jobs.next();
		assertEquals("tester", text(announcement, R.id.group_announcement_name));
		assertEquals("本周六早上七点绿道入口集合", text(announcement, R.id.group_announcement_content));
		assertEquals("管理", text(announcement, R.id.navi_action_text));
		Jobs.click(announcement, R.id.navi_action_text);
		Activity edit = Jobs.next();
		EditText field = (EditText) edit.findViewById(R.id.group_edit_announcement);
		assertEquals("本周六早上七点绿道入口集合", field.getText().toString());

		field.setText("改到周日");
		// Publishing asks for confirmation; then the edit, announcement and detail screens all
		// finish, and detail returns RESULT_OK with the new text for the chat screen.
		Jobs.click(edit, R.id.navi_action_text);
		confirm();
		assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
		assertEquals("改到周日", group(store, "1").getString("announcement"));
		assertTrue(edit.isFinishing() && announcement.isFinishing() && detail.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
		assertEquals("改到周日", shadowOf(detail).getResultIntent().getStringExtra("announcement"));
	}

	@Test
	public void announcementRulesByRoleAndState() {
		// 未登录: 不是管理员, 没有 "管理"
		Activity anonymous = Jobs.openLink("magapp://groupAnnouncement?group_id=1001");
		assertFalse(shown(anonymous, R.id.navi_action_text));
		// 没有公告的群: 占位; 管理员点 "管理" 打开空的编辑页
		Jobs.signIn("tester", "123456");
		Activity empty = Jobs.openLink("magapp://groupAnnouncement?group_id=1002");
		assertTrue(shown(empty, R.id.listview_empty));
		assertEquals("暂无群公告", text(empty, R.id.list_empty_text));
		Jobs.click(empty, R.id.navi_action_text);
		Intent it = started();
		assertEquals(GroupAnnouncementEditActivity.class.getName(), it.getComponent().getClassName());
		// With no announcement the edit screen gets an empty string, not null.
		assertEquals("", it.getStringExtra("group_announcement"));
		// 发布失败 (不是这个群的管理员)
		Activity edit = Jobs.openLink("magapp://announcementEdit?group_id=1004&group_announcement=x");
		Jobs.click(edit, R.id.navi_action_text);
		confirm();
		assertEquals("发布失败，请重试", ShadowToast.getTextOfLatestToast());
		assertFalse(edit.isFinishing());
		assertNull(group(store, "4").get("announcement"));
	}

	@Test
	public void groupDetailOfItsOwner() {
		Jobs.signIn("tester", "123456");
		Activity detail = Jobs.openLink("magapp://groupchatdetail?chatterid=1001");
		assertEquals("群聊详情", text(detail, R.id.navi_title));
		// Owner view: the dissolve text, the manage entry shown, the apply entry titled 入群申请 and
		// its count hidden.
		assertEquals("本周六早上七点绿道入口集合", text(detail, R.id.group_announcement));
		assertEquals("3", text(detail, R.id.group_members));
		assertEquals("解散该群", text(detail, R.id.dissolution_group));
		assertTrue(shown(detail, R.id.group_manage));
		assertEquals("入群申请", text(detail, R.id.apply_text));
		assertFalse(shown(detail, R.id.add_group_number));

		Jobs.click(detail, R.id.group_notify_tb);
		// The toggle's new state is saved per tribe id, so the test compares both values instead
		// of assuming on or off.
		assertEquals(((ToggleButton) detail.findViewById(R.id.group_notify_tb)).isChecked(), Ioc.get(SharedPreferencesUtil.class).groupNotify("1001"));
		Jobs.click(detail, R.id.group_top_chat);
		YWConversation conversation = AlichatHelper.getInstance().getImCore().getConversationService().getTribeConversation(1001);
		assertTrue(conversation.isTop());

		Jobs.click(detail, R.id.group_member_layout);
		Intent it = started();
		// The member list gets the tribe id, the store id and the owner flag.
		assertEquals("1001/1/true", it.getStringExtra("groupId") + "/" + it.getStringExtra("id") + "/" + it.getBooleanExtra("is_master", false));
		Jobs.click(detail, R.id.group_announcement_layout);
		assertEquals("1001", started().getStringExtra("group_id"));
		Jobs.click(detail, R.id.group_dispose);
		// group_dispose passes the store group id 1, not the tribe id.
		assertEquals("1", started().getStringExtra("groupId"));
		Jobs.click(detail, R.id.group_report);
		Activity report = Jobs.next();
		assertEquals("群聊举报", report.getTitle().toString());
		((EditText) report.findViewById(R.id.content)).setText("发广告");
		Jobs.click(report, R.id.navi_action_text);
		// The report is stored with type 10 and a JSON type_value; the expected string's field
		// order must match how the store serializes it.
		assertEquals("{\"userId\":1,\"type\":\"10\",\"type_value\":\"{\\\"id\\\":10}\",\"toUserId\":\"1\",\"des\":\"发广告\"}", store.list("reports").getString(0));
		assertTrue(report.isFinishing());
		Jobs.click(detail, R.id.group_manage);
		it = started();
		// Manage gets the store id, the audit flag and the tribe id as longGroupId.
		assertEquals("1/1/1001", it.getStringExtra("groupId") + "/" + it.getStringExtra("need_audit") + "/" + it.getStringExtra("longGroupId"));
		Jobs.click(detail, R.id.group_qr_code);
		assertEquals("https://m.app-host.example/qrcode/1001.png", started().getStringExtra("qrcode_url"));

		// Dissolving deletes group 1 from the store and fires dissolveGroup once.
		Jobs.click(detail, R.id.dissolution_group);
		confirm();
		assertEquals("解散成功", ShadowToast.getTextOfLatestToast());
		assertNull(group(store, "1"));
		assertEquals(1, fired.size());
		assertTrue(detail.isFinishing());
	}

	@Test
	public void groupDetailOfAMemberAndAWrongId() {
		Jobs.signIn("tester", "123456");
		Activity detail = Jobs.openLink("magapp://groupchatdetail?chatterid=1002");
		// A member sees 退出群聊 and no manage entry; leaving removes tester, id 1, from group 2 and
		// fires the same event.
		assertEquals("退出群聊", text(detail, R.id.dissolution_group));
		assertFalse(shown(detail, R.id.group_manage));
		Jobs.click(detail, R.id.dissolution_group);
		confirm();
		assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
		assertFalse(group(store, "2").getJSONArray("members").contains(1));
		assertEquals(1, fired.size());

		// A non-numeric chatterid shows 参数有误 and finishes the screen at once.
		Activity wrong = Jobs.openLink("magapp://groupchatdetail?chatterid=abc");
		assertEquals("参数有误", ShadowToast.getTextOfLatestToast());
		assertTrue(wrong.isFinishing());
	}
}
