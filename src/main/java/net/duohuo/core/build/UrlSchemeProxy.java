/*
 * Maps short string keys to screen classes and offers one launcher per key. Two static HashMaps
 * are filled once, when the class initializes: urls ties each key to a class that is started
 * through an Intent, and fragments ties a smaller set of keys to the classes urlToFragment hands
 * out. Both lookups return null for any key that is not registered. Separately, each static
 * factory method wraps the caller's Context in a small builder that creates an explicit Intent for
 * one class, lets setters add String extras by chaining, and ends with go() or goForResult(). The
 * builders never read the maps; each one hard-codes its own target class.
 */
package net.duohuo.core.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class UrlSchemeProxy {

	/**
	 * Exact-match table behind urlToActivity. HashMap keys are case-sensitive and underscores
	 * count, so "business_circle" and "businessCircle" are two entries with two different classes.
	 * The field is static, package-private and mutable, so code in this package can put or replace
	 * entries later. HashMap does no synchronization of its own for such writes.
	 */
	static Map<String,Class> urls = new HashMap<String, Class>(); 
	  
	/**
	 * Separate table behind urlToFragment, filled after urls in the same static block. Four keys,
	 * activitylist, forumThreadList, showList and topicContentList, appear in both tables. The
	 * tables never share entries, so one key can resolve to a different class through each lookup.
	 */
	static Map<String,Class> fragments = new HashMap<String,Class>(); 

	static{
		{
 			// The inner brace blocks declare nothing and only group each put; the entries run top
 			// to bottom. HashMap.put replaces an existing entry, so a key registered twice would
 			// silently keep only the later class. Check the whole list before adding a key.
 			urls.put("longcontentPost",net.duohuo.magappx.circle.show.LongContentPostAcitivity.class);
 		} 
		{
 			// Lookup is exact: urlToActivity("infoNotification") returns this class, while
 			// "infonotification" or "InfoNotification" returns null.
 			urls.put("infoNotification",net.duohuo.magappx.main.user.InfoNotificationActivity.class);
 		} 
		{
 			// userInfo and userHome, registered further down, are distinct keys with distinct
 			// classes. The factory methods of the same names build Intents for the same two
 			// classes.
 			urls.put("userInfo",net.duohuo.magappx.main.user.UserInfoActivity.class);
 		} 
		{
 			urls.put("threadInfo",net.duohuo.magappx.circle.forum.ThreadInfoActivity.class);
 		} 
		{
 			// Key and class name do not match here. Only the key string is ever looked up, so
 			// callers must pass "groupContentRank", not anything derived from ShowHotListActivity.
 			urls.put("groupContentRank",net.duohuo.magappx.circle.show.ShowHotListActivity.class);
 		} 
		{
 			urls.put("clockInRemind",net.duohuo.magappx.circle.clockin.ClockInRemindActivity.class);
 		} 
		{
 			urls.put("atFans",net.duohuo.magappx.common.activity.AtFansActivity.class);
 		} 
		{
 			urls.put("assistant",net.duohuo.magappx.chat.activity.CommunityAssistantActivity.class);
 		} 
		{
 			urls.put("communityInfo",net.duohuo.magappx.chat.activity.CommunityInfoActivity.class);
 		} 
		{
 			// Same kind of mismatch: the key "punchCardList" resolves to ClockinActivity, and the
 			// PunchCardList builder targets that class too.
 			urls.put("punchCardList",net.duohuo.magappx.circle.clockin.ClockinActivity.class);
 		} 
		{
 			urls.put("jsCallNativeShareCard",net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity.class);
 		} 
		{
 			urls.put("sendApply",net.duohuo.magappx.chat.activity.SendApplyActivity.class);
 		} 
		{
 			urls.put("chatApply",net.duohuo.magappx.chat.activity.ChatApplyActivity.class);
 		} 
		{
 			urls.put("chatRoom",net.duohuo.magappx.chat.activity.group.ChatRoomListActivity.class);
 		} 
		{
 			// Two classes share the simple name GroupListActivity. This key points at the one in
 			// openimui.group, while "groupChatlist" points at the one in chat.activity.group. Only
 			// the fully qualified names keep the two apart.
 			urls.put("grouplistActivity",net.duohuo.magappx.openimui.group.GroupListActivity.class);
 		} 
		{
 			urls.put("addAccountLogin",net.duohuo.magappx.main.login.AddAccountLoginActivity.class);
 		} 
		{
 			urls.put("cardlist",net.duohuo.magappx.main.user.CardlistActivity.class);
 		} 
		{
 			urls.put("praiseMember",net.duohuo.magappx.circle.circle.PraiseMemberActivity.class);
 		} 
		{
 			urls.put("topicContentList",net.duohuo.magappx.circle.show.ShowTopicContentListActivity.class);
 		} 
		{
 			urls.put("allCoupon",net.duohuo.magappx.circle.business.AllCouponActivity.class);
 		} 
		{
 			urls.put("latestcontentlist",net.duohuo.magappx.circle.show.NewPostSquareActivity.class);
 		} 
		{
 			urls.put("recommend",net.duohuo.magappx.circle.circle.RecommendActivity.class);
 		} 
		{
 			urls.put("cardwallet",net.duohuo.magappx.main.user.CardPackageActivity.class);
 		} 
		{
 			urls.put("groupchatedit",net.duohuo.magappx.chat.activity.group.GroupInforUpdateActivity.class);
 		} 
		{
 			urls.put("nearby",net.duohuo.magappx.chat.activity.NearByActivity.class);
 		} 
		{
 			urls.put("punchCardContentView",net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity.class);
 		} 
		{
 			urls.put("accountSecurity",net.duohuo.magappx.main.user.AccountSecurityActivity.class);
 		} 
		{
 			urls.put("userCollect",net.duohuo.magappx.main.user.UserCollectActivity.class);
 		} 
		{
 			urls.put("groupMemberListActivity",net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity.class);
 		} 
		{
 			urls.put("phoneToBind",net.duohuo.magappx.main.user.ChangePhoneActivity.class);
 		} 
		{
 			urls.put("clockInTask",net.duohuo.magappx.circle.clockin.ClockInTaskActivity.class);
 		} 
		{
 			urls.put("groupchatapplylist",net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity.class);
 		} 
		{
 			urls.put("threadPost",net.duohuo.magappx.circle.forum.ThreadPostActivity.class);
 		} 
		{
 			urls.put("createGroup",net.duohuo.magappx.chat.activity.group.CreateGroupActivity.class);
 		} 
		{
 			// Three similar keys lead to three classes: "grouplist" gives CircleSortActivity,
 			// "grouplistActivity" gives openimui.group.GroupListActivity and "groupChatlist" gives
 			// chat.activity.group.GroupListActivity.
 			urls.put("grouplist",net.duohuo.magappx.circle.circle.CircleSortActivity.class);
 		} 
		{
 			urls.put("registerPhone",net.duohuo.magappx.main.login.RegisterPhoneActivity.class);
 		} 
		{
 			urls.put("businessInfo",net.duohuo.magappx.circle.business.BusinessInfoActivity.class);
 		} 
		{
 			// Also present in fragments: urlToActivity("showList") gives ShowListActivity, while
 			// urlToFragment("showList") gives ShowFragment.
 			urls.put("showList",net.duohuo.magappx.circle.show.ShowListActivity.class);
 		} 
		{
 			// Likewise there are two GroupDetailActivity classes: "groupchatdetail" selects the
 			// openimui.group one and "groupDetail" the chat.activity.group one.
 			urls.put("groupchatdetail",net.duohuo.magappx.openimui.group.GroupDetailActivity.class);
 		} 
		{
 			// Differs from "businessCircle" only by the underscore and letter case, yet resolves
 			// to BusinessCircleActivity rather than BusinessListActivity.
 			urls.put("business_circle",net.duohuo.magappx.circle.business.BusinessCircleActivity.class);
 		} 
		{
 			urls.put("ticketlist",net.duohuo.magappx.main.user.TicketlistAcitivity.class);
 		} 
		{
 			urls.put("threadMember",net.duohuo.magappx.circle.forum.ThreadMemberActivity.class);
 		} 
		{
 			urls.put("cardRecord",net.duohuo.magappx.main.user.CardRecordActivity.class);
 		} 
		{
 			urls.put("showView",net.duohuo.magappx.circle.show.ShowDetailActivity.class);
 		} 
		{
 			urls.put("lookPicture",net.duohuo.magappx.circle.show.LookPictureActivity.class);
 		} 
		{
 			// Class references are written exactly as the classes are declared, including
 			// RankListActivtiy. A reference that does not match a real class name stops the file
 			// from compiling.
 			urls.put("rankList",net.duohuo.magappx.circle.clockin.RankListActivtiy.class);
 		} 
		{
 			urls.put("groupBlack",net.duohuo.magappx.chat.activity.group.GroupBlackListActivity.class);
 		} 
		{
 			urls.put("photoActivity",net.duohuo.magappx.circle.business.PhotoShopActivity.class);
 		} 
		{
 			urls.put("showPost",net.duohuo.magappx.circle.show.ShowPostActivity.class);
 		} 
		{
 			urls.put("rollingNotice",net.duohuo.magappx.common.activity.RollingNoticeActivity.class);
 		} 
		{
 			urls.put("onSiteLetter",net.duohuo.magappx.chat.activity.OnSiteLetterActivity.class);
 		} 
		{
 			urls.put("taskDetail",net.duohuo.magappx.circle.clockin.TaskDetailsActivity.class);
 		} 
		{
 			urls.put("simple_edit",net.duohuo.magappx.main.user.SimpleEditActivity.class);
 		} 
		{
 			urls.put("groupChatlist",net.duohuo.magappx.chat.activity.group.GroupListActivity.class);
 		} 
		{
 			urls.put("systemRemind",net.duohuo.magappx.chat.activity.SystemRemindActivity.class);
 		} 
		{
 			urls.put("user_tools",net.duohuo.magappx.find.UserToolActivity.class);
 		} 
		{
 			urls.put("groupAddApply",net.duohuo.magappx.chat.activity.group.GroupAddApplyActivity.class);
 		} 
		{
 			urls.put("search_topic",net.duohuo.magappx.circle.show.SearchTopicActivity.class);
 		} 
		{
 			urls.put("pic_pick_album",net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity.class);
 		} 
		{
 			urls.put("videoRecord",net.duohuo.magappx.video.videorecord.VideoRecordActivity.class);
 		} 
		{
 			urls.put("systemNotify",net.duohuo.magappx.chat.activity.SystemNotifyActivity.class);
 		} 
		{
 			urls.put("serviceChat",net.duohuo.magappx.chat.activity.ServiceChatActivity.class);
 		} 
		{
 			urls.put("userHome",net.duohuo.magappx.main.user.UserHomeActivity.class);
 		} 
		{
 			urls.put("allBusiness",net.duohuo.magappx.circle.business.AllBusinessActivity.class);
 		} 
		{
 			urls.put("followlist",net.duohuo.magappx.chat.activity.FollowsActivity.class);
 		} 
		{
 			urls.put("searchPeople",net.duohuo.magappx.chat.activity.SearchPeopleActivity.class);
 		} 
		{
 			urls.put("groupMember",net.duohuo.magappx.chat.activity.group.GroupMemberActivity.class);
 		} 
		{
 			// activitylist is also a fragments key: here it yields AllFindActivity, and through
 			// urlToFragment it yields AllFindActivityFragment.
 			urls.put("activitylist",net.duohuo.magappx.find.AllFindActivity.class);
 		} 
		{
 			urls.put("letterChat",net.duohuo.magappx.chat.activity.LetterChatActivity.class);
 		} 
		{
 			urls.put("showInfodetail",net.duohuo.magappx.circle.show.ShowInfoActivity.class);
 		} 
		{
 			urls.put("datingIndex",net.duohuo.magappx.makefriends.MakeFriendsActivity.class);
 		} 
		{
 			urls.put("draftlist",net.duohuo.magappx.main.user.DraftBoxActivity.class);
 		} 
		{
 			urls.put("recordPost",net.duohuo.magappx.circle.clockin.RecordActivity.class);
 		} 
		{
 			urls.put("contactIndex",net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity.class);
 		} 
		{
 			urls.put("datingChatPay",net.duohuo.magappx.makefriends.SayHelloActivity.class);
 		} 
		{
 			urls.put("image_zoom",net.duohuo.magappx.common.comp.picpick.ImageZoomActivity.class);
 		} 
		{
 			// The target's name does not end in Activity, but the Quickcomment builder starts it
 			// through startActivity like every other entry. It therefore has to be an Activity
 			// declared in the app manifest for the launch to succeed.
 			urls.put("quickcomment",net.duohuo.magappx.circle.forum.CommentPostWindow.class);
 		} 
		{
 			urls.put("mutualConcern",net.duohuo.magappx.main.user.MutualConcernActivity.class);
 		} 
		{
 			urls.put("showAllCircle",net.duohuo.magappx.circle.circle.ShowAllCircleActivity.class);
 		} 
		{
 			urls.put("useredit",net.duohuo.magappx.main.user.UserInformationActivity.class);
 		} 
		{
 			urls.put("groupCateIndex",net.duohuo.magappx.circle.circle.ClassifyAdditionActivity.class);
 		} 
		{
 			urls.put("showMember",net.duohuo.magappx.circle.show.ShowMemberActivity.class);
 		} 
		{
 			urls.put("userBussinessHome",net.duohuo.magappx.circle.business.BusinessHomepageActivity.class);
 		} 
		{
 			urls.put("circleSearch",net.duohuo.magappx.circle.circle.SearchActivity.class);
 		} 
		{
 			urls.put("accountManage",net.duohuo.magappx.main.user.AccountManageActivity.class);
 		} 
		{
 			urls.put("setting",net.duohuo.magappx.main.user.SettingActivity.class);
 		} 
		{
 			urls.put("topicrecommendlist",net.duohuo.magappx.circle.show.RecommendTopicListActivity.class);
 		} 
		{
 			urls.put("xygBusinessCircle",net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity.class);
 		} 
		{
 			urls.put("wxBind",net.duohuo.magappx.main.login.WxBindActivity.class);
 		} 
		{
 			urls.put("groupInfoCheck",net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity.class);
 		} 
		{
 			// The key is spelled "finisList" while the class is FinishListActivity. Callers must
 			// use the key's spelling, as the FinisList builder and finisList() do.
 			urls.put("finisList",net.duohuo.magappx.circle.clockin.FinishListActivity.class);
 		} 
		{
 			urls.put("topiclist",net.duohuo.magappx.circle.show.ShowAllTopicActivity.class);
 		} 
		{
 			urls.put("privacySetting",net.duohuo.magappx.main.user.PrivacySettingActivity.class);
 		} 
		{
 			urls.put("groupDetail",net.duohuo.magappx.chat.activity.group.GroupDetailActivity.class);
 		} 
		{
 			urls.put("groupchatindex",net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity.class);
 		} 
		{
 			urls.put("threadSort",net.duohuo.magappx.circle.forum.ThreadSortActivity.class);
 		} 
		{
 			urls.put("comment",net.duohuo.magappx.common.activity.CommentActivity.class);
 		} 
		{
 			urls.put("userReply",net.duohuo.magappx.main.user.UserReplyActivity.class);
 		} 
		{
 			urls.put("phoneBind",net.duohuo.magappx.main.login.PhoneBindActivity.class);
 		} 
		{
 			urls.put("shareCard",net.duohuo.magappx.circle.show.ShareCardActivity.class);
 		} 
		{
 			urls.put("login",net.duohuo.magappx.main.login.LoginActivity.class);
 		} 
		{
 			urls.put("chat",net.duohuo.magappx.openimui.chat.ChatView.class);
 		} 
		{
 			urls.put("payVerify",net.duohuo.magappx.main.user.PayVerifyActivity.class);
 		} 
		{
 			urls.put("groupQRcode",net.duohuo.magappx.chat.activity.group.GroupQRcodeActivity.class);
 		} 
		{
 			urls.put("toollist",net.duohuo.magappx.find.ToolsActivity.class);
 		} 
		{
 			urls.put("businessCircle",net.duohuo.magappx.circle.business.BusinessListActivity.class);
 		} 
		{
 			urls.put("filter_activity",net.duohuo.magappx.circle.forum.FilterActivity.class);
 		} 
		{
 			urls.put("contactsList",net.duohuo.magappx.main.user.ContactsListActivity.class);
 		} 
		{
 			// mainIndex resolves to IndexTabActivity in the main package. Its MainIndex builder
 			// adds the single extra toUrl.
 			urls.put("mainIndex",net.duohuo.magappx.main.IndexTabActivity.class);
 		} 
		{
 			urls.put("businessMember",net.duohuo.magappx.circle.business.BusinessMemberActivity.class);
 		} 
		{
 			urls.put("qqBind",net.duohuo.magappx.main.login.QQBindActivity.class);
 		} 
		{
 			urls.put("forumThreadList",net.duohuo.magappx.circle.forum.ForumStyleListActivity.class);
 		} 
		{
 			urls.put("announcementEdit",net.duohuo.magappx.chat.activity.group.GroupAnnouncementEditActivity.class);
 		} 
		{
 			urls.put("change_pwd",net.duohuo.magappx.main.login.ChangePasswordActivity.class);
 		} 
		{
 			urls.put("activeUserList",net.duohuo.magappx.main.user.MemberListActivity.class);
 		} 
		{
 			urls.put("groupAnnouncement",net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity.class);
 		} 
		{
 			urls.put("animateList",net.duohuo.magappx.circle.show.AnimateListActivity.class);
 		} 
		{
 			urls.put("fanslist",net.duohuo.magappx.chat.activity.FansActivity.class);
 		} 
		{
 			urls.put("friendTimeline",net.duohuo.magappx.main.user.FriendDynamicActivity.class);
 		} 
		{
 			urls.put("merchantHome",net.duohuo.magappx.main.user.MerchantHomeActivity.class);
 		} 
		{
 			// The bare key "search" maps to ShortSearchActivity, while "circleSearch" maps to
 			// circle.circle.SearchActivity and "searchPeople" to SearchPeopleActivity. No key
 			// falls back to another.
 			urls.put("search",net.duohuo.magappx.more.ShortSearchActivity.class);
 		} 
		{
 			urls.put("visitorlist",net.duohuo.magappx.chat.activity.ResentVisitActivity.class);
 		} 
		{
 			// showAllTopics and topiclist target ShowAllTopicsActivity and ShowAllTopicActivity,
 			// two class names one letter apart. Their builders expose the same four setters.
 			urls.put("showAllTopics",net.duohuo.magappx.circle.show.ShowAllTopicsActivity.class);
 		} 
		{
 			// Here, inside this class, StoreActivity also names the nested builder below, so only
 			// the fully qualified name reaches the business class.
 			urls.put("storeActivity",net.duohuo.magappx.circle.business.StoreActivity.class);
 		} 
 		// Fragment entries come after all activity entries in the same static initializer. The JVM
 		// finishes that initializer before any static method of the class runs, so both tables are
 		// fully populated by the first lookup.
 		fragments.put("groupTree",net.duohuo.magappx.circle.circle.CircleFragmentTree.class);
 		// A put here does not touch urls, so "activitylist" keeps its AllFindActivity entry there.
 		fragments.put("activitylist",net.duohuo.magappx.find.AllFindActivityFragment.class);
 		fragments.put("forumThreadList",net.duohuo.magappx.circle.forum.ForumStyleListFragment.class);
 		// Key "channelList" maps to ChanelListFragment, spelled with one n. There is no matching
 		// entry in urls, so urlToActivity("channelList") returns null.
 		fragments.put("channelList",net.duohuo.magappx.info.ChanelListFragment.class);
 		fragments.put("showList",net.duohuo.magappx.circle.show.ShowFragment.class);
 		fragments.put("infolist",net.duohuo.magappx.info.InfoListFragment.class);
 		// subjectlist, like infolist and groupTree, exists only in this table.
 		fragments.put("subjectlist",net.duohuo.magappx.info.SubjectListFragment.class);
 		fragments.put("showIndexList",net.duohuo.magappx.circle.show.ShowIndexListFragment.class);
 		// Last put of the static block. From here on, both tables change only if code elsewhere in
 		// the package writes to them.
 		fragments.put("topicContentList",net.duohuo.magappx.circle.show.ShowTopicContentFragment.class);
 	}

	/**
	 * Each factory call builds a new builder with a new Intent, so extras from an earlier launch
	 * never carry over. No map lookup happens; the target class is fixed inside the builder's
	 * constructor.
	 */
	public static LongcontentPost longcontentPost(Context activityContext){
		return new LongcontentPost(activityContext);
	}

	public static InfoNotification infoNotification(Context activityContext){
		return new InfoNotification(activityContext);
	}

	/**
	 * Builders without typed setters, such as the one returned here, can receive extras only
	 * through data(key, value).
	 */
	public static UserInfo userInfo(Context activityContext){
		return new UserInfo(activityContext);
	}

	public static ThreadInfo threadInfo(Context activityContext){
		return new ThreadInfo(activityContext);
	}

	public static GroupContentRank groupContentRank(Context activityContext){
		return new GroupContentRank(activityContext);
	}

	public static ClockInRemind clockInRemind(Context activityContext){
		return new ClockInRemind(activityContext);
	}

	public static AtFans atFans(Context activityContext){
		return new AtFans(activityContext);
	}

	public static Assistant assistant(Context activityContext){
		return new Assistant(activityContext);
	}

	public static CommunityInfo communityInfo(Context activityContext){
		return new CommunityInfo(activityContext);
	}

	public static PunchCardList punchCardList(Context activityContext){
		return new PunchCardList(activityContext);
	}

	public static JsCallNativeShareCard jsCallNativeShareCard(Context activityContext){
		return new JsCallNativeShareCard(activityContext);
	}

	public static SendApply sendApply(Context activityContext){
		return new SendApply(activityContext);
	}

	public static ChatApply chatApply(Context activityContext){
		return new ChatApply(activityContext);
	}

	public static ChatRoom chatRoom(Context activityContext){
		return new ChatRoom(activityContext);
	}

	/**
	 * Returns the nested GrouplistActivity builder. Its name differs in case from the openimui
	 * GroupListActivity it launches, so the two names do not clash.
	 */
	public static GrouplistActivity grouplistActivity(Context activityContext){
		return new GrouplistActivity(activityContext);
	}

	public static AddAccountLogin addAccountLogin(Context activityContext){
		return new AddAccountLogin(activityContext);
	}

	public static Cardlist cardlist(Context activityContext){
		return new Cardlist(activityContext);
	}

	public static PraiseMember praiseMember(Context activityContext){
		return new PraiseMember(activityContext);
	}

	public static TopicContentList topicContentList(Context activityContext){
		return new TopicContentList(activityContext);
	}

	public static AllCoupon allCoupon(Context activityContext){
		return new AllCoupon(activityContext);
	}

	public static Latestcontentlist latestcontentlist(Context activityContext){
		return new Latestcontentlist(activityContext);
	}

	public static Recommend recommend(Context activityContext){
		return new Recommend(activityContext);
	}

	public static Cardwallet cardwallet(Context activityContext){
		return new Cardwallet(activityContext);
	}

	public static Groupchatedit groupchatedit(Context activityContext){
		return new Groupchatedit(activityContext);
	}

	public static Nearby nearby(Context activityContext){
		return new Nearby(activityContext);
	}

	public static PunchCardContentView punchCardContentView(Context activityContext){
		return new PunchCardContentView(activityContext);
	}

	public static AccountSecurity accountSecurity(Context activityContext){
		return new AccountSecurity(activityContext);
	}

	public static UserCollect userCollect(Context activityContext){
		return new UserCollect(activityContext);
	}

	public static GroupMemberListActivity groupMemberListActivity(Context activityContext){
		return new GroupMemberListActivity(activityContext);
	}

	public static PhoneToBind phoneToBind(Context activityContext){
		return new PhoneToBind(activityContext);
	}

	public static ClockInTask clockInTask(Context activityContext){
		return new ClockInTask(activityContext);
	}

	public static Groupchatapplylist groupchatapplylist(Context activityContext){
		return new Groupchatapplylist(activityContext);
	}

	public static ThreadPost threadPost(Context activityContext){
		return new ThreadPost(activityContext);
	}

	public static CreateGroup createGroup(Context activityContext){
		return new CreateGroup(activityContext);
	}

	/**
	 * grouplist() launches CircleSortActivity, matching the "grouplist" entry in urls rather than
	 * any class named GroupList.
	 */
	public static Grouplist grouplist(Context activityContext){
		return new Grouplist(activityContext);
	}

	/**
	 * The returned builder has nine setters. Each writes its own key, so they can be called in any
	 * order before go().
	 */
	public static RegisterPhone registerPhone(Context activityContext){
		return new RegisterPhone(activityContext);
	}

	public static BusinessInfo businessInfo(Context activityContext){
		return new BusinessInfo(activityContext);
	}

	public static ShowList showList(Context activityContext){
		return new ShowList(activityContext);
	}

	public static Groupchatdetail groupchatdetail(Context activityContext){
		return new Groupchatdetail(activityContext);
	}

	/**
	 * The underscore in the method name matches the key "business_circle". businessCircle()
	 * further down is a different method that launches BusinessListActivity.
	 */
	public static Business_circle business_circle(Context activityContext){
		return new Business_circle(activityContext);
	}

	public static Ticketlist ticketlist(Context activityContext){
		return new Ticketlist(activityContext);
	}

	public static ThreadMember threadMember(Context activityContext){
		return new ThreadMember(activityContext);
	}

	public static CardRecord cardRecord(Context activityContext){
		return new CardRecord(activityContext);
	}

	/**
	 * Typical use: showView(this).id(123).jumpToComment(true).go() stores the extras "123" and
	 * "true" as Strings and starts ShowDetailActivity.
	 */
	public static ShowView showView(Context activityContext){
		return new ShowView(activityContext);
	}

	public static LookPicture lookPicture(Context activityContext){
		return new LookPicture(activityContext);
	}

	public static RankList rankList(Context activityContext){
		return new RankList(activityContext);
	}

	public static GroupBlack groupBlack(Context activityContext){
		return new GroupBlack(activityContext);
	}

	public static PhotoActivity photoActivity(Context activityContext){
		return new PhotoActivity(activityContext);
	}

	public static ShowPost showPost(Context activityContext){
		return new ShowPost(activityContext);
	}

	public static RollingNotice rollingNotice(Context activityContext){
		return new RollingNotice(activityContext);
	}

	public static OnSiteLetter onSiteLetter(Context activityContext){
		return new OnSiteLetter(activityContext);
	}

	public static TaskDetail taskDetail(Context activityContext){
		return new TaskDetail(activityContext);
	}

	/**
	 * Method names keep the key's underscores, as with simple_edit, image_zoom and pic_pick_album,
	 * so each Java name matches its map key exactly.
	 */
	public static Simple_edit simple_edit(Context activityContext){
		return new Simple_edit(activityContext);
	}

	/**
	 * groupChatlist() and grouplistActivity() both launch a class named GroupListActivity, but
	 * from different packages.
	 */
	public static GroupChatlist groupChatlist(Context activityContext){
		return new GroupChatlist(activityContext);
	}

	public static SystemRemind systemRemind(Context activityContext){
		return new SystemRemind(activityContext);
	}

	public static User_tools user_tools(Context activityContext){
		return new User_tools(activityContext);
	}

	public static GroupAddApply groupAddApply(Context activityContext){
		return new GroupAddApply(activityContext);
	}

	public static Search_topic search_topic(Context activityContext){
		return new Search_topic(activityContext);
	}

	public static Pic_pick_album pic_pick_album(Context activityContext){
		return new Pic_pick_album(activityContext);
	}

	public static VideoRecord videoRecord(Context activityContext){
		return new VideoRecord(activityContext);
	}

	public static SystemNotify systemNotify(Context activityContext){
		return new SystemNotify(activityContext);
	}

	public static ServiceChat serviceChat(Context activityContext){
		return new ServiceChat(activityContext);
	}

	public static UserHome userHome(Context activityContext){
		return new UserHome(activityContext);
	}

	public static AllBusiness allBusiness(Context activityContext){
		return new AllBusiness(activityContext);
	}

	public static Followlist followlist(Context activityContext){
		return new Followlist(activityContext);
	}

	public static SearchPeople searchPeople(Context activityContext){
		return new SearchPeople(activityContext);
	}

	public static GroupMember groupMember(Context activityContext){
		return new GroupMember(activityContext);
	}

	public static Activitylist activitylist(Context activityContext){
		return new Activitylist(activityContext);
	}

	public static LetterChat letterChat(Context activityContext){
		return new LetterChat(activityContext);
	}

	public static ShowInfodetail showInfodetail(Context activityContext){
		return new ShowInfodetail(activityContext);
	}

	public static DatingIndex datingIndex(Context activityContext){
		return new DatingIndex(activityContext);
	}

	public static Draftlist draftlist(Context activityContext){
		return new Draftlist(activityContext);
	}

	public static RecordPost recordPost(Context activityContext){
		return new RecordPost(activityContext);
	}

	public static ContactIndex contactIndex(Context activityContext){
		return new ContactIndex(activityContext);
	}

	public static DatingChatPay datingChatPay(Context activityContext){
		return new DatingChatPay(activityContext);
	}

	/**
	 * Paired with the "image_zoom" key. Passing a java.io.File to the file setter stores the
	 * File's path string, since File.toString returns getPath().
	 */
	public static Image_zoom image_zoom(Context activityContext){
		return new Image_zoom(activityContext);
	}

	public static Quickcomment quickcomment(Context activityContext){
		return new Quickcomment(activityContext);
	}

	public static MutualConcern mutualConcern(Context activityContext){
		return new MutualConcern(activityContext);
	}

	public static ShowAllCircle showAllCircle(Context activityContext){
		return new ShowAllCircle(activityContext);
	}

	public static Useredit useredit(Context activityContext){
		return new Useredit(activityContext);
	}

	public static GroupCateIndex groupCateIndex(Context activityContext){
		return new GroupCateIndex(activityContext);
	}

	public static ShowMember showMember(Context activityContext){
		return new ShowMember(activityContext);
	}

	/**
	 * The method keeps the key's spelling, userBussinessHome; the class it opens is
	 * BusinessHomepageActivity.
	 */
	public static UserBussinessHome userBussinessHome(Context activityContext){
		return new UserBussinessHome(activityContext);
	}

	public static CircleSearch circleSearch(Context activityContext){
		return new CircleSearch(activityContext);
	}

	public static AccountManage accountManage(Context activityContext){
		return new AccountManage(activityContext);
	}

	public static Setting setting(Context activityContext){
		return new Setting(activityContext);
	}

	public static Topicrecommendlist topicrecommendlist(Context activityContext){
		return new Topicrecommendlist(activityContext);
	}

	public static XygBusinessCircle xygBusinessCircle(Context activityContext){
		return new XygBusinessCircle(activityContext);
	}

	public static WxBind wxBind(Context activityContext){
		return new WxBind(activityContext);
	}

	public static GroupInfoCheck groupInfoCheck(Context activityContext){
		return new GroupInfoCheck(activityContext);
	}

	public static FinisList finisList(Context activityContext){
		return new FinisList(activityContext);
	}

	public static Topiclist topiclist(Context activityContext){
		return new Topiclist(activityContext);
	}

	public static PrivacySetting privacySetting(Context activityContext){
		return new PrivacySetting(activityContext);
	}

	public static GroupDetail groupDetail(Context activityContext){
		return new GroupDetail(activityContext);
	}

	public static Groupchatindex groupchatindex(Context activityContext){
		return new Groupchatindex(activityContext);
	}

	public static ThreadSort threadSort(Context activityContext){
		return new ThreadSort(activityContext);
	}

	/**
	 * Returns the nested class Comment, which is a builder like the others. Its four setters all
	 * write String extras.
	 */
	public static Comment comment(Context activityContext){
		return new Comment(activityContext);
	}

	public static UserReply userReply(Context activityContext){
		return new UserReply(activityContext);
	}

	public static PhoneBind phoneBind(Context activityContext){
		return new PhoneBind(activityContext);
	}

	public static ShareCard shareCard(Context activityContext){
		return new ShareCard(activityContext);
	}

	public static Login login(Context activityContext){
		return new Login(activityContext);
	}

	public static Chat chat(Context activityContext){
		return new Chat(activityContext);
	}

	public static PayVerify payVerify(Context activityContext){
		return new PayVerify(activityContext);
	}

	public static GroupQRcode groupQRcode(Context activityContext){
		return new GroupQRcode(activityContext);
	}

	public static Toollist toollist(Context activityContext){
		return new Toollist(activityContext);
	}

	public static BusinessCircle businessCircle(Context activityContext){
		return new BusinessCircle(activityContext);
	}

	public static Filter_activity filter_activity(Context activityContext){
		return new Filter_activity(activityContext);
	}

	public static ContactsList contactsList(Context activityContext){
		return new ContactsList(activityContext);
	}

	/**
	 * mainIndex(this).toUrl(link).go() launches IndexTabActivity with the single extra "toUrl".
	 */
	public static MainIndex mainIndex(Context activityContext){
		return new MainIndex(activityContext);
	}

	public static BusinessMember businessMember(Context activityContext){
		return new BusinessMember(activityContext);
	}

	public static QqBind qqBind(Context activityContext){
		return new QqBind(activityContext);
	}

	public static ForumThreadList forumThreadList(Context activityContext){
		return new ForumThreadList(activityContext);
	}

	public static AnnouncementEdit announcementEdit(Context activityContext){
		return new AnnouncementEdit(activityContext);
	}

	public static Change_pwd change_pwd(Context activityContext){
		return new Change_pwd(activityContext);
	}

	public static ActiveUserList activeUserList(Context activityContext){
		return new ActiveUserList(activityContext);
	}

	public static GroupAnnouncement groupAnnouncement(Context activityContext){
		return new GroupAnnouncement(activityContext);
	}

	public static AnimateList animateList(Context activityContext){
		return new AnimateList(activityContext);
	}

	public static Fanslist fanslist(Context activityContext){
		return new Fanslist(activityContext);
	}

	public static FriendTimeline friendTimeline(Context activityContext){
		return new FriendTimeline(activityContext);
	}

	public static MerchantHome merchantHome(Context activityContext){
		return new MerchantHome(activityContext);
	}

	public static Search search(Context activityContext){
		return new Search(activityContext);
	}

	public static Visitorlist visitorlist(Context activityContext){
		return new Visitorlist(activityContext);
	}

	public static ShowAllTopics showAllTopics(Context activityContext){
		return new ShowAllTopics(activityContext);
	}

	/**
	 * Return type is the nested builder StoreActivity, not circle.business.StoreActivity. Code
	 * that imports both must qualify one of them.
	 */
	public static StoreActivity storeActivity(Context activityContext){
		return new StoreActivity(activityContext);
	}

	/**
	 * Launcher for LongContentPostAcitivity, wrapped around a single explicit Intent. Obtain it
	 * from longcontentPost(context), chain setters, then call go() or goForResult(). Setters
	 * called after a launch only change this Intent for a later launch, not the screen already
	 * started. The builders below follow the same shape, each with its own target and setters.
	 */
	public static class LongcontentPost {
 		/**
 		 * Held so that go() and goForResult() launch from the same Context the Intent was created
 		 * with. goForResult() additionally needs it to be an Activity.
 		 */
 		Context context;
        /**
         * Created once in the constructor and never replaced. Every setter and data() mutates this
         * one object, so extras accumulate until launch, and a key set twice keeps its last value.
         */
        Intent it;
        public LongcontentPost(Context activityContext) {
            context = activityContext;
            // Explicit component built from the caller's Context and the target class. No action,
            // data URI or flags are set, so the system starts exactly this class and consults no
            // intent filter.
            it = new Intent(context, net.duohuo.magappx.circle.show.LongContentPostAcitivity.class);
        }
        /**
         * Launches with the extras present at this moment; calling go() twice starts the screen
         * twice. From a Context that is not an Activity, Android requires FLAG_ACTIVITY_NEW_TASK
         * on the Intent, and this builder does not set it, so callers pass an Activity.
         */
        public void go() {
            context.startActivity(it);

        }
        /**
         * Generic extra for keys that have no typed setter. It returns void, so it cannot appear
         * inside a setter chain; call it on the builder variable. A null value throws
         * NullPointerException from toString(), and reusing a key such as "title" replaces the
         * earlier value.
         */
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        /**
         * Casts the stored Context to Activity, so a non-Activity Context throws
         * ClassCastException here. The started screen's result reaches the caller's
         * onActivityResult with this requestCode.
         */
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		/**
		 * Every typed setter stores value.toString() as a String extra. circleId(42) stores "42",
		 * not the int 42, so the receiving screen must read it with getStringExtra. A null
		 * argument throws NullPointerException, and returning this lets calls chain.
		 */
		public LongcontentPost circleId(Object circleId) {
            it.putExtra("circleId", circleId.toString());
			return this;
		}
		/**
		 * Calling twice overwrites: title("a").title("b") leaves "b" under "title".
		 */
		public LongcontentPost title(Object title) {
            it.putExtra("title", title.toString());
			return this;
		}
		/**
		 * topicTitle and title are independent keys; setting one leaves the other absent.
		 */
		public LongcontentPost topicTitle(Object topicTitle) {
            it.putExtra("topicTitle", topicTitle.toString());
			return this;
		}
		/**
		 * The key "predata" is also written by the ThreadPost, ShowPost and ThreadSort builders,
		 * but each builder fills only its own Intent.
		 */
		public LongcontentPost predata(Object predata) {
            it.putExtra("predata", predata.toString());
			return this;
		}
		/**
		 * jumpTo(true) stores the String "true". A receiver calling getBooleanExtra("jumpTo",
		 * false) would get false, because the stored value is a String, not a boolean.
		 */
		public LongcontentPost jumpTo(Object jumpTo) {
            it.putExtra("jumpTo", jumpTo.toString());
			return this;
		}
	}

	/**
	 * No typed setters, so the Intent carries no extras unless data() is called, and the target
	 * sees every key as absent. Its target matches the "infoNotification" entry in urls.
	 */
	public static class InfoNotification {
 		Context context;
        Intent it;
        public InfoNotification(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.main.user.InfoNotificationActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	/**
	 * Launcher for UserInfoActivity with no typed setters. Any identifiers the target needs must
	 * be supplied with data(key, value) before go().
	 */
	public static class UserInfo {
 		Context context;
        Intent it;
        public UserInfo(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.main.user.UserInfoActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	/**
	 * Another setter-less launcher, for ThreadInfoActivity. ThreadPost, ThreadMember and
	 * ThreadSort target other classes in the same forum package and do define setters.
	 */
	public static class ThreadInfo {
 		Context context;
        Intent it;
        public ThreadInfo(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.forum.ThreadInfoActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	/**
	 * Launches ShowHotListActivity, matching the "groupContentRank" key. Its two setters write
	 * "circleId" and "title".
	 */
	public static class GroupContentRank {
 		Context context;
        Intent it;
        public GroupContentRank(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.show.ShowHotListActivity.class);
        }
        /**
         * go() and goForResult() may both be called on one builder; each starts a new launch with
         * the same extras.
         */
        public void go() {
            context.startActivity(it);

        }
        /**
         * data("circleId", x) and circleId(x) write the same extra, so whichever runs later wins.
         */
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		/**
		 * The key here is "circleId" in camel case, while builders such as ThreadMember and
		 * PraiseMember write "circle_id". A receiver reading one key never sees the other.
		 */
		public GroupContentRank circleId(Object circleId) {
            it.putExtra("circleId", circleId.toString());
			return this;
		}
		public GroupContentRank title(Object title) {
            it.putExtra("title", title.toString());
			return this;
		}
	}

	public static class ClockInRemind {
 		Context context;
        Intent it;
        public ClockInRemind(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.clockin.ClockInRemindActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public ClockInRemind circleId(Object circleId) {
            it.putExtra("circleId", circleId.toString());
			return this;
		}
		/**
		 * remindtime(1800L) stores "1800". A java.util.Date would be stored as its toString() text
		 * rather than as a number.
		 */
		public ClockInRemind remindtime(Object remindtime) {
            it.putExtra("remindtime", remindtime.toString());
			return this;
		}
	}

	public static class AtFans {
 		Context context;
        Intent it;
        public AtFans(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.common.activity.AtFansActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		/**
		 * Writes "user_id" with an underscore, unlike the "userId" used by UserCollect, AllCoupon
		 * and others. The two are unrelated keys in the Bundle.
		 */
		public AtFans user_id(Object user_id) {
            it.putExtra("user_id", user_id.toString());
			return this;
		}
	}

	/**
	 * Launches CommunityAssistantActivity with up to four extras, id, name, type and menu, each
	 * stored as a String.
	 */
	public static class Assistant {
 		Context context;
        Intent it;
        public Assistant(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.chat.activity.CommunityAssistantActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public Assistant id(Object id) {
            it.putExtra("id", id.toString());
			return this;
		}
		public Assistant name(Object name) {
            it.putExtra("name", name.toString());
			return this;
		}
		public Assistant type(Object type) {
            it.putExtra("type", type.toString());
			return this;
		}
		/**
		 * menu(list) stores list.toString(); for a java.util.List that is the bracketed text, for
		 * example "[a, b]", not the list itself.
		 */
		public Assistant menu(Object menu) {
            it.putExtra("menu", menu.toString());
			return this;
		}
	}

	public static class CommunityInfo {
 		Context context;
        Intent it;
        public CommunityInfo(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.chat.activity.CommunityInfoActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		/**
		 * The only extra is "assistantId", whereas the Assistant builder uses plain "id" for its
		 * identifier.
		 */
		public CommunityInfo assistantId(Object assistantId) {
            it.putExtra("assistantId", assistantId.toString());
			return this;
		}
	}

	public static class PunchCardList {
 		Context context;
        Intent it;
        public PunchCardList(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.clockin.ClockinActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public PunchCardList circleId(Object circleId) {
            it.putExtra("circleId", circleId.toString());
			return this;
		}
		/**
		 * taskId and circleId are both optional here; the builder never checks that either was set
		 * before go().
		 */
		public PunchCardList taskId(Object taskId) {
            it.putExtra("taskId", taskId.toString());
			return this;
		}
	}

	/**
	 * Launches JsCallNativeShareCardActivity. It shares the keys "topicHeadBgUrl", "linkUrl" and
	 * "des" with ShareCard, but the two builders target different classes.
	 */
	public static class JsCallNativeShareCard {
 		Context context;
        Intent it;
        public JsCallNativeShareCard(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public JsCallNativeShareCard naviTitle(Object naviTitle) {
            it.putExtra("naviTitle", naviTitle.toString());
			return this;
		}
		public JsCallNativeShareCard tips(Object tips) {
            it.putExtra("tips", tips.toString());
			return this;
		}
		public JsCallNativeShareCard topicHeadBgUrl(Object topicHeadBgUrl) {
            it.putExtra("topicHeadBgUrl", topicHeadBgUrl.toString());
			return this;
		}
		public JsCallNativeShareCard linkUrl(Object linkUrl) {
            it.putExtra("linkUrl", linkUrl.toString());
			return this;
		}
		public JsCallNativeShareCard des(Object des) {
            it.putExtra("des", des.toString());
			return this;
		}
		/**
		 * The key keeps the leading m of mShareStr exactly; a receiver reading "shareStr" would
		 * find nothing.
		 */
		public JsCallNativeShareCard mShareStr(Object mShareStr) {
            it.putExtra("mShareStr", mShareStr.toString());
			return this;
		}
	}

	public static class SendApply {
 		Context context;
        Intent it;
        public SendApply(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.chat.activity.SendApplyActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public SendApply title(Object title) {
            it.putExtra("title", title.toString());
			return this;
		}
		public SendApply content(Object content) {
            it.putExtra("content", content.toString());
			return this;
		}
		/**
		 * title, content and des are three separate keys; any left unset is simply absent from the
		 * Intent.
		 */
		public SendApply des(Object des) {
            it.putExtra("des", des.toString());
			return this;
		}
	}

	/**
	 * Launches ChatApplyActivity with an empty set of extras unless data() is used. Two go() calls
	 * start two instances unless the target's launch mode says otherwise.
	 */
	public static class ChatApply {
 		Context context;
        Intent it;
        public ChatApply(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.chat.activity.ChatApplyActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	/**
	 * Targets ChatRoomListActivity in chat.activity.group, the package that also holds the
	 * GroupChatlist target.
	 */
	public static class ChatRoom {
 		Context context;
        Intent it;
        public ChatRoom(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.chat.activity.group.ChatRoomListActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	/**
	 * Nested builder whose name differs only in case from the openimui GroupListActivity it
	 * starts. Java treats the two as unrelated names, and the fully qualified reference below
	 * selects the target.
	 */
	public static class GrouplistActivity {
 		Context context;
        Intent it;
        public GrouplistActivity(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.openimui.group.GroupListActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	/**
	 * Launches AddAccountLoginActivity in the login package. The Login builder is separate: it
	 * targets LoginActivity and takes accountType.
	 */
	public static class AddAccountLogin {
 		Context context;
        Intent it;
        public AddAccountLogin(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.main.login.AddAccountLoginActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	/**
	 * Targets CardlistActivity. Cardwallet, CardRecord and this builder are three separate
	 * launchers for three classes.
	 */
	public static class Cardlist {
 		Context context;
        Intent it;
        public Cardlist(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.main.user.CardlistActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	public static class PraiseMember {
 		Context context;
        Intent it;
        public PraiseMember(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.circle.PraiseMemberActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public PraiseMember circle_id(Object circle_id) {
            it.putExtra("circle_id", circle_id.toString());
			return this;
		}
		/**
		 * url(uri) with an android.net.Uri stores its string form; no Uri-typed extra is ever
		 * written.
		 */
		public PraiseMember url(Object url) {
            it.putExtra("url", url.toString());
			return this;
		}
		public PraiseMember des(Object des) {
            it.putExtra("des", des.toString());
			return this;
		}
	}

	/**
	 * Targets ShowTopicContentListActivity. The same key in fragments gives
	 * ShowTopicContentFragment, which this builder never uses.
	 */
	public static class TopicContentList {
 		Context context;
        Intent it;
        public TopicContentList(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.show.ShowTopicContentListActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		/**
		 * topicId is also an AnimateList key; each builder writes it only to its own Intent.
		 */
		public TopicContentList topicId(Object topicId) {
            it.putExtra("topicId", topicId.toString());
			return this;
		}
	}

	public static class AllCoupon {
 		Context context;
        Intent it;
        public AllCoupon(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.business.AllCouponActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public AllCoupon circleId(Object circleId) {
            it.putExtra("circleId", circleId.toString());
			return this;
		}
		/**
		 * userId and circleId can both be set; the builder does not treat them as alternatives.
		 */
		public AllCoupon userId(Object userId) {
            it.putExtra("userId", userId.toString());
			return this;
		}
	}

	/**
	 * Key "latestcontentlist" launches NewPostSquareActivity, whose class name shares nothing with
	 * the key.
	 */
	public static class Latestcontentlist {
 		Context context;
        Intent it;
        public Latestcontentlist(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.show.NewPostSquareActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public Latestcontentlist title(Object title) {
            it.putExtra("title", title.toString());
			return this;
		}
		public Latestcontentlist des(Object des) {
            it.putExtra("des", des.toString());
			return this;
		}
		/**
		 * The key is lowercase "linkurl". Bundle keys are case-sensitive, so this is not the
		 * "linkUrl" written by ShareCard and JsCallNativeShareCard.
		 */
		public Latestcontentlist linkurl(Object linkurl) {
            it.putExtra("linkurl", linkurl.toString());
			return this;
		}
		/**
		 * Likewise, "picurl" differs from the "picUrl" key of Groupchatindex.
		 */
		public Latestcontentlist picurl(Object picurl) {
            it.putExtra("picurl", picurl.toString());
			return this;
		}
	}

	/**
	 * Setter-less launcher for circle.circle.RecommendActivity, the same class the "recommend"
	 * entry in urls names.
	 */
	public static class Recommend {
 		Context context;
        Intent it;
        public Recommend(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.circle.RecommendActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	/**
	 * Launches CardPackageActivity, not CardlistActivity, despite the similar key.
	 */
	public static class Cardwallet {
 		Context context;
        Intent it;
        public Cardwallet(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.main.user.CardPackageActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		/**
		 * "type" is a common key: Assistant, Grouplist, RegisterPhone, PhoneBind, Chat and
		 * ContactsList also write it, each to its own target.
		 */
		public Cardwallet type(Object type) {
            it.putExtra("type", type.toString());
			return this;
		}
		public Cardwallet from(Object from) {
            it.putExtra("from", from.toString());
			return this;
		}
	}

	/**
	 * Launches GroupInforUpdateActivity for the key "groupchatedit".
	 */
	public static class Groupchatedit {
 		Context context;
        Intent it;
        public Groupchatedit(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupInforUpdateActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		/**
		 * Writes plain "id", whereas GroupDetail and AnnouncementEdit use "group_id" and
		 * Groupchatapplylist uses "groupId".
		 */
		public Groupchatedit id(Object id) {
            it.putExtra("id", id.toString());
			return this;
		}
	}

	/**
	 * Setter-less launcher for NearByActivity; the class name has a capital B, the key "nearby"
	 * does not.
	 */
	public static class Nearby {
 		Context context;
        Intent it;
        public Nearby(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.chat.activity.NearByActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	public static class PunchCardContentView {
 		Context context;
        Intent it;
        public PunchCardContentView(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public PunchCardContentView id(Object id) {
            it.putExtra("id", id.toString());
			return this;
		}
		/**
		 * comment_id is optional. ShowView writes the same key to ShowDetailActivity.
		 */
		public PunchCardContentView comment_id(Object comment_id) {
            it.putExtra("comment_id", comment_id.toString());
			return this;
		}
	}

	/**
	 * Launches AccountSecurityActivity with no extras unless data() adds them.
	 */
	public static class AccountSecurity {
 		Context context;
        Intent it;
        public AccountSecurity(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.main.user.AccountSecurityActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	public static class UserCollect {
 		Context context;
        Intent it;
        public UserCollect(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.main.user.UserCollectActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		/**
		 * userId(1001L) stores "1001". A receiver using getLongExtra would get its default, since
		 * the value is a String.
		 */
		public UserCollect userId(Object userId) {
            it.putExtra("userId", userId.toString());
			return this;
		}
	}

	/**
	 * Named after the key "groupMemberListActivity" but launches AtGroupMemberListActivity.
	 * GroupMember is a separate builder for GroupMemberActivity.
	 */
	public static class GroupMemberListActivity {
 		Context context;
        Intent it;
        public GroupMemberListActivity(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public GroupMemberListActivity group_id(Object group_id) {
            it.putExtra("group_id", group_id.toString());
			return this;
		}
		/**
		 * isManager(true) stores the String "true", not a boolean.
		 */
		public GroupMemberListActivity isManager(Object isManager) {
            it.putExtra("isManager", isManager.toString());
			return this;
		}
	}

	/**
	 * Key "phoneToBind" launches ChangePhoneActivity. PhoneBind is a different builder, for
	 * PhoneBindActivity.
	 */
	public static class PhoneToBind {
 		Context context;
        Intent it;
        public PhoneToBind(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.main.user.ChangePhoneActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public PhoneToBind code(Object code) {
            it.putExtra("code", code.toString());
			return this;
		}
	}

	public static class ClockInTask {
 		Context context;
        Intent it;
        public ClockInTask(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.clockin.ClockInTaskActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		/**
		 * The key "typeV" is written exactly as named, and nothing here checks its value.
		 */
		public ClockInTask typeV(Object typeV) {
            it.putExtra("typeV", typeV.toString());
			return this;
		}
		public ClockInTask circleId(Object circleId) {
            it.putExtra("circleId", circleId.toString());
			return this;
		}
	}

	/**
	 * Launches JoinGroupApplysActivity for the key "groupchatapplylist".
	 */
	public static class Groupchatapplylist {
 		Context context;
        Intent it;
        public Groupchatapplylist(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public Groupchatapplylist groupId(Object groupId) {
            it.putExtra("groupId", groupId.toString());
			return this;
		}
	}

	/**
	 * Eight independent setters; any subset may be set, in any order, before the launch.
	 */
	public static class ThreadPost {
 		Context context;
        Intent it;
        public ThreadPost(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.forum.ThreadPostActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public ThreadPost name(Object name) {
            it.putExtra("name", name.toString());
			return this;
		}
		public ThreadPost circleId(Object circleId) {
            it.putExtra("circleId", circleId.toString());
			return this;
		}
		/**
		 * fid and circleId are separate keys, and both are optional.
		 */
		public ThreadPost fid(Object fid) {
            it.putExtra("fid", fid.toString());
			return this;
		}
		public ThreadPost predata(Object predata) {
            it.putExtra("predata", predata.toString());
			return this;
		}
		public ThreadPost sortId(Object sortId) {
            it.putExtra("sortId", sortId.toString());
			return this;
		}
		/**
		 * showSort(false) stores "false"; the builder attaches no meaning to the String.
		 */
		public ThreadPost showSort(Object showSort) {
            it.putExtra("showSort", showSort.toString());
			return this;
		}
		public ThreadPost typeId(Object typeId) {
            it.putExtra("typeId", typeId.toString());
			return this;
		}
		/**
		 * jumpTo also exists on LongcontentPost, ShowPost and ThreadSort, always under the same
		 * key.
		 */
		public ThreadPost jumpTo(Object jumpTo) {
            it.putExtra("jumpTo", jumpTo.toString());
			return this;
		}
	}

	public static class CreateGroup {
 		Context context;
        Intent it;
        public CreateGroup(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.chat.activity.group.CreateGroupActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		/**
		 * createMax(5) and groupsCount(3) store "5" and "3"; this builder does no comparison
		 * between them.
		 */
		public CreateGroup createMax(Object createMax) {
            it.putExtra("createMax", createMax.toString());
			return this;
		}
		public CreateGroup groupsCount(Object groupsCount) {
            it.putExtra("groupsCount", groupsCount.toString());
			return this;
		}
	}

	/**
	 * Launches CircleSortActivity for the key "grouplist".
	 */
	public static class Grouplist {
 		Context context;
        Intent it;
        public Grouplist(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.circle.CircleSortActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public Grouplist type(Object type) {
            it.putExtra("type", type.toString());
			return this;
		}
		/**
		 * cateId, type and title may be combined; each call replaces only its own key.
		 */
		public Grouplist cateId(Object cateId) {
            it.putExtra("cateId", cateId.toString());
			return this;
		}
		public Grouplist title(Object title) {
            it.putExtra("title", title.toString());
			return this;
		}
	}

	/**
	 * Nine setters, from type to heardUrl, all optional and all stored as Strings via toString().
	 */
	public static class RegisterPhone {
 		Context context;
        Intent it;
        public RegisterPhone(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.main.login.RegisterPhoneActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public RegisterPhone type(Object type) {
            it.putExtra("type", type.toString());
			return this;
		}
		public RegisterPhone qqWx(Object qqWx) {
            it.putExtra("qqWx", qqWx.toString());
			return this;
		}
		public RegisterPhone openid(Object openid) {
            it.putExtra("openid", openid.toString());
			return this;
		}
		public RegisterPhone accessToken(Object accessToken) {
            it.putExtra("accessToken", accessToken.toString());
			return this;
		}
		public RegisterPhone account(Object account) {
            it.putExtra("account", account.toString());
			return this;
		}
		public RegisterPhone password(Object password) {
            it.putExtra("password", password.toString());
			return this;
		}
		/**
		 * accountType is also written by the Login builder under the same key.
		 */
		public RegisterPhone accountType(Object accountType) {
            it.putExtra("accountType", accountType.toString());
			return this;
		}
		public RegisterPhone name(Object name) {
            it.putExtra("name", name.toString());
			return this;
		}
		/**
		 * The key is spelled heardUrl, and the receiver must read exactly that key to find the
		 * value.
		 */
		public RegisterPhone heardUrl(Object heardUrl) {
            it.putExtra("heardUrl", heardUrl.toString());
			return this;
		}
	}

	/**
	 * typeShare is its only setter, the same single key that ShowInfodetail offers for
	 * ShowInfoActivity.
	 */
	public static class BusinessInfo {
 		Context context;
        Intent it;
        public BusinessInfo(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.business.BusinessInfoActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public BusinessInfo typeShare(Object typeShare) {
            it.putExtra("typeShare", typeShare.toString());
			return this;
		}
	}

	/**
	 * Launches ShowListActivity; the "showList" fragment entry is not used by this builder.
	 */
	public static class ShowList {
 		Context context;
        Intent it;
        public ShowList(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.show.ShowListActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public ShowList circleId(Object circleId) {
            it.putExtra("circleId", circleId.toString());
			return this;
		}
	}

	/**
	 * Setter-less. It targets openimui.group.GroupDetailActivity, whereas GroupDetail targets
	 * chat.activity.group.GroupDetailActivity and takes group_id.
	 */
	public static class Groupchatdetail {
 		Context context;
        Intent it;
        public Groupchatdetail(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.openimui.group.GroupDetailActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	/**
	 * Launches BusinessCircleActivity with an optional userId. BusinessCircle below targets
	 * BusinessListActivity instead.
	 */
	public static class Business_circle {
 		Context context;
        Intent it;
        public Business_circle(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.business.BusinessCircleActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public Business_circle userId(Object userId) {
            it.putExtra("userId", userId.toString());
			return this;
		}
	}

	/**
	 * Targets TicketlistAcitivity, spelled as that class is declared.
	 */
	public static class Ticketlist {
 		Context context;
        Intent it;
        public Ticketlist(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.main.user.TicketlistAcitivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	public static class ThreadMember {
 		Context context;
        Intent it;
        public ThreadMember(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.forum.ThreadMemberActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		/**
		 * Uses "circle_id", while ThreadPost and ThreadSort in the same forum package use
		 * "circleId".
		 */
		public ThreadMember circle_id(Object circle_id) {
            it.putExtra("circle_id", circle_id.toString());
			return this;
		}
		public ThreadMember fid(Object fid) {
            it.putExtra("fid", fid.toString());
			return this;
		}
	}

	/**
	 * Setter-less launcher for CardRecordActivity; any extras must come through data().
	 */
	public static class CardRecord {
 		Context context;
        Intent it;
        public CardRecord(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.main.user.CardRecordActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	/**
	 * Launches ShowDetailActivity for the key "showView".
	 */
	public static class ShowView {
 		Context context;
        Intent it;
        public ShowView(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.show.ShowDetailActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public ShowView id(Object id) {
            it.putExtra("id", id.toString());
			return this;
		}
		/**
		 * jumpToComment(1) stores "1" and jumpToComment(true) stores "true"; the two are different
		 * Strings.
		 */
		public ShowView jumpToComment(Object jumpToComment) {
            it.putExtra("jumpToComment", jumpToComment.toString());
			return this;
		}
		public ShowView comment_id(Object comment_id) {
            it.putExtra("comment_id", comment_id.toString());
			return this;
		}
	}

	/**
	 * Setter-less. Whatever the target needs must arrive through data(), each value converted with
	 * toString().
	 */
	public static class LookPicture {
 		Context context;
        Intent it;
        public LookPicture(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.show.LookPictureActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	public static class RankList {
 		Context context;
        Intent it;
        public RankList(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.clockin.RankListActivtiy.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public RankList circleId(Object circleId) {
            it.putExtra("circleId", circleId.toString());
			return this;
		}
		/**
		 * pushCardNum(7) stores "7".
		 */
		public RankList pushCardNum(Object pushCardNum) {
            it.putExtra("pushCardNum", pushCardNum.toString());
			return this;
		}
	}

	/**
	 * Launches GroupBlackListActivity with no typed extras.
	 */
	public static class GroupBlack {
 		Context context;
        Intent it;
        public GroupBlack(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupBlackListActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	/**
	 * Nested builder named PhotoActivity that launches PhotoShopActivity for the key
	 * "photoActivity".
	 */
	public static class PhotoActivity {
 		Context context;
        Intent it;
        public PhotoActivity(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.business.PhotoShopActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public PhotoActivity title(Object title) {
            it.putExtra("title", title.toString());
			return this;
		}
		public PhotoActivity userId(Object userId) {
            it.putExtra("userId", userId.toString());
			return this;
		}
	}

	/**
	 * The widest builder here, with fourteen setters, all writing independent String extras.
	 * Chained calls can set any combination; for example,
	 * showPost(this).circle_id(5).showCamera(true).go() stores "5" and "true".
	 */
	public static class ShowPost {
 		Context context;
        Intent it;
        public ShowPost(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.show.ShowPostActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        /**
         * data() can add keys beyond the fourteen typed setters, and a key already set by a setter
         * is overwritten.
         */
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		/**
		 * The four add... setters write separate keys; setting several does not make the builder
		 * pick one.
		 */
		public ShowPost addPicFromPick(Object addPicFromPick) {
            it.putExtra("addPicFromPick", addPicFromPick.toString());
			return this;
		}
		public ShowPost addPicFromCamera(Object addPicFromCamera) {
            it.putExtra("addPicFromCamera", addPicFromCamera.toString());
			return this;
		}
		public ShowPost addVideoFromCamera(Object addVideoFromCamera) {
            it.putExtra("addVideoFromCamera", addVideoFromCamera.toString());
			return this;
		}
		/**
		 * Writes "circle_id", whereas LongcontentPost and ThreadPost write "circleId" for their
		 * targets.
		 */
		public ShowPost circle_id(Object circle_id) {
            it.putExtra("circle_id", circle_id.toString());
			return this;
		}
		public ShowPost circleTitle(Object circleTitle) {
            it.putExtra("circleTitle", circleTitle.toString());
			return this;
		}
		public ShowPost jumpTo(Object jumpTo) {
            it.putExtra("jumpTo", jumpTo.toString());
			return this;
		}
		public ShowPost predata(Object predata) {
            it.putExtra("predata", predata.toString());
			return this;
		}
		public ShowPost hint(Object hint) {
            it.putExtra("hint", hint.toString());
			return this;
		}
		public ShowPost topicContentStr(Object topicContentStr) {
            it.putExtra("topicContentStr", topicContentStr.toString());
			return this;
		}
		public ShowPost token(Object token) {
            it.putExtra("token", token.toString());
			return this;
		}
		/**
		 * Same "topicTitle" key as LongcontentPost and ShareCard.
		 */
		public ShowPost topicTitle(Object topicTitle) {
            it.putExtra("topicTitle", topicTitle.toString());
			return this;
		}
		public ShowPost addVideoFromLocal(Object addVideoFromLocal) {
            it.putExtra("addVideoFromLocal", addVideoFromLocal.toString());
			return this;
		}
		public ShowPost showCamera(Object showCamera) {
            it.putExtra("showCamera", showCamera.toString());
			return this;
		}
		public ShowPost showPhotos(Object showPhotos) {
            it.putExtra("showPhotos", showPhotos.toString());
			return this;
		}
	}

	/**
	 * Launches RollingNoticeActivity with an optional catId.
	 */
	public static class RollingNotice {
 		Context context;
        Intent it;
        public RollingNotice(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.common.activity.RollingNoticeActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public RollingNotice catId(Object catId) {
            it.putExtra("catId", catId.toString());
			return this;
		}
	}

	/**
	 * Setter-less launcher for OnSiteLetterActivity. LetterChat is a separate builder with uid and
	 * name.
	 */
	public static class OnSiteLetter {
 		Context context;
        Intent it;
        public OnSiteLetter(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.chat.activity.OnSiteLetterActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	/**
	 * Launches TaskDetailsActivity for the key "taskDetail". Its circleId and taskId keys match
	 * those of PunchCardList.
	 */
	public static class TaskDetail {
 		Context context;
        Intent it;
        public TaskDetail(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.clockin.TaskDetailsActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		/**
		 * link(url) stores url.toString(); a java.net.URL yields its external form.
		 */
		public TaskDetail link(Object link) {
            it.putExtra("link", link.toString());
			return this;
		}
		public TaskDetail title(Object title) {
            it.putExtra("title", title.toString());
			return this;
		}
		public TaskDetail circleId(Object circleId) {
            it.putExtra("circleId", circleId.toString());
			return this;
		}
		public TaskDetail taskId(Object taskId) {
            it.putExtra("taskId", taskId.toString());
			return this;
		}
	}

	/**
	 * Six setters. max(30) stores "30", so a numeric max arrives as text.
	 */
	public static class Simple_edit {
 		Context context;
        Intent it;
        public Simple_edit(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.main.user.SimpleEditActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public Simple_edit max(Object max) {
            it.putExtra("max", max.toString());
			return this;
		}
		public Simple_edit content(Object content) {
            it.putExtra("content", content.toString());
			return this;
		}
		/**
		 * Stores whatever toString() returns; an org.json JSONObject gives its compact JSON text.
		 */
		public Simple_edit commonJsonStr(Object commonJsonStr) {
            it.putExtra("commonJsonStr", commonJsonStr.toString());
			return this;
		}
		public Simple_edit title(Object title) {
            it.putExtra("title", title.toString());
			return this;
		}
		public Simple_edit url(Object url) {
            it.putExtra("url", url.toString());
			return this;
		}
		/**
		 * contentKey is shared with Comment, and each builder writes it only to its own Intent.
		 */
		public Simple_edit contentKey(Object contentKey) {
            it.putExtra("contentKey", contentKey.toString());
			return this;
		}
	}

	/**
	 * Launches chat.activity.group.GroupListActivity, the second of the two GroupListActivity
	 * targets.
	 */
	public static class GroupChatlist {
 		Context context;
        Intent it;
        public GroupChatlist(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupListActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	/**
	 * Setter-less launcher for SystemRemindActivity; SystemNotify is a separate launcher.
	 */
	public static class SystemRemind {
 		Context context;
        Intent it;
        public SystemRemind(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.chat.activity.SystemRemindActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	/**
	 * Launches find.UserToolActivity, whereas Toollist targets find.ToolsActivity.
	 */
	public static class User_tools {
 		Context context;
        Intent it;
        public User_tools(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.find.UserToolActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	public static class GroupAddApply {
 		Context context;
        Intent it;
        public GroupAddApply(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupAddApplyActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public GroupAddApply id(Object id) {
            it.putExtra("id", id.toString());
			return this;
		}
		/**
		 * userCanJoinMax(10) and joinGroupCount(3) store "10" and "3"; no check here compares
		 * them.
		 */
		public GroupAddApply userCanJoinMax(Object userCanJoinMax) {
            it.putExtra("userCanJoinMax", userCanJoinMax.toString());
			return this;
		}
		public GroupAddApply joinGroupCount(Object joinGroupCount) {
            it.putExtra("joinGroupCount", joinGroupCount.toString());
			return this;
		}
	}

	public static class Search_topic {
 		Context context;
        Intent it;
        public Search_topic(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.show.SearchTopicActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public Search_topic circle_id(Object circle_id) {
            it.putExtra("circle_id", circle_id.toString());
			return this;
		}
		public Search_topic user_id(Object user_id) {
            it.putExtra("user_id", user_id.toString());
			return this;
		}
		/**
		 * mark is also a ShowAllCircle key.
		 */
		public Search_topic mark(Object mark) {
            it.putExtra("mark", mark.toString());
			return this;
		}
		/**
		 * isInput(false) stores "false". The builder keeps no default, so an unset isInput is
		 * absent rather than false.
		 */
		public Search_topic isInput(Object isInput) {
            it.putExtra("isInput", isInput.toString());
			return this;
		}
	}

	/**
	 * Launches PicPickAlbumActivity. When a value is to come back, use goForResult, which requires
	 * an Activity Context.
	 */
	public static class Pic_pick_album {
 		Context context;
        Intent it;
        public Pic_pick_album(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		/**
		 * loaderVideo(true) stores "true".
		 */
		public Pic_pick_album loaderVideo(Object loaderVideo) {
            it.putExtra("loaderVideo", loaderVideo.toString());
			return this;
		}
	}

	/**
	 * Setter-less launcher for video.videorecord.VideoRecordActivity.
	 */
	public static class VideoRecord {
 		Context context;
        Intent it;
        public VideoRecord(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.video.videorecord.VideoRecordActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	/**
	 * Launches SystemNotifyActivity with no typed extras.
	 */
	public static class SystemNotify {
 		Context context;
        Intent it;
        public SystemNotify(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.chat.activity.SystemNotifyActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	public static class ServiceChat {
 		Context context;
        Intent it;
        public ServiceChat(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.chat.activity.ServiceChatActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		/**
		 * name is its only setter; LetterChat and Groupchatindex also write "name".
		 */
		public ServiceChat name(Object name) {
            it.putExtra("name", name.toString());
			return this;
		}
	}

	public static class UserHome {
 		Context context;
        Intent it;
        public UserHome(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.main.user.UserHomeActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public UserHome userId(Object userId) {
            it.putExtra("userId", userId.toString());
			return this;
		}
		/**
		 * username and userId are separate keys; setting one does not derive the other.
		 */
		public UserHome username(Object username) {
            it.putExtra("username", username.toString());
			return this;
		}
		/**
		 * openBusinessHome(true) stores "true".
		 */
		public UserHome openBusinessHome(Object openBusinessHome) {
            it.putExtra("openBusinessHome", openBusinessHome.toString());
			return this;
		}
	}

	/**
	 * Launches AllBusinessActivity with an optional circleId.
	 */
	public static class AllBusiness {
 		Context context;
        Intent it;
        public AllBusiness(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.business.AllBusinessActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public AllBusiness circleId(Object circleId) {
            it.putExtra("circleId", circleId.toString());
			return this;
		}
	}

	/**
	 * Same setters as Fanslist (fans_count, action_name, user_id), but launches FollowsActivity.
	 * The builder, not the setters, picks the screen.
	 */
	public static class Followlist {
 		Context context;
        Intent it;
        public Followlist(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.chat.activity.FollowsActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		/**
		 * fans_count(250) stores "250".
		 */
		public Followlist fans_count(Object fans_count) {
            it.putExtra("fans_count", fans_count.toString());
			return this;
		}
		public Followlist action_name(Object action_name) {
            it.putExtra("action_name", action_name.toString());
			return this;
		}
		public Followlist user_id(Object user_id) {
            it.putExtra("user_id", user_id.toString());
			return this;
		}
	}

	/**
	 * Setter-less launcher for SearchPeopleActivity; ContactIndex targets
	 * SearchPeopleIndexActivity.
	 */
	public static class SearchPeople {
 		Context context;
        Intent it;
        public SearchPeople(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.chat.activity.SearchPeopleActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	/**
	 * Launches GroupMemberActivity without typed extras. AtGroupMemberListActivity is reached
	 * through GroupMemberListActivity instead.
	 */
	public static class GroupMember {
 		Context context;
        Intent it;
        public GroupMember(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupMemberActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	/**
	 * Launches AllFindActivity, the activity side of the "activitylist" key.
	 */
	public static class Activitylist {
 		Context context;
        Intent it;
        public Activitylist(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.find.AllFindActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	public static class LetterChat {
 		Context context;
        Intent it;
        public LetterChat(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.chat.activity.LetterChatActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		/**
		 * Uses "uid", a different key from the "userId" and "user_id" used elsewhere.
		 */
		public LetterChat uid(Object uid) {
            it.putExtra("uid", uid.toString());
			return this;
		}
		public LetterChat name(Object name) {
            it.putExtra("name", name.toString());
			return this;
		}
	}

	public static class ShowInfodetail {
 		Context context;
        Intent it;
        public ShowInfodetail(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.show.ShowInfoActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		/**
		 * typeShare is the only setter, stored as a String like every extra here.
		 */
		public ShowInfodetail typeShare(Object typeShare) {
            it.putExtra("typeShare", typeShare.toString());
			return this;
		}
	}

	/**
	 * Launches makefriends.MakeFriendsActivity for the key "datingIndex".
	 */
	public static class DatingIndex {
 		Context context;
        Intent it;
        public DatingIndex(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.makefriends.MakeFriendsActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	/**
	 * Launches DraftBoxActivity for the key "draftlist".
	 */
	public static class Draftlist {
 		Context context;
        Intent it;
        public Draftlist(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.main.user.DraftBoxActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	/**
	 * Launches clockin.RecordActivity with an optional circleId.
	 */
	public static class RecordPost {
 		Context context;
        Intent it;
        public RecordPost(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.clockin.RecordActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public RecordPost circleId(Object circleId) {
            it.putExtra("circleId", circleId.toString());
			return this;
		}
	}

	public static class ContactIndex {
 		Context context;
        Intent it;
        public ContactIndex(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	/**
	 * Launches makefriends.SayHelloActivity for the key "datingChatPay"; userId is its only extra.
	 */
	public static class DatingChatPay {
 		Context context;
        Intent it;
        public DatingChatPay(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.makefriends.SayHelloActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public DatingChatPay userId(Object userId) {
            it.putExtra("userId", userId.toString());
			return this;
		}
	}

	public static class Image_zoom {
 		Context context;
        Intent it;
        public Image_zoom(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.common.comp.picpick.ImageZoomActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		/**
		 * file(new File("/sdcard/a.jpg")) stores "/sdcard/a.jpg", because File.toString returns
		 * the path.
		 */
		public Image_zoom file(Object file) {
            it.putExtra("file", file.toString());
			return this;
		}
		public Image_zoom topath(Object topath) {
            it.putExtra("topath", topath.toString());
			return this;
		}
		/**
		 * compress(true) stores "true"; no boolean extra is ever written.
		 */
		public Image_zoom compress(Object compress) {
            it.putExtra("compress", compress.toString());
			return this;
		}
	}

	public static class Quickcomment {
 		Context context;
        Intent it;
        public Quickcomment(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.forum.CommentPostWindow.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		/**
		 * hint is the only extra; Comment and ShowPost also write "hint".
		 */
		public Quickcomment hint(Object hint) {
            it.putExtra("hint", hint.toString());
			return this;
		}
	}

	/**
	 * Launches MutualConcernActivity with no typed extras.
	 */
	public static class MutualConcern {
 		Context context;
        Intent it;
        public MutualConcern(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.main.user.MutualConcernActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	/**
	 * Launches ShowAllCircleActivity; user_id and mark may be set independently.
	 */
	public static class ShowAllCircle {
 		Context context;
        Intent it;
        public ShowAllCircle(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.circle.ShowAllCircleActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public ShowAllCircle user_id(Object user_id) {
            it.putExtra("user_id", user_id.toString());
			return this;
		}
		public ShowAllCircle mark(Object mark) {
            it.putExtra("mark", mark.toString());
			return this;
		}
	}

	/**
	 * Key "useredit" launches UserInformationActivity.
	 */
	public static class Useredit {
 		Context context;
        Intent it;
        public Useredit(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.main.user.UserInformationActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	/**
	 * Key "groupCateIndex" launches ClassifyAdditionActivity.
	 */
	public static class GroupCateIndex {
 		Context context;
        Intent it;
        public GroupCateIndex(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.circle.ClassifyAdditionActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	/**
	 * Launches ShowMemberActivity with an optional circle_id.
	 */
	public static class ShowMember {
 		Context context;
        Intent it;
        public ShowMember(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.show.ShowMemberActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public ShowMember circle_id(Object circle_id) {
            it.putExtra("circle_id", circle_id.toString());
			return this;
		}
	}

	/**
	 * Launches BusinessHomepageActivity; MerchantHome and UserHome target other classes.
	 */
	public static class UserBussinessHome {
 		Context context;
        Intent it;
        public UserBussinessHome(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.business.BusinessHomepageActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public UserBussinessHome userId(Object userId) {
            it.putExtra("userId", userId.toString());
			return this;
		}
	}

	/**
	 * Launches circle.circle.SearchActivity, not the ShortSearchActivity that Search opens.
	 */
	public static class CircleSearch {
 		Context context;
        Intent it;
        public CircleSearch(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.circle.SearchActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	/**
	 * Setter-less launcher for AccountManageActivity.
	 */
	public static class AccountManage {
 		Context context;
        Intent it;
        public AccountManage(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.main.user.AccountManageActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	/**
	 * Setter-less launcher for SettingActivity.
	 */
	public static class Setting {
 		Context context;
        Intent it;
        public Setting(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.main.user.SettingActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	/**
	 * Launches RecommendTopicListActivity with an optional circleId.
	 */
	public static class Topicrecommendlist {
 		Context context;
        Intent it;
        public Topicrecommendlist(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.show.RecommendTopicListActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public Topicrecommendlist circleId(Object circleId) {
            it.putExtra("circleId", circleId.toString());
			return this;
		}
	}

	/**
	 * Launches XinyuegouListAcitivity. Its keys are fid and circleId, the same pair BusinessCircle
	 * writes.
	 */
	public static class XygBusinessCircle {
 		Context context;
        Intent it;
        public XygBusinessCircle(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public XygBusinessCircle fid(Object fid) {
            it.putExtra("fid", fid.toString());
			return this;
		}
		public XygBusinessCircle circleId(Object circleId) {
            it.putExtra("circleId", circleId.toString());
			return this;
		}
	}

	/**
	 * Setter-less launcher for login.WxBindActivity.
	 */
	public static class WxBind {
 		Context context;
        Intent it;
        public WxBind(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.main.login.WxBindActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	public static class GroupInfoCheck {
 		Context context;
        Intent it;
        public GroupInfoCheck(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		/**
		 * Writes "id", like Groupchatedit and GroupAddApply.
		 */
		public GroupInfoCheck id(Object id) {
            it.putExtra("id", id.toString());
			return this;
		}
	}

	/**
	 * Launches FinishListActivity for the key "finisList".
	 */
	public static class FinisList {
 		Context context;
        Intent it;
        public FinisList(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.clockin.FinishListActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public FinisList circleId(Object circleId) {
            it.putExtra("circleId", circleId.toString());
			return this;
		}
	}

	/**
	 * Same four setters as ShowAllTopics, but targets ShowAllTopicActivity, without the s.
	 */
	public static class Topiclist {
 		Context context;
        Intent it;
        public Topiclist(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.show.ShowAllTopicActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public Topiclist circleId(Object circleId) {
            it.putExtra("circleId", circleId.toString());
			return this;
		}
		public Topiclist userId(Object userId) {
            it.putExtra("userId", userId.toString());
			return this;
		}
		public Topiclist isAllTopic(Object isAllTopic) {
            it.putExtra("isAllTopic", isAllTopic.toString());
			return this;
		}
		/**
		 * isAllTopic and isMyTopic are independent keys; nothing stops both from being "true".
		 */
		public Topiclist isMyTopic(Object isMyTopic) {
            it.putExtra("isMyTopic", isMyTopic.toString());
			return this;
		}
	}

	/**
	 * Setter-less launcher for PrivacySettingActivity.
	 */
	public static class PrivacySetting {
 		Context context;
        Intent it;
        public PrivacySetting(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.main.user.PrivacySettingActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	public static class GroupDetail {
 		Context context;
        Intent it;
        public GroupDetail(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupDetailActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public GroupDetail group_id(Object group_id) {
            it.putExtra("group_id", group_id.toString());
			return this;
		}
	}

	/**
	 * Launches GroupChatHomePageActivity with the optional extras id, name, des and picUrl.
	 */
	public static class Groupchatindex {
 		Context context;
        Intent it;
        public Groupchatindex(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public Groupchatindex id(Object id) {
            it.putExtra("id", id.toString());
			return this;
		}
		public Groupchatindex name(Object name) {
            it.putExtra("name", name.toString());
			return this;
		}
		public Groupchatindex des(Object des) {
            it.putExtra("des", des.toString());
			return this;
		}
		public Groupchatindex picUrl(Object picUrl) {
            it.putExtra("picUrl", picUrl.toString());
			return this;
		}
	}

	public static class ThreadSort {
 		Context context;
        Intent it;
        public ThreadSort(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.forum.ThreadSortActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public ThreadSort fid(Object fid) {
            it.putExtra("fid", fid.toString());
			return this;
		}
		public ThreadSort circleId(Object circleId) {
            it.putExtra("circleId", circleId.toString());
			return this;
		}
		public ThreadSort jumpTo(Object jumpTo) {
            it.putExtra("jumpTo", jumpTo.toString());
			return this;
		}
		/**
		 * predata(obj) stores obj.toString(). An object without its own toString() yields the
		 * default ClassName@hash text.
		 */
		public ThreadSort predata(Object predata) {
            it.putExtra("predata", predata.toString());
			return this;
		}
	}

	/**
	 * Launches common.activity.CommentActivity; none of its four setters depends on another.
	 */
	public static class Comment {
 		Context context;
        Intent it;
        public Comment(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.common.activity.CommentActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public Comment postUrl(Object postUrl) {
            it.putExtra("postUrl", postUrl.toString());
			return this;
		}
		public Comment contentKey(Object contentKey) {
            it.putExtra("contentKey", contentKey.toString());
			return this;
		}
		/**
		 * picsKey is a separate key from contentKey, and both are optional.
		 */
		public Comment picsKey(Object picsKey) {
            it.putExtra("picsKey", picsKey.toString());
			return this;
		}
		public Comment hint(Object hint) {
            it.putExtra("hint", hint.toString());
			return this;
		}
	}

	/**
	 * Setter-less launcher for UserReplyActivity.
	 */
	public static class UserReply {
 		Context context;
        Intent it;
        public UserReply(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.main.user.UserReplyActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	public static class PhoneBind {
 		Context context;
        Intent it;
        public PhoneBind(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.main.login.PhoneBindActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public PhoneBind type(Object type) {
            it.putExtra("type", type.toString());
			return this;
		}
		/**
		 * The setters key() and value() write extras literally named "key" and "value". They are
		 * unrelated to the key and value parameters of data(), where data("type", x) and type(x)
		 * write the same extra.
		 */
		public PhoneBind key(Object key) {
            it.putExtra("key", key.toString());
			return this;
		}
		public PhoneBind value(Object value) {
            it.putExtra("value", value.toString());
			return this;
		}
	}

	/**
	 * Twelve setters, all optional String extras; the Intent carries only those actually set.
	 */
	public static class ShareCard {
 		Context context;
        Intent it;
        public ShareCard(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.show.ShareCardActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public ShareCard topicHeadBgUrl(Object topicHeadBgUrl) {
            it.putExtra("topicHeadBgUrl", topicHeadBgUrl.toString());
			return this;
		}
		public ShareCard topicHeadUrl(Object topicHeadUrl) {
            it.putExtra("topicHeadUrl", topicHeadUrl.toString());
			return this;
		}
		public ShareCard topicTitle(Object topicTitle) {
            it.putExtra("topicTitle", topicTitle.toString());
			return this;
		}
		public ShareCard activityRules(Object activityRules) {
            it.putExtra("activityRules", activityRules.toString());
			return this;
		}
		public ShareCard linkUrl(Object linkUrl) {
            it.putExtra("linkUrl", linkUrl.toString());
			return this;
		}
		public ShareCard des(Object des) {
            it.putExtra("des", des.toString());
			return this;
		}
		public ShareCard topicTag(Object topicTag) {
            it.putExtra("topicTag", topicTag.toString());
			return this;
		}
		public ShareCard userTag(Object userTag) {
            it.putExtra("userTag", userTag.toString());
			return this;
		}
		public ShareCard groupIconSrc(Object groupIconSrc) {
            it.putExtra("groupIconSrc", groupIconSrc.toString());
			return this;
		}
		public ShareCard userId(Object userId) {
            it.putExtra("userId", userId.toString());
			return this;
		}
		public ShareCard certPicUrl(Object certPicUrl) {
            it.putExtra("certPicUrl", certPicUrl.toString());
			return this;
		}
		/**
		 * certPicUrl and medalPicUrl are separate keys; any left unset is absent.
		 */
		public ShareCard medalPicUrl(Object medalPicUrl) {
            it.putExtra("medalPicUrl", medalPicUrl.toString());
			return this;
		}
	}

	public static class Login {
 		Context context;
        Intent it;
        public Login(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.main.login.LoginActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		/**
		 * accountType is the only extra; RegisterPhone writes the same key.
		 */
		public Login accountType(Object accountType) {
            it.putExtra("accountType", accountType.toString());
			return this;
		}
	}

	/**
	 * Launches openimui.chat.ChatView for the key "chat", with type as its only setter.
	 */
	public static class Chat {
 		Context context;
        Intent it;
        public Chat(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.openimui.chat.ChatView.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public Chat type(Object type) {
            it.putExtra("type", type.toString());
			return this;
		}
	}

	/**
	 * Launches PayVerifyActivity with no typed extras.
	 */
	public static class PayVerify {
 		Context context;
        Intent it;
        public PayVerify(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.main.user.PayVerifyActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	public static class GroupQRcode {
 		Context context;
        Intent it;
        public GroupQRcode(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupQRcodeActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		/**
		 * Writes "groupid" in lower case, yet another spelling beside "group_id" and "groupId".
		 */
		public GroupQRcode groupid(Object groupid) {
            it.putExtra("groupid", groupid.toString());
			return this;
		}
		public GroupQRcode qrcode_url(Object qrcode_url) {
            it.putExtra("qrcode_url", qrcode_url.toString());
			return this;
		}
	}

	/**
	 * Launches find.ToolsActivity for the key "toollist".
	 */
	public static class Toollist {
 		Context context;
        Intent it;
        public Toollist(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.find.ToolsActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	/**
	 * Launches BusinessListActivity for "businessCircle".
	 */
	public static class BusinessCircle {
 		Context context;
        Intent it;
        public BusinessCircle(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.business.BusinessListActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public BusinessCircle circleId(Object circleId) {
            it.putExtra("circleId", circleId.toString());
			return this;
		}
		public BusinessCircle fid(Object fid) {
            it.putExtra("fid", fid.toString());
			return this;
		}
	}

	public static class Filter_activity {
 		Context context;
        Intent it;
        public Filter_activity(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.forum.FilterActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public Filter_activity fid(Object fid) {
            it.putExtra("fid", fid.toString());
			return this;
		}
		public Filter_activity sortid(Object sortid) {
            it.putExtra("sortid", sortid.toString());
			return this;
		}
		/**
		 * firstJsonStr and secondJsonStr each store the argument's toString() text. A String
		 * argument is stored unchanged, since String.toString returns itself.
		 */
		public Filter_activity firstJsonStr(Object firstJsonStr) {
            it.putExtra("firstJsonStr", firstJsonStr.toString());
			return this;
		}
		public Filter_activity secondJsonStr(Object secondJsonStr) {
            it.putExtra("secondJsonStr", secondJsonStr.toString());
			return this;
		}
	}

	/**
	 * Launches ContactsListActivity with an optional type.
	 */
	public static class ContactsList {
 		Context context;
        Intent it;
        public ContactsList(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.main.user.ContactsListActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public ContactsList type(Object type) {
            it.putExtra("type", type.toString());
			return this;
		}
	}

	public static class MainIndex {
 		Context context;
        Intent it;
        public MainIndex(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.main.IndexTabActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		/**
		 * toUrl(uri) stores uri.toString(); the builder neither parses nor checks it.
		 */
		public MainIndex toUrl(Object toUrl) {
            it.putExtra("toUrl", toUrl.toString());
			return this;
		}
	}

	/**
	 * Launches BusinessMemberActivity, pairing "circle_id" with fid.
	 */
	public static class BusinessMember {
 		Context context;
        Intent it;
        public BusinessMember(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.business.BusinessMemberActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public BusinessMember circle_id(Object circle_id) {
            it.putExtra("circle_id", circle_id.toString());
			return this;
		}
		public BusinessMember fid(Object fid) {
            it.putExtra("fid", fid.toString());
			return this;
		}
	}

	/**
	 * Setter-less launcher for login.QQBindActivity.
	 */
	public static class QqBind {
 		Context context;
        Intent it;
        public QqBind(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.main.login.QQBindActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	/**
	 * Launches ForumStyleListActivity. The fragments entry for "forumThreadList" names
	 * ForumStyleListFragment, which this builder does not use.
	 */
	public static class ForumThreadList {
 		Context context;
        Intent it;
        public ForumThreadList(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.forum.ForumStyleListActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public ForumThreadList fid(Object fid) {
            it.putExtra("fid", fid.toString());
			return this;
		}
		public ForumThreadList circleId(Object circleId) {
            it.putExtra("circleId", circleId.toString());
			return this;
		}
	}

	public static class AnnouncementEdit {
 		Context context;
        Intent it;
        public AnnouncementEdit(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupAnnouncementEditActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public AnnouncementEdit group_id(Object group_id) {
            it.putExtra("group_id", group_id.toString());
			return this;
		}
		/**
		 * Stores the argument after toString(); an empty String is stored as empty, not skipped.
		 */
		public AnnouncementEdit group_announcement(Object group_announcement) {
            it.putExtra("group_announcement", group_announcement.toString());
			return this;
		}
	}

	/**
	 * Launches ChangePasswordActivity; fromWhere is its only extra.
	 */
	public static class Change_pwd {
 		Context context;
        Intent it;
        public Change_pwd(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.main.login.ChangePasswordActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public Change_pwd fromWhere(Object fromWhere) {
            it.putExtra("fromWhere", fromWhere.toString());
			return this;
		}
	}

	/**
	 * Key "activeUserList" launches MemberListActivity.
	 */
	public static class ActiveUserList {
 		Context context;
        Intent it;
        public ActiveUserList(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.main.user.MemberListActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	/**
	 * Launches GroupAnnouncementActivity. AnnouncementEdit targets GroupAnnouncementEditActivity
	 * with the same group_id key.
	 */
	public static class GroupAnnouncement {
 		Context context;
        Intent it;
        public GroupAnnouncement(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public GroupAnnouncement group_id(Object group_id) {
            it.putExtra("group_id", group_id.toString());
			return this;
		}
	}

	/**
	 * Launches AnimateListActivity with an optional topicId.
	 */
	public static class AnimateList {
 		Context context;
        Intent it;
        public AnimateList(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.show.AnimateListActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public AnimateList topicId(Object topicId) {
            it.putExtra("topicId", topicId.toString());
			return this;
		}
	}

	/**
	 * Launches FansActivity; its setters match Followlist key for key.
	 */
	public static class Fanslist {
 		Context context;
        Intent it;
        public Fanslist(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.chat.activity.FansActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public Fanslist fans_count(Object fans_count) {
            it.putExtra("fans_count", fans_count.toString());
			return this;
		}
		public Fanslist action_name(Object action_name) {
            it.putExtra("action_name", action_name.toString());
			return this;
		}
		public Fanslist user_id(Object user_id) {
            it.putExtra("user_id", user_id.toString());
			return this;
		}
	}

	/**
	 * Key "friendTimeline" launches FriendDynamicActivity.
	 */
	public static class FriendTimeline {
 		Context context;
        Intent it;
        public FriendTimeline(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.main.user.FriendDynamicActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public FriendTimeline userId(Object userId) {
            it.putExtra("userId", userId.toString());
			return this;
		}
		public FriendTimeline title(Object title) {
            it.putExtra("title", title.toString());
			return this;
		}
	}

	/**
	 * Setter-less launcher for MerchantHomeActivity.
	 */
	public static class MerchantHome {
 		Context context;
        Intent it;
        public MerchantHome(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.main.user.MerchantHomeActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	public static class Search {
 		Context context;
        Intent it;
        public Search(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.more.ShortSearchActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public Search url(Object url) {
            it.putExtra("url", url.toString());
			return this;
		}
		public Search fid(Object fid) {
            it.putExtra("fid", fid.toString());
			return this;
		}
		public Search circleId(Object circleId) {
            it.putExtra("circleId", circleId.toString());
			return this;
		}
		/**
		 * punchCardCircleId is a separate key from circleId; setting one never fills the other.
		 */
		public Search punchCardCircleId(Object punchCardCircleId) {
            it.putExtra("punchCardCircleId", punchCardCircleId.toString());
			return this;
		}
	}

	/**
	 * Key "visitorlist" launches ResentVisitActivity.
	 */
	public static class Visitorlist {
 		Context context;
        Intent it;
        public Visitorlist(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.chat.activity.ResentVisitActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
	}

	/**
	 * Same four setters as Topiclist, but targets ShowAllTopicsActivity.
	 */
	public static class ShowAllTopics {
 		Context context;
        Intent it;
        public ShowAllTopics(Context activityContext) {
            context = activityContext;
            it = new Intent(context, net.duohuo.magappx.circle.show.ShowAllTopicsActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public ShowAllTopics circleId(Object circleId) {
            it.putExtra("circleId", circleId.toString());
			return this;
		}
		public ShowAllTopics userId(Object userId) {
            it.putExtra("userId", userId.toString());
			return this;
		}
		public ShowAllTopics isAllTopic(Object isAllTopic) {
            it.putExtra("isAllTopic", isAllTopic.toString());
			return this;
		}
		public ShowAllTopics isMyTopic(Object isMyTopic) {
            it.putExtra("isMyTopic", isMyTopic.toString());
			return this;
		}
	}

	public static class StoreActivity {
 		Context context;
        Intent it;
        public StoreActivity(Context activityContext) {
            context = activityContext;
            // The fully qualified name is required here. Inside this nested class, a bare
            // StoreActivity means the builder itself, and StoreActivity.class would then name the
            // builder rather than the business class.
            it = new Intent(context, net.duohuo.magappx.circle.business.StoreActivity.class);
        }
        public void go() {
            context.startActivity(it);

        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode) {
         ((Activity) context).startActivityForResult(it, requestCode);
        }
		public StoreActivity userId(Object userId) {
            it.putExtra("userId", userId.toString());
			return this;
		}
	}
	/**
	 * Plain map read: returns the class registered for the exact key, or null when the key is
	 * absent, differs in case, or is null. HashMap finds no entry for a null key unless one was
	 * put. Callers must null-check the result; for example, "setting" gives SettingActivity and
	 * "Setting" gives null.
	 */
	public static Class urlToActivity(String url){
		return urls.get(url);
	} 
	/**
	 * Same contract over the fragments table. "showList" yields ShowFragment here, while
	 * urlToActivity("showList") yields ShowListActivity; "groupTree" exists only here, so
	 * urlToActivity("groupTree") returns null.
	 */
	public static Class urlToFragment(String url){
		return fragments.get(url);
	}
}
