package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.Jobs;
import net.duohuo.magappx.circle.Rows;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.common.web.CommonWebActivity;
import net.duohuo.magappx.main.user.model.BrowseRecordsDbBean;
import net.duohuo.magappx.main.user.model.DraftBean;
import net.duohuo.server.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static net.duohuo.magappx.main.user.SettingJobsTest.confirm;
import static net.duohuo.magappx.main.user.UserCentreJobsTest.byText;
import static net.duohuo.magappx.main.user.UserCentreJobsTest.started;
import static net.duohuo.magappx.main.user.UserCentreJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserListJobsTest {
	@Rule
	public ServerRule server = new ServerRule();

	/** user 关注 whom */
	void follow(int user, int whom) {
		// Appends a follow record to the server store's "follows" list; tests call it before
		// signing in and opening screens, so the first timeline request already sees it.
		server.get().store().list("follows").add(new JSONObject().fluentPut("user_id", user).fluentPut("follow_id", whom));
	}

	/**
	 * Every screen used here keeps its list under R.id.listview; on any other screen this gives
	 * null and the following byText or row call fails.
	 */
	static ListView list(Activity activity) {
		return activity.findViewById(R.id.listview);
	}

	/** The list row that shows text. */
	static View row(ListView list, String text) {
		// Climbs from the matching text view to the direct child of the ListView, so clicks and
		// findViewById act on the whole row. When no text matches, view is null and the loop
		// throws, which is why absent rows are checked with assertNull(byText(...)) and not row.
		View view = byText(list, text);
		while (view.getParent() != list) {
			view = (View) view.getParent();
		}
		return view;
	}

	/** The web page the last tap opened. */
	public static String web() {
		Intent it = started();
		// Checking the component first makes a tap that opened some other screen fail here,
		// instead of returning a missing url extra.
		assertEquals(CommonWebActivity.class.getName(), it.getComponent().getClassName());
		return it.getStringExtra("url");
	}

	@Test
	public void cardWalletListsCardsAndCouponsByTabAndRecords() {
		Jobs.signIn("tester", "123456");
		Activity centre = Jobs.openLink("magapp://userInfo");
		Jobs.click(centre, R.id.cardpackage);
		Activity wallet = Jobs.next();
		Jobs.click(wallet, R.id.card);
		Activity cards = Jobs.next();
		// The first tab shows only some cards: 金卡会员 is listed but 银卡会员 is not.
		assertNull(byText(list(cards), "银卡会员"));
		Jobs.click(row(list(cards), "金卡会员"));
		assertTrue(web().endsWith("/card/receiveCardView?id=1"));
		// text_right switches tab, and the list is replaced, not extended, so 金卡会员 disappears.
		Jobs.click(cards, R.id.text_right);
		assertTrue(byText(list(cards), "洗车次卡").isShown());
		assertNull(byText(list(cards), "金卡会员"));

		// The wallet activity is still alive behind the cards screen, so it can be tapped again.
		Jobs.click(wallet, R.id.ticket);
		Activity tickets = Jobs.next();
		Jobs.click(row(list(tickets), "满50减10"));
		assertTrue(web().endsWith("/card/receiveCardView?id=3"));
		Jobs.click(tickets, R.id.text_right);
		assertTrue(byText(list(tickets), "新人券").isShown());

		// The records list holds cards from both tabs together.
		Activity records = Jobs.openLink("magapp://cardRecord");
		assertTrue(byText(list(records), "洗车次卡").isShown() && byText(list(records), "新人券").isShown());
		// In the records list the tappable part is the row's R.id.layout child, not the row
		// itself.
		Jobs.click(row(list(records), "金卡会员").findViewById(R.id.layout));
		assertTrue(web().endsWith("/card/receiveCardView?id=1"));
	}

	@Test
	public void timelineCollectionsRepliesAndUserHome() {
		// Tester is user 1 and follows only user 2, so the timeline shows only user 2's posts.
		follow(1, 2);
		Jobs.signIn("tester", "123456");
		Activity timeline = Jobs.openLink("magapp://friendTimeline");
		// 只有关注的人 (小红) 的动态
		assertNull(byText(list(timeline), "今天的晚霞"));
		assertNull(byText(list(timeline), "新买的自行车"));
		Jobs.click(row(list(timeline), "周末去哪儿玩"));
		assertTrue(web().endsWith("/forum/threadView?tid=101"));
		// 赞进帖子 101 的 applauds, 动态的赞数从它来
		Jobs.click(row(list(timeline), "周末去哪儿玩").findViewById(R.id.applaudbox));
		assertEquals("[3,1]", Rows.circle(server.get(), 1).getJSONArray("threads").getJSONObject(0).getString("applauds"));
		// The timeline is opened again so its rows are reloaded from the store and show the new
		// count.
		assertEquals("2", ((TextView) row(list(Jobs.openLink("magapp://friendTimeline")), "周末去哪儿玩").findViewById(R.id.applauds_count)).getText().toString());
		// Tapping the author's head opens UserHomeActivity for that author, user 2.
		Jobs.click(row(list(timeline), "周末去哪儿玩").findViewById(R.id.head_box));
		UserHomeActivity home = Jobs.next();
		assertEquals("2", home.userId);
		assertEquals("暂无签名", text(home, R.id.signature));
		assertTrue(byText(list(home), "周末去哪儿玩").isShown());

		Activity collects = Jobs.openLink("magapp://userCollect");
		assertTrue(byText(list(collects), "本地生活").isShown());
		Jobs.click(row(list(collects), "周末去哪儿玩"));
		// The collection carries its own thread id (11), unlike the timeline row with the same
		// title (101).
		assertTrue(web().endsWith("/forum/threadView?tid=11"));

		Activity replies = Jobs.openLink("magapp://userReply");
		assertNull(byText(list(replies), "真好看"));
		// show_layout switches the list to the other kind of reply, which brings in 真好看 and drops
		// 去爬山吧.
		Jobs.click(replies, R.id.show_layout);
		assertTrue(byText(list(replies), "真好看").isShown());
		assertNull(byText(list(replies), "去爬山吧"));
	}

	@Test
	public void aTimelineRowWithoutItsAuthorOpensNoHome() {
		// 关注的人的账号已不在: 动态没有作者
		follow(1, 9);
		// Activity by user 9, for whom the store has no user record, so the row has no author.
		server.get().store().list("activities").add(new JSONObject().fluentPut("id", "9").fluentPut("userId", 9).fluentPut("type", "show").fluentPut("title", "没有作者的动态"));
		Jobs.signIn("tester", "123456");
		Jobs.click(row(list(Jobs.openLink("magapp://friendTimeline")), "没有作者的动态").findViewById(R.id.head_box));
		// A tap on a row with no author starts no activity at all.
		assertNull(started());
	}

	@Test
	public void aHomeShowsItsActivitiesAndChatOnlyToWhomItsOwnerAllows() {
		// 小红的主页只给粉丝看; tester 没关注她
		Jobs.signIn("tester", "123456");
		Activity home = Jobs.openLink("magapp://userHome?userId=2");
		assertEquals("小红", text(home, R.id.name));
		// User 2's posts are hidden from tester, who does not follow her.
		assertNull(byText(list(home), "周末去哪儿玩"));
		// 小红的聊天要先申请; lisi 的可以直接私信
		Jobs.click(home, R.id.chat_layout);
		assertEquals("对方设置了聊天需要先申请", ShadowToast.getTextOfLatestToast());
		Activity own = Jobs.openLink("magapp://userHome?userId=3");
		assertTrue(byText(list(own), "今天的晚霞").isShown());
		Jobs.click(own, R.id.chat_layout);
		// lisi (user 3) allows direct chat, so the tap starts a chat with uid 3 instead of showing
		// a toast.
		assertEquals("3", started().getStringExtra("uid"));
	}

	@Test
	public void browseHistoryAndDraftsKeptOnTheDevice() {
		follow(1, 2);
		Jobs.signIn("tester", "123456");
		DhDB db = Ioc.get(DhDB.class);
		// Two drafts, one for the signed-in user 1 and one for user 2; only user 1's must be
		// counted and listed.
		for (String user : new String[]{"1", "2"}) {
			DraftBean draft = new DraftBean();
			draft.userid = user;
			draft.forumType = 1;
			draft.circleId = "5";
			draft.title = "随手拍";
			// The draft's title contains its user id, so the list shows which of the two drafts it
			// holds.
			draft.draft = "{\"title\":\"草稿" + user + "\",\"richContent\":[{\"content\":\"正文\",\"pic\":[]}]}";
			draft.timestamp = System.currentTimeMillis();
			db.save(draft);
		}
		Activity timeline = Jobs.openLink("magapp://friendTimeline");
		// Opening a thread from the timeline is what writes the browse record checked below.
		Jobs.click(row(list(timeline), "周末去哪儿玩"));
		Activity centre = Jobs.openLink("magapp://userInfo");
		// draftnum counts only the signed-in user's draft, so it reads 1, not 2.
		assertEquals("1", text(centre, R.id.draftnum));

		Jobs.click(centre, R.id.settinglayout);
		Activity setting = Jobs.next();
		Jobs.click(setting, R.id.browse_records);
		Activity records = Jobs.next();
		Jobs.click(byText(list(records), "周末去哪儿玩"));
		assertTrue(web().endsWith("/forum/threadView?tid=101"));
		// The delete button is clicked directly and then settled, so the database row is gone
		// before the checks.
		row(list(records), "周末去哪儿玩").findViewById(R.id.delete).performClick();
		Jobs.settle();
		assertTrue(db.queryList(BrowseRecordsDbBean.class, null).isEmpty());
		assertNull(byText(list(records), "周末去哪儿玩"));

		// The user centre activity is still alive, so its draft entry can be tapped.
		Jobs.click(centre, R.id.draftlayout);
		Activity drafts = Jobs.next();
		assertNull(byText(list(drafts), "草稿2"));
		View draftRow = row(list(drafts), "草稿1").findViewById(R.id.layout);
		Jobs.click(draftRow);
		Intent editor = started();
		assertEquals(ShowPostActivity.class.getName(), editor.getComponent().getClassName());
		assertEquals("5", editor.getStringExtra("circle_id"));
		// The editor gets the stored draft JSON as predata, so it contains the draft's title.
		assertTrue(editor.getStringExtra("predata").contains("草稿1"));
		// A long click asks for confirmation; after confirm only user 2's draft remains in the
		// database.
		draftRow.performLongClick();
		confirm();
		assertEquals(1, db.queryList(DraftBean.class, null).size());
		assertNull(byText(list(drafts), "草稿1"));
	}
}
