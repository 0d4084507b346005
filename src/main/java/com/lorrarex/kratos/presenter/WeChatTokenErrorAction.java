/*
 * Shared error handler for the WeChat token exchange that only prints the Throwable's stack trace;
 * the bind flow stops there without posting a result.
 */
package com.lorrarex.kratos.presenter;

final class WeChatTokenErrorAction implements rx.functions.Action1 {

    private static final WeChatTokenErrorAction INSTANCE = new WeChatTokenErrorAction();

    private WeChatTokenErrorAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(final Object e) {
        ((Throwable) e).printStackTrace();
    }
}
