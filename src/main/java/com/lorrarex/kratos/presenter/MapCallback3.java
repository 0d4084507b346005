/*
 * Shared stateless failure callback that casts the payload to Map and forwards the code, message
 * and map to the static ApplyGroupUserPresenter.handleApplyError.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.Map;

final class MapCallback3 implements ResponseCallback {
    private static final MapCallback3 instance = new MapCallback3();

    private MapCallback3() {
    }

    public static ResponseCallback getInstance() {
        return instance;
    }

    @Override
    public void onResponse(DataClient.Code code, String responseMessage, Object data) {
        ApplyGroupUserPresenter.handleApplyError(code, responseMessage, (Map) data);
    }
}
