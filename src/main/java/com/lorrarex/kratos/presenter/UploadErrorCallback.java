/*
 * ResponseCallback for a failed upload-token request, bound to one ProfileSetupPresenter. It
 * forwards code, message and payload, the payload cast to String, to onUploadFailed.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class UploadErrorCallback implements ResponseCallback {
    /**
     * Set once at creation, so every failure reported here goes to the same presenter.
     */
    private final ProfileSetupPresenter presenter;

    private UploadErrorCallback(ProfileSetupPresenter profileSetupPresenter) {
        this.presenter = profileSetupPresenter;
    }

    public static ResponseCallback create(ProfileSetupPresenter profileSetupPresenter) {
        return new UploadErrorCallback(profileSetupPresenter);
    }

    private static ResponseCallback newInstance(ProfileSetupPresenter profileSetupPresenter) {
        return new UploadErrorCallback(profileSetupPresenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object key) {
        this.presenter.onUploadFailed(code, message, (String) key);
    }
}
