/*
 * Click listener that forwards a view click, together with the captured dialog, to the builder's
 * onWechatClicked; the builder and dialog are fixed when create is called.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class WechatClickListener implements View.OnClickListener {
    private final CustomShareDialog.Builder builder;
    private final CustomShareDialog dialog;

    private WechatClickListener(CustomShareDialog.Builder builder, CustomShareDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    public static View.OnClickListener create(
            CustomShareDialog.Builder builder,
            CustomShareDialog dialog
    ) {
        return new WechatClickListener(builder, dialog);
    }

    @Override
    public void onClick(View view) {
        this.builder.onWechatClicked(this.dialog, view);

    }
}
