// Stand-in for the QQ SDK (com.tencent.tauth.Tencent, not served by any registry): QQ sign-in. QQ
// counts as installed when the package manager knows "com.tencent.mobileqq". login answers on the
// main looper: with QQ installed, onComplete with a JSON token (openid derived from the app id and
// the app's package, access_token from the open id, scope and attempt, expires_in in seconds);
// without it, onCancel. A test may choose the next answer with answerNextLogin.
// onActivityResultData turns a sign-in activity result (request code 11101) into the same
// callbacks.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {
    public static final int REQUEST_LOGIN = 11101;
    /** The activity-result extra holding the sign-in answer as JSON text. */
    public static final String EXTRA_RESPONSE = "tauth.response";

    static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final long EXPIRES_IN_SECONDS = 90L * 24 * 60 * 60;

    private static boolean hasNextLoginAnswer;
    private static Object nextLoginAnswer;
    private static int loginCount;

    private final Context context;
    private final QQToken token;

    private Tencent(String appId, Context context) {
        this.context = context;
        this.token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    /**
     * A test's own call: the next login answers with this instead of the plain answer: a
     * JSONObject gives onComplete, a UiError gives onError, null gives onCancel.
     */
    public static synchronized void answerNextLogin(Object answer) {
        hasNextLoginAnswer = true;
        nextLoginAnswer = answer;
    }

    static boolean isQqInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Unlike the QQ SDK, which opens QQ's sign-in screen, this stub shows nothing and only posts
     * the chosen answer to the main looper.
     */
    public int login(Activity activity, String scope, final IUiListener listener) {
        final Object answer;
        synchronized (Tencent.class) {
            loginCount++;
            if (hasNextLoginAnswer) {
                answer = nextLoginAnswer;
                hasNextLoginAnswer = false;
                nextLoginAnswer = null;
            } else if (isQqInstalled(context)) {
                answer = plainLoginAnswer(scope, loginCount);
            } else {
                answer = null;
            }
        }
        if (answer instanceof JSONObject) {
            JSONObject json = (JSONObject) answer;
            token.setOpenId(json.optString("openid", null));
            token.setAccessToken(json.optString("access_token", null), json.optString("expires_in", "0"));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                deliver(answer, listener);
            }
        });
        return 0;
    }

    private JSONObject plainLoginAnswer(String scope, int attempt) {
        // QQ's servers give each user a separate open id; this one depends only on app id and
        // package, so every sign-in gets the same one.
        String openId = hex(token.getAppId() + ":" + context.getPackageName()).toUpperCase();
        String accessToken = hex(openId + ":" + scope + ":" + attempt).toUpperCase();
        JSONObject json = new JSONObject();
        try {
            json.put("ret", 0);
            json.put("openid", openId);
            json.put("access_token", accessToken);
            json.put("expires_in", EXPIRES_IN_SECONDS);
            json.put("msg", "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    static String hex(String seed) {
        return UUID.nameUUIDFromBytes(seed.getBytes()).toString().replace("-", "");
    }

    static void deliver(Object answer, IUiListener listener) {
        if (listener == null) {
            return;
        }
        if (answer instanceof UiError) {
            listener.onError((UiError) answer);
        } else if (answer != null) {
            listener.onComplete(answer);
        } else {
            listener.onCancel();
        }
    }

    /**
     * Hands a sign-in activity result to listener: RESULT_OK with a JSON answer in EXTRA_RESPONSE
     * gives onComplete, unreadable JSON gives onError, anything else onCancel. Other request
     * codes are not handled.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN) {
            return false;
        }
        Object answer = null;
        if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra(EXTRA_RESPONSE) != null) {
            try {
                answer = new JSONObject(data.getStringExtra(EXTRA_RESPONSE));
            } catch (JSONException e) {
                answer = new UiError(-4, "unreadable response", e.getMessage());
            }
        }
        deliver(answer, listener);
        return true;
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public void logout(Context context) {
        token.setAccessToken(null, "0");
        token.setOpenId(null);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public String getOpenId() {
        return token.getOpenId();
    }

    public QQToken getQQToken() {
        return token;
    }
}
