/*
 * Drives sign-in from the welcome screen through WeChat, Weibo, QQ or phone. Each third-party flow
 * obtains an SDK token, fetches the user's profile and then enters uploadAvatarAndLogin. That
 * method downloads the profile avatar, gets an upload token, uploads the file and finally calls
 * loginThirdParty with the uploaded avatar. SDK results arrive through EventBus subscribers on the
 * main thread, SDK listeners, or Rx chains observed on the main thread, and they update the view's
 * status methods. On success the session is stored and the user is routed to phone binding,
 * recommendations or the main tab; a logged-off account instead gets a dialog that can retry the
 * last flow.
 */
package com.lorrarex.kratos.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.UploadCallback;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.UploadError;
import com.lorrarex.kratos.data.api.request.ThirdLoginRequest;
import com.lorrarex.kratos.data.api.request.WeChatAccessTokenRequest;
import com.lorrarex.kratos.data.api.request.WeChatUserInfoRequest;
import com.lorrarex.kratos.data.api.response.Gender;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.data.api.response.QQAccessTokenResponse;
import com.lorrarex.kratos.data.api.response.QQUserInfoResponse;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.WeChatAccessTokenResponse;
import com.lorrarex.kratos.data.api.response.WeChatUserInfoResponse;
import com.lorrarex.kratos.data.api.response.WeiboUserInfoResponse;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.PhoneLoginSuccessEvent;
import com.lorrarex.kratos.event.QQSSOCancelEvent;
import com.lorrarex.kratos.event.QQSSOComleteEvent;
import com.lorrarex.kratos.event.QQSSOErrorEvent;
import com.lorrarex.kratos.event.RegisterBindSuss;
import com.lorrarex.kratos.event.WechatAuthResponseEvent;
import com.lorrarex.kratos.event.WeiboSSOResultEvent;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.StorageUtil;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.contract.WelcomeView;
import com.lorrarex.kratos.view.customview.customDialog.AlertDialogWrapper;
import com.google.gson.Gson;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.tencent.connect.UserInfo;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.tendcloud.appcpa.TalkingDataAppCpa;

import java.lang.ref.WeakReference;
import java.security.SecureRandom;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;

public class WelcomeFragmentPresenter extends BasePresenter<WelcomeView> {

    /**
     * Maps Weibo's gender text to the app's Gender value and is used by loginWithWeiboUser.
     */
    enum WeiBoSex {
        MALE("m", Gender.MALE),
        FEMALE("f", Gender.FEMALE),
        OTHER("n", Gender.OTHER);

        public String text;
        public Gender gender;

        WeiBoSex(String text, Gender gender) {
            this.text = text;
            this.gender = gender;
        }


        /**
         * Rewrites this constant's text in place and returns the same constant. defaultSex calls
         * it with "n", which OTHER already holds.
         */
        private WeiBoSex setCode(String text) {
            this.text = text;
            return this;
        }

        /**
         * Returns the first constant whose text equals the given text, otherwise OTHER. For
         * example, "f" gives FEMALE, while "x" or null matches no constant and gives OTHER.
         */
        public static WeiBoSex contentValueOf(String text) {
            return com.annimon.stream.Stream.of(values()).filter(sex -> matchesText(text, sex))
                    .findFirst()
                    .orElseGet(WeiBoSex::defaultSex);
        }

        static boolean matchesText(String text, WeiBoSex s) {
            return s.text.equals(text);
        }

        static WeiBoSex defaultSex() {
            return OTHER.setCode("n");
        }
    }

    /**
     * These values are stored in loginType so that retryLogin can restart the same flow after the
     * log-off dialog.
     */
    private static final int TYPE_WECHAT = 0;
    private static final int TYPE_WEIBO = 1;
    private static final int TYPE_QQ = 2;
    private static final int TYPE_PHONE = 3;

    /**
     * True from sending the WeChat auth request until its WechatAuthResponseEvent arrives;
     * onResumeFromWechat reads it.
     */
    private boolean wechatAuthPending;
    private SsoHandler weiboSsoHandler;
    private Tencent qqTencent;
    /**
     * Holds only the avatar-download subscription so that detachView can cancel it. The other Rx
     * chains are not kept.
     */
    private Subscription subscription;

