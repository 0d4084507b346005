/*
 * Turns a successful API response into a builder call. onSuccess casts the untyped message to
 * UserDetailInfo and passes it, with the UserLiveDialog captured at creation, to
 * saveUserDetailAndRefresh.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class UserDetailCallback implements SuccessCallback {

    private final UserLiveDialog.UserLiveDialogBuilder listener;
    private final UserLiveDialog dialog;

    private UserDetailCallback(UserLiveDialog.UserLiveDialogBuilder listener, UserLiveDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    public static SuccessCallback create(UserLiveDialog.UserLiveDialogBuilder listener, UserLiveDialog dialog) {
        return new UserDetailCallback(listener, dialog);
    }

    @Override
    public void onSuccess(Object message) {
        // A message of any other type throws ClassCastException before the builder is reached; a
        // null message passes through as null.
        listener.saveUserDetailAndRefresh(dialog, (UserDetailInfo) message);
    }

}
