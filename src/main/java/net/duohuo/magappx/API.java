/*
 * Collects the app's server addresses and event names as string constants, grouped by feature into
 * nested classes, and adds two static helpers. Most addresses are made by appending a path to
 * basePre, often through a private per-class base prefix, so most of them follow a change to
 * basePre. A few are built on fixed outside hosts and ignore basePre. fixUrl turns a path that
 * begins with a slash into a full address under basePre. getUserAgent assembles a pipe-separated
 * identity string from build resources, device properties and two MD5 digests. Event holds bare
 * names with no address part.
 */
package net.duohuo.magappx;

import android.os.Build;
import android.text.TextUtils;

import com.ta.utdid2.device.UTDevice;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;

/**
 * 应用组网络接口
 */
public class API {
	/**
	 * Root for the app-server addresses. It ends with a slash, and the nested prefixes below rely
	 * on that when they append mag with no leading slash. It is a final String set from a literal,
	 * so it is a compile-time constant, as is every final concatenation of constants built on it.
	 * Java copies such constants into the code that reads them, so changing this value means
	 * recompiling those readers.
	 */
	public final static String basePre = "https://m.app-host.example/";
	/**
	 * A value that starts with a slash is appended to basePre unchanged, with its slash kept, so
	 * the input /a/b gives basePre followed by /a/b. Any other non-empty value, including an
	 * address that is already complete, is returned as given.
	 */
	public static String fixUrl(String url){
		// TextUtils.isEmpty is true for both null and a zero-length string, so both end as an
		// empty string rather than null, and callers can use the result without a null check.
		if(TextUtils.isEmpty(url)){
			url = "";
		}else if(url.startsWith("/")){
			url = basePre+url;
		}
		return url;
	}


	/**
	 * 当前用户的Useragent
	 */
	public static String getUserAgent(String resToken){
		// Builds seven or eight fields and joins them with a pipe in this order: the fixed tag,
		// version, system description, app code, device id, tokenPre, token, and then resToken
		// when it is present. Each call reads the resources and the device id again through Ioc's
		// application context, which must already be available. Nothing is cached between calls.
		String uk="MAGAPPX";
		// The build_version resource gets a fixed suffix, so a resource value of 5.0 becomes
		// 5.0-4.3-68.
		String version = Ioc.getApplicationContext().getString(R.string.build_version)+"-4.3-68";
		// Release, brand and model are joined with spaces, so this single field usually holds
		// several words.
		String systemInfo = "Android "+ Build.VERSION.RELEASE + " "+ Build.BRAND + " " + Build.MODEL;
		String appcode= Ioc.getApplicationContext().getString(R.string.app_code);
		// This device identifier feeds both digests below, so both digests change whenever it
		// changes.
		String utdid= UTDevice.getUtdid(Ioc.getApplicationContext());
		// Digest of the app code, the literal magapp, the device id and the app_sign_secret
		// resource, joined with no separators. It becomes the sixth field.
		String tokenPre = StrUtil.md5(appcode+"magapp"+utdid+ Ioc.getApplicationContext().getString(R.string.app_sign_secret));
		// Uses the same concatenation as tokenPre, except that a fixed literal replaces the
		// resource value, so this seventh field depends only on the app code and the device id.
		String	token = StrUtil.md5(appcode+"magapp"+utdid+"SIGN_SALT_PLACEHOLDER");
		// Null, the empty string and the four-letter text null all count as an absent resToken.
		// The isEmpty test has to come first: it short-circuits on null, and the equals call that
		// follows would throw on a null reference.
		String [] value_array;
		// 没有有效的resToken时不拼接最后一段
		if(TextUtils.isEmpty(resToken) || resToken.equals("null")){
			// Seven fields. For an absent resToken the result ends with the token digest and
			// contains six separators.
			value_array = new String[]{uk,version,systemInfo,appcode,utdid,tokenPre,token};
		}else{
			// Eight fields. A resToken of abc adds a pipe and abc after the token digest.
			value_array = new String[]{uk,version,systemInfo,appcode,utdid,tokenPre,token,resToken};
		}
		// StrUtil.join puts the separator between the array elements. The string is built fresh on
		// every call.
		return StrUtil.join(value_array, "|");
	}
	/**
	 * Unlike its siblings, this nested class is not static. Its fields are compile-time constants,
	 * which Java allows in an inner class, so API.Find.find_index can be read without an API
	 * instance.
	 */
	public class Find{
		/**
		 * Private prefix that ends in a slash, so the paths below start without one.
		 */
		private final static String base = basePre+"mag/";
		public  final static String find_index = base +"find/v1/find/cityLifeList";
		//活动接口
		public  final static String find_act_list = base +"activity/v1/activity/activityList";
		public  final static String find_act_all_list = base +"activity/v1/activity/activityListAll";
	}

