/*
 * Click listener holding one CustomShareDialog and forwarding each view click to its
 * onCloseClicked; instances come only from create, since the constructor is private.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class CustomShareCloseListener implements View.OnClickListener {
    private final CustomShareDialog dialog;

    private CustomShareCloseListener(CustomShareDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(CustomShareDialog dialog) {
        return new CustomShareCloseListener(dialog);
    }

    @Override
    public void onClick(View view) {
        this.dialog.onCloseClicked(view);
    }
}
