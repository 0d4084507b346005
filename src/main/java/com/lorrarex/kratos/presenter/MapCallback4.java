package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.Map;

/**
 * Success callback that passes the loaded result, cast to a Map, to onSettingsLoaded on the
 * presenter captured at creation.
 */
final class MapCallback4 implements SuccessCallback {

    private final PrivateLiveUserPresenter presenter;

    private MapCallback4(PrivateLiveUserPresenter privateLiveUserPresenter) {
        this.presenter = privateLiveUserPresenter;
    }

    public static SuccessCallback create(PrivateLiveUserPresenter privateLiveUserPresenter) {
        return new MapCallback4(privateLiveUserPresenter);
    }

    @Override // com.lorrarex.kratos.data.api.SuccessCallback
    public void onSuccess(Object obj) {
        this.presenter.applyUserMap((Map) obj);
    }
}