	public static class Forum{
		/**
		 * This prefix has no trailing slash, so each path below adds its own leading slash.
		 */
		private final static String base = basePre+"mag/circle/v1";
		public final static String  forumMember = base +"/forum/forumFansList";
		public final static String  forumClassified = base +"/forum/forumClassified";
		/**
		 * Built from basePre with the circle v2 tree rather than from base, so changing base does
		 * not move this address.
		 */
		public final static String  thread_list = basePre+"mag/circle/v2" +"/forum/forumView";
		public final static String  thread_form_detail= base +"/forum/forumDetail";
		//帖子发布
		public final static String  thread_post = base +"/Forum/threadAdd";
		public static final String listSortByFid = base + "/Forum/listSortByFid";
		//回复
		public static final String replyAdd = base + "/Forum/replyAdd";
		//帖子点赞
		public static final String  contentAddApplaud = base + "/Forum/contentAddApplaud";
		//取消点赞
		public static final String contentCancelApplaud = base + "/Forum/contentCancelApplaud";
		//添加自定义字段
		public static final String threadAddColumnInfo = base + "/Forum/threadAddColumnInfo";
	}

	public static class Info{
		/**
		 * Prefix without a trailing slash; each path below begins with one.
		 */
		private final static String base = basePre+"mag/info/v1";
		public final static String catInfo = base + "/info/catInfo";
		public final static String subjectInfoList = base + "/Info/infoSubject";
		public final static String channelInfoList = base + "/channel/infoListByCatId";
		/**
		 * Uses the operative v1 tree spelled out from basePre rather than base.
		 */
		public final static String PicSlidePlace = basePre+"mag/operative/v1"+"/ad/listNotEndByPlace";
		/**
		 * list uses the info v2 tree, while the other entries in this class use v1 through base.
		 */
		public final static String list = basePre+"mag/info/v2/info/infoListByCatId";
	}

	public static class Common{
		/**
		 * Prefix is basePre plus mag with no trailing slash, so each path adds its own leading
		 * slash and its tree version.
		 */
		private final static String base = basePre+"mag";
		public  final static String checkcollect = base +"/user/v1/User/isCollect";
		public final static String token = base +"/cloud/cloud/getUnionToken";
		/**
		 * The attachment addresses bypass the mag prefix and sit under core. There are two storage
		 * backends, and each has a token address plus separate picture and video save addresses.
		 */
		public final static String oss_token = basePre +"core/attachment/Attachment/getOssStsInfo";
		public final static String qiniu_token = basePre +"core/attachment/attachment/getQiNiuToken";
		public final static String oss_save =  basePre +"core/attachment/attachment/uploadOssPicNew";
		public final static String qiniu_save =  basePre +"core/attachment/attachment/uploadQiNiuPicNew";
		public final static String oss_video_save =  basePre +"core/attachment/Attachment/uploadOssVideoNew";
		public final static String qiniu_video_save =  basePre +"core/attachment/Attachment/uploadQiNiuVideoNew";
		public final static String collect =  base +"/user/v1/User/userCollectAdd";
		public final static String cancleCollect =  base +"/user/v1/User/cancelCollect";
		public final static String tools =  base +"/config/v1/Tools/toolsAllGet";
		/**
		 * Does not use base. The literal here begins with its own slash and is appended to basePre
		 * as is.
		 */
		public final static String ad =  basePre+"/mag/operative/v1"+"/ad/listNotEndByPlace";
		public final static String rolling =  base+"/info/v1/info/infoListByCatId";
		public final static String page =  base+"/index/v2/index/pages";
		public final static String config = base+"/index/v1/index/config";
		public final static String defaulttools = base+"/config/v1/Tools/toolsDefaultGetFour";
		public final static String successCallBack = base+"/user/v1/share/successCallBack";
		/**
		 * Like ad, it is built from basePre plus a literal that begins with a slash, not from
		 * base.
		 */
		public final static String wapManage = basePre+"/mag/circle/v1"+"/adminCircle/wapManage";
		public final static String checkForUpdate = base+"/index/v1/index/checkForUpdate";
		public final static String report = base+"/user/v1/User/userReport";

