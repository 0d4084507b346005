/*
 * Holds the logged-in user, their detail info and weibo info in one process-wide instance, with a
 * JSON copy of each in a private preferences file. The first getter reads all three from disk
 * once. Setters and clears change memory first and then write to disk. A cleared entry is saved as
 * an empty string, which read turns back into null. The static helpers at the end let other util
 * code update or clear the instance directly or through a weak reference.
 */
package com.lorrarex.kratos.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserAccount;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.WeiboInfo;

import java.lang.ref.WeakReference;

/**
 * 当前登录用户：内存中保存 User、UserDetailInfo 和微博信息，并以 JSON 写入本地，重启后读回
 */
public class UserManager {
    /**
     * One private preferences file with three keys. Renaming any of these strings orphans data
     * already saved under the old name.
     */
    private static final String PREFS_NAME = "kratos_user";
    private static final String KEY_USER = "user";
    private static final String KEY_USER_DETAIL = "user_detail_info";
    private static final String KEY_WEIBO = "weibo_info";

    /**
     * Created lazily under the class lock, the same lock reset uses.
     */
    private static UserManager instance;

    private User user;
    private UserDetailInfo userDetailInfo;
    private WeiboInfo weiboInfo;
    /**
     * Once true, getters stop reading from disk. It is set by the first load, by setUser,
     * clearUser and setUserDetailInfo, but not by the weibo or detail clears.
     */
    private boolean loaded;

