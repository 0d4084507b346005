/*
 * Wraps a platform AlertDialog behind a builder that forwards each setter to AlertDialog.Builder
 * and returns itself for chaining. The wrapper exposes only isShowing and dismiss on the built
 * dialog. Its constructor is private, so a wrapper can only be obtained from the builder, with the
 * dialog already on screen.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Holds a system alert dialog; its builder shows the dialog when it creates it (create and show
 * do the same).
 */
public class AlertDialogWrapper {
    private final AlertDialog dialog;

    private AlertDialogWrapper(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Holds one AlertDialog.Builder for its whole life; later setter calls do not affect dialogs
     * that were already created.
     */
    public static class AlertDialogBuilder {
        private final AlertDialog.Builder builder;

        public AlertDialogBuilder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public AlertDialogBuilder setTitle(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public AlertDialogBuilder setTitle(int titleId) {
            builder.setTitle(titleId);
            return this;
        }

        public AlertDialogBuilder setMessage(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public AlertDialogBuilder setIcon(int iconId) {
            builder.setIcon(iconId);
            return this;
        }

        public AlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(textId, listener);
            return this;
        }

        public AlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(textId, listener);
            return this;
        }

        public AlertDialogBuilder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public AlertDialogWrapper create() {
            // Each call builds and shows a fresh dialog from the same settings. Calling create or
            // show twice therefore puts two dialogs up, and each returned wrapper can dismiss only
            // its own dialog.
            AlertDialog dialog = builder.create();
            dialog.show();
            return new AlertDialogWrapper(dialog);
        }

        public AlertDialogWrapper show() {
            return create();
        }
    }
}
