/*
 * Keeps app settings, login data and cached server responses in one private SharedPreferences
 * file, through static getter and setter pairs that each work on one key. init must run before
 * anything else: it opens the file, caches the previous launch time and then records the current
 * one, and most accessors use prefs with no null check. Objects and lists are stored as JSON text
 * through BeanConverter, and most setters store null as an empty string, which the matching getter
 * turns back into null. Some keys end with the current user's id from UserManager, so those
 * entries are kept per account. The user and user detail objects are held by UserManager, and the
 * slot list by StorageUtil, rather than in the file itself.
 */
package com.lorrarex.kratos.data.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Banner;
import com.lorrarex.kratos.data.api.response.CertState;
import com.lorrarex.kratos.data.api.response.ConfigItem;
import com.lorrarex.kratos.data.api.response.ConfigType;
import com.lorrarex.kratos.data.api.response.ExploreTab;
import com.lorrarex.kratos.data.api.response.HeaderResponse;
import com.lorrarex.kratos.data.api.response.HomeBanner;
import com.lorrarex.kratos.data.api.response.LiveGradeResponse;
import com.lorrarex.kratos.data.api.response.LiveTaskInfo;
import com.lorrarex.kratos.data.api.response.MaterialDetailResponse;
import com.lorrarex.kratos.data.api.response.NearbyPeopleTagResponse;
import com.lorrarex.kratos.data.api.response.SlotListData;
import com.lorrarex.kratos.data.api.response.SplashResponse;
import com.lorrarex.kratos.data.api.response.SystemIcon;
import com.lorrarex.kratos.data.api.response.SystemIconSignType;
import com.lorrarex.kratos.data.api.response.TaskInfo;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.UserGrade;
import com.lorrarex.kratos.data.api.response.UserPrivilege;
import com.lorrarex.kratos.data.api.response.VipResponse;
import com.lorrarex.kratos.data.api.response.ZegoSign;
import com.lorrarex.kratos.data.realm.RealmManager;
import com.lorrarex.kratos.enums.Language;
import com.lorrarex.kratos.util.BeanConverter;
import com.lorrarex.kratos.util.MaterialManager;
import com.lorrarex.kratos.util.StorageUtil;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.util.UserManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 配置文件保存
 */
public class AppPreferences {

    /**
     * Name of the preferences file that init opens in private mode; it is public so other code can
     * open the same file.
     */
    public static final String CONFIG_FILE_NAME = "kratos_config";
    private static final String LOGIN_STATE = "login_state";
    private static final String USER_TOKEN = "user_token";
    private static final String USER_SIG = "user_sig";
    private static final String USER_KEY = "user";
    private static final String SERVER_CONFIG = "server_config";
    private static final String USER_GRADE_LIST = "userGradeList";
    private static final String USER_PRIVILEGE_LIST = "userPrivilegeList";
    private static final String USER_SEALED_LIST = "user_sealed_list";
    /**
     * Prefix for per-user, per-emoji counters; setUserEmojiNum adds the user id, an underscore and
     * the emoji string.
     */
    private static final String USER_EMOJI_NUM_PREFIX = "user_emoji_num_";
    private static final String CAN_SET_LIVE_COMMENT_LEVEL = "can_set_live_comment_level";

    private static final String LIVE_GRADE = "live_grade";
    private static final String VIP_LIST = "vip_list";
    private static final String FIELD_CONTROL = "field_cotrol";
    private static final String FIELD_SELECT_ID = "field_select_id";
    private static final String GAIA_DEBUG = "gaia_debug";
    private static final String PRIVACY_URL = "privacy_url";
    public static final boolean DEBUG = false;
    private static final String HAS_CLOSED_APP_SOUND = "has_closed_app_sound";
    /**
     * Suffix added after a user id, or after 0 when no user is set, to build the participation
     * key.
     */
    private static final String PARTICIPATE_SUFFIX = "_Participate";
    private static final String HAS_SINGLE_PLAY_REC_FOLLOWING_SOUND = "has_single_play_rec_following_sound";
    /**
     * 是否屏蔽首页消息中未关注用户的 PUSH 消息
     */
    private static final String UN_REC_UNFOLLOW_CHATPUSH = "UN_REC_UNFOLLOW_CHATPUSH";
    private static final String ONLY_REC_FOLLOW_PUSH = "only_rec_follow_push";
    /**
     * 系统消息到来时是否播放提示音
     */
    private static final String HAS_PLAY_REC_SYSTEM_MESSAGE_SOUND = "has_play_rec_system_message_sound";

    private static final String SPLASH_ENTITY = "splash_entity";

    private static final String LANGUAGE = "language";

    private static final String SPLASH_INDEX = "splash_index";
    private static final String PAY_MODE = "pay_mode";
    private static final String IS_PUSH = "is_push";
    private static final String PUSH_CLIENT_ID = "push_client_id";
    private static final String SHOW_PUSH_CHAT_DETAIL = "show_push_chat_detail";
    private static final String WEIBO_TOKEN = "weibo_token";

    private static final String AUTHENTICATION_SUCCESS = "authentication_suss";
    private static final String ALIPAY_AUTHENTICATION_SUCCESS = "alipay_authentication_suss";
    private static final String NORMAL_AUTHENTICATION_SUCCESS = "normal_authentication_suss";
    private static final String HAS_FROM_VIEWER_GO_TO_HOME = "has_from_viewer_go_to_home";
    private static final String HAS_SHOW_LIVE_BACKGROUND_SOUND_SETTING = "has_show_live_background_sound_setting";
    private static final String DOWNLOAD_APK_ID = "download_apk_id";
    private static final String SHORT_CUT = "short_cut";
    private static final String IS_CLICK_INVITE_PAGE = "is_click_invite_page";
    /**
     * Key handed to StorageUtil rather than to prefs, so the slot list lives outside this
     * preferences file.
     */
    private static String SLOT_LIST = "slot_list";

