// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask, not served by any registry): pay
// answers in Alipay's "resultStatus={..};memo={..};result={..}" form. It never pays by itself:
// the plain answer is resultStatus 6001 (cancelled, unpaid); only a test's own call to
// setNextResult chooses another answer.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static String nextResult;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** A test's own call: the raw answer of the next pay call. */
    public static synchronized void setNextResult(String result) {
        nextResult = result;
    }

    private static synchronized String takeNextResult() {
        String result = nextResult;
        nextResult = null;
        return result;
    }

    /**
     * orderInfo and showLoading are ignored and nothing is charged, unlike Alipay's pay, which
     * runs the payment.
     */
    public String pay(String orderInfo, boolean showLoading) {
        String result = takeNextResult();
        if (result != null) {
            return result;
        }
        return "resultStatus={6001};memo={unpaid};result={}";
    }
}