    /**
     * Set by retryLogin. The next uploadAvatarAndLogin stamps its request with log status 1 and
     * clears the flag, and onCancelLogoffDismissed also clears it.
     */
    private boolean logStatusPending = false;

    /**
     * Created in attachView and set to null in detachView. The presenter holds these listeners
     * strongly, while they hold the presenter only weakly.
     */
    private IUiListener qqTokenListener;
    private IUiListener qqUserInfoListener;

    private int loginType;

    @Override
    public void attachView(WelcomeView view) {
        super.attachView(view);
        // This registration pairs with the unregister in detachView. EventBus rejects registering
        // the same subscriber twice, so attachView must not run again before detachView.
        EventBus.getDefault().register(this);

        // One pair of listeners is created per attach and serves every QQ attempt until detach.
        qqTokenListener = new QQTokenListener(this);
        qqUserInfoListener = new QQUserInfoListener(this);
    }

    public void loginWithWechat() {
        loginType = TYPE_WECHAT;
        getView().showStatusError();

        // send oauth request
        IWXAPI api = WXAPIFactory.createWXAPI(getView().getContext(), "YOUR_WECHAT_APP_ID");
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state is a random int followed by the current millis, joined as text; for example,
        // -42 and 1000 give "-421000".
        req.state = "" + new SecureRandom().nextInt() + System.currentTimeMillis();
        api.sendReq(req);
        // Set only after the request is sent; the WechatAuthResponseEvent handler clears it.
        wechatAuthPending = true;

    }

    public void openPolicy() {
        ActivityNavigator.startPrivacy(getView().getContext());
    }

