/*
 * SuccessCallback that hands the Map from a successful response to the static handleFollowMap on
 * PrivateLiveSettingPresenter$1, together with the owning instance.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.Map;

final class MapCallback implements SuccessCallback {
    private final PrivateLiveSettingPresenter$1 owner;

    private MapCallback(PrivateLiveSettingPresenter$1 owner) {
        this.owner = owner;
    }

    public static SuccessCallback create(PrivateLiveSettingPresenter$1 owner) {
        return new MapCallback(owner);
    }

    @Override
    public void onSuccess(Object o) {
        PrivateLiveSettingPresenter$1.handleFollowMap(owner, (Map) o);
    }
}
