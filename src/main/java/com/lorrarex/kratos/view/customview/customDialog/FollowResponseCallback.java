/*
 * Receives a successful result, casts it to FollowResponse and passes it, with the captured
 * dialog, to the builder's onFollowResult.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.FollowResponse;

//此类用于持有父类和dialog 对象
 final class FollowResponseCallback implements SuccessCallback {
    private final CustomUserOperationDialog.Builder handler;
    private final CustomUserOperationDialog dialog;

    private FollowResponseCallback(CustomUserOperationDialog.Builder handler,CustomUserOperationDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    public static SuccessCallback create(CustomUserOperationDialog.Builder handler,CustomUserOperationDialog dialog) {
        return new FollowResponseCallback(handler,dialog);
    }

    @Override
    public void onSuccess(Object data) {
        // The cast assumes the caller delivers only FollowResponse; any other type throws
        // ClassCastException here, while null passes through to onFollowResult.
        handler.onFollowResult(dialog,(FollowResponse)data);
    }
}
