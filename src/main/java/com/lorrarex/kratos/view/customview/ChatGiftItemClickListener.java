/*
 * Converts a click on a gift item into a call to ChatGiftItemView.onAvatarClick, passing the
 * RealmMessage fixed at construction and the clicked View.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmMessage;

final class ChatGiftItemClickListener implements View.OnClickListener {
    private final ChatGiftItemView view;
    private final RealmMessage message;

    private ChatGiftItemClickListener(ChatGiftItemView view, RealmMessage message) {
        this.view = view;
        this.message = message;
    }

    /**
     * Each call returns a new listener, tied to its own view and message.
     */
    public static View.OnClickListener create(ChatGiftItemView view, RealmMessage message) {
        return new ChatGiftItemClickListener(view, message);
    }

    @Override
    public void onClick(View v) {
        view.onAvatarClick(message, v);
    }
}