    /**
     * Base key only: getSystemIcon and setSystemIcon add ":" and the sign type name, so each sign
     * type has its own entry.
     */
    private static String SYSTEM_ICON = "system_icon";
    private static String SYSTEM_LIKE_ICON = "system_like_icon";
    private static String AUTH_SHOW_ALIPAY = "authShowAliPay";
    private static String AUTH_SHOW_SKIP = "authShowSkip";
    private static String HAS_CLICK_AUTH_SKIP = "has_click_auth_skip";
    private static String LAST_START_APP_TIME = "last_start_app_time";
    private static String LIVE_GUIDE = "live_guide";
    /**
     * 缓存 APP 上次打开的时间
     */
    private static long lastStartAppTime = 0;
    /**
     * 是否第一次进商城购买
     */
    private static String IS_FIRST_BUY_IN_MARKET = "is_first_buy_in_market";

    private static final String HAS_OPEN_VIEWER_ACTIVITY_PAUSE_PLAY_SOUND = "has_open_viewer_activity_pause_play_sound";

    private static String MOBILE_DATA_SHOW = "mobile_data_show";
    public static final String MARKET_COMMODITIES = "market_commodities";
    private static final String EXPLORE_TABS = "explore_tabs";
    private static final String HOME_TOP_BANNER = "home_top_banner";
    private static final String USER_FUNC_LIST = "user_func_list";

    private static final String HEADER_RESPONSES = "headerResponses";

    /**
     * Task keys get the current user's id appended, so each account keeps its own cached task
     * info.
     */
    private static final String TASK_INFO_PREFIX = "task_info_";
    private static final String LIVE_TASK_INFO_PREFIX = "live_task_info_";

    private static final String STORY_UNREAD = "story_unread";
    private static final String STORY_SYSTEM_SHOWN = "story_system_shown";
    private static final String NEARBY_TAG = "nearby_tag";

    private static final String CLEAN_UNREAD_MESSAGE_FLAG = "clean_unread_message_flag";

    private static final String ZEGO_SIGN = "zego_sign";


    private static final String FLOATER_SETTING = "floater_setting";
    private static final String GAME_SOUND = "game_sound";

    private static final String HIDE_GROUP_MESSAGE_NOTIFY = "hide_group_message_notify";

    private static final String UPLOAD_DEVICE_TOKEN = "upload_device_token";
    /**
     * Set once by init and null before that; most methods below use it directly.
     */
    private static SharedPreferences prefs;
    /**
     * Filled only on demand by getChannelName.
     */
    private static String channelName;

    /**
     * Not meant to be created; all members are static.
     */
    private AppPreferences() {

    }