		//红包接口
		private final static String redPacketRoot = base + "/operative/v1/redPacket";
		/**
		 * The three red-packet addresses share redPacketRoot, declared just above. It must stay
		 * before them, because a static initialiser cannot read a field by its simple name before
		 * that field's declaration.
		 */
		public final static String redPacketPage = redPacketRoot + "/redpacket";
		public final static String readPackSend = redPacketRoot + "/sendRedPacket";
		public final static String receiveRedPacket = redPacketRoot + "/receiveRedPacket";

		//调用支付接口
		public final static String orderPay = basePre+"core/pay/pay/walletPay";
		/**
		 * The payment and phone-code addresses live under core/pay, outside the mag tree, so they
		 * do not follow base.
		 */
		public final static String validatePhone = basePre+"core/pay/pay/validatePhoneCode";
		public final static String getPhoneCode =  basePre+"core/pay/pay/getPhoneCode";
		public final static String getIndexWeather = base+"/index/v1/Index/getIndexWeather";
		public final static String getUserAsset = base+"/user/v1/userAsset/getUserAsset";
		public final static String orderCreate = basePre+"core/pay/pay/payOrder";



	}
	/**
	 * Account, login, profile, relation and card addresses, all built from basePre.
	 */
	public static class User{
		private final static String base = basePre+"mag";
		public final static String login = base +"/user/v1/user/login";
		public final static String registerPhoneCode = base +"/user/v1/user/registerPhoneCode";
		public final static String register = base +"/user/v1/user/register";
		public final static String loginOut = base +"/user/v1/User/logout";
		public final static String updateUser = base +"/user/v1/user/updateUser";
		public final static String changeUserBackPic =base+"/user/v1/User/changeHeadpic";
		public final static String changUserHead = base +"/user/v1/user/changUserHead";
		public final static String myHome = base +"/user/v1/user/userHome";
		public final static String myCenter = base +"/user/v1/user/myCenter";
		public final static String userDetailInfo = base +"/user/v1/user/myInfo";
		public final static String checkChat =  base +"/user/v1/User/checkChat";
		/**
		 * The query string is part of the constant, so a caller adding parameters must continue
		 * with an ampersand, not a question mark.
		 */
		public final static String replyList = base +"/user/v1/User/userReplyList?type=1";
		public final static String getAllInfo = base +"/user/v1/User/getUserInfo";
		public final static String setApplyChat = base +"/user/v1/user/privacyChatSetting";
		public final static String bindPhone = base +"/user/v1/User/bindPhone";
		public final static String about = base +"/user/v1/user/about";

		public final static String bindPhoneCode = base +"/user/v1/User/bindPhoneCode";//获取绑定验证码
		public final static String changePasswordPhoneCode = base +"/user/v1/User/changePswdPhoneCode";//获取修改密码验证码
		public final static String changePassword =  base +"/user/v1/user/changePassword";
		public final static String cooperation  = base +"/user/v1/user/business";
		public final static String joinCircle  = base +"/user/v1/user/userCircle";
		public final static String joinTopic  = base +"/user/v1/user/userShowTopic";
		public final static String agreement = base +"/user/v1/user/userAgreement";
		public final static String repairChatAndResToken  = base +"/user/v1/User/repairChatAndResToken";
		public final static String wxLogin = base +"/user/v1/user/wxLogin";
		public final static String qqLogin  = base +"/user/v1/user/qqLogin";
		public final static String loginByQQConnectCheck = base +"/user/v1/user/loginByQQConnectCheck";
		public final static String loginByQQConnectJump = base +"/user/v1/user/loginByQQConnectJump";
		public final static String bindWx = base +"/user/v1/user/bindWx";
		public final static String bindQQ = base +"/user/v1/user/bindQQ";
		public final static String phone_login_code =  base +"/user/v1/user/phoneLoginCode";
		public final static String phone_login =  base +"/user/v1/user/phoneLogin";
		public final static String levelDetail =  base +"/user/v1/user/level";
		/**
		 * Ends with user_id=, so the caller appends the id directly. An id of 42 gives the
		 * scoreview path followed by ?user_id=42.
		 */
		public final static String score =  base +"/user/v1/user/scoreview?user_id=";
		public final static String registerPhoneCodeValidate =  base +"/user/v1/user/registerPhoneCodeValidate";
		public final static String newRegisterAndLastActive =  base +"/user/v1/User/newRegisterAndLastActive";
		public final static String userProfileList =  base +"/user/v1/User/userProfileList";
		public final static String userProfileUpdate =  base +"/user/v1/User/userProfileUpdate";
		/**
		 * Ends with time=, so whatever the caller appends becomes that parameter's value.
		 */
		public final static String piccode = basePre+"captcha?time=";//图形验证码
		/**
		 * Differs from piccode only by the .html suffix before the query.
		 */
		public final static String getpiccode = basePre+"captcha.html?time=";//图形验证码
		public final static String verifyPic = base+"/user/v1/User/verifyPicSecurityCode";//图形验证码

