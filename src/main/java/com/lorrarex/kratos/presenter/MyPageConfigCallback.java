/*
 * Bridges the untyped SuccessCallback interface to a typed presenter call. One instance is built
 * per request through of, and it keeps a reference to its UserPresenter until the data layer
 * invokes onSuccess.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.MyPageConfig;

/**
 * Success callback that passes the response, cast to MyPageConfig, to
 * UserPresenter.applyMyPageConfig.
 */
final class MyPageConfigCallback implements SuccessCallback {
    private final UserPresenter presenter;

    private MyPageConfigCallback(UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback of(UserPresenter presenter) {
        return new MyPageConfigCallback(presenter);
    }

    @Override
    public void onSuccess(Object data) {
        // A response of another type fails here with ClassCastException instead of reaching the
        // presenter.
        presenter.applyMyPageConfig((MyPageConfig) data);
    }
}
