/*
 * A shared Action1 with no fields that casts its argument to Throwable and prints the stack trace;
 * any other argument type throws ClassCastException.
 */
package com.lorrarex.kratos.view.customview;

import rx.functions.Action1;

final class ThrowableLogger implements Action1 {
    private static final ThrowableLogger INSTANCE = new ThrowableLogger();

    private ThrowableLogger() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object object) {
        ((Throwable) object).printStackTrace();
    }
}