		/**
		 * Ends with device=, so the caller appends the device value. fastLoginState below uses the
		 * same pattern.
		 */
		public final static String fastLogin =  basePre+"plugin/user/user/deviceLogin?device=";//免登陆
		public final static String fastLoginState =  basePre+"plugin/user/user/checkDeviceStatus?device=";//免登陆状态
		//user && relation
		public final static String applyFriend = base +"/user/v1/UserRelation/applyFriend";
		public final static String fansAdd = base +"/user/v1/UserRelation/fansAdd";
		public final static String fansRemove = base +"/user/v1/UserRelation/removeRelation";
		public final static String userDynamic = base +"/user/v1/User/userActivityPage";
		public final static String userCollect = base +"/user/v1/User/userCollectList";
		public final static String receiveCard = base +"/user/v1/Card/receiveCard";
		public final static String sendCard = base +"/user/v1/Card/cardGiveSend";
		public final static String merchantCardRecord = base +"/user/v1/Card/merchantCardList";
		public final static String vipCardPage = base +"/user/v1/Card/vipCardPage";
		public final static String vipUsedCardPage = base +"/user/v1/card/vipUsedCardPage";
		public final static String couponPage = base +"/user/v1/Card/couponPage";
		public final static String couponUsedPage = base +"/user/v1/card/couponUsedPage";
		public final static String cardView = base +"/user/v1/card/receiveCardView";
		/**
		 * These three are plain statics, not final. They are computed when User is initialised,
		 * are not copied into callers, and any code can reassign them.
		 */
		public static String addUserToBlack = base +"/user/v1/user/blackAdd";
		public static String setHomeVisible = base +"/user/v1/user/homePageSetting";
		public static String activityRoleSetting = base +"/user/v1/User/activityRoleSetting";
		public final static String userCardList = base +"/user/v1/Card/getUserCardList";


		/**
		 * The account-switching addresses are also assignable statics built on base.
		 */
		public static String listAccount = base +"/user/v1/User/listAccount";
		public static String  addChildrenAccount = base+"/user/v1/User/addChildAccount";
		public static String  childAccountLogin = base+"/user/v1/User/childAccountLogin";
		public static String  delAccount = base+"/user/v1/User/delAccount";
		public static String  toTopAccount = base+"/user/v1/User/toTopAccount";

		/**
		 * Ends with themecolor=, so the caller appends the colour value.
		 */
		public static String aboutusergroup = base +"/user/v1/user/aboutusergroup?themecolor=";




	}


	public static class Circle{
		/**
		 * Prefix without a trailing slash, shared with Forum and Show.
		 */
		private final static String base = basePre+"mag/circle/v1";
		public final static String circleTree = base+"/Circle/circleTree";

		public  final static String index = base +"/circle/CircleIndex";
		public  final static String toTopMyCircle = base +"/circle/toTopMyCircle";
		public  final static String circleGroup = base +"/circle/circleGroup";
		/**
		 * searchCircle and circleNewList hold identical strings, so both names reach the same
		 * address.
		 */
		public  final static String searchCircle = base +"/circle/circleNewList";
		public  final static String circleRecommend = base +"/circle/circleRecommend";
		public  final static String circleNormalList = base +"/circle/circleList";
		//最新圈子
		public  final static String circleNewList = base +"/circle/circleNewList";
		//热门圈子
		public  final static String circleHotList = base +"/circle/circleHotList";
		//圈子分类列表，及每个分类排序前三的圈子
		public  final static String circleClassifyList = base +"/circle/circleClassifyList";
		public  final static String searchCircleInfo = base +"/Circle/seekCircle";

		public final static String newCardActivityPage = base +"/circle/newCardActivityPage";

		/**
		 * Points to an outside host, not to basePre, so changes to basePre leave it unchanged.
		 */
		public final static String searchForGoogle = "https://maps.googleapis.com/maps/api/place/nearbysearch/json";
		public final static String pageAllContent = base +"/circle/pageAllContent";
		//全部动态
		public final static String contentNew = basePre+"mag/circle/v2/show/"+"contentNew";
		/**
		 * A fixed host over http, not basePre, so it does not follow a change to basePre.
		 */
		public final static String contentUser = "http://platform-host.example/mag/circle/v1/show/"+ "contentUser";

	}

