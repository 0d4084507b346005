/*
 * Base screen that the app's activities extend. In onCreate it applies the theme and translucent
 * status bar, injects dependencies, and subscribes to EventBus and a language listener; onDestroy
 * undoes this. On resume it reapplies the saved status-bar style and records itself as the
 * application's current activity. It then either warns a restricted user or scans the clipboard
 * for a private-room key. Static logoff and clearSession wipe login state and post
 * FinishActivityEvent, which every live non-main instance answers by finishing. It also runs the
 * upgrade flow (fetch, dialog, app market or DownloadManager download), with progress moved to the
 * main thread, and pairs start and finish animations from a stored OverridePendingType.
 */
package com.lorrarex.kratos.view.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.callback.Validator;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.CertState;
import com.lorrarex.kratos.data.api.response.PrivateLiveInfoResponse;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.VersionData;
import com.lorrarex.kratos.data.api.socket.response.ResponseCode;
import com.lorrarex.kratos.data.api.socket.response.ServerAlertResponse;
import com.lorrarex.kratos.data.api.socket.response.SocketBaseResponse;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.data.realm.RealmManager;
import com.lorrarex.kratos.di.component.ActivityComponentImpl;
import com.lorrarex.kratos.di.component.BaseActivityComponent;
import com.lorrarex.kratos.di.fragment.ActivityModule;
import com.lorrarex.kratos.event.FinishActivityEvent;
import com.lorrarex.kratos.event.IpSquareLimitEvent;
import com.lorrarex.kratos.event.ServerForceOfflineEvent;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.service.KratosSocketService;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.LanguageManager;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.util.StorageUtil;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.view.customview.customDialog.AlertDialogWrapper;
import com.lorrarex.kratos.view.customview.customDialog.CustomDialog;
import com.lorrarex.kratos.view.customview.customDialog.LiveBackgroundSoundTipsDialog;
import com.lorrarex.kratos.view.customview.customDialog.PrivateLiveInfoDialog;
import com.lorrarex.kratos.view.toast.AppToast;
import com.igexin.sdk.PushManager;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends FragmentActivity {
    /**
     * Style keys for setStatusBar. Only SCREEN, MAIN, GAME_RULE and FILL_MAIN are stored into
     * statusBarType so that onResume can reapply them; NORMAL and NONE are never stored.
     */
    public enum StatusBarType {
        FILL_MAIN,
        MAIN,
        SCREEN,
        NORMAL,
        GAME_RULE,
        NONE
    }

    // 下载内容的 URI, 用于监听下载进度
    public static final Uri DOWNLOAD_URI = Uri.parse("content://downloads/my_downloads");
    /**
     * Created lazily on the first setStatusBar call that gets past the version check, then reused
     * by every later call.
     */
    private com.readystatesoftware.systembartint.SystemBarTintManager tintManager;
    /**
     * Last stored style. It stays null until a storing case runs, and onResume skips reapplying
     * while it is null.
     */
    private StatusBarType statusBarType;
    /**
     * Overwritten by every setStatusBar call past the version check, including NONE calls that
     * pass 0. A later GAME_RULE reapply in onResume therefore uses whatever the last call stored,
     * and 0 disables the tint.
     */
    private int statusBarColor;
    /**
     * Alpha that onResume passes when it reapplies the stored style; the shown code only gives it
     * its initial value of 1.
     */
    private float statusBarAlpha = 1;
    @Inject
    ActivityNavigator sessionManager;
    private CustomDialog updateDialog;
    private CustomDialog userSealedDialog;
    private LiveBackgroundSoundTipsDialog backgroundSoundTipsDialog;
    private CustomDialog lostServiceDialog;
    private AlertDialogWrapper forceOfflineDialog;
    private AlertDialog apkDownloadDialog;
    private PrivateLiveInfoDialog privateLiveInfoDialog;
    private DownloadManager downloadManager;
    // Content observer variables for download progress
    private DownloadObserver downloadObserver;
    private BroadcastReceiver downloadReceiver;
    private CustomDialog serverAlertDialog;
    private OverridePendingType overridePendingType = OverridePendingType.SLIDE;
    /**
     * Checked newest-first by onBackPressed; a LinkedList keeps insertion at the head cheap.
     */
    private List<Validator> backPressListeners = new LinkedList<>();

    private LanguageManager.Listener appStateListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registered before anything else in onCreate and removed in onDestroy, so the listener
        // lives exactly as long as the activity.
        appStateListener = BaseActivityRecreateListener.create(this);
        LanguageManager.addListener(appStateListener);
        // setTheme has to run before super.onCreate for the theme and window flags to take effect
        // when the window content is created.
        applyActivityTheme();
        super.onCreate(savedInstanceState);
        BaseActivityComponent appComponent = getAppComponent();
        // Populates the @Inject fields, including sessionManager.
        appComponent.inject(this);
        ActivityComponentImpl.builder()
                             .appComponent(appComponent)
                             .activityModule(new ActivityModule(this))
                             .build();
        // 注册接收 EventBus 消息
        EventBus.getDefault().register(this);
        // Called on every activity creation; the process check inside decides whether Realm is set
        // up.
        initDataIfNeeded();
    }

    /**
     * 主进程中初始化 Realm 管理类.
     */
    private void initDataIfNeeded() {
        // Only the main process initialises Realm; other processes that host this activity skip
        // it.
        if (DisplayUtil.isMainProcess((Application) getApplicationContext())) {
            RealmManager.getInstance().initRealm(getApplicationContext());
        }
    }

    @Override
    public void onBackPressed() {
        // Listeners run newest-first and the first one returning true consumes the press. For
        // example, if A was added and then B, B is asked first; if B returns true, A is never
        // asked and the activity is not closed.
        for (Validator listener : backPressListeners) {
            if (listener.isValid()) return;
        }
        super.onBackPressed();
    }

    public void addBackPressListener(Validator listener) {
        // Inserting at index 0 gives the most recently added listener priority over older ones.
        backPressListeners.add(0, listener);
    }

    public void removeBackPressListener(Validator listener) {
        // Removal matches by equals; removing a listener that was never added does nothing.
        backPressListeners.remove(listener);
    }

    @Override
    protected void onDestroy() {
        // Cleanup after super.onDestroy: listeners, EventBus and then each dialog, receiver and
        // observer that may still be attached.
        super.onDestroy();
        if (appStateListener != null) {
            LanguageManager.removeListener(appStateListener);
        }
        // 取消注册 EventBus 消息
        EventBus.getDefault().unregister(this);

        // Dismissing dialogs that are still showing stops their windows from outliving the
        // destroyed activity. The field is nulled so a later show call builds a fresh dialog.
        if (userSealedDialog != null && userSealedDialog.isShowing()) {
            userSealedDialog.dismiss();
            userSealedDialog = null;
        }
        if (forceOfflineDialog != null && forceOfflineDialog.isShowing()) {
            forceOfflineDialog.dismiss();
            forceOfflineDialog = null;
        }
        dismissLostServiceDialog();
        if (downloadReceiver != null) {
            // The receiver exists only after downloadApk ran. The field is nulled so this block
            // runs at most once per registration.
            unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }
        if (downloadObserver != null) {
            // Observer registered in downloadApk alongside the receiver.
            getContentResolver().unregisterContentObserver(downloadObserver);
        }
    }

    /**
     * 接受 EventBus 消息处理方法. 结束除 {@link MainActivity} 以外的 Activity
     *
     * @param event {@link FinishActivityEvent}
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishActivityEvent event) {
        // MainActivity survives this broadcast, so the main screen that clearSession opens just
        // before posting the event stays open.
        if (!(this instanceof MainActivity)) {
            finish();
        }
    }

    /**
     * 接受 EventBus 消息处理方法. 提示在其他设备登录, 确认后退出登录
     *
     * @param event {@link ServerForceOfflineEvent}
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ServerForceOfflineEvent event) {
        SocketBaseResponse response = event.getResponse();
        // Reacts only to the SERVER_FORCE_OFFLINE code and not while a previous dialog is still
        // showing, so repeated events do not stack dialogs. The positive button logs off.
        if (response != null &&
            response.getCode() == ResponseCode.SERVER_FORCE_OFFLINE &&
            (forceOfflineDialog == null || !forceOfflineDialog.isShowing())) {
            forceOfflineDialog = new AlertDialogWrapper.AlertDialogBuilder(this)
                    .setTitle(getString(R.string.notice))
                    .setMessage(getString(R.string.log_in_on_another_device))
                    .setIcon(R.drawable.alert_block)
                    .setPositiveButton(getString(R.string.log_in_again), (dialog, id) -> logoff(this))
                    .setCancelable(false)
                    .create();
        }
    }

    /**
     * 接受 EventBus 消息处理方法, 提示限制信息并退出登录
     *
     * @param event {@link IpSquareLimitEvent}
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IpSquareLimitEvent event) {
        // Falls back to the built-in limit message when the event carries an empty or null
        // message.
        AppToast.showLong(TextUtils.isEmpty(event.getMessage()) ? getString(R.string.ip_square_limit) : event.getMessage());
        // The application flag turns the first event into a logoff. While it stays true, later
        // events only show the toast.
        if (!KratosApplication.getFlagState()) {
            KratosApplication.setFlagState(true);
            logoff(this);
        }
    }

    public static void logoff(Context context) {
        // The push client id is read as an argument before clearSession resets it to an empty
        // string. The server reply is ignored and the session is cleared right away, so local
        // logout happens even if the request fails.
        DataClient.logoff(AppPreferences.getPushClientId(), response -> { }, null);
        clearSession(context);
    }

    public static final void logoffWithCallback(Context context) {
        // Unlike logoff, the session is cleared only in the success callback; on failure the error
        // code and reason are only logged and the user stays signed in.
        DataClient.logout(AppPreferences.getPushClientId(),
                response -> clearSession(context),
                (particularError, reason, data) -> Log.e("BaseActivity", "logoff code:" + (particularError != null ? particularError.code : "null") + "   error:" + (reason != null ? reason : "")));
    }

    /**
     * The context must be a BaseActivity because of the cast further down; any other context
     * throws ClassCastException. The main screen is opened before FinishActivityEvent is posted so
     * that the app keeps one screen while the others finish.
     */
    public static void clearSession(Context context) {
        // 清空内存中的数据
        KratosApplication.setCurrentUser((User) null);
        // 清空各种 Token 和缓存
        AppPreferences.setUserSig("");
        AppPreferences.setWeiboToken((Oauth2AccessToken) null);
        AppPreferences.setPushClientId("");
        // 清空认证相关
        AppPreferences.setAuthenticationState(CertState.UN_POST_AUTHENTICATION);
        AppPreferences.setAlipayAuthenticationState(CertState.UN_POST_AUTHENTICATION);
        AppPreferences.setNormalAuthenticationState(CertState.UN_POST_AUTHENTICATION);
        // 清除缓存中的 User 信息
        UserManager.getInstance().clearUser();
        AppPreferences.setUserToken("");
        // 引导页
        AppPreferences.setClickAuthSkip(false);
        // socket 断开连接
        DataClient.releaseSocket();
        // 清空 user Info相关信息
        UserManager.getInstance().clearUserInfo();
        UserManager.getInstance().clearUserSetting();
        // 重置房间退出主页的路径
        AppPreferences.setFromViewerGoToHome(false);
        // 置空直播背景音是否继续播放的选项
        AppPreferences.setShowLiveBackgroundSoundSetting(false);
        // 关闭数据库
        RealmManager.getInstance().closeRealm();
        // 回到登录页
        ((BaseActivity) context).getSessionManager();
        ActivityNavigator.startMain(context);
        // 结束所有 Activity
        EventBus.getDefault().post(new FinishActivityEvent());
        // 关闭 Socket service
        context.stopService(new Intent(context, KratosSocketService.class));
        // 关闭个推
        PushManager.getInstance().stopService(KratosApplication.getAppContext());
        // 清空 Notification 状态栏通知
        NotificationManager manager = (NotificationManager) KratosApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes every notification this app has posted, including ones left from the signed-out
        // session.
        manager.cancelAll();
    }

    private void applyActivityTheme() {
        // LiveActivity and BigImageActivity keep their own theme and window flags. Every other
        // activity gets a translucent status bar on KITKAT or later and either MainTheme or
        // AppTheme.
        if (!(this instanceof LiveActivity || this instanceof BigImageActivity)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // 半透明状态栏
                onNetworkChanged(true);
            }
            if (this instanceof MainActivity) {
                setTheme(R.style.MainTheme);
            } else {
                setTheme(R.style.AppTheme);
            }
        }
    }

    public void setStatusBar(StatusBarType statusBarType) {
        // Defaults to color 0 and alpha 1, so calling GAME_RULE through this overload disables the
        // tint.
        setStatusBar(statusBarType, 0, 1.0f);
    }

    public void setStatusBar(StatusBarType statusBarType, int color, float alpha) {
        // 只处理4.4以上
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        // Reached only on KITKAT or later, because the translucent-status tint needs that level.
        this.statusBarColor = color;
        if (tintManager == null) {
            tintManager = new com.readystatesoftware.systembartint.SystemBarTintManager(this);
        }
        // Only NONE reads the config, to get the status bar height for its top padding.
        com.readystatesoftware.systembartint.SystemBarTintManager.SystemBarConfig config = tintManager.getConfig();
        switch (statusBarType) {
            // Every case except NONE sets the content padding to 0, so the layout runs under the
            // tinted bar; NONE instead pushes the content below the bar.
            case SCREEN:
                this.statusBarType = statusBarType;
                tintManager.setStatusBarTintEnabled(true);
                tintManager.setStatusBarTintResource(R.color.translucent);
                // padding 填满全屏
                findViewById(android.R.id.content).setPadding(0, 0, 0, 0);
                break;

            case MAIN:
                // 乐视 Le X620 在 API 23 及以上不做处理
                String deviceType = Build.MODEL;
                int systemVersion = Build.VERSION.SDK_INT;
                boolean isLetv = deviceType.equals("Le X620");
                // On this one device model at API 23 or higher, MAIN changes nothing and does not
                // store the type, so onResume will not reapply it.
                if (isLetv && systemVersion >= 23) {

                } else if (DisplayUtil.isLightStatusBar(this)) {
                    // 状态栏白色
                    this.statusBarType = statusBarType;
                    tintManager.setStatusBarTintEnabled(true);
                    tintManager.setStatusBarTintResource(R.color.white);
                    // padding 填满全屏
                    findViewById(android.R.id.content).setPadding(0, 0, 0, 0);
                } else {
                    // 状态栏黑色
                    this.statusBarType = statusBarType;
                    tintManager.setStatusBarTintEnabled(true);
                    tintManager.setStatusBarTintResource(R.color.black);
                    // padding 填满全屏
                    findViewById(android.R.id.content).setPadding(0, 0, 0, 0);
                }
                break;
            case NORMAL:

                break;

            // NONE is applied to the previous current activity from onResume of the next one. It
            // is never stored, so the previous activity's own stored style comes back when it
            // resumes.
            case NONE:
                tintManager.setStatusBarTintEnabled(true);
                // 默认的一个风格
                tintManager.setStatusBarTintResource(R.color.black);
                // Top padding equal to the status bar height keeps content from sitting under the
                // opaque black tint.
                findViewById(android.R.id.content).setPadding(0, config.getStatusBarHeight(), 0, 0);
                break;

            case GAME_RULE:
                this.statusBarType = statusBarType;
                // A color of 0 means no tint; GAME_RULE is still stored, so later resumes repeat
                // whichever branch the stored color selects.
                if (color != 0) {
                    tintManager.setStatusBarTintEnabled(true);
                    tintManager.setStatusBarTintColor(color);
                    tintManager.setStatusBarAlpha(alpha);
                    // padding 填满全屏
                    findViewById(android.R.id.content).setPadding(0, 0, 0, 0);
                } else {
                    tintManager.setStatusBarTintEnabled(false);
                }
                break;

            // Like SCREEN, but also forces full opacity on the translucent tint resource.
            case FILL_MAIN:
                this.statusBarType = statusBarType;
                tintManager.setStatusBarTintEnabled(true);
                tintManager.setStatusBarTintResource(R.color.translucent);
                tintManager.setStatusBarAlpha(1.0f);
                // padding 填满全屏
                findViewById(android.R.id.content).setPadding(0, 0, 0, 0);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Analytics pause, paired with the resume call in onResume.
        MobclickAgent.onPause(this);
        KratosApplication.releaseNotify();
        // Cleared so that static handlers, such as the private-room response and the version
        // result, find no current activity while this one is paused.
        KratosApplication.setCurrentActivity((BaseActivity) null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Reapplies the stored style, since another activity's onResume may have switched this one
        // to NONE.
        if (statusBarType != null) {
            setStatusBar(statusBarType, statusBarColor, statusBarAlpha);
        }
        // 之前的当前 Activity 状态栏恢复为 NONE
        if (KratosApplication.getCurrentActivity() != null) {
            // If an activity is still recorded as current, its bar is reset to the default NONE
            // style before this activity takes over.
            KratosApplication.getCurrentActivity().setStatusBar(StatusBarType.NONE);
        }
        KratosApplication.acquireNotify();
        // From here on, static code that looks up the current activity, such as the private-room
        // and version handlers, targets this instance.
        KratosApplication.setCurrentActivity(this);
        // 用户被特别限制
        if (KratosApplication.isSpecialUser()) {
            // Restricted users get the sealed dialog instead of the clipboard check.
            showUserSealedDialog();
        } else if (KratosApplication.getCurrentActivity() != null && !(KratosApplication.getCurrentActivity() instanceof MainActivity)) {
            // The clipboard check runs only when the current activity is not MainActivity.
            checkClipboardPrivateLive();
        }
    }

    public void showBackgroundSoundTips() {
        // Reuses the dialog while it is showing, so repeated calls do not stack copies.
        if (backgroundSoundTipsDialog == null || !backgroundSoundTipsDialog.isShowing()) {
            backgroundSoundTipsDialog = new LiveBackgroundSoundTipsDialog.Builder(this)
                    .setIcon(R.drawable.img_bgmusic_icon)
                    .setCancelable(true)
                    .setMessageRes(R.string.live_sound_background_play_tips_title)
                    .setDesRes(R.string.live_sound_background_play_tips_des)
                    .setConfirmButton(R.string.open_now, this::onBackgroundPlayEnabled)
                    .setCancelButton(R.string.cancel, BaseActivity::dismissOnClick)
                    .create();
        }
    }

    private void onBackgroundPlayEnabled(DialogInterface dialog, int which) {
        // Saves the choice to keep playing sound in the background, then confirms with a toast.
        AppPreferences.setOpenViewerActivityPausePlaySound(true);
        AppToast.showShort(getText(R.string.open_success));
        dialog.dismiss();
    }

    private static void dismissOnClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void checkClipboardPrivateLive() {
        ClipboardManager clipboard = (ClipboardManager)
                getSystemService(Context.CLIPBOARD_SERVICE);

        // Both checks are needed before reading the text, since the clipboard can hold non-text
        // content.
        if (clipboard.hasText() && clipboard.getText() != null) {
            String content = clipboard.getText().toString();

            if (!TextUtils.isEmpty(content) && content.contains("\uD83D\uDC6B")) {
                int frontIndex = content.indexOf("\uD83D\uDC6B");
                int lastIndex = content.lastIndexOf("\uD83D\uDC6B");

                //如果是两个拦截符夹住私密房间一串字标的话就进行一系列查询和解析的事
                if (frontIndex != lastIndex) {
                    // The marker string is two UTF-16 chars long, so +2 skips past the opening
                    // marker. If M stands for the marker and the content is "ab"+M+"XYZ"+M, then
                    // frontIndex is 2, lastIndex is 7 and the key is substring(4,7) = "XYZ".
                    String secretKey = content.substring(frontIndex + 2, lastIndex);

                    // Both callbacks are static and receive the clipboard, so they do not depend
                    // on this activity still being current.
                    DataClient.getPrivateRoomInfo(secretKey,
                            response -> handlePrivateLiveResponse(clipboard, secretKey, response),
                            (particularError, reason, data) -> clearClipboardOnError(clipboard, particularError, reason, data));
                }
            }
        }
    }

    /**
     * Shows the dialog on whichever activity is current when the response arrives; if none is,
     * nothing happens and the clipboard keeps the key for the next resume.
     */
    static void handlePrivateLiveResponse(ClipboardManager clipboard, String secretKey, PrivateLiveInfoResponse response) {
        if (KratosApplication.getCurrentActivity() != null) {

            User user = UserManager.getInstance().getCurrentUser();

            if (user != null) {
                // A user who owns the room is not shown their own room, and the clipboard is left
                // as it is.
                if (user.getUserId() != response.getFeed().getRoomOwnerId()) {
                    // Clearing the clipboard before showing stops the same key from being handled
                    // again on the next resume.
                    clipboard.setText("");
                    response.setPrivateLiveKey(secretKey);
                    KratosApplication.getCurrentActivity().showPrivateLiveInfo(response);
                }
            } else {
                clipboard.setText("");
                response.setPrivateLiveKey(secretKey);
                KratosApplication.getCurrentActivity().showPrivateLiveInfo(response);
            }
        }
    }

    static void clearClipboardOnError(ClipboardManager clipboard, DataClient.Code particularError, String ignored, PrivateLiveInfoResponse data) {
        // Only a missing room or an ended live clears the clipboard. Other errors keep the key so
        // the lookup is retried on the next resume.
        switch (particularError) {
            case UNHAVE_PRIVATE_LIVE_FROM_KEY:
            case PRIVATE_LIVE_END:
                clipboard.setText("");
                break;
        }
    }

    public void showUserSealedDialog() {
        // Built only when no sealed dialog is currently showing.
        if (userSealedDialog == null || !userSealedDialog.isShowing()) {
            userSealedDialog = new CustomDialog.CustomDialogBuilder(this)
                    .setIconRes(R.drawable.user_sealed)
                    .setCancelable(false)
                    .setTitleRes(R.string.user_sealed_title)
                    .setDescriptionRes(R.string.user_sealed_desc)
                    .setButton(R.string.got_it, BaseActivity::noOpUserSealedClick)
                    .build();
        }
    }

    /**
     * The button needs a listener but has no action of its own here.
     */
    static void noOpUserSealedClick(DialogInterface dialog, int which) {}

    public void showPrivateLiveInfo(PrivateLiveInfoResponse info) {
        // At most one info dialog at a time; a new call while one is showing is ignored.
        if (privateLiveInfoDialog == null || !privateLiveInfoDialog.isShowing()) {
            privateLiveInfoDialog = new PrivateLiveInfoDialog.Builder(this)
                    .setInfo(info)
                    .setCancelable(true)
                    .show();
        }
    }

    public void showLostServiceDialog() {
        if (lostServiceDialog == null || !lostServiceDialog.isShowing()) {
            // Built only when no lost-service dialog is showing; unlike the sealed dialog, this
            // one can be cancelled.
            lostServiceDialog = new CustomDialog.CustomDialogBuilder(this)
                    .setIconRes(R.drawable.lost_service)
                    .setCancelable(true)
                    .setTitleRes(R.string.lost_service_title)
                    .setDescriptionRes(R.string.lost_service_des)
                    .setButton(R.string.got_it, BaseActivity::noOpLostServiceClick)
                    .build();
        }
    }

    /**
     * The button needs a listener but has no action of its own here.
     */
    static void noOpLostServiceClick(DialogInterface dialog, int which) {}

    public void dismissUserSealedDialog() {
        // Nulling the field after dismissal makes the next show call build a fresh dialog.
        if (userSealedDialog != null && userSealedDialog.isShowing()) {
            userSealedDialog.dismiss();
            userSealedDialog = null;
        }
    }

    public void dismissLostServiceDialog() {
        if (lostServiceDialog != null && lostServiceDialog.isShowing()) {
            lostServiceDialog.dismiss();
            lostServiceDialog = null;
        }
    }

    /**
     * 设置或取消半透明状态栏
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void onNetworkChanged(boolean showTranscluent) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        if (showTranscluent) {
            // The bitwise operations set or clear only the translucent-status bit and leave the
            // other window flags as they are.
            params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        } else {
            params.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }

        window.setAttributes(params);
    }

    public BaseActivityComponent getAppComponent() {
        // Requires the application object to be a KratosApplication; the cast fails otherwise.
        return ((KratosApplication) getApplicationContext()).getComponent();
    }

    public ActivityModule createComponentModule() {
        // Returns a new module bound to this activity on every call.
        return new ActivityModule(this);
    }

    public ActivityNavigator getSessionManager() {
        return sessionManager;
    }

    public boolean shouldUseTransition() {
        // Always true in this class.
        return true;
    }

    public OverridePendingType getOverridePendingType() {
        // A null stored type is treated as SLIDE, so finish always has an animation to pick.
        return overridePendingType == null?
               OverridePendingType.SLIDE :
               overridePendingType;
    }

    public OverridePendingType getRawOverridePendingType() {
        // Unlike getOverridePendingType, this can return null before any start call has set the
        // type.
        return overridePendingType;
    }

    @Override
    public void finish() {
        // The exit animation is requested right after super.finish, which is the point at which
        // overridePendingTransition applies to this close.
        super.finish();
        switch (getOverridePendingType()) {
            case SLIDE:
                super.overridePendingTransition(R.anim.slide_in_exit_left, R.anim.slide_out_right);
                break;
            case SLIDE_UP_DOWN:
                super.overridePendingTransition(R.anim.zoom_exit_null, R.anim.slide_out_to_bottom_no_alpha);
                break;
            case NULL:
                super.overridePendingTransition(R.anim.zoom_exit_null,
                                                R.anim.zoom_exit_null);
                break;
        }
    }

    public void setOverridePendingType(OverridePendingType overridePendingType) {
        this.overridePendingType = overridePendingType;
    }
    /**
     * Calls super.startActivity directly, so no enter animation is applied here. The stored type
     * still decides the animation of this activity's later finish and of later startActivity
     * calls.
     */
    public void startActivityWithTransition(Intent intent, OverridePendingType type) {
        super.startActivity(intent);
        this.overridePendingType = type;
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Defaulting to SLIDE before applyStartTransition keeps the switch there from seeing null.
        if (overridePendingType == null) {
            this.overridePendingType = OverridePendingType.SLIDE;
            LogUtil.log("OverridePendingType.SLIDE");
        }
        applyStartTransition();
    }

    private void applyStartTransition() {
        // The enter animations mirror the exit ones in finish; for example, SLIDE_UP_DOWN opens
        // with a slide in from the bottom and finish closes with a slide out to the bottom.
        switch (overridePendingType) {
            case SLIDE:
                super.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_exit_right);
                break;
            case SLIDE_UP_DOWN:
                super.overridePendingTransition(R.anim.slide_in_from_bottom_no_alpha, R.anim.zoom_exit_null);
                break;
            case NULL:
                super.overridePendingTransition(R.anim.zoom_exit_null,
                                                R.anim.zoom_exit_null);
                break;
        }
    }

    public void fetchVersion() {
        // No error callback is passed, so a failed upgrade request shows nothing.
        DataClient.getAppUpgrade(this::handleVersionUpdate, null);
    }

    private void handleVersionUpdate(VersionData data) {
        if (data != null) {
            // Prefers the current activity, so the dialog appears on whatever screen is in front
            // when the result arrives.
            if (KratosApplication.getCurrentActivity() != null) {
                KratosApplication.getCurrentActivity().showUpdateDialog(data);
            } else if (BaseActivity.this != null) {
                BaseActivity.this.showUpdateDialog(data);
            }
        }
    }

    public void showUpdateDialog(VersionData data) {
        // Builds a new dialog on every call, without checking whether one is already showing.
        CustomDialog.CustomDialogBuilder builder = new CustomDialog.CustomDialogBuilder(this)
                .setIconRes(R.drawable.update_version_icon)
                .setTitleRes(R.string.update_version)
                .setDescription(data.getContent())
                .setButton(R.string.update_version, (dialog, which) -> onUpdateClick(data, dialog, which));
        // Type 2 makes the dialog non-cancelable, so the user cannot dismiss it without pressing
        // the update button.
        if (data.getType() == 2) {
            builder.setCancelable(false);
        }
        // Kept in a field because the download status updates write into this dialog.
        updateDialog = builder.build();
        updateDialog.show();
    }

    void onUpdateClick(VersionData data, DialogInterface dialog, int which) {
        // Uses the market link when it is present and can be opened; otherwise it falls back to
        // the direct APK URL.
        if (!TextUtils.isEmpty(data.getMarketUrl())) {
            if (!DisplayUtil.canOpenMarket(this, data.getMarketUrl())) {
                promptApkDownload(data.getDownloadUrl());
            } else {
                DisplayUtil.openMarket(getApplicationContext(), data.getMarketUrl());
            }
        } else {
            promptApkDownload(data.getDownloadUrl());
        }
    }

    private void promptApkDownload(String url) {
        // On Wi-Fi the download starts at once; on any other connection the user must confirm
        // first.
        if (NetworkUtils.isWifiConnected(this)) {
            downloadApk(url);
        } else {
            apkDownloadDialog = new AlertDialog.Builder(this)
                    .setCancelable(true)
                    .setMessage(getString(R.string.un_wifi_download_apk_message))
                    .setPositiveButton(getString(R.string.confirm), (dialog, which) -> onApkDownloadConfirmed(url, dialog, which))
                    .setNegativeButton(getString(R.string.cancel), this::onApkDownloadCancelled)
                    .show();
        }
    }

    /**
     * Dismisses through the field that holds the confirm dialog.
     */
    void onApkDownloadConfirmed(String url,DialogInterface dialog, int which) {
        downloadApk(url);
        apkDownloadDialog.dismiss();
    }
    /**
     * Dismisses through the same field as the confirm handler.
     */
    final void onApkDownloadCancelled(DialogInterface dialog, int which) {
        apkDownloadDialog.dismiss();
    }

    /**
     * 通过url地址下载apk包
     */
    private void downloadApk(String url) {
        // An empty or null URL does nothing, not even the downloading status.
        if (!TextUtils.isEmpty(url)) {
            // 显示下载中状态
            postDownloadStatus(false, getResources().getString(R.string.downloading) + "...");
            // 创建下载路径
            String apkDir = StorageUtil.getDownloadDir();
            File dir = new File(apkDir);
            // Continues only if the directory exists or could be created.
            if (dir.exists() || dir.mkdirs()) {
                String apkPath = apkDir + "kratos.apk";
                File file = new File(apkPath);
                // Deletes any earlier kratos.apk in that directory before the new download.
                if (file.exists()) {
                    file.delete();
                }
                // 下载开始,注册下载进度监听
                downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                // Both network types are allowed, because the Wi-Fi choice was already made in
                // promptApkDownload.
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                request.setTitle(getResources().getString(R.string.app_name));
                request.setDestinationInExternalPublicDir("blink_kratos/apks", "kratos.apk");
                // The enqueue id is saved so that DownloadObserver, whose onChange gets no id, can
                // query the same download.
                AppPreferences.setDownloadApkId(downloadManager.enqueue(request));

                // Register the broadcast receiver to receive status updates
                downloadReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        // The completion broadcast carries its own download id; 0 is the default
                        // if the extra is missing.
                        updateDownloadProgress(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0));
                    }
                };
                registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

                // With a null handler, onChange runs on a binder thread rather than the main
                // thread. That is why progress reaches the dialog through postDownloadStatus.
                downloadObserver = new DownloadObserver(null);
                getContentResolver().registerContentObserver(DOWNLOAD_URI, true, downloadObserver);
            }
        }
    }

    /**
     * 更新下载进度
     */
    private void updateDownloadProgress(long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        // downloadManager is the one set in downloadApk; the query returns at most the row for
        // this id.
        Cursor c = downloadManager.query(query);
        if (c != null) {
            if (c.moveToFirst()) {
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                int totalIndex = c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
                int currentIndex = c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                int total = c.getInt(totalIndex);
                int current = c.getInt(currentIndex);
                StringBuilder sb = new StringBuilder();
                // Progress as a whole percent. For example, current 512 and total 2048 give
                // 2048/100.0 = 20.48, then 512/20.48 = 25, so the text is "25/100".
                sb.append((int) (current / (total / 100.0f))).append("/100");
                switch (status) {
                    case DownloadManager.STATUS_FAILED:
                        // A failed download is removed from DownloadManager, and the dialog gets
                        // true because the download has ended.
                        downloadManager.remove(downloadId);
                        if (getResources() != null) {
                            postDownloadStatus(true, getResources().getString(R.string.download_fail));
                        }
                        break;
                    case DownloadManager.STATUS_PAUSED:
                    case DownloadManager.STATUS_PENDING:
                    case DownloadManager.STATUS_RUNNING:
                        if (getResources() != null) {
                            postDownloadStatus(false, getResources().getString(R.string.downloading) + " " + sb.toString());
                        }
                        break;
                    case DownloadManager.STATUS_SUCCESSFUL:
                        if (getResources() != null) {
                            postDownloadStatus(true, getResources().getString(R.string.download_suss));
                        }
                        break;
                }
            }
            c.close();
        }
    }

    private void postDownloadStatus(boolean isComplete, String dialogText) {
        // Posts to the main looper, since callers may run on a binder thread and the dialog must
        // be updated on the UI thread.
        new Handler(Looper.getMainLooper()).post(() -> updateUpdateDialogStatus(isComplete, dialogText));
    }

    void updateUpdateDialogStatus(boolean canCancel, String message) {
        if (updateDialog != null) {
            // The flag is true only for final states (failed or successful) and false while the
            // download is pending, running or paused.
            updateDialog.setExitButton(canCancel, message);
        }
    }

    /**
     * Inner class, so each change notification queries progress through the enclosing activity's
     * downloadManager.
     */
    class DownloadObserver extends ContentObserver {

        public DownloadObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            // Uses the stored id because content change notifications do not say which download
            // changed.
            updateDownloadProgress(AppPreferences.getDownloadApkId());
        }
    }

    public void showServerAlert(ServerAlertResponse alert) {
        User user = KratosApplication.getCurrentUser();
        // Shown when nobody is signed in or when the alert targets the current user; alerts for
        // other users are ignored.
        if (user == null || (user.getUserId() == alert.getUserId())) {
            // Closes a previous alert first, so at most one server alert is visible.
            dismissDialog(serverAlertDialog);
            CustomDialog.CustomDialogBuilder builder = new CustomDialog.CustomDialogBuilder(this)
                    .setCancelable(true)
                    .setTitle(alert.getTitle())
                    .setDescription(alert.getDescription())
                    .setButton(R.string.got_it, null);
            // Uses the bundled icon when the alert has no icon URL.
            if (TextUtils.isEmpty(alert.getIcon())) {
                builder.setIconRes(R.drawable.server_alert);
            } else {
                builder.setIconUrl(alert.getIcon());
            }
            serverAlertDialog = builder.build();
            serverAlertDialog.show();
        }
    }

    private void dismissDialog(Dialog dialog) {
        // Safe to call with a null or already closed dialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public LanguageManager.Listener getAppStateListener() {
        // The listener created in onCreate; it is null before onCreate runs.
        return appStateListener;
    }
}
