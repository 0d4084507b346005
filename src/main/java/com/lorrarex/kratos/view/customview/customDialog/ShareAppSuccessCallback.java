/*
 * Carries a CustomShareDialog and a share target into an asynchronous success callback. When the
 * response arrives, both reach the static CustomShareDialog.Builder.shareAppResponse, so the reply
 * is tied to the dialog and target chosen when the request was made.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.ShareAppResponse;
import com.lorrarex.kratos.util.ShareUtils;

final class ShareAppSuccessCallback implements SuccessCallback{
    private final CustomShareDialog dialog;
    private final ShareUtils.ShareTarget target;

    private ShareAppSuccessCallback(
            CustomShareDialog dialog, ShareUtils.ShareTarget target) {
        this.dialog = dialog;
        this.target = target;
    }
    public static SuccessCallback create(CustomShareDialog dialog, ShareUtils.ShareTarget target) {
        return new ShareAppSuccessCallback(dialog, target);
    }
    private static SuccessCallback createPrivate(
            CustomShareDialog dialog, ShareUtils.ShareTarget target) {
        return new ShareAppSuccessCallback(dialog, target);
    }

@Override
public void onSuccess(Object data) {
        // The untyped payload is cast to ShareAppResponse. A non-null object of any other type
        // throws ClassCastException here, while null passes through to the Builder.
        CustomShareDialog.Builder.shareAppResponse(dialog,target, (ShareAppResponse) data);
        }
}
