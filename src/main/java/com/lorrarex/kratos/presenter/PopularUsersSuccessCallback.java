package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.VipResponse;

import java.util.List;

/**
 * {@link SuccessCallback} for loading the VIP list.
 */
final class PopularUsersSuccessCallback implements SuccessCallback {

    /**
     * Held so the VIP result reaches the presenter that asked for it.
     */
    private final PopularUsersPresenter presenter;

    private PopularUsersSuccessCallback(PopularUsersPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Creates a callback providing a reference to {@code presenter}.
     *
     * @param presenter presenter
     * @return callback.
     */
    public static SuccessCallback create(PopularUsersPresenter presenter) {
        return new PopularUsersSuccessCallback(presenter);
    }

    @Override
    public void onSuccess(Object response) {
        //noinspection unchecked
        presenter.handleVipList((List<VipResponse>) response);
    }
}
