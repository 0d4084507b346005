package com.lorrarex.kratos.data.api;

import android.text.TextUtils;

/**
 * The result string of an Alipay payment, made of key={value} parts joined by ';'
 * (resultStatus, result, memo), with its result part read out.
 */
public class PayResult {
    private static final String RESULT_PREFIX = "result={";

    private String result;

    public PayResult(String rawResult) {
        // For null or empty input, result stays null.
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        // When several parts match, the last one wins. A part without the closing brace is
        // skipped. Example: "resultStatus={9000};result={abc}" gives "abc".
        for (String part : rawResult.split(";")) {
            if (part.startsWith(RESULT_PREFIX) && part.endsWith("}")) {
                result = part.substring(RESULT_PREFIX.length(), part.length() - 1);
            }
        }
    }

    public String getResult() {
        return result;
    }
}
