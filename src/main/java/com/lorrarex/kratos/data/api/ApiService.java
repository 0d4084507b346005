/*
 * Declares the backend's HTTP endpoints as a Retrofit interface. Retrofit generates the
 * implementation at runtime, and each method returns a Call, or in two cases an RxJava Observable,
 * that performs one request when executed or enqueued. Paths are relative to the Retrofit base
 * URL, except those starting with "/", which resolve from the host root. GET methods put their
 * arguments in the query string through @Query, and @FormUrlEncoded POST methods send @Field
 * arguments as a form body. The configured converter decodes most responses into the
 * BaseSingleResponse, BaseListResponse, BaseMapResponse or BaseResponse wrappers around the model
 * classes; the methods share no state.
 */
package com.lorrarex.kratos.data.api;

import com.lorrarex.kratos.data.api.response.Address;
import com.lorrarex.kratos.data.api.response.Album;
import com.lorrarex.kratos.data.api.response.AliPayCertResponse;
import com.lorrarex.kratos.data.api.response.AllSoundEffects;
import com.lorrarex.kratos.data.api.response.ApplyUserList;
import com.lorrarex.kratos.data.api.response.AttitudeIcon;
import com.lorrarex.kratos.data.api.response.Banner;
import com.lorrarex.kratos.data.api.response.BaseListResponse;
import com.lorrarex.kratos.data.api.response.BaseMapResponse;
import com.lorrarex.kratos.data.api.response.BaseResponse;
import com.lorrarex.kratos.data.api.response.BaseSingleResponse;
import com.lorrarex.kratos.data.api.response.BuyThemeResponse;
import com.lorrarex.kratos.data.api.response.CertConfigResponse;
import com.lorrarex.kratos.data.api.response.CertStateResponse;
import com.lorrarex.kratos.data.api.response.CessionGroupResult;
import com.lorrarex.kratos.data.api.response.ChatFaceItem;
import com.lorrarex.kratos.data.api.response.CheckCreateGroup;
import com.lorrarex.kratos.data.api.response.ClientMenu;
import com.lorrarex.kratos.data.api.response.CommodityCategory;
import com.lorrarex.kratos.data.api.response.ConfigItem;
import com.lorrarex.kratos.data.api.response.CreateGroupResult;
import com.lorrarex.kratos.data.api.response.Currency;
import com.lorrarex.kratos.data.api.response.EditNickRule;
import com.lorrarex.kratos.data.api.response.EmojiEntityResponse;
import com.lorrarex.kratos.data.api.response.EmojiPacketResponse;
import com.lorrarex.kratos.data.api.response.ExploreItem;
import com.lorrarex.kratos.data.api.response.ExploreList;
import com.lorrarex.kratos.data.api.response.ExploreTab;
import com.lorrarex.kratos.data.api.response.ExploreTabs;
import com.lorrarex.kratos.data.api.response.Feed;
import com.lorrarex.kratos.data.api.response.FeedActivity;
import com.lorrarex.kratos.data.api.response.FollowHistory;
import com.lorrarex.kratos.data.api.response.FollowResponse;
import com.lorrarex.kratos.data.api.response.GameData;
import com.lorrarex.kratos.data.api.response.GameWinnerData;
import com.lorrarex.kratos.data.api.response.GetDiamondResult;
import com.lorrarex.kratos.data.api.response.Gids;
import com.lorrarex.kratos.data.api.response.GroupInfo;
import com.lorrarex.kratos.data.api.response.GroupMemberList;
import com.lorrarex.kratos.data.api.response.GroupUnReadMessage;
import com.lorrarex.kratos.data.api.response.Groups;
import com.lorrarex.kratos.data.api.response.HandselCount;
import com.lorrarex.kratos.data.api.response.HandselUser;
import com.lorrarex.kratos.data.api.response.HeaderResponse;
import com.lorrarex.kratos.data.api.response.HisLiveCommentAndPropDatas;
import com.lorrarex.kratos.data.api.response.HisLiveVideoDetailResponse;
import com.lorrarex.kratos.data.api.response.HisRoomDetailResponse;
import com.lorrarex.kratos.data.api.response.HomeBanner;
import com.lorrarex.kratos.data.api.response.HotRoomWithBanner;
import com.lorrarex.kratos.data.api.response.InviteGroupResult;
import com.lorrarex.kratos.data.api.response.InviteInfo;
import com.lorrarex.kratos.data.api.response.InviteResponse;
import com.lorrarex.kratos.data.api.response.InviteRule;
import com.lorrarex.kratos.data.api.response.KickMemberFromGroupResponse;
import com.lorrarex.kratos.data.api.response.LaststUnReadMessage;
import com.lorrarex.kratos.data.api.response.LiveCoverResponse;
import com.lorrarex.kratos.data.api.response.LiveDayStatistics;
import com.lorrarex.kratos.data.api.response.LiveDetail;
import com.lorrarex.kratos.data.api.response.LiveGradeResponse;
import com.lorrarex.kratos.data.api.response.LiveStatistics;
import com.lorrarex.kratos.data.api.response.LiveStatisticsDetail;
import com.lorrarex.kratos.data.api.response.LiveStorySetting;
import com.lorrarex.kratos.data.api.response.LiveTaskInfo;
import com.lorrarex.kratos.data.api.response.LiveTheme;
import com.lorrarex.kratos.data.api.response.LiveThemeBanner;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.data.api.response.MaketData;
import com.lorrarex.kratos.data.api.response.MaterialDetailResponse;
import com.lorrarex.kratos.data.api.response.MaterialListResponse;
import com.lorrarex.kratos.data.api.response.MemberList;
import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.data.api.response.MyPageConfig;
import com.lorrarex.kratos.data.api.response.NearbyData;
import com.lorrarex.kratos.data.api.response.NearbyPeopleTagResponse;
import com.lorrarex.kratos.data.api.response.NearbyUsersResponse;
import com.lorrarex.kratos.data.api.response.PayConfig;
import com.lorrarex.kratos.data.api.response.PayInfoResponse;
import com.lorrarex.kratos.data.api.response.PhoneDataH5Response;
import com.lorrarex.kratos.data.api.response.PictureDictResponse;
import com.lorrarex.kratos.data.api.response.PopularUsersResponse;
import com.lorrarex.kratos.data.api.response.PrivacyData;
import com.lorrarex.kratos.data.api.response.PrivateLiveInfoResponse;
import com.lorrarex.kratos.data.api.response.Prop;
import com.lorrarex.kratos.data.api.response.PropsBanner;
import com.lorrarex.kratos.data.api.response.PropsContinousConfigItem;
import com.lorrarex.kratos.data.api.response.PushSetting;
import com.lorrarex.kratos.data.api.response.RecentRoomWithBanner;
import com.lorrarex.kratos.data.api.response.Redeem;
import com.lorrarex.kratos.data.api.response.SearchFriendResponse;
import com.lorrarex.kratos.data.api.response.SensitiveResponse;
import com.lorrarex.kratos.data.api.response.SessionDetail;
import com.lorrarex.kratos.data.api.response.ShareAppResponse;
import com.lorrarex.kratos.data.api.response.ShareLiveResponse;
import com.lorrarex.kratos.data.api.response.ShareLiveResult;
import com.lorrarex.kratos.data.api.response.ShareTargetModel;
import com.lorrarex.kratos.data.api.response.ShortCutWord;
import com.lorrarex.kratos.data.api.response.SignBoxTreasureList;
import com.lorrarex.kratos.data.api.response.SignResponse;
import com.lorrarex.kratos.data.api.response.SigninBoxList;
import com.lorrarex.kratos.data.api.response.SlotListData;
import com.lorrarex.kratos.data.api.response.SongResponse;
import com.lorrarex.kratos.data.api.response.SplashResponse;
import com.lorrarex.kratos.data.api.response.StoryModle;
import com.lorrarex.kratos.data.api.response.SystemIconResponse;
import com.lorrarex.kratos.data.api.response.SystemNoticeData;
import com.lorrarex.kratos.data.api.response.SystemTime;
import com.lorrarex.kratos.data.api.response.TaskInfo;
import com.lorrarex.kratos.data.api.response.TaskItem;
import com.lorrarex.kratos.data.api.response.TopUser;
import com.lorrarex.kratos.data.api.response.UseThemeResponse;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserAccount;
import com.lorrarex.kratos.data.api.response.UserCanSign;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.UserGrade;
import com.lorrarex.kratos.data.api.response.UserPreCreateLiveRoomResponse;
import com.lorrarex.kratos.data.api.response.UserPrivilege;
import com.lorrarex.kratos.data.api.response.VersionData;
import com.lorrarex.kratos.data.api.response.VipResponse;
import com.lorrarex.kratos.data.api.response.WeChatPayNotifyResponse;
import com.lorrarex.kratos.data.api.response.WeiboInfo;
import com.lorrarex.kratos.data.api.response.WithdrawDetail;
import com.lorrarex.kratos.data.api.response.ZegoSign;
import com.lorrarex.kratos.data.api.socket.response.LiveChatResponse;
import com.lorrarex.kratos.data.api.socket.response.OwnerStopLiveResponse;
import com.lorrarex.kratos.data.api.socket.response.PropsResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Implementations come from Retrofit.create with this interface. Each method needs exactly one
 * HTTP-method annotation and fully annotated parameters, because Retrofit checks these when it
 * resolves the method. A Call runs only once, so it must be cloned before it is reused.
 */
