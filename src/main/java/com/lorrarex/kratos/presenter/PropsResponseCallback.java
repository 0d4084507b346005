/*
 * Success callback that pairs a PropsResponse captured at creation with the later request result
 * and hands both to LiveFragmentPresenter.onNowSuccess, so each PropsResponse needs its own
 * instance.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.GiftNow;
import com.lorrarex.kratos.data.api.socket.response.PropsResponse;

import java.util.List;

final class PropsResponseCallback implements SuccessCallback {

    private final LiveFragmentPresenter presenter;
    private final PropsResponse response;

    private PropsResponseCallback(LiveFragmentPresenter presenter, PropsResponse response) {
        this.presenter = presenter; this.response = response;
    }

    public static SuccessCallback create(LiveFragmentPresenter presenter, PropsResponse response) {
        return new PropsResponseCallback(presenter, response);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object element) {
        // The cast does not check element types, so a list holding something other than GiftNow
        // only fails when an element is read.
        presenter.onNowSuccess(response, (List<GiftNow>) element);
    }
}
