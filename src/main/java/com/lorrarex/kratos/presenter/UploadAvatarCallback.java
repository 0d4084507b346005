/*
 * SuccessCallback for the upload-token request, carrying the ProfileSetupPresenter and the picked
 * file's path. On success it starts the file upload through uploadAvatar.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class UploadAvatarCallback implements SuccessCallback {
    private final ProfileSetupPresenter presenter;
    /**
     * Captured when the image is picked, so the file uploaded is the one that requested the token.
     */
    private final String filePath;

    private UploadAvatarCallback(ProfileSetupPresenter profileSetupPresenter, String filePath) {
        this.presenter = profileSetupPresenter;
        this.filePath = filePath;
    }

    public static SuccessCallback create(ProfileSetupPresenter profileSetupPresenter, String filePath) {
        return new UploadAvatarCallback(profileSetupPresenter, filePath);
    }

    private static SuccessCallback newInstance(ProfileSetupPresenter profileSetupPresenter, String filePath) {
        return new UploadAvatarCallback(profileSetupPresenter, filePath);
    }

    @Override
    public void onSuccess(Object key) {
        this.presenter.uploadAvatar(this.filePath, (String) key);
    }
}
