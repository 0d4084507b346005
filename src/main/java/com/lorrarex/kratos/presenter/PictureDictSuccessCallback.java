package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.PictureDictResponse;

import java.util.List;

/**
 * {@link SuccessCallback} for loading picture dict.
 */
final class PictureDictSuccessCallback implements SuccessCallback {

    /**
     * Held so the dictionary result can trigger a render from the Realm cache.
     */
    private final PopularUsersPresenter presenter;

    private PictureDictSuccessCallback(PopularUsersPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Creates a callback providing a reference to {@code presenter}.
     *
     * @param presenter presenter
     * @return callback.
     */
    public static SuccessCallback create(PopularUsersPresenter presenter) {
        return new PictureDictSuccessCallback(presenter);
    }

    @Override
    public void onSuccess(Object response) {
        //noinspection unchecked
        presenter.onPictureDictLoaded((List<PictureDictResponse>) response);
    }
}
