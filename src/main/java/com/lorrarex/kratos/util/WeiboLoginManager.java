/*
 * Runs Weibo single sign-on, binds the resulting token to the account through DataClient, and
 * reports the outcome as a BindWeiboResultEvent on the EventBus. login creates an SsoHandler and
 * starts authorization. The activity result must then reach onActivityResult, either directly or
 * through a WeiboSSOResultEvent sent to onEventMainThread, so the handler can finish and call
 * WeiboAuthCallback. A valid token sends a bind request whose listeners post the final event,
 * while an invalid token, a cancel or an SDK error posts a failure at once.
 */
package com.lorrarex.kratos.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.event.BindWeiboResultEvent;
import com.lorrarex.kratos.event.WeiboSSOResultEvent;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class WeiboLoginManager {

    /**
     * Holder-class idiom: INSTANCE is created on first access, and class initialization ensures it
     * is built only once, even with concurrent callers.
     */
    public final static WeiboLoginManager getInstance() {

        return InstanceHolder.INSTANCE;
    }

    private WeiboLoginManager() {
    }

    private static final class InstanceHolder {
        private static final WeiboLoginManager INSTANCE = new WeiboLoginManager();
    }

    /**
     * Kept from login so that onActivityResult hands the result to the same handler; it is null
     * before the first login.
     */
    private SsoHandler ssoHandler;

    private WeiboAuthCallback authListener = new WeiboAuthCallback();

    public void login(Activity activity) {
        AuthInfo authInfo =
                new AuthInfo(activity, WeiboConfig.APP_KEY, WeiboConfig.REDIRECT_URL,
                        WeiboConfig.SCOPE);
        ssoHandler = new SsoHandler(activity, authInfo);
        ssoHandler.authorize(authListener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive before any login, or after release, are dropped.
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }


    static class WeiboAuthCallback implements WeiboAuthListener {
        private WeiboAuthCallback() {
        }

        @Override
        public void onComplete(Bundle values) {
            Oauth2AccessToken accessToken = Oauth2AccessToken.parseAccessToken(values);
            // Only a valid session leads to a server bind; otherwise failure is reported without
            // calling DataClient.
            if (accessToken.isSessionValid()) {
                DataClient.bindWeibo(accessToken.getToken(), WeiboBindSuccessListener.getInstance(), WeiboBindErrorListener.getInstance());
            } else {
                String code = values.getString("code");
                EventBus.getDefault().post(new BindWeiboResultEvent(false));
            }
        }

        /**
         * Static so the shared bind listeners can call it without holding a WeiboAuthCallback
         * instance.
         */
        static void onBindSuccess(Void result) {
            EventBus.getDefault().post(new BindWeiboResultEvent(true));
        }

        static void onBindFailure(DataClient.Code code, String message, Void result) {
            EventBus.getDefault().post(new BindWeiboResultEvent(false));
        }

        @Override
        public void onCancel() {
            EventBus.getDefault().post(new BindWeiboResultEvent(false));
        }

        @Override
        public void onWeiboException(WeiboException e) {
            EventBus.getDefault().post(new BindWeiboResultEvent(false));
        }
    }


    /**
     * Receives events only while this object is registered on the default EventBus.
     * ThreadMode.MAIN delivers them on the main thread, and they are forwarded to the singleton.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WeiboSSOResultEvent event) {
        getInstance().onActivityResult(event.getRequestCode(), event.getResultCode(), event.getData());
    }

    /**
     * After release, onActivityResult ignores results until the next login creates a new handler.
     */
    public void release() {
        ssoHandler = null;
        authListener = null;
    }
}
