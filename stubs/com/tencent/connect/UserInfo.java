// Stand-in for the QQ SDK (com.tencent.connect.UserInfo, not served by any registry): reads the
// signed-in QQ user's profile. getUserInfo answers on the main looper: with a valid session,
// onComplete with a JSON profile (ret 0, a nickname derived from the open id, no avatar); without
// one, onError. A test may choose the next answer with answerNext.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private static boolean hasNextAnswer;
    private static Object nextAnswer;

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    /**
     * A test's own call: the next getUserInfo answers with this: a JSONObject gives onComplete, a
     * UiError gives onError, null gives onCancel.
     */
    public static synchronized void answerNext(Object answer) {
        hasNextAnswer = true;
        nextAnswer = answer;
    }

    public void getUserInfo(final IUiListener listener) {
        final Object answer;
        synchronized (UserInfo.class) {
            if (hasNextAnswer) {
                answer = nextAnswer;
                hasNextAnswer = false;
                nextAnswer = null;
            } else if (token != null && token.isSessionValid() && token.getOpenId() != null) {
                // Unlike the QQ SDK, which fetches the profile from QQ's server, this stub builds
                // one locally with no network call.
                answer = plainProfile(token.getOpenId());
            } else {
                answer = new UiError(100030, "no valid session", null);
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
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
        });
    }

    private static JSONObject plainProfile(String openId) {
        JSONObject json = new JSONObject();
        try {
            json.put("ret", 0);
            json.put("msg", "");
            json.put("nickname", "QQ" + openId.substring(0, Math.min(6, openId.length())));
            json.put("figureurl_qq_1", "");
            json.put("figureurl_qq_2", "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
