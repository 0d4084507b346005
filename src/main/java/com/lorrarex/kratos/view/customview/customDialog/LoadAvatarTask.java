/*
 * A Runnable that passes its captured SimpleDraweeView to the builder's static clearImageOnCancel
 * when run, so the call can be posted or deferred.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.facebook.drawee.view.SimpleDraweeView;

final class LoadAvatarTask implements Runnable {

    private final SimpleDraweeView view;

    private LoadAvatarTask(SimpleDraweeView view) {
        this.view = view;
    }

    public static Runnable create(SimpleDraweeView view) {
        return new LoadAvatarTask(view);
    }

    @Override
    public void run() {
        UserLiveDialog.UserLiveDialogBuilder.clearImageOnCancel(view);
    }
}
