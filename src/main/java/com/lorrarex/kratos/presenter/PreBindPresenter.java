/*
 * Drives the account-binding screen: it either hands off to phone binding or runs a WeChat or
 * Weibo OAuth login, fetches the third-party profile and registers it with the backend through
 * DataClient. For WeChat, the authorization code from a WechatAuthResponseEvent is exchanged for a
 * token, the token for a profile, and the profile is bound, each hop on the io scheduler with
 * results on the main thread. Weibo goes through the SsoHandler and the inner WeiboAuthCallback,
 * which only completes once the activity result is forwarded to onActivityResult. On a successful
 * bind the current User is updated and persisted; bind success, bind failure and Weibo cancel or
 * error post a PreBindResultEvent and close the activity.
 */
package com.lorrarex.kratos.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.request.WeChatAccessTokenRequest;
import com.lorrarex.kratos.data.api.request.WeChatUserInfoRequest;
import com.lorrarex.kratos.data.api.response.BaseResponse;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.WeChatAccessTokenResponse;
import com.lorrarex.kratos.data.api.response.WeChatUserInfoResponse;
import com.lorrarex.kratos.data.api.response.WeiboUserInfoResponse;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.PreBindResultEvent;
import com.lorrarex.kratos.event.WechatAuthResponseEvent;
import com.lorrarex.kratos.event.WeiboSSOResultEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.PreBindActivity;
import com.lorrarex.kratos.view.contract.ActionView;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.security.SecureRandom;

import org.greenrobot.eventbus.ThreadMode;

public class PreBindPresenter extends BasePresenter<ActionView> {

    /**
     * Kept so onActivityResult can route the Weibo SSO result back to the handler that started it;
     * until startWeiboAuth runs it is null and results are ignored.
     */
    private SsoHandler ssoHandler;

    /**
     * Dispatches on a PreBindActivity.BindType code; a code matching none of the three branches
     * does nothing.
     */
    public void startBind(int type, Context context) {
        // The phone branch binds nothing here: it opens the bind-phone screen and closes this one.
        if (type == PreBindActivity.BindType.PHONE.code) {
            ((BaseActivity) getView().getContext()).getSessionManager().startBindPhone(getView().getContext());
            ((BaseActivity) getView().getContext()).finish();
            // Reported as soon as the phone screen is opened, not after a number is bound.
            EventUtils.getInstance().reportBindContactSuccess(context);
        } else if (type == PreBindActivity.BindType.WEIBO.code) {

            startWeiboAuth();
            // Reported right after authorization is launched, before its outcome is known.
            EventUtils.getInstance().reportBindWeiboSuccess(context);
        } else if (type == PreBindActivity.BindType.WECHAT.code) {
            // Without the WeChat app installed only a toast appears; no result event is posted and
            // the screen stays open.
            if (DisplayUtil.isAppInstalled(getView().getContext(), "com.tencent.mm")) {
                startWeChatAuth();
            } else {
                Toast.makeText(getView().getContext(), R.string.uninstall_we_chat, Toast.LENGTH_SHORT).show();
            }
        }

    }

