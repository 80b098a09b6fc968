/*
 * Holds the server endpoint strings the app calls, grouped into nested classes by feature, plus
 * two helpers: one turns server-relative paths into absolute URLs, and getUserAgent builds the
 * pipe-separated identity string sent with requests. Most URLs are basePre followed by a path. A
 * few groups take their host from SiteConfig or from the app_code string resource while their
 * class is initialized, so Ioc must be able to supply SiteConfig and the application context
 * before those classes are first used. Event holds plain string keys rather than URLs.
 * getUserAgent also overwrites the shared static name1 and name2 digests on every call.
 */
package net.duohuo.magappx;

import android.os.Build;
import android.text.TextUtils;

import com.ta.utdid2.device.UTDevice;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;

/**
 * Java initializes each nested class on its own, on first use, so a failing Ioc lookup in one
 * group surfaces only when that group is first reached. A final field whose value is basePre plus
 * a literal is a compile-time constant that is copied into the code reading it, so reading such a
 * field does not initialize its class at all. Non-final fields are evaluated once, during
 * initialization, and can be reassigned later.
 */
public class API {
	/**
	 * Set by getUserAgent to the MD5 of user-agent field 5, which is itself an MD5, so this value
	 * is a digest of a digest. It stays null until getUserAgent first runs, and each later call
	 * replaces it.
	 */
	public static String name1;
	/**
	 * Counterpart of name1, built by getUserAgent from user-agent field 6 in the same double-hash
	 * way. Like name1 it is null before the first getUserAgent call and is replaced on every call.
	 */
	public static String name2;
	/**
	 * Ends with a slash, so the paths appended to it start without one. The URL helper below
	 * removes this slash before it adds a path that begins with "/". Because this field is final
	 * and set from a literal, it is a compile-time constant, and so is every final field below
	 * built as basePre plus a literal.
	 */
	public static final String basePre = "https://app.site.example/";
	/**
	 * Read once, while API itself is being initialized, from the SiteConfig object that Ioc
	 * returns, so that lookup must work the first time API is touched, including a first call to
	 * either helper method. MemberMakeFriends reads the same SiteConfig field itself instead of
	 * going through this field, so reassigning this field does not change those URLs.
	 */
	public static String METT = Ioc.get(SiteConfig.class).make_friends_domain;
	/**
	 * Returns "" for null or empty input, since TextUtils.isEmpty treats both as empty, and
	 * returns any other input unchanged unless it starts with "/". Example: "/mag/x" becomes
	 * basePre without its last character, followed by "/mag/x", so exactly one slash joins host
	 * and path. "mag/x", or a URL that is already absolute, comes back exactly as given.
	 */
	public static String fixUrl(String url){
		if(TextUtils.isEmpty(url)){
			return "";
		}
		if(url.startsWith("/")){
			// substring(0, length - 1) drops only the trailing slash of basePre. Concatenating the
			// full basePre here would put two slashes between host and path.
			return basePre.substring(0, basePre.length() - 1) + url;
		}
		return url;
	}
	/**
	 * Builds the user agent by filling fixed positions in an array and joining them with "|".
	 * Field 0 is a fixed tag, 1 is the build version with a fixed suffix, 2 is the OS release,
	 * brand and model, 3 is app_code, 4 is the device id, 5 and 6 are MD5 signatures, and 7 is the
	 * uid when one is given. Consumers depend on this order. As a side effect it resets name1 and
	 * name2.
	 */
	public static String getUserAgent(String uid){

		// The array gets 8 slots only when uid is non-null, non-empty and not the literal text
		// "null"; otherwise it gets 7, so no empty trailing slot is joined. Example: uid "42"
		// gives eight fields ending in 42, while uid null, "" or "null" gives seven fields ending
		// with the field-6 signature.
		String[] strings = new String[ (!TextUtils.isEmpty(uid) && !uid.equals("null")) ? 8 : 7];
		strings[0] = "MAGAPPX";
		String version = Ioc.getApplicationContext().getString(R.string.build_version);
		// Field 1 is the build_version resource followed by a fixed suffix written in this line.
		// Changing the resource changes only the part before the first hyphen added here.
		strings[1] = version+"-5.9.0-74";
		// Release, brand and model are joined with spaces, so they stay together as one field.
		// Only the "|" used in the join separates fields.
		strings[2] = "Android "+ Build.VERSION.RELEASE+" "+Build.BRAND+" "+Build.MODEL;
		strings[3] = Ioc.getApplicationContext().getString(R.string.app_code);
		// UTDevice.getUtdid supplies the per-device identifier. Both signatures below include it,
		// so the two digests differ from one device to another.
		strings[4] = UTDevice.getUtdid(Ioc.getApplicationContext());
		// Field 5 is the MD5 of app_code, the fixed text "magapp", the device id and the
		// app_sign_secret resource, joined with no separator. Changing any input, or the order
		// they are joined in, changes the digest the server receives.
		strings[5] = StrUtil.md5(strings[3]+"magapp"+strings[4]+ Ioc.getApplicationContext().getString(R.string.app_sign_secret));
		// Field 6 starts with the same three inputs as field 5 but ends with a fixed literal
		// instead of the resource. The second digest therefore varies only with app_code and the
		// device id.
		strings[6] = StrUtil.md5(strings[3]+"magapp"+strings[4]+"YOUR_SIGN_SALT");
		// Must apply the same test used to size the array. If the two tests disagreed, index 7
		// would either be written past the end of a seven-slot array or stay null in an eight-slot
		// one.
		if(!TextUtils.isEmpty(uid) && !uid.equals("null")){
			strings[7] = uid;
		}
		String ua = StrUtil.join(strings,"|");
		// Hashes the finished signature fields rather than the raw inputs, so these two
		// assignments must come after strings[5] and strings[6] are filled.
		name1 = StrUtil.md5(strings[5]);
		name2= StrUtil.md5(strings[6]);
		return ua;
	}


	/**
	 * Account, login, registration, profile, relationship, card and privacy endpoints. The final
	 * fields are compile-time constants. The non-final ones, such as getCountryCode,
	 * saveUserRemarkName or privacy, are assigned when User is initialized and can be reassigned
	 * afterwards, so code that caches one of them will not see a later reassignment.
	 */
	public static class User {
		public static final String checkUserName = basePre + "mag/user/v2/User/checkUserName";
		public static final String checkPassword = basePre + "mag/user/v2/User/checkPassword";
		public static final String verifyPic = basePre + "mag/user/v1/User/verifyPicSecurityCode";
		public static final String registerMail = basePre + "mag/user/v1/User/registerMail";
		public static final String bindMail = basePre + "mag/user/v1/User/bindMail";
		public static final String bindMailCode = basePre + "mag/user/v1/User/bindMailCode";
		/**
		 * Ends in "?time=", so the caller appends the value of the time parameter. It differs from
		 * piccode further down, which uses the captcha path without ".html".
		 */
		public static final String getpiccode = basePre + "captcha.html?time=";//图片验证码
		public static final String registerPhoneCode = basePre + "mag/user/v1/user/registerPhoneCode";//注册用户获取手机验证码
		public static final String checkPhoneCode = basePre + "mag/user/v1/user/checkPhoneCode";//验证手机验证码
		public static final String register = basePre + "mag/user/v3/user/register";//注册
		public static final String registerConfig = basePre + "mag/index/v1/index/registerConfig";
		public static final String registerPhoneCodeValidate = basePre + "mag/user/v1/user/registerPhoneCodeValidate";
		/**
		 * Points at the v2 bindPhone path, while bindPhone on the next line points at v1 under
		 * "User" with a capital U. They are separate endpoints, so a caller picks one by version.
		 */
		public static final String bindPhone2 = basePre + "mag/user/v2/user/bindPhone";
		public static final String bindPhone = basePre + "mag/user/v1/User/bindPhone";

		public static final String changePasswordPhoneCode = basePre + "mag/user/v1/User/changePswdPhoneCode";//修改密码获取手机验证码
		public static final String bindPhoneCode = basePre + "mag/user/v1/User/bindPhoneCode";
		public static final String changePasswordMail = basePre + "mag/user/v1/User/changePasswordMail";
		public static final String phone_login_code = basePre + "mag/user/v1/user/phoneLoginCode";//获取手机登陆验证码
		public static final String phone_login = basePre + "mag/user/v1/user/phoneLogin";//手机验证码登陆
		public static final String changePswdMailCode = basePre + "mag/user/v1/User/changePswdMailCode";
		public static final String sendMailLoginCode = basePre + "mag/user/v1/User/sendMailLoginCode";//发送邮箱验证码
		public static final String mailCodeLogin = basePre + "mag/user/v1/User/mailCodeLogin";//邮箱验证码登陆
		public static final String login = basePre + "mag/user/v1/user/login";//登录
		/**
		 * qqLogin, wxLogin and the loginByQQConnect pair further down are separate login paths.
		 * The matching bindQQ/bindWx and unbindQQ/unbindWx fields handle linking and unlinking
		 * those sign-ins for an account that is already logged in.
		 */
		public static final String qqLogin = basePre + "mag/user/v1/user/qqLogin";
 		public static final String loginOut = basePre + "mag/user/v1/User/logout";
		public static final String getAllInfo = basePre + "mag/user/v1/User/getUserInfo";

		public static final String changePassword = basePre + "mag/user/v1/user/changePassword";
		public static final String userListByClass =  basePre + "mag/user/v1/User/getUserListByClass";
		/**
		 * Non-final and computed when User is initialized. Unlike the final fields around it,
		 * reading it initializes User.
		 */
		public static String getCountryCode = basePre + "mag/user/v1/CountryCode/getCountryCode";
		public static final String repairChatAndResToken = basePre +"mag/user/v1/User/repairChatAndResToken";

