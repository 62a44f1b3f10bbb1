package net.duohuo.magappx.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.R;
import net.duohuo.magappx.Jobs;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.server.ServerRule;
import net.duohuo.server.Store;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.Arrays;

import static net.duohuo.magappx.chat.ChatSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 5-9: members, the mute list, managers, join requests, sharing into a group (through ShareToChatPopWindow). */
@RunWith(RobolectricTestRunner.class)
public class GroupAdminJobsTest {
	@Rule
	public ServerRule server = new ServerRule();
	Store store;

	@Before
	public void setUp() {
		store = server.get().store();
		Jobs.signIn("tester", "123456");
	}

	// 从群聊详情点进去
	Activity fromDetail(String tribe, int id) {
		Activity detail = Jobs.openLink("magapp://groupchatdetail?chatterid=" + tribe);
		Jobs.click(detail, id);
		return Jobs.next();
	}

	// 列表里名字以 name 开头的那一行
	static View row(Activity activity, int list, String name) {
		ListView listView = (ListView) activity.findViewById(list);
		for (int i = 0; i < listView.getChildCount(); i++) {
			View name1 = listView.getChildAt(i).findViewById(R.id.name);
			if (name1 != null && text(name1).startsWith(name)) {
				return listView.getChildAt(i);
			}
		}
		return null;
	}

	static int rows(Activity activity, int list) {
		// Counts adapter items minus header and footer views, so unlike row it includes rows not
		// laid out on screen.
		ListView listView = (ListView) activity.findViewById(list);
		return listView.getAdapter().getCount() - listView.getHeaderViewsCount() - listView.getFooterViewsCount();
	}

	@Test
	public void membersOfAGroupItsOwnerManages() {
		// Tribe 1001 is group 1 in the store; the title counts its three members.
		Activity members = fromDetail("1001", R.id.group_member_layout);
		assertEquals("成员(3)", text(members, R.id.navi_title));
		assertEquals("tester (群主)", text(row(members, R.id.listview, "tester").findViewById(R.id.name)));
		View manager = row(members, R.id.listview, "小红");
		assertEquals("小红 (管理员)", text(manager.findViewById(R.id.name)));
		// Remove is hidden on a manager's row even for the owner.
		assertFalse(manager.findViewById(R.id.remove).isShown());
		View lisi = row(members, R.id.listview, "lisi");
		Jobs.click(lisi.findViewById(R.id.item));
		assertEquals("3", started().getStringExtra("userId"));

		Jobs.click(lisi.findViewById(R.id.panel_addBlack));
		// Mute puts id 3 into the group's blocks and remove takes 3 out of members, leaving 1 and
		// 2; each action posts a notice to tribe 1001 in that order.
		confirm();
		assertEquals("禁言成功", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList(3), group(store, "1").getJSONArray("blocks"));
		Jobs.click(lisi.findViewById(R.id.remove));
		confirm();
		assertEquals("移出群聊成功", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList(1, 2), group(store, "1").getJSONArray("members"));
		// 通知发到群号 1001
		assertEquals(Arrays.asList("lisi已被管理员禁言", "你已被移出群聊"), tribeMessages(1001));
		assertEquals(2, rows(members, R.id.listview));

		EditText search = (EditText) members.findViewById(R.id.short_search_edit);
		// A search for 小 keeps one row and hides the mute-list entry, a search with no match shows
		// the toast view, and clearing the text brings the entry back without pressing search,
		// since it is tapped next.
		search.setText("小");
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		Jobs.settle();
		assertEquals(1, rows(members, R.id.listview));
		assertFalse(shown(members, R.id.black_list_layout));
		search.setText("没有这个人");
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		Jobs.settle();
		assertTrue(shown(members, R.id.toast));
		search.setText("");
		Jobs.settle();
		Jobs.click(members, R.id.black_list_layout);
		Intent it = started();
		assertEquals(GroupBlackListActivity.class.getName(), it.getComponent().getClassName());
		// The mute list gets the tribe id, the store id 1 and is_master true as extras.
		assertEquals("1001/1/true", it.getStringExtra("groupId") + "/" + it.getStringExtra("id") + "/" + it.getBooleanExtra("is_master", false));
	}

	@Test
	public void aMemberSeesNoActions() {
		Jobs.signIn("lisi", "lisi2024");
		Activity members = fromDetail("1001", R.id.group_member_layout);
		assertFalse(row(members, R.id.listview, "lisi").findViewById(R.id.remove).isShown());
	}

