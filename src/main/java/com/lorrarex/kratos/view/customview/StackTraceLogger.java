/*
 * A shared, stateless Action1 that treats its argument as a Throwable and prints its stack trace;
 * an argument that is not a Throwable throws ClassCastException.
 */
package com.lorrarex.kratos.view.customview;

import rx.functions.Action1;

final class StackTraceLogger implements Action1 {
    private static final StackTraceLogger INSTANCE = new StackTraceLogger();

    private StackTraceLogger() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object object) {
        ((Throwable) object).printStackTrace();
    }
}
