/*
 * Failure callback for the picture-dict request. It forwards the error code, message and payload,
 * cast to a list of PictureDictResponse, to PopularUsersPresenter2.onPictureDictFailed, which
 * marks the dict as answered so the user list can still be shown.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.PictureDictResponse;

import java.util.List;

final class PictureDictFailureCallback2
        implements ResponseCallback {
    private final PopularUsersPresenter2 presenter;

    private PictureDictFailureCallback2(PopularUsersPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback of(PopularUsersPresenter2 presenter) {
        return new PictureDictFailureCallback2(presenter);
    }

    @Override
    public void onResponse(DataClient.Code errorCode, String msg, Object data) {
        // The generic cast is unchecked, so a wrong element type only surfaces when the list is
        // read.
        presenter.onPictureDictFailed(errorCode, msg, (List<PictureDictResponse>) data);
    }
}
