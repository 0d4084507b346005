/*
 * Delivers a loaded UserDetailInfo to the CustomUserOperationDialog.Builder that asked for it. It
 * also passes the dialog captured when the callback was made through create, so the result lands
 * on the dialog that started the load.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class UserDetailResponseCallback implements SuccessCallback{
    private final CustomUserOperationDialog.Builder handler;
    private final CustomUserOperationDialog dialog;

    private UserDetailResponseCallback(
            CustomUserOperationDialog.Builder handler, CustomUserOperationDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }
    public static SuccessCallback create(CustomUserOperationDialog.Builder handler, CustomUserOperationDialog dialog) {
        return new UserDetailResponseCallback(handler, dialog);
    }
    private static SuccessCallback createPrivate(
            CustomUserOperationDialog.Builder handler, CustomUserOperationDialog dialog) {
        return new UserDetailResponseCallback(handler, dialog);
    }

@Override
public void onSuccess(Object data) {
        // The untyped success payload is cast to UserDetailInfo. A payload of another type fails
        // here with ClassCastException before onUserDetailLoaded is reached, while null is passed
        // on as is.
        handler.onUserDetailLoaded(dialog,(UserDetailInfo) data);
        }
}
