/*
 * Success handler that calls onUploadDone on its AvatarUploadCallback owner. The cast to Void lets
 * only a null result pass without ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class UploadVoidCallback
        implements SuccessCallback {
    private final AvatarUploadCallback owner;

    private UploadVoidCallback(final AvatarUploadCallback owner) {
        this.owner = owner;
    }

    public static SuccessCallback create(final AvatarUploadCallback owner) {
        return new UploadVoidCallback(owner);
    }

    @Override
    public void onSuccess(final Object data) {
        owner.onUploadDone((Void) data);
    }
}
