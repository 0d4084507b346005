/*
 * Failure callback for the VIP list request. It forwards the error code, message and payload, cast
 * to a list of VipResponse, to PopularUsersPresenter2.onVipListFailed, which marks the VIP step
 * answered and shows popular users without VIPs if none are cached.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.VipResponse;

import java.util.List;

final class VipListFailureCallback
        implements ResponseCallback {
    private final PopularUsersPresenter2 presenter;

    private VipListFailureCallback(PopularUsersPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback of(PopularUsersPresenter2 presenter) {
        return new VipListFailureCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code errorCode, String msg, Object data) {
        presenter.onVipListFailed(errorCode, msg, (List<VipResponse>) data);
    }
}
