/*
 * Shared, stateless error callback that hands a failed save's code, detail text and payload to the
 * static LiveCoverPresenter.showSaveFailToast.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class CoverErrorCallback
        implements ResponseCallback {
    private static final CoverErrorCallback INSTANCE = new CoverErrorCallback();

    private CoverErrorCallback() {}

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code,
                           String detail,
                           Object data) {
        // The cast to Void passes only when data is null, so a non-null payload throws
        // ClassCastException.
        LiveCoverPresenter.showSaveFailToast(code, detail, (Void) data);
    }
}
