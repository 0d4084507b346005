/*
 * Static gateway between the app and its servers. It builds one OkHttp/Retrofit stack for the main
 * API and lazily builds separate WeChat and Weibo Retrofit clients. It forwards live-room, game
 * and chat actions to the SocketManager singleton. Most REST wrappers hand an ApiService call to
 * one of the enqueue helpers, which check the body's Code, call the caller's callbacks, mark the
 * user sealed or refreshed, and count failures per URL while the socket is not open. It also
 * uploads through Qiniu, downloads files and bitmaps, builds image URLs on imageHost, and rewrites
 * the Realm follow sections after a follow change.
 */
package com.lorrarex.kratos.data.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lorrarex.doraemon.util.UDIDUtils;
import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.chat.ChatSessionHelper;
import com.lorrarex.kratos.data.api.request.CreatePrivateRoomRequest;
import com.lorrarex.kratos.data.api.request.CreateRoomRequest;
import com.lorrarex.kratos.data.api.request.MatchContactsRequest;
import com.lorrarex.kratos.data.api.request.ShareLiveFlag;
import com.lorrarex.kratos.data.api.request.ShowGameType;
import com.lorrarex.kratos.data.api.request.ThirdLoginRequest;
import com.lorrarex.kratos.data.api.request.WeChatAccessTokenRequest;
import com.lorrarex.kratos.data.api.request.WeChatUserInfoRequest;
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
import com.lorrarex.kratos.data.api.response.LiveThemePurchaseType;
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
import com.lorrarex.kratos.data.api.response.PushSettingKey;
import com.lorrarex.kratos.data.api.response.RecentRoomWithBanner;
import com.lorrarex.kratos.data.api.response.Redeem;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.SearchFriendResponse;
import com.lorrarex.kratos.data.api.response.SearchResponse;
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
import com.lorrarex.kratos.data.api.response.UploadPhotoResponse;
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
import com.lorrarex.kratos.data.api.response.WeChatAccessTokenResponse;
import com.lorrarex.kratos.data.api.response.WeChatPayNotifyResponse;
import com.lorrarex.kratos.data.api.response.WeChatUserInfoResponse;
import com.lorrarex.kratos.data.api.response.WeiboInfo;
import com.lorrarex.kratos.data.api.response.WeiboStatusResponse;
import com.lorrarex.kratos.data.api.response.WeiboUserInfoResponse;
import com.lorrarex.kratos.data.api.response.WithdrawDetail;
import com.lorrarex.kratos.data.api.response.ZegoSign;
import com.lorrarex.kratos.data.api.response.realm.RealmGroupFollowList;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;
import com.lorrarex.kratos.data.api.socket.MessageType;
import com.lorrarex.kratos.data.api.socket.SocketState;
import com.lorrarex.kratos.data.api.socket.SocketStateListener;
import com.lorrarex.kratos.data.api.socket.request.BaijialeBetRequest;
import com.lorrarex.kratos.data.api.socket.request.BlackJackBetRequest;
import com.lorrarex.kratos.data.api.socket.request.DiceBetRequest;
import com.lorrarex.kratos.data.api.socket.request.DrawGuessPoint;
import com.lorrarex.kratos.data.api.socket.request.EnterGameRequest;
import com.lorrarex.kratos.data.api.socket.request.FlappyBirdRequest;
import com.lorrarex.kratos.data.api.socket.request.HappyBullBetRequest;
import com.lorrarex.kratos.data.api.socket.request.LiveConnectCancelRequest;
import com.lorrarex.kratos.data.api.socket.request.LiveConnectInviteeReplyRequest;
import com.lorrarex.kratos.data.api.socket.request.LiveConnectStopRequest;
import com.lorrarex.kratos.data.api.socket.request.LiveConnectSwitchRequest;
import com.lorrarex.kratos.data.api.socket.request.MessageRequest;
import com.lorrarex.kratos.data.api.socket.request.RaiseRequest;
import com.lorrarex.kratos.data.api.socket.request.RussianBetRequest;
import com.lorrarex.kratos.data.api.socket.request.SlotMachineRequest;
import com.lorrarex.kratos.data.api.socket.request.SendLiveConnectModeRequest;
import com.lorrarex.kratos.data.api.socket.request.SendLiveConnectResultRequest;
import com.lorrarex.kratos.data.api.socket.request.SendLiveConnectVideoRequest;
import com.lorrarex.kratos.data.api.socket.request.SendState;
import com.lorrarex.kratos.data.api.socket.request.UndoChatRequest;
import com.lorrarex.kratos.data.api.socket.request.UpdateLiveSdkRequest;
import com.lorrarex.kratos.data.api.socket.response.LiveChatResponse;
import com.lorrarex.kratos.data.api.socket.response.OwnerStopLiveResponse;
import com.lorrarex.kratos.data.api.socket.response.PropsResponse;
import com.lorrarex.kratos.data.api.socket.response.SocketBaseResponse;
import com.lorrarex.kratos.data.api.socket.response.UnReadMessage;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.IpSquareLimitEvent;
import com.lorrarex.kratos.event.RefreshFollowEvent;
import com.lorrarex.kratos.util.BeanConverter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.LanguageManager;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.util.ShareUtils;
import com.lorrarex.kratos.util.StorageUtil;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.fragment.TopFansFragment;
import com.lorrarex.kratos.view.contract.PositionProvider;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;

import rx.Observable;

public class DataClient {

    /**
     * Every base URL that reads the kratos.server system property collapses to that single value
     * when the property is set. Setting it therefore redirects the main API, WeChat, Weibo, image
     * and upload hosts together, while the pms base and apiHost stay fixed.
     */
    private static final String apiBaseUrl = System.getProperty("kratos.server", "http://api1.liveapp.example/");
    private static final String weChatBaseUrl = System.getProperty("kratos.server", "https://api.weixin.qq.com/");
    private static final String weiboBaseUrl = System.getProperty("kratos.server", "https://api.weibo.com/2/");
    private static final String pmsBaseUrl = "http://pms.server.example/";
    /**
     * Unlike apiBaseUrl, this has no scheme and ignores the kratos.server property.
     */
    public static final String apiHost = "api1.liveapp.example/";
    /**
     * Prefix placed in front of relative media paths by the buildHunger* helpers,
     * uploadAvatarPhoto and setLocalAudioPath. The helpers test startsWith(imageHost) so that a
     * URL which already carries it is not prefixed twice.
     */
    public static final String imageHost = System.getProperty("kratos.server", "http://media.liveapp.example/");
    /** The upload host; unset, Qiniu's own zone. */
    private static final String uploadHost = System.getProperty("kratos.server");
    /**
     * Chunk size in bytes for each read in downloadToFile and fetchBitmap. It is also the step by
     * which their progress counters advance, whatever the read actually returned.
     */
    public static final int bufferSize = 2048;

    /**
     * Created inside buildRetrofit and reused by the WeChat, Weibo and pms builders, so those
     * builders depend on buildRetrofit having run first. The api field initializer makes that
     * happen during class initialization, before any public method can be reached.
     */
    private static GsonConverterFactory gsonConverterFactory;
    /**
     * Posts dialog actions onto the main looper from whatever thread a Retrofit callback, a socket
     * listener or a TaskRunner job happens to run on.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read on every request by the header interceptor and sent as the sv header; fetchMyPageConfig
     * and loadCurrencies also send it. Because it is read at request time, a new value reaches
     * every request made after the assignment.
     */
    public static String channelId = "";

    /**
     * Failed-request count per request URL. recordRequestFailure fills it. clearErrorCounts
     * empties it on any HTTP response, on any failure that is not an HttpException, and when the
     * socket listener sees OPEN.
     */
    private static Map<String,Integer> errorCounts = new HashMap<>();

    /**
     * Runs once, from the api initializer. Besides returning the main Retrofit, it stores the
     * OkHttp client in apiClient and the Gson converter in gsonConverterFactory, which the other
     * builders and cancelAllRequests rely on.
     */
    private static Retrofit buildRetrofit() {

        // The lambda reads channelId each time a request passes through, not when the client is
        // built, so later assignments to channelId reach later requests.
        Interceptor headerInterceptor = chain -> proceedWithHeaders("" + channelId, chain);

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);


        // Headers are added by a network interceptor, so they are applied to each request OkHttp
        // actually puts on the wire, including follow-up requests after redirects and the retries
        // allowed by retryOnConnectionFailure.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .readTimeout(2147483147L, TimeUnit.MILLISECONDS)
                .addNetworkInterceptor(headerInterceptor)
                .retryOnConnectionFailure(true)
                .build();
        // Assigned here during class initialization. The apiClient field declaration further down
        // has no initializer, so it does not reset this value when its turn in the static order
        // comes.
        apiClient = client;


        GsonBuilder gsonBuilder = new GsonBuilder();
        // JSON keys are mapped from camelCase Java fields to lower_case_with_underscores, e.g.
        // field userName reads and writes key user_name. Date fields go through Gson's own
        // DateTypeAdapter instead of the default.
        gsonBuilder.setFieldNamingStrategy((FieldNamingStrategy) FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter((Type) Date.class, (Object) new com.google.gson.internal.bind.DateTypeAdapter());

        gsonConverterFactory = GsonConverterFactory.create(gsonBuilder.create());


        // Only this Retrofit uses the header-adding client; its service methods can return either
        // Call or, through the RxJava adapter, Observable.
        return new Retrofit
                .Builder()
                .baseUrl(apiBaseUrl)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();
    }

    /**
     * Network-interceptor body: it rebuilds the outgoing request with the shared headers and
     * forwards it down the chain. For the main client the device argument is channelId, which ends
     * up in the sv header.
     */
    static okhttp3.Response proceedWithHeaders(String device, Interceptor.Chain chain)
            throws IOException {

        Request original = chain.request();
        Request request = addCommonHeaders(original, device);

        okhttp3.Response response = chain.proceed(request);
        return response;
    }

    /**
     * Returns a modified copy built from the request; the original Request is left as it was. The
     * method is synchronized on DataClient, so concurrent requests compute their headers one at a
     * time.
     */
    private static synchronized Request addCommonHeaders(Request request,
                                                         String device) {
        Request.Builder requestBuilder = request.newBuilder();

        // The token header goes out only when a non-empty token is stored, so requests made before
        // login carry no token.
        if (!TextUtils.isEmpty(AppPreferences.getUserToken())) {
            requestBuilder.addHeader("token", AppPreferences.getUserToken());
        }

        // All device headers need the application context; when it is null, the request gets only
        // the token header, if there is one.
        if (KratosApplication.getContext() != null) {

            String imei = DisplayUtil.getImei(KratosApplication.getContext());
            // The imei and imsi headers are left out whenever DisplayUtil returns an empty value
            // for them.
            if(!TextUtils.isEmpty(imei)){
                requestBuilder.addHeader("imei", imei);
                LogUtil.log("imei:" + imei);
            }

            String imsi = DisplayUtil.getImsi(KratosApplication.getContext());
            if(!TextUtils.isEmpty(imsi)){
                requestBuilder.addHeader("imsi", imsi);
                LogUtil.log("imsi:" + imsi);
            }

            // From here on each header is added unconditionally, whatever value the helper
            // returns, and each value is logged through LogUtil.
            requestBuilder.addHeader("con", NetworkUtils.getNetworkType(KratosApplication.getContext()));
            LogUtil.log("" + NetworkUtils.getNetworkType(KratosApplication.getContext()));
            requestBuilder.addHeader("tc", DisplayUtil.getResolution(KratosApplication.getContext()));
            LogUtil.log("" + DisplayUtil.getResolution(KratosApplication.getContext()));
            requestBuilder.addHeader("os", "android");
            LogUtil.log("");
            requestBuilder.addHeader("ov", DisplayUtil.getOsVersion());
            LogUtil.log("操作系统版本号:" + DisplayUtil.getOsVersion());
            requestBuilder.addHeader("cv", DisplayUtil.getVersionName());
            LogUtil.log("" + DisplayUtil.getVersionName());
            requestBuilder.addHeader("dt", DisplayUtil.getDeviceModel());
            LogUtil.log("" + DisplayUtil.getDeviceModel());
            // sv carries the device argument, which for the main client is the channelId value
            // read when the request is made.
            requestBuilder.addHeader("sv", device);
            requestBuilder.addHeader("locale",LanguageManager.getLanguageCode());
            LogUtil.log("" +LanguageManager.getLanguageCode());
        }
        return requestBuilder.build();
    }

    /**
     * No OkHttp client is set, so Retrofit creates its own. WeChat requests therefore carry none
     * of the common headers and are not cancelled by cancelAllRequests. gsonConverterFactory must
     * already have been created by buildRetrofit.
     */
    private static Retrofit buildWeChatRetrofit() {
        return new Retrofit
                .Builder()
                .baseUrl(weChatBaseUrl)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }


