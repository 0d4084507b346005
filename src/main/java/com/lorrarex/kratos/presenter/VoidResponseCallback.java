/*
 * Stateless singleton ResponseCallback for requests with no result; it forwards the code, message
 * and Void value to MainTabPageActivityPresenter.onVoidResultIgnored.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

/**
 * Response callback for requests without a result.
 */
final class VoidResponseCallback implements ResponseCallback<Void> {

    /**
     * A shared instance, since no per-request state is kept.
     */
    private static final VoidResponseCallback INSTANCE = new VoidResponseCallback();

    private VoidResponseCallback() {}

    public static ResponseCallback<Void> getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String msg, Void o) {
        MainTabPageActivityPresenter.onVoidResultIgnored(code, msg, o);
    }

}
