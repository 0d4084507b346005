/*
 * Adapts a successful response into a call to the static
 * ApplyGroupUserPresenter.handleApplyUsersResponse, passing the presenter captured by of together
 * with the data cast to a raw Map.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.Map;

final class MapCallback2 implements SuccessCallback {
    private final ApplyGroupUserPresenter presenter;

    private MapCallback2(ApplyGroupUserPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback of(ApplyGroupUserPresenter presenter) {
        return new MapCallback2(presenter);
    }

    private static SuccessCallback create(ApplyGroupUserPresenter presenter) {
        return new MapCallback2(presenter);
    }

    @Override
    public void onSuccess(Object obj) {
        // Data that is not a Map throws ClassCastException here.
        ApplyGroupUserPresenter.handleApplyUsersResponse(this.presenter, (Map) obj);
    }
}
