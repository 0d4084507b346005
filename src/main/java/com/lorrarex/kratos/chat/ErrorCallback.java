/*
 * Singleton RxJava error action that casts each value it receives to Throwable and passes it to
 * ChatSender.logError.
 */
package com.lorrarex.kratos.chat;

import rx.functions.Action1;

final class ErrorCallback implements Action1
{
    private static final ErrorCallback INSTANCE = new ErrorCallback();

    private ErrorCallback()
    {
    }

    public static Action1 getInstance()
    {
        return INSTANCE;
    }

    @Override
    public void call(Object o)
    {
        ChatSender.logError((Throwable) o);
    }
}
