/*
 * Shared Action1 for error paths that treats its argument as a Throwable and prints its stack
 * trace; the single instance is reused.
 */
package com.lorrarex.kratos.presenter;

import rx.functions.Action1;

final class StackTracePrinter implements Action1 {

    private final static StackTracePrinter INSTANCE = new StackTracePrinter();

    private StackTracePrinter() {
    }

    public static Action1 get() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        ((Throwable) o).printStackTrace();
    }
}