    public void loginWithQQ() {
        loginType = TYPE_QQ;
        getView().showStatusError();
        qqTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getView().getContext().getApplicationContext());
        // Any still-valid session is ended before a new login reports to qqTokenListener.
        if (qqTencent.isSessionValid()) qqTencent.logout(getView().getContext());
        // The Tencent login needs the view's context to be a BaseActivity; any other context makes
        // the cast throw ClassCastException.
        qqTencent.login((BaseActivity) getView().getContext(), "get_simple_userinfo", qqTokenListener);
    }

    /**
     * Phone login skips the third-party chain and hands off to the session manager's forced
     * phone-binding screen.
     */
    public void loginWithPhone() {
        loginType = TYPE_PHONE;
        ((BaseActivity)getView().getContext()).getSessionManager().startBindPhoneForced(getView().getContext());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthQQComplete(final QQSSOComleteEvent event) {
        // Handles the token the same way as QQTokenListener.onComplete, for the case where the
        // result arrives as an event instead.
        JSONObject tokenObject = (JSONObject) event.getResult();
        handleQQToken(tokenObject);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegisterBindSuss(RegisterBindSuss registerBindSuss){
        getView().hideStatusEmpty();
    }


    /**
     * Copies the access token, expiry (as a string) and open id from the JSON into qqTencent,
     * which loginWithQQ must already have created. It then requests the profile, and the answer
     * goes to qqUserInfoListener.
     */
    private void handleQQToken(JSONObject tokenObject) {
        final QQAccessTokenResponse token = new Gson().fromJson(tokenObject.toString(), QQAccessTokenResponse.class);
        qqTencent.setAccessToken(token.getAccessToken(), String.valueOf(token.getExpiresIn()));
        qqTencent.setOpenId(token.getOpenId());

        UserInfo qqTInfo = new UserInfo(getView().getContext(), qqTencent.getQQToken());
        qqTInfo.getUserInfo(qqUserInfoListener);
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthQQCancel(final QQSSOCancelEvent event) {
        getView().hideStatusError();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthQQError(final QQSSOErrorEvent event) {
        getView().hideStatusError();
    }

    public void loginWithWeibo() {
        loginType = TYPE_WEIBO;
        getView().showStatusError();
        AuthInfo info = new AuthInfo(getView().getContext(), "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html", "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
        // SsoHandler needs an Activity, so the view's context is cast. handleActivityResult later
        // feeds results back into this handler.
        weiboSsoHandler = new SsoHandler((Activity) getView().getContext(), info);
        WeiboAuthListener authListener = new WeiboAuthListener() {

            @Override
            public void onComplete(Bundle values) {
                getView().showStatusLoading();

                Oauth2AccessToken accessToken = Oauth2AccessToken.parseAccessToken(values);
                // Only a valid session starts the profile fetch; with an invalid one this callback
                // does nothing further.
                if (accessToken.isSessionValid()) {
                    DataClient.getWeiboUserInfo(accessToken.getToken(), accessToken.getUid())
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(this::loginWithWeiboUser, throwable -> throwable.printStackTrace());

                    // The token is saved as soon as the fetch starts, before its result is known.
                    AppPreferences.setWeiboToken(accessToken);
                }
            }

            // Turns the Weibo profile into a login request, mapping its gender text through
            // WeiBoSex, and enters the shared avatar-upload chain.
            final void loginWithWeiboUser(WeiboUserInfoResponse data) {
                final ThirdLoginRequest request = ThirdLoginRequest.getWeiboLoginRequest(
                        data.id, data.screen_name, data.avatar_large, WeiBoSex.contentValueOf(data.gender).gender, data.verified, data.verified_reason);
                uploadAvatarAndLogin(request);
            }

            @Override
            public void onWeiboException(final WeiboException error) {
                getView().hideStatusError();
            }

            @Override
            public void onCancel() {
                if (getView() != null) getView().hideStatusError();
            }
        };
        weiboSsoHandler.authorize(authListener);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // The handler is null until loginWithWeibo has run, and results are ignored until then.
        if (weiboSsoHandler != null) weiboSsoHandler.authorizeCallBack(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final WechatAuthResponseEvent event) {
        // Cleared before the view check, so onResumeFromWechat stops treating the auth as
        // outstanding even when the view is gone.
        wechatAuthPending = false;
        if (getView() != null) {
            getView().setStatusEnabled(true);
            switch (event.getErrCode()) {
                // A successful auth exchanges the code for an access token, then
                // fetchWeChatUserInfo and loginWithWeChatUser continue the chain. Errors along
                // this chain are only logged.
                case BaseResp.ErrCode.ERR_OK:
                    getView().showStatusEmpty();
                    getView().showStatusLoading();
                    DataClient.getWeChatAccessToken(new WeChatAccessTokenRequest(event.getCode()))
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(this::fetchWeChatUserInfo, WelcomeFragmentPresenter::onWeChatAccessTokenError);
                    break;
                // Every other error code ends the attempt without any network call.
                default:
                    getView().showStatusEmpty();
                    getView().showStatusLoading();
                    getView().hideStatusError();
                    break;
            }
        }
    }

    void fetchWeChatUserInfo(WeChatAccessTokenResponse data) {
        DataClient.getWeChatUserInfo(new WeChatUserInfoRequest(data.getAccessToken(), data.getOpenId()))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::loginWithWeChatUser, WelcomeFragmentPresenter::onWeChatUserInfoError);
    }

    static void onWeChatUserInfoError(Throwable e) {
        LogUtil.log("getWeChatUserInfo error:" + e.getMessage());
    }

    static void onWeChatAccessTokenError(Throwable e) {
        LogUtil.log("getWeChatAccessToken error:" + e.getMessage());
    }

    /**
     * The numeric WeChat sex code is mapped to Gender through WeChatSex.codeNumOf before entering
     * the shared upload chain.
     */
    void loginWithWeChatUser(WeChatUserInfoResponse data) {
        LogUtil.log("getWeChatUserInfo data:" + data.toString());
        final ThirdLoginRequest request = ThirdLoginRequest.getWechatLoginRequest(
                data.getOpenId(), data.getNickName(), data.getHeadImgurl(), data.getUnionid(), WeChatUserInfoResponse.WeChatSex.codeNumOf(data.getSex()).gender);
        uploadAvatarAndLogin(request);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final WeiboSSOResultEvent event) {
        // Weibo results relayed as an event take the same path as a direct handleActivityResult
        // call.
        handleActivityResult(event.getRequestCode(), event.getResultCode(), event.getData());
    }

    /**
     * This is the shared end of the WeChat, Weibo and QQ flows. It downloads the profile avatar
     * into the cache directory as head_image.png on the io scheduler, then passes the local path
     * to verifyLogin on the main thread.
     */
    private void uploadAvatarAndLogin(ThirdLoginRequest request) {
        // Applies a pending log-off retry once: the first request after retryLogin carries log
        // status 1, and later ones do not.
        if (logStatusPending && request != null) {
            request.setLogStatus(1);
            logStatusPending = false;
        }
        // The subscription is kept so that detachView can cancel a download still in flight.
        subscription = Observable.from(DataClient.downloadFileAsync(request.getAvatar(), StorageUtil.CACHE_DIR, "head_image.png"))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(path -> verifyLogin(request, path), this::onLoginError);
    }


    /**
     * key is the local avatar path and code is the upload token from verifyLogin. After the upload
     * succeeds, the request's avatar is replaced by the uploaded result, so both the login call
     * and the stored WeChat or Weibo avatar use that value instead of the profile URL.
     */
    void requestLogin(String key, ThirdLoginRequest request, String code) {
        DataClient.uploadFile(key, code, new UploadCallback<String>() {
            @Override
            public void onSuccess(final String s) {
                request.setAvatar(s);
                DataClient.loginThirdParty(request,
                        data -> onLoginSuccess(request, data),
                        (errorCode, message, response) -> onLoginFailure(errorCode, message, response));
            }

            // Stores the session and routes the user onward. Every success runs the steps up to
            // the analytics call even when the view has detached; only the navigation requires a
            // view.
            final void onLoginSuccess(final ThirdLoginRequest request, final LoginResponse data) {
                KratosApplication.setFlagState(false);

                trackThirdPartyLogin(request.getThirdType());

                AppPreferences.setLoginType(request.getThirdType());
                User user = data.getUser();

                // 通过第三方登录之后，更新数据
                if (request.getThirdType() == DataClient.ThirdType.WECHAT) {
                    user.setBindWeixin(1);
                    user.setWeixinName(request.getName());
                    user.setWeixinAvatar(request.getAvatar());
                } else if (request.getThirdType() == DataClient.ThirdType.WEIBO) {
                    user.setBindWeibo(1);
                    user.setWeiboName(request.getName());
                    user.setWeiboAvatar(request.getAvatar());
                }

                // Stores the user, token and signature, and clears the cached user detail by
                // setting it to null.
                AppPreferences.setUser(user);
                AppPreferences.setUserToken(data.getToken());
                AppPreferences.setUserSig(data.getTencentUserSig());
                AppPreferences.setUserDetailInfo(null);
                KratosApplication.setCurrentUser(data.getUser());

                // Device info is reported with an empty success handler and a null error handler,
                // so its result is not used.
                DataClient.reportDeviceInfo(count -> { }, null);
                TalkingDataAppCpa.onLogin(String.valueOf(user.getUserId()));
                // Routing works as follows: a new user who can bind a phone goes to binding,
                // either forced (false) or optional (true). A new user who cannot bind goes to
                // recommendations, and an existing user goes to the main tab.
                if (getView() != null) {
                    getView().hideStatusError();
                    if (data.isNewUser()) {
                        TalkingDataAppCpa.onRegister(String.valueOf(user.getUserId()));
                        if (data.isCanBindPhone()) {
                            // In the forced case hideStatusEmpty is not called here; the
                            // RegisterBindSuss and PhoneLoginSuccessEvent subscribers are the
                            // other places that call it.
                            if (data.isForceBindPhone()) {
                                ((BaseActivity) getView().getContext()).getSessionManager().startBindPhoneMode(getView().getContext(), false);
                            } else {
                                ((BaseActivity) getView().getContext()).getSessionManager().startBindPhoneMode(getView().getContext(), true);
                                getView().hideStatusEmpty();
                            }
                        } else {
                            ((BaseActivity) getView().getContext()).getSessionManager().startRecommend(getView().getContext());
                            getView().hideStatusEmpty();
                        }

                    } else {
                        ((BaseActivity) getView().getContext()).getSessionManager().startMainTab(getView().getContext());
                        getView().hideStatusEmpty();
                    }
                }

                Log.e(WelcomeFragmentPresenter.this.getClass().getName(), "login success");
            }

            // There are three outcomes. USER_LOG_OFF shows the cancel-log-off dialog, and
            // IP_SQUARE_LIMIT matches neither branch and does nothing. Any other code, or null,
            // resets the flag, hides the status error, shows a toast if the message is not empty,
            // and logs the failure.
            final void onLoginFailure(DataClient.Code code, String error, LoginResponse response) {
                if (code != null && code == DataClient.Code.USER_LOG_OFF) {
                    KratosApplication.setFlagState(false);
                    showCancelLogoffDialog(error);
                } else if (code == null || code != DataClient.Code.IP_SQUARE_LIMIT) {
                    KratosApplication.setFlagState(false);
                    if (getView() != null) {
                        getView().hideStatusError();
                        if (!TextUtils.isEmpty(error)) {
                            Toast.makeText(getView().getContext(), error, Toast.LENGTH_SHORT).show();
                        }
                    }
                    Log.e(WelcomeFragmentPresenter.this.getClass().getName(), "login code:" + (code != null ? code.code : "null") + "   error:" + (error == null ? "" : error));
                }
            }

            // A failed upload stops the chain before loginThirdParty is called.
            @Override
            public void onError(final UploadError error) {
                if (getView() != null) getView().hideStatusError();
            }
        });
    }

    /**
     * token here is the downloaded avatar path from uploadAvatarAndLogin. Once an upload token is
     * fetched, both values go to requestLogin, with the path as key.
     */
    void verifyLogin(ThirdLoginRequest request, String token) {
        DataClient.getUploadToken(data -> requestLogin(token, request, data),
                (code, error, data) -> onLoginFailed(code, error, data));
    }

    void onLoginFailed(DataClient.Code code, String error, String token) {
        if (getView() != null) getView().hideStatusError();
    }


    /**
     * Error handler for the avatar download.
     */
    final void onLoginError(Throwable e) {
        e.printStackTrace();
        if (getView() != null) getView().hideStatusError();
    }

    /**
     * Does nothing when the view is detached, since it is called directly from the login failure
     * path.
     */
    private final void showCancelLogoffDialog(String message) {
        if (getView() == null) return;
        getView().hideStatusError();

        // The dialog cannot be cancelled, so it closes only through retryLogin or
        // onCancelLogoffDismissed.
        new AlertDialogWrapper.AlertDialogBuilder(getView().getContext())
                .setTitle(R.string.makesure_cancel_logoff)
                .setMessage(message)
                .setIcon(R.drawable.alert_block)
                .setPositiveButton(R.string.cancel_logoff, this::retryLogin)
                .setNegativeButton(R.string.cancel, this::onCancelLogoffDismissed)
                .setCancelable(false).show();
    }

    /**
     * Restarts whichever flow last set loginType, setting logStatusPending first so that the next
     * third-party request carries log status 1. For phone, the flag is used only if a later
     * third-party login reaches uploadAvatarAndLogin.
     */
    final void retryLogin(DialogInterface dialog, int which) {
        if (loginType == TYPE_WECHAT) {
            logStatusPending = true;
            loginWithWechat();
        } else if (loginType == TYPE_WEIBO) {
            logStatusPending = true;
            loginWithWeibo();
        } else if (loginType == TYPE_QQ) {
            logStatusPending = true;
            loginWithQQ();
        }else if (loginType == TYPE_PHONE){
            logStatusPending = true;
            loginWithPhone();
        }
    }

    /**
     * Clearing the flag keeps a later ordinary login from being sent with log status 1.
     */
    void onCancelLogoffDismissed(DialogInterface dialog, int which) {
        logStatusPending = false;
    }

    /**
     * Reports the login to EventUtils for the three third-party types. Any other type reports
     * nothing, and a missing view or context skips reporting.
     */
    private void trackThirdPartyLogin(DataClient.ThirdType thirdType) {
        if (getView() == null || getView().getContext() == null) return;
        switch (thirdType) {
            case WECHAT:
                EventUtils.getInstance().reportLoginWechatAlt(getView().getContext());
                break;
            case QQ:
                EventUtils.getInstance().reportLoginQqAlt(getView().getContext());
                break;
            case WEIBO:
                EventUtils.getInstance().reportLoginWeiboAlt(getView().getContext());
                break;
        }
    }

    @Override
    public void detachView() {
        // Unregistering first stops events from reaching the presenter while its view is being
        // detached.
        EventBus.getDefault().unregister(this);
        super.detachView();
        // Cancels an avatar download still in progress, so verifyLogin is not reached after
        // detach.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // attachView creates a fresh pair of listeners on the next attach.
        qqTokenListener = null;
        qqUserInfoListener = null;
    }

    /**
     * Called on resume: if no WeChat response event has arrived yet, it hides the status error.
     */
    public void onResumeFromWechat() {
        if (wechatAuthPending && getView() != null) {
            getView().hideStatusError();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final PhoneLoginSuccessEvent event){
        getView().hideStatusEmpty();
    }

    /**
     * Both QQ listeners hold the presenter through a WeakReference, so a listener kept by the SDK
     * does not by itself keep the presenter reachable.
     */
    private static class QQTokenListener implements IUiListener {
        WeakReference<WelcomeFragmentPresenter> presenterRef;

        public QQTokenListener(WelcomeFragmentPresenter presenter) {
            this.presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onComplete(Object o) {
            if (presenterRef.get() != null){
                presenterRef.get().handleQQToken((JSONObject) o);
            }
        }

        @Override
        public void onError(UiError uiError) {
            if(presenterRef.get() != null){
                presenterRef.get().getView().hideStatusError();
            }
        }

        @Override
        public void onCancel() {
            if(presenterRef.get() != null && presenterRef.get().getView() != null ){
                presenterRef.get().getView().hideStatusError();
            }
        }
    }

    public static class QQUserInfoListener implements IUiListener {
        private WeakReference<WelcomeFragmentPresenter> presenterRef;

        public QQUserInfoListener(WelcomeFragmentPresenter presenter) {
            this.presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onComplete(Object o) {
            // A non-empty nickname counts as success. Otherwise the response's ret and msg are
            // shown as a toast in the form "ret:msg".
            QQUserInfoResponse qqUserInfoResponse = new Gson().fromJson(o.toString(), QQUserInfoResponse.class);
            if (!TextUtils.isEmpty(qqUserInfoResponse.getNickname())) {
                if (presenterRef.get() != null)
                    presenterRef.get().uploadAvatarAndLogin(ThirdLoginRequest.getQQLoginRequest(presenterRef.get().qqTencent.getOpenId(), qqUserInfoResponse.getNickname(),
                            qqUserInfoResponse.getFigureurlQq2(), QQUserInfoResponse.QQSex.contentValueOf(qqUserInfoResponse.getGender()).gender));
            } else {
                if (presenterRef.get() != null) {
                    presenterRef.get().getView().hideStatusError();
                    Toast.makeText(presenterRef.get().getView().getContext(), qqUserInfoResponse.getRet() + ":" + qqUserInfoResponse.getMsg(), Toast.LENGTH_SHORT)
                            .show();

                }
            }
        }

        @Override
        public void onError(UiError uiError) {
            if(presenterRef.get() != null && presenterRef.get().getView() != null){
                presenterRef.get().getView().hideStatusError();
            }
        }

        @Override
        public void onCancel() {
            if(presenterRef.get() != null ){
                presenterRef.get().getView().hideStatusError();
            }
        }
    }
}