		public static final String newRegisterAndLastActive = basePre +"mag/user/v1/User/newRegisterAndLastActive";

		public static final String checkChat = basePre + "mag/user/v1/User/checkChat";

		/**
		 * userProfileList uses the v2 "userProfileListV2" path, while userProfileListv3, despite
		 * its name, uses the v4 path. Choose by the path each field holds, not by its suffix.
		 */
		public static final String userProfileList = basePre + "mag/user/v2/User/userProfileListV2";

		public static final String userProfileListv3 = basePre + "mag/user/v4/User/userProfileList";

		public static final String userProfileUpdate = basePre + "mag/user/v4/User/userProfileUpdate";

		public static final String updateUser = basePre + "mag/user/v4/User/updateUser";

		/**
		 * This field and fastLogin on the next line both end in "?device=", so the caller appends
		 * the device value. Any further parameter after it has to start with "&".
		 */
		public static final String fastLoginState = basePre + "plugin/user/user/checkDeviceStatus?device=";
		public static final String fastLogin = basePre + "plugin/user/user/deviceLogin?device=";

		public static final String userCollect = basePre + "mag/user/v1/User/userCollectList";
		public static final String userContentList = basePre + "mag/user/v1/user/userContentList";
		public static final String userDetailInfo = basePre + "mag/user/v4/user/myInfo";
		public static final String userDynamic = basePre + "mag/user/v1/User/userActivityPage";
		public static final String joinCircle = basePre + "mag/user/v1/user/userCircle";
		public static final String joinTopic = basePre + "mag/user/v1/user/userShowTopic";
		/**
		 * Already carries type=1 in its query string, so extra parameters must be added with "&",
		 * not "?".
		 */
		public static final String replyList = basePre + "mag/user/v1/User/userReplyList?type=1";
		/**
		 * Ends in "?time=" like getpiccode, but the path has no ".html". The two are different
		 * URLs.
		 */
		public static final String piccode = basePre + "captcha?time=";


		//level
		public static final String levelDetail = basePre + "mag/user/v1/user/level";
		public static final String loginByQQConnectJump = basePre + "mag/user/v1/user/loginByQQConnectJump";
		public static final String loginByQQConnectCheck = basePre + "mag/user/v1/user/loginByQQConnectCheck";
		//积分
		public static final String score = basePre + "mag/user/v1/user/scoreview?user_id=";

		/**
		 * interestInPeopleList sits in the user v1 group next to the level, score and about pages.
		 * It is a final compile-time constant, so reading it does not initialize User.
		 */
		public static final String interestInPeopleList = basePre + "mag/user/v1/user/interestInPeopleList";

		public static final String wxLogin = basePre + "mag/user/v1/user/wxLogin";
		public static final String about = basePre + "mag/user/v1/user/about";
		public static final String cooperation = basePre + "mag/user/v1/user/business";

		public static final String changUserHead = basePre + "mag/user/v1/user/changUserHead";

		/**
		 * myCenter targets the v1 user path and myHome targets the v4 userHome path. They are
		 * distinct endpoints, not aliases.
		 */
		public static final String myCenter = basePre + "mag/user/v1/user/myCenter";
		public static final String myHome = basePre + "mag/user/v4/user/userHome";
		public static final String agreement = basePre + "mag/user/v1/user/userAgreement";

		public static final String userPhotoAlbumPage =  basePre+"mag/user/v2/User/userPhotoAlbumPage";

		public static final String userTagDetailsPage =  basePre+"mag/user/v1/user/userTagDetailsPage";
		public static final  String checkInviteCode = basePre + "mag/index/v2/index/checkInviteCode";

		//绑定微信
		public static final String bindWx = basePre + "mag/user/v1/user/bindWx";
		public static final String bindQQ = basePre + "mag/user/v1/user/bindQQ";

		//用户画像
		public static final String getTagsByMyHome = basePre + "mag/user/v1/user/getTagsByMyHome";
		public static final String saveTagsByMyHome = basePre + "mag/user/v1/user/saveTagsByMyHome";

		/**
		 * applyFriend and fansAdd below both create relations under the UserRelation path.
		 * fansRemove, further down, goes to removeRelation in the same group.
		 */
		public static final String applyFriend = basePre + "mag/user/v1/UserRelation/applyFriend";

		public static final String fansAdd = basePre + "mag/user/v1/UserRelation/fansAdd";
		/**
		 * The card endpoints that follow mix "card" and "Card" in their paths. Each field keeps
		 * the exact case it was written with.
		 */
		public static final String cardView = basePre + "mag/user/v1/card/receiveCardView"; //名片信息获取

		public static final String receiveCard = basePre + "mag/user/v1/Card/receiveCard";   //名片领取
		public static final String sendCard = basePre + "mag/user/v1/Card/cardGiveSend";
		public static final String vipUsedCardPage = basePre + "mag/user/v1/card/vipUsedCardPage"; //VIP已领取卡券

		public static final String vipCardPage = basePre + "mag/user/v1/Card/vipCardPage";   //VIP会员卡卡券
		public static final String couponUsedPage = basePre + "mag/user/v1/card/couponUsedPage";  //普通优惠用券

		public static final String couponPage = basePre + "mag/user/v1/Card/couponPage";     //优惠券列表

		/**
		 * userCardList and merchantCardRecord are the list endpoints for the card group above, one
		 * for the user side and one for the merchant side.
		 */
		public static final String userCardList = basePre + "mag/user/v1/Card/getUserCardList";//会员中心
		public static final String merchantCardRecord = basePre + "mag/user/v1/Card/merchantCardList";
		public static final String fansRemove = basePre + "mag/user/v1/UserRelation/removeRelation";
		public static final String changeCurrentCert = basePre+"mag/user/v1/user/changeCurrentCert";
		public static final String changeUserBackPic = basePre+"mag/user/v1/User/changeHeadpic";
		public static final String getVideoPage = basePre+"mag/user/v2/user/getVideoPage";
		public static final String myCert = basePre+"mag/user/v1/User/myCert";
		public static String saveUserRemarkName = basePre + "mag/user/v1/user/saveUserRemarkName";
		/**
		 * Holds the same path as Chat.blackAdd. Both names build the same URL, but this one is
		 * non-final and initialized with User, while Chat.blackAdd is a compile-time constant.
		 */
		public static String addUserToBlack = basePre + "mag/user/v1/user/blackAdd";

		public static final String allCertAndClass = basePre+"mag/user/v1/User/getAllCertAndClass";

		public static String activityRoleSetting = basePre+"mag/user/v1/User/activityRoleSetting";

		/**
		 * cancelUserTopRecord and userTopRecord form a pair under the v2 User path.
		 * userDigestActivity and userActivityPage in the same group are listing endpoints.
		 */
		public static final String cancelUserTopRecord = basePre+"mag/user/v2/User/cancelUserTopRecord";

		public static final String userTopRecord = basePre+"mag/user/v2/User/userTopRecord";

		public static final String userDigestActivity = basePre+"mag/user/v2/User/userDigestActivity";



		public static final String userActivityPage = basePre+"mag/user/v2/User/userActivityPage";

		public static String setHomeVisible = basePre+"mag/user/v1/user/homePageSetting";

		public static final String setApplyChat = basePre + "mag/user/v1/user/privacyChatSetting";

		/**
		 * notifySettingGet and notifySettingUpdate form a read/write pair on the v2 userNotify
		 * path.
		 */
		public static final String notifySettingGet = basePre + "mag/user/v2/userNotify/notifySettingGet";
		public static final String notifySettingUpdate = basePre + "mag/user/v2/userNotify/notifySettingUpdate";

		public static final String friendActivityPage = basePre + "mag/user/v1/user/friendActivityPage";

		/**
		 * Ends in "?themecolor=", so the caller appends a color value before the URL is used.
		 */
		public static String aboutusergroup = basePre + "mag/user/v1/user/aboutusergroup?themecolor=";

		public static String memberCard = basePre + "mag/user/v1/user/memberCard";
		public static String privacy = basePre + "mag/user/v1/user/privacy";
		public static String usernameChange = basePre + "mag/user/v1/usernameChange/usernameChange";

		public static String userForumOrShowPage = basePre + "mag/user/v2/user/userForumOrShowPage";
		public static String userRemarkList = basePre + "mag/user/v1/user/userRemarkList";

		public static String getUsePrivacy = basePre + "mag/user/v3/user/getUsePrivacy";

		public static String privacyFindSet = basePre + "/mag/user/v1/user/privacyFindSet";

		public static String dayReadFinish = basePre + "mag/user/v2/user/dayReadFinish";

		/**
		 * getUserInfoV3 is the v3 counterpart of getAllInfo, which points at the v1 getUserInfo
		 * path. Both stay available.
		 */
		public static String getUserInfoV3 = basePre + "mag/user/v3/user/getUserInfo";
		public static String userFuncManageList = basePre + "mag/user/v3/user/userFuncManageList";
		public static String userFeedsPage = basePre + "mag/user/v3/user/userFeedsPage";
		public static String userPrivacySet = basePre + "mag/user/v3/user/userPrivacySet";
		public static String getUsernamePaySetting = basePre + "mag/user/v1/user/getUsernamePaySetting";

