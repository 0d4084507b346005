/*
 * Success callback that casts the response to a Map and hands it to applyUserMap on the
 * PrivateLiveUserPresenter captured at creation.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.Map;

final class GroupedFriendsCallback implements SuccessCallback {

    private final PrivateLiveUserPresenter presenter;

    private GroupedFriendsCallback(PrivateLiveUserPresenter privateLiveUserPresenter) {
        this.presenter = privateLiveUserPresenter;
    }

    public static SuccessCallback create(PrivateLiveUserPresenter privateLiveUserPresenter) {
        return new GroupedFriendsCallback(privateLiveUserPresenter);
    }

    @Override // com.lorrarex.kratos.data.api.SuccessCallback
    public void onSuccess(Object map) {
        // A null response passes the cast and reaches applyUserMap as null, while any non-Map
        // object throws ClassCastException here.
        this.presenter.applyUserMap((Map) map);
    }
}
