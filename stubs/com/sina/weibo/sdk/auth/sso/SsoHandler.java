// Stand-in for the Weibo SDK 3.x (com.sina.weibo.sdk.auth.sso.SsoHandler): Weibo sign-in. Weibo
// counts as installed when the package manager knows "com.sina.weibo". authorize answers on the
// main looper: with Weibo installed, onComplete with uid (derived from the app key and the app's
// package), access_token (from the uid, scope and attempt) and expires_in; without it, onCancel.
// A test may choose the next answer with answerNext. Since the answer comes from authorize itself,
// no sign-in activity result is pending for authorizeCallBack.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

import java.util.UUID;

public class SsoHandler {
    static final String WEIBO_PACKAGE = "com.sina.weibo";
    private static final long EXPIRES_IN_SECONDS = 30L * 24 * 60 * 60;

    private static boolean hasNextAnswer;
    private static Object nextAnswer;
    private static int attempts;

    private final Activity activity;
    private final AuthInfo authInfo;

    public SsoHandler(Activity activity, AuthInfo authInfo) {
        this.activity = activity;
        this.authInfo = authInfo;
    }

    /**
     * A test's own call: the next authorize answers with this: a Bundle gives onComplete, a
     * WeiboException gives onWeiboException, null gives onCancel.
     */
    public static synchronized void answerNext(Object answer) {
        hasNextAnswer = true;
        nextAnswer = answer;
    }

    /**
     * Without Weibo installed, this stub answers onCancel, where the real SsoHandler falls back to
     * a web sign-in page.
     */
    public void authorize(final WeiboAuthListener listener) {
        final Object answer;
        synchronized (SsoHandler.class) {
            attempts++;
            if (hasNextAnswer) {
                answer = nextAnswer;
                hasNextAnswer = false;
                nextAnswer = null;
            } else if (isWeiboInstalled()) {
                answer = plainAnswer(attempts);
            } else {
                answer = null;
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (answer instanceof WeiboException) {
                    listener.onWeiboException((WeiboException) answer);
                } else if (answer instanceof Bundle) {
                    listener.onComplete((Bundle) answer);
                } else {
                    listener.onCancel();
                }
            }
        });
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
        // authorize answers directly, so there is never a sign-in activity result to hand on.
    }

    private boolean isWeiboInstalled() {
        try {
            activity.getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private Bundle plainAnswer(int attempt) {
        String seed = authInfo.getAppKey() + ":" + authInfo.getPackageName();
        String uid = String.valueOf(UUID.nameUUIDFromBytes(seed.getBytes()).getMostSignificantBits() & 0x7fffffffffL);
        String token = UUID.nameUUIDFromBytes((uid + ":" + authInfo.getScope() + ":" + attempt).getBytes())
                .toString().replace("-", "");
        Bundle values = new Bundle();
        values.putString("uid", uid);
        values.putString("access_token", token);
        values.putString("expires_in", String.valueOf(EXPIRES_IN_SECONDS));
        return values;
    }
}
