/*
 * Passes a successful response, cast to a raw List, to UserPresenter.saveHandselUsers. A new
 * instance is created for each request and holds only the presenter reference.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class ListResponseCallback2 implements SuccessCallback {

    private final UserPresenter presenter;

    private ListResponseCallback2(UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback of(UserPresenter instance) {
        return new ListResponseCallback2(instance);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.saveHandselUsers((List) data);
    }
}