	public static class Show{
		/**
		 * Same prefix as Circle.base, kept as a separate private copy.
		 */
		private final static String base = basePre+"mag/circle/v1";
		public final static String show_info = base +"/show/circleView";
		/**
		 * Show paths mix Show and show in letter case, and each string is used exactly as written.
		 */
		public final static String show_post = base +"/Show/"+"contentAdd";

		public final static String topicAll = base +"/show/"+"topicPage";

		public final static String topicInfo = base +"/show/"+ "topicInfo";

		public final static String circleInfo = base +"/show/"+ "circleInfo";
		/**
		 * circleInfo2 points to the v2 tree beside the v1 circleInfo above it.
		 */
		public final static String circleInfo2 = basePre+"mag/circle/v2/show/"+ "circleInfo";
		//全部最新动态
		public final static String contentNew = base +"/show/"+"contentNew";
		//全部最新动态，阿里滚动版
		public final static String contentNewv2 = base +"/Show/"+"contentNewv2";
		//全部热门动态
		public final static String contentHot = base +"/show/"+"contentHot";
		//全部热门动态，阿里滚动版
		public final static String contentHot2 = base +"/show/"+"contentHotv2";
		//动态视频
		public final static String contentVideo = basePre+"mag/circle/v2/show/"+"contentVideo";
		//动态有图
		public final static String contentPic = base +"/show/"+"contentPic";
		//发布帖子
		public final static String contentTextAdd = base +"/Show/"+"contentTextAdd";
		//添加动态评论
		public final static String commentAdd = base +"/show/"+"contentAddComment";
		//动态点赞
		public final static String addApplaud = base +"/show/"+"contentAddApplaud";
		//取消动态点赞
		public final static String cancelApplaud = base +"/show/"+"contentCancelApplaud";
		//动态评论列表
		public final static String commentList = base +"/show/"+"showComment";
		//动态评论列表
		public final static String commentListv2 = base +"/Show/"+"showCommentv2";
		//点赞评论
		public final static String applaudComment = base +"/show/"+"applaudComment";
		//取消点赞评论
		public final static String cancelApplaudComment = base +"/show/"+"cancelApplaudComment";
		//活动话题内容列表
		public final static String contentTopicNew = base +"/show/"+"contentTopicNew";
		/**
		 * contentTopicApplaud uses the capitalised Show segment, while its neighbours use show.
		 */
		public final static String contentTopicApplaud = base +"/Show/"+"contentTopicApplaud";
		public final static String contentTopicNewv2 = base +"/show/"+"contentTopicNewv2";
		//活动话题热门列表
		public final static String contentTopicHot = base +"/show/"+"contentTopicHot";
		public final static String allPraisePerson = base +"/show/"+"applaudPage";
		public final static String contentView = base +"/show/"+ "showView";
		/**
		 * Built from basePre with the v2 tree instead of base.
		 */
		public final static String contentFriend = basePre+"mag/circle/v2/show/"+"contentFriend";
		public final static String contentUser = base +"/show/"+"contentUser";
		public final static String showViewv2 = base +"/Show/"+"showViewv2";
		public final static String circleAttention = base +"/show/"+"circleAttention";
		public final static String cancelAttention = base +"/show/"+"circleCancleAttention";
		/**
		 * showMember and circleMember hold the same string.
		 */
		public final static String showMember = base +"/show/"+"circleUser";
		public final static String circleMember = base +"/show/"+"circleUser";
		public final static String circleSearch = base +"/Show/"+"topicSearch";
		public final static String recommendTopic = base +"/Show/"+"topicRecommend";
		public final static String auditComment = base +"/show/"+"auditComment";
		public final static String auditContent = base +"/show/"+"auditContent";
		public final static String showDel = base +"/Show/"+"showDel";
		public final static String deleteComment = base +"/Show/"+"commentDelete";
		public final static String topicAnimateList = base +"/Show/"+"pageTopicUserList";
		/**
		 * topicInfoV2 differs from topicInfo by the Show segment and the v2 suffix in the
		 * operation name.
		 */
		public final static String topicInfoV2 = base +"/Show/"+ "topicInfov2";
	}

	public static class Chat{
		/**
		 * Prefix is basePre plus mag. Several fields below spell out that same text instead of
		 * using base.
		 */
		private final static String base = basePre+"mag";