	@Test
	public void aManagerTakesAUserOffTheMuteList() {
		// 链接里的标志是 String
		Activity byLink = Jobs.openLink("magapp://groupBlack?groupId=1002&isManager=true&is_master=true&id=2");
		assertTrue(row(byLink, R.id.group_black_list_lv, "lisi").findViewById(R.id.remove_black).isShown());
		Activity members = fromDetail("1002", R.id.group_member_layout);
		Jobs.click(members, R.id.black_list_layout);
		Activity black = Jobs.next();
		assertEquals("小黑屋(1)", text(black, R.id.navi_title));
		// Unmuting empties group 2's blocks, the title count drops from 1 to 0 and the empty text
		// appears.
		Jobs.click(row(black, R.id.group_black_list_lv, "lisi").findViewById(R.id.remove_black));
		assertEquals("已解除禁言", ShadowToast.getTextOfLatestToast());
		assertTrue(group(store, "2").getJSONArray("blocks").isEmpty());
		assertEquals("小黑屋(0)", text(black, R.id.navi_title));
		assertEquals("暂无禁言用户", text(black, R.id.list_empty_text));
	}

	@Test
	public void theOwnerCancelsAManager() {
		Activity manage = fromDetail("1001", R.id.group_manage);
		// Toggling audit sets need_audit to "0" from its seeded "1"; cancelling the manager
		// empties managers and the list.
		Jobs.click(manage, R.id.group_audit_tb);
		assertEquals("0", group(store, "1").getString("need_audit"));
		Jobs.click(row(manage, R.id.listview, "小红").findViewById(R.id.cancel));
		assertTrue(group(store, "1").getJSONArray("managers").isEmpty());
		assertEquals(0, rows(manage, R.id.listview));
	}

	@Test
	public void joinRequestsAgreedAndDeleted() {
		Activity detail = Jobs.openLink("magapp://groupchatdetail?chatterid=1003");
		// Tribe 1003 has two pending requests, shown in the counter.
		assertEquals("2", text(detail, R.id.add_group_number));
		Jobs.click(detail, R.id.group_dispose);
		Activity applies = Jobs.next();
		View lisi = row(applies, R.id.listview, "lisi");
		assertEquals("想跟大家学拍照", text(lisi.findViewById(R.id.content)));
		Jobs.click(lisi.findViewById(R.id.tv_agree));
		assertEquals("已同意", text(row(applies, R.id.listview, "lisi").findViewById(R.id.tv_agree)));
		// Agreeing sets the first request's status to 2, adds user 3 to group 3's members and
		// changes the row to 已同意.
		assertEquals(2, store.list("group_applies").getJSONObject(0).getIntValue("status"));
		assertTrue(group(store, "3").getJSONArray("members").contains(3));

		// Delete removes the request from both the store and the list, leaving one of each.
		Jobs.click(row(applies, R.id.listview, "小红").findViewById(R.id.tvDelete));
		assertEquals(1, store.list("group_applies").size());
		assertEquals(1, rows(applies, R.id.listview));
	}

	@Test
	public void shareIntoAGroup() throws Exception {
		JSONObject share = new JSONObject();
		share.put("title", "周末去哪儿");
		share.put("url", "https://m.app-host.example/t/9");
		share.put("description", "一起去湖边");
		// shareInfo is a URL-encoded JSON object with title, url and description; three groups are
		// offered.
		Activity list = Jobs.openLink("magapp://grouplistActivity?shareInfo=" + URLEncoder.encode(share.toJSONString(), "UTF-8"));
		assertEquals("选择一个群", text(list, R.id.navi_title));
		assertEquals(3, rows(list, R.id.listview));
		// 分享框: 取消不发; 附一句话发出
		Jobs.click(row(list, R.id.listview, "读书会").findViewById(R.id.item));
		// The share box is a popup window read from the latest one Robolectric tracked; cancel
		// sends nothing, as the later check finds only one share.
		View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		assertEquals("一起去湖边", text(popup.findViewById(R.id.des2)));
		Jobs.click(popup.findViewById(R.id.cancel));
		Jobs.click(row(list, R.id.listview, "读书会").findViewById(R.id.item));
		popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		((EditText) popup.findViewById(R.id.des)).setText("去吗");
		// Confirm sends the share card and then the added text to tribe 1002, the tribe of the
		// group tapped.
		Jobs.click(popup.findViewById(R.id.confirm));
		assertEquals(Arrays.asList("[分享] 周末去哪儿", "去吗"), tribeMessages(1002));
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
		assertTrue(list.isFinishing());
	}
}
