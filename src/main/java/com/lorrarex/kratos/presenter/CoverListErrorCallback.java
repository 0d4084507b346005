/*
 * Error callback tied to one LiveCoverPresenter that passes a failed cover-list request's code,
 * detail and payload to that presenter's onCoversLoadError. Because it holds a presenter
 * reference, create builds a new object for each presenter rather than sharing one.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.LiveCoverResponse;

final class CoverListErrorCallback
        implements ResponseCallback {
    private final LiveCoverPresenter presenter;

    private CoverListErrorCallback(LiveCoverPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback create(LiveCoverPresenter presenter) {
        return new CoverListErrorCallback(presenter);
    }

    private static ResponseCallback newInstance(LiveCoverPresenter presenter) {
        return new CoverListErrorCallback(presenter);
    }

    @Override
    public void onResponse(
            DataClient.Code code,
            String detail,
            Object data) {
        // data is cast to LiveCoverResponse, so null passes and any other type throws
        // ClassCastException.
        presenter.onCoversLoadError(
                code,
                detail,
                (LiveCoverResponse) data
        );
    }
}
