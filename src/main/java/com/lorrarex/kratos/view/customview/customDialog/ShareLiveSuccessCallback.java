/*
 * Success callback that carries a CustomShareDialog.Builder, its dialog and a
 * ShareUtils.ShareTarget. On success it hands all three, with the response cast to
 * ShareLiveResponse, to the builder's shareLiveResponse.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.ShareLiveResponse;
import com.lorrarex.kratos.util.ShareUtils;

final class ShareLiveSuccessCallback implements SuccessCallback {
    private final CustomShareDialog.Builder builder;
    private final CustomShareDialog dialog;
    /**
     * Kept unchanged from create, so the response handler knows which target the response belongs
     * to.
     */
    private final ShareUtils.ShareTarget target;

    private ShareLiveSuccessCallback(
            CustomShareDialog.Builder builder,
            CustomShareDialog dialog,
            ShareUtils.ShareTarget target
    ) {
        this.builder = builder;
        this.dialog = dialog;
        this.target = target;
    }

    public static SuccessCallback create(
            CustomShareDialog.Builder builder,
            CustomShareDialog dialog,
            ShareUtils.ShareTarget target
    ) {
        return new ShareLiveSuccessCallback(builder, dialog, target);
    }

    @Override
    public void onSuccess(Object response) {
        // A response that is not a ShareLiveResponse throws ClassCastException; null passes
        // through.
        this.builder.shareLiveResponse(this.dialog, this.target, (ShareLiveResponse) response);
    }
}