public interface ApiService {
    String urlParam = "url";
    String photoIdParam = "photoId";
    /**
     * Singular key for one target user id. The plural key below carries many ids packed into one
     * string, as batchFollow sends them.
     */
    String targetUserIdParam = "userToId";
    String targetUserIdsParam = "userToIds";
    String otherUserIdParam = "otherUserId";
    String contentParam = "content";
    String statusParam = "status";
    String contactsParam = "contacts";
    String additionalParam = "additional";
    String roomIdParam = "roomId";
    String privateKeyParam = "privateKey";
    String userId2Param = "userId2";
    /**
     * descriptionParam and userDescriptionParam below both hold "description", so room forms and
     * profile forms write the same wire key.
     */
    String descriptionParam = "description";
    String roomCoverParam = "roomCover";
    String propsIdParam = "propsId";
    String propsNumParam = "propsNum";
    /**
     * Key under which getWeiboFriends sends the Weibo uid.
     */
    String uidParam = "uid";
    String addressParam = "address";
    String accessTokenParam = "accessToken";
    String deviceTokenParam = "deviceToken";
    /**
     * typeParam, typeAltParam, typeKindParam and listTypeParam all hold "type", so picking one
     * over another never changes the request.
     */
    String typeParam = "type";
    String typeAltParam = "type";
    String codeParam = "code";
    /**
     * These two snake_case keys are used only by handleWechatNotify, while createWechatOrder
     * writes its trade number under the camelCase key outTradeNo.
     */
    String returnCodeParam = "return_code";
    String outTradeNoParam = "out_trade_no";
    /**
     * openidParam, all lower case, keys the WeChat order and notify queries; openIdParam below
     * keys the third-party login and bind forms. The server sees them as two different keys.
     */
    String openidParam = "openid";
    String openIdParam = "openId";
    String locationParam = "location";
    String liveUrlParam = "liveUrl";
    String likeCountParam = "likeCount";
    String deviceTypeParam = "deviceType";
    String systemParam = "system";
    String channelParam = "channel";
    String wxUnionIdParam = "wxUnionId";
    String weiboVParam = "weiboV";
    String attestationParam = "attestation";
    String dateTypeParam = "dateType";
    String idParam = "id";
    String deviceUuidTypeParam = "deviceUuidType";
    String deviceUuidParam = "deviceUuid";
    String starSignParam = "starSign";
    /**
     * Int field of updateUserProfile, so it is always present in that form.
     */
    String nickDiamondParam = "nickDiamond";
    String aliasNameParam = "aliasName";
    String newCardParam = "newCard";
    String expTimesParam = "expTimes";
    /**
     * Query key that postTaskStat uses for its date.
     */
    String dateParam = "date";
    /**
     * getNearbyUsers uses these two keys literally, under parameter names that differ from them.
     */
    String mainIdParam = "mainId";
    String otherIdParam = "otherId";
    String needBannerParam = "needBanner";
    String nameParam = "name";
    String avatarParam = "avatar";
    String typeKindParam = "type";
    String userNameParam = "userName";
    String nickNameParam = "nickName";
    String realNameParam = "realName";
    String phoneParam = "phone";
    String logStatusParam = "logStatus";
    String userDescriptionParam = "description";
    String ageParam = "age";
    String weixinNameParam = "weixinName";
    String weixinAvatarParam = "weixinAvatar";
    String weixinOpenidParam = "weixinOpenid";
    String weiboNameParam = "weiboName";
    String weiboAvatarParam = "weiboAvatar";
    String weiboOpenidParam = "weiboOpenid";
    String qqNameParam = "qqName";
    String qqAvatarParam = "qqAvatar";
    String qqOpenidParam = "qqOpenid";
    String genderParam = "gender";
    String pageParam = "page";
    String gameIdParam = "gameId";
    String pageSizeParam = "pageSize";
    String searchContentParam = "searchContent";
    String listTypeParam = "type";

    /**
     * Both ints are always sent because primitive parameters cannot be null. otherUserId picks the
     * profile and type is forwarded unchanged.
     */
    @GET("user")
    Call<BaseSingleResponse<UserDetailInfo>> getUserDetail(@Query("otherUserId") int otherUserId, @Query("type") int type);

    /**
     * No paging arguments, so the whole follow list comes back in one map keyed by String.
     * getFollowsByPage at v2.1 returns the same map shape one page at a time.
     */
    @GET("follows/v2")
    Call<BaseMapResponse<String, User>> getFollowsV2();