		public static String removeSpecialRelation = basePre + "/mag/user/v1/userRelation/removeSpecialRelation";
		public static String userCardInfo = basePre + "mag/user/v1/user/userCardInfo";
		/**
		 * delAccount, listAccount, toTopAccount, childAccountLogin and addChildrenAccount all live
		 * under the v1 User path and are non-final, so each is computed when User is initialized.
		 */
		public static String delAccount = basePre + "mag/user/v1/User/delAccount";
		public static String listAccount = basePre + "mag/user/v1/User/listAccount";
		public static String toTopAccount = basePre + "mag/user/v1/User/toTopAccount";
		public static String childAccountLogin = basePre + "mag/user/v1/User/childAccountLogin";
		public static String specialRelationAdd = basePre + "/mag/user/v1/userRelation/specialRelationAdd";
		public static String userReportView = basePre + "mag/user/v1/user/userReportView";
		public static String fastUmengLogin = basePre + "mag/user/v1/user/quickLogin";
		/**
		 * Holds the same path as Show.getVestUserList. The two fields are independent copies, so
		 * reassigning one does not change the other.
		 */
		public static String getVestUserList = basePre + "mag/user/v1/AdminUser/getVestUserList";
		/**
		 * applyWithdraw and recallWithdraw are a pair under userWithdraw, one to submit a request
		 * and one to take it back.
		 */
		public static String applyWithdraw = basePre + "mag/user/v1/userWithdraw/applyWithdraw";
		public static String recallWithdraw = basePre + "mag/user/v1/userWithdraw/recallWithdraw";
		public static String unbindQQ = basePre + "/mag/user/v1/user/unbindQQ";
		public static String unbindWx = basePre + "/mag/user/v1/user/unbindWx";
		public static String addChildrenAccount = basePre + "mag/user/v1/User/addChildAccount";

		/**
		 * Shares the setOrder name with Collection.setOrder, but this one points at the
		 * usernameChange path. Each is read through its own class.
		 */
		public static String setOrder = basePre + "mag/user/v1/usernameChange/setOrder";

		public static String userHeadPendant = basePre + "/mag/addon/v1/pendant/userHeadPendant";

		public static String makeFriendArea = basePre + "/mag/index/v1/index/makeFriendArea";
	}

	/**
	 * Video, voice, live-room and comment endpoints. Every field here is non-final and built from
	 * basePre when Video is initialized. The lychat paths getRoomInfo, sendToChannel and
	 * pageChannelMessage use a different path root from the mag/livevideo ones but the same host.
	 */
	public static class Video {

		public static String videoScreenRecordCheck = basePre + "mag/livevideo/v2/video/videoScreenRecordCheck";//录屏检测

		public static String columnList = basePre + "mag/livevideo/v1/Video/columnList";
		public static String columnVideoList = basePre + "mag/livevideo/v1/Video/columnVideoList";
		/**
		 * voiceList and videoDownloadCount point at the voice VoiceConfig path rather than at
		 * livevideo. videoDownloadCount hits updateDownLoadCount, which records a download.
		 */
		public static String voiceList = basePre + "mag/voice/v1/VoiceConfig/voiceList";
		public static String videoDownloadCount = basePre + "mag/voice/v1/VoiceConfig/updateDownLoadCount";
		/**
		 * videoDetail is the v1 detail path and videoDetail2 further down is the v2 one. Both
		 * exist side by side.
		 */
		public static String videoDetail = basePre + "mag/livevideo/v1/Video/videoDetail";

		public static String smallVideoList = basePre + "mag/livevideo/v1/Video/smallVideoList";

		public static String videoHome = basePre + "mag/livevideo/v1/Video/videoHome";
		public static String albumList = basePre + "mag/livevideo/v1/Video/albumList";
		public static String albumDetail = basePre + "mag/livevideo/v1/Video/albumDetail";
		public static String videoSearch = basePre + "mag/livevideo/v1/Video/videoSearch";
		public static String changeAnother = basePre + "mag/livevideo/v1/Video/changeAnother";

		/**
		 * The comment and applaud actions here are livevideo-specific. Show, Gallery and Clock
		 * each have their own same-named actions under different paths, so the class a field is
		 * read from decides which backend module handles the request.
		 */
		public static String showCommentv2 = basePre + "mag/livevideo/v1/Video/showCommentv2";
		public static String contentAddComment = basePre + "mag/livevideo/v1/Video/contentAddComment";
		public static String applaudComment = basePre + "mag/livevideo/v1/Video/applaudComment";
		public static String cancelApplaudComment = basePre + "mag/livevideo/v1/Video/cancelApplaudComment";
		public static String contentAddApplaud = basePre + "mag/livevideo/v1/Video/contentAddApplaud";
		public static String contentCancelApplaud = basePre + "mag/livevideo/v1/Video/contentCancelApplaud";
		public static String deleteComment = basePre + "mag/livevideo/v1/Video/commentDelete";
		public static String videoDetail2 = basePre + "mag/livevideo/v2/Video/videoDetail";

		public static String playNumCount = basePre + "mag/livevideo/v1/Video/playNumCount";
		public static String videoReplyList = basePre + "mag/livevideo/v1/Video/videoReplyList";

		/**
		 * liveContentList is on the v2 video path with a lower-case "video", unlike the v1 fields
		 * above, which use "Video".
		 */
		public static String liveContentList = basePre + "mag/livevideo/v2/video/liveContentList";
		public static String getRoomInfo = basePre + "lychat/api/room/getInfo";
		public static String sendToChannel = basePre + "lychat/api/chat/sendToChannel";
		public static String pageChannelMessage = basePre + "lychat/api/chat/pageChannelMessage";
		//看圈
		public static String nearbySmallVideoList = basePre + "mag/circle/v2/Show/nearbySmallVideoList"; //视频列表（附近）
		/**
		 * Pairs with nearbySmallVideoList on the line above. Both use the circle v2 Show path
		 * rather than livevideo.
		 */
		public static String friendSmallVideoList = basePre + "mag/circle/v2/Show/friendSmallVideoList"; //视频列表（关注）
	}


	/**
	 * Shared endpoints: app config and update check, upload tokens and save endpoints for two
	 * storage backends grouped by their qiniu_ and oss_ prefixes, favorites, payment, red packets,
	 * gifts, ads and share callbacks.
	 */
	public static class Common {
		public static final String config = basePre + "mag/index/v2/index/config";
		public static final String checkForUpdate = basePre + "mag/index/v1/index/checkForUpdate";
		public static final String defaulttools = basePre + "mag/config/v1/Tools/toolsDefaultGetFour";
		public static final String qiniu_token = basePre + "core/attachment/attachment/getQiNiuToken";
		public static final String qiniu_save = basePre + "core/attachment/attachment/uploadQiNiuPicNew";
		public static final String qiniu_audio_save = basePre + "core/attachment/attachment/uploadQiNiuAudioNew";
		public static final String qiniu_attachment_save = basePre + "core/attachment/attachment/uploadQiNiuAttach";
		public static final String qiniu_video_save = basePre + "core/attachment/Attachment/uploadQiNiuVideoNew";
		/**
		 * Written as a full literal instead of from basePre, so changing basePre does not move
		 * this URL. Compare getCloudAdIds further down, which is built from basePre with a
		 * different path; both carry type=2.
		 */
		public static final String getCJCloudAdIds = "https://app.site.example/mag/index/v1/cloudAd/getChuangJianAdIds?type=2";
		public static final String videoDownloadInfo = basePre + "mag/circle/v1/circle/loadVideoDownloadInfo";

		/**
		 * 阿里云存储接口
		 */
		public static final String oss_save = basePre + "core/attachment/attachment/uploadOssPicNew";
		/**
		 * oss_token goes to getOssStsInfo, while the four oss save fields go to the upload
		 * endpoints in the same attachment group. The case of "attachment/Attachment" differs
		 * between fields as written.
		 */
		public static final String oss_token = basePre + "core/attachment/Attachment/getOssStsInfo";
		public static final String oss_audio_save = basePre + "core/attachment/attachment/uploadOssAudioNew";
		public static final String oss_attachment_save = basePre + "core/attachment/attachment/uploadOssAttach";
		public static final String oss_video_save = basePre + "core/attachment/Attachment/uploadOssVideoNew";

		public static final String tools = basePre + "mag/config/v1/Tools/toolsAllGet";
		public static final String token = basePre + "mag/cloud/cloud/getUnionToken";
		public static final String checkOrderPaySuccess = basePre + "core/pay/pay/checkOrderPaySuccess";
		public static final String collect = basePre + "mag/user/v1/User/userCollectAdd";
		public static final String checkcollect = basePre + "mag/user/v1/User/isCollect";
		public static final String cancleCollect = basePre + "mag/user/v1/User/cancelCollect";
		/**
		 * Non-final, so reading it initializes Common. The final fields around it do not.
		 */
		public static String page = basePre + "mag/index/v2/index/pages";
		public static final String defaultWebUrl = basePre + "mag/index/v1/index/defaultWap";
		/**
		 * Holds the same path as Info.PicSlidePlace.
		 */
		public static final String ad = basePre + "mag/operative/v1/ad/listNotEndByPlace";
		/**
		 * Holds the same path as Info.list.
		 */
		public static final String rolling = basePre + "mag/info/v3/info/infoListByCatId";
		public static final String report = basePre + "mag/user/v1/User/userReport";
		public static final String discernCodeWord = basePre+"mag/operative/v1/CodeWord/discernCodeWord";
		public static final String giftAllAvailableList = basePre+"mag/operative/v1/Gift/giftAllAvailableList";
		/**
		 * orderCreate goes to payOrder and orderPay goes to walletPay. Together with
		 * checkOrderPaySuccess above, they are the core/pay endpoints for an order.
		 */
		public static final String orderCreate = basePre+"core/pay/pay/payOrder";
		public static final String orderPay = basePre+"core/pay/pay/walletPay";
		public static final String userGivingGift = basePre +"mag/operative/v1/Gift/userGivingGift";
		/**
		 * Red packets use three separate path groups: circle redPacketShare (grabRedPacket,
		 * openRedPacket, showForumRedPacket, checkPay), operative redPacket (readPackSend,
		 * redPacketPage, receiveRedPacket, checkPaySuccess) and replyreward
		 * (replyreceiveRedPacket, replySendRedPacket).
		 */
		public static final String grabRedPacket = basePre + "mag/circle/v1/redPacketShare/grabRedPacket";
		public static final String readPackSend = basePre + "mag/operative/v2/redPacket/sendRedPacket";
		public static final String redPacketPage = basePre + "mag/operative/v1/redPacket/redpacket";
		public static final String receiveRedPacket = basePre + "mag/operative/v1/redPacket/receiveRedPacket";
		public static final String replyreceiveRedPacket = basePre + "/mag/replyreward/v1/replyRedpacket/receiveRedPacket";
		public static final String replySendRedPacket = basePre + "mag/replyreward/v1/replyRedpacket/sendRedPacket";
		public static final String successCallBack = basePre+"mag/user/v1/share/successCallBack";
		public static String openRedPacket = basePre + "mag/circle/v1/redPacketShare/receiveRedPacket"; //领取圈子帖子红包(自己的领取)
		public static String showForumRedPacket = basePre + "mag/circle/v1/redPacketShare/sendRedPacket";
		/**
		 * checkPay points at the circle redPacketShare check, while checkPaySuccess on the next
		 * line points at the operative v2 RedPacket check. They are not interchangeable.
		 */
		public static String checkPay = basePre + "mag/circle/v1/redPacketShare/checkPaySuccess";
		public static String checkPaySuccess = basePre + "mag/operative/v2/RedPacket/checkPaySuccess";

