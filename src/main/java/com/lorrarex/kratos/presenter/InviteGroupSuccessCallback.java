/*
 * Forwards a successful result to the presenter's static onInviteSuccess after casting it to
 * InviteGroupResult. The callback keeps only the presenter reference.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.InviteGroupResult;

final class InviteGroupSuccessCallback implements SuccessCallback {

    private final ChatGroupCreatePresenter presenter;

    private InviteGroupSuccessCallback(ChatGroupCreatePresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(ChatGroupCreatePresenter presenter) {
        return new InviteGroupSuccessCallback(presenter);
    }

    private static SuccessCallback newInstance(ChatGroupCreatePresenter presenter) {
        return new InviteGroupSuccessCallback(presenter);
    }

    @Override
    public void onSuccess(Object obj) {
        // A result of another type throws ClassCastException here, so onInviteSuccess is not
        // called for it.
        ChatGroupCreatePresenter.onInviteSuccess(this.presenter, (InviteGroupResult) obj);
    }
}
