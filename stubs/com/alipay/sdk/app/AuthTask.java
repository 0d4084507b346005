// Stand-in for the Alipay SDK (com.alipay.sdk.app.AuthTask, not served by any registry): authV2
// answers a map of resultStatus, result and memo. It never authorises by itself: the plain answer
// is resultStatus 6001 (cancelled); only a test's own call to setNextResult chooses another.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private static Map<String, String> nextResult;

    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    /** A test's own call: the answer of the next authV2 call. */
    public static synchronized void setNextResult(Map<String, String> result) {
        nextResult = result;
    }

    private static synchronized Map<String, String> takeNextResult() {
        Map<String, String> result = nextResult;
        nextResult = null;
        return result;
    }

    /**
     * authInfo and showLoading are ignored and no Alipay screen opens; Alipay's authV2 runs its
     * authorisation and blocks until the user finishes.
     */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = takeNextResult();
        if (result != null) {
            return new HashMap<String, String>(result);
        }
        Map<String, String> answer = new HashMap<String, String>();
        answer.put("resultStatus", "6001");
        answer.put("result", "");
        answer.put("memo", "not authorised");
        return answer;
    }
}