		public static String getLccload = basePre + "mag/config/v1/layoutConfig/getLccload";
		/**
		 * getPhoneCode and validatePhone sit under core/pay beside the payment endpoints, apart
		 * from the user phone-code endpoints.
		 */
		public static final String getPhoneCode = basePre + "core/pay/pay/getPhoneCode";
		public static final String validatePhone = basePre + "core/pay/pay/validatePhoneCode";
		public static final String videoChuangjianCheck =  basePre + "mag/index/v1/cloudAd/videoChuangjianCheck";
		public static String shareCallBack = basePre + "mag/circle/v1/show/showShareCallback";
		public static final String getIndexWeather = basePre + "mag/index/v1/Index/getIndexWeather";
		public static final String getUserAsset = basePre + "mag/user/v1/userAsset/getUserAsset";
		/**
		 * Its query already contains type=2, so any further parameter must be added with "&".
		 */
		public static final String getCloudAdIds = basePre + "mag/open/cloudAd/getCloudAdIds?type=2";  //获取开屏广告
		public static final String getCodeWord = basePre + "mag/operative/v1/CodeWord/getCodeWord"; //获取闪光词组
		public static final String getCoverByCode = basePre + "mag/redpacketcover/v1/cover/getCoverByCode";  //设置红包封面
		public static final String getUserRedPacketCover = basePre + "mag/redpacketcover/v1/cover/getUserRedPacketCover";  //获取所有可用红包封面
		public static final String signpopupIndex = basePre + "mag/sign/v1/sign/popupIndex"; //签到免费中奖

		public static final String wapManage = basePre + "/mag/circle/v1/adminCircle/wapManage";
	}

	/**
	 * Declared as an inner, non-static class, unlike its siblings. Its String fields are
	 * compile-time constants, which Java allows inside inner classes, so they are read as
	 * API.Find.find_index without any instance.
	 */
	public class  Find{
		public static final String find_index = basePre + "mag/find/v1/find/cityLifeList";
		public static final String find_act_list = basePre + "mag/activity/v1/activity/activityList";
		public static final String find_act_all_list = basePre + "mag/activity/v1/activity/activityListAll";
	}
	/**
	 * Info article endpoints. PicSlidePlace and list share their paths with Common.ad and
	 * Common.rolling, and channelInfoList and channelInfo are the v1 and v2 of the same channel
	 * path.
	 */
	public static class Info{

		public static final String PicSlidePlace = basePre + "mag/operative/v1/ad/listNotEndByPlace";
		public static final String channelInfoList = basePre + "mag/info/v1/channel/infoListByCatId";
		public static final String channelInfo = basePre + "mag/info/v2/channel/infoListByCatId";
		public static final String channelConfigById = basePre + "mag/info/v2/channel/channelConfigById";
		public static final String catInfo = basePre + "mag/info/v1/info/catInfo";
		public static final String list = basePre + "mag/info/v3/info/infoListByCatId";
		public static final String subjectInfoList = basePre + "mag/info/v1/Info/infoSubject";
		public static final String catNearActivityPage = basePre+"mag/user/v1/User/catNearActivityPage";
		public static final String infoShared = basePre + "mag/info/v1/info/infoShared";
		public static final String getInfoStyleType = basePre + "mag/info/v2/info/getInfoStyleType";
	}
	/**
	 * Forum thread endpoints. threadMultiple, threadTopList and forumConfig are non-final and
	 * initialized with Forum. thread_post and thread_post_v2 are two separate thread-add
	 * endpoints.
	 */
	public static class Forum{
		public static final String thread_list = basePre + "mag/circle/v2/forum/forumView";
		public static String threadMultiple = basePre + "mag/circle/v2/forum/forumViewV2";
		public static String threadTopList = basePre + "mag/circle/v2/forum/forumViewTopList";
		public static final String threadAddColumnInfo = basePre + "mag/circle/v1/forum/threadAddColumnInfoV2";
		public static String forumConfig = basePre + "mag/circle/v2/forum/getCircleCatConfig";
		public static final String thread_post = basePre+"mag/circle/v1/Forum/threadAdd";
		public static final String thread_post_v2 = basePre+"mag/circle/v1/forum/threadAddV2";
		public static final String thread_form_detail = basePre+"mag/circle/v1/forum/forumDetail";
		public static final String forumClassified = basePre + "mag/circle/v1/forum/forumClassified";
		public static final String threadShared = basePre + "mag/circle/v1/forum/threadShared";
		public static final String forumMember = basePre + "mag/circle/v1/forum/forumFansList";
		public static final String contentAddApplaud = basePre + "mag/circle/v1/Forum/contentAddApplaud";
		public static final String contentCancelApplaud = basePre + "mag/circle/v1/Forum/contentCancelApplaud";
		public static final String listSortByFid = basePre + "mag/circle/v1/Forum/listSortByFid";
		public static final String replyAdd = basePre + "mag/circle/v1/Forum/replyAdd";
		public static final String editContent = basePre +"mag/circle/v1/forum/editContent";
		public static final String editThreadDetail = basePre+"mag/circle/v1/forum/editThreadDetail";
		/**
		 * Points at getUploadToken in the shared attachment group, not at a forum path, so it is
		 * separate from the token fields in Common.
		 */
		public static final String getUploadToken = basePre + "core/attachment/attachment/getUploadToken";
	}
	/**
	 * Circle post ("show") endpoints covering posting, viewing, comments, applause, topics,
	 * editing, auditing and role management. Many actions exist as v1, v2 or v3 variants that
	 * coexist as separate fields. Non-final fields such as search or editContent are assigned when
	 * Show is initialized.
	 */
	public static class Show{
		public static final String show_info = basePre+"mag/circle/v1/show/circleView";
		/**
		 * show_post points at the v3 contentAdd path, and contentTextAdd further down points at
		 * the v3 contentTextAddV2 path. They are different add endpoints.
		 */
		public static final String show_post = basePre  + "mag/circle/v3/Show/contentAdd";
		public static final String commentList = basePre+"mag/circle/v1/show/showComment";
		public static final String commentListv2 = basePre+"mag/circle/v2/show/showCommentv2";
		public static final String contentView = basePre+"mag/circle/v1/show/showView";
		/**
		 * contentView uses the v1 showView path and showViewv3 uses the v3 one. Callers choose the
		 * detail format by picking the field.
		 */
		public static final String showViewv3 = basePre+"mag/circle/v3/show/showView";
		public static final String topicAnimateList = basePre+"mag/circle/v1/Show/pageTopicUserList";

		public static final String topicAll = basePre+"mag/circle/v1/show/topicPage";
		//加入帖子搜索
		public static final String circleSearch = basePre+"mag/circle/v1/Show/topicSearch";
		public static final String contentHot = basePre+"mag/circle/v1/show/contentHot";
		public static final String contentTopicHot = basePre+"mag/circle/v1/show/contentTopicHot";
		public static final String contentTopicApplaud = basePre+"mag/circle/v1/Show/contentTopicApplaud";//帖子点赞
		public static final String contentHot2 = basePre+"mag/circle/v1/show/contentHotv2";
		public static final String contentNew = basePre+"mag/circle/v1/show/contentNew";
		public static final String contentNewv3 = basePre+"mag/circle/v1/show/contentNewv3";
		public static final String topicInfo = basePre+"mag/circle/v1/show/topicInfo";
		public static final String topicInfoV2 = basePre+"mag/circle/v1/Show/topicInfov2";
		public static final String showDel = basePre+"mag/circle/v1/Show/showDel";
		public static final String contentTopicNew = basePre+"mag/circle/v1/show/contentTopicNew";
		public static final String contentTopicNewv2 = basePre+"mag/circle/v1/show/contentTopicNewv2";
		public static final String auditComment = basePre +  "mag/circle/v1/show/auditComment";
		public static final String auditContent = basePre  + "mag/circle/v1/show/auditContent";
		/**
		 * circleMember and showMember on the next line build the same URL.
		 */
		public static final String circleMember = basePre + "mag/circle/v1/show/circleUser";
		public static final String showMember = basePre + "mag/circle/v1/show/circleUser";
		public static final String allPraisePerson = basePre + "mag/circle/v1/show/applaudPage";
		/**
		 * commentAdd uses the v2 contentAddComment path, while the applaud and cancel-applaud
		 * comment fields that follow stay on v1.
		 */
		public static final String commentAdd = basePre + "mag/circle/v2/show/contentAddComment";
		public static final String applaudComment = basePre + "mag/circle/v1/show/applaudComment";
		public static final String cancelApplaudComment = basePre + "mag/circle/v1/show/cancelApplaudComment";
		public static final String recommendTopic = basePre+"mag/circle/v1/Show/topicRecommend";
		public static String recommendTopicPage = basePre + "mag/circle/v1/show/topicRecommendPage";
		public static String search = basePre + "mag/circle/v1/show/topicContentSearch";
		public static final String contentVideo = basePre+"mag/circle/v2/show/contentVideo"; //列表页面获取视频播放地址
		public static String showContentAssistanceList = basePre + "mag/circle/v1/showTopicTask/showContentAssistanceList";



