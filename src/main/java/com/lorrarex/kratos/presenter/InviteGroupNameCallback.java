/*
 * Chains a success result into a further presenter call. onSuccess casts the result to String and
 * calls the presenter's static uploadImageAndSubmit with the name and list captured at
 * construction, followed by that String.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class InviteGroupNameCallback implements SuccessCallback {

    private final ChatGroupCreatePresenter presenter;
    private final String name;
    private final List items;

    private InviteGroupNameCallback(ChatGroupCreatePresenter presenter, String name, List items) {
        this.presenter = presenter;
        this.name = name;
        this.items = items;
    }

    public static SuccessCallback create(ChatGroupCreatePresenter presenter, String name, List items) {
        return new InviteGroupNameCallback(presenter, name, items);
    }

    private static SuccessCallback newInstance(ChatGroupCreatePresenter presenter, String name, List items) {
        return new InviteGroupNameCallback(presenter, name, items);
    }

    @Override
    public void onSuccess(Object obj) {
        // The captured name and list are fixed per instance, so each callback submits the values
        // it was created with. A result that is not a String raises ClassCastException.
        ChatGroupCreatePresenter.uploadImageAndSubmit(this.presenter, this.name, this.items, (String) obj);
    }
}
