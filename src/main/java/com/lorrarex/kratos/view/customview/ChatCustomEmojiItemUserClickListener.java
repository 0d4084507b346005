/*
 * Forwards a click on a custom-emoji item to ChatCustomEmojiItemView.openUserProfile. It passes
 * the RealmMessage and User captured at construction and the clicked View.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;

final class ChatCustomEmojiItemUserClickListener implements View.OnClickListener {
    private final ChatCustomEmojiItemView view;
    private final RealmMessage message;
    private final User user;

    private ChatCustomEmojiItemUserClickListener(ChatCustomEmojiItemView view, RealmMessage message, User user) {
        this.view = view;
        this.message = message;
        this.user = user;
    }

    /**
     * Each call makes a new listener, so different message and user pairs never share an instance.
     */
    public static View.OnClickListener create(ChatCustomEmojiItemView view, RealmMessage message, User user) {
        return new ChatCustomEmojiItemUserClickListener(view, message, user);
    }

    @Override
    public void onClick(View v) {
        view.openUserProfile(message, user, v);
    }
}
