/*
 * Forwards a click to ChatConnectMicItemView.openUserProfile with the RealmMessage and User fixed
 * when the listener was created, plus the clicked View.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;

final class ChatConnectMicItemUserClickListener implements View.OnClickListener {
    private final ChatConnectMicItemView view;
    private final RealmMessage message;
    private final User user;

    private ChatConnectMicItemUserClickListener(ChatConnectMicItemView view, RealmMessage message, User user) {
        this.view = view;
        this.message = message;
        this.user = user;
    }

    /**
     * Message and user are both captured here, so a later click uses exactly these two references.
     */
    public static View.OnClickListener create(ChatConnectMicItemView view, RealmMessage message, User user) {
        return new ChatConnectMicItemUserClickListener(view, message, user);
    }

    @Override
    public void onClick(View v) {
        view.openUserProfile(message, user, v);
    }
}