    private static Retrofit buildPmsRetrofit() {
        return new Retrofit
                .Builder()
                .baseUrl(pmsBaseUrl)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * Built the same way as the WeChat client, against weiboBaseUrl. It is created on the first
     * Weibo call and shares the Gson converter of the main client.
     */
    private static Retrofit buildWeiboRetrofit() {
        return new Retrofit
                .Builder()
                .baseUrl(weiboBaseUrl)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * Initialized during class initialization, which is what first runs buildRetrofit; nearly
     * every REST wrapper below goes through this one ApiService instance.
     */
    public static final ApiService api = buildRetrofit().create(ApiService.class);

    // The client behind api, kept so that its pending calls can be cancelled.
    private static OkHttpClient apiClient;

    /**
     * Cancels every queued and running call on the main client's dispatcher. OkHttp reports a
     * cancellation as an IOException, so the enqueue helpers hand those callers NETWORK_ERROR.
     * Download clients and the WeChat and Weibo clients are separate instances and keep running.
     */
    public static void cancelAllRequests() {
        if (apiClient != null) {
            apiClient.dispatcher().cancelAll();
        }
    }

    // The data key the present dialog was built with (null when none was given).
    private static String dataKey;

    public static void setDataKey(String key) {
        dataKey = key;
    }

    /**
     * Created on the first getWeChatAccessToken or getWeChatUserInfo call and reused after that.
     * The field is public, so outside code can also replace it.
     */
    public static WeChatApi weChatService;

    /**
     * Created on the first getWeiboUserInfo or getWeiboStatus call and shared by both after that.
     */
    public static WeiboApi weiboService;

    /**
     * Progress sink for downloadToFile. progress receives the running estimate after each chunk,
     * and downloadSucc is called once, after the file sink has been closed.
     */
    public interface DownloadListener2 {
        void progress(int percent);

        void downloadSucc();
    }

    /**
     * Platform number sent with third-party login and with the device UUID upload.
     */
    public static final int platformType = 2;

    /**
     * Passed in doUploadFile where Qiniu's UploadOptions expects its cancellation check. Returning
     * false means an upload is never cancelled through it.
     */
    static boolean isDebugDisabled() {
        return false;
    }

    /**
     * Login provider, with the numeric code that loginThirdParty sends for it.
     */
    public enum ThirdType {
        WECHAT(0),
        QQ(1),
        WEIBO(2),
        PHONE(3);

        public int code;


        ThirdType(int code) {
            this.code = code;
        }

        /**
         * Linear search over the four constants. A number no constant carries makes get() throw,
         * so callers must pass a code from 0 to 3.
         */
        public static ThirdType codeNumOf(int num) {
            return com.annimon.stream.Stream.of(values())
                    .filter(thirdType -> matchesThirdCode(num, thirdType))
                    .findFirst()
                    .get();
        }

        static boolean matchesThirdCode(int _num, ThirdType _thirdType) {
            return _thirdType.code == _num;
        }
    }

    /**
     * Server result codes. getGroupedFriends and its siblings map plain HTTP statuses through
     * codeNumOf as well, so an HTTP 500 arrives there as SERVER_FAILED.
     */
    public enum Code {
        /**
         * Reported by every enqueue helper when the call fails with an IOException, which includes
         * timeouts and cancellations made through cancelAllRequests.
         */
        NETWORK_ERROR(-1),
        SUCCESS(200),
        USER_UN_SET_ACCOUNT(201),
        USER_NAME_NULL(301),
        USER_DOES_NOT_EXIST(302),
        USER_STATE_INVALID(303),
        USER_NAME_EXIST(304),
        USER_LACK_TOKEN(306),
        WECHAT_ID_HAS_REGISTER(308),
        /**
         * When a body carries this code and an error callback was given, the enqueue helpers add
         * the current user to the sealed list and show the sealed dialog.
         */
        USER_SEALED(309),
        STORY_DELETED(311),
        USER_LOG_OFF(310),
        SMS_CODE_FAIL(315),
        SMS_CODE_MAX(316),
        USER_PHONE_BINDED(318),
        SMS_CODE_TIME_MAX(319),
        UNHAVE_PRIVATE_LIVE_FROM_KEY(331),
        PRIVATE_LIVE_END(332),
        FOLLOW_USER_FAIL(320),
        USER_ACCOUNT_ERROR(350),
        BLUE_DIM_SHOAT(351),
        USER_ACCOUNT_NULL(352),
        WECHAT_EXCHANGE_FAILED(355),
        PROP_ERROR(360),
        GAME_LACK(353),
        BUY_PROP_ERROR(361),
        BLACK_DIM_SHOAT(365),
        PARTICIPATED_ACTIVITY(367),
        PARAMS_ERROR(400),
        SMS_CODE_TIMEOUT(411),
        SMS_CODE_BINDED(414),
        CITY_CANT_CREATE_LIVE(426),
        /**
         * When a body carries this code and an error callback was given, the enqueue helpers post
         * an IpSquareLimitEvent carrying the server's message.
         */
        IP_SQUARE_LIMIT(427),
        SERVER_FAILED(500),
        /**
         * Catch-all returned by codeNumOf for unknown numbers. Its code field is overwritten on
         * each such lookup, so it holds the most recent unmatched number.
         */
        OTHER(-11111111),
        REDEEM_ERROR(520),
        REDEEM_USED(521),
        REDEEM_USER_ATTENDED(522),
        REDEEM_OVER(523),
        UPLOAD_ERROR(77777),
        TASK_CENTER_STATUS_ERROR(372),
        NO_PERMISSION(608),
        GROUP_FULL(604),
        USER_IN_GROUP(610),
        REPEAT_JOIN_GROUP(612),
        OTHER_MANAGER_HANDLE_MESSAGE(613);

        public int code;

        /**
         * Mutates the shared enum constant rather than creating a value; within this enum it is
         * reached only through defaultCode.
         */
        private Code setCode(int code) {
            this.code = code;
            return this;
        }

        Code(int code) {
            this.code = code;
        }

        /**
         * Returns the first constant, in declaration order, whose code equals the number. An
         * unmatched number yields OTHER with that number stored, e.g. 999 gives OTHER with code
         * 999, and afterwards 999 also matches OTHER directly.
         */
        public static Code codeNumOf(int invoiceState) {
            return com.annimon.stream.Stream.of(values())
                    .filter(code -> matchesCode(invoiceState, code))
                    .findFirst()
                    .orElseGet(() -> defaultCode(invoiceState));
        }

        static boolean matchesCode(int _num, Code _invoiceState) {
            return _invoiceState.code == _num;
        }

        static Code defaultCode(int code) {
            return OTHER.setCode(code);
        }
    }

    /**
     * Codes 1 for LIVE and 0 for HISTORY. codeNumOf throws for any other number, as ThirdType's
     * does.
     */
    public enum LiveStatus {
        LIVE(1),
        HISTORY(0);

        public int code;

        LiveStatus(int code) {
            this.code = code;
        }


        public static LiveStatus codeNumOf(int num) {
            return com.annimon.stream.Stream.of(values())
                    .filter(status -> matchesLiveCode(num, status))
                    .findFirst()
                    .get();
        }

        static boolean matchesLiveCode(int _num, LiveStatus _status) {
            return _status.code == _num;
        }
    }

    /**
     * Connects first, then registers a listener that clears the per-URL failure counts whenever
     * the socket reports OPEN. The listener is kept in socketListener so that releaseSocket can
     * remove that same instance.
     */
    public static void initSocket() {
        SocketManager.getInstance().connect();
        socketListener = DataClient::onSocketStateChanged;
        SocketManager.getInstance().addSocketListener(socketListener);
    }

    private static SocketStateListener socketListener;

    /**
     * Any state other than OPEN leaves errorCounts as it is, so failures keep adding up toward the
     * lost-service threshold in recordRequestFailure.
     */
    static void onSocketStateChanged(SocketState state) {
        if (state == SocketState.OPEN) {
            clearErrorCounts();
        }
    }

    /**
     * Removes the listener stored by initSocket, if there is one, and then disconnects. The field
     * is not cleared, so a second call passes the same instance to removeSocketListener again.
     */
    public static void releaseSocket() {
        if (socketListener != null)
            SocketManager.getInstance().removeSocketListener(socketListener);
        SocketManager.getInstance().disconnect();
    }

    /**
     * Listeners added here sit in SocketManager next to the one initSocket registers; pass the
     * same instance to removeSocketListener to drop them.
     */
    public static void addSocketListener(SocketStateListener socketStateListener) {
        SocketManager.getInstance().addSocketListener(socketStateListener);
    }

    public static void removeSocketListener(SocketStateListener socketStateListener) {
        SocketManager.getInstance().removeSocketListener(socketStateListener);
    }

    /**
     * Shared content goes out through the same live-chat send used for ordinary chat lines.
     */
    public static void sendShareMessage(String content) {
        SocketManager.getInstance().sendLiveChat(content);
    }

    public static void markGroupMessagesRead(int groupId, int chatId) {
        SocketManager.getInstance().sendGroupChatRead(groupId, chatId);
    }

    /**
     * Sends the same sendGroupChatRead message as markGroupMessagesRead, with the group chat id as
     * its second argument.
     */
    public static void deleteGroupChatSession(int groupId, int groupChatId) {
        SocketManager.getInstance().sendGroupChatRead(groupId, groupChatId);
    }

    /**
     * Private chat messages go over the socket, not through the REST api.
     */
    public static void sendMessage(MessageRequest messageRequest) {
        SocketManager.getInstance().sendMessageRequest(messageRequest);
    }

    /**
     * enterChat, fetchSessionInfo, fetchStoryMessages, fetchLiveAlert and fetchAttitude all send
     * sendChatUnRead with the one id they are given.
     */
    public static void enterChat(int userId) {
        SocketManager.getInstance().sendChatUnRead(userId);
    }

    /**
     * leaveChat and deleteChatSession both send sendCancelUnReadState for the user.
     */
    public static void leaveChat(int userId) {
        SocketManager.getInstance().sendCancelUnReadState(userId);
    }

    public static void deleteChatSession(int userId) {
        SocketManager.getInstance().sendCancelUnReadState(userId);
    }

    public static void fetchSessionInfo(int userId) {
        SocketManager.getInstance().sendChatUnRead(userId);
    }

    public static void fetchStoryMessages(int userId) {
        SocketManager.getInstance().sendChatUnRead(userId);
    }

    public static void fetchLiveAlert(int liveAlertId) {
        SocketManager.getInstance().sendChatUnRead(liveAlertId);
    }

    public static void fetchAttitude(int attitudeId) {
        SocketManager.getInstance().sendChatUnRead(attitudeId);
    }

    /**
     * start is forwarded unchanged with the sender and receiver ids, so the other side sees typing
     * begin or end.
     */
    public static void sendChatStatus(boolean start, int userId, int toUserId) {
        SocketManager.getInstance().sendInputStatus(start, userId, toUserId);
    }

    public static void undoChat(UndoChatRequest undoChatRequest) {
        SocketManager.getInstance().sendUndoChat(undoChatRequest);
    }

    /**
     * Reads the socket's state only; the REST calls in this class do not depend on it.
     */
    public static boolean isConnected() {
        return SocketManager.getInstance().isConnected();
    }

    /**
     * Shows the lost-service dialog on the current activity, if any. recordRequestFailure posts it
     * to the main thread once failures pile up while the socket is not open.
     */
    static void onSocketConnected() {
        if (KratosApplication.getCurrentActivity() != null) {
            KratosApplication.getCurrentActivity().showLostServiceDialog();
        }
    }

    public static void notifyRoomLeave(String roomId) {
        SocketManager.getInstance().sendQuitRoom(roomId);
    }

    /**
     * Shows the user-sealed dialog on the current activity, if any; onUserSealed posts it to the
     * main thread.
     */
    static void onSocketDisconnected() {
        if (KratosApplication.getCurrentActivity() != null) {
            KratosApplication.getCurrentActivity().showUserSealedDialog();
        }
    }

    /**
     * Dismisses the user-sealed dialog; onRequestSucceeded posts it after a success or after an
     * error code that does not seal the user.
     */
    static void onUserRefreshed() {
        if (KratosApplication.getCurrentActivity() != null) {
            KratosApplication.getCurrentActivity().dismissUserSealedDialog();
        }
    }

    /**
     * Dismisses the lost-service dialog. Every clearErrorCounts posts it, so any HTTP response
     * hides the dialog again.
     */
    static void onSocketClosed() {
        if (KratosApplication.getCurrentActivity() != null) {
            KratosApplication.getCurrentActivity().dismissLostServiceDialog();
        }
    }

    /**
     * loadRoom and updateLiveInfo send the identical enterRoom message with all six arguments
     * unchanged.
     */
    public static void loadRoom(String roomId, boolean newLike, boolean isOwnerMode, String content, String phone, int coinLimit) {
        SocketManager.getInstance().enterRoom(roomId, newLike, isOwnerMode, content, phone, coinLimit);
    }

    public static void updateLiveInfo(String roomId, boolean newLike, boolean isOwnerMode, String content, String phone, int coinLimit) {
        SocketManager.getInstance().enterRoom(roomId, newLike, isOwnerMode, content, phone, coinLimit);
    }

    public static void sendRequest(EnterGameRequest enterGameRequest) {
        SocketManager.getInstance().sendEnterGame(enterGameRequest);
    }

    /**
     * enterRoom, enterGame, queryLiveAccount, queryGameAccount, loadGameAccount, requestGameState,
     * clearRoomCache and refreshRoomBets all send the same sendQueryLiveAccount message for the
     * room.
     */
    public static void enterRoom(String roomId) {
        SocketManager.getInstance().sendQueryLiveAccount(roomId);
    }

    public static void enterGame(String roomId) {
        SocketManager.getInstance().sendQueryLiveAccount(roomId);
    }

    public static void queryLiveAccount(String roomId) {
        SocketManager.getInstance().sendQueryLiveAccount(roomId);
    }

    public static void queryGameAccount(String roomId) {
        SocketManager.getInstance().sendQueryLiveAccount(roomId);
    }

    public static void loadGameAccount(String roomId) {
        SocketManager.getInstance().sendQueryLiveAccount(roomId);
    }

    public static void requestGameState(String roomId) {
        SocketManager.getInstance().sendQueryLiveAccount(roomId);
    }

    public static void clearRoomCache(String roomId) {
        SocketManager.getInstance().sendQueryLiveAccount(roomId);
    }

    public static void refreshRoomBets(String roomId) {
        SocketManager.getInstance().sendQueryLiveAccount(roomId);
    }

    /**
     * leaveRoom and the six methods after it all send sendDiceBetHistory for the room. The
     * quit-room message is sent by notifyRoomLeave.
     */
    public static void leaveRoom(String roomId) {
        SocketManager.getInstance().sendDiceBetHistory(roomId);
    }

    public static void queryBetHistory(String roomId) {
        SocketManager.getInstance().sendDiceBetHistory(roomId);
    }

    public static void requestBetHistory(String roomId) {
        SocketManager.getInstance().sendDiceBetHistory(roomId);
    }

    public static void refreshRoomInfo(String roomId) {
        SocketManager.getInstance().sendDiceBetHistory(roomId);
    }

    public static void queryRoomBetInfo(String roomId) {
        SocketManager.getInstance().sendDiceBetHistory(roomId);
    }

    public static void refreshGameInfo(String roomId) {
        SocketManager.getInstance().sendDiceBetHistory(roomId);
    }

    public static void loadGameHistory(String roomId) {
        SocketManager.getInstance().sendDiceBetHistory(roomId);
    }

    /**
     * sendBetting, reportBetDialogOpened, requestBetInfo and queryBetList all send sendDiceBetting
     * for the room.
     */
    public static void sendBetting(String roomId) {
        SocketManager.getInstance().sendDiceBetting(roomId);
    }

    public static void reportBetDialogOpened(String roomId) {
        SocketManager.getInstance().sendDiceBetting(roomId);
    }

    public static void requestBetInfo(String roomId) {
        SocketManager.getInstance().sendDiceBetting(roomId);
    }

    public static void queryBetList(String roomId) {
        SocketManager.getInstance().sendDiceBetting(roomId);
    }

    /**
     * Sends sendDiceUnBetting; quitGame sends sendStopGame instead.
     */
    public static void exitGame(String roomId) {
        SocketManager.getInstance().sendDiceUnBetting(roomId);
    }

    /**
     * requestAddSeat, requestSeat and queryViewerStatus share the sendAddSeat message.
     */
    public static void requestAddSeat(String roomId) {
        SocketManager.getInstance().sendAddSeat(roomId);
    }

    public static void requestSeat(String roomId) {
        SocketManager.getInstance().sendAddSeat(roomId);
    }

    public static void queryViewerStatus(String roomId) {
        SocketManager.getInstance().sendAddSeat(roomId);
    }

    /**
     * requestRoomStatus, requestSeatList and requestRoomDetail send the blackjack call, double and
     * suspend actions respectively.
     */
    public static void requestRoomStatus(String roomId) {
        SocketManager.getInstance().sendBlackJackCall(roomId);
    }

    public static void requestSeatList(String roomId) {
        SocketManager.getInstance().sendBlackJackDouble(roomId);
    }

    public static void requestRoomDetail(String roomId) {
        SocketManager.getInstance().sendBlackJackSuspend(roomId);
    }

    /**
     * Kicks the user from a seat; blockUserInRoom below sends the room-level kick instead.
     */
    public static void kickSeatUser(int userId, String roomId) {
        SocketManager.getInstance().sendKickSeatUser(userId, roomId);
    }

    public static void blockUserInRoom(int userId, String roomId) {
        SocketManager.getInstance().sendKickUserFromRoom(userId, roomId);
    }

    /**
     * sendBetAmountRequest and sendBet both pass the multiplier to sendBankerContent unchanged.
     */
    public static void sendBetAmountRequest(String roomId, int mul) {
        SocketManager.getInstance().sendBankerContent(roomId, mul);
    }

    public static void sendBet(String roomId, int mul) {
        SocketManager.getInstance().sendBankerContent(roomId, mul);
    }

    /**
     * sendRaiseRequest and sendRaise both send sendAddRaise with the multiplier. The RaiseRequest
     * overload of sendRequest goes to sendRaise instead.
     */
    public static void sendRaiseRequest(String roomId, int mul) {
        SocketManager.getInstance().sendAddRaise(roomId, mul);
    }

    public static void sendRaise(String roomId, int mul) {
        SocketManager.getInstance().sendAddRaise(roomId, mul);
    }

    public static void sendFold(String roomId) {
        SocketManager.getInstance().sendFoldCard(roomId);
    }

    public static void quitGame(String roomId) {
        SocketManager.getInstance().sendStopGame(roomId);
    }

    /**
     * The five methods from here to sendLoseAllMessage all forward the room, game id and audio
     * string to sendGameMusic unchanged.
     */
    public static void sendGameVoice(String roomId, int gameId, String audio) {
        SocketManager.getInstance().sendGameMusic(roomId, gameId, audio);
    }

    public static void sendGameSpeech(String roomId, int gameId, String audio) {
        SocketManager.getInstance().sendGameMusic(roomId, gameId, audio);
    }

    public static void sendGameCoinShoat(String roomId, int gameId, String audio) {
        SocketManager.getInstance().sendGameMusic(roomId, gameId, audio);
    }

    public static void sendGameSpeak(String roomId, int gameId, String audio) {
        SocketManager.getInstance().sendGameMusic(roomId, gameId, audio);
    }

    public static void sendLoseAllMessage(String roomId, int gameId, String audio) {
        SocketManager.getInstance().sendGameMusic(roomId, gameId, audio);
    }

    /**
     * Each bet request type has its own overload that routes it to its own SocketManager sender.
     * Java picks the overload from the argument's declared type when the call is compiled.
     */
    public static void sendBetRequest(DiceBetRequest request) {
        SocketManager.getInstance().sendDiceBet(request);
    }

    public static void submitBetRequest(HappyBullBetRequest request) {
        SocketManager.getInstance().sendHappyBullBet(request);
    }

    public static void sendBetRequest(RussianBetRequest request) {
        SocketManager.getInstance().sendRussianBet(request);
    }

    public static void submitBetRequest(BlackJackBetRequest request) {
        SocketManager.getInstance().sendBlackJackBet(request);
    }

    public static void submitBetRequest(BaijialeBetRequest request) {
        SocketManager.getInstance().sendBaijialeBet(request);
    }

    public static void sendRequest(RaiseRequest request) {
        SocketManager.getInstance().sendRaise(request);
    }

    public static void sendRequest(FlappyBirdRequest request) {
        SocketManager.getInstance().sendFlappyBird(request);
    }

    /**
     * Catch-all overload. Java picks it only when no more specific overload fits the argument's
     * declared type, so a request object held in a Serializable variable goes through sendObject
     * rather than its dedicated sender.
     */
    public static void sendRequest(Serializable serializable) {
        SocketManager.getInstance().sendObject(serializable);
    }

    public static void placeSlotMachineBet(SlotMachineRequest request) {
        SocketManager.getInstance().sendSlotMachineBet(request);
    }

    /**
     * addAssist and addLiveAssist send the same room-scoped add; removeTempAssist and
     * removeLiveAssist send the matching removal.
     */
    public static void addAssist(String roomId, int userId) {
        SocketManager.getInstance().sendAddAssist(roomId, userId);
    }

    public static void addLiveAssist(String roomId, int userId) {
        SocketManager.getInstance().sendAddAssist(roomId, userId);
    }

    public static void removeTempAssist(String roomId, int userId) {
        SocketManager.getInstance().sendRemoveAssist(roomId, userId);
    }

    public static void removeLiveAssist(String roomId, int userId) {
        SocketManager.getInstance().sendRemoveAssist(roomId, userId);
    }

    /**
     * Permanent assistant changes carry only a user id and no room. removeUser, removeFinalAssist
     * and removeFinalLiveAssist send the same removal as deleteMusclemen.
     */
    public static void addMusclemen(int userId) {
        SocketManager.getInstance().sendAddPermassist(userId);
    }

    public static void deleteMusclemen(int userId) {
        SocketManager.getInstance().sendRemovePermassist(userId);
    }

    public static void removeUser(int userId) {
        SocketManager.getInstance().sendRemovePermassist(userId);
    }

    public static void removeFinalAssist(int userId) {
        SocketManager.getInstance().sendRemovePermassist(userId);
    }

    public static void removeFinalLiveAssist(int userId) {
        SocketManager.getInstance().sendRemovePermassist(userId);
    }

    /**
     * requestDrawGuessSubject and loadDrawGuessSubject send the same subject request.
     */
    public static void requestDrawGuessSubject(String roomId) {
        SocketManager.getInstance().sendGetDrawGuessSubject(roomId);
    }

    public static void loadDrawGuessSubject(String roomId) {
        SocketManager.getInstance().sendGetDrawGuessSubject(roomId);
    }

    public static void sendDrawGuessSpeakDone(String roomId) {
        SocketManager.getInstance().sendFinishDrawGuessSubject(roomId);
    }

    /**
     * The image string is passed on exactly as given; this class does no encoding of it.
     */
    public static void sendDrawGuessImage(String roomId, String image) {
        SocketManager.getInstance().sendPostDrawGuessImage(roomId, image);
    }

    public static void pauseLiveForCall(String roomId) {
        SocketManager.getInstance().sendPhoneOffHookState(roomId);
    }

    /**
     * reportStreamTime and updatePushTimestamp both send sendPlayerChangePushUrl with the room and
     * the timestamp.
     */
    public static void reportStreamTime(String roomId, long liveStreamUpdateTime) {
        SocketManager.getInstance().sendPlayerChangePushUrl(roomId, liveStreamUpdateTime);
    }

    public static void updatePushTimestamp(String roomId, long liveStreamUpdateTime) {
        SocketManager.getInstance().sendPlayerChangePushUrl(roomId, liveStreamUpdateTime);
    }

    /**
     * stopSession, releaseLiveData and clear all end in the same stopLive call.
     */
    public static void stopSession() {
        SocketManager.getInstance().stopLive();
    }

    public static void releaseLiveData() {
        SocketManager.getInstance().stopLive();
    }

    public static void clear() {
        SocketManager.getInstance().stopLive();
    }

    public static void sendLikes(int count) {
        SocketManager.getInstance().sendNewLike(count);
    }

    /**
     * The sound link and its length in seconds are sent through sendDoubleValue.
     */
    public static void playSound(String roomId, String soundLink, double seconds) {
        SocketManager.getInstance().sendDoubleValue(roomId, soundLink, seconds);
    }

    /**
     * amount and count are passed as strings, without parsing, together with the key, type and
     * title.
     */
    public static void sendRedPacketRequest(String key, int type, String amount, String count, String title) {
        SocketManager.getInstance().sendRedPacket(key, type, amount, count, title);
    }

    /**
     * Writes SocketManager's palpitateByteSource field directly. clearPositionProvider sets it
     * back to null so that the provider is no longer held.
     */
    public static void setPositionProvider(PositionProvider positionProvider) {
        SocketManager.getInstance().palpitateByteSource = positionProvider;
    }

    public static void clearPositionProvider() {
        SocketManager.getInstance().palpitateByteSource = null;
    }

    public static SocketState getSocketState() {
        return SocketManager.getInstance().getSocketState();
    }

    /**
     * updateLiveSdk and the two sendLiveConnectRequest overloads all send their request through
     * the generic sendObject.
     */
    public static void updateLiveSdk(UpdateLiveSdkRequest updateLiveSdkRequest) {
        SocketManager.getInstance().sendObject(updateLiveSdkRequest);
    }

    public static void sendLiveConnectRequest(LiveConnectInviteeReplyRequest inviteeReplyRequest) {
        SocketManager.getInstance().sendObject(inviteeReplyRequest);
    }

    public static void sendLiveConnectRequest(LiveConnectSwitchRequest liveConnectSwitchRequest) {
        SocketManager.getInstance().sendObject(liveConnectSwitchRequest);
    }

    /**
     * Thin entry point to SocketManager's static parser; the immediate flag is passed through
     * untouched.
     */
    public static void dispatchSocketResponse(Gson gson, String payload, SocketBaseResponse response, boolean immediate) {
        SocketManager.parseAndPostEvent(gson, payload, response, immediate);
    }

    /**
     * From here on most wrappers hand an ApiService call to enqueueList or enqueueSingle and
     * return that same Call so that callers can cancel it. List results arrive as the body's
     * getListData.
     */
    public static Call<BaseListResponse<ClientMenu>> getClientMenus(SuccessCallback<List<ClientMenu>> successCallback, ErrorCallback<List<ClientMenu>> errorCallback) {
        return enqueueList(api.getClientMenus(), successCallback, errorCallback);
    }

    public static Call<BaseListResponse<MaterialListResponse>> getMaterialGroups(SuccessCallback<List<MaterialListResponse>> successCallback, ErrorCallback<List<MaterialListResponse>> errorCallback) {
        return enqueueList(api.getMaterialGroups(), successCallback, errorCallback);
    }

    public static Call<BaseListResponse<AllSoundEffects>> getAllSoundEffects(SuccessCallback<List<AllSoundEffects>> successCallback, ErrorCallback<List<AllSoundEffects>> errorCallback) {
        return enqueueList(api.getAllSoundEffects(), successCallback, errorCallback);
    }

    public static Call<BaseListResponse<SoundEffect>> getUserSoundEffects(SuccessCallback<List<SoundEffect>> successCallback, ErrorCallback<List<SoundEffect>> errorCallback) {
        return enqueueList(api.getUserSoundEffects(), successCallback, errorCallback);
    }

    /**
     * Sends through api.uploadMaterial, the same endpoint reportContent uses.
     */
    public static Call<BaseSingleResponse<Void>> uploadSoundEffects(String upload, SuccessCallback<Void> successCallback, ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.uploadMaterial(upload), successCallback, errorCallback);
    }

    public static Call<BaseListResponse<MaterialDetailResponse>> getMaterialDetail(int groupId, SuccessCallback<List<MaterialDetailResponse>> successCallback, ErrorCallback<List<MaterialDetailResponse>> errorCallback) {
        return enqueueList(api.getMaterialDetail(groupId), successCallback, errorCallback);
    }

    public static Call<BaseListResponse<EmojiPacketResponse>> getAllFacePackages(SuccessCallback<List<EmojiPacketResponse>> successCallback, ErrorCallback<List<EmojiPacketResponse>> errorCallback) {
        return enqueueList(api.getAllFacePackages(1), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<Integer>> getPubmsgGrade(SuccessCallback<Integer> successCallback, ErrorCallback<Integer> errorCallback) {
        return enqueueSingle(api.getPubmsgGrade(), successCallback, errorCallback);
    }

    public static Call<BaseListResponse<EmojiPacketResponse>> getUserFacePackages(String emojiPacketTitle,
                                                                                  SuccessCallback<List<EmojiPacketResponse>> successCallback,
                                                                                  ErrorCallback<List<EmojiPacketResponse>> errorCallback) {
        return enqueueList(api.getUserFacePackages(emojiPacketTitle), successCallback, errorCallback);
    }

    public static Call<BaseListResponse<EmojiEntityResponse>> getFacePackageByName(String emojiPacketTitle,
                                                                                   SuccessCallback<List<EmojiEntityResponse>> successCallback,
                                                                                   ErrorCallback<List<EmojiEntityResponse>> errorCallback) {
        return enqueueList(api.getFacePackageByName(emojiPacketTitle), successCallback, errorCallback);
    }

    public static Call<BaseListResponse<User>> searchFollows(int userId, int order, String keyword, int direction,
                                                            SuccessCallback<List<User>> successCallback,
                                                            ErrorCallback<List<User>> errorCallback) {
        return enqueueList(api.searchFollows(userId, order, keyword, direction), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<MemberList>> getOrderedMembers(int groupId,
                                                                         SuccessCallback<MemberList> successCallback,
                                                                         ErrorCallback<MemberList> errorCallback) {
        return enqueueSingle(api.getOrderedGroupMembers(groupId), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<Void>> sendFacePackageCommand(int facePackageId, int type, int userId,
                                                                        SuccessCallback<Void> successCallback,
                                                                        ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.sendFacePackageCommand(facePackageId, type, userId), successCallback, errorCallback);
    }

    /**
     * String.valueOf returns a String argument unchanged, or the text "null" when roomId is null.
     */
    public static Call<BaseSingleResponse<OwnerStopLiveResponse>> stopRoom(String roomId,
                                                                           SuccessCallback<OwnerStopLiveResponse> successCallback,
                                                                           ErrorCallback<OwnerStopLiveResponse> errorCallback) {
        return enqueueSingle(api.stopRoom(String.valueOf(roomId)), successCallback, errorCallback);
    }

    /**
     * Goes through enqueueBase, so the success value is converted from the response's data map
     * into PayInfoResponse; parseResponseData explains how one entry differs from several.
     */
    public static Call<BaseResponse> requestWechatPayInfo(int dollar, String payType,
                                                       SuccessCallback<PayInfoResponse> successCallback,
                                                       ErrorCallback<PayInfoResponse> errorCallback) {
        return enqueueBase(api.buyWeixinCurrency(dollar, payType), successCallback, errorCallback, PayInfoResponse.class);
    }

    /**
     * Same conversion as requestWechatPayInfo: on SUCCESS the data map is turned into a
     * PayInfoResponse before the callback sees it.
     */
    public static Call<BaseResponse> payForCoin(int m, SuccessCallback<PayInfoResponse> successCallback,
                                                    ErrorCallback<PayInfoResponse> errorCallback) {

        return enqueueBase(api.buyDiamondCoin(m), successCallback, errorCallback, PayInfoResponse.class);
    }

    public static Call<BaseResponse> exchangeCommodity(int m, SuccessCallback<Void> successCallback,
                                                        ErrorCallback<Void> errorCallback) {
        return enqueueBase(api.buyVirtualCurrency(m), successCallback, errorCallback, Void.class);
    }

    public static Call<BaseResponse> exchangeWithCoins(int rechargeOrderId, SuccessCallback<PayInfoResponse> successCallback,
                                                ErrorCallback<PayInfoResponse> errorCallback) {
        return enqueueBase(api.refundCoin(rechargeOrderId), successCallback, errorCallback, PayInfoResponse.class);
    }

    public static Call<BaseResponse> payForTicket(int refundOrderId, SuccessCallback<PayInfoResponse> successCallback,
                                                    ErrorCallback<PayInfoResponse> errorCallback) {
        return enqueueBase(api.repurchaseCoin(refundOrderId), successCallback, errorCallback, PayInfoResponse.class);

    }

    /**
     * enqueueMap hands the body's data straight to the callback as a map keyed by string, without
     * conversion.
     */
    public static Call<BaseResponse<LaststUnReadMessage>> getUnreadGroupChat(SuccessCallback<Map<String, LaststUnReadMessage>> successCallback, ErrorCallback<Map<String, LaststUnReadMessage>> errorCallback) {
        return enqueueMap(api.getLatestUnreadMessages(), successCallback, errorCallback);
    }

    public static Call<BaseResponse<GroupUnReadMessage>> getUnreadGroupList(int time, SuccessCallback<Map<String, GroupUnReadMessage>> successCallback, ErrorCallback<Map<String, GroupUnReadMessage>> errorCallback) {
        return enqueueMap(api.getGroupUnreadMessages(time), successCallback, errorCallback);
    }


    /**
     * Unlike the enqueue helpers, this reads the raw WeChatPayNotifyResponse type: there is no
     * body code check, no sealed handling and no failure counting.
     */
    public static void handleWechatNotify(String orderId, String tradeCode, String attach,
                                          SuccessCallback<WeChatPayNotifyResponse> successCallback, ErrorCallback<WeChatPayNotifyResponse> errorCallback) {
        api.handleWechatNotify(orderId, tradeCode, attach)
                .enqueue(new Callback<WeChatPayNotifyResponse>() {
                    @Override
                    public void onResponse(Call<WeChatPayNotifyResponse> call, Response<WeChatPayNotifyResponse> response) {
                        // A non-2xx status or an empty body returns silently, and the error
                        // callback is not told.
                        if (successCallback == null || !response.isSuccessful() || response.body() == null) {
                            return;
                        }

                        successCallback.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<WeChatPayNotifyResponse> call, Throwable t) {
                        // A failure with no throwable is ignored; otherwise only the message is
                        // passed on, with no Code and no data.
                        if (errorCallback == null || t == null) {
                            return;
                        }

                        errorCallback.onError(null, t.getMessage(), null);
                    }
                });
    }

    /**
     * On SUCCESS the data map is converted into a BaseResponse by parseResponseData.
     */
    public static Call<BaseResponse> requestWithdraw(String wechatCode, SuccessCallback<BaseResponse> successCallback, ErrorCallback<BaseResponse> errorCallback) {
        return enqueueBase(api.exchangeBlueDiamond(wechatCode), successCallback, errorCallback, BaseResponse.class);
    }

    public static Call<BaseResponse> bindThirdPartyWeibo(String weiboName, String weiboAvatar, String accessToken, int weiboId, int weiboBuildLevel, String weiboBackpic,
                                                         SuccessCallback<BaseResponse> successCallback,
                                                         ErrorCallback<BaseResponse> errorCallback) {
        return enqueueBase(api.bindThirdPartyWeibo(weiboName, weiboAvatar, accessToken, weiboId, weiboBuildLevel, weiboBackpic), successCallback, errorCallback, BaseResponse.class);
    }

    public static Call<BaseResponse> bindThirdParty(String weixinName, String weixinOpenId, String unionId, int userId,
                                                    SuccessCallback<BaseResponse> successCallback,
                                                    ErrorCallback<BaseResponse> errorCallback) {
        return enqueueBase(api.bindThirdParty(weixinName, weixinOpenId, unionId, userId), successCallback, errorCallback, BaseResponse.class);
    }

    public static Call<BaseSingleResponse<Void>> updateRoom(String roomDescription, String roomCover,
                                                            String roomId, String vid,
                                                            SuccessCallback<Void> successCallback,
                                                            ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.updateRoom(roomDescription, roomCover, roomId, vid), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<Void>> updateOwnerVideo(String roomId, String vid,
                                                                  SuccessCallback<Void> successCallback,
                                                                  ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.updateOwnerVideo(roomId, vid), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<Void>> deleteRoom(String roomId, SuccessCallback<Void> successCallback,
                                                            ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.deleteRoom(roomId), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<Void>> deleteRooms(String fb, SuccessCallback<Void> successCallback,
                                                             ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.deleteRooms(fb), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<Void>> setGroupAdmin(int groupId, String userId, int type,
                                                   SuccessCallback<Void> successCallback,
                                                   ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.setGroupAdmins(groupId, userId, type), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<Address>> getAddress(String toString, SuccessCallback<Address> successCallback, ErrorCallback<Address> errorCallback) {
        return enqueueSingle(api.getAddress(toString), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<Void>> saveAddress(String addressJson,
                                                             SuccessCallback<Void> successCallback,
                                                             ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.saveAddress(addressJson), successCallback, errorCallback);
    }

    public static Call<BaseListResponse<Currency>> loadPayConfigs(int page, int pageSize,
                                                                        SuccessCallback<List<Currency>> successCallback,
                                                                        ErrorCallback<List<Currency>> errorCallback) {
        return enqueueList(api.getVirtualCurrencies(page, pageSize), successCallback, errorCallback);
    }

    /**
     * The platformType parameter hides the static field of the same name; the first argument is a
     * fixed 2.
     */
    public static Call<BaseListResponse<CommodityCategory>> loadMarketCommodities(int platformType, SuccessCallback<List<CommodityCategory>> successCallback,
                                                                                         ErrorCallback<List<CommodityCategory>> errorCallback) {
        return enqueueList(api.getVirtualCurrencyCategories(2, platformType), successCallback, errorCallback);
    }

    /**
     * Builds the WeChat client on the first call. The returned Observable is cold, so nothing is
     * sent until it is subscribed, and each new subscription sends the request again.
     */
    public static Observable<WeChatAccessTokenResponse> getWeChatAccessToken(WeChatAccessTokenRequest request) {
        if (weChatService == null) {
            weChatService = buildWeChatRetrofit().create(WeChatApi.class);
        }

        return weChatService.getAccessToken(request.getAppId(), request.getSecret(), request.getCode(), request.getGrantType());
    }

    /**
     * Shares the lazily built weChatService with getWeChatAccessToken; the request is sent only
     * when the Observable is subscribed.
     */
    public static Observable<WeChatUserInfoResponse> getWeChatUserInfo(WeChatUserInfoRequest request) {
        if (weChatService == null) {
            weChatService = buildWeChatRetrofit().create(WeChatApi.class);
        }

        return weChatService.getUserInfo(request.getAccessToken(), request.getOpenId());
    }

    /**
     * Builds weiboService on first use; getWeiboStatus then reuses the same instance.
     */
    public static Observable<WeiboUserInfoResponse> getWeiboUserInfo(String accessToken, String uid) {
        if (weiboService == null) {
            weiboService = buildWeiboRetrofit().create(WeiboApi.class);
        }

        return weiboService.getUserInfo(accessToken, uid);
    }

    /**
     * matchContacts sends through this same endpoint, with the values taken from a
     * MatchContactsRequest.
     */
    public static Call<BaseListResponse<SearchFriendResponse>> searchPhoneContacts(String phoneNumbers,
                                                                                   int wechatNumbers,
                                                                                   SuccessCallback<List<SearchFriendResponse>> successCallback,
                                                                                   ErrorCallback<List<SearchFriendResponse>> errorCallback) {
        return enqueueList(api.searchPhoneContacts(phoneNumbers, wechatNumbers), successCallback, errorCallback);
    }

    public static Call<BaseListResponse<ConfigItem>> getParamDict(SuccessCallback<List<ConfigItem>> successCallback, ErrorCallback<List<ConfigItem>> errorCallback) {
        return enqueueList(api.getParamDict(), successCallback, errorCallback);
    }

    /**
     * Sends the installed version name and version code. The code lookup needs the application
     * context to be available.
     */
    public static Call<BaseSingleResponse<VersionData>> getAppUpgrade(SuccessCallback<VersionData> successCallback, ErrorCallback<VersionData> errorCallback) {
        return enqueueSingle(api.getAppUpgrade(DisplayUtil.getVersionName(),
                DisplayUtil.getVersionCode(KratosApplication.getContext())), successCallback, errorCallback);
    }

    public static Call<BaseListResponse<MaketData>> getMarkets(SuccessCallback<List<MaketData>> successCallback, ErrorCallback<List<MaketData>> errorCallback) {
        return enqueueList(api.getMarkets(), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<NearbyUsersResponse>> getNearbyUsersPage(int userId, int sex,
                                                                                   SuccessCallback<NearbyUsersResponse> successCallback,
                                                                                   ErrorCallback<NearbyUsersResponse> errorCallback) {
        return enqueueSingle(api.getNearbyUsersPage(userId, sex), successCallback, errorCallback);
    }

    public static Call<BaseListResponse<NearbyData>> getNearbyUsers(int limit, int skip, int sex, String keyWord,
                                                                    SuccessCallback<List<NearbyData>> successCallback,
                                                                    ErrorCallback<List<NearbyData>> errorCallback) {
        return enqueueList(api.getNearbyUsers(limit, skip, sex, keyWord), successCallback, errorCallback);
    }

    /**
     * Uses the single-callback form of enqueueSingle, where success and failure both go to one
     * ApiCallback.
     */
    public static Call<BaseSingleResponse<SongResponse>> getKtvTop(ApiCallback<SongResponse> singleCallback) {
        return enqueueSingle(api.getTopSongs(), singleCallback);
    }

    public static Call<BaseSingleResponse<SongResponse>> searchKtvSongs(int userId, int pageSize, String keyword, ApiCallback<SongResponse> singleCallback) {
        return enqueueSingle(api.searchSongs(userId, pageSize, keyword), singleCallback);
    }

    public static Call<BaseSingleResponse<NearbyPeopleTagResponse>> getNearbyPeopleTags(SuccessCallback<NearbyPeopleTagResponse> successCallback, ErrorCallback<NearbyPeopleTagResponse> errorCallback) {
        return enqueueSingle(api.getNearbyPeopleTags(), successCallback, errorCallback);
    }

    /**
     * Passes its two ids to the Weibo client's updateStatus and returns the cold Observable
     * unsubscribed.
     */
    public static Observable<WeiboStatusResponse> getWeiboStatus(String websiteId, String weiboId) {
        if (weiboService == null) {
            weiboService = buildWeiboRetrofit().create(WeiboApi.class);
        }
        return weiboService.updateStatus(websiteId, weiboId);
    }

    public static Call<BaseSingleResponse<InviteResponse>> getInviteTemplate(int roomId,
                                                                             SuccessCallback<InviteResponse> successCallback,
                                                                             ErrorCallback<InviteResponse> errorCallback) {
        return enqueueSingle(api.getSystemTemplate(roomId), successCallback, errorCallback);
    }


    /**
     * The request's enums are sent by their numeric codes, together with this device's UDID and
     * platformType. enqueueBase converts the data map into a LoginResponse on SUCCESS.
     */
    public static Call<BaseResponse> loginThirdParty(
                                                     ThirdLoginRequest request,
                                                     SuccessCallback<LoginResponse> successCallback,
                                                     ErrorCallback<LoginResponse> errorCallback) {

        return enqueueBase(api.loginThirdParty(
                    request.getThirdToken(),
                    request.getName(),
                    request.getAvatar(),
                    request.getThirdType().code,
                    request.getGender().code,
                    request.getWxUnionId(),
                    request.getWeiboV(),
                    request.getAttestation(), UDIDUtils.getUdid(), platformType,request.getLogStatus()), successCallback, errorCallback, LoginResponse.class);
    }

    /**
     * Reports this device's UDID with platformType; on SUCCESS the data map is converted into a
     * BaseResponse.
     */
    public static Call<BaseResponse> uploadDevice(SuccessCallback<BaseResponse> successCallback, ErrorCallback<BaseResponse> errorCallback) {
        return enqueueBase(api.uploadDeviceUuid(UDIDUtils.getUdid(), platformType),
                successCallback, errorCallback, BaseResponse.class);

    }

    /**
     * logout and logoff call different endpoints, but both pass a fixed 1 after the user name.
     */
    public static Call<BaseSingleResponse<Void>> logout(String userName,
                                                        SuccessCallback<Void> successCallback,
                                                        ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.logout(userName, 1), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<Void>> logoff(String userName,
                                                        SuccessCallback<Void> successCallback,
                                                        ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.logoff(userName, 1), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<Void>> setAliasName(String alias, int aliasId,
                                                              SuccessCallback<Void> successCallback,
                                                              ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.setAliasName(alias, aliasId), successCallback, errorCallback);
    }

    /**
     * Every profile field of the User goes out as the getter returns it, plus NeedShowOnce as 1
     * for true and 0 for false. The callback is typed Void.
     */
    public static Call<BaseResponse> updateUser(User user,
                                                       boolean NeedShowOnce,
                                                       SuccessCallback<Void> successCallback,
                                                       ErrorCallback<Void> errorCallback) {
        return enqueueBase(api.updateUserProfile(user.getUserName(),
                user.getNickName(),
                user.getRealName(),
                user.getAvatar(),
                user.getPhoneNum(),
                user.getDescription(),
                user.getAge(),
                user.getWeixinName(),
                user.getWeixinAvatar(),
                user.getWeixinOpenid(),
                user.getWeiboName(),
                user.getWeiboAvatar(),
                user.getWeiboOpenid(),
                user.getQqName(),
                user.getQqAvatar(),
                user.getQqOpenid(),
                user.getGender(),
                user.getAddress(),
                user.getStarSign(),
                user.getNickDiamond(),
                NeedShowOnce ? 1 : 0), successCallback, errorCallback, Void.class);
    }

    public static Call<BaseSingleResponse<GetDiamondResult>> getInviteDiamond(int roomId, SuccessCallback<GetDiamondResult> successCallback, ErrorCallback<GetDiamondResult> errorCallback) {
        return enqueueSingle(api.getInviteDiamond(roomId), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<InviteInfo>> getInvitePage(String userId,
                                                   SuccessCallback<InviteInfo> successCallback,
                                                   ErrorCallback<InviteInfo> errorCallback) {
        return enqueueSingle(api.getInvitePage(), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<InviteRule>> getInviteRules(String userId,
                                                    SuccessCallback<InviteRule> successCallback,
                                                    ErrorCallback<InviteRule> errorCallback) {
        return enqueueSingle(api.getInviteRules(), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<ShareLiveResult>> getShareLiveResult(String roomId, int shareFlag, int target, int isSuccess,
                                                        SuccessCallback<ShareLiveResult> successCallback,
                                                        ErrorCallback<ShareLiveResult> errorCallback) {
        return enqueueSingle(api.getShareLiveResult(roomId, shareFlag, target, isSuccess), successCallback, errorCallback);
    }

    /**
     * The api receives platform first and currency second, the reverse of this method's
     * parameters. fetchMyPageConfig calls the same endpoint with 2 and channelId.
     */
    public static Call<BaseSingleResponse<MyPageConfig>> getCashConfig(
                                                   String currency,
                                                   int platform,
                                                   SuccessCallback<MyPageConfig> successCallback,
                                                   ErrorCallback<MyPageConfig> errorCallback) {


        return enqueueSingle(api.getCashConfig(platform, currency), successCallback, errorCallback);
    }



    /**
     * Maps the flag to the type sent: isLive true gives 2, false gives 1.
     */
    public static Call<BaseSingleResponse<HotRoomWithBanner>> getHotRooms(boolean isLive, SuccessCallback<HotRoomWithBanner> successCallback, ErrorCallback<HotRoomWithBanner> errorCallback) {

        int type = 1;

        if (isLive)
            type = 2;

        return enqueueSingle(api.getHotRooms(type), successCallback, errorCallback);
    }

    /**
     * The mapping differs from getHotRooms: isLive true gives 1, false gives 0.
     */
    public static Call<BaseSingleResponse<RecentRoomWithBanner>> getRecentRooms(boolean isLive, int page, int pageSize,
                                                                                SuccessCallback<RecentRoomWithBanner> successCallback, ErrorCallback<RecentRoomWithBanner> errorCallback) {

        int type = 0;
        if (isLive)
            type = 1;
        return enqueueSingle(api.getRecentRooms(page, pageSize, type), successCallback, errorCallback);
    }

    /**
     * Returns nothing, so callers cannot cancel this call; the two createGroup overloads below
     * return theirs.
     */
    public static void createGroup(String groupName, String profile, String avatar, int showState,
                                   SuccessCallback<CreateGroupResult> successCallback, ErrorCallback<CreateGroupResult> errorCallback) {

        enqueueSingle(api.createGroup(groupName, profile, avatar, showState), successCallback, errorCallback);
    }

    /**
     * Also discards the Call; results reach the caller only through the callbacks.
     */
    public static void getGroupMembers(int groupId, int page, int pageSize,
                                       SuccessCallback<GroupMemberList> successCallback,
                                       ErrorCallback<GroupMemberList> errorCallback) {
        enqueueSingle(api.getGroupMembers(groupId, page, pageSize), successCallback, errorCallback);
    }

    /**
     * The createGroup overloads with a user id are told apart by the third parameter. An int limit
     * goes to setGroupMemberSetting, and a String name, in the next overload, goes to updateGroup.
     */
    public static Call<BaseSingleResponse<CreateGroupResult>> createGroup(int fromUserId, String members, int limitNumber,
                                                                          SuccessCallback<CreateGroupResult> successCallback, ErrorCallback<CreateGroupResult> errorCallback) {
        return enqueueSingle(api.setGroupMemberSetting(fromUserId, members, limitNumber), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<CreateGroupResult>>  createGroup(int fromUserId, String members, String name,
                                                                           SuccessCallback<CreateGroupResult> successCallback, ErrorCallback<CreateGroupResult> errorCallback) {
        return enqueueSingle(api.updateGroup(fromUserId, members, name), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<InviteGroupResult>> inviteToGroup(int groupId, String users, SuccessCallback<InviteGroupResult> successCallback,
                                                                            ErrorCallback<InviteGroupResult> errorCallback) {
        return enqueueSingle(api.inviteToGroup(groupId, users), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<Void>> quitGroup(int groupId, SuccessCallback<Void> successCallback, ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.quitGroup(groupId), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<KickMemberFromGroupResponse>> kickGroupMember(int groupId, int toUserId, SuccessCallback<KickMemberFromGroupResponse> successCallback, ErrorCallback<KickMemberFromGroupResponse> errorCallback) {
        return enqueueSingle(api.kickGroupMember(groupId, toUserId), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<CessionGroupResult>> changeGroupOwner(int groupId, int toUserId, SuccessCallback<CessionGroupResult> successCallback, ErrorCallback<CessionGroupResult> errorCallback) {
        return enqueueSingle(api.transferGroupOwner(groupId, toUserId), successCallback, errorCallback);
    }



    /**
     * RECENT loads the latest rooms and FOLLOW the followed rooms, with the same skip and limit.
     * Any other FeedType sends nothing, and no callback fires.
     */
    public static void getRoomFeeds(FeedType feedType, int skip, int limit, SuccessCallback<List<Feed>> successCallback, ErrorCallback<List<Feed>> errorCallback) {
        switch (feedType) {
            case RECENT:
                enqueueList(api.getLatestRooms(skip, limit), successCallback, errorCallback);
                break;
            case FOLLOW:
                enqueueList(api.getFollowingRooms(skip, limit), successCallback, errorCallback);
                break;
        }
    }

    public static Call<BaseSingleResponse<FeedActivity>> getRoomActivity(String roomId, int skip, int limit,
                                                                         SuccessCallback<FeedActivity> successCallback,
                                                                         ErrorCallback<FeedActivity> errorCallback) {
        return enqueueSingle(api.getRoomActivity(roomId, skip, limit), successCallback, errorCallback);
    }

    public static Call<BaseListResponse<FollowHistory>> getFollowingHistory(int skip, int limit, SuccessCallback<List<FollowHistory>> successCallback, ErrorCallback<List<FollowHistory>> errorCallback) {
        return enqueueList(api.getFollowingHistory(skip, limit), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<LiveCoverResponse>> getRoomCovers(String roomId, SuccessCallback<LiveCoverResponse> successCallback, ErrorCallback<LiveCoverResponse> errorCallback) {
        return enqueueSingle(api.getRoomCovers(roomId), successCallback, errorCallback);
    }

    /**
     * FANS uses the fans list. GIFT_TO_ME_* go to getSendTopList and GIFT_TO_OTHER_* to
     * getReceiveTopList, with period 1 for WEEK, 2 for MONTH and 3 for YEAR, e.g.
     * GIFT_TO_OTHER_MONTH sends userId, relative, 2 to the receive list. Any other type sends
     * nothing.
     */
    public static void getTopUsers(TopFansFragment.TopFragmentType type, int userId, int relative,
                                   SuccessCallback<List<TopUser>> successCallback,
                                   ErrorCallback<List<TopUser>> errorCallback) {
        switch (type) {
            case FANS:
                enqueueList(api.getFansTopList(userId, relative), successCallback, errorCallback);
                break;
            case GIFT_TO_ME_WEEK:
                enqueueList(api.getSendTopList(userId, relative, 1), successCallback, errorCallback);
                break;
            case GIFT_TO_ME_MONTH:
                enqueueList(api.getSendTopList(userId, relative, 2), successCallback, errorCallback);
                break;
            case GIFT_TO_ME_YEAR:
                enqueueList(api.getSendTopList(userId, relative, 3), successCallback, errorCallback);
                break;
            case GIFT_TO_OTHER_WEEK:
                enqueueList(api.getReceiveTopList(userId, relative, 1), successCallback, errorCallback);
                break;
            case GIFT_TO_OTHER_MONTH:
                enqueueList(api.getReceiveTopList(userId, relative, 2), successCallback, errorCallback);
                break;
            case GIFT_TO_OTHER_YEAR:
                enqueueList(api.getReceiveTopList(userId, relative, 3), successCallback, errorCallback);
                break;
        }
    }

    public static Call<BaseListResponse<PropsContinousConfigItem>> getContinuousPropsConfig(SuccessCallback<List<PropsContinousConfigItem>> successCallback,
                                                                                            ErrorCallback<List<PropsContinousConfigItem>> errorCallback) {
        return enqueueList(api.getContinuousConfig(), successCallback, errorCallback);
    }


    public static Call<BaseSingleResponse<SystemNoticeData>> getSystemNotices(int page, int pageSize,
                                                                              SuccessCallback<SystemNoticeData> successCallback,
                                                                              ErrorCallback<SystemNoticeData> errorCallback) {
        return enqueueSingle(api.getSystemNotices(page, pageSize), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<GameData>> getGameDiscover(ShowGameType gameType, SuccessCallback<GameData> successCallback,
                                                                     ErrorCallback<GameData> errorCallback){
        return enqueueSingle(api.getGames(gameType.getCode()), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<Feed>> getGamingRoom(int feedId, SuccessCallback<Feed> successCallback, ErrorCallback<Feed> errorCallback) {
        return enqueueSingle(api.getGamingRoom(feedId), successCallback, errorCallback);
    }
    public static Call<BaseListResponse<ChatFaceItem>> getChatFaces(int groupId, SuccessCallback<List<ChatFaceItem>> successCallback, ErrorCallback<List<ChatFaceItem>> errorCallback) {
        return enqueueList(api.getFacePackageById(groupId), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<ChatFaceItem>> getChatFace(int id, SuccessCallback<ChatFaceItem> successCallback, ErrorCallback<ChatFaceItem> errorCallback) {
        return enqueueSingle(api.getFaceById(id), successCallback, errorCallback);
    }

    /**
     * Bypasses the enqueue helpers: there is no body code check, no sealed handling and no failure
     * counting. On success the body's data map is handed over as it is.
     */
    public static void getGroupedFriends(SuccessCallback<Map<String,List<User>>> successCallback, ErrorCallback<Map<String,List<User>>> errorCallback) {
        api.getFollowsV2().enqueue(new Callback<BaseMapResponse<String,User>>() {
            @Override
            public void onResponse(Call<BaseMapResponse<String, User>> call, Response<BaseMapResponse<String, User>> response) {
                // HTTP errors are reported with Code.codeNumOf of the HTTP status, e.g. 500 gives
                // SERVER_FAILED and 404 gives OTHER carrying 404, together with the raw text of
                // the error body.
                if (successCallback == null || !response.isSuccessful() || response.body() == null) {

                    if (errorCallback != null) {
                        try {
                            // Reading the error body can throw IOException. That exception is only
                            // printed, and the error callback is then never called.
                            errorCallback.onError(Code.codeNumOf(response.code()), response.errorBody().string(), null);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }


                } else {
                    successCallback.onSuccess(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<BaseMapResponse<String, User>> call, Throwable t) {

                // Transport failures pass only the message, with a null code, unlike the
                // NETWORK_ERROR the enqueue helpers report.
                if (errorCallback != null) {
                    errorCallback.onError(null, t.getMessage(), null);
                }

            }
        });
    }

    /**
     * Same handling as getGroupedFriends, for one page of follows starting at cursor.
     */
    public static void getGroupedFriendsPage(int cursor, int limit,SuccessCallback<Map<String,List<User>>> successCallback, ErrorCallback<Map<String,List<User>>> errorCallback) {
        api.getFollowsByPage(cursor, limit).enqueue(new Callback<BaseMapResponse<String,User>>() {
            @Override
            public void onResponse(Call<BaseMapResponse<String, User>> call, Response<BaseMapResponse<String, User>> response) {
                if (successCallback == null || !response.isSuccessful() || response.body() == null) {
                    if (errorCallback != null) {
                        try {
                            errorCallback.onError(Code.codeNumOf(response.code()), response.errorBody().string(), null);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    successCallback.onSuccess(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<BaseMapResponse<String, User>> call, Throwable t) {
                if (errorCallback != null) {
                    errorCallback.onError(null, t.getMessage(), null);
                }

            }
        });

    }

    /**
     * Same handling again, for the both-follow list of the given user.
     */
    public static void getGroupedFriendsOf(Integer userId, SuccessCallback<Map<String,List<User>>> successCallback, ErrorCallback<Map<String,List<User>>> errorCallback) {
        api.getGroupBothFollowList(userId).enqueue(new Callback<BaseMapResponse<String,User>>() {
            @Override
            public void onResponse(Call<BaseMapResponse<String, User>> call, Response<BaseMapResponse<String, User>> response) {

                if (successCallback == null || !response.isSuccessful() || response.body() == null) {
                    if (errorCallback != null) {
                        try {
                            errorCallback.onError(Code.codeNumOf(response.code()), response.errorBody().string(), null);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }


                } else {
                    successCallback.onSuccess(response.body().getData());
                }

            }

            @Override
            public void onFailure(Call<BaseMapResponse<String, User>> call, Throwable t) {
                if (errorCallback != null) {
                    errorCallback.onError(null, t.getMessage(), null);
                }

            }
        });

    }

    /**
     * Raw Map callbacks. The success and error branches are written in the opposite order, but
     * they decide each case the same way as getGroupedFriends.
     */
    public static void getBlackList(SuccessCallback<Map> successCallback, ErrorCallback<Map> errorCallback) {

        api.getBlacklist().enqueue(new Callback<BaseMapResponse<String,User>>() {
            @Override
            public void onResponse(Call<BaseMapResponse<String, User>> call, Response<BaseMapResponse<String, User>> response) {
                if (successCallback != null && response.isSuccessful() && response.body() != null) {
                    successCallback.onSuccess(response.body().getData());
                } else {
                    if (errorCallback != null) {
                        try {
                            errorCallback.onError(Code.codeNumOf(response.code()), response.errorBody().string(), null);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<BaseMapResponse<String, User>> call, Throwable t) {
                if (errorCallback != null) {
                    errorCallback.onError(null, t.getMessage(), null);
                }
            }
        });

    }

    /**
     * Shares the getFansPage endpoint with loadRecentFollows, which puts a page and a page size
     * into the same two argument slots.
     */
    public static Call<BaseListResponse<User>> getGroupMembersPage(int groupId, int cursor,
                                                                  SuccessCallback<List<User>> successCallback,
                                                                  ErrorCallback<List<User>> errorCallback) {
        return enqueueList(api.getFansPage(groupId, cursor), successCallback, errorCallback);
    }
    /**
     * The api takes the arguments in a different order: cursor, limit, then group id.
     */
    public static Call<BaseListResponse<User>> loadFans(int groupId, int cursor, int limit, SuccessCallback<List<User>> successCallback, ErrorCallback<List<User>> errorCallback) {
        return enqueueList(api.getFans(cursor, limit, groupId), successCallback, errorCallback);
    }

    public static Call<BaseListResponse<User>> loadRecentFollows(int page, int pageSize, SuccessCallback<List<User>> successCallback, ErrorCallback<List<User>> errorCallback) {
        return enqueueList(api.getFansPage(page, pageSize), successCallback, errorCallback);
    }

    public static Call<BaseListResponse<SearchFriendResponse>> getWeiboFriends(String weiboUid, String accessToken, SuccessCallback<List<SearchFriendResponse>> successCallback, ErrorCallback<List<SearchFriendResponse>> errorCallback) {
        return enqueueList(api.getWeiboFriends(weiboUid, accessToken), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<Void>> uploadExploreTabOrder(String discoverIds, SuccessCallback<Void> successCallback, ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.uploadDiscover(discoverIds), successCallback, errorCallback);
    }

    public static Call<BaseListResponse<ShortCutWord>> getShortcutWords(SuccessCallback<List<ShortCutWord>> successCallback, ErrorCallback<List<ShortCutWord>> errorCallback) {
        return enqueueList(api.getShortcutWords(), successCallback, errorCallback);
    }


    public static Call<BaseListResponse<Prop>> getAllProps(int roomEnviron,
                                                           SuccessCallback<List<Prop>> successCallback,
                                                           ErrorCallback<List<Prop>> errorCallback) {
        return enqueueList(api.getGifts(roomEnviron), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<UserAccount>> getUserAccount(SuccessCallback<UserAccount> successCallback,
                                                                       ErrorCallback<UserAccount> errorCallback) {
        return enqueueSingle(api.getUserAccount(), successCallback, errorCallback);

    }

    public static Call<BaseListResponse<UserGrade>> loadGrades(SuccessCallback<List<UserGrade>> successCallback,
                                                                  ErrorCallback<List<UserGrade>> errorCallback) {
        return enqueueList(api.getUserGrades(), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<PrivacyData>> getPrivacy(SuccessCallback<PrivacyData> successCallback, ErrorCallback<PrivacyData> errorCallback) {

        return enqueueSingle(api.getPrivacy(), successCallback, errorCallback);
    }

    /**
     * Also reordered for the api, as limit, cursor, then user id.
     */
    public static Call<BaseListResponse<User>> getFollowsV21(int userId, int firstPageLimit,
                                                            int cursor,
                                                            SuccessCallback<List<User>> successCallback,
                                                            ErrorCallback<List<User>> errorCallback) {
        return enqueueList(api.getFollows(firstPageLimit, cursor, userId), successCallback, errorCallback);
    }
    public static Call<BaseListResponse<AttitudeIcon>> getAttitudeIconConfig(SuccessCallback<List<AttitudeIcon>> successCallback, ErrorCallback<List<AttitudeIcon>> errorCallback) {
        return enqueueList(api.getAttitudeIconConfig(), successCallback, errorCallback);
    }
    public static Call<BaseListResponse<AttitudeIcon>> getAttitudeIcons(String version,
                                                                       SuccessCallback<List<AttitudeIcon>> successCallback,
                                                                       ErrorCallback<List<AttitudeIcon>> errorCallback) {
        return enqueueList(api.getAttitudeIcons(version), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<SlotListData>> getSlotList(SuccessCallback<SlotListData> successCallback, ErrorCallback<SlotListData> errorCallback) {
        return enqueueSingle(api.getSlotList(), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<PopularUsersResponse>> getPopularUsers(int skip, int cursor,
                                                                                 SuccessCallback<PopularUsersResponse> successCallback,
                                                                                 ErrorCallback<PopularUsersResponse> errorCallback) {

        return enqueueSingle(api.getPopularUsers(skip, cursor), successCallback, errorCallback);
    }

    /**
     * Requests the key's code with a fixed window of 0 and 20.
     */
    public static Call<BaseListResponse<PushSetting>> loadPushSetting(PushSettingKey key, SuccessCallback<List<PushSetting>> successCallback, ErrorCallback<List<PushSetting>> errorCallback) {
        return enqueueList(api.getPushSettings(key.getCode(), 0, 20), successCallback, errorCallback);
    }

    /**
     * Sends 1 for open and 2 for closed, except for HIDE_CHAT_DETAIL, which is inverted: isOpen
     * true sends 2 and isOpen false sends 1.
     */
    public static Call<BaseSingleResponse<Void>> updatePushSetting(PushSettingKey key, boolean isOpen,
                                                                SuccessCallback<Void> successCallback,
                                                                ErrorCallback<Void> errorCallback) {
        if (key == PushSettingKey.HIDE_CHAT_DETAIL) {
            return enqueueSingle(api.updatePushSetting(key.getCode(), isOpen ? 2 : 1), successCallback, errorCallback);
        }
        return enqueueSingle(api.updatePushSetting(key.getCode(), isOpen ? 1 : 2), successCallback, errorCallback);
    }

    /**
     * Sends the raw value with no mapping, for settings that are not a plain on or off.
     */
    public static Call<BaseSingleResponse<Void>> updatePushSettingValue(PushSettingKey key,
                                                                     int value, SuccessCallback<Void> successCallback,
                                                                     ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.updatePushSetting(key.getCode(), value), successCallback, errorCallback);
    }

    /**
     * Uses the user-level endpoint, with the same 1 for open and 2 for closed plus an expiry time.
     */
    public static Call<BaseSingleResponse<Void>> setPushSetting(PushSettingKey key,
                                                                boolean isOpen, int expiryTime,
                                                                SuccessCallback<Void> successCallback,
                                                                ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.updateUserPushSetting(key.getCode(), isOpen ? 1 : 2, expiryTime), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<String>> requestAlipayOrder(int size,
                                                                      SuccessCallback<String> successCallback,
                                                                      ErrorCallback<String> errorCallback) {
        return enqueueSingle(api.getAlipayParam(size), successCallback, errorCallback);
    }

    /**
     * RefreshFollowEvent is posted before the request is even sent, so listeners refresh whatever
     * the outcome. On success onFollowResult queues the local Realm updates and then calls the
     * caller's callback.
     */
    public static Call<BaseSingleResponse<FollowResponse>> followUser(int userId, int realRelation, User otherUser,
                                                                      SuccessCallback<FollowResponse> successCallback,
                                                                      ErrorCallback<FollowResponse> errorCallback) {
        EventBus.getDefault().post(new RefreshFollowEvent());
        return enqueueSingle(api.followUser(userId, realRelation),
                response -> onFollowResult(realRelation, otherUser, userId, successCallback, response), errorCallback);
    }

    /**
     * Only UNFOLLOW and FOLLOWED trigger local updates, with isFollowed true for FOLLOWED. The
     * both-follow tip is queued in both cases, but writeBothFollowMessage writes it only when the
     * response has bothFollow == 1. Other relation codes go straight to the callback.
     */
    static void onFollowResult(int realRelation, User otherUser, int userId, SuccessCallback successCallback, FollowResponse response) {

        if (realRelation == RelationType.UNFOLLOW.getCode() || realRelation == RelationType.FOLLOWED.getCode()) {

            postFollowEvent(realRelation != RelationType.UNFOLLOW.getCode(), otherUser, userId, response);
            saveBothFollowMessage(response, userId, otherUser);
        }

        if (successCallback != null) {
            successCallback.onSuccess(response);
        }
    }

    /**
     * Runs the Realm write on TaskRunner, so it finishes after this method has returned. The Realm
     * instance is opened and closed on that worker thread.
     */
    public static void saveBothFollowMessage(FollowResponse response, int userId, User otherUser) {
        TaskRunner.submit(() -> writeBothFollowMessage(response, userId, otherUser));
    }

    /**
     * Builds a local chat tip whose id is the user id followed by "bothfollowtip", e.g. 42 gives
     * "42bothfollowtip". When the lookup returns no such message, it writes the tip and creates or
     * updates the chat session for that user within one transaction.
     */
    private static void writeBothFollowMessage(FollowResponse response, int userId, User otherUser) {

        // Null responses, and responses without bothFollow == 1, return before Realm is opened.
        if (response == null)
            return;

        if (response.getBothFollow() != 1)
            return;

        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        // The transaction is committed and the instance closed even when the lookup found a tip
        // and nothing was written.
        realm.beginTransaction();
        User user = KratosApplication.getCurrentUser();
        String localId = userId + "bothfollowtip";
        RealmMessage chatTipsMessage = realm.where(RealmMessage.class).equalTo("", localId).findFirst();
        if (chatTipsMessage == null) {
            // Created with the local id as its primary key value and then filled in. A current
            // user must be logged in, since its id becomes the sender.
            chatTipsMessage = realm.createObject(RealmMessage.class, (Object) localId);
            chatTipsMessage.setUserFromId(user.getUserId());
            chatTipsMessage.setUserToId(userId);
            chatTipsMessage.setContent(response.getBothFollowContent());
            chatTipsMessage.setCreateTime(System.currentTimeMillis());
            chatTipsMessage.setFriendState(RelationType.FOLLOWED.getCode());
            chatTipsMessage.setSendState(SendState.SUCCEED.getCode());
            realm.copyToRealmOrUpdate(chatTipsMessage);

            RealmSessionDetail sessionDetail = buildSessionDetail(realm, chatTipsMessage, userId, otherUser);
            realm.copyToRealmOrUpdate(sessionDetail);
            // Called while the transaction is still open, with the same Realm that holds the new
            // tip and session.
            ChatSessionHelper.syncSessionDetail(realm);
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Returns either a new unmanaged session or the existing managed one updated in place; the
     * caller passes either to copyToRealmOrUpdate. The id is the current millis followed by the
     * user id, e.g. time 1000 and user 42 give "100042".
     */
    private static RealmSessionDetail buildSessionDetail(io.realm.Realm realm, RealmMessage chatTipsMessage, int userId, User otherUser) {
        RealmSessionDetail sessionDetail;
        sessionDetail = realm
                .where(RealmSessionDetail.class)
                .equalTo("otherUserId", userId)
                .findFirst();

        User user = KratosApplication.getCurrentUser();
        // A new session starts with zero unread and the other user's Realm data. An existing one
        // keeps its unread count and user but gets the tip's content, a fresh id and a fresh time.
        if (sessionDetail == null) {
            sessionDetail = new RealmSessionDetail.Builder()
                    .setLocalId(chatTipsMessage.getLocalId())
                    .setOtherUserId(userId)
                    .setId(System.currentTimeMillis() + "" + userId)
                    .setUserFromId(user.getUserId())
                    .setUserToId(userId)
                    .setType(chatTipsMessage.getType())
                    .setCreateTime(System.currentTimeMillis())
                    .setContent(chatTipsMessage.getContent())
                    .setFromSystem(0)
                    .setUser(otherUser.getRealmData())
                    .setUnreadCount(0)
                    .setFriendState(RelationType.FOLLOWED.getCode())
                    .setReply(true)
                    .build();
        } else {
            sessionDetail.setContent(chatTipsMessage.getContent());
            sessionDetail.setUserFromId(user.getUserId());
            sessionDetail.setUserToId(userId);
            sessionDetail.setFriendState(RelationType.FOLLOWED.getCode());
            sessionDetail.setId(System.currentTimeMillis() + "" + userId);
            sessionDetail.setCreateTime(System.currentTimeMillis());
            sessionDetail.setType(chatTipsMessage.getType());
            sessionDetail.setReply(true);
            sessionDetail.setFromSystem(0);
        }
        return sessionDetail;
    }

    /**
     * FOLLOWED and STARFRIEND go through followUserWithRoom with the reason. Every other relation
     * uses the plain follow endpoint and skips all local follow-section and event work, including
     * RefreshFollowEvent.
     */
    public static void followUser(int userId, int realRelation, String realRelationReason, User otherUser,
                                  SuccessCallback<FollowResponse> successCallback, ErrorCallback<FollowResponse> errorCallback) {

        if (realRelation == RelationType.FOLLOWED.getCode() || realRelation == RelationType.STARFRIEND.getCode()) {

            enqueueSingle(api.followUserWithRoom(userId, realRelation, realRelationReason),
                    response -> onFollowWithReasonResult(realRelation, otherUser, userId, successCallback, response), errorCallback);

        } else {

            enqueueSingle(api.followUser(userId, realRelation), successCallback, errorCallback);

        }

    }

    /**
     * On the path from followUser the relation is FOLLOWED or STARFRIEND, so the section update
     * runs only for FOLLOWED. No both-follow tip is written here, and RefreshFollowEvent is posted
     * after the caller's callback.
     */
    static void onFollowWithReasonResult(int realRelation, User otherUser, int userId, SuccessCallback successCallback, FollowResponse response) {

        if (realRelation == RelationType.UNFOLLOW.getCode() || realRelation == RelationType.FOLLOWED.getCode()) {
            postFollowEvent(realRelation != RelationType.UNFOLLOW.getCode(),
                    otherUser,
                    userId,
                    response);
        }

        if (successCallback != null) {
            successCallback.onSuccess(response);
        }

        EventBus.getDefault().post(new RefreshFollowEvent());
    }


    public static Call<BaseListResponse<VipResponse>> getVipList(SuccessCallback<List<VipResponse>> successCallback,
                                                                 ErrorCallback<List<VipResponse>> errorCallback) {
        return enqueueList(api.getVipList(), successCallback, errorCallback);
    }

    public static Call<BaseListResponse<SearchFriendResponse>> matchContacts(MatchContactsRequest request,
                                                                             SuccessCallback<List<SearchFriendResponse>> successCallback,
                                                                             ErrorCallback<List<SearchFriendResponse>> errorCallback) {
        return enqueueList(api.searchPhoneContacts(request.getContacts(), request.getAdditional()), successCallback, errorCallback);
    }

    public static Call<BaseListResponse<Message>> getChatContent(int userId, int maxId,
                                                                 int sinceId,
                                                                 SuccessCallback<List<Message>> successCallback,
                                                                 ErrorCallback<List<Message>> errorCallback) {

        return enqueueList(api.getChatContent(userId, maxId, sinceId), successCallback, errorCallback);
    }

    /**
     * getUserDetail sends 0 as the second argument and fetchUserDetailInfo sends 1; otherwise the
     * two are identical.
     */
    public static Call<BaseSingleResponse<UserDetailInfo>> getUserDetail(int userId,
                                                                         SuccessCallback<UserDetailInfo> successCallback,
                                                                         ErrorCallback<UserDetailInfo> errorCallback) {
        return enqueueSingle(api.getUserDetail(userId, 0), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<UserDetailInfo>> fetchUserDetailInfo(int userId,
                                                                                 SuccessCallback<UserDetailInfo> successCallback,
                                                                                 ErrorCallback<UserDetailInfo> errorCallback) {
        return enqueueSingle(api.getUserDetail(userId, 1), successCallback, errorCallback);
    }

    /**
     * Goes to searchGroups with the id text; getGroupDetail is the wrapper for the endpoint that
     * takes an int group id.
     */
    public static Call<BaseSingleResponse<Groups>> getGroupInfo(String groupId, SuccessCallback<Groups> successCallback, ErrorCallback<Groups> errorCallback) {
        return enqueueSingle(api.searchGroups(groupId), successCallback, errorCallback);
    }

    public static Call<BaseListResponse<SessionDetail>> getChatSessions(int cursor, int limit, SuccessCallback<List<SessionDetail>> successCallback, ErrorCallback<List<SessionDetail>> errorCallback) {

        return enqueueList(api.getChatSessions(cursor, limit), successCallback, errorCallback);

    }

    public static Call<BaseListResponse<LiveDetail>> getShareLive(int userId, int cursor, int userLiveState,
                                                                 SuccessCallback<List<LiveDetail>> successCallback,
                                                                 ErrorCallback<List<LiveDetail>> errorCallback) {
        return enqueueList(api.getUserRooms(userId, cursor, userLiveState, 1), successCallback, errorCallback);

    }

    /**
     * The success callback gets a SearchResponse that pairs the keyword with the list, while the
     * error callback still receives the plain list.
     */
    public static Call<BaseListResponse<User>> searchUsers(String kw, int page, int pageSize,
                                                          SuccessCallback<SearchResponse> successCallback,
                                                          ErrorCallback<List<User>> errorCallback) {
        return enqueueList(api.searchUsers(kw, page, pageSize), list -> deliverSearchResult(successCallback, kw, list), errorCallback);
    }

    static void deliverSearchResult(SuccessCallback successCallback, String searchString, List data) {
        if (successCallback != null) {
            successCallback.onSuccess(new SearchResponse(searchString, data));
        }
    }

    /**
     * Returns at once. The upload runs on TaskRunner, and its result arrives through callback from
     * the Qiniu handlers.
     */
    public static void uploadFile(String filePath, String key, UploadCallback<String> callback) {
        TaskRunner.submit(() -> doUploadFile(filePath, key, callback));
    }

    /**
     * Creates a new UploadManager for each upload. With no uploadHost it uses Qiniu's default
     * zone; otherwise both zone addresses point at uploadHost. The FileRecorder in StorageUtil's
     * recorder directory keeps progress records, so an interrupted upload can resume.
     */
    private static void doUploadFile(String filePath, String key, UploadCallback callback) {


        try {
            com.qiniu.android.storage.persistent.FileRecorder recorder = new com.qiniu.android.storage.persistent.FileRecorder(StorageUtil.getRecorderDir());
            com.qiniu.android.storage.UploadManager uploadManager = uploadHost == null
                    ? new com.qiniu.android.storage.UploadManager(recorder, DataClient::joinPath)
                    : new com.qiniu.android.storage.UploadManager(new com.qiniu.android.storage.Configuration.Builder()
                            .recorder(recorder, DataClient::joinPath).zone(new com.qiniu.android.common.Zone(
                                    new com.qiniu.android.common.ServiceAddress(uploadHost),
                                    new com.qiniu.android.common.ServiceAddress(uploadHost))).build());

            // Mime type and extra params are null and CRC checking is off. onUploadProgress is the
            // progress handler, and isDebugDisabled is the cancellation check.
            uploadManager.put(new File(filePath), null, key,
                    (uploadKey, info, response) -> onUploadResult(callback, uploadKey, info, response),
                    new com.qiniu.android.storage.UploadOptions(null, null, false, DataClient::onUploadProgress, DataClient::isDebugDisabled));
        } catch (Exception e) {
            // Any exception while setting up, such as a recorder directory that cannot be created,
            // is reported as an UploadError. Here, unlike in onUploadResult, a null callback is
            // tolerated.
            e.printStackTrace();
            if (callback != null) {
                callback.onError(UploadError.ofException(e));
            }
        }

    }

    /**
     * Record key for the FileRecorder: the first argument followed by the file's name, e.g. "up/"
     * and a.mp3 give "up/a.mp3".
     */
    static String joinPath(String baseUrl, File audioFile) {
        return baseUrl + audioFile.getName();
    }

    /**
     * On an OK response the callback gets the key field of the JSON reply, and a reply without
     * that field is reported through ofException. callback must not be null on this path.
     */
    static void onUploadResult(UploadCallback callback, String fileName,
                                       com.qiniu.android.http.ResponseInfo info,
                                       JSONObject response) {
        if (info.isOK()) {
            try {
                callback.onSuccess(response.getString("key"));
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(UploadError.ofException(e));
            }
        } else {
            callback.onError(UploadError.ofQiniuResponse(info));
        }
    }

    /**
     * Progress updates are dropped, so UploadCallback never sees percentages.
     */
    static void onUploadProgress(String key, double percent) {
    }

    public static Call<BaseSingleResponse<Void>> updateLive(String liveId, SuccessCallback<Void> successCallback, ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.saveRoom(liveId), successCallback, errorCallback);
    }

    /**
     * On success the returned photo id and the uploaded path become an UploadPhotoResponse; errors
     * stay typed as Integer.
     */
    public static Call<BaseSingleResponse<Integer>> uploadAvatarPhoto(String data, SuccessCallback<UploadPhotoResponse> successCallback, ErrorCallback<Integer> errorCallback) {
        return enqueueSingle(api.uploadPhoto(data), photoId -> deliverUploadedPhoto(successCallback, data, photoId), errorCallback);
    }

    /**
     * A null id becomes -1, and the URL is imageHost followed by data, e.g. data "a/1.jpg" gives
     * imageHost + "a/1.jpg". successCallback must not be null.
     */
    static void deliverUploadedPhoto(SuccessCallback successCallback, String data, Integer photoId) {
        if (photoId != null) {
            successCallback.onSuccess(new UploadPhotoResponse(photoId, imageHost + data));
        } else {
            successCallback.onSuccess(new UploadPhotoResponse(-1, imageHost + data));
        }
    }

    /**
     * Same request as getUserAlbum, with a user id of 0.
     */
    public static Call<BaseListResponse<Album>> saveUserDetail(SuccessCallback<List<Album>> successCallback,
                                                             ErrorCallback<List<Album>> errorCallback) {
        return enqueueList(api.getUserPhotos(0, 200, 0), successCallback, errorCallback);
    }

    public static Call<BaseListResponse<Album>> getUserAlbum(int userId, SuccessCallback<List<Album>> successCallback, ErrorCallback<List<Album>> errorCallback) {
        return enqueueList(api.getUserPhotos(0, 200, userId), successCallback, errorCallback);
    }


    public static Call<BaseSingleResponse<String>> deleteAlbum(int photoId,
                                                                    SuccessCallback<String> successCallback,
                                                                    ErrorCallback<String> errorCallback) {
        return enqueueSingle(api.markPhotoInvalid(photoId), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<UserPreCreateLiveRoomResponse>> getPrecreateRoom(SuccessCallback<UserPreCreateLiveRoomResponse> successCallback,
                                                                                           ErrorCallback<UserPreCreateLiveRoomResponse> errorCallback) {
        return enqueueSingle(api.getPrecreateRoom(), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<Void>> createRoom(CreateRoomRequest request,
                                                            SuccessCallback<Void> successCallback,
                                                            ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.createRoom(
                request.getRoomId(),
                request.getRoomDescription(),
                request.getRoomCover(),
                request.getVid(),
                request.getIsVoice()), successCallback, errorCallback);
    }

    /**
     * The request's enum fields are sent by their codes; the invite user ids, invite group ids and
     * password are sent as the request holds them.
     */
    public static Call<BaseSingleResponse<Void>> createPrivateRoom(CreatePrivateRoomRequest request,
                                                                   SuccessCallback<Void> successCallback,
                                                                   ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.createPrivateRoom(
                request.getRoomId(),
                request.getRoomDescription(),
                request.getRoomCover(),
                request.getVid(),
                request.getPrivateLiveType().getCode(),
                request.getPrivateLiveInviteType().getCode(),
                request.getInviteUserIds(),
                request.getInviteGroupIds(),
                request.getPassword(),
                request.getIsVoice()), successCallback, errorCallback);
    }

    /**
     * Updates only the invite type, the invitees and the password; description, cover, vid and
     * live type are not sent again.
     */
    public static Call<BaseSingleResponse<Void>> updatePrivateRoom(CreatePrivateRoomRequest request,
                                                                   SuccessCallback<Void> successCallback,
                                                                   ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.updatePrivateRoom(
                request.getRoomId(),
                request.getPrivateLiveInviteType().getCode(),
                request.getInviteUserIds(),
                request.getInviteGroupIds(),
                request.getPassword()), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<String>> getServerMessage(SuccessCallback<String> successCallback,
                                                                    ErrorCallback<String> errorCallback) {
        return enqueueSingle(api.getCoverTagFont(), successCallback, errorCallback);
    }

    public static Call<BaseListResponse<SignResponse>> loadSignList(SuccessCallback<List<SignResponse>> successCallback,
                                                                  ErrorCallback<List<SignResponse>> errorCallback) {
        return enqueueList(api.getSignAwards(), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<UserCanSign>> loadUserCanSign(SuccessCallback<UserCanSign> successCallback,
                                                                      ErrorCallback<UserCanSign> errorCallback) {
        return enqueueSingle(api.getCanSign(), successCallback, errorCallback);
    }


    public static Call<BaseSingleResponse<Redeem>> redeem(String code, SuccessCallback<Redeem> requestHandler, ErrorCallback<Redeem> errorCallback) {
        return enqueueSingle(api.redeem(code), requestHandler, errorCallback);
    }

    public static Call<BaseResponse> sign(SuccessCallback<BaseResponse> successCallback, ErrorCallback<BaseResponse> errorCallback) {
        return enqueueBase(api.signIn(), successCallback, errorCallback, BaseResponse.class);
    }

    public static Call<BaseSingleResponse<StoryModle>> getStories(String storyId, int requestType,
                                                                  SuccessCallback<StoryModle> successCallback,
                                                                  ErrorCallback<StoryModle> errorCallback) {
        return enqueueSingle(api.getStories(storyId, requestType), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<StoryModle>> getMyStories(String storyId,
                                                                    SuccessCallback<StoryModle> successCallback,
                                                                    ErrorCallback<StoryModle> errorCallback) {
        return enqueueSingle(api.getMyStories(storyId), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<StoryModle>> getStoryInfo(String storyId,
                                                                    SuccessCallback<StoryModle> successCallback,
                                                                    ErrorCallback<StoryModle> errorCallback) {
        return enqueueSingle(api.getFirstStoryInfo(storyId), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<SensitiveResponse>> filterSensitiveWords(String comment,
                                                                                   SuccessCallback<SensitiveResponse> successCallback,
                                                                                   ErrorCallback<SensitiveResponse> errorCallback) {
        return enqueueSingle(api.filterSensitiveWords(comment), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<ZegoSign>> getZegoSign(SuccessCallback<ZegoSign> successCallback, ErrorCallback<ZegoSign> errorCallback) {
        return enqueueSingle(api.getZegoSign(), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<LiveStorySetting>> getLiveStorySetting(SuccessCallback<LiveStorySetting> successCallback,
                                                                              ErrorCallback<LiveStorySetting> errorCallback) {
        return enqueueSingle(api.getStorySettings(), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<BaseResponse>> setLiveStoryBlock(int userId, int flag,
                                                                           SuccessCallback<BaseResponse> successCallback,
                                                                           ErrorCallback<BaseResponse> errorCallback) {
        return enqueueSingle(api.blockStoryUser(userId, flag), successCallback, errorCallback);
    }


    public static Call<BaseSingleResponse<BaseResponse>> setWeiboStatus(int platform_type,
                                                                        @Field("flag") int flag,
                                                                        SuccessCallback<BaseResponse> successCallback,
                                                                        ErrorCallback<BaseResponse> errorCallback) {
        return enqueueSingle(api.setWeiboStatus(platform_type, flag), successCallback, errorCallback);
    }


    public static Call<BaseSingleResponse<BaseResponse>> updateLiveStorySetting(@Field("flag") int flag,
                                                                           SuccessCallback<BaseResponse> successCallback,
                                                                           ErrorCallback<BaseResponse> errorCallback) {
        return enqueueSingle(api.setStoryWatchFlag(flag), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<SystemTime>> getSystemTime(SuccessCallback<SystemTime> successCallback, ErrorCallback<SystemTime> errorCallback) {
        return enqueueSingle(api.getSystemTime(), successCallback, errorCallback);
    }

    /**
     * Device model, OS version and app version are read from DisplayUtil at the moment of the
     * call.
     */
    public static Call<BaseSingleResponse<Integer>> reportDeviceInfo(SuccessCallback<Integer> successCallback,
                                                                     ErrorCallback<Integer> errorCallback) {
        return enqueueSingle(api.uploadDeviceInfo(DisplayUtil.getDeviceModel(), DisplayUtil.getOsVersion(), DisplayUtil.getVersionName()), successCallback, errorCallback);
    }

    public static Call<BaseListResponse<UnReadMessage>> getUnreadMessages(int timestamp,
                                                                          SuccessCallback<List<UnReadMessage>> successCallback,
                                                                          ErrorCallback<List<UnReadMessage>> errorCallback) {
        return null;
    }

    public static Call<BaseSingleResponse<String>> sendSmsCode(String key, int type,
                                                                     SuccessCallback<String> successCallback,
                                                                     ErrorCallback<String> errorCallback) {
        return enqueueSingle(api.sendSmsCode(key, type), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<String>> bindPhone(String key, String value,
                                                                    SuccessCallback<String> successCallback,
                                                                    ErrorCallback<String> errorCallback) {
        return enqueueSingle(api.bindPhone(key, value), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<String>> authenticatePhone(String first, String second,
                                                                     SuccessCallback<String> successCallback,
                                                                     ErrorCallback<String> errorCallback) {
        return enqueueSingle(api.submitAlipayPhone(first, second), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<CertStateResponse>> getCertState(SuccessCallback<CertStateResponse> successCallback, ErrorCallback<CertStateResponse> errorCallback) {
        return enqueueSingle(api.getCertStatus(), successCallback, errorCallback);
    }

    public static Call<BaseListResponse<HandselUser>> getHandselUsers(int first, int second, int third, int fourth,
                                                                     SuccessCallback<List<HandselUser>> successCallback,
                                                                     ErrorCallback<List<HandselUser>> errorCallback) {
        return enqueueList(api.getHandselList(first, second, third, fourth), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<SigninBoxList>> getSigninBoxList(SuccessCallback<SigninBoxList> successCallback, ErrorCallback<SigninBoxList> errorCallback) {
        return enqueueSingle(api.getSigninBoxList(), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<SignBoxTreasureList>> redeemSignBox(SuccessCallback<SignBoxTreasureList> successCallback,
                                                                                    ErrorCallback<SignBoxTreasureList> errorCallback) {
        return enqueueSingle(api.openSigninBox(), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<HandselCount>> loadHandselCount(int userId, SuccessCallback<HandselCount> successCallback, ErrorCallback<HandselCount> errorCallback) {
        return enqueueSingle(api.getHandselData(userId), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<Void>> postAcknowledge(SuccessCallback<Void> successCallback, ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.ackPushReceive(), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<GroupInfo>> getGroupDetail(int groupId, SuccessCallback<GroupInfo> successCallback, ErrorCallback<GroupInfo> errorCallback) {
        return enqueueSingle(api.getGroupInfo(groupId), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<PhoneDataH5Response>> getPhoneDataH5(SuccessCallback<PhoneDataH5Response> successCallback,
                                                                               ErrorCallback<PhoneDataH5Response> errorCallback) {
        return enqueueSingle(api.getPhoneDataBuyUrl(), successCallback, errorCallback);
    }

    public static Call<BaseResponse<ApplyUserList>> getApplyUsers(SuccessCallback<Map<String, ApplyUserList>> successCallback,
                                                                  ErrorCallback<Map<String, ApplyUserList>> errorCallback) {
        return enqueueMap(api.getGroupJoinApplications(), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<Void>> fetchLastLocalId(String localId, SuccessCallback<Void> successCallback, ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.markGroupJoinRead(localId), successCallback, errorCallback);
    }

    public static Call<BaseListResponse<User>> getRecommendUsers(SuccessCallback<List<User>> successCallback, ErrorCallback<List<User>> errorCallback) {
        return enqueueList(api.getRecommendUsers(), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<Void>> reportContent(String content, SuccessCallback<Void> successCallback, ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.uploadMaterial(content), successCallback, errorCallback);
    }

    public static Call<BaseResponse> reportUser(int userId, String roomId, SuccessCallback<Void> successCallback, ErrorCallback<Void> errorCallback) {
        return enqueueBase(api.reportUser(userId, roomId), successCallback, errorCallback, Void.class);
    }

    public static Call<BaseSingleResponse<Void>> bindPushClient(String clientId, SuccessCallback<Void> successCallback, ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.pushAndroidToken(clientId), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<MyPageConfig>> fetchMyPageConfig(SuccessCallback<MyPageConfig> successCallback, ErrorCallback<MyPageConfig> errorCallback) {
        return enqueueSingle(api.getCashConfig(2, channelId), successCallback, errorCallback);
    }

    public static Call<BaseListResponse<WithdrawDetail>> loadWithdrawList(SuccessCallback<List<WithdrawDetail>> successCallback, ErrorCallback<List<WithdrawDetail>> errorCallback) {
        return enqueueList(api.getExchangeRecords(), successCallback, errorCallback);
    }

    /**
     * The flag and the share target are sent as their codes.
     */
    public static Call<BaseSingleResponse<ShareLiveResponse>> shareLive(String roomId, ShareLiveFlag flag,
                                                                        ShareUtils.ShareTarget target, SuccessCallback<ShareLiveResponse> successCallback,
                                                                        ErrorCallback<ShareLiveResponse> errorCallback) {
        return enqueueSingle(api.getShareLiveInfo(roomId, flag.getCode(), target.getCode()), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<ShareAppResponse>> shareApp(SuccessCallback<ShareAppResponse> successCallback, ErrorCallback<ShareAppResponse> errorCallback) {
        return enqueueSingle(api.getShareSoftInfo(), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<HisRoomDetailResponse>> getHisRoomDetail(String roomId, SuccessCallback<HisRoomDetailResponse> successCallback,
                                                                                   ErrorCallback<HisRoomDetailResponse> errorCallback) {
        return enqueueSingle(api.getRoomDetail(roomId), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<HisLiveVideoDetailResponse>> getHisLiveVideoDetail(String roomId, SuccessCallback<HisLiveVideoDetailResponse> successCallback,
                                                                                             ErrorCallback<HisLiveVideoDetailResponse> errorCallback) {
        return enqueueSingle(api.getVideoRoomDetail(roomId), successCallback, errorCallback);
    }

    public static Call<BaseListResponse<LiveChatResponse>> getLiveChats(String roomId, int skip, int limit, SuccessCallback<List<LiveChatResponse>> successCallback,
                                                                       ErrorCallback<List<LiveChatResponse>> errorCallback) {
        return enqueueList(api.getRoomChatComments(roomId, skip, limit), successCallback, errorCallback);
    }

    /**
     * mine chooses between the user's own themes and the full theme list.
     */
    public static Call<BaseListResponse<LiveTheme>> getLiveThemes(boolean mine, SuccessCallback<List<LiveTheme>> successCallback, ErrorCallback<List<LiveTheme>> errorCallback) {
        return mine ? enqueueList(api.getMyThemes(), successCallback, errorCallback) : enqueueList(api.getThemes(), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<BuyThemeResponse>> buyTheme(int themeId, LiveThemePurchaseType type,
                                                                      SuccessCallback<BuyThemeResponse> successCallback, ErrorCallback<BuyThemeResponse> errorCallback) {
        return enqueueSingle(api.buyTheme(themeId, type.getCode()), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<UseThemeResponse>> useTheme(int themeId, SuccessCallback<UseThemeResponse> successCallback,
                                                                      ErrorCallback<UseThemeResponse> errorCallback) {
        return enqueueSingle(api.useTheme(themeId), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<LiveThemeBanner>> getLiveThemeBanner(SuccessCallback<LiveThemeBanner> successCallback, ErrorCallback<LiveThemeBanner> errorCallback) {
        return enqueueSingle(api.getRecommendTheme(), successCallback, errorCallback);
    }

    /**
     * forward is sent as 1 or 0, next to the cursor text.
     */
    public static Call<BaseSingleResponse<HisLiveCommentAndPropDatas>> getHisLiveCommentsAndProps(String roomId, int limit, boolean forward, String cursor,
                                                                                                  SuccessCallback<HisLiveCommentAndPropDatas> successCallback, ErrorCallback<HisLiveCommentAndPropDatas> errorCallback) {
        return enqueueSingle(api.getRoomComments(roomId, limit, forward ? 1 : 0, cursor), successCallback, errorCallback);
    }

    /**
     * Same endpoint as getShareLiveResult, with the three ints passed in position.
     */
    public static Call<BaseSingleResponse<ShareLiveResult>> postShareLiveResult(String roomId, int first, int second, int third,
                                                                                SuccessCallback<ShareLiveResult> successCallback, ErrorCallback<ShareLiveResult> errorCallback) {
        return enqueueSingle(api.getShareLiveResult(roomId, first, second, third), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<Void>> reportLiveEvent(String roomId, int type, SuccessCallback<Void> successCallback, ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.likeRoom(roomId, type), successCallback, errorCallback);
    }

    /**
     * The api takes the arguments in a different order: room, recipient, prop, count, then extra.
     */
    public static Call<BaseSingleResponse<PropsResponse>> sendProp(String roomId, int propId, int count, int toUserId, Integer extra,
                                                                   SuccessCallback<PropsResponse> successCallback, ErrorCallback<PropsResponse> errorCallback) {
        return enqueueSingle(api.sendRoomProps(roomId, toUserId, propId, count, extra), successCallback, errorCallback);
    }

    /**
     * The callback receives the whole body, with no check of its code, and only for 2xx responses
     * that have a body. Other HTTP results are silent, and transport failures call onFailure with
     * all nulls.
     */
    public static void checkCreateGroup(ApiCallback<BaseSingleResponse<CheckCreateGroup>> singleCallback) {
        api.checkCreateGroup().enqueue(new Callback<BaseSingleResponse<CheckCreateGroup>>() {
            @Override
            public void onResponse(Call<BaseSingleResponse<CheckCreateGroup>> call,
                                   Response<BaseSingleResponse<CheckCreateGroup>> response) {
                if (singleCallback != null && response.isSuccessful() && response.body() != null) {
                    singleCallback.onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<BaseSingleResponse<CheckCreateGroup>> call, Throwable t) {
                if (singleCallback != null) {
                    singleCallback.onFailure(null, null, null);
                }
            }
        });
    }

    public static Call<BaseListResponse<SplashResponse>> getSplashes(SuccessCallback<List<SplashResponse>> successCallback, ErrorCallback<List<SplashResponse>> errorCallback) {
        return enqueueList(api.getGuidePages(), successCallback, errorCallback);
    }

    public static Call<BaseListResponse<HeaderResponse>> getHeaders(int type, SuccessCallback<List<HeaderResponse>> successCallback,
                                                                   ErrorCallback<List<HeaderResponse>> errorCallback) {
        return enqueueList(api.getMenuDict(type), successCallback, errorCallback);
    }

    public static Call<BaseListResponse<PictureDictResponse>> getPictureDict(SuccessCallback<List<PictureDictResponse>> successCallback,
                                                                            ErrorCallback<List<PictureDictResponse>> errorCallback) {
        return enqueueList(api.getPictureDict(), successCallback, errorCallback);
    }

    /**
     * Sends a fixed 2 and the current channelId.
     */
    public static Call<BaseListResponse<PayConfig>> loadCurrencies(Context context, SuccessCallback<List<PayConfig>> successCallback, ErrorCallback<List<PayConfig>> errorCallback) {
        return enqueueList(api.getPayConfig(2, channelId), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<LiveGradeResponse>> fetchLiveGrade(SuccessCallback<LiveGradeResponse> successCallback, ErrorCallback<LiveGradeResponse> errorCallback) {
        return enqueueSingle(api.getPermitConfig(), successCallback, errorCallback);
    }

    /**
     * Sends the device UDID and a fixed 2 along with the phone, code and log status.
     */
    public static Call<BaseSingleResponse<LoginResponse>> phoneLogin(String phone, String code, int logStatus,
                                                                       SuccessCallback<LoginResponse> successCallback, ErrorCallback<LoginResponse> errorCallback) {
        return enqueueSingle(api.loginByPhone(phone, code, UDIDUtils.getUdid(), 2, logStatus), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<InviteInfo>> getInviteInfo(SuccessCallback<InviteInfo> successCallback, ErrorCallback<InviteInfo> errorCallback) {
        return enqueueSingle(api.getInvitePage(), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<GetDiamondResult>> receiveInviteDiamond(int id, SuccessCallback<GetDiamondResult> successCallback,
                                                                        ErrorCallback<GetDiamondResult> errorCallback) {
        return enqueueSingle(api.getInviteDiamond(id), successCallback, errorCallback);
    }

    /**
     * Fire-and-forget: both callbacks ignore the result, and any exception while building the call
     * is only printed.
     */
    public static void reportEvent(int type, String content) {
        try {
            if (api != null) {
                api.openPushMessage(type, content).enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {}

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {}
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Call<BaseSingleResponse<InviteRule>> getInviteRule(SuccessCallback<InviteRule> successCallback, ErrorCallback<InviteRule> errorCallback) {
        return enqueueSingle(api.getInviteRules(), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<CertConfigResponse>> getCertConfig(SuccessCallback<CertConfigResponse> successCallback, ErrorCallback<CertConfigResponse> errorCallback) {
        return enqueueSingle(api.getCertConfig(), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<EditNickRule>> getNickRule(SuccessCallback<EditNickRule> successCallback, ErrorCallback<EditNickRule> errorCallback) {
        return enqueueSingle(api.getNickRules(), successCallback, errorCallback);
    }

    /**
     * A userId of 0 or below selects the discover feed, and a positive one selects that user's
     * gaming rooms, e.g. getFeeds(0, 0, 20, …) loads discover.
     */
    public static Call<BaseListResponse<Feed>> getFeeds(int userId, int skip, int limit, SuccessCallback<List<Feed>> successCallback, ErrorCallback<List<Feed>> errorCallback) {
        return userId <= 0 ? enqueueList(api.getGameDiscover(skip, limit), successCallback, errorCallback)
                : enqueueList(api.getGamingRoomList(userId, skip, limit), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<String>> getUploadToken(SuccessCallback<String> successCallback, ErrorCallback<String> errorCallback) {
        return enqueueSingle(api.getPhotoToken(), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<AliPayCertResponse>> getAliPayCert(String content, SuccessCallback<AliPayCertResponse> successCallback,
                                                                             ErrorCallback<AliPayCertResponse> errorCallback) {
        return enqueueSingle(api.submitAlipayCert(content), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<Void>> submitCertInfo(String first, String second, String third, String fourth,
                                                                SuccessCallback<Void> successCallback, ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.submitArtificialCert(first, second, third, fourth), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<Void>> submitCertPhotos(String first, String second, String third,
                                                                  SuccessCallback<Void> successCallback, ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.submitCertImages(first, second, third), successCallback, errorCallback);
    }

    public static Call<BaseListResponse<SystemIconResponse>> getSystemIcons(SuccessCallback<List<SystemIconResponse>> successCallback,
                                                                           ErrorCallback<List<SystemIconResponse>> errorCallback) {
        return enqueueList(api.getSystemIcons(), successCallback, errorCallback);
    }

    public static Call<BaseListResponse<ExploreTabs>> getExploreTabs(SuccessCallback<List<ExploreTabs>> successCallback, ErrorCallback<List<ExploreTabs>> errorCallback) {
        return enqueueList(api.getAllExploreTabs(), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<Void>> deleteStory(String storyId, SuccessCallback<Void> successCallback, ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.deleteStory(storyId), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<Void>> reportStory(String storyId, SuccessCallback<Void> successCallback, ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.reportStory(storyId), successCallback, errorCallback);
    }

    public static Call<BaseListResponse<ExploreItem>> getAllExplore(SuccessCallback<List<ExploreItem>> successCallback,
                                                                   ErrorCallback<List<ExploreItem>> errorCallback) {
        return enqueueList(api.getAllExplore(0, 2), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<Void>> loadDeviceInfo(SuccessCallback<Void> successCallback, ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.getBottles(), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<Void>> followUsers(String userIds, SuccessCallback<Void> successCallback, ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.batchFollow(userIds), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<Void>> bindWeibo(String accessToken, SuccessCallback<Void> successCallback, ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.bindWeibo(accessToken), successCallback, errorCallback);
    }

    public static Call<BaseListResponse<ExploreTab>> getUserExploreTabs(SuccessCallback<List<ExploreTab>> successCallback, ErrorCallback<List<ExploreTab>> errorCallback) {
        return enqueueList(api.getUserExploreTabs(), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<ExploreList>> getExploreDetail(int tabId, int skip, int limit,
                                                                         int lng, int lat,
                                                                         SuccessCallback<ExploreList> successCallback, ErrorCallback<ExploreList> errorCallback) {
        return enqueueSingle(api.getExploreDetail(tabId, skip, limit, lng, lat), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<InviteInfo>> getInviteFriends(int initAmount,
                                                                     int increaseAmount,
                                                                     SuccessCallback<InviteInfo> successCallback,
                                                                     ErrorCallback<InviteInfo> errorCallback) {
        return enqueueSingle(api.getInviteList(initAmount, increaseAmount), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<Integer>> getDiscoverId(String version, SuccessCallback<Integer> successCallback,
                                                                ErrorCallback<Integer> errorCallback) {
        return enqueueSingle(api.getDiscoverId(version), successCallback, errorCallback);
    }


    public static Call<BaseSingleResponse<Groups>> getGroupsAsync(ApiCallback<Groups> singleCallback) {
        return enqueueSingle(api.getGroups(), singleCallback);
    }


    public static Call<BaseSingleResponse<Groups>> getAllGroupsRx(ApiCallback<Groups> singleCallback) {
        return enqueueSingle(api.getActiveGroups(), singleCallback);
    }

    public static Call<BaseSingleResponse<Groups>> getAllGroups(ApiCallback<Groups> singleCallback, int deletedAt) {
        return enqueueSingle(api.getAllGroups(deletedAt), singleCallback);
    }

    /**
     * Discards the Call; results reach the caller only through the callbacks.
     */
    public static void getShareTargets(String userId, SuccessCallback<List<ShareTargetModel>> successCallback, ErrorCallback<List<ShareTargetModel>> errorCallback) {
        enqueueList(api.searchShareTargets(userId), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<Gids>> getGroupIds(ApiCallback<Gids> singleCallback) {
        return enqueueSingle(api.getGroupIds(), singleCallback);
    }


    public static Call<BaseSingleResponse<TaskInfo>> getTaskInfo(SuccessCallback<TaskInfo> successCallback,
                                                                       ErrorCallback<TaskInfo> errorCallback) {
        return enqueueSingle(api.getTaskCenterList(), successCallback, errorCallback);
    }
    public static Call<BaseSingleResponse<LiveTaskInfo>> getLiveTaskInfo(SuccessCallback<LiveTaskInfo> successCallback, ErrorCallback<LiveTaskInfo> errorCallback) {
        return enqueueSingle(api.getTaskStats(), successCallback, errorCallback);
    }
    public static Call<BaseListResponse<LiveDayStatistics>> getLiveDayStatisticsList(String userId, boolean needRank, SuccessCallback<List<LiveDayStatistics>> successCallback, ErrorCallback<List<LiveDayStatistics>> errorCallback) {
        return enqueueList(api.getDailySeconds(userId, needRank), successCallback, errorCallback);
    }
    public static Call<BaseListResponse<LiveDayStatistics>> getMonthlySeconds(String userId, boolean needRank, SuccessCallback<List<LiveDayStatistics>> successCallback, ErrorCallback<List<LiveDayStatistics>> errorCallback) {
        return enqueueList(api.getMonthlySeconds(userId, needRank), successCallback, errorCallback);
    }
    public static Call<BaseSingleResponse<LiveStatistics>> getMainStatistics(SuccessCallback<LiveStatistics> successCallback, ErrorCallback<LiveStatistics> errorCallback) {
        return enqueueSingle(api.getMainStatistics(), successCallback, errorCallback);
    }
    /**
     * getHistoryLiveStatisticsDetail and getTodayLiveStatisticsDetail both call getDayStats, one
     * with a user id and the other with a date string.
     */
    public static Call<BaseSingleResponse<LiveStatisticsDetail>> getHistoryLiveStatisticsDetail(String userId, SuccessCallback<LiveStatisticsDetail> successCallback, ErrorCallback<LiveStatisticsDetail> errorCallback) {
        return enqueueSingle(api.getDayStats(userId), successCallback, errorCallback);
    }
    public static Call<BaseSingleResponse<LiveStatisticsDetail>> getTodayLiveStatisticsDetail(String date, SuccessCallback<LiveStatisticsDetail> successCallback, ErrorCallback<LiveStatisticsDetail> errorCallback) {
        return enqueueSingle(api.getDayStats(date), successCallback, errorCallback);
    }
    public static Call<BaseSingleResponse<LiveStatisticsDetail>> getMonthStats(String userId, SuccessCallback<LiveStatisticsDetail> successCallback, ErrorCallback<LiveStatisticsDetail> errorCallback) {
        return enqueueSingle(api.getMonthStats(userId), successCallback, errorCallback);
    }
    public static Call<BaseSingleResponse<LiveStatisticsDetail>> getLiveStatistics(String userId, SuccessCallback<LiveStatisticsDetail> successCallback, ErrorCallback<LiveStatisticsDetail> errorCallback) {
        return enqueueSingle(api.getAllUserStats(userId), successCallback, errorCallback);
    }
    public static Call<BaseSingleResponse<PrivateLiveInfoResponse>> getPrivateRoomInfo(String liveId, SuccessCallback<PrivateLiveInfoResponse> successCallback, ErrorCallback<PrivateLiveInfoResponse> errorCallback) {
        return enqueueSingle(api.getPrivateRoomInfo(liveId), successCallback, errorCallback);
    }
    public static Call<BaseSingleResponse<TaskItem>> receiveTask(int taskId,
                                                                  SuccessCallback<TaskItem> successCallback, ErrorCallback<TaskItem> errorCallback) {
        return enqueueSingle(api.drawTaskReward(taskId), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<BaseResponse>> receiveLiveTaskReward(String taskId,
                                                                      int type,
                                                                      SuccessCallback<BaseResponse> successCallback,
                                                                      ErrorCallback<BaseResponse> errorCallback) {
        return enqueueSingle(api.postTaskStat(taskId, type), successCallback, errorCallback);
    }

    public static Call<BaseListResponse<PropsBanner>> getPropsBanners(
            SuccessCallback<List<PropsBanner>> successCallback,
            ErrorCallback<List<PropsBanner>> errorCallback) {
        return enqueueList(api.getPropsBanners(), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<HomeBanner>> getHomeBanner(
            SuccessCallback<HomeBanner> successCallback,
            ErrorCallback<HomeBanner> errorCallback) {
        return enqueueSingle(api.getHomeBanner(), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<BaseResponse>> shareLiveStory(String storyId, int toBeDeleteUserId,
                                                                     SuccessCallback<BaseResponse> successCallback, ErrorCallback<BaseResponse> errorCallback) {
        return enqueueSingle(api.createStory(storyId, toBeDeleteUserId), successCallback, errorCallback);
    }

    public static Call<BaseListResponse<UserPrivilege>> loadPrivileges(
            SuccessCallback<List<UserPrivilege>> successCallback,
            ErrorCallback<List<UserPrivilege>> errorCallback) {
        return enqueueList(api.getUserPrivileges(), successCallback, errorCallback);
    }


    public static Call<BaseListResponse<Banner>> fetchBanners(SuccessCallback<List<Banner>> successCallback, ErrorCallback<List<Banner>> errorCallback) {
        return enqueueList(api.getFuncBanners(), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<GameWinnerData>> getGameWinners(int skip, int cursor, int gameId,
                                                                          SuccessCallback<GameWinnerData> successCallback, ErrorCallback<GameWinnerData> errorCallback) {
        return enqueueSingle(api.getGameWinners(skip, cursor, gameId,1), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<String>> getAlipayAuthInfo(
            SuccessCallback<String> successCallback,
            ErrorCallback<String> errorCallback) {
        return enqueueSingle(api.getAlipayAuthInfo(), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<Void>> postStoryAttitude(String storyId, int attitude,
                                                                   SuccessCallback<Void> successCallback,
                                                                   ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.postStoryAttitude(storyId, attitude), successCallback, errorCallback);
    }


    public static Call<BaseSingleResponse<Void>> markStoryRead(String storyId,
                                                               SuccessCallback<Void> successCallback,
                                                               ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.markStoryRead(storyId), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<Void>> markStoryReadPost(String notifyId,
                                                                   SuccessCallback<Void> successCallback,
                                                                   ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.markStoryReadPost(notifyId), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<Void>> setGroupOpen(int groupId, int isPublic,
                                                              SuccessCallback<Void> successCallback,
                                                              ErrorCallback<Void> errorCallback) {
        return enqueueSingle(api.setGroupOpen(groupId, isPublic), successCallback, errorCallback);
    }

    public static Call<BaseSingleResponse<WeiboInfo>> getWeiboInfo(SuccessCallback<WeiboInfo> successCallback,
                                                                   ErrorCallback<WeiboInfo> errorCallback) {
        return enqueueSingle(api.getWeiboInfo(), successCallback, errorCallback);
    }

    /**
     * The Future yields the saved path, or null when the download failed. downloadFile returns
     * null rather than throwing for an empty URL, a bad status or a caught error.
     */
    public static Future<String> downloadFileAsync(String downloadUrl, String saveDir, String saveFileName) {
        return TaskRunner.submit(() -> downloadFileSync(downloadUrl, saveDir, saveFileName));
    }

    static String downloadFileSync(String downloadUrl, String saveDir, String saveFileName) throws Exception {
        return downloadFile(downloadUrl, saveDir, saveFileName);
    }


    /**
     * Creates StorageUtil.audioDir on the calling thread before queuing the work, while the file
     * itself is written to saveDir. The Future yields the same Message with its local audio path
     * set.
     */
    public static Future<Message> downloadAudioAsync(Message message, String saveDir, String saveFileName) {
        File dirFile = new File(StorageUtil.audioDir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return TaskRunner.submit(() -> setLocalAudioPath(message, saveDir, saveFileName));
    }

    /**
     * The message content is treated as a path on imageHost. A failed download sets the local path
     * to null.
     */
    static Message setLocalAudioPath(Message message, String saveDir, String saveFileName) throws Exception {
        String audioPath = DataClient.imageHost + message.getContent();
        String ret = downloadFile(audioPath, saveDir, saveFileName);
        message.setLocalAudioPath(ret);
        return message;
    }

    public static String downloadFile(String downloadUrl, String saveDir, String saveFileName)
            throws IOException {
        return downloadToFile(downloadUrl, saveDir, saveFileName, null);
    }

    /**
     * Synchronous, so it must run off the main thread. It uses a fresh OkHttpClient without the
     * API headers and returns the full saved path, or null for an empty URL, a non-2xx status or
     * any caught error.
     */
    public static String downloadToFile(String downloadUrl, String saveDir, String saveFileName, DownloadListener2 listener)
            throws IOException {
        if (TextUtils.isEmpty(downloadUrl)) {
            return null;
        }
        try {
            OkHttpClient downloadClient = new OkHttpClient();
            Request request = new Request.Builder().url(downloadUrl).build();
            okhttp3.Response response = downloadClient.newCall(request).execute();
            // A failed status closes the response and returns before any file is created.
            if (!response.isSuccessful()) {
                response.close();
                return null;
            }
            ResponseBody body = response.body();
            long contextLength = body.contentLength();
            BufferedSource source = body.source();
            File file = new File(saveDir, saveFileName);
            // Creates or truncates saveDir/saveFileName. saveDir must already exist, otherwise
            // opening the sink throws and the method returns null.
            BufferedSink sink = Okio.buffer(Okio.sink(file));

            long totalRead = 0;
            // Progress is estimated in whole buffer-size steps
            while (source.read(sink.buffer(), DataClient.bufferSize) != -1) {
                // Counts a full bufferSize per read even when fewer bytes arrive, e.g. 5000 bytes
                // read as 2048, 2048 and 904 report 40, 81 and 122.
                totalRead += DataClient.bufferSize;
                int progress = (int) (totalRead * 100 / contextLength);
                if (listener != null) {
                    listener.progress(progress);
                }
            }
            // The source is already used up here. The read bytes sit in the sink's buffer and
            // reach the file when close flushes them, so the whole download is held in memory
            // until then; an OutOfMemoryError is caught and gives null.
            sink.writeAll(source);
            sink.close();
            if (listener != null) {
                listener.downloadSucc();
            }
            // Joins the path without doubling the separator: "/a/" with "b" and "/a" with "b" both
            // give "/a/b".
            return saveDir.endsWith(File.separator) ? saveDir + saveFileName :
                    saveDir + File.separator + saveFileName;
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Synchronous: it reads the whole body into memory and decodes it. It returns null when
     * BitmapFactory cannot decode the bytes; network errors propagate as IOException, and a
     * non-2xx body is decoded like any other.
     */
    public static Bitmap fetchBitmap(String url)
            throws IOException {
        OkHttpClient downloadClient = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        okhttp3.Response response = downloadClient.newCall(request).execute();
        ResponseBody body = response.body();
        long contextLength = body.contentLength();
        BufferedSource source = body.source();
        Buffer sink = new Buffer();

        long totalRead = 0;
        while (source.read(sink, DataClient.bufferSize) != -1) {
            totalRead += DataClient.bufferSize;
            int progress = (int) (totalRead * 100 / contextLength);
        }
        byte[] buffer = sink.readByteArray();
        sink.close();
        Bitmap result = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
        return result;
    }


    /**
     * Used by endpoints whose data is a loose map: on SUCCESS it converts that map into clz with
     * parseResponseData. Error codes, missing bodies and transport failures follow the same rules
     * as the other enqueue helpers.
     */
    private static <U> Call<BaseResponse> enqueueBase(Call<BaseResponse> call, SuccessCallback<U> successCallback, ErrorCallback<U> errorCallback, Class<U> clz) {

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                // Any HTTP response, even an error status, resets the failure counts and hides the
                // lost-service dialog.
                clearErrorCounts();

                if (response.isSuccessful() && response.body() != null) {

                    if (response.body().getCode() == Code.SUCCESS) {

                        // A success also removes the current user from the sealed list and
                        // dismisses the sealed dialog.
                        onRequestSucceeded();

                        if (successCallback != null) {
                            successCallback.onSuccess(parseResponseData(response.body(), clz));
                        }
                    } else if (errorCallback != null) {

                        // The error callback gets the code first. The side effects in the switch
                        // run after it, and only when an error callback was supplied.
                        errorCallback.onError(response.body().getCode(), response.body().getMessage(), null);

                        switch (response.body().getCode()) {

                            case USER_SEALED:
                                onUserSealed();
                                break;

                            case IP_SQUARE_LIMIT:
                                onIpSquareLimit(response.body().getMessage());
                                break;

                            default:

                                // Every other error code still counts as proof that the account
                                // works, so any sealed state is lifted.
                                onRequestSucceeded();

                                break;

                        }
                    }
                } else if (errorCallback != null) {
                    // For a non-2xx status or a missing body all three arguments are null, so the
                    // caller cannot see the status.
                    errorCallback.onError(null, null, null);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {


                if (errorCallback != null) {
                    // IOException covers timeouts, lost connections and cancellation. These get
                    // NETWORK_ERROR and the localized connection-error title.
                    if (t instanceof IOException) {
                        errorCallback.onError(Code.NETWORK_ERROR, KratosApplication.getContext().getResources().getString(R.string.net_connect_error_title), null);
                    } else {
                        errorCallback.onError(null, t.getMessage(), null);
                    }
                }

                // Only HttpException failures add to errorCounts; any other failure clears them,
                // just as a response does.
                if (t instanceof HttpException) {
                    recordRequestFailure(call.request().url().toString());
                } else {
                    clearErrorCounts();
                }
            }
        });
        return call;
    }

    /**
     * Same flow as enqueueBase, but on SUCCESS the body's data goes to the callback as a
     * Map<String, U> with no conversion; error callbacks get null data.
     */
    private static <U> Call<BaseResponse<U>> enqueueMap(Call<BaseResponse<U>> call, SuccessCallback<Map<String, U>> successCallback, ErrorCallback<Map<String, U>> errorCallback) {

        call.enqueue(new Callback<BaseResponse<U>>() {
            @Override
            public void onResponse(Call<BaseResponse<U>> call, Response<BaseResponse<U>> response) {

                clearErrorCounts();

                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getCode() == Code.SUCCESS) {

                        onRequestSucceeded();

                        if (successCallback != null) {
                            successCallback.onSuccess(response.body().getData());
                        }
                    } else if (errorCallback != null) {
                        errorCallback.onError(response.body().getCode(), response.body().getMessage(), null);

                        switch (response.body().getCode()) {

                            case USER_SEALED:
                                onUserSealed();
                                break;

                            case IP_SQUARE_LIMIT:
                                onIpSquareLimit(response.body().getMessage());
                                break;

                            default:

                                onRequestSucceeded();

                                break;

                        }
                    }
                } else if (errorCallback != null) {
                    errorCallback.onError(null, null, null);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<U>> call, Throwable t) {


                if (errorCallback != null) {

                    if (t instanceof IOException) {
                        errorCallback.onError(Code.NETWORK_ERROR, KratosApplication.getContext().getResources().getString(R.string.net_connect_error_title), null);
                    } else {
                        errorCallback.onError(null, t.getMessage(), null);
                    }
                }
                if (t instanceof HttpException) {
                    recordRequestFailure(call.request().url().toString()
                    );
                } else {
                    clearErrorCounts();
                }
            }
        });
        return call;
    }

    /**
     * Same flow, delivering getListData on SUCCESS. Here the error callback also receives whatever
     * list came with the error code.
     */
    private static <U> Call<BaseListResponse<U>> enqueueList(Call<BaseListResponse<U>> call, SuccessCallback<List<U>> successCallback, ErrorCallback<List<U>> errorCallback) {

        call.enqueue(new Callback<BaseListResponse<U>>() {
            @Override
            public void onResponse(Call<BaseListResponse<U>> call, Response<BaseListResponse<U>> response) {

                clearErrorCounts();

                if (response.isSuccessful() && response.body() != null) {

                    if (response.body().getCode() == Code.SUCCESS) {

                        onRequestSucceeded();

                        if (successCallback != null) {
                            successCallback.onSuccess(response.body().getListData());
                        }
                    } else if (errorCallback != null) {
                        errorCallback.onError(response.body().getCode(), response.body().getMessage(), response.body().getListData());
                        switch (response.body().getCode()) {

                            case USER_SEALED:
                                onUserSealed();
                                break;

                            case IP_SQUARE_LIMIT:
                                onIpSquareLimit(response.body().getMessage());
                                break;

                            default:

                                onRequestSucceeded();

                                break;

                        }
                    }
                } else if (errorCallback != null) {
                    errorCallback.onError(null, null, null);
                }
            }

            @Override
            public void onFailure(Call<BaseListResponse<U>> call, Throwable t) {

                if (errorCallback != null) {

                    if (t instanceof IOException) {
                        errorCallback.onError(Code.NETWORK_ERROR, KratosApplication.getContext().getResources().getString(R.string.net_connect_error_title), null);
                    } else {
                        errorCallback.onError(null, t.getMessage(), null);
                    }
                }
                if (t instanceof HttpException) {
                    recordRequestFailure(call.request().url().toString()
                    );
                } else {
                    clearErrorCounts();
                }
            }
        });
        return call;
    }

    /**
     * Single-callback form: ApiCallback.onSuccess gets the data, and onFailure gets the code,
     * message and data. The branching matches the two-callback enqueueSingle below.
     */
    private static <U> Call<BaseSingleResponse<U>> enqueueSingle(Call<BaseSingleResponse<U>> call, ApiCallback<U> singleCallback) {

        call.enqueue(new Callback<BaseSingleResponse<U>>() {
            @Override
            public void onResponse(retrofit2.Call<BaseSingleResponse<U>> call, Response<BaseSingleResponse<U>> response) {

                clearErrorCounts();

                if (response.isSuccessful() && response.body() != null) {

                    if (response.body().getCode() == Code.SUCCESS) {

                        onRequestSucceeded();

                        if (singleCallback != null) {
                            singleCallback.onSuccess(response.body().getData());
                        }
                    } else if (singleCallback != null) {
                        singleCallback.onFailure(response.body().getCode(), response.body().getMessage(), response.body().getData());
                        switch (response.body().getCode()) {

                            case USER_SEALED:
                                onUserSealed();
                                break;

                            case IP_SQUARE_LIMIT:
                                onIpSquareLimit(response.body().getMessage());
                                break;

                            default:

                                onRequestSucceeded();

                                break;

                        }
                    }
                } else if (singleCallback != null) {
                    singleCallback.onFailure(null, null, null);
                }

            }

            @Override
            public void onFailure(retrofit2.Call<BaseSingleResponse<U>> call, Throwable t) {

                if (singleCallback != null) {
                    if (t instanceof IOException) {
                        singleCallback.onFailure(Code.NETWORK_ERROR, KratosApplication.getContext().getResources().getString(R.string.net_connect_error_title), null);
                    } else {
                        singleCallback.onFailure(null, t.getMessage(), null);
                    }
                }

                if (t instanceof HttpException) {
                    recordRequestFailure(call.request().url().toString()
                    );
                } else {
                    clearErrorCounts();
                }
            }
        });

        return call;

    }

    /**
     * Most wrappers end up here. The body's data is delivered on SUCCESS and is also passed to the
     * error callback together with an error code.
     */
    private static <U> Call<BaseSingleResponse<U>> enqueueSingle(Call<BaseSingleResponse<U>> call, SuccessCallback<U> successCallback, ErrorCallback<U> errorCallback) {

        call.enqueue(new Callback<BaseSingleResponse<U>>() {
            @Override
            public void onResponse(retrofit2.Call<BaseSingleResponse<U>> call, Response<BaseSingleResponse<U>> response) {

                clearErrorCounts();

                if (response.isSuccessful() && response.body() != null) {

                    if (response.body().getCode() == Code.SUCCESS) {

                        onRequestSucceeded();

                        if (successCallback != null) {
                            successCallback.onSuccess(response.body().getData());
                        }
                    } else if (errorCallback != null) {
                        errorCallback.onError(response.body().getCode(), response.body().getMessage(), response.body().getData());
                        switch (response.body().getCode()) {

                            case USER_SEALED:
                                onUserSealed();
                                break;

                            case IP_SQUARE_LIMIT:
                                onIpSquareLimit(response.body().getMessage());
                                break;

                            default:

                                onRequestSucceeded();

                                break;

                        }
                    }
                } else if (errorCallback != null) {
                    errorCallback.onError(null, null, null);
                }

            }

            @Override
            public void onFailure(retrofit2.Call<BaseSingleResponse<U>> call, Throwable t) {


                if (errorCallback != null) {
                    if (t instanceof IOException) {
                        errorCallback.onError(Code.NETWORK_ERROR, KratosApplication.getContext().getResources().getString(R.string.net_connect_error_title), null);
                    } else {
                        errorCallback.onError(null, t.getMessage(), null);
                    }
                }

                if (t instanceof HttpException) {
                    recordRequestFailure(call.request().url().toString()
                    );
                } else {
                    clearErrorCounts();
                }
            }
        });

        return call;

    }

    /**
     * Also posts onSocketClosed, so clearing the counts always dismisses the lost-service dialog
     * on the main thread.
     */
    private static void clearErrorCounts(){
        errorCounts.clear();
        mainHandler.post(DataClient::onSocketClosed);
    }

    /**
     * Turns the data map into clz by a round trip through JSON with BeanConverter's Gson. With
     * more than one entry the whole map becomes the object; with exactly one, its single value
     * does, e.g. {"order":{"id":5}} parses {"id":5}. Null or empty data gives null.
     */
    @Nullable
    private static <U> U parseResponseData(BaseResponse body, Class<U> clz) {

        U object = null;
        if (body.getData() != null && !body.getData().isEmpty()) {
            Gson gson = BeanConverter.getGson();
            if (body.getData().size() > 1) {
                object = gson.fromJson(gson.toJson(body.getData()), clz);
            } else {
                object = gson.fromJson(gson.toJson(body.getData().values().toArray()[0]), clz);
            }
        }
        return object;
    }

    private static <U> Map<String, U> parseResponseMap(BaseResponse body, Class<U> clz) {
        Gson gson = new GsonBuilder().create();
        if (body.getData().size() > 1) {
            return gson.fromJson(gson.toJson(body.getData()),
                    new TypeToken<Map<String, U>>() {
                    }.getType());
        } else {
            return gson.fromJson(gson.toJson(body.getData().values().toArray()[0]),
                    new TypeToken<Map<String, U>>() {
                    }.getType());
        }
    }

    /**
     * Wraps buildImageUrl. A null or empty url gives an empty string, which Uri.parse turns into
     * an empty Uri.
     */
    public static Uri buildImageUri(String url, int width, int height, int quality) {
        return Uri.parse(buildImageUrl(url, width, height, quality));
    }

    /**
     * Appends Qiniu imageView2 parameters when width is not -1, and the quality value when quality
     * is not -1; -1 means that part is left out. A null or empty url returns an empty string.
     */
    @NonNull
    public static String buildImageUrl(String url, int width, int height, int quality) {

        String imageUri = "";
        if (!TextUtils.isEmpty(url)) {
            StringBuilder builder = new StringBuilder(url);
            if (width != -1) {
                builder.append("?");
                builder.append("imageView2");
                builder.append("/1");
                builder.append("/w/");
                builder.append(width);
                builder.append("");
                builder.append(height);
            }
            if (quality != -1) {
                builder.append("");
                builder.append(quality);
            }
            imageUri = builder.toString();
        }
        return imageUri;
    }

    public static Uri buildBlurImageUri(String url, int width, int height, int blur, int quality) {
        return Uri.parse(buildBlurImageUrl(url, width, height, blur, quality));
    }

    /**
     * A blur of -1 returns the url untouched, ignoring width and quality. Otherwise it appends an
     * imageMogr2 blur, with a quality of zero or less raised to 1 and a thumbnail only when width
     * is not -1, and always ends with /interlace/1.
     */
    @NonNull
    private static String buildBlurImageUrl(String url, int width, int height, int blur, int quality) {

        String imageUri = "";
        if (!TextUtils.isEmpty(url)) {
            StringBuilder builder = new StringBuilder(url);
            if (blur != -1) {
                builder.append("?");
                builder.append("imageMogr2");
                builder.append("/blur");
                builder.append("/");
                builder.append(blur);
                builder.append("");
                builder.append(quality <= 0 ? 1 : quality);
                if (width != -1) {
                    builder.append("/thumbnail");
                    builder.append("/");
                    builder.append(width);
                    builder.append("");
                    builder.append(height);
                }
                builder.append("/interlace");
                builder.append("/1");
            }

            imageUri = builder.toString();
        }
        return imageUri;
    }


    /**
     * Always puts imageHost in front, so pass a relative path; buildHungerImageUriIfAbsent also
     * accepts full URLs.
     */
    public static Uri buildHungerImageUri(String path, int width, int height, int quality) {
        return buildImageUri(imageHost + path, width, height, quality);
    }

    /**
     * Adds imageHost only when the path does not already start with it, e.g. "a.jpg" becomes
     * imageHost + "a.jpg", while imageHost + "a.jpg" is kept as it is.
     */
    public static Uri buildHungerImageUriIfAbsent(@NonNull String path, int width, int height, int quality) {
        return path != null && path.startsWith(imageHost)
                ? buildImageUri(path, width, height, quality)
                : buildImageUri(imageHost + path, width, height, quality);
    }

    /**
     * Same prefix rule with no size parameters; path must not be null.
     */
    public static Uri buildHungerUri(@NonNull String path) {
        return path.startsWith(imageHost)
                ? Uri.parse(path)
                : Uri.parse(imageHost + path);
    }


    /**
     * String form of buildHungerUri, with the same prefix rule.
     */
    public static String buildHungerUrl(@NonNull String url) {
        if (!url.startsWith(imageHost)) {
            url = imageHost + url;
        }
        return url;
    }

    /**
     * A null or empty url gives Uri.EMPTY. Otherwise the url gets the imageHost prefix if it lacks
     * one, and then the blur parameters of buildBlurImageUrl.
     */
    public static Uri buildImageUrlWithParams(String url, int width, int height, int blur, int quality) {
        return !TextUtils.isEmpty(url)
                ? url.startsWith(imageHost)
                ? buildBlurImageUri(url, width, height, blur, quality)
                : buildBlurImageUri(imageHost + url, width, height, blur, quality)
                : Uri.EMPTY;
    }

    public static String buildHungerImageUrl(String path, int width, int height, int quality) {
        return buildImageUrl(imageHost + path, width, height, quality);
    }


    /**
     * Passes straight to buildImageUrl. Unlike the Uri overload, it adds no host and no blur.
     */
    public static String buildImageUrlWithParams(String path, int width, int height, int quality) {
        return buildImageUrl(path, width, height, quality);
    }

    /**
     * Queues updateFollowGroups on TaskRunner, so the Realm follow sections change after the
     * caller has moved on.
     */
    private static void postFollowEvent(boolean isFollowed, User otherUser, int userId, FollowResponse response) {
        TaskRunner.submit(() -> updateFollowGroups(isFollowed, response, otherUser, userId));
    }

    /**
     * Keeps the Realm alphabetical follow sections in step with one follow change. With
     * updateSingleUser false the user is removed from their section. With true and a both-follow
     * response, the other user is added under the first letter of their pinyin or nickname. When
     * no sections are stored, nothing changes.
     */
    static void updateFollowGroups(boolean updateSingleUser, FollowResponse response, User otherUser, int userId) {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        RealmResults<RealmGroupFollowList> groups = realm.where(RealmGroupFollowList.class).findAll();
        if (groups != null && !groups.isEmpty()) {

            // Removal branch: find the first section that holds userId, drop that user from it,
            // and delete the section if it became empty.
            if (!updateSingleUser) {
                realm.beginTransaction();
                RealmGroupFollowList foundGroup = null;
                RealmUser foundUser = null;
                for (RealmGroupFollowList group : groups) {
                    foundUser = null;
                    for (RealmUser realmUser : group.getDataList()) {
                        if (realmUser.getUserId() == userId) {
                            foundUser = realmUser;
                            break;
                        }
                    }
                    if (foundUser == null)
                        continue;

                    foundGroup = group;
                    break;
                }

                // foundGroup is always set when foundUser is, because both are assigned in the
                // same pass of the loop.
                if (foundUser != null) {
                    foundGroup.getDataList().remove(foundUser);
                }

                if (foundGroup != null && foundGroup.getDataList().isEmpty()) {
                    foundGroup.deleteFromRealm();
                }

                Map<String, io.realm.RealmList<RealmUser>> dataMap = new HashMap<>();
                // copyValidGroupToMap skips sections that are no longer valid, so a section
                // deleted just above is not copied back.
                com.annimon.stream.Stream.of(groups).forEach(followList -> copyValidGroupToMap(dataMap, followList));

                // Keys are sorted with "#" last and the rest in String order, e.g. {"#","B","A"}
                // gives A, B, #. The table is then cleared and rewritten in that order.
                Set<String> group = new TreeSet<>(DataClient::compareGroupKeys);
                group.addAll(dataMap.keySet());

                realm.delete(RealmGroupFollowList.class);
                for (String key : group) {
                    RealmGroupFollowList followList = new RealmGroupFollowList();
                    followList.setKey(key);
                    followList.setDataList(dataMap.get(key));
                    realm.copyToRealmOrUpdate(followList);
                }

                realm.commitTransaction();

            } else if (response != null && response.getBothFollow() == 1 && otherUser != null) {

                // Add branch: it runs only for a both-follow response with the other user known,
                // so a one-way follow leaves the sections alone.
                realm.beginTransaction();
                String pinyin;
                // The section letter comes from the uppercased pinyin, or from the nickname when
                // pinyin is empty; an empty result falls back to "#".
                if (TextUtils.isEmpty(otherUser.getPinyin())) {
                    pinyin = otherUser.getNickName().toUpperCase();
                } else {
                    pinyin = otherUser.getPinyin().toUpperCase();
                }

                if (TextUtils.isEmpty(pinyin)) {
                    pinyin = "#";
                }
                // head is the first character, e.g. pinyin "zhang" gives 'Z'.
                char head = pinyin.substring(0, 1).toCharArray()[0];

                Map<String, io.realm.RealmList<RealmUser>> dataMap = new HashMap<>();
                com.annimon.stream.Stream.of(groups).forEach(followList -> copyGroupToMap(dataMap, followList));

                RealmUser realmUser = otherUser.getRealmData();
                realm.copyToRealmOrUpdate(realmUser);

                // Existing section: append the user and rewrite just that section, leaving the
                // others as they are.
                if (dataMap.containsKey(head + "")) {
                    io.realm.RealmList<RealmUser> list = dataMap.get(head + "");
                    list.add(realmUser);
                    RealmGroupFollowList followList = new RealmGroupFollowList();
                    followList.setKey(head + "");
                    followList.setDataList(list);
                    realm.copyToRealmOrUpdate(followList);
                } else {

                    // Letters keep their own section, anything else goes under "#"
                    char useKey;
                    if (head >= 'A' && head <= 'z') {
                        useKey = head;
                    } else {
                        useKey = '#';
                    }

                    // New section: a one-user list under useKey, e.g. 'M' gives "M" while a digit
                    // or a CJK first character gives "#". Every section is then rewritten in
                    // sorted order.
                    io.realm.RealmList<RealmUser> newGroup = new io.realm.RealmList<>();
                    newGroup.add(realmUser);

                    dataMap.put(useKey + "", newGroup);

                    Set<String> group = new TreeSet<>(DataClient::compareKeysWithHash);
                    group.addAll(dataMap.keySet());
                    realm.delete(RealmGroupFollowList.class);
                    for (String key : group) {
                        RealmGroupFollowList followList = new RealmGroupFollowList();
                        followList.setKey(key);
                        followList.setDataList(dataMap.get(key));
                        realm.copyToRealmOrUpdate(followList);
                    }
                }

                realm.commitTransaction();

            }
        }
        realm.close();
    }

    /**
     * Copies a section's users into a fresh list under its key, without checking whether the
     * section is still valid.
     */
    static void copyGroupToMap(Map<String, io.realm.RealmList<RealmUser>> dataMap, RealmGroupFollowList validGroup) {
        io.realm.RealmList<RealmUser> users = new io.realm.RealmList<>();
        users.addAll(validGroup.getDataList());
        dataMap.put(validGroup.getKey(), users);
    }

    /**
     * Equal keys compare as 0, "#" sorts after every other key, and the rest follow
     * String.compareTo; compareKeysWithHash applies the same rule.
     */
    static int compareGroupKeys(String key1, String key2) {
        return key1.equals(key2) ? 0 : key1.equals("#") ? 1 : key2.equals("#") ? -1 : key1.compareTo(key2);
    }

    /**
     * Invalid sections are skipped, so deleted sections disappear when the table is rebuilt.
     */
    static void copyValidGroupToMap(Map<String, io.realm.RealmList<RealmUser>> dataMap, RealmGroupFollowList followList) {
        if (followList.isValid()) {
            io.realm.RealmList<RealmUser> users = new io.realm.RealmList<>();
            users.addAll(followList.getDataList());
            dataMap.put(followList.getKey(), users);
        }
    }

    static int compareKeysWithHash(String key1, String key2) {
        return key1.equals(key2) ? 0 : key1.equals("#") ? 1 : key2.equals("#") ? -1 : key1.compareTo(key2);
    }

    /**
     * Runs after SUCCESS and after error codes other than USER_SEALED and IP_SQUARE_LIMIT. With a
     * logged-in user it drops that user from the sealed list, reloads the special users and posts
     * onUserRefreshed; with no current user it does nothing.
     */
    private static void onRequestSucceeded() {

        if (KratosApplication.getCurrentUser() == null)
            return;

        User user = KratosApplication.getCurrentUser();
        if (user != null) {
            AppPreferences.removeSealedUser(user.getUserId());
        }

        KratosApplication.reloadSpecialUsers();
        mainHandler.post(DataClient::onUserRefreshed);

    }

    // Counts failed requests per url while the socket is not open
    private static void recordRequestFailure(String url) {

        // Failures count only while the socket is not OPEN, and only when the URL is non-empty.
        if (SocketManager.getInstance().getSocketState() != SocketState.OPEN && !TextUtils.isEmpty(url)) {

            Integer count = errorCounts.get(url);
            if (count == null) {
                count = 1;
            } else {
                count = count + 1;
            }
            errorCounts.put(url, count);

            com.annimon.stream.Stream<Map.Entry<String, Integer>> entries =
                    com.annimon.stream.Stream.of(errorCounts);

            int totalCount =
                    entries.reduce(0, DataClient::addEntryValue);


            // The dialog needs failures on at least two URLs and four in total, e.g. A failing 3
            // times and B once triggers it, while A failing 5 times alone does not. It is posted
            // again on each further counted failure until the counts are cleared.
            if (errorCounts.size() >= 2 && totalCount >= 4) {

                new Handler(Looper.getMainLooper()).post(DataClient::onSocketConnected);

            }

        }


    }

    /**
     * Reducer for the total: adds one URL's count to the running sum.
     */
    static Integer addEntryValue(Integer total, Map.Entry<String, Integer> entry) {
        int sum = total;
        return entry.getValue() + sum;
    }

    /**
     * Runs when a body carries USER_SEALED and an error callback was given. It records the current
     * user as sealed, reloads the special users and posts onSocketDisconnected to show the sealed
     * dialog; with no current user it does nothing.
     */
    private static void onUserSealed() {

        User user = KratosApplication.getCurrentUser();

        if (user != null) {
            AppPreferences.addSealedUser(user.getUserId());
            KratosApplication.reloadSpecialUsers();
            mainHandler.post(DataClient::onSocketDisconnected);
        }

    }


    /**
     * Posts the server's message in an IpSquareLimitEvent on the default EventBus, where
     * subscribers decide what to show.
     */
    private static void onIpSquareLimit(String message) {
        EventBus.getDefault().post(new IpSquareLimitEvent(message));
    }


}
