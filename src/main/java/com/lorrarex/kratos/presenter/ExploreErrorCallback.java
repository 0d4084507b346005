/*
 * Shared stateless failure callback: it forwards the code and message to the static
 * ExploreChannelPresenter.onSaveFailed, and the payload must be null to pass the Void cast.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class ExploreErrorCallback implements ResponseCallback {
    private static final ExploreErrorCallback instance = new ExploreErrorCallback();

    private ExploreErrorCallback() {
    }

    public static ResponseCallback getInstance() {
        return instance;
    }

    @Override
    public void onResponse(DataClient.Code code, String responseMessage, Object data) {
        ExploreChannelPresenter.onSaveFailed(code, responseMessage, (Void) data);
    }
}
