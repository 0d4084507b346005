/*
 * A Runnable that hands its captured SimpleDraweeView to the builder's static clearImage when run,
 * so the call can be posted or deferred.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.facebook.drawee.view.SimpleDraweeView;

final class ShowAvatarTask implements Runnable {

    private final SimpleDraweeView view;

    private ShowAvatarTask(SimpleDraweeView view) {
        this.view = view;
    }

    public static Runnable create(SimpleDraweeView view) {
        return new ShowAvatarTask(view);
    }

    @Override
    public void run() {
        UserLiveDialog.UserLiveDialogBuilder.clearImage(view);
    }
}