		public final static String userMsgList = base +"/user/v1/UserNotify/userMessageGroupList";
		public final static String listFriend = base +"/user/v1/UserRelation/listFriendApply";
		public final static String applyAgree = base +"/user/v1/UserRelation/applyAgree";
		public final static String myFriend = base +"/user/v1/UserRelation/listMyFriend";
		public final static String searchIndex = base +"/user/v1/UserNotify/searchIndex";
		public final static String remindList = base +"/user/v1/UserNotify/remindList";
		public final static String delFriendApply = base +"/user/v1/UserRelation/delFriendApply";
		public final static String fansList = base +"/user/v1/UserNotify/myFansList";
		public final static String userSearch = base +"/user/v1/User/userSearch";
		//关注列表
		public final static String followList = base+ "/user/v1/UserNotify/MyFollowsList";
		public final static String nearByList = base +"/user/v1/UserNotify/userNearbyList";
		public final static String loadUsers = base +"/user/v1/User/LoadUsers";
		public final static String sendMessage = base +"/user/v1/UserNotify/userMessageSendMsg";
		public final static String letterMessage = base +"/user/v1/UserNotify/userMessageList";
		public final static String letterDelete = base +"/user/v1/UserNotify/userMessageDelUser";
		//访客
		public final static String visitor = base +"/user/v1/User/listUserVisitor";
		public final static String blackAdd = base +"/user/v1/User/blackAdd";
		public final static String blackDelete = base +"/user/v1/User/blackDelete";
		public final static String blackAlls = base +"/user/v1/User/blacks";
		/**
		 * Both assistant addresses use the operative v1 tree, written out from basePre.
		 */
		public final static String assistant = basePre+"mag/operative/v1"+"/assistant/pullAssistantMsg";
		public final static String oldassistant = basePre+"mag/operative/v1"+"/assistant/pullOldAssistantMsg";


		/**
		 * The group-chat paths join the ChatGroups directory and an operation name, which is
		 * appended as a separate literal.
		 */
		public final static String groupMembers = base +"/easemob/ChatGroups/"+"pageChatGroupUserv2";
		public final static String groupList = base +"/easemob/ChatGroups/"+"listJoinedChatGroups";
		public final static String groupListV2 = base +"/easemob/ChatGroups/"+"listJoinedChatGroupsv2";
		public final static String groupDetail = base +"/easemob/ChatGroups/"+"getChatGroupInfo";
		public final static String groupContent = base +"/easemob/ChatGroups/"+"getChatGroupAnnouncement";
		public final static String groupAvatar = base +"/easemob/ChatGroups/"+"getChatGroupPic";
		public final static String syncChatInfor = base +"/easemob/ChatGroups/"+"updateUserInfo";
		public final static String nearByDynamic = base +"/user/v1/User/"+"userNearActivityPage";

		public final static String groupAnnouncementSend = base +"/easemob/ChatGroups/"+"publicAnnouncement";

		public final static String groupBlackAdd = base +"/easemob/ChatGroups/addBlocksUser";
		public final static String groupBlackRemove = base +"/easemob/ChatGroups/deleteBlocksUser";
		public final static String groupBlackList = base +"/easemob/ChatGroups/listChatGroupBlocksUser";
		/**
		 * messageIndex spells out basePre plus mag, the same text as base, and then switches to
		 * the user v2 tree.
		 */
		public final static String messageIndex = basePre+"mag"+"/user/v2/UserNotify/userNotifyIndex";

		public final static String notifyList = base +"/user/v1/UserNotify/notifyList";
		public final static String exitLocation = base +"/user/v1/UserNotify/clearLocation";

		//群成员审核
		public final static String pageApplyJoinMember = base +"/easemob/ChatGroups/pageApplyJoinMember";
		//同意群成员请求加群请求
		public final static String agreedApplyJoinMember = base +"/easemob/ChatGroups/agreedApplyJoinMember";
		//拒绝入群申请
		public final static String deleteApplyJoinMember = base +"/easemob/ChatGroups/deleteApplyJoinMember";
		public final static String addGroupsManager = base+"/easemob/ChatGroups/addGroupsManager";
		public final static String removeGroupsManager = base+"/easemob/ChatGroups/removeGroupsManager";
		public final static String getGroupsManagerInfo = base+"/easemob/ChatGroups/getGroupsManagerInfo";
		public final static String updateGroupsAuditStatus = base+"/easemob/ChatGroups/updateGroupsAuditStatus";

		//客服聊天
		public final static String serviceChat = base +"/user/v1/UserNotify/cmsServiceChat";
		//客服历史消息
		public final static String serviceChatPage = base +"/user/v1/UserNotify/cmsServiceChatPage";


