/*
 * Shared stateless SuccessCallback that casts the result to UserDetailInfo and passes it to
 * UserManager.handleUserDetailSuccess; a non-null result of another type throws
 * ClassCastException.
 */
package com.lorrarex.kratos.util;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class UserDetailSuccessListener implements SuccessCallback {

    private static final UserDetailSuccessListener INSTANCE = new UserDetailSuccessListener();

    private UserDetailSuccessListener() {
        // No instances.
    }

    public static SuccessCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onSuccess(Object result) {
        UserManager.handleUserDetailSuccess((UserDetailInfo) result);
    }

}
