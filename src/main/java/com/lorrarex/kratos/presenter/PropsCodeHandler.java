/*
 * A response callback that receives a result code, a message and a raw result, casts the result to
 * PropsResponse, and forwards all three to the presenter's onPropsResult.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.socket.response.PropsResponse;

final class PropsCodeHandler implements ResponseCallback {
    private final LiveFragmentPresenter presenter;
    private PropsCodeHandler(LiveFragmentPresenter presenter) {
        this.presenter = presenter;
    }
    public static ResponseCallback create(LiveFragmentPresenter presenter) {
        return new PropsCodeHandler(presenter);
    }
    @Override
    public void onResponse(DataClient.Code code, String message, Object result) {
        // The code and message pass through unchanged, and only the result is cast.
        presenter.onPropsResult(code, message, (PropsResponse) result);
    }
}
