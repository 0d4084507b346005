/*
 * Success callback that casts the payload to a raw List and passes it to the presenter's
 * onUserListSuccess3; a payload that is neither null nor a List throws ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class PropsBannerCallback implements SuccessCallback{

    private final LiveFragmentPresenter presenter;

    private PropsBannerCallback(LiveFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(LiveFragmentPresenter presenter) {
        return new PropsBannerCallback(presenter);
    }

    @Override
    public void onSuccess(Object response) {
        presenter.onUserListSuccess3((List) response);
    }
}
