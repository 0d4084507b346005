/*
 * A Runnable that hands its captured SimpleDraweeView to the builder's static resetImage when run,
 * so the call can be posted or deferred.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.facebook.drawee.view.SimpleDraweeView;

final class ResetAvatarTask implements Runnable {

    private final SimpleDraweeView view;

    private ResetAvatarTask(SimpleDraweeView view) {
        this.view = view;
    }

    public static Runnable create(SimpleDraweeView view) {
        return new ResetAvatarTask(view);
    }

    @Override
    public void run() {
        UserLiveDialog.UserLiveDialogBuilder.resetImage(view);
    }
}
