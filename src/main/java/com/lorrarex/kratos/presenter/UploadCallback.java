/*
 * Success handler that remembers the path given to create. It passes that path and the result,
 * cast to UploadPhotoResponse, to AvatarUploadCallback.handleUploadPhoto, so the owner receives
 * each response together with its path.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UploadPhotoResponse;

final class UploadCallback
        implements SuccessCallback {
    private final AvatarUploadCallback owner;
    private final String path;

    private UploadCallback(final AvatarUploadCallback owner, final String path) {
        this.owner = owner;
        this.path = path;
    }

    public static SuccessCallback create(final AvatarUploadCallback owner, final String path) {
        return new UploadCallback(owner, path);
    }

    @Override
    public void onSuccess(final Object data) {
        owner.handleUploadPhoto(path, (UploadPhotoResponse) data);
    }
}