		public static final String contentUser = basePre+"mag/circle/v1/show/contentUser";
		public static final String circleInfo = basePre+"mag/circle/v1/show/circleInfo";
		public static final String circleInfo2 = basePre+"mag/circle/v2/show/circleInfoV2";
		public static String editContent = basePre + "mag/circle/v1/show/editContent";
		public static String editContentDetail = basePre + "mag/circle/v1/show/editContentDetail";
		public static String attachDownload = basePre + "mag/circle/v1/show/attachDownload";
		public static String editContentSelect = basePre + "mag/circle/v1/circle/editContentSelect";
		/**
		 * setTop and cancelTop go to the pc pcComment path, while videosetTop and videocancelTop
		 * go to the circle comment path. The two pairs pin comments in different modules.
		 */
		public static String cancelTop = basePre + "mag/pc/v1/pcComment/cancelTop";
		public static String setTop = basePre + "mag/pc/v1/pcComment/setTop";
		public static String videosetTop = basePre + "mag/circle/v1/comment/setTop";
		public static String videocancelTop = basePre + "mag/circle/v1/comment/cancelTop";
		/**
		 * cancelApplaud and addApplaud further down are the applaud pair for a post.
		 * contentTopicApplaud above is a separate topic-level applaud.
		 */
		public static final String cancelApplaud = basePre + "mag/circle/v1/show/contentCancelApplaud";
		public static final String cancelAttention = basePre + "mag/circle/v1/show/circleCancleAttention";
		public static final String circleAttention = basePre + "mag/circle/v1/show/circleAttention";
		public static String getContentPrivacy = basePre + "mag/circle/v1/show/getContentPrivacy";
		public static String goodsSearch = basePre+"mag/index/v2/MagShop/goodsSearch";
		public static String getRecommendGoods = basePre+"mag/index/v1/MagShop/getRecommendGoods";
		public static final String addApplaud = basePre + "mag/circle/v1/show/contentAddApplaud";
		public static String allTopic = basePre+"mag/circle/v1/show/allTopic";
		public static String allTopicSearch = basePre+"mag/circle/v1/show/allTopicSearch";
		public static String myTopic = basePre+"mag/circle/v1/show/myTopic";
		public static String userTopic = basePre+"mag/circle/v1/show/userTopic";

		public static String myAuditContent = basePre + "mag/user/v1/User/myAuditContent";
		public static String myAuditedContent = basePre + "mag/user/v1/user/myAuditedContent";
		/**
		 * Final constant for deleting a comment on the circle Show path, separate from
		 * Video.deleteComment and Gallery.deleteComment.
		 */
		public static final String deleteComment = basePre + "mag/circle/v1/Show/commentDelete";

		public static final String contentFriend = basePre + "mag/circle/v2/show/contentFriend";


		//评论
		public static final String replyScoreDetail = basePre+ "mag/circle/v2/show/replyScoreDetail";

		public static final String contentPic = basePre+"mag/circle/v1/show/contentPic";

		public static String buyAttach = basePre + "mag/circle/v1/show/buyAttach";

		public static String articlePublish = basePre + "mag/circle/v3/show/articlePublish";
		public static String cancelDivinityComment = basePre + "mag/circle/v2/show/cancelDivinityComment";
		public static String setDivinityComment = basePre + "mag/circle/v2/show/setDivinityComment";
		/**
		 * Uses the v2 editTextContent path. editTextContent further down holds the v1 variant
		 * under a different field name.
		 */
		public static String editTextContentForSecondPost = basePre + "mag/circle/v2/show/editTextContent";

		public static String circleTypeClass = basePre + "mag/circle/v2/Show/getCircleClass";

		public static String articlePublishGet = basePre+"mag/circle/v1/show/articlePublishGet";
		public static String contentTopicAssistanceHot = basePre+"mag/circle/v1/show/contentTopicAssistanceHot";

		public static String circleConfig = basePre + "mag/circle/v1/show/getCircleCatConfig";
		public static String limitCommentHot = basePre + "mag/circle/v2/show/limitCommentHot";

		public static String dictRolecreateRole = basePre + "/mag/user/v1/dictRole/createRole";
		public static String dictRoleeditRole = basePre + "/mag/user/v1/dictRole/editRole";
		public static String dictRoleownRoleList = basePre + "/mag/user/v1/dictRole/ownRoleList";
		public static String dictRoleremoveRole = basePre + "/mag/user/v1/dictRole/removeRole";
		public static String dictRoleroleList = basePre + "/mag/user/v1/dictRole/roleList";
		public static String dictRoleboxList = basePre + "/mag/user/v1/dictRole/boxList";
		public static String dictRolegroupList = basePre + "/mag/user/v1/dictRole/groupList";
		public static String dictRoleAvatarList = basePre + "/mag/user/v1/dictRole/avatarList";

		public static String topicBaseAssist = basePre + "mag/circle/v1/showTopicTask/assistance";
		public static String editTextContent = basePre + "/mag/circle/v1/show/editTextContent";
		public static String editLongTextDetail = basePre + "mag/circle/v2/show/editLongTextDetail";
		public static String showListVideo = basePre + "mag/circle/v2/show/listVideo";
		/**
		 * Carries mag_hide_more=1 in its query already, so extra parameters start with "&".
		 */
		public static String pcPosterArticle = basePre + "posterArticle/scanQrcode?mag_hide_more=1";
		public static final String contentTextAdd = basePre + "mag/circle/v3/show/contentTextAddV2";
		public static String goldAssistanceWap = basePre + "mag/circle/v1/showTopicTask/goldAssistanceView";
		public static String getVestList = basePre + "mag/user/v1/publicVest/getVestList";
		/**
		 * commentDetail points at the v2 showReplyList path, while replyScoreDetail above is the
		 * v2 reply-score endpoint.
		 */
		public static String commentDetail = basePre + "mag/circle/v2/show/showReplyList";

		public static String buyContent = basePre + "mag/circle/v1/show/buyContent";
		public static String showShared = basePre + "mag/circle/v2/show/showShared";

		public static String getForwardTurn = basePre + "/mag/circle/v2/show/getForwardTurn";
		public static String showTopicTaskList = basePre + "mag/circle/v1/showTopicTask/showTopicTaskList";
		public static String batchCreateRole = basePre + "/mag/user/v1/dictRole/batchCreateRole";

		public static String articlePublishPreview = basePre+"mag/circle/v1/show/articlePublishPreview";



		public static String previewDetail = basePre+"mag/circle/v1/show/previewDetail";


		/**
		 * Holds the same path as User.getVestUserList.
		 */
		public static String getVestUserList = basePre + "mag/user/v1/AdminUser/getVestUserList";

		public static String appContentTurnLink = basePre + "mag/circle/v1/showContentFeeds/appContentTurnLink";
	}

	/**
	 * Circle listing, grouping, tree, feed, vote and attention endpoints. contentNew here is the
	 * v2 show path, unlike Show.contentNew, which uses the v1 path.
	 */
	public static class Circle{
		public static final String circleHotList = basePre + "mag/circle/v1/circle/circleHotList";
		public static final String circleNewList = basePre + "mag/circle/v1/circle/circleNewList";
		public static final String circleRecommend = basePre + "mag/circle/v1/circle/circleRecommend";
		public static final String circleGroup = basePre + "mag/circle/v1/circle/circleGroup";
		public static final String circleTreeGroup = basePre + "mag/circle/v2/circle/circleGroup";
		public static final String circleNormalList = basePre + "mag/circle/v1/circle/circleList";
		public static final String circleClassifyList = basePre + "mag/circle/v1/circle/circleClassifyList";
		public static final String circleSearch = basePre + "mag/circle/v1/circle/circleSearch";
		/**
		 * Holds the same path as circleNewList above.
		 */
		public static final String searchCircle = basePre + "mag/circle/v1/circle/circleNewList";
		public static final String userCircleList = basePre + "mag/circle/v1/circle/userCircleList";
		public static final String contentNew = basePre + "mag/circle/v2/show/contentNew";
		/**
		 * A full literal with its own scheme and host, not built from basePre, so changing basePre
		 * leaves it untouched.
		 */
		public static final String contentUser = "http://legacy.site.example/mag/circle/v1/show/contentUser";
		public static final String groupJoinedList = basePre + "mag/circle/v1/circle/myCircleList"; //加入了的圈子


		public static final String circleTree = basePre + "mag/circle/v1/Circle/circleTree";  //圈子树
		public static final String circleTreeListGroup = basePre + "mag/circle/v2/circle/circleListByGroup";  //圈子树分组列表
		public static final String index = basePre + "mag/circle/v1/circle/CircleIndex";  //圈子页
		public static final String uploadPicNew = basePre + "core/attachment/attachment/uploadPicNew";  //图片上传
		public static final String uploadVoice = basePre + "core/attachment/attachment/uploadVoice";  //音频上传

		public static final String localCircle = basePre + "mag/circle/v2/show/localCircle";

