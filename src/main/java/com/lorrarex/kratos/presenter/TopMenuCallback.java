/*
 * Success callback bound to one TopMenuPresenter that passes the loaded menus to onMenuLoaded; the
 * Object payload is cast to a raw List, so element types are not checked here.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class TopMenuCallback implements SuccessCallback {
    public static SuccessCallback create(TopMenuPresenter presenterIn) {
        return new TopMenuCallback(presenterIn);
    }

    private TopMenuCallback(TopMenuPresenter presenterIn) {
        presenter = presenterIn;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.onMenuLoaded((List)data);
    }

    private final TopMenuPresenter presenter;
}
