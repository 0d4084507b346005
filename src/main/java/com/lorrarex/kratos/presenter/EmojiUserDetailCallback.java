/*
 * Shared stateless success callback for a user detail request: it casts the payload to
 * UserDetailInfo and hands it to the static EmojiListPresenter.handleUserDetailLoaded.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class EmojiUserDetailCallback implements SuccessCallback {
    private static final EmojiUserDetailCallback instance = new EmojiUserDetailCallback();

    private EmojiUserDetailCallback() {
    }

    public static SuccessCallback getInstance() {
        return instance;
    }

    @Override
    public void onSuccess(Object data) {
        EmojiListPresenter.handleUserDetailLoaded((UserDetailInfo) data);
    }
}
