package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.Map;

/**
 * Shared stateless failure callback; passes the code, message and result cast to a Map to
 * onSettingsLoadFailed.
 */
final class MapResultCallback3 implements ResponseCallback {

    private static final MapResultCallback3 INSTANCE = new MapResultCallback3();

    private MapResultCallback3() {
    }

    public static ResponseCallback get() {
        return INSTANCE;
    }

    @Override // com.lorrarex.kratos.data.api.ResponseCallback
    public void onResponse(DataClient.Code code, String str, Object obj) {
        PrivateLiveUserPresenter.onFetchError(code, str, (Map) obj);
    }
}
