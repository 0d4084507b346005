package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.VipResponse;

import java.util.List;

/**
 * {@link ResponseCallback} for loading the VIP list.
 */
final class PopularUsersFailureCallback implements ResponseCallback {

    /**
     * Held so a VIP failure still marks that source answered and lets rendering proceed.
     */
    private final PopularUsersPresenter presenter;

    private PopularUsersFailureCallback(PopularUsersPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Creates a callback providing a reference to {@code presenter}.
     *
     * @param presenter presenter
     * @return callback.
     */
    public static ResponseCallback create(PopularUsersPresenter presenter) {
        return new PopularUsersFailureCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object response) {
        //noinspection unchecked
        presenter.onVipListFailed(code, message, (List<VipResponse>) response);
    }
}
