package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.PictureDictResponse;

import java.util.List;

/**
 * {@link ResponseCallback} for loading picture dict.
 */
final class PictureDictFailureCallback implements ResponseCallback {

    /**
     * Held so a failed dictionary request still marks that source answered and rendering is not
     * blocked.
     */
    private final PopularUsersPresenter presenter;

    private PictureDictFailureCallback(PopularUsersPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Creates a callback providing a reference to {@code presenter}.
     *
     * @param presenter presenter
     * @return callback.
     */
    public static ResponseCallback create(PopularUsersPresenter presenter) {
        return new PictureDictFailureCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object response) {
        //noinspection unchecked
        presenter.onPictureDictFailed(code, message, (List<PictureDictResponse>) response);
    }
}