    /**
     * The null check makes repeat calls do nothing. The previous launch time is read before the
     * current time overwrites it: if the last run saved 1000 and now is 5000, the cache keeps 1000
     * and the file then holds 5000.
     */
    public static synchronized void init(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(CONFIG_FILE_NAME, Context.MODE_PRIVATE);
            lastStartAppTime = getLastStartAppTime();
            saveLastStartAppTime(System.currentTimeMillis());
        }
    }

    /**
     * 保存本次 APP 启动的时间
     */
    private static void saveLastStartAppTime(long time) {
        // apply updates the in-memory values at once and writes them to disk later, so a read
        // right after this already sees the new time.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(LAST_START_APP_TIME, time);
        editor.apply();
    }

    /**
     * 获取上次 APP 启动的时间
     */
    public synchronized static long getLastStartAppTime() {
        // Returns 0 on a first launch. After init has run in this process it returns the current
        // launch time, not the previous one.
        return prefs.getLong(LAST_START_APP_TIME, 0);
    }

    /**
     * 获取上次 APP 启动的时间
     */
    public synchronized static long getCachedLastStartAppTime() {
        // Returns the value init read before overwriting it, which is the previous launch time, or
        // 0 if there was none.
        return lastStartAppTime;
    }

    /**
     * Plain alias for putString2; it takes no class lock.
     */
    public static void saveString(String key, String value) {
        putString2(key, value);
    }

    public static String getString(String key) {
        return getStringValue(key);
    }

    public synchronized static void setLoginType(DataClient.ThirdType thirdType) {
        SharedPreferences.Editor editor = prefs.edit();
        // Only the enum's numeric code is stored.
        editor.putInt(LOGIN_STATE, thirdType.code);
        editor.apply();
    }

    public synchronized static DataClient.ThirdType getLoginType() {
        // Reads 0 when nothing is saved, and codeNumOf maps the code back to the enum.
        return DataClient.ThirdType.codeNumOf(prefs.getInt(LOGIN_STATE, 0));
    }


    public synchronized static void setUserToken(String token) {
        SharedPreferences.Editor editor = prefs.edit();
        // A null or empty token is stored as "", so getUserToken returns "" rather than null when
        // no token is set.
        editor.putString(USER_TOKEN, TextUtils.isEmpty(token) ? "" : token);
        editor.apply();

        // The Realm setup runs again with the application context every time a token is set,
        // including when it is cleared.
        RealmManager.getInstance().initRealm(KratosApplication.getAppContext());
    }

    public synchronized static String getUserToken() {
        return prefs.getString(USER_TOKEN, "");
    }



    public synchronized static void setUserSig(String userSig) {
        SharedPreferences.Editor editor = prefs.edit();
        // Same rule as the token: null or empty is stored as "".
        editor.putString(USER_SIG, TextUtils.isEmpty(userSig) ? "" : userSig);
        editor.apply();
    }

    public synchronized static String getUserSig() {
        return prefs.getString(USER_SIG, "");
    }

    public synchronized static void setUser(User user) {
        // The user is not written to the preferences file; UserManager holds it.
        UserManager.getInstance().setUser(user);
    }

    public synchronized static User getUser() {
        return UserManager.getInstance().getUser();
    }

    public synchronized static void setServerConfig(List<ConfigItem> configItemList) {
        SharedPreferences.Editor editor = prefs.edit();
        // A null list is stored as "", which getServerConfig reads back as null.
        editor.putString(SERVER_CONFIG, configItemList == null ? "" : BeanConverter.toJson(configItemList));
        editor.apply();
        // Gender texts change only when a list was given; a null list just clears the stored JSON.
        if (configItemList != null) {
            // Picks the first item whose type is the gender-text code; getGenderConfigItem returns
            // null when none matches, so nothing changes.
            final ConfigItem item = Stream.of(configItemList)
                    .filter(AppPreferences::isGenderConfig)
                    .findFirst().orElseGet(AppPreferences::getGenderConfigItem);
            if (item != null && !TextUtils.isEmpty(item.getValue())) {
                // The value must contain a comma and split into at least two parts: "male,female"
                // gives two texts, while "male," gives one part because split drops trailing empty
                // strings, so it is ignored.
                if (item.getValue().contains(",")) {
                    String[] genderTexts = item.getValue().split(",");
                    if (genderTexts != null && genderTexts.length >= 2) {
                        KratosApplication.setGenderTexts(genderTexts);
                    }
                }
            }
        }

    }

    /**
     * Matches on the numeric type code of ConfigType.GENDER_TEXT.
     */
    static boolean isGenderConfig(ConfigItem config) {
        return config.getType() == ConfigType.GENDER_TEXT.getCode();
    }

    // 未找到性别配置时的默认值
    static ConfigItem getGenderConfigItem() {
        // A null result means the gender texts stay as they are.
        return null;
    }

    /**
     * Parses the whole stored list on every call and returns the first item whose type code
     * matches. It returns null when nothing is stored, when parsing yields null, or when no item
     * matches.
     */
    public synchronized static ConfigItem getServerConfig(ConfigType configType) {
        String json = prefs.getString(SERVER_CONFIG, "");
        if (TextUtils.isEmpty(json)) return null;
        List<ConfigItem> list = BeanConverter.fromJson(json, new TypeToken<List<ConfigItem>>() {
        }.getType());
        if (list == null) return null;
        return Stream.of(list)
                .filter(configItem -> isConfigOfType(configType, configItem))
                .findFirst()
                .orElseGet(AppPreferences::getPlaceholderConfigItem);
    }

    /**
     * A config item matches when its type code equals the requested ConfigType's code.
     */
    static boolean isConfigOfType(ConfigType configType, ConfigItem configItem) {
        return configItem.getType() == configType.getCode();
    }

    // 未找到对应类型配置时的默认值
    static ConfigItem getPlaceholderConfigItem() {
        // Returning null makes getServerConfig report a missing type as null.
        return null;
    }

    public synchronized static void syncUserInfo() {
        // Requests the param list from DataClient with sendConfigList as the callback; the second
        // argument is passed as null.
        DataClient.getParamDict(AppPreferences::sendConfigList, null);
    }

    static void sendConfigList(List<ConfigItem> configList) {
        // The callback does not write the config itself but passes the save to TaskRunner.run.
        TaskRunner.run(() -> saveServerConfigList(configList));
    }

    static void saveServerConfigList(List<ConfigItem> configList) {
        // Ends in setServerConfig, so fetched config also refreshes the gender texts.
        setServerConfig(configList);
    }

    public synchronized static void setUserGradeList(List<UserGrade> userGradeList) {
        SharedPreferences.Editor editor = prefs.edit();
        // A null list is stored as "".
        editor.putString(USER_GRADE_LIST, userGradeList == null ? "" : BeanConverter.toJson(userGradeList));
        editor.apply();
    }

    public synchronized static List<UserGrade> getUserGradeList() {
        String json = prefs.getString(USER_GRADE_LIST, "");
        // An empty value comes back as null, not as an empty list.
        return TextUtils.isEmpty(json) ? null : BeanConverter.fromJson(json, new TypeToken<List<UserGrade>>() {
        }.getType());
    }

    public synchronized static void setUserPrivilegeList(List<UserPrivilege> userPrivilegeList) {
        SharedPreferences.Editor editor = prefs.edit();
        // A null list is stored as "", which getUserPrivilegeList reads back as null.
        editor.putString(USER_PRIVILEGE_LIST, userPrivilegeList == null ? "" : BeanConverter.toJson(userPrivilegeList));
        editor.apply();
    }

    public synchronized static List<UserPrivilege> getUserPrivilegeList() {
        String json = prefs.getString(USER_PRIVILEGE_LIST, "");
        return TextUtils.isEmpty(json) ? null : BeanConverter.fromJson(json, new TypeToken<List<UserPrivilege>>() {
        }.getType());
    }

    /**
     * Reads, changes and writes back the whole list. Stored [3] plus 5 gives [3,5], and adding 3
     * again leaves [3]. The synchronized modifier only orders this against other synchronized
     * methods of this class.
     */
    public synchronized static void addSealedUser(int userId) {
        List<Integer> usrList = getSealedUserList();
        if (usrList == null) {
            usrList = new ArrayList<>();
        }
        if (!usrList.contains(userId)) {
            usrList.add(userId);
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(USER_SEALED_LIST, BeanConverter.toJson(usrList));
        editor.apply();
    }

    public synchronized static void removeSealedUser(int userId) {
        List<Integer> usrList = getSealedUserList();
        if (usrList != null) {
            // The cast selects List.remove(Object), so the id is removed by value; remove(int)
            // would treat the id as a position in the list.
            usrList.remove((Integer) userId);
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(USER_SEALED_LIST, BeanConverter.toJson(usrList));
        editor.apply();
    }

    public synchronized static boolean isSealedUser(int userId) {
        List<Integer> usrList = getSealedUserList();
        // Boxing the id makes contains compare by value; a missing list gives false.
        return usrList != null && usrList.contains((Integer) userId);
    }

    public synchronized static List<Integer> getSealedUserList() {
        String json = prefs.getString(USER_SEALED_LIST, "");
        return TextUtils.isEmpty(json) ? null : BeanConverter.fromJson(json, new TypeToken<List<Integer>>() {
        }.getType());
    }

    public synchronized static void setWeiboToken(Oauth2AccessToken token) {
        SharedPreferences.Editor editor = prefs.edit();
        // The token object is stored as JSON, and null is stored as "".
        editor.putString(WEIBO_TOKEN, token == null ? "" : BeanConverter.toJson(token));
        editor.apply();
    }

    public synchronized static Oauth2AccessToken getWeiboToken() {
        String json = prefs.getString(WEIBO_TOKEN, "");
        return TextUtils.isEmpty(json) ? null : BeanConverter.fromJson(json, Oauth2AccessToken.class);
    }

    public synchronized static void setUserDetailInfo(UserDetailInfo userDetailInfo) {
        // Null clears the detail info in UserManager instead of storing a null.
        if (userDetailInfo == null) {
            UserManager.getInstance().clearUserDetailInfo();
        } else {
            UserManager.getInstance().setUserDetailInfo(userDetailInfo);
        }
    }

    public synchronized static UserDetailInfo getUserDetailInfo() {
        return UserManager.getInstance().getUserDetailInfo();
    }


    /**
     * Generic string writer with no lock; the setters that take one key each are built the same
     * way.
     */
    public static void putString2(String key, String value) {
        prefs.edit()
                .putString(key, value)
                .apply();
    }


    public static String getStringValue(String key) {
        // A missing key reads as "".
        return prefs.getString(key, "");
    }

    public static void setClosedAppSound(boolean follow) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(HAS_CLOSED_APP_SOUND, follow);
        editor.apply();
    }

    public synchronized static boolean isClosedAppSound() {
        // Defaults to false when never set.
        return prefs.getBoolean(HAS_CLOSED_APP_SOUND, false);
    }

    public static void setFromViewerGoToHome(boolean follow) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(HAS_FROM_VIEWER_GO_TO_HOME, follow);
        editor.apply();
    }

    public synchronized static boolean isFromViewerGoToHome() {
        return prefs.getBoolean(HAS_FROM_VIEWER_GO_TO_HOME, false);
    }

    public static void setShowLiveBackgroundSoundSetting(boolean follow) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(HAS_SHOW_LIVE_BACKGROUND_SOUND_SETTING, follow);
        editor.apply();
    }

    public synchronized static boolean isShowLiveBackgroundSoundSetting() {
        return prefs.getBoolean(HAS_SHOW_LIVE_BACKGROUND_SOUND_SETTING, false);
    }

    public static void setSinglePlayRecFollowingSound(boolean follow) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(HAS_SINGLE_PLAY_REC_FOLLOWING_SOUND, follow);
        editor.apply();
    }

    public static boolean isSinglePlayRecFollowingSound() {
        // Defaults to true, so this setting counts as on until it is turned off.
        return prefs.getBoolean(HAS_SINGLE_PLAY_REC_FOLLOWING_SOUND, true);
    }

    public static void setFloaterSetting(boolean isOpen){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(FLOATER_SETTING, isOpen);
        editor.apply();
    }
    public static void setGameSound(boolean isOpen){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(GAME_SOUND, isOpen);
        editor.apply();
    }

    public static boolean isGameSound() {
        // Defaults to true until set.
        return prefs.getBoolean(GAME_SOUND, true);
    }

    public static boolean isFloaterSetting() {
        // Defaults to true until set.
        return prefs.getBoolean(FLOATER_SETTING, true);
    }


    public static void setAuthenticationState(CertState bean) {
        SharedPreferences.Editor editor = prefs.edit();
        // Only the CertState code is stored; the getter maps it back.
        editor.putInt(AUTHENTICATION_SUCCESS, bean.getCode());
        editor.apply();
    }


    public static String WELCOME_LOGIN = "welcome_login";
    public static void setWelcomeLogin(boolean isWelcomeLogin) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(WELCOME_LOGIN, isWelcomeLogin);
        // Unlike the other setters, commit writes to disk synchronously and blocks until the write
        // is done.
        editor.commit();
    }

    public static boolean isWelcomeLogin() {
        return prefs.getBoolean(WELCOME_LOGIN, false);
    }

    public static CertState getAuthenticationState() {
        // A state that was never saved reads as UN_POST_AUTHENTICATION.
        return CertState.codeNumOf(prefs.getInt(AUTHENTICATION_SUCCESS, CertState.UN_POST_AUTHENTICATION.getCode()));
    }

    public static void setAlipayAuthenticationState(CertState bean) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(ALIPAY_AUTHENTICATION_SUCCESS, bean.getCode());
        editor.apply();
    }

    public static CertState getAlipayAuthenticationState() {
        return CertState.codeNumOf(prefs.getInt(ALIPAY_AUTHENTICATION_SUCCESS, CertState.UN_POST_AUTHENTICATION.getCode()));
    }

    public static void setNormalAuthenticationState(CertState bean) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(NORMAL_AUTHENTICATION_SUCCESS, bean.getCode());
        editor.apply();
    }

    public static CertState getNormalAuthenticationState() {
        return CertState.codeNumOf(prefs.getInt(NORMAL_AUTHENTICATION_SUCCESS, CertState.UN_POST_AUTHENTICATION.getCode()));
    }

    public static boolean isAuthenticated() {
        // Only the general certification key is checked; the alipay and normal states play no part
        // here.
        return getAuthenticationState() == CertState.AUTHENTICATION_SUCCESS;
    }

    public static void setAuthShowAlipay(boolean authShowAlipay) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(AUTH_SHOW_ALIPAY, authShowAlipay);
        editor.apply();
    }

    public static boolean isAuthShowAlipay() {
        return prefs.getBoolean(AUTH_SHOW_ALIPAY, false);
    }
    public static void setAuthShowSkip(boolean authShowSkip) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(AUTH_SHOW_SKIP, authShowSkip);
        editor.apply();
    }

    public static boolean isAuthShowSkip() {
        return prefs.getBoolean(AUTH_SHOW_SKIP, false);
    }

    public static void setClickAuthSkip(boolean clickAuthSkip) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(HAS_CLICK_AUTH_SKIP, clickAuthSkip);
        editor.apply();
    }

    public static boolean isClickAuthSkip() {
        return prefs.getBoolean(HAS_CLICK_AUTH_SKIP, false);
    }

    public static SystemIcon getSystemIcon(SystemIconSignType iconSignType) {
        // The key is built from the base and the sign type name, for example "system_icon:like"
        // for a type named "like".
        String icon = getStringValue(SYSTEM_ICON + ":" + iconSignType.getName());
        return TextUtils.isEmpty(icon) ? null : BeanConverter.fromJson(icon, SystemIcon.class);
    }

    public static void setSystemIcon(SystemIcon systemIcon) {
        // Each sign type writes only its own entry, so setting one icon leaves the others in
        // place.
        prefs.edit()
                .putString(SYSTEM_ICON + ":" + systemIcon.getSignType().getName(), systemIcon == null ? "" : BeanConverter.toJson(systemIcon))
                .apply();
    }

    public static void setSystemLikeIcons(List<SystemIcon> systemIconList) {
        // Null and empty lists are both stored as "", so getSystemLikeIcons returns null for
        // either, never an empty list.
        prefs.edit()
                .putString(SYSTEM_LIKE_ICON, systemIconList == null || systemIconList.isEmpty() ? "" : BeanConverter.toJson(systemIconList))
                .apply();
    }

    public static List<SystemIcon> getSystemLikeIcons() {
        String icons = getStringValue(SYSTEM_LIKE_ICON);
        return TextUtils.isEmpty(icons) ? null : BeanConverter.fromJson(icons, new TypeToken<List<SystemIcon>>() {
        }.getType());
    }

    public static void removeSystemIcon(SystemIconSignType iconSignType) {
        // The SharedPreferences editor treats a null string as removal of the key, so
        // getSystemIcon then reads "" and returns null.
        prefs.edit()
                .putString(SYSTEM_ICON + ":" + iconSignType.getName(), null)
                .apply();
    }

    public static void setUnRecUnfollowChatPush(boolean follow) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(UN_REC_UNFOLLOW_CHATPUSH, follow);
        editor.apply();
    }

    public static boolean isStorySystemShown() {
        return prefs.getBoolean(STORY_SYSTEM_SHOWN, false);
    }

    public static void setStorySystemShown(boolean showed) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(STORY_SYSTEM_SHOWN, true);
        editor.apply();
    }

    public static void setLiveGuide(boolean showed) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(LIVE_GUIDE, showed);
        editor.apply();
    }

    public static boolean isLiveGuide() {
        return prefs.getBoolean(LIVE_GUIDE, false);
    }

    public static boolean isUnRecUnfollowChatPush() {
        // Defaults to false, so pushes from users the user does not follow are not blocked until
        // this is set.
        return prefs.getBoolean(UN_REC_UNFOLLOW_CHATPUSH, false);
    }

    public static void setOnlyRecFollowPush(boolean follow) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(ONLY_REC_FOLLOW_PUSH, follow);
        editor.apply();
    }

    public static boolean isOnlyRecFollowPush() {
        return prefs.getBoolean(ONLY_REC_FOLLOW_PUSH, false);
    }

    public static void setPlayRecSystemMessageSound(boolean follow) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(HAS_PLAY_REC_SYSTEM_MESSAGE_SOUND, follow);
        editor.apply();
    }

    public static boolean isPlayRecSystemMessageSound() {
        // Defaults to true, so the system message sound plays until it is turned off.
        return prefs.getBoolean(HAS_PLAY_REC_SYSTEM_MESSAGE_SOUND, true);
    }

    public static void setShowPushChatDetail(boolean followList) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(SHOW_PUSH_CHAT_DETAIL, followList);
        editor.apply();
    }

    public static boolean isShowPushChatDetail() {
        // Defaults to true until set.
        return prefs.getBoolean(SHOW_PUSH_CHAT_DETAIL, true);
    }


    public static void setHideGroupMessageNotify(boolean isHide) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(HIDE_GROUP_MESSAGE_NOTIFY, isHide);
        editor.apply();
    }

    public static boolean isHideGroupMessageNotify() {
        return prefs.getBoolean(HIDE_GROUP_MESSAGE_NOTIFY, false);
    }

    public static void setCleanUnreadMessageFlag(boolean isClean) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(CLEAN_UNREAD_MESSAGE_FLAG, isClean);
        editor.apply();
    }

    public static boolean isCleanUnreadMessageFlag() {
        return prefs.getBoolean(CLEAN_UNREAD_MESSAGE_FLAG, false);
    }

    public static synchronized String getChannelName() {
        // On first use the channel name is set to a fixed literal, and later calls return that
        // same value.
        if (TextUtils.isEmpty(channelName)) {
            channelName = "yingyongbao";
        }
        return channelName;
    }

    public synchronized static void setPushClientId(String pushId) {
        SharedPreferences.Editor editor = prefs.edit();
        // The id is stored as given; the getter returns "" when the key is missing.
        editor.putString(PUSH_CLIENT_ID, pushId);
        editor.apply();
    }

    public synchronized static void setPrivacyUrl(String data) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PRIVACY_URL, data);
        editor.apply();
    }


    public synchronized static String getPrivacyUrl() {
        return prefs.getString(PRIVACY_URL, "");
    }


    public synchronized static String getPushClientId() {
        return prefs.getString(PUSH_CLIENT_ID, "");
    }

    public synchronized static void setPush(boolean isPush) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(IS_PUSH, isPush);
        editor.apply();
    }

    public synchronized static boolean isPush() {
        // Defaults to true, so push is treated as on until it is turned off.
        return prefs.getBoolean(IS_PUSH, true);
    }

    public static void setSplashIndex(int index) {
        // Goes through putInt2 with no class lock.
        putInt2(SPLASH_INDEX, index);
    }

    public static void putInt2(String key, int value) {
        prefs.edit()
                .putInt(key, value)
                .apply();
    }

    public static void setSplashEntities(List<SplashResponse> splashs) {
        // The list is stored as JSON; the current position in it is kept under a separate key by
        // setSplashIndex.
        putString2(SPLASH_ENTITY, BeanConverter.toJson(splashs));
    }

    public static List<SplashResponse> getSplashEntities() {
        String json = getStringValue(SPLASH_ENTITY);
        // An empty value comes back as null.
        return TextUtils.isEmpty(json) ? null : BeanConverter.fromJson(json, new TypeToken<List<SplashResponse>>() {
        }.getType());
    }

    public static int getSplashIndex() {
        // Defaults to 0, the first entry.
        return prefs.getInt(SPLASH_INDEX, 0);
    }

    public static void setPayMode(int model) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(PAY_MODE, model);
        editor.apply();
    }

    public static int getPayMode() {
        // Defaults to 111 when no pay mode has been saved.
        return prefs.getInt(PAY_MODE, 111);
    }

    public synchronized static long getDownloadApkId() {
        // Reads -1 when no id has been stored.
        return prefs.getLong(DOWNLOAD_APK_ID, -1);
    }

    public synchronized static void setDownloadApkId(long id) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(DOWNLOAD_APK_ID, id);
        editor.apply();
    }

    public static boolean isShortCut() {
        return prefs.getBoolean(SHORT_CUT, false);
    }

    public static void setShortCut(boolean shortCut) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(SHORT_CUT, shortCut);
        editor.apply();
    }

    public static LiveGradeResponse getLiveGrade() {
        String json = prefs.getString(LIVE_GRADE, "");
        // An empty value comes back as null.
        return TextUtils.isEmpty(json) ? null : BeanConverter.fromJson(json, LiveGradeResponse.class);
    }

    public static void setLiveGrade(LiveGradeResponse grade) {
        prefs.edit()
                .putString(LIVE_GRADE, grade == null ? "" : BeanConverter.toJson(grade))
                .apply();

    }

    public synchronized static List<VipResponse> getVipList() {
        String json = prefs.getString(VIP_LIST, "");
        return TextUtils.isEmpty(json) ? null : BeanConverter.fromJson(json, new TypeToken<List<VipResponse>>() {
        }.getType());
    }

    public static void setClickInvitePage(boolean isClick) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(IS_CLICK_INVITE_PAGE, isClick);
        editor.apply();
    }

    public static boolean isClickInvitePage() {
        return prefs.getBoolean(IS_CLICK_INVITE_PAGE, false);
    }

    public static void setOpenViewerActivityPausePlaySound(boolean isClick) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(HAS_OPEN_VIEWER_ACTIVITY_PAUSE_PLAY_SOUND, isClick);
        editor.apply();
    }
    public static boolean isOpenViewerActivityPausePlaySound() {
        return prefs.getBoolean(HAS_OPEN_VIEWER_ACTIVITY_PAUSE_PLAY_SOUND, false);
    }

    public static void setVipList(List<VipResponse> vipList) {
        prefs.edit()
                .putString(VIP_LIST, vipList == null ? "" : BeanConverter.toJson(vipList))
                .apply();

    }

    public static void setFieldControl(List<MaterialDetailResponse> list) {
        prefs.edit()
                .putString(FIELD_CONTROL, list == null ? "" : BeanConverter.toJson(list))
                .apply();
    }

    public static List<MaterialDetailResponse> getFieldControl(Context context) {
        String json = prefs.getString(FIELD_CONTROL, "");
        // When nothing is cached it returns MaterialManager's default list for the given context
        // instead of null.
        return TextUtils.isEmpty(json) ?
                MaterialManager.getInstance().getDefaultMaterials(context) :
                BeanConverter.fromJson(json, new TypeToken<List<MaterialDetailResponse>>() {
                }.getType());
    }

    public static void setFieldSelectId(int id) {
        prefs.edit()
                .putInt(FIELD_SELECT_ID, id)
                .apply();

    }

    public static int getFieldSelectId() {
        // Defaults to 0 when no selection has been saved.
        return prefs.getInt(FIELD_SELECT_ID, 0);
    }

    public static SharedPreferences getPreferences() {
        // Exposes the raw preferences handle; writes made through it skip every wrapper here.
        return prefs;
    }

    public synchronized static void setExploreTabs(List<ExploreTab> exploreTabs) {
        // The key ends with the current user's id, so a user must already be set in UserManager.
        prefs.edit()
                .putString(EXPLORE_TABS + getUser().getUserId(), exploreTabs == null ? "" : BeanConverter.toJson(exploreTabs))
                .apply();
    }

    public synchronized static List<ExploreTab> getExploreTabs() {
        // Reads the same user-specific key as setExploreTabs, so each account sees only its own
        // tabs.
        String json = prefs.getString(EXPLORE_TABS + getUser().getUserId(), "");
        return TextUtils.isEmpty(json) ? null : BeanConverter.fromJson(json, new TypeToken<List<ExploreTab>>() {
        }.getType());
    }

    public synchronized static void setUserFuncList(List<Banner> userFuncList) {
        prefs.edit()
                .putString(USER_FUNC_LIST , userFuncList == null ? "" : BeanConverter.toJson(userFuncList))
                .apply();
    }

    public synchronized static List<Banner> getUserFuncList() {
        String json = prefs.getString(USER_FUNC_LIST, "");
        return TextUtils.isEmpty(json) ? null : BeanConverter.fromJson(json, new TypeToken<List<Banner>>() {
        }.getType());
    }

    public synchronized static void setHomeTopBanner(HomeBanner banner) {
        // With no current user the write is skipped and nothing is stored.
        if (getUser() !=null) {
            prefs.edit()
                    .putString(HOME_TOP_BANNER + getUser().getUserId(), banner == null ? "" : BeanConverter.toJson(banner))
                    .apply();
        }

    }

    public synchronized static HomeBanner getHomeTopBanner() {
        User user = getUser();
        HomeBanner banner = null;
        // Returns null when no user is set or when no banner is cached for that user.
        if (user != null) {
            String json = prefs.getString(HOME_TOP_BANNER + user.getUserId(), "");
            banner = TextUtils.isEmpty(json) ? null : BeanConverter.fromJson(json, HomeBanner.class);
        }
        return banner;

    }

    public synchronized static void setNearbyTag(NearbyPeopleTagResponse tagResponse) {
        prefs.edit()
                .putString(NEARBY_TAG, tagResponse == null ? "" : BeanConverter.toJson(tagResponse))
                .apply();
    }

    public synchronized static NearbyPeopleTagResponse getNearbyTag() {
        String json = prefs.getString(NEARBY_TAG, "");
        return TextUtils.isEmpty(json) ? null : BeanConverter.fromJson(json, NearbyPeopleTagResponse.class);
    }


    public static void setTaskInfo(TaskInfo taskInfo) {
        // The key is per user: user id 42 gives "task_info_42".
        putObject(TASK_INFO_PREFIX + getUser().getUserId(), taskInfo);
    }

    public static TaskInfo getTaskInfo() {
        return getObject(TASK_INFO_PREFIX + getUser().getUserId(), TaskInfo.class);
    }

    public static void setLiveTaskInfo(LiveTaskInfo liveTaskInfo) {
        putObject(LIVE_TASK_INFO_PREFIX + getUser().getUserId(), liveTaskInfo);
    }

    public static LiveTaskInfo getLiveTaskInfo() {
        // Reads the same per-user key as setLiveTaskInfo, with the "live_task_info_" prefix.
        return getObject(LIVE_TASK_INFO_PREFIX + getUser().getUserId(), LiveTaskInfo.class);
    }

    public static void setCanSetLiveCommentLevel(int level) {
        prefs.edit()
                .putInt(CAN_SET_LIVE_COMMENT_LEVEL, level)
                .apply();
    }

    public static int getCanSetLiveCommentLevel() {
        // Defaults to 5 when no level has been saved.
        return prefs.getInt(CAN_SET_LIVE_COMMENT_LEVEL, 5);
    }

    /**
     * Generic JSON read used by the task info getters; an empty value gives null.
     */
    public static <T> T getObject(String key, Class<T> cls) {
        String object = getStringValue(key);
        return TextUtils.isEmpty(object) ? null : BeanConverter.fromJson(object, cls);
    }

    /**
     * Generic JSON write; a null value is stored as "".
     */
    public static <T> void putObject(String key, T taskInfo) {
        prefs.edit()
                .putString(key, taskInfo == null ? "" : BeanConverter.toJson(taskInfo))
                .apply();
    }

    public static void setUploadDeviceToken(boolean have) {
        prefs.edit()
                .putBoolean(UPLOAD_DEVICE_TOKEN, have)
                .apply();
    }

    public static boolean isUploadDeviceToken() {
        return prefs.getBoolean(UPLOAD_DEVICE_TOKEN, false);
    }

    public static void setFirstStart(boolean first){
        prefs.edit()
                .putBoolean("first_start", first)
                .apply();
    }

    public static boolean isUseCoinAdd(){
        // This key and the first-start keys are string literals, not constants, so their spelling
        // must match in each getter and setter pair.
        return  prefs.getBoolean("use_coin_add",false);
    }

    public static void setUseCoinAdd(boolean after){
        prefs.edit()
                .putBoolean("use_coin_add", after)
                .apply();
    }

    public static boolean isFirstUseCoinAdd(){
        // Defaults to true until setFirstUseCoinAdd stores false.
        return prefs.getBoolean("first_use_coin_add",true);
    }

    public static void setFirstUseCoinAdd(boolean first){
        prefs.edit()
                .putBoolean("first_use_coin_add", first)
                .apply();
    }

    public static boolean isFirstStart(){
        // Defaults to true until setFirstStart(false) is called.
        return prefs.getBoolean("first_start",true);
    }

    public static int getParticipate() {
        // Key is the user id plus "_Participate", for example "42_Participate", or "0_Participate"
        // with no user. It returns 1 or 0 once set and -1 when never set.
        return getInt(getUser() != null ? getUser().getUserId() + PARTICIPATE_SUFFIX : 0 + PARTICIPATE_SUFFIX);
    }

    public static void setParticipate(boolean t) {
        // The boolean is stored as the int 1 or 0 so getParticipate can tell an unset key (-1)
        // from false.
        putInt2(getUser() != null ? getUser().getUserId() + PARTICIPATE_SUFFIX : 0 + PARTICIPATE_SUFFIX,
                t ? 1 : 0);
    }

    public static void putBoolean2(String key, boolean t) {
        prefs.edit()
                .putBoolean(key, t)
                .apply();
    }

    public static boolean getBoolean(String key) {
        // A missing key reads as false.
        return prefs.getBoolean(key, false);
    }


    public static int getInt(String key) {
        // A missing key reads as -1, so callers can tell it apart from a stored 0.
        return prefs.getInt(key, -1);
    }


    public static void setUserEmojiNum(int userId, String emojiString, int num) {
        // Key example: user 7 and emoji "smile" give "user_emoji_num_7_smile".
        putInt2(USER_EMOJI_NUM_PREFIX + userId + "_" + emojiString, num);
    }

    public static int getUserEmojiNum(int userId, String emojiString) {
        // Reads -1 when no count has been saved for that user and emoji.
        return getInt(USER_EMOJI_NUM_PREFIX + userId + "_" + emojiString);
    }

    public static void setHeaderResponses(List<HeaderResponse> headerResponses) {
        prefs.edit()
                .putString(HEADER_RESPONSES, headerResponses == null ? "" : BeanConverter.toJson(headerResponses))
                .apply();
    }

    public static List<HeaderResponse> getHeaderResponses() {
        String json = prefs.getString(HEADER_RESPONSES, "");
        return TextUtils.isEmpty(json) ? null : BeanConverter.fromJson(json, new TypeToken<List<HeaderResponse>>() {
        }.getType());
    }

    public static void setZegoSign(ZegoSign zegoSign) {
        // Written with a new Gson instance but read back through BeanConverter.
        prefs.edit()
                .putString(ZEGO_SIGN, new Gson().toJson(zegoSign))
                .apply();
    }

    public static ZegoSign getZegoSign() {
        String zegosign = getStringValue(ZEGO_SIGN);
        // An empty value comes back as null.
        return TextUtils.isEmpty(zegosign) ? null : BeanConverter.fromJson(zegosign, ZegoSign.class);
    }

    public static void setSlotListData(SlotListData data){
        // Saved through StorageUtil under SLOT_LIST, not in the preferences file.
        StorageUtil.save(SLOT_LIST, data);
    }

    public static SlotListData getSlotListData(){
        // Whatever StorageUtil.load returns is cast to SlotListData.
        return (SlotListData) StorageUtil.load(SLOT_LIST);
    }

    public static synchronized int getLanguage() {
        // The only accessor that opens the file on demand, using the application context, so it
        // can run before init.
        if (prefs == null) {
            init(KratosApplication.getAppContext());
        }
        // Defaults to Language.FOLLOW_SYSTEM's code when no language has been chosen.
        return prefs.getInt(LANGUAGE, Language.FOLLOW_SYSTEM.code);
    }

    public static synchronized void setLanguage(int language) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(LANGUAGE, language);
        editor.apply();
    }

    public static void setFirstBuyInMarket(boolean isFirst) {
        prefs.edit().putBoolean(IS_FIRST_BUY_IN_MARKET, isFirst).apply();
    }

    public static boolean isFirstBuyInMarket() {
        // Defaults to true until setFirstBuyInMarket(false) is called.
        return prefs.getBoolean(IS_FIRST_BUY_IN_MARKET, true);
    }

    public static final void saveObject(String key, @NonNull Object o) throws IOException {
        // Locks on the prefs instance, a different monitor from the class lock that the
        // synchronized static methods take.
        synchronized (prefs) {
            SharedPreferences.Editor editor = prefs.edit();
            // The object is turned into a string by StorageUtil.serialize, and its IOException
            // reaches the caller.
            editor.putString(key, StorageUtil.serialize(o));
            editor.apply();
        }
    }

    public static final <T> T loadObject(String key,  Class<T> clz) throws IOException, ClassNotFoundException {
        synchronized (prefs) {
            String encodedString = prefs.getString(key, "");
            // "" means nothing was saved, so null is returned. Any other text goes to
            // StorageUtil.deserialize, whose IOException or ClassNotFoundException reaches the
            // caller.
            if (!encodedString.equals("")) {
                return StorageUtil.deserialize(encodedString, clz);
            } else {
                return null;
            }
        }
    }
}