		/*帖子列表等*/
		/*列表的 tab */
		public static final String feedscatList = basePre + "mag/circle/v1/showContentFeeds/catList";
		public static final String showContentFeeds = basePre + "mag/circle/v1/showContentFeeds/page";
		// 空间图库
		public static final String picSet = basePre + "mag/circle/v1/circle/picSet";
		//谷歌地图的搜索
		public static final String searchForGoogle = "https://maps.googleapis.com/maps/api/place/nearbysearch/json";
		/**
		 * This and searchForGoogle above are absolute Places Web Service URLs independent of
		 * basePre: nearbysearch searches around a location and textsearch searches by a text
		 * query.
		 */
		public static final String searchPositionForGoogle = "https://maps.googleapis.com/maps/api/place/textsearch/json";


		public static String allCircle = basePre + "mag/circle/v1/circle/allCircleList";
		public static final String toTopMyCircle = basePre + "mag/circle/v1/circle/toTopMyCircle";

		public static final String searchCircleInfo = basePre + "mag/circle/v1/Circle/seekCircle";

		public static final String userCommentPrivacy = basePre + "mag/circle/v1/show/userCommentPrivacy";

		/**
		 * This field and attentionForTopic on the next line are the follow/unfollow pair for
		 * topics. Circle-level follow uses Show.circleAttention and Show.cancelAttention.
		 */
		public static final String cancelAttentionForTopic = basePre + "mag/circle/v1/show/cancelAttentionForTopic";//取消关注
		public static final String attentionForTopic = basePre + "mag/circle/v1/show/attentionForTopic";//关注

		public static final String listReadTaskRule = basePre + "mag/circle/v1/redPacketShare/listReadTaskRule";  //看圈红包

		/*投票*/
		public static final String addVote= basePre + "mag/circle/v1/show/addVote";
		/**
		 * Pairs with addVote above. One records a vote and this one reads which users chose an
		 * option.
		 */
		public static final String getVoteOptionUser=basePre + "mag/circle/v1/show/getOptionUser";
		
		public static final String newCardActivityPage = basePre + "mag/circle/v1/circle/newCardActivityPage";

		public static final String pageAllContent = basePre + "mag/circle/v1/circle/pageAllContent";
	}
	/**
	 * Collection endpoints. selectCollection builds the same URL as myCollectList. Most fields
	 * here are non-final and initialized with Collection, while the five final ones are
	 * compile-time constants.
	 */
	public static class Collection{
		public static String userContentList  = basePre + "mag/circle/v1/collect/userContentList";
		public static final String myCollectList  = basePre + "mag/circle/v1/collect/myCollectList";
		public static final String subscribe  = basePre + "mag/circle/v1/collect/subscribe";
		public static final String collectDetail  = basePre + "mag/circle/v1/collect/collectDetail";
		public static final String collectContentPage  = basePre + "mag/circle/v1/collect/collectContentPage";
		public static String mySubCollectList  = basePre + "mag/circle/v1/collect/mySubCollectList";
		public static String createCollect  = basePre + "mag/circle/v1/collect/createCollect";
		public static String editCollect  = basePre + "mag/circle/v1/collect/editCollect";
		public static String collectDelete  = basePre + "mag/circle/v1/collect/collectDelete";
		public static String setCollectPrice  = basePre + "mag/circle/v1/collect/setCollectPrice";
		public static String selectCollection  = basePre + "mag/circle/v1/collect/myCollectList";
		public static String addCollectContent  = basePre + "mag/circle/v1/collect/addCollectContent";
		public static String removeCollectContent  = basePre + "/mag/circle/v1/collect/removeCollectContent";
		public static String getContentNextPage  = basePre + "mag/circle/v1/collect/getContentNextPage";
		/**
		 * Shares the setOrder name with User.setOrder but points at the collect path.
		 */
		public static String setOrder  = basePre+ "mag/circle/v1/collect/setOrder";
		public static String serialOrFinish  = basePre + "mag/circle/v1/collect/serialOrFinish";
	}
	/**
	 * Merchant endpoints. All are non-final and built from basePre when Business is initialized.
	 * businessFans uses a circle path rather than a Merchant one.
	 */
	public static class Business {
		public static String businessHomePage = basePre + "mag/user/v1/Merchant/businessHome";
		public static String businessStore = basePre+ "mag/user/v1/Merchant/businessShopsAddress";
		public static String businessFans = basePre + "mag/circle/v1/circle/fansPage";
		public static String businessPhoto = basePre + "mag/user/v1/Merchant/businessPhotoAlbum";
		public static String businessCircle = basePre + "mag/user/v1/Merchant/businessCircleList";
		public static String businessAllBusiness = basePre + "mag/user/v1/Merchant/businessList";
		public static String businessAllCoupon = basePre + "mag/user/v1/Merchant/couponList";
		public static String merchantCircleHome = basePre + "mag/user/v1/Merchant/businessCircleHome";
		public static String getAllClassification = basePre + "mag/user/v1/Merchant/getAllClassification";
		public static String addManager = basePre + "mag/user/v1/Merchant/addManager";
		public static String delManager = basePre + "mag/user/v1/Merchant/delManager";
		public static String delBusinessFans = basePre + "mag/user/v1/Merchant/delCircleFans";

	}
	/**
	 * Absolute URLs on an external sign-on host, not derived from basePre. All three are
	 * non-final.
	 */
	public static class YouZan {
		public static String loginYouZan = "https://uic.youzan.com/sso/open/login";
		public static String loginOutYouZan = "https://uic.youzan.com/sso/open/logout";
		public static String initToken = "https://uic.youzan.com/sso/open/initToken";
	}

	/**
	 * Punch-card endpoints under circle PunchCard. All are final compile-time constants, so
	 * reading them never initializes Clock.
	 */
	public static class Clock{
		public static final String clockRing = basePre+"mag/circle/v1/PunchCard/circleInfo";
		public static final String getTaskLists = basePre+"mag/circle/v1/PunchCard/getTaskList";
		public static final String clockIncontentList = basePre+"mag/circle/v1/PunchCard/contentView";
		public static final String habitRank =basePre+"mag/circle/v1/PunchCard/habitAllRank";
		public static final String taskRank =basePre+"mag/circle/v1/PunchCard/taskRank";

		public static final String clockIncontentNew =basePre+"mag/circle/v1/PunchCard/contentNew";
		public static final String clockIncontentHot =basePre+"mag/circle/v1/PunchCard/contentHot";
		public static final String punchCard =basePre+"mag/circle/v1/PunchCard/addPunchCardRecord";
		public static final String contentAdd =basePre+"mag/circle/v1/PunchCard/contentAdd";
		public static final String contentDel =basePre+"mag/circle/v1/PunchCard/contentDel";
		public static final String clockInAddComment = basePre+"mag/circle/v1/PunchCard/contentAddComment";
		public static final String clockInshowComment = basePre+"mag/circle/v1/PunchCard/showComment";
		public static final String clockInapplaudComment = basePre+"mag/circle/v1/PunchCard/applaudComment";
		public static final String clockIncancelapplaudComment = basePre+"mag/circle/v1/PunchCard/cancelApplaudComment";
		public static final String clockIncommentDel = basePre+"mag/circle/v1/PunchCard/commentDelete";
		public static final String clockInAddApplaud = basePre+"mag/circle/v1/PunchCard/contentAddApplaud";
		public static final String clockInCancelApplaud = basePre+"mag/circle/v1/PunchCard/contentCancelApplaud";
	}
	/**
	 * Friend, private message, notification, blacklist and group-chat endpoints. sendMsg through
	 * msgHistory are built from the app_code string resource when Chat is initialized, so Ioc must
	 * already hold the application context. Those fields are not compile-time constants, so
	 * reading any of them, or any non-final field here, triggers that initialization.
	 */
	public static class Chat{

		public static final String loadUsers = basePre + "mag/user/v1/User/LoadUsers";
		public static final String myFriend = basePre + "mag/user/v1/UserRelation/listMyFriend";
		public static final String applyAgree = basePre + "mag/user/v1/UserRelation/applyAgree";
		public static final String delFriendApply = basePre + "mag/user/v1/UserRelation/delFriendApply";
		public static final String nearByList = basePre + "mag/user/v1/UserNotify/userNearbyList";
		public static final String nearByDynamic = basePre + "mag/user/v1/User/userNearActivityPage";
		public static final String listFriend = basePre + "mag/user/v1/UserRelation/listFriendApply";


		//letter
		public static final String letterMessage = basePre + "mag/user/v1/UserNotify/userMessageList";
		public static final String letterDelete = basePre + "mag/user/v1/UserNotify/userMessageDelUser";
		public static final String exitLocation = basePre + "mag/user/v1/UserNotify/clearLocation";
		public static final String searchIndex = basePre + "mag/user/v1/UserNotify/searchIndex";
		//message
		public static final String userSearch = basePre + "mag/user/v1/User/userSearch";
		public static final String fansList = basePre + "mag/user/v1/UserNotify/myFansList";
		public static final String followList = basePre + "mag/user/v1/UserNotify/MyFollowsList";
		public static final String remindList = basePre + "mag/user/v1/UserNotify/remindList";
		public static final String serviceChat = basePre + "mag/user/v1/UserNotify/cmsServiceChat";
		public static final String serviceChatPage = basePre + "mag/user/v1/UserNotify/cmsServiceChatPage";
		public static final String visitor = basePre + "mag/user/v1/User/listUserVisitor";

		public static final String messageIndex = basePre + "mag/user/v3/UserNotify/userNotifyIndex";
		/**
		 * Holds the same path as User.addUserToBlack. blackAlls and blackDelete nearby complete
		 * the blacklist group.
		 */
		public static final String blackAdd = basePre + "mag/user/v1/User/blackAdd";

