/*
 * Turns a successful API response into a builder call. onSuccess casts the untyped response to
 * FollowResponse and passes it, with the UserLiveDialog captured at creation, to onFollowResult.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.FollowResponse;

final class FollowCallback implements SuccessCallback {

    private final UserLiveDialog.UserLiveDialogBuilder listener;
    private final UserLiveDialog dialog;

    private FollowCallback(UserLiveDialog.UserLiveDialogBuilder listener, UserLiveDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    public static SuccessCallback create(UserLiveDialog.UserLiveDialogBuilder listener, UserLiveDialog dialog) {
        return new FollowCallback(listener, dialog);
    }

    @Override
    public void onSuccess(Object response) {
        // A response of any other type throws ClassCastException here; a null response reaches the
        // builder as null.
        listener.onFollowResult(dialog, (FollowResponse) response);
    }
}
