/*
 * Shared error handler for the Weibo profile fetch that only prints the stack trace; no failure
 * event is posted and the activity stays open.
 */
package com.lorrarex.kratos.presenter;

final class WeiboUserInfoErrorAction implements rx.functions.Action1 {

    private static final WeiboUserInfoErrorAction INSTANCE
            = new WeiboUserInfoErrorAction();

    private WeiboUserInfoErrorAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(final Object e) {
        ((Throwable) e).printStackTrace();
    }
}
