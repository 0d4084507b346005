/*
 * Adapts a LiveActivity to DialogInterface.OnClickListener. It passes the dialog and the clicked
 * button or item index unchanged to the activity's onSecondaryDialogClick, so the activity decides
 * what each index means. Instances come only from create.
 */
package com.lorrarex.kratos.view.activity;

import android.content.DialogInterface;

final class LiveActivitySecondaryDialogClickListener implements DialogInterface.OnClickListener {
        private final LiveActivity activity;

        private LiveActivitySecondaryDialogClickListener(LiveActivity livePlayActivity) {
            this.activity = livePlayActivity;
        }

        public static DialogInterface.OnClickListener create(LiveActivity livePlayActivity) {
            return new LiveActivitySecondaryDialogClickListener(livePlayActivity);
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            this.activity.onSecondaryDialogClick(dialogInterface, i);
        }
    }