		public static final String sendMessage = basePre + "mag/user/v1/UserNotify/userMessageSendMsg";
		public static final String blackAlls = basePre + "mag/user/v1/User/blacks";
		public static final String blackDelete = basePre + "mag/user/v1/User/blackDelete";
		public static final String userMsgList = basePre + "mag/user/v1/UserNotify/userMessageGroupList";
		public static final String syncChatInfor = basePre + "mag/easemob/ChatGroups/updateUserInfo";
		public static final String notifyList = basePre + "mag/user/v3/UserNotify/notifyList";

		//群聊
		public static final String groupListV2 = basePre + "mag/easemob/ChatGroups/listJoinedChatGroupsv2";
		public static final String groupList = basePre + "mag/easemob/ChatGroups/listJoinedChatGroups";
		public static final String groupMembers = basePre + "mag/easemob/ChatGroups/pageChatGroupUserv2";
		public static final String groupDetail = basePre + "mag/easemob/ChatGroups/getChatGroupInfo";
		public static final String groupContent = basePre + "mag/easemob/ChatGroups/getChatGroupAnnouncement";
		public static final String groupAvatar = basePre + "mag/easemob/ChatGroups/getChatGroupPic";
		public static final String groupBlackList = basePre + "mag/easemob/ChatGroups/listChatGroupBlocksUserv2";
		public static final String groupBlackRemove = basePre + "mag/easemob/ChatGroups/deleteBlocksUser";
		public static final String groupBlackAdd = basePre + "mag/easemob/ChatGroups/addBlocksUser";
		public static final String groupAnnouncementSend = basePre + "mag/easemob/ChatGroups/publicAnnouncement";

		public static final String pageApplyJoinMember =  basePre+"mag/easemob/ChatGroups/pageApplyJoinMember";

		public static final String agreedApplyJoinMember =  basePre +"mag/easemob/ChatGroups/agreedApplyJoinMember";


		public static final String deleteApplyJoinMember =  basePre +"mag/easemob/ChatGroups/deleteApplyJoinMember";;

		public static final String addGroupsManager =  basePre +"mag/easemob/ChatGroups/addGroupsManager";
		public static final String removeGroupsManager =    basePre + "mag/easemob/ChatGroups/removeGroupsManager";


		/**
		 * The host is the app_code resource followed by a fixed chat domain, so it varies with
		 * that resource. The five message endpoints differ only in their path.
		 */
		public static final String sendMsg = "https://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.im.example/msg/sendMsg";
		public static final String unReadMsg = "https://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.im.example/msg/unReadMsg";
		public static final String groupMsgCount = "https://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.im.example/msg/groupMsgCount";
		public static final String groupMsg = "https://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.im.example/msg/groupMsg";
		public static final String msgHistory = "https://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.im.example/msg/msgHistory";

		/**
		 * The group-management fields from here to editOrCreateChatGroup are non-final, except
		 * userOwnGroup, getGroupsManagerInfo and updateGroupsAuditStatus.
		 */
		public static String applyChatGroup = basePre + "mag/easemob/ChatGroups/userApply";

		public static String createGroup = basePre + "mag/easemob/ChatGroups/createChatGroup";

		public static String dismissGroups = basePre + "mag/easemob/ChatGroups/dismissGroups";

		public static String quitGroups = basePre + "mag/easemob/ChatGroups/quitGroups";

		public static String removeGroupsUser = basePre + "mag/easemob/ChatGroups/removeGroupsUser";

		public static String removeChatGroup = basePre + "mag/easemob/ChatGroups/removeChatGroup";

		public static String getGroupAudit = basePre + "mag/easemob/ChatGroups/getChatGroupAudit";

		public static final String userOwnGroup = basePre + "mag/easemob/ChatGroups/userOwnGroup";

		public static final String getGroupsManagerInfo = basePre + "mag/easemob/ChatGroups/getGroupsManagerInfo";

		public static final String updateGroupsAuditStatus = basePre + "mag/easemob/ChatGroups/updateGroupsAuditStatus";

		public static String chatRoomList =  basePre + "mag/easemob/ChatGroups/chatRoomSearch";

		public static String editOrCreateChatGroup = basePre + "mag/easemob/ChatGroups/editOrCreateChatGroup";

		public static final String assistant = basePre + "mag/operative/v1/assistant/pullAssistantMsg";


		/**
		 * Points at the v3 user fan list, separate from fansList above, which uses the v1
		 * UserNotify path.
		 */
		public static final String userFansList = basePre + "mag/user/v3/user/userFansList";
		public static final String userFollowList = basePre + "mag/user/v3/user/userFollowList";

		/**
		 * oldassistant pulls the older assistant messages and assistant above pulls the current
		 * ones. communityHistory further down uses a third, history path.
		 */
		public static final String oldassistant= basePre + "mag/operative/v1/assistant/pullOldAssistantMsg";

		public static String customMenu= basePre + "mag/operative/v1/assistant/assistantMenu";

		public static String getChatGroupInfo = basePre + "mag/easemob/v2/ChatGroups/chatGroupInfo";

		public static String checkCreateGroup = basePre + "mag/easemob/ChatGroups/checkInfo";

		public static String getUserAliImConversationList = basePre + "mag/user/v1/userNotify/getUserAliImConversationList";
		public static String assistantDetailInfo = basePre + "mag/operative/v1/assistant/assistantDetail";
		public static String communityHistory = basePre + "mag/operative/v1/assistant/listHistoryAssistantMsg";
		public static String checkUserApply = basePre + "mag/easemob/v2/ChatGroups/checkUserApply";
		/**
		 * noDisturb and noDisturbGroup on the next line are separate do-not-disturb endpoints.
		 */
		public static String noDisturb = basePre + "mag/easemob/chatGroups/noDisturb";
		public static String noDisturbGroup = basePre + "mag/easemob/chatGroups/noDisturbGroup";

		/**
		 * historyNotifyList uses the v3 oldNotifyList path, while deleteNotify and deleteAllNotify
		 * use v1 userNotify paths.
		 */
		public static String historyNotifyList = basePre+"mag/user/v3/userNotify/oldNotifyList";
		public static String deleteNotify = basePre+"mag/user/v1/userNotify/delUserNotify";
		public static String deleteAllNotify = basePre+"mag/user/v1/userNotify/delAllUserNotify";

		public static String getChatKeyWords= basePre+"mag/index/v2/index/getChatKeyWords";

		public static String chatRecod = basePre +"/mag/user/v3/userNotify/pullMagPersonalChatRecode";

		public static String mineEmotionPackagePage = basePre+"/mag/user/v1/userEmotionPackage/mineEmotionPackagePage";
		public static String addEmotionPackage = basePre+"/mag/user/v1/userEmotionPackage/addEmotionPackage";
		public static String updateEmotionPackage = basePre+"/mag/user/v1/userEmotionPackage/updateEmotionPackage";
	}

	//约会
	public static class MakeFriends {
		public static String makeFriendsIndex =  "https://app.site.example/mag/addon/v1/friend/index";
		public static String makeFriendsList = "https://app.site.example/mag/addon/v1/friend/getMatchingFriends";
		public static String makeFriendsHiUser = "https://app.site.example/mag/addon/v1/friend/getHiUser";
		public static String makeFriendsSaveLike = "https://app.site.example/mag/addon/v1/friend/saveLike";
		public static String makeFriendsPayHiPair = "https://app.site.example/mag/addon/v1/friend/payHiPair";
	}
	/**
	 * Each URL is SiteConfig.make_friends_domain plus a path, with every field looking SiteConfig
	 * up through Ioc when this class is first initialized. The concatenation adds no separator, so
	 * the domain must end with "/". The strings are built once, so later changes to SiteConfig do
	 * not show up here unless a field is reassigned.
	 */
	public static class MemberMakeFriends {
		public static String cardList = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/cardList";  //首页
		public static String queryConditions = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/queryConditions";  //筛选
		public static String makeFriendInfo = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/makeFriendInfo";  //交友信息
		public static String saveMakeFriendInfo = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/saveMakeFriendInfo";  //保存交友条件
		public static String savePrivacySet = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/savePrivacySet";  //保存隐私设置
		public static String listLikeMe= Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/listLikeMe";
		public static String listMyLike= Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/listMyLike";
		public static String listMatching= Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/listMatching";
		public static String toEncounterOperation = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/toEncounterOperation";
		public static String cancelLike = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/cancelLike";
		public static String cancelMatching = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/cancelMatching";
		/**
		 * The only final field in this class. It is still not a compile-time constant, because its
		 * value comes from SiteConfig at run time.
		 */
		public static final String makeFriendsHomepage = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/makeFriendsHomepage";
		public static String makeFriendList = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/makeFriendsList";
		public static String makeFriendsStyleList = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/makeFriendsStyleList";
		public static String latelyOnline = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/listLatelyOnline";
		/**
		 * Uses the api/pay path on the same domain, while every other field here uses api/meet.
		 */
		public static String meetPay = Ioc.get(SiteConfig.class).make_friends_domain+"api/pay/v1/payForSee";
		public static String remindUserPerfectInfo = Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/remindUserPerfectInfo";
	}


