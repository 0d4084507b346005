/*
 * Success callback for the picture-dict request. The data is cast to a list of PictureDictResponse
 * and passed to PopularUsersPresenter2.onPictureDictLoaded, which picks the popular-users entry
 * and lifts the display gate.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.PictureDictResponse;

import java.util.List;

final class PictureDictResponseCallback
        implements SuccessCallback {
    private final PopularUsersPresenter2 presenter;

    private PictureDictResponseCallback(PopularUsersPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback of(PopularUsersPresenter2 presenter) {
        return new PictureDictResponseCallback(presenter);
    }

    @Override
    public void onSuccess(Object data) {
        // Unchecked cast: a list holding other element types passes here and fails later, inside
        // the presenter's type filter.
        presenter.onPictureDictLoaded((List<PictureDictResponse>) data);
    }
}
