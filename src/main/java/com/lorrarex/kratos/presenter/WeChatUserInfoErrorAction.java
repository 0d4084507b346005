/*
 * Shared error handler for the WeChat profile fetch; it casts the error to Throwable and logs its
 * message through PreBindPresenter's static helper.
 */
package com.lorrarex.kratos.presenter;

final class WeChatUserInfoErrorAction implements rx.functions.Action1 {

    private static final WeChatUserInfoErrorAction INSTANCE
            = new WeChatUserInfoErrorAction();

    private WeChatUserInfoErrorAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(final Object e) {
        PreBindPresenter.logWeChatTokenError((Throwable) e);
    }
}