		/**
		 * These are assignable statics rather than final constants. They are evaluated when Chat
		 * is initialised, and any code can replace them at runtime.
		 */
		public static String customMenu = basePre+"mag"+"/operative/v1/assistant/assistantMenu";
		public static String assistantDetailInfo = basePre+"mag"+"/operative/v1/assistant/assistantDetail";
		public static String checkCreateGroup = basePre+"mag"+"/easemob/ChatGroups/checkInfo";
		public static String createGroup = basePre+"mag"+"/easemob/ChatGroups/createChatGroup";
		public static String chatRoomList = basePre+"mag"+"/easemob/ChatGroups/chatRoomSearch";
		public static String applyChatGroup = basePre+"mag"+"/easemob/ChatGroups/userApply";
		public static String getGroupAudit = basePre+"mag"+"/easemob/ChatGroups/getChatGroupAudit";
		public static String checkUserApply = basePre+"mag"+"/easemob/ChatGroups/checkUserApply";
		public static String getChatGroupInfo = basePre+"mag"+"/easemob/ChatGroups/chatGroupInfo";
		public static String removeChatGroup = basePre+"mag"+"/easemob/ChatGroups/removeChatGroup";
		public static String editOrCreateChatGroup = basePre+"mag"+"/easemob/ChatGroups/editOrCreateChatGroup";
		/**
		 * The last three fold mag and the path into one literal, which produces the same kind of
		 * string as the entries above.
		 */
		public static String removeGroupsUser = basePre+"mag/easemob/ChatGroups/removeGroupsUser";
		public static String dismissGroups = basePre+"mag/easemob/ChatGroups/dismissGroups";
		public static String quitGroups = basePre+"mag/easemob/ChatGroups/quitGroups";
	}



	public static class YouZan{
		/**
		 * Prefix is a fixed outside host unrelated to basePre. The three assignable fields below
		 * are built on it.
		 */
		private final static String base = "https://uic.youzan.com/sso/open/";
		public static String loginYouZan = base +"login";
		public static String initToken = base +"initToken";
		public static String loginOutYouZan = base +"logout";

	}




	public static class Clock{
		/**
		 * Prefix ends in a slash, so each operation name is appended without one. For example,
		 * contentAdd becomes the PunchCard directory followed by contentAdd.
		 */
		private final static String base = basePre+"mag"+"/circle/v1"+"/PunchCard/";
		//创建动态
		public  final static String contentAdd = base+"contentAdd";
		//对动态点赞
		public final static String clockInAddApplaud = base+ "contentAddApplaud";
		//对动态取消点赞
		public final static String clockInCancelApplaud = base+"contentCancelApplaud";
		//对动态点评
		public final static String clockInAddComment = base+"contentAddComment";
		//动态的点评列表
		public final static String clockInshowComment = base+"showComment";

		//删除动态
		public  final static String contentDel = base+"contentDel";
		//提醒
		public  final static String clockRing = base+"circleInfo";
		//动态详情
		public  final static String clockIncontentList = base+"contentView";
		//热门动态
		public  final static String clockIncontentHot = base+"contentHot";
		//最新动态
		public  final static String clockIncontentNew = base+"contentNew";
		// 打卡
		public  final static String punchCard = base + "addPunchCardRecord";
		// 打卡任务列表
		public final static String getTaskLists = base + "getTaskList";
		// 点赞评论
		public final static String clockInapplaudComment = base+"applaudComment";
		//取消点赞评论
		public final static String clockIncancelapplaudComment = base+"cancelApplaudComment";
		//删除评论
		public final static String clockIncommentDel = base+"commentDelete";
		//打卡圈子排行榜
		public final static String habitRank = base+"habitAllRank";
		//打卡任务排行榜
		public final static String taskRank = base+"taskRank";
	}

	public static class Business {
		/**
		 * Merchant prefix ending in a slash. Only businessFans leaves it, pointing into the circle
		 * v1 tree.
		 */
		private final static String base = basePre + "mag/user/v1/Merchant/";
		public static String businessHomePage = base + "businessHome";
		public static String merchantCircleHome = base + "businessCircleHome";
		public static String businessStore = base + "businessShopsAddress";
		public static String businessPhoto = base + "businessPhotoAlbum";
		public static String businessCircle = base + "businessCircleList";
		public static String businessAllCoupon = base + "couponList";
		public static String businessAllBusiness = base + "businessList";
		/**
		 * Built from basePre directly, so it does not move if the Merchant prefix changes.
		 */
		public static String businessFans = basePre + "mag/circle/v1/circle/fansPage";
		public static String addManager = base + "addManager";
		public static String delManager = base + "delManager";
		public static String delBusinessFans = base + "delCircleFans";
		public static String getAllClassification = base+"getAllClassification";
	}