    @GET("follows/v2.1")
    Call<BaseMapResponse<String, User>> getFollowsByPage(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Paged fans of the user named by otherUserId. getFansPage hits the same "fans" path but
     * leaves otherUserId out entirely.
     */
    @GET("fans")
    Call<BaseListResponse<User>> getFans(@Query("page") int page, @Query("pageSize") int pagSize, @Query("otherUserId") int userId);

    @GET("user/follows")
    Call<BaseListResponse<User>> getFollows(@Query("page") int page, @Query("pageSize") int pagSize, @Query("otherUserId") int userId);

    /**
     * The search key comes from searchContentParam, while searchShareTargets and searchUsers spell
     * "searchContent" literally. Both forms produce the same key.
     */
    @GET("user/follows/search")
    Call<BaseListResponse<User>> searchFollows(@Query("page") int page, @Query("pageSize") int pageSize, @Query(searchContentParam) String searchContent, @Query("otherUserId") int userId);

    /**
     * Search with no paging arguments, decoded into ShareTargetModel rows instead of User.
     */
    @GET("user/follows/search/v2")
    Call<BaseListResponse<ShareTargetModel>> searchShareTargets(@Query("searchContent") String searchContent);

    @GET("user/search")
    Call<BaseListResponse<User>> searchUsers(@Query("searchContent") String searchContent, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("user/recommend")
    Call<BaseListResponse<User>> getRecommendUsers();

    /**
     * The explicit value = form is the same as the unnamed path argument used elsewhere.
     */
    @GET(value = "user/account")
    Call<BaseSingleResponse<UserAccount>> getUserAccount();

    @GET(value = "system/time")
    Call<BaseSingleResponse<SystemTime>> getSystemTime();

    @GET(value = "param/dict")
    Call<BaseListResponse<ConfigItem>> getParamDict();

    @GET("picture/dict")
    Call<BaseListResponse<PictureDictResponse>> getPictureDict();

    /**
     * The type query chooses which menu dictionary the server returns; the value is passed through
     * as given.
     */
    @GET("menu/dict")
    Call<BaseListResponse<HeaderResponse>> getMenuDict(@Query("type") int type);

    @GET("privacy")
    Call<BaseSingleResponse<PrivacyData>> getPrivacy();

    @GET("android/markets")
    Call<BaseListResponse<MaketData>> getMarkets();

    @GET("system/template")
    Call<BaseSingleResponse<InviteResponse>> getSystemTemplate(@Query("type") int type);

    /**
     * type and system come from typeParam and systemParam, so editing those constants also changes
     * this request.
     */
    @GET("virtual/currency")
    Call<BaseListResponse<Currency>> getVirtualCurrencies(@Query(typeParam) int type, @Query(systemParam) int system);

    /**
     * The leading slash makes Retrofit drop any path segment of the base URL and resolve from the
     * host root. The same holds for every path below that starts with "/".
     */
    @GET("/virtual/currency/v2")
    Call<BaseListResponse<CommodityCategory>> getVirtualCurrencyCategories(@Query(systemParam) int system, @Query("payType") int payType);

    @GET(value = "games/v2")
    Call<BaseSingleResponse<GameData>> getGames(@Query(typeParam) int type);

    /**
     * The phone number and type go out as query keys built from the same phoneParam and
     * typeKindParam constants that key the form fields of loginByPhone.
     */
    @GET(value = "smscode")
    Call<BaseSingleResponse<String>> sendSmsCode(@Query(phoneParam) String phoneNumber, @Query(typeKindParam) int type);

    /**
     * Five form fields. deviceUuid and deviceUuidType are the same pair uploadDeviceUuid posts,
     * and logStatus is an int, so it is always present.
     */
    @FormUrlEncoded
    @POST(value = "phone")
    Call<BaseSingleResponse<LoginResponse>> loginByPhone(@Field(phoneParam) String phoneNumber, @Field(codeParam) String code, @Field(deviceUuidParam) String deviceUuid, @Field(deviceUuidTypeParam) int deviceUuidType, @Field(logStatusParam) int logStatus);

    /**
     * Returns a bare BaseResponse rather than a typed LoginResponse, so the caller reads the
     * result from the wrapper. A String passed as null, such as wxUnionId or attestation, is
     * omitted from the form, but the four ints are always sent.
     */
    @FormUrlEncoded
    @POST(value = "third/login")
    Call<BaseResponse> loginThirdParty(@Field(openIdParam) String openId, @Field(nameParam) String name, @Field(avatarParam) String avatarUrl, @Field(typeKindParam) int type, @Field(genderParam) int gender, @Field(wxUnionIdParam) String wxUnionId, @Field(weiboVParam) int weiboV, @Field(attestationParam) String attestation, @Field(deviceUuidParam) String deviceUuid, @Field(deviceUuidTypeParam) int deviceUuidType, @Field(logStatusParam) int logStatus);

    /**
     * Posts to the same third/bind path as bindThirdPartyWeibo, with weiboV and attestation left
     * out. The server can tell the two apart only by type and the fields present.
     */
    @FormUrlEncoded
    @POST(value = "third/bind")
    Call<BaseResponse> bindThirdParty(@Field(openIdParam) String openId, @Field(nameParam) String name, @Field(avatarParam) String avatarUrl, @Field(typeKindParam) int type);

    /**
     * Same four fields as bindThirdParty plus weiboV, which is always sent, and attestation, which
     * is dropped when null.
     */
    @FormUrlEncoded
    @POST(value = "third/bind")
    Call<BaseResponse> bindThirdPartyWeibo(@Field(openIdParam) String openId, @Field(nameParam) String name, @Field(avatarParam) String avatarUrl, @Field(typeKindParam) int type, @Field(weiboVParam) int weiboV, @Field(attestationParam) String attestation);

    /**
     * Sends twenty-one fields in one form. Any null String is left out of the body, but age,
     * gender, nickDiamond and type are primitives and go out on every call, so the caller must
     * choose their values even for a partial change.
     */
    @FormUrlEncoded
    @POST(value = "user")
    Call<BaseResponse> updateUserProfile(@Field(userNameParam) String userName, @Field(nickNameParam) String nickName, @Field(realNameParam) String realName, @Field(avatarParam) String portrait, @Field(phoneParam) String phoneNumber, @Field(userDescriptionParam) String description, @Field(ageParam) int age, @Field(weixinNameParam) String weixinNickname, @Field(weixinAvatarParam) String weixinPortrait, @Field(weixinOpenidParam) String weixinId, @Field(weiboNameParam) String weiboNickname, @Field(weiboAvatarParam) String weiboPortrait, @Field(weiboOpenidParam) String weiboUid, @Field(qqNameParam) String qqNickname, @Field(qqAvatarParam) String qqPortrait, @Field(qqOpenidParam) String qqId, @Field(genderParam) int gender, @Field(addressParam) String address, @Field(starSignParam) String starSign, @Field(nickDiamondParam) int nickDiamond, @Field(typeKindParam) int type);

    /**
     * vid and isVoice use literal keys, and isVoice is always present. With a Void payload, only
     * the wrapper fields carry the outcome.
     */
    @FormUrlEncoded
    @POST(value = "room/create")
    Call<BaseSingleResponse<Void>> createRoom(@Field(roomIdParam) String roomId, @Field(descriptionParam) String desc, @Field(roomCoverParam) String roomCover, @Field("vid") String vid, @Field("isVoice") int isVoice);

    /**
     * Adds type (through typeAltParam), allin, userIds, groupId and password to createRoom's
     * fields. userIds and groupId each travel as one string and are omitted when null.
     */
    @FormUrlEncoded
    @POST(value = "room/private/create")
    Call<BaseSingleResponse<Void>> createPrivateRoom(@Field(roomIdParam) String roomId, @Field(descriptionParam) String desc, @Field(roomCoverParam) String roomCover, @Field("vid") String vid, @Field(typeAltParam) int roomType, @Field("allin") int permit, @Field("userIds") String userIdStr, @Field("groupId") String groupIdStr, @Field("password") String password, @Field("isVoice") int isVoice);

    /**
     * Same first four fields as createRoom, without isVoice, posted to room/update.
     */
    @FormUrlEncoded
    @POST(value = "room/update")
    Call<BaseSingleResponse<Void>> updateRoom(@Field(roomIdParam) String roomId, @Field(descriptionParam) String desc, @Field(roomCoverParam) String roomCover, @Field("vid") String vid);

    /**
     * Carries only the access fields of createPrivateRoom (allin, userIds, groupId, password) plus
     * roomId; description, cover, type and isVoice are not sent.
     */
    @FormUrlEncoded
    @POST(value = "update/private/room")
    Call<BaseSingleResponse<Void>> updatePrivateRoom(@Field(roomIdParam) String roomId, @Field("allin") int permit, @Field("userIds") String userIdStr, @Field("groupId") String groupIdStr, @Field("password") String password);

    /**
     * The key matches privateKeyParam, though it is written out literally here.
     */
    @GET("get/private/room/info")
    Call<BaseSingleResponse<PrivateLiveInfoResponse>> getPrivateRoomInfo(@Query("privateKey") String privateKey);

    @GET(value = "param/zego")
    Call<BaseSingleResponse<ZegoSign>> getZegoSign();

    /**
     * platformSelect goes out as platform and version as a string. getPayConfig sends the same
     * pair but expects a list instead of a single object.
     */
    @GET(value = "param/cash/config")
    Call<BaseSingleResponse<MyPageConfig>> getCashConfig(@Query("platform") int platformSelect, @Query("version") String version);

    @GET(value = "param/pay/config")
    Call<BaseListResponse<PayConfig>> getPayConfig(@Query("platform") int platformSelect, @Query("version") String version);

    @GET(value = "param/common/permit/config")
    Call<BaseSingleResponse<LiveGradeResponse>> getPermitConfig();

    @GET(value = "room/top/getClientMenu")
    Call<BaseListResponse<ClientMenu>> getClientMenus();

    @GET("room/top/banner")
    Call<BaseSingleResponse<HomeBanner>> getHomeBanner();

    @GET(value = "propsBanner/getList")
    Call<BaseListResponse<PropsBanner>> getPropsBanners();

    @GET("shortcutWords/list")
    Call<BaseListResponse<ShortCutWord>> getShortcutWords();

    @GET("themes/list")
    Call<BaseListResponse<LiveTheme>> getThemes();

    @GET("myThemes/list")
    Call<BaseListResponse<LiveTheme>> getMyThemes();

    @GET("theme/recommend")
    Call<BaseSingleResponse<LiveThemeBanner>> getRecommendTheme();

    @FormUrlEncoded
    @POST("theme/purchase")
    Call<BaseSingleResponse<BuyThemeResponse>> buyTheme(@Field("themeId") int themeId, @Field("buyType") int buyType);

    @FormUrlEncoded
    @POST("theme/use")
    Call<BaseSingleResponse<UseThemeResponse>> useTheme(@Field("themeId") int themeId);

    @GET("/live/story/setting")
    Call<BaseSingleResponse<LiveStorySetting>> getStorySettings();

    /**
     * getRecentRooms and getLatestRooms share room/latest/v2. This one adds needBanner and decodes
     * a single object that bundles rooms with a banner; getLatestRooms sends no needBanner and
     * decodes a plain Feed list.
     */
    @GET(value = "room/latest/v2")
    Call<BaseSingleResponse<RecentRoomWithBanner>> getRecentRooms(@Query("page") int page, @Query("pageSize") int pageSize, @Query("needBanner") int needBanner);

    @GET(value = "room/latest/v2")
    Call<BaseListResponse<Feed>> getLatestRooms(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET(value = "room/following/history")
    Call<BaseListResponse<FollowHistory>> getFollowingHistory(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET(value = "near/people/tag")
    Call<BaseSingleResponse<NearbyPeopleTagResponse>> getNearbyPeopleTags();

    @GET("user/func/list")
    Call<BaseListResponse<Banner>> getFuncBanners();

    @GET("room/hot")
    Call<BaseSingleResponse<HotRoomWithBanner>> getHotRooms(@Query("type") int type);

    /**
     * Paged list of rooms for one gameId; getGamingRoom below asks the same game for a single
     * Feed.
     */
    @GET(value = "room/gaming/list/v1")
    Call<BaseListResponse<Feed>> getGamingRoomList(@Query("gameId") int gameId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET(value = "room/gaming")
    Call<BaseSingleResponse<Feed>> getGamingRoom(@Query("gameId") int gameId);

    /**
     * needImg is an int, so it is always sent next to type and the paging pair.
     */
    @GET(value = "game/winner/list")
    Call<BaseSingleResponse<GameWinnerData>> getGameWinners(@Query("type") int type, @Query("page") int page, @Query("pageSize") int pageSize, @Query("needImg") int needImg);

    @GET(value = "room/following")
    Call<BaseListResponse<Feed>> getFollowingRooms(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET(value = "/discover/game/list")
    Call<BaseListResponse<Feed>> getGameDiscover(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The activity id is a String sent under the plain key "id".
     */
    @GET(value = "room/activity")
    Call<BaseSingleResponse<FeedActivity>> getRoomActivity(@Query("id") String activityId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET(value = "room/precreate")
    Call<BaseSingleResponse<UserPreCreateLiveRoomResponse>> getPrecreateRoom();

    @GET(value = "room")
    Call<BaseSingleResponse<HisRoomDetailResponse>> getRoomDetail(@Query("roomId") String roomId);

    @GET(value = "miscellaneous/grade/list")
    Call<BaseListResponse<UserGrade>> getUserGrades();

    @GET(value = "user/grade/privilege")
    Call<BaseListResponse<UserPrivilege>> getUserPrivileges();

    @FormUrlEncoded
    @POST(value = "sensitive/filter")
    Call<BaseSingleResponse<SensitiveResponse>> filterSensitiveWords(@Field("word") String word);

    /**
     * posIndex is a boxed Integer, so null omits it while roomId, userToId, propsId and propsNum
     * are sent as given. The reply decodes into the socket-package PropsResponse.
     */
    @FormUrlEncoded
    @POST(value = "room/user/props")
    Call<BaseSingleResponse<PropsResponse>> sendRoomProps(@Field(roomIdParam) String roomId, @Field(targetUserIdParam) int targetUserId, @Field(propsIdParam) int propId, @Field(propsNumParam) int propCount, @Field("posIndex") Integer posIndex);

    /**
     * The reply decodes into OwnerStopLiveResponse from the socket response package rather than a
     * REST model.
     */
    @FormUrlEncoded
    @POST(value = "room/stop")
    Call<BaseSingleResponse<OwnerStopLiveResponse>> stopRoom(@Field(roomIdParam) String roomId);

    @GET(value = "/user/stat/main")
    Call<BaseSingleResponse<LiveStatistics>> getMainStatistics();

    /**
     * The date string goes out unchanged, so the caller chooses its format. getDayStats and
     * getAllUserStats take the same argument and return the same LiveStatisticsDetail type.
     */
    @GET(value = "/user/stat/month")
    Call<BaseSingleResponse<LiveStatisticsDetail>> getMonthStats(@Query("date") String date);

    @GET(value = "/user/stat/day")
    Call<BaseSingleResponse<LiveStatisticsDetail>> getDayStats(@Query("date") String date);

    @GET(value = "user/stat/all")
    Call<BaseSingleResponse<LiveStatisticsDetail>> getAllUserStats(@Query("date") String date);

    /**
     * forward is a primitive boolean, which Retrofit writes into the query as the text true or
     * false.
     */
    @GET("/user/stat/monthsecs")
    Call<BaseListResponse<LiveDayStatistics>> getMonthlySeconds(@Query("date") String date, @Query("forward") boolean forward);

    @GET(value = "/user/stat/daysecs")
    Call<BaseListResponse<LiveDayStatistics>> getDailySeconds(@Query("date") String date, @Query("forward") boolean forward);

    @FormUrlEncoded
    @POST(value = "room/save")
    Call<BaseSingleResponse<Void>> saveRoom(@Field("roomId") String roomId);

    /**
     * Four ints, all always sent: paging, the user whose rooms are listed, and a type passed
     * through unchanged.
     */
    @GET(value = "user/rooms")
    Call<BaseListResponse<LiveDetail>> getUserRooms(@Query("page") int page, @Query("pageSize") int pageSize, @Query("otherUserId") int otherUserId, @Query("type") int type);

    /**
     * selectPage is sent under the key page.
     */
    @GET(value = "user/hot/v1")
    Call<BaseSingleResponse<PopularUsersResponse>> getPopularUsers(@Query("page") int selectPage, @Query("pageSize") int pageSize);

    @GET(value = "user/around")
    Call<BaseSingleResponse<NearbyUsersResponse>> getNearbyUsersPage(@Query("page") int selectPage, @Query("pageSize") int pageSize);

    /**
     * Parameter names differ from the keys: selectSex goes out as mainId and selectIds as otherId.
     * selectIds is a String and is dropped when null.
     */
    @GET(value = "user/around/v2")
    Call<BaseListResponse<NearbyData>> getNearbyUsers(@Query("page") int page, @Query("pageSize") int pageSize, @Query("mainId") int selectSex, @Query("otherId") String selectIds);

    @GET(value = "fans")
    Call<BaseListResponse<User>> getFansPage(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("fans/top/list")
    Call<BaseListResponse<TopUser>> getFansTopList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * dateType chooses the time window, and getSendTopList sends the same three keys to the
     * sending-side list.
     */
    @GET("receive/top/list")
    Call<BaseListResponse<TopUser>> getReceiveTopList(@Query("page") int page, @Query("pageSize") int pageSize, @Query("dateType") int dateType);

    @GET("send/top/list")
    Call<BaseListResponse<TopUser>> getSendTopList(@Query("page") int page, @Query("pageSize") int pageSize, @Query("dateType") int dateType);

    /**
     * Declares the same CreateGroupResult payload as createGroup and updateGroup. nickname is
     * omitted when null, while gid and remind are always posted.
     */
    @FormUrlEncoded
    @POST(value = "/group/member/setting")
    Call<BaseSingleResponse<CreateGroupResult>> setGroupMemberSetting(
            @Field("gid") int groupId,
            @Field("nickname") String nickName,
            @Field("remind") int remind
    );

    /**
     * Both follow methods post to "follow". This one leaves roomId out, and followUserWithRoom
     * adds it as a third field.
     */
    @FormUrlEncoded
    @POST(value = "follow")
    Call<BaseSingleResponse<FollowResponse>> followUser(@Field(targetUserIdParam) int userId, @Field(statusParam) int status);

    @FormUrlEncoded
    @POST(value = "follow")
    Call<BaseSingleResponse<FollowResponse>> followUserWithRoom(@Field(targetUserIdParam) int userId, @Field(statusParam) int status, @Field(roomIdParam) String roomId);

    /**
     * All target ids ride in one userToIds string, and the caller builds the joined text.
     */
    @FormUrlEncoded
    @POST(value = "batch/follow")
    Call<BaseSingleResponse<Void>> batchFollow(@Field(targetUserIdsParam) String userIds);

    /**
     * GET reads with the location as a query, and saveAddress below posts the same key as a form
     * field to the same path.
     */
    @GET(value = "address")
    Call<BaseSingleResponse<Address>> getAddress(@Query(locationParam) String location);

    @FormUrlEncoded
    @POST(value = "address")
    Call<BaseSingleResponse<Void>> saveAddress(@Field(locationParam) String location);

    /**
     * userIds is one string and open is an int flag, so it is always present. The leading slash
     * resolves from the host root.
     */
    @FormUrlEncoded
    @POST(value = "/group/create")
    Call<BaseSingleResponse<CreateGroupResult>> createGroup(@Field("name") String name,
                                                            @Field("userIds") String userIds,
                                                            @Field("avatar") String avatar,
                                                            @Field("open") int isOpen);

    @GET("group/create/check")
    Call<BaseSingleResponse<CheckCreateGroup>> checkCreateGroup();

    /**
     * Posts gid with the new name and avatar; null Strings are left out of the form.
     */
    @FormUrlEncoded
    @POST("group/update")
    Call<BaseSingleResponse<CreateGroupResult>> updateGroup(@Field("gid") int groupId, @Field("name") String name, @Field("avatar") String avatar);

    @FormUrlEncoded
    @POST("/group/info/edit")
    Call<BaseSingleResponse<Void>> editGroupInfo(@Field("gid") int groupId, @Field("info") String info);

    /**
     * likeCount is sent as one number, so several likes can be reported in one request.
     */
    @FormUrlEncoded
    @POST(value = "room/user/like")
    Call<BaseSingleResponse<Void>> likeRoom(@Field(roomIdParam) String roomId, @Field(likeCountParam) int likeCount);

    @GET(value = "/room/cover/tag/font")
    Call<BaseSingleResponse<String>> getCoverTagFont();

    @GET(value = "room/covers")
    Call<BaseSingleResponse<LiveCoverResponse>> getRoomCovers(@Query("roomId") String roomId);

    /**
     * The parameter named discoverUrl is posted under the key discoverId.
     */
    @FormUrlEncoded
    @POST(value = "discover/user/upload")
    Call<BaseSingleResponse<Void>> uploadDiscover(@Field("discoverId") String discoverUrl);

    @GET(value = "discover/all/tag")
    Call<BaseListResponse<ExploreTabs>> getAllExploreTabs();

    @GET(value = "discover/user/tag")
    Call<BaseListResponse<ExploreTab>> getUserExploreTabs();

    /**
     * Five ints, all always present, including needReplay next to the paging pair.
     */
    @GET(value = "discover/detail")
    Call<BaseSingleResponse<ExploreList>> getExploreDetail(@Query("discoverId") int id, @Query("type") int type, @Query("needReplay") int needReplay, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET(value = "/discover/all/list")
    Call<BaseListResponse<ExploreItem>> getAllExplore(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Returns the id as a boxed Integer inside the wrapper, keyed by the discoverTitle query.
     */
    @GET(value = "discover/getId")
    Call<BaseSingleResponse<Integer>> getDiscoverId(@Query("discoverTitle") String discoverTitle);

    /**
     * Deletes one room. deleteRooms below posts several ids packed into one roomIds string.
     */
    @FormUrlEncoded
    @POST(value = "room/delete")
    Call<BaseSingleResponse<Void>> deleteRoom(@Field("roomId") String roomId);

    /**
     * The virtualCurrencyTypeId query selects the product, and the reply is a single String
     * payload.
     */
    @GET("alipay/mobile/param")
    Call<BaseSingleResponse<String>> getAlipayParam(@Query(value = "virtualCurrencyTypeId") int typeId);

    @FormUrlEncoded
    @POST(value = "room/delete/batch")
    Call<BaseSingleResponse<Void>> deleteRooms(@Field("roomIds") String roomIds);

    /**
     * Decodes PayInfoResponse straight from the body with no Base wrapper. Parameter names differ
     * from the keys: orderNumber becomes outTradeNo, totalCoin becomes totalFee and ip becomes
     * spbillCreateIp.
     */
    @GET("weixin/pay/unifiedOrder")
    Call<PayInfoResponse> createWechatOrder(@Query("body") String body, @Query("outTradeNo") String orderNumber, @Query("totalFee") int totalCoin, @Query("spbillCreateIp") String ip, @Query("tradeType") String tradeType, @Query(openidParam) String wxTransOpenId);

    /**
     * Also unwrapped. Its keys come from the snake_case constants return_code and out_trade_no
     * plus openid.
     */
    @GET("weixin/notify")
    Call<WeChatPayNotifyResponse> handleWechatNotify(@Query(returnCodeParam) String returnCode, @Query(outTradeNoParam) String orderNumber, @Query(openidParam) String openid);

    /**
     * The whole contact list travels as one contacts string, and additional is an int that is
     * always sent.
     */
    @FormUrlEncoded
    @POST(value = "user/phones")
    Call<BaseListResponse<SearchFriendResponse>> searchPhoneContacts(@Field(contactsParam) String phoneString, @Field(additionalParam) int additional);

    /********************************************* video live **************************************************/
    @GET(value = "room/video/detail")
    Call<BaseSingleResponse<HisLiveVideoDetailResponse>> getVideoRoomDetail(@Query("roomId") String mHisLiveId);

    /**
     * Takes id, type and date next to roomId; a null date is dropped from the query.
     */
    @GET(value = "room/comments/v2")
    Call<BaseSingleResponse<HisLiveCommentAndPropDatas>> getRoomComments(@Query("roomId") String roomId, @Query("id") int id, @Query("type") int type, @Query("date") String date);

    /**
     * GET with both values in the query. buyVirtualCurrency below posts the same product key as a
     * form field.
     */
    @GET("weixin/vitual/currency")
    Call<BaseResponse> buyWeixinCurrency(@Query("virtualCurrencyTypeId") int virtualCurrencyTypeId, @Query("spbillCreateIp") String ipAddress);

    @FormUrlEncoded
    @POST(value = "user/buy/virtual/currency")
    Call<BaseResponse> buyVirtualCurrency(@Field("virtualCurrencyTypeId") int typeId);

    /**
     * refundCoin and repurchaseCoin post the same single field to different paths and return bare
     * BaseResponse wrappers.
     */
    @FormUrlEncoded
    @POST(value = "user/back/coin")
    Call<BaseResponse> refundCoin(@Field("virtualCurrencyTypeId") int typeId);

    @FormUrlEncoded
    @POST(value = "user/back/repurchase")
    Call<BaseResponse> repurchaseCoin(@Field("virtualCurrencyTypeId") int typeId);

    /**
     * Posts the phone and code under the same keys loginByPhone uses.
     */
    @FormUrlEncoded
    @POST(value = "bind/phone")
    Call<BaseSingleResponse<String>> bindPhone(@Field(phoneParam) String phoneNumber, @Field(codeParam) String code);

    /**
     * marketName is dropped when null, while versionCode is always sent.
     */
    @GET(value = "android/upgrade")
    Call<BaseSingleResponse<VersionData>> getAppUpgrade(@Query("marketName") String marketName, @Query("versionCode") int versionCode);

    /**
     * Parameter names differ from keys: systemVersion goes out as system and channelName as
     * channel. The reply carries a boxed Integer.
     */
    @FormUrlEncoded
    @POST(value = "android/userDevice")
    Call<BaseSingleResponse<Integer>> uploadDeviceInfo(@Field("deviceType") String deviceType, @Field("system") String systemVersion, @Field("channel") String channelName);

    @FormUrlEncoded
    @POST("device/upload")
    Call<BaseResponse> uploadDeviceUuid(@Field("deviceUuid") String deviceUuid, @Field("deviceUuidType") int deviceUuidType);

    /**
     * photoId is the only field and is always posted.
     */
    @FormUrlEncoded
    @POST(value = "user/photo/invalid")
    Call<BaseSingleResponse<String>> markPhotoInvalid(@Field(photoIdParam) int photoId);

    @GET(value = "system/icon")
    Call<BaseListResponse<SystemIconResponse>> getSystemIcons();

    /**
     * The blacklist comes back as a String-keyed map, like getFollowsV2.
     */
    @GET("blacks")
    Call<BaseMapResponse<String, User>> getBlacklist();

    @GET("slot/list")
    Call<BaseSingleResponse<SlotListData>> getSlotList();

    @GET("user/photo/token")
    Call<BaseSingleResponse<String>> getPhotoToken();

    /**
     * Posts one url field and returns a boxed Integer payload.
     */
    @FormUrlEncoded
    @POST(value = "user/photo")
    Call<BaseSingleResponse<Integer>> uploadPhoto(@Field(urlParam) String url);

    /**
     * targetUserId is sent as otherUserId and selectPage as page.
     */
    @GET(value = "user/photo")
    Call<BaseListResponse<Album>> getUserPhotos(@Query("page") int selectPage, @Query("pageSize") int pageSize, @Query("otherUserId") int targetUserId);

    @GET("system/notice/list")
    Call<BaseSingleResponse<SystemNoticeData>> getSystemNotices(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET(value = "cert/config")
    Call<BaseSingleResponse<CertConfigResponse>> getCertConfig();

    @GET(value = "cert/status")
    Call<BaseSingleResponse<CertStateResponse>> getCertStatus();

    /**
     * The id card number goes out under idcard, while phone and code reuse the shared constants.
     */
    @FormUrlEncoded
    @POST(value = "cert/artificial/info")
    Call<BaseSingleResponse<Void>> submitArtificialCert(@Field("name") String name, @Field("idcard") String cardNumber, @Field(phoneParam) String phone, @Field(codeParam) String code);

    /**
     * frontUrl, backUrl and handUrl map to image1, image2 and image3 in that order.
     */
    @FormUrlEncoded
    @POST(value = "cert/artificial/image")
    Call<BaseSingleResponse<Void>> submitCertImages(@Field("image1") String frontUrl, @Field("image2") String backUrl, @Field("image3") String handUrl);

    @GET("cert/alipay/authInfo")
    Call<BaseSingleResponse<String>> getAlipayAuthInfo();

    /**
     * Posts the authCode and decodes AliPayCertResponse.
     */
    @FormUrlEncoded
    @POST("cert/alipay")
    Call<BaseSingleResponse<AliPayCertResponse>> submitAlipayCert(@Field("authCode") String authCode);

    /**
     * Writes phone and code literally, matching the values of phoneParam and codeParam.
     */
    @FormUrlEncoded
    @POST("cert/alipay/phone")
    Call<BaseSingleResponse<String>> submitAlipayPhone(@Field("phone") String phone, @Field("code") String code);

    /**
     * Parameterless GET returning a boxed Integer.
     */
    @GET(value = "user/grade/setPubmsgGrade")
    Call<BaseSingleResponse<Integer>> getPubmsgGrade();

    @GET(value = "live/story/attitude/icon/config")
    Call<BaseListResponse<AttitudeIcon>> getAttitudeIconConfig();

    /**
     * The ids are joined into one string by the caller and sent as a single query value.
     */
    @GET("live/story/attitude/icons")
    Call<BaseListResponse<AttitudeIcon>> getAttitudeIcons(@Query("ids") String ids);

    @GET(value = "user/update/nick")
    Call<BaseSingleResponse<EditNickRule>> getNickRules();

    @GET(value = "weibo/info")
    Call<BaseSingleResponse<WeiboInfo>> getWeiboInfo();

    /**
     * isOpen is sent as weiboBind and isPublic as weiboShow. The payload type is BaseResponse
     * nested inside BaseSingleResponse.
     */
    @FormUrlEncoded
    @POST(value = "weibo/status")
    Call<BaseSingleResponse<BaseResponse>> setWeiboStatus(@Field("weiboBind") int isOpen, @Field("weiboShow") int isPublic);

    /**
     * newestToken is posted under accessToken.
     */
    @FormUrlEncoded
    @POST(value = "weibo/bind")
    Call<BaseSingleResponse<Void>> bindWeibo(@Field("accessToken") String newestToken);

    @POST(value = "logout")
    @FormUrlEncoded
    Call<BaseSingleResponse<Void>> logout(@Field(deviceTokenParam) String deviceToken, @Field(typeKindParam) int type);

    @POST(value = "logoff")
    @FormUrlEncoded
    Call<BaseSingleResponse<Void>> logoff(@Field(deviceTokenParam) String deviceToken, @Field(typeKindParam) int type);

    /**
     * Rows decode into LiveChatResponse from the socket response package.
     */
    @GET(value = "room/comments")
    Call<BaseListResponse<LiveChatResponse>> getRoomChatComments(@Query("roomId") String roomId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * videoUrl is posted as ownerVideoUrl.
     */
    @FormUrlEncoded
    @POST(value = "room/owner/video")
    Call<BaseSingleResponse<Void>> updateOwnerVideo(@Field("roomId") String roomId, @Field("ownerVideoUrl") String videoUrl);

    @GET(value = "sign/award/list")
    Call<BaseListResponse<SignResponse>> getSignAwards();

    /**
     * POST with no parameters, so Retrofit sends an empty request body.
     */
    @POST(value = "user/sign")
    Call<BaseResponse> signIn();

    @GET(value = "user/task/center/list")
    Call<BaseSingleResponse<TaskInfo>> getTaskCenterList();

    /**
     * GET with taskId in the query, returning the TaskItem for that task.
     */
    @GET(value = "user/task/center/draw")
    Call<BaseSingleResponse<TaskItem>> drawTaskReward(@Query("taskId") int taskId);

    @GET(value = "miscellaneous/vip/list")
    Call<BaseListResponse<VipResponse>> getVipList();

    /**
     * Same single field as buyVirtualCurrency, posted to user/diamond/coin.
     */
    @FormUrlEncoded
    @POST("user/diamond/coin")
    Call<BaseResponse> buyDiamondCoin(@Field("virtualCurrencyTypeId") int typeId);

    @GET("share/soft")
    Call<BaseSingleResponse<ShareAppResponse>> getShareSoftInfo();

    @GET("user/exchange/record")
    Call<BaseListResponse<WithdrawDetail>> getExchangeRecords();

    /**
     * getShareLiveInfo and getShareLiveResult address the same path, the second from the host
     * root. It adds isSuccess and decodes ShareLiveResult instead of ShareLiveResponse.
     */
    @GET("share/live")
    Call<BaseSingleResponse<ShareLiveResponse>> getShareLiveInfo(@Query("roomId") String roomId, @Query("shareFlag") int shareFlag, @Query("target") int target);

    @GET("/share/live")
    Call<BaseSingleResponse<ShareLiveResult>> getShareLiveResult(@Query(roomIdParam) String roomId, @Query("shareFlag") int shareFlag, @Query("target") int target, @Query("isSuccess") int isSuccess);

    /**
     * ipAddress is sent under spbillCreateIp, as in buyWeixinCurrency.
     */
    @GET("user/bluediamond/exchange")
    Call<BaseResponse> exchangeBlueDiamond(@Query("spbillCreateIp") String ipAddress);

    @GET("redeem")
    Call<BaseSingleResponse<Redeem>> redeem(@Query("redeemCode") String redeemCode);

    @GET("mobile/data/buy/url")
    Call<BaseSingleResponse<PhoneDataH5Response>> getPhoneDataBuyUrl();

    /**
     * GET with no parameters and a Void payload.
     */
    @GET("bottles/get")
    Call<BaseSingleResponse<Void>> getBottles();

    @GET("group/info")
    Call<BaseSingleResponse<GroupInfo>> getGroupInfo(@Query("gid") int targetGroupId);

    @FormUrlEncoded
    @POST("group/join")
    Call<BaseSingleResponse<Void>> joinGroup(@Field("gid") int targetGroupId);

    /**
     * Both join-handling calls key the request by a String localId. checkGroupJoin also sends an
     * int type.
     */
    @FormUrlEncoded
    @POST("group/join/read")
    Call<BaseSingleResponse<Void>> markGroupJoinRead(@Field("localId") String localId);

    @FormUrlEncoded
    @POST("group/join/check")
    Call<BaseSingleResponse<Void>> checkGroupJoin(@Field("localId") String localId, @Field("type") int type);

    /**
     * Typed with the generic BaseResponse rather than a Single or List wrapper.
     */
    @GET("group/join/list")
    Call<BaseResponse<ApplyUserList>> getGroupJoinApplications();

    @FormUrlEncoded
    @POST("group/quit")
    Call<BaseSingleResponse<Void>> quitGroup(@Field("gid") int groupId);

    @FormUrlEncoded
    @POST("group/invite")
    Call<BaseSingleResponse<InviteGroupResult>> inviteToGroup(@Field("gid") int groupId, @Field("userIds") String userIds);

    /**
     * userId is posted under uid for both kicking a member and handing over ownership.
     */
    @FormUrlEncoded
    @POST("group/kick")
    Call<BaseSingleResponse<KickMemberFromGroupResponse>> kickGroupMember(@Field("gid") int groupId, @Field("uid") int userId);

    @FormUrlEncoded
    @POST("group/ownerChange/v2")
    Call<BaseSingleResponse<CessionGroupResult>> transferGroupOwner(@Field("gid") int groupId, @Field("uid") int userId);

    /**
     * All admin ids travel as one userIds string, and type is always sent.
     */
    @FormUrlEncoded
    @POST("group/admin/setting")
    Call<BaseSingleResponse<Void>> setGroupAdmins(@Field("gid") int groupId, @Field("userIds") String userIds, @Field("type") int type);

    /**
     * Changes a setting through GET, with gid and open both in the query.
     */
    @GET("group/open/setting")
    Call<BaseSingleResponse<Void>> setGroupOpen(@Query("gid") int groupId, @Query("open") int open);

    @GET("/group/member/list")
    Call<BaseSingleResponse<GroupMemberList>> getGroupMembers(@Query("gid") int groupId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("group/member/orderedList")
    Call<BaseSingleResponse<MemberList>> getOrderedGroupMembers(@Query("gid") int groupId);

    /**
     * groupId is a boxed Integer, so null leaves gid out of the query entirely.
     */
    @GET("/group/bothFollowList")
    Call<BaseMapResponse<String, User>> getGroupBothFollowList(@Query("gid") Integer groupId);

    /**
     * Like getGroupJoinApplications, both unread calls use the generic BaseResponse wrapper.
     */
    @GET("group/chat/unread")
    Call<BaseResponse<LaststUnReadMessage>> getLatestUnreadMessages();

    @GET("group/chat/unreadList")
    Call<BaseResponse<GroupUnReadMessage>> getGroupUnreadMessages(@Query("gid") int groupId);

    /**
     * The search text is posted as a form field named content, not put in the query.
     */
    @FormUrlEncoded
    @POST("group/search")
    Call<BaseSingleResponse<Groups>> searchGroups(@Field("content") String content);

    /**
     * Same path as getActiveGroups but returns an RxJava Observable. This works only when an
     * RxJava call adapter factory is registered on the Retrofit instance; otherwise Retrofit
     * throws when it resolves the method.
     */
    @GET("group/active/list")
    Observable<BaseSingleResponse<Groups>> getActiveGroupsObservable();

    @GET("group/active/list")
    Call<BaseSingleResponse<Groups>> getActiveGroups();

    /**
     * The Observable twin of getAllGroups below, with the same page query and the same call
     * adapter requirement.
     */
    @GET("group/all/list")
    Observable<BaseSingleResponse<Groups>> getAllGroupsObservable(@Query("page") int page);

    @GET("group/all/list")
    Call<BaseSingleResponse<Groups>> getAllGroups(@Query("page") int page);

    @GET("group/idList")
    Call<BaseSingleResponse<Gids>> getGroupIds();

    /**
     * getGroups uses the relative path group/list, and getGroupsAsync uses /group/list. The two
     * resolve to the same URL only when the base URL has no path segment.
     */
    @GET("group/list")
    Call<BaseSingleResponse<Groups>> getGroups();

    /**
     * Retrofit 2 answers through the returned Call: enqueue it with the callback.
     */
    @GET("/group/list")
    Call<BaseSingleResponse<Groups>> getGroupsAsync();

    @GET("/user/stat/task")
    Call<BaseSingleResponse<LiveTaskInfo>> getTaskStats();

    /**
     * userId is sent under otherUserId through otherUserIdParam.
     */
    @GET("user/handsel/data")
    Call<BaseSingleResponse<HandselCount>> getHandselData(@Query(otherUserIdParam) int userId);

    /**
     * dateType comes from dateTypeParam, the same key the top lists use.
     */
    @GET("user/handsel/list")
    Call<BaseListResponse<HandselUser>> getHandselList(@Query("page") int page, @Query("pageSize") int pageSize, @Query(otherUserIdParam) int userId, @Query(dateTypeParam) int dateType);

    /**
     * The three keys are shared with sendRoomProps, but no count or position is sent. liveId is
     * posted as roomId.
     */
    @FormUrlEncoded
    @POST("user/props")
    Call<BaseSingleResponse<Void>> sendUserProps(@Field(targetUserIdParam) int targetUserId, @Field(propsIdParam) int propId, @Field(roomIdParam) String liveId);

    /**
     * Posts the Weibo uid and access token and returns rows of the same SearchFriendResponse type
     * that searchPhoneContacts returns.
     */
    @FormUrlEncoded
    @POST(value = "user/weibo/friends")
    Call<BaseListResponse<SearchFriendResponse>> getWeiboFriends(@Field(uidParam) String weiboUid, @Field(accessTokenParam) String accessToken);

    /**
     * targetId is sent under userToId next to the paging pair.
     */
    @GET("chat/content")
    Call<BaseListResponse<Message>> getChatContent(@Query(targetUserIdParam) int targetId, @Query("page") int page, @Query("pageSize") int pageSize);


    /*********************************************************** native chat *****************************************************************/
    @FormUrlEncoded
    @POST("chat")
    Call<BaseSingleResponse<Void>> sendChat(@Field(targetUserIdParam) int targetUserId, @Field("content") String chatContent);

    /**
     * selectPage goes out as page.
     */
    @GET("chat/list")
    Call<BaseListResponse<SessionDetail>> getChatSessions(@Query("page") int selectPage, @Query("pageSize") int pageSize);

    /**
     * targetId is posted as userId2 and roomId as roomId; a null roomId is omitted.
     */
    @FormUrlEncoded
    @POST(value = "miscellaneous/report")
    Call<BaseResponse> reportUser(@Field(userId2Param) int targetId, @Field(roomIdParam) String roomId);

    /**
     * Three ints, all always posted: the face package, buyType and commandType.
     */
    @FormUrlEncoded
    @POST("facePackage/command")
    Call<BaseSingleResponse<Void>> sendFacePackageCommand(@Field("facePackageId") int facePackageId, @Field("buyType") int buyType, @Field("commandType") int commandType);

    @FormUrlEncoded
    @POST("push/android")
    Call<BaseSingleResponse<Void>> pushAndroidToken(@Field(deviceTokenParam) String token);

    /**
     * POST with no parameters, so the body is empty.
     */
    @POST("push/receive/ack")
    Call<BaseSingleResponse<Void>> ackPushReceive();

    @GET("push/setting/list")
    Call<BaseListResponse<PushSetting>> getPushSettings(@Query("settingKey") int settingKey, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * updatePushSetting and updateUserPushSetting post to the same path. The second adds userId2,
     * which scopes the setting to one user.
     */
    @FormUrlEncoded
    @POST("push/setting")
    Call<BaseSingleResponse<Void>> updatePushSetting(@Field("settingKey") int settingKey, @Field("settingValue") int settingValue);

    @FormUrlEncoded
    @POST("push/setting")
    Call<BaseSingleResponse<Void>> updateUserPushSetting(@Field("settingKey") int settingKey, @Field("settingValue") int settingValue, @Field("userId2") int userId);

    /**
     * pushId is posted under the lower-case key pushid.
     */
    @FormUrlEncoded
    @POST("sysMsgPush/openMsg")
    Call<BaseResponse> openPushMessage(@Field("pushid") int pushId, @Field("url") String url);

    /**
     * The target user goes under userToId through targetUserIdParam.
     */
    @FormUrlEncoded
    @POST("user/hidden")
    Call<BaseSingleResponse<String>> hideUser(@Field(targetUserIdParam) int userId);

    @GET("facePackage/listByPackageName")
    Call<BaseListResponse<EmojiEntityResponse>> getFacePackageByName(@Query("facePackageName") String facePackage);

    /**
     * Lists a package's faces by packageId, while getFaceById sends the same key and expects a
     * single ChatFaceItem.
     */
    @GET("facePackage/listByPackageId")
    Call<BaseListResponse<ChatFaceItem>> getFacePackageById(@Query("packageId") int packageId);

    @GET("face/queryById")
    Call<BaseSingleResponse<ChatFaceItem>> getFaceById(@Query("packageId") int packageId);

    @GET("facePackage/allList")
    Call<BaseListResponse<EmojiPacketResponse>> getAllFacePackages(@Query("type") int type);

    /**
     * userMeiboId is sent under the query key meiboId.
     */
    @GET("facePackage/listByUser")
    Call<BaseListResponse<EmojiPacketResponse>> getUserFacePackages(@Query("meiboId") String userMeiboId);

    /**
     * Posts aliasName and the target under userToId.
     */
    @FormUrlEncoded
    @POST("aliasName")
    Call<BaseSingleResponse<Void>> setAliasName(@Field(aliasNameParam) String aliasName, @Field(targetUserIdParam) int targetId);

    @POST("/user/stat/dotask")
    Call<BaseSingleResponse<BaseResponse>> postTaskStat(@Query(dateParam) String date, @Query("taskNo") int taskNo);

    @GET("box/signin/list")
    Call<BaseSingleResponse<SigninBoxList>> getSigninBoxList();

    /**
     * Parameterless GET returning the treasure list.
     */
    @GET("box/signin/openbox")
    Call<BaseSingleResponse<SignBoxTreasureList>> openSigninBox();

    @GET("/box/signin/expcardselect")
    Call<BaseSingleResponse<Void>> selectExpCard(@Field(newCardParam) int newCard, @Field(expTimesParam) int expTimes);

    @GET("user/can/sign")
    Call<BaseSingleResponse<UserCanSign>> getCanSign();

    /**
     * POST with no parameters and an empty body. getInviteList below returns the same InviteInfo
     * type.
     */
    @POST("userInvite/page")
    Call<BaseSingleResponse<InviteInfo>> getInvitePage();

    /**
     * Paged by maxInviteUserId and pageSize instead of a page number.
     */
    @FormUrlEncoded
    @POST("userInvite/list")
    Call<BaseSingleResponse<InviteInfo>> getInviteList(@Field("maxInviteUserId") int maxInviteUserId, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("userInvite/getDiamond")
    Call<BaseSingleResponse<GetDiamondResult>> getInviteDiamond(@Field("inviteUserId") int inviteUserId);

    @GET("userInvite/rules")
    Call<BaseSingleResponse<InviteRule>> getInviteRules();

    @GET("ktv/top")
    Call<BaseSingleResponse<SongResponse>> getTopSongs();

    /**
     * content carries the search text next to page and pageSize.
     */
    @GET("ktv/search")
    Call<BaseSingleResponse<SongResponse>> searchSongs(@Query("page") int page, @Query("pageSize") int pageSize, @Query("content") String content);

    /***************************************************** Live Story *****************************************************************************/
    @FormUrlEncoded
    @POST("/live/story")
    Call<BaseSingleResponse<BaseResponse>> createStory(@Field("picUrl") String picUrl, @Field("roomOwnerId") int roomOwnerId);

    /**
     * prevStoryId is a String and is dropped from the query when null; flag is always sent.
     */
    @GET("/live/story")
    Call<BaseSingleResponse<StoryModle>> getStories(@Query("prevStoryId") String prevStoryId, @Query("flag") int flag);

    /**
     * Only prevStoryId is sent and it is dropped when null, so the request then carries no query
     * at all.
     */
    @GET("live/story/mine")
    Call<BaseSingleResponse<StoryModle>> getMyStories(@Query("prevStoryId") String prevStoryId);

    @GET("live/story/info")
    Call<BaseSingleResponse<StoryModle>> getFirstStoryInfo(@Query("storyId") String storyId);

    /**
     * markStoryRead and markStoryReadPost declare the identical request: same path, same single
     * storyId field and same Void payload.
     */
    @FormUrlEncoded
    @POST("live/story/readed")
    Call<BaseSingleResponse<Void>> markStoryRead(@Field("storyId") String storyId);

    @FormUrlEncoded
    @POST("live/story/readed")
    Call<BaseSingleResponse<Void>> markStoryReadPost(@Field("storyId") String storyId);

    @FormUrlEncoded
    @POST("live/story/report")
    Call<BaseSingleResponse<Void>> reportStory(@Field("storyId") String storyId);

    @FormUrlEncoded
    @POST("live/story/del")
    Call<BaseSingleResponse<Void>> deleteStory(@Field("storyId") String storyId);

    /**
     * flag is the only field. blockStoryUser below pairs the same flag key with blockUserId.
     */
    @FormUrlEncoded
    @POST("/live/story/setting/watch")
    Call<BaseSingleResponse<BaseResponse>> setStoryWatchFlag(@Field("flag") int flag);

    @FormUrlEncoded
    @POST("/live/story/setting/block")
    Call<BaseSingleResponse<BaseResponse>> blockStoryUser(@Field("blockUserId") int userId, @Field("flag") int flag);

    /**
     * attitude is an int posted with the storyId.
     */
    @FormUrlEncoded
    @POST("live/story/attitude")
    Call<BaseSingleResponse<Void>> postStoryAttitude(@Field("storyId") String storyId, @Field("attitude") int attitude);

    //获取礼物列表
    @GET("all/props")
    Call<BaseListResponse<Prop>> getGifts(@Query(value = "box") int boxKind);

    /**
     * getMaterialGroups and getAllSoundEffects call the same material/group path but decode the
     * list into different element types, MaterialListResponse and AllSoundEffects.
     */
    @GET("miscellaneous/assist/material/group")
    Call<BaseListResponse<MaterialListResponse>> getMaterialGroups();

    //获取某个分类下的素材列表
    @GET("miscellaneous/assist/material/detail")
    Call<BaseListResponse<MaterialDetailResponse>> getMaterialDetail(@Query("groupId") int groupId);

    @GET("miscellaneous/assist/material/group")
    Call<BaseListResponse<AllSoundEffects>> getAllSoundEffects();

    //个人上传过的音效素材
    @GET("miscellaneous/assist/material/detailByUserId")
    Call<BaseListResponse<SoundEffect>> getUserSoundEffects();

    //上报自己上传过的音效列表
    @FormUrlEncoded
    @POST("miscellaneous/assist/material/detailUpLoadByUserId")
    Call<BaseSingleResponse<Void>> uploadMaterial(@Field("upload") String uploadMaterial);

    /**
     * Parameterless GET for the continuous-send configuration list.
     */
    @GET("props/continuous/config")
    Call<BaseListResponse<PropsContinousConfigItem>> getContinuousConfig();

    /**
     * Parameterless GET for the guide pages, decoded as SplashResponse items.
     */
    @GET("guide/pages")
    Call<BaseListResponse<SplashResponse>> getGuidePages();
}
