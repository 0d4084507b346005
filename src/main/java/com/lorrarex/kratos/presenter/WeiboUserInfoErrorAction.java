package com.lorrarex.kratos.presenter;

/**
 * Error handler for the Weibo user-info request: it only prints, so no result event is posted and
 * the screen stays open.
 */
final class WeiboUserInfoErrorAction implements rx.c.c {

    private static final WeiboUserInfoErrorAction INSTANCE
            = new WeiboUserInfoErrorAction();

    private WeiboUserInfoErrorAction() {
    }

    public static rx.c.c getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(final Object e) {
        ((Throwable) e).printStackTrace();
    }
}
