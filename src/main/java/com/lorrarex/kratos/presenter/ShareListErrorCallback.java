/*
 * Error callback tied to one LiveShareFragmentPresenter that reports a failed request to
 * onSearchDone with its code, detail and payload.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class ShareListErrorCallback
        implements ResponseCallback {
    private final LiveShareFragmentPresenter presenter;

    private ShareListErrorCallback(LiveShareFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback create(LiveShareFragmentPresenter presenter) {
        return new ShareListErrorCallback(presenter);
    }

    private static ResponseCallback newInstance(LiveShareFragmentPresenter presenter) {
        return new ShareListErrorCallback(presenter);
    }

    @Override
    public void onResponse(
            DataClient.Code code,
            String detail,
            Object data) {
        // The cast to a raw List lets null through, while any non-List value throws
        // ClassCastException.
        presenter.onSearchDone(
                code,
                detail,
                (List) data
        );
    }
}
