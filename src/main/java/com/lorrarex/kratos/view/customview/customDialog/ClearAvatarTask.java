/*
 * A Runnable that hands its captured SimpleDraweeView to the builder's static clearImageOnFailure
 * when run, so the call can be posted or deferred.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.facebook.drawee.view.SimpleDraweeView;

final class ClearAvatarTask implements Runnable {

    private final SimpleDraweeView view;

    private ClearAvatarTask(SimpleDraweeView view) {
        this.view = view;
    }

    public static Runnable create(SimpleDraweeView view) {
        return new ClearAvatarTask(view);
    }

    @Override
    public void run() {
        UserLiveDialog.UserLiveDialogBuilder.clearImageOnFailure(view);
    }
}
