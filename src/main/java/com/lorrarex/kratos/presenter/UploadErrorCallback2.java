/*
 * Error handler bound to one AvatarUploadCallback that forwards the code, message and payload to
 * its onUploadError. The payload is cast to Integer, so only null or an Integer gets through.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class UploadErrorCallback2
        implements ResponseCallback {
    private final AvatarUploadCallback owner;

    private UploadErrorCallback2(final AvatarUploadCallback owner) {
        this.owner = owner;
    }

    public static ResponseCallback create(final AvatarUploadCallback owner) {
        return new UploadErrorCallback2(owner);
    }

    @Override
    public void onResponse(final DataClient.Code code, final String error, final Object data) {
        owner.onUploadError(code, error, (Integer) data);
    }
}
