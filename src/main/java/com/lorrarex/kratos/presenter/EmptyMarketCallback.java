package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

/**
 * Shared stateless failure callback, so one instance serves every market request.
 */
final class EmptyMarketCallback implements ResponseCallback {

    private static final EmptyMarketCallback instance = new EmptyMarketCallback();

    /** Use the {@link #getInstance()} method. Don't allow to create out of this class. */
    private EmptyMarketCallback() {
        super();
    }

    /** Lambda factory */
    public static ResponseCallback getInstance() {
        return instance;
    }

    @Override public void onResponse(final DataClient.Code code, final String response, final Object result) {
        // Delegates to a no-op; the cast still throws if the result is non-null and not a List.
        MarketPresenter.ignoreFetchResult(code,response,(List) result);
    }

}
