/*
 * Stateless response callback shared as a single instance. It casts the result to a List and
 * passes everything to CoinPayPresenter.ignoreGradeError, whose body is empty, so a failed grade
 * load changes nothing.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class NoopCodeListCallback implements ResponseCallback {
    private static final NoopCodeListCallback INSTANCE = new NoopCodeListCallback();

    private NoopCodeListCallback() {
    }

    public static ResponseCallback instance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResponse(final DataClient.Code code, final String message, final Object object) {
        CoinPayPresenter.ignoreGradeError(code, message, (List) object);
    }
}
