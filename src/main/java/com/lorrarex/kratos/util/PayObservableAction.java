/*
 * An OnSubscribe that holds an activity and a payload string and passes both, with the subscriber,
 * to PayUtils.access$3600. Each subscription to the resulting observable makes that call again.
 */
package com.lorrarex.kratos.util;

import android.app.Activity;

final class PayObservableAction implements rx.Observable.OnSubscribe {

    private final Activity activity;
    private final String payload;

    private PayObservableAction(Activity activity, String payload) {
        this.activity = activity;
        this.payload = payload;
    }

    public static rx.Observable.OnSubscribe create(Activity activity, String payload) {
        return new PayObservableAction(activity, payload);
    }

    @Override
    public void call(Object subscriber) {
        PayUtils.access$3600(activity, payload, (rx.Subscriber) subscriber);
    }
}