    private UserManager() {
    }

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    /**
     * Returns null while the application context is unavailable. Then write stores nothing and
     * read yields null.
     */
    private static SharedPreferences prefs() {
        Context context = KratosApplication.getAppContext();
        return context != null ? context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) : null;
    }

    /**
     * A null value is stored as an empty string, not removed. apply updates the in-memory
     * preferences at once and writes the file in the background.
     */
    private static void write(String key, Object value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(key, value == null ? "" : BeanConverter.toJson(value)).apply();
        }
    }

    /**
     * Both a missing key and an empty string give null, so a cleared entry reads as absent. Any
     * other text is parsed by BeanConverter as clazz.
     */
    private static <T> T read(String key, Class<T> clazz) {
        SharedPreferences prefs = prefs();
        String json = prefs != null ? prefs.getString(key, "") : "";
        return TextUtils.isEmpty(json) ? null : BeanConverter.fromJson(json, clazz);
    }

    /**
     * 第一次使用时从本地读回缓存的用户，返回缓存的 User
     */
    synchronized Object loadCachedUsers() {
        // The disk is read at most once per instance. A field that is already non-null, for
        // example one set through setWeiboInfo before any getter ran, keeps its in-memory value.
        if (!loaded) {
            loaded = true;
            if (user == null) {
                user = read(KEY_USER, User.class);
            }
            if (userDetailInfo == null) {
                userDetailInfo = read(KEY_USER_DETAIL, UserDetailInfo.class);
            }
            if (weiboInfo == null) {
                weiboInfo = read(KEY_WEIBO, WeiboInfo.class);
            }
        }
        return user;
    }

    // ---------------- User ----------------

    public synchronized User getUser() {
        // synchronized is re-entrant, so the nested locked load runs under the lock this getter
        // already holds.
        loadCachedUsers();
        return user;
    }

    /**
     * Same as getUser.
     */
    public User getCurrentUser() {
        return getUser();
    }

    /**
     * Same as getUser.
     */
    public User getLoginUser() {
        return getUser();
    }

    public synchronized void setUser(User user) {
        loaded = true;
        this.user = user;
        // Writes the user's JSON under KEY_USER. A null user is saved as an empty string.
        runUserTask(this, user);
    }

    public synchronized void clearUser() {
        // Marks the data as loaded so later getters skip the disk and return null for the user.
        loaded = true;
        user = null;
        write(KEY_USER, null);
    }

    // ---------------- UserDetailInfo ----------------

    public synchronized UserDetailInfo getUserDetailInfo() {
        loadCachedUsers();
        return userDetailInfo;
    }

    /**
     * A null info clears the detail both in memory and on disk.
     */
    public synchronized void setUserDetailInfo(UserDetailInfo info) {
        loaded = true;
        userDetailInfo = info;
        write(KEY_USER_DETAIL, info);
    }

    public void saveUserDetailInfo(UserDetailInfo info) {
        setUserDetailInfo(info);
    }

    public synchronized void clearUserDetailInfo() {
        // loaded is left as is, so if nothing has loaded yet, the next getter still reads the user
        // and weibo info from disk. The detail then comes back null.
        userDetailInfo = null;
        write(KEY_USER_DETAIL, null);
    }

    public UserAccount getUserAccount() {
        // Null when no detail info is cached; otherwise the account inside it.
        UserDetailInfo info = getUserDetailInfo();
        return info != null ? info.getUserAccount() : null;
    }

    /**
     * Same result as getUserAccount.
     */
    public UserAccount getAccount() {
        return getUserAccount();
    }

    /**
     * Same result as getUserAccount.
     */
    public UserAccount getUserInfo() {
        return getUserAccount();
    }

    public void clearUserInfo() {
        // Same as clearUserDetailInfo.
        clearUserDetailInfo();
    }

    // ---------------- 微博 ----------------

    public synchronized WeiboInfo getWeiboInfo() {
        loadCachedUsers();
        return weiboInfo;
    }

    public synchronized void setWeiboInfo(WeiboInfo info) {
        // loaded is not set here. A later first load keeps a non-null value set here but still
        // reads the user and detail from disk.
        weiboInfo = info;
        write(KEY_WEIBO, info);
    }

    public void saveWeiboInfo(WeiboInfo info) {
        // Same as setWeiboInfo.
        setWeiboInfo(info);
    }

    public synchronized void clearUserSetting() {
        // Clears only the weibo info, in memory and on disk.
        weiboInfo = null;
        write(KEY_WEIBO, null);
    }

    /**
     * 退出登录：清空全部用户数据
     */
    public void clear() {
        // Each clear takes the lock separately, so another thread can see some parts cleared and
        // others not yet.
        clearUser();
        clearUserDetailInfo();
        clearUserSetting();
    }

    // ---------------- 供 util 内回调使用 ----------------

    static void runUserTask(UserManager manager, User user) {
        // Called from setUser while the instance lock is held. It only writes the user to disk.
        write(KEY_USER, user);
    }

    static void updateUserDetail(User user, UserDetailInfo info) {
        // A null user leaves the current user in place. info is stored either way, and a null info
        // clears the detail.
        UserManager manager = getInstance();
        if (user != null) {
            manager.setUser(user);
        }
        manager.setUserDetailInfo(info);
    }

    static void updateUserRef(User user, WeakReference reference) {
        // Does nothing when the referent has been collected or is not a UserManager.
        Object manager = reference.get();
        if (manager instanceof UserManager) {
            ((UserManager) manager).setUser(user);
        }
    }

    static void updateUserDetailRef(UserDetailInfo info, WeakReference reference) {
        // Does nothing when the referent has been collected or is not a UserManager.
        Object manager = reference.get();
        if (manager instanceof UserManager) {
            ((UserManager) manager).setUserDetailInfo(info);
        }
    }

    static void clearWeakRef(WeakReference reference) {
        // Clears all user data of the referenced manager, but only while it is still reachable.
        Object manager = reference.get();
        if (manager instanceof UserManager) {
            ((UserManager) manager).clear();
        }
    }

    static void releaseWeakRef(WeakReference reference) {
        // Only drops the reference; the manager and its data are untouched.
        reference.clear();
    }

    static void handleUserDetailSuccess(UserDetailInfo info) {
        // A null info is ignored here, unlike in updateUserDetail, so the cached detail survives.
        if (info != null) {
            getInstance().setUserDetailInfo(info);
        }
    }

    static void onUserDetailFailure(DataClient.Code code, String message, UserDetailInfo info) {
        // Only logs the code and message; cached data is not changed.
        LogUtil.info("user detail failed: " + code + " " + message);
    }

    static void reset() {
        // Same lock as getInstance. The next getInstance builds a new manager with loaded false,
        // which reads everything back from disk.
        synchronized (UserManager.class) {
            instance = null;
        }
    }
}