	/**
	 * Picture-gallery endpoints under info pics. Their comment and applaud actions are separate
	 * from the same-named ones in Video, Show and Clock.
	 */
	public static class Gallery{
		public static final String contentAddApplaud = basePre + "mag/info/v1/pics/contentAddApplaud";
		public static String contentCancelApplaud = basePre + "mag/info/v1/pics/contentCancelApplaud";////取消点赞
		public static String applaudComment = basePre + "mag/info/v1/pics/applaudComment";//点赞评论
		public static String cancelApplaudComment = basePre + "mag/info/v1/pics/cancelApplaudComment";//取消点赞评论
		public static String contentAddComment = basePre + "mag/info/v1/pics/contentAddComment";//评论
		public static String replayList = basePre + "mag/info/v1/pics/replyList";
		public static final String picsDetail = basePre + "mag/info/v1/pics/picsDetail";
		public static final String relatedPicList = basePre + "mag/info/v1/pics/relatedPicList";
		public static final String commentListv2 = basePre + "mag/info/v1/pics/showCommentv2";
		public static final String picColumn = basePre + "mag/info/v1/pics/columnDetail";
		public static final String albumDetail = basePre + "mag/info/v1/pics/albumDetail";
		public static final String albumList = basePre + "mag/info/v1/pics/albumList";
		public static String limitCommentHot = basePre + "mag/info/v1/pics/limitCommentHot";
		public static String deleteComment = basePre + "mag/info/v1/pics/commentDelete";
	}
	/**
	 * xygCircleHome is built from basePre, while xygNearByStore is an absolute URL on a partner
	 * host.
	 */
	public static class XinYueGou{
		public static String xygCircleHome = basePre + "mag/xyg/v1/xyg/xygCircleHome";

		public static String xygNearByStore = "https://store.partner.example/application/mallApi/majia/nearByStore.php";
	}
	/**
	 * The only field here, delAttachment, points at the circle forum path.
	 */
	public static class Download {
		public static String delAttachment = basePre + "mag/circle/v1/forum/delAttachment";
	}
	/**
	 * Paid-column endpoints built from SiteConfig.pay_column_domain when this class is
	 * initialized, with no separator added, so that domain must end with "/". recharge is the one
	 * field built from basePre instead.
	 */
	public static class SpecialColumn{
		public static String getColumnInfo = Ioc.get(SiteConfig.class).pay_column_domain+"api/v2/column/getColumnInfo";
		public static String pageContent = Ioc.get(SiteConfig.class).pay_column_domain+"api/content/v1/pageContent";
		public static String buyColumn = Ioc.get(SiteConfig.class).pay_column_domain+"api/column/v1/buyColumn";
		public static String buyContent = Ioc.get(SiteConfig.class).pay_column_domain+"api/content/v1/buyContent";
		public static String recharge = basePre+"mag/user/v1/virtualCurrency/budgetRecharge";
		public static String pageBuyColumn = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/pageBuyColumn"; //专栏购买列表
		public static String pageBuyContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/pageBuyContent"; //文章购买列表
		public static String contentView = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v2/contentView";     //文章详情
		public static String replyList = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/replyList";         //评论列表
		public static String commentList = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentList";        //评论列表
		public static String applaud = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/applaud/applaud";        //点赞
		public static String cancelApplaud = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/applaud/cancelApplaud"; //取消点赞
		public static String commentReply= Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentReply"; //评论回复
		public static String commentDelete= Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentDelete"; //删除评论
		public static String redeemUrl= Ioc.get(SiteConfig.class).pay_column_domain + "api/redeem/redeemUrl"; //兑换码兑换
		public static String categoryColumn= Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/listPage"; //分类栏目
		public static String videoContentView= Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v2/videoContentView"; //视频专栏
	}

	/**
	 * People-search and visitor endpoints. The filter and page-config fields use findUser v1, and
	 * the visitor fields use User v3.
	 */
	public static class FindPeople{
		public static String findUserFilter = basePre + "mag/user/v1/findUser/findUserFilter"; // 找人的筛选
		public static String loadPageConfig = basePre + "mag/user/v1/findUser/loadPageConfig";
		public static String findUserPage =  basePre + "mag/user/v1/findUser/findUserPage"; // 找人page
		public static String myViewUser = basePre + "mag/user/v3/User/myViewUser"; //我看过的人
		public static String myVisitor = basePre + "mag/user/v3/User/myVisitor"; //看过我的人
		public static String setInvisitble = basePre + "mag/user/v3/User/setInvisitble";
		public static String setMyVisitorInvisible = basePre + "mag/user/v3/User/setMyVisitorInvisible"; //我的访客权限
		public static String exposeUser = basePre + "mag/user/v3/User/exposeUser";
	}
	/**
	 * Event keys passed around as plain strings. Many values equal their field name, but several
	 * do not: applyAddGroup is "apply_add_group", ciccleTree is "circle_tree_change" and signOut
	 * is "sign_out". Code that compares events must use the constant's value, not the field name.
	 */
	public static class Event {
		/**
		 * Has the same value as find_page_change further down, so wherever the string is compared
		 * the two constants are interchangeable.
		 */
		public static final String index_page_change = "index_page_change";
		public static final String index_fragment_change = "index_fragment_change";
		public static final String pic_captcha_success = "pic_captcha_success";
		public static final String unFullScreen = "unFullScreen";
		public static final String FullScreen = "FullScreen";
		public static final String common_web_destory = "common_web_destory";
		public static final String clockInContentDetail = "clockInContentDetail";
		public static final String clockInRemind = "clockInRemind";
		public static final String clockInSuccess = "clockInSuccess";
		public static final String updateUI = "updateUI";
		public static final String chat_login_sucess = "chat_login_sucess";
		public static final String chat_account_Conflict = "chat_account_Conflict";
		public static final String send_card_success_close = "send_card_success_close";
		public static final String send_card_success = "send_card_success";
		public static final String clickAll = "clickAll";
		public static final String pauseMusic = "pauseMusic";
		public static final String playMusic = "playMusic";
		public static final String isMediaPlayer = "isMediaPlayer";
		public static final String recordOk = "recordOk";
		public static final String finish = "finish";
		public static final String loactionsRank = "loactionsRank";
		public static final String post_state_change = "post_state_change";
		public static final String switchAcccount = "switchAcccount";
		public static final String FACH_ORDER_CHANGE = "FACH_ORDER_CHANGE";
		public static final String FACH_Add_CHANGE = "FACH_Add_CHANGE";
		public static final String remark_name_change = "remark_name_change";
		public static final String protect_eye_mode_change = "protect_eye_mode_change";
		public static final String chat_msg_come = "chat_msg_come";
		/**
		 * Separate from switchAcccount and addAccount. The three are distinct keys.
		 */
		public static final String switchAccountNumber = "switchAccountNumber";
		public static final String show_post = "show_post";
		public static final String agreeOrdelApply = "agreeOrdelApply";
		public static final String applyAddGroup = "apply_add_group";
		public static final String commentReward = "commentReward";
		public static final String showInfo = "showInfo";
		public static final String circle_join_change = "circle_join_change";
		public static final String circle_look_pic = "circle_look_pic";
		public static final String refresh_msg_count = "refresh_msg_count";
		public static final String paySuccess = "paySuccess";
		//圈子树状态变更
		public static final String ciccleTree = "circle_tree_change";
		public static final String threadPost = "threadPost";
		public static final String shareChat = "shareChat";
		public static final String removeGroup = "removeGroup";
		public static final String loaction = "loaction";
		public static final String payVerify = "payVerify";
		public static final String notification_next = "notification_next";
		public static final String SELECT_TAG_COUNT = "select_tag_count";
		public static final String loactionsIndex = "loactionsIndex";
		public static final String refresh_dynamic_userhome = "refresh_dynamic_userhome";
		public static final String collect = "collect";
		public static final String isInterceptBack = "isInterceptBack";
		public static final String businessManagerChange = "businessManagerChange";
		public static final String login_main_index = "login_main_index";
		public static final String loginSuccess = "loginSuccess";
		public static final String loginOut = "loginOut";
		public static final String setting_font = "setting_font";
		public static final String update_vote = "update_vote";
		public static final String user_tools_change = "user_tools_change";
		//评论删除成功
		public static final String comment_delete = "comment_delete";
		/**
		 * 添加管理员
		 */
		public static final String add_group_manager = "add_group_manager";
		//登出
		public static final String signOut = "sign_out";
		public static final String SEND_GIFT = "SEND_GIFT";
		public static final String addAccount = "addAccount";
		public static final String youzanLoginSuccess = "youzanLoginSuccess";

		/**
		 * The service start and close keys are lower-case values that do not follow their field
		 * names, and the close value drops the "close" prefix. Example: CLOSEAudioService is
		 * "audioservice" and CLOSE_VoicePlayback_Service is "voiceplaybackservice".
		 */
		public static final String STARTAUDIOSERVICE = "startaudioservice";
		public static final String CLOSE_VoicePlayback_Service = "voiceplaybackservice";
		public static final String CLOSEAudioService = "audioservice";
		public static final String STARTFLOATVIEWSERVICE = "startfloatviewservice";
		public static final String CLOSEFloatViewService = "closefloatviewservice";


		//群主修改群信息后，群组内以及聊天界面当前数据值更新
		public static final String updateGroup = "updateGroup";
		public static final String changeUserHead = "changeUserHead";

		//地图上的动弹
		public static final String nearPost = "near_post";
		//首页切换tab
		public static final String find_page_change = "index_page_change";
		//修改登录密码
		public static final String change_pwd = "change_pwd";
		//私聊去掉消息
		public static String deleteNotify = "deleteNotify";
		//修改签名
		public static final String change_sign = "change_sign";
		//问答投稿花费变更
		public static final String redraw = "redraw";
		//发起公告
		public static final String announcementSend = "announcementSend";
		//解散群
		public static final String dissolveGroup = "dissolveGroup";
		//红包封面刷新
		public static final String RED_PACK_COVER_REFRESh = "red_pack_cover_refresh";
		//找人条件筛选
		public static final String FINDPEOPLE_FILTER = "FINDPEOPLE_FILTER";
		/**
		 * Lower-case value, unlike FINDPEOPLE_FILTER, whose value repeats its upper-case name.
		 */
		public static final String MEET_FILTER = "meet_filter";
	}
}
