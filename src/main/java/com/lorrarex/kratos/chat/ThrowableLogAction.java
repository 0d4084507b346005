/*
 * A shared, stateless Action1 that passes any Throwable it receives to ChatSender.logError.
 */
package com.lorrarex.kratos.chat;

import rx.functions.Action1;

final class ThrowableLogAction implements Action1<Throwable> {
    /**
     * Created once at class load. It has no instance fields to hold state, and the constructor is
     * private, so this one instance serves every caller of getInstance.
     */
    private static final ThrowableLogAction INSTANCE = new ThrowableLogAction();

    private ThrowableLogAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        ChatSender.logError(throwable);
    }
}
