/*
 * Error callback for DataClient.getTopUsers: it casts the payload to a TopUser list and calls
 * onRequestError, which only clears the loading flag so later requests are not blocked.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.TopUser;

import java.util.List;

/* package */ final class TopUserErrorCallback implements ResponseCallback {
    private final TopUserPresenter presenter;

    private TopUserErrorCallback(TopUserPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback of(TopUserPresenter presenter) {
        return new TopUserErrorCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String msg, Object data) {
        presenter.onRequestError(code, msg, (List<TopUser>) data);
    }
}