	public static class XinYueGou{
		/**
		 * Prefix ending in a slash, used only by xygCircleHome.
		 */
		private final static String base = basePre + "mag/xyg/v1/xyg/";
		/**
		 * A fixed outside host unrelated to basePre and base.
		 */
		public static String xygNearByStore = "https://mall-host.example/application/mallApi/majia/nearByStore.php";
		public static String xygCircleHome = base +"xygCircleHome";
	}
	public static class MakeFriends{
		/**
		 * Addon Friend prefix ending in a slash; all five names below are appended to it.
		 */
		private final static String base = basePre + "mag/addon/v1/Friend/";

		public static String makeFriendsIndex= base +"index";
		public static String makeFriendsList= base +"getMatchingFriends";
		public static String makeFriendsSaveLike= base +"saveLike";
		public static String makeFriendsPayHiPair= base +"payHiPair";
		public static String makeFriendsHiUser= base +"getHiUser";
	}

	/**
	 * Each value is a bare name, not an address. Some values differ from their field names, so
	 * code comparing events must use the value.
	 */
	public static class Event {
		public static final String signOut = "sign_out";
		public static final String chat_msg_come = "chat_msg_come";
		public static final String chat_login_sucess = "chat_login_sucess";
		public static final String chat_account_Conflict = "chat_account_Conflict";
		public static final String common_web_destory = "common_web_destory";
		public static final String login_main_index = "login_main_index";
		public static final String clockInContentDetail = "clockInContentDetail";
		public static final String clockInSuccess = "clockInSuccess";
		public static final String clockInRemind = "clockInRemind";
		public static final String paySuccess = "paySuccess";
		public static final String recordOk = "recordOk";



		public static final String change_pwd = "change_pwd";
		public static final String change_sign = "change_sign";
		public static final String pic_captcha_success = "pic_captcha_success";
		public static final String refresh_msg_count = "refresh_msg_count";
		public static final String threadPost = "threadPost";
		public static final String send_card_success = "send_card_success";
		public static final String send_card_success_close = "send_card_success_close";
		public static final String collect = "collect";
		public static final String shareChat = "shareChat";
		public static final String showInfo = "showInfo";
		public static final String clickAll = "clickAll";
		public static final String switchAcccount = "switchAcccount";

		/**
		 * applyAddGroup holds apply_add_group, so the field name does not match its value.
		 */
		public static final String applyAddGroup = "apply_add_group";
		public static final String add_group_manager = "add_group_manager";

		/**
		 * 圈子中帖子的状态切换，比如加精，置顶，审核通过等
		 */
		public static final String post_state_change = "post_state_change";

		/**
		 * The field ciccleTree holds circle_tree_change, and the two are spelled differently.
		 */
		public static final String ciccleTree = "circle_tree_change";

		public static final String circle_join_change = "circle_join_change";

		public static final String circle_look_pic = "circle_look_pic";

		/**
		 * 系统中工具
		 */
		public static final String user_tools_change = "user_tools_change";
		/**
		 * 栏目接口改变
		 */
		public static final String index_fragment_change = "index_fragment_change";
		/**
		 * 页面改变,比如商圈切换栏目
		 */
		public static final String index_page_change = "index_page_change";
		/**
		 * 关闭页面
		 */
		public static final String finish = "finish";

		/**
		 * 退出群
		 */
		public static final String removeGroup = "removeGroup";

		/**
		 * payVerify shares nothing with the payment addresses in Common; it is only a name.
		 */
		public static final String payVerify = "payVerify";
		//解散群
		public static final String dissolveGroup = "dissolveGroup";
		//添加账号
		public static final String addAccount = "addAccount";
		//发布群公告
		public static final String announcementSend = "announcementSend";
		//同意或删除申请
		public static final String agreeOrdelApply = "agreeOrdelApply";
		//修改群信息
		public static final String updateGroup = "updateGroup";
		//商圈管理员更换
		public static final String businessManagerChange = "businessManagerChange";
		//修改头像
		public static final String changeUserHead = "changeUserHead";
		public static final String  show_post = "show_post";
		public static final String  loginSuccess = "loginSuccess";

		public static final String  loginOut = "loginOut";
		/**
		 * find_page_change holds the same text as index_page_change, so anything that tells events
		 * apart by value cannot distinguish the two.
		 */
		public static final String find_page_change = "index_page_change";
		public static final String youzanLoginSuccess = "youzanLoginSuccess";//有赞调用登录成功后，发送通知

	}

}
