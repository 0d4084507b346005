package com.lorrarex.kratos.util;

import android.text.TextUtils;

import java.util.Map;

/**
 * The answer of an Alipay authorisation: its resultStatus, and the result_code and auth_code read
 * from its result, a string of key=value parts joined by '&'. With removeBrackets the quotes
 * around a value are dropped.
 */
public class AliPayResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AliPayResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            // With no map, every getter returns null.
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        // A null or empty result leaves resultCode and authCode null, while resultStatus stays as
        // read.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String part : result.split("&")) {
            // Only the first '=' splits, so a value may itself contain '='. A part with no '=' is
            // skipped.
            int index = part.indexOf('=');
            if (index < 0) {
                continue;
            }
            String key = part.substring(0, index);
            String value = part.substring(index + 1);
            // The two-character minimum keeps a lone quote intact; e.g. "abc" in quotes becomes
            // abc.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            // If a key repeats, the last occurrence wins.
            if (key.equals("result_code")) {
                resultCode = value;
            } else if (key.equals("auth_code")) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
