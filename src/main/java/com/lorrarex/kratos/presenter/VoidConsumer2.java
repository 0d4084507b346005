/*
 * Stateless singleton SuccessCallback for requests with no result value; the Void argument, which
 * can only be null, is passed to MainTabPageActivityPresenter.ignoreVoid.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

/**
 * Success callback for requests without a result.
 */
final class VoidConsumer2 implements SuccessCallback<Void> {

    private static final VoidConsumer2 INSTANCE = new VoidConsumer2();

    private VoidConsumer2() {}

    public static SuccessCallback<Void> getInstance() {
        return INSTANCE;
    }

    @Override
    public void onSuccess(Void aVoid) {
        MainTabPageActivityPresenter.ignoreVoid(aVoid);
    }

}