    public void startWeiboAuth() {
        //Weibo SSO Start
        com.sina.weibo.sdk.auth.AuthInfo weiBoAuthInfo = new com.sina.weibo.sdk.auth.AuthInfo(getView().getContext(), "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html", "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
        // SsoHandler needs an Activity, so the view's context must be one or this cast throws.
        ssoHandler = new com.sina.weibo.sdk.auth.sso.SsoHandler((Activity) getView().getContext(), weiBoAuthInfo);
        // The outcome arrives later in WeiboAuthCallback, once onActivityResult forwards the
        // activity result.
        ssoHandler.authorize(new WeiboAuthCallback());
    }

    /**
     * Only sends the request; nothing here waits for the reply, and the token exchange starts from
     * the WechatAuthResponseEvent subscriber below.
     */
    public void startWeChatAuth() {
        //WeChat Auth Start
        IWXAPI weChatAPI = WXAPIFactory.createWXAPI(getView().getContext(), "YOUR_WECHAT_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state is a random int followed by the current millis, both as decimal text, e.g. -42
        // and 1000 give "-421000".
        req.state = "" + new SecureRandom().nextInt() + System.currentTimeMillis();
        weChatAPI.sendReq(req);
    }

    /**
     * Weibo SSO completes only when the activity result reaches authorizeCallBack, either by a
     * direct call or through WeiboSSOResultEvent.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    public void attachView(ActionView view) {
        super.attachView(view);
        // Registering here and unregistering in detachView ties event delivery to the view's
        // lifetime; the auth result events are received only while a view is attached.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void detachView() {
        super.detachView();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final WeiboSSOResultEvent event) {
        // Sends SSO results delivered over the EventBus down the same path as a direct
        // onActivityResult call.
        onActivityResult(event.getRequestCode(), event.getResultCode(),
                         event.getData());
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final WechatAuthResponseEvent event) {
        // An error code of 0 means the user authorized; any other code is dropped with no result
        // event and no finish.
        switch (event.getErrCode()) {
            case 0:
                WeChatAccessTokenRequest request = new WeChatAccessTokenRequest(event.getCode());
                // Token exchange runs on io and delivers on the main thread; success chains to
                // requestWeChatUserInfo, failure only prints the stack trace.
                DataClient.getWeChatAccessToken(request)
                          .subscribeOn(rx.schedulers.Schedulers.io())
                          .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                          .subscribe(WeChatTokenAction.create(this),
                             WeChatTokenErrorAction.getInstance());
                break;
            default:
                break;
        }
    }


    /**
     * Second hop: the access token and openid from the exchange identify the profile; success
     * continues to bindWeChatUser, failure is only logged and the activity stays open.
     */
    void requestWeChatUserInfo(final WeChatAccessTokenResponse response) {
        DataClient.getWeChatUserInfo(new WeChatUserInfoRequest(response.getAccessToken(),
                                                               response.getOpenId()))
                  .subscribeOn(rx.schedulers.Schedulers.io())
                  .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                  .subscribe(WeChatUserInfoAction.create(this),
                     WeChatUserInfoErrorAction.getInstance());
    }

    /**
     * Static so the singleton error action can call it without holding a presenter.
     */
    static void logWeChatTokenError(final Throwable e) {
        LogUtil.error("getWeChatAccessToken error:" + e.getMessage());
    }

    void bindWeChatUser(final WeChatUserInfoResponse response) {
        // Third hop: registers the WeChat profile with the backend, passing 0 as the fourth
        // argument where the Weibo bind passes 2; the outcome returns through WeChatBoundAction or
        // WeChatBindErrorAction.
        DataClient.bindThirdParty(response.getOpenId(),
                                     response.getNickName(),
                                     response.getHeadImgurl(),
                                     0,
                                     WeChatBoundAction.create(this, response),
                                     WeChatBindErrorAction.create(this));
    }

    void onWeChatBound(final WeChatUserInfoResponse response, final BaseResponse data) {
        // Mirrors the bound WeChat identity into the current User, persists it, then replaces the
        // in-memory copy so both hold the same values.
        User user = KratosApplication.getCurrentUser();
        user.setBindWeixin(1);
        user.setWeixinAvatar(response.getHeadImgurl());
        user.setWeixinName(response.getNickName());
        user.setWeixinOpenid(response.getOpenId());
        AppPreferences.setUser(user);
        KratosApplication.setCurrentUser(user);
        // Posted before finishing so listeners learn the result even if no view remains to close.
        org.greenrobot.eventbus.EventBus.getDefault().post(new PreBindResultEvent(true, PreBindActivity.BindType.WECHAT
                .code));
        // The view may have detached while the network calls ran, so it is checked before
        // finishing.
        if (getView() != null) {
            ((BaseActivity) getView().getContext()).finish();
        }
    }

    void onWeChatBindFailed(final DataClient.Code code, final String message, final BaseResponse data) {
        // Only the already-registered code gets its own toast; other failures go straight to the
        // failure event and finish.
        if (code == DataClient.Code.WECHAT_ID_HAS_REGISTER && getView() != null) {
            Toast.makeText(getView().getContext(), R.string.wechat_has_been_registered, Toast.LENGTH_LONG).show();
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new PreBindResultEvent(false, PreBindActivity.BindType.WECHAT
                .code));
        if (getView() != null) {
            ((BaseActivity) getView().getContext()).finish();
        }

    }


    /**
     * Inner class so it can reach the presenter's view; it receives the SSO outcomes and also owns
     * the Weibo profile and bind steps that the action classes call back into.
     */
    class WeiboAuthCallback implements WeiboAuthListener {

        @Override
        public void onComplete(Bundle bundle) {
            Oauth2AccessToken tokenInfo = Oauth2AccessToken.parseAccessToken(bundle);
            // An invalid session is treated as a failure: failure event, then the screen closes.
            if (tokenInfo.isSessionValid()) {
                // Profile fetch runs on io and returns on main; success goes to onWeiboUserInfo
                // with the token kept for saving later, failure only prints the stack trace.
                DataClient.getWeiboUserInfo(tokenInfo.getToken(), tokenInfo.getUid())
                          .subscribeOn(rx.schedulers.Schedulers.io())
                          .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                          .subscribe(WeiboUserInfoAction.create(this, tokenInfo),
                             WeiboUserInfoErrorAction
                                     .getInstance());
            } else {
                bundle.getString("code");
                org.greenrobot.eventbus.EventBus.getDefault().post(new PreBindResultEvent(false, PreBindActivity.BindType.WEIBO.code));
                ((BaseActivity) getView().getContext()).finish();
            }
        }

        @Override
        public void onWeiboException(WeiboException e) {
            // SDK errors end the same way as an invalid session.
            org.greenrobot.eventbus.EventBus.getDefault().post(new PreBindResultEvent(false, PreBindActivity.BindType.WEIBO.code));
            ((BaseActivity) getView().getContext()).finish();
        }

        @Override
        public void onCancel() {
            // Cancelling is reported as a failed Weibo bind.
            org.greenrobot.eventbus.EventBus.getDefault().post(new PreBindResultEvent(false, PreBindActivity.BindType
                    .WEIBO.code));
            ((BaseActivity) getView().getContext()).finish();
        }

        final void onWeiboUserInfo(final Oauth2AccessToken token, final WeiboUserInfoResponse response) {
            // Binds with the Weibo id, screen name and large avatar, 2 as the fourth argument, and
            // the verified flag sent as 1 or 0 with its reason.
            DataClient.bindThirdPartyWeibo(response.id,
                                 response.screen_name,
                                 response.avatar_large,
                                 2,
                                 response.verified ? 1 : 0,
                                 response.verified_reason,
                                 WeiboBoundAction.create(this, response, token),
                                 WeiboBindErrorAction.create(this));
        }

        void bindWeiboAccount(final WeiboUserInfoResponse response, final Oauth2AccessToken token,
                final BaseResponse data) {
            User user = KratosApplication.getCurrentUser();
            user.setBindWeibo(1);
            user.setWeiboAvatar(response.avatar_large);
            user.setWeiboName(response.screen_name);
            user.setWeiboOpenid(response.id);
            // Unlike the WeChat path, the Weibo OAuth token is persisted along with the user.
            AppPreferences.setWeiboToken(token);
            AppPreferences.setUser(user);
            KratosApplication.setCurrentUser(user);
            org.greenrobot.eventbus.EventBus.getDefault().post(new PreBindResultEvent(true, PreBindActivity.BindType.WEIBO
                    .code));
            // PreBindPresenter.this reaches the outer presenter's view from inside the inner
            // class.
            if (getView() != null) {
                ((BaseActivity) PreBindPresenter.this.getView().getContext()).finish();
            }
        }

        void onWeiboBindFailed(final DataClient.Code code, final String message, final BaseResponse data) {
            // Only this code earns a toast; any other failure skips to the failure event and
            // finish.
            if (getView() != null && code == DataClient.Code.WECHAT_ID_HAS_REGISTER) {
                Toast.makeText(getView().getContext(),
                               R.string.the_micro_blog_has_registered_an_account_binding_failure,
                               Toast.LENGTH_LONG).show();
            }
            org.greenrobot.eventbus.EventBus.getDefault().post(new PreBindResultEvent(false, PreBindActivity.BindType
                    .WEIBO.code));
            if (getView() != null) {
                ((BaseActivity) PreBindPresenter.this.getView().getContext()).finish();
            }
        }
    }
}
