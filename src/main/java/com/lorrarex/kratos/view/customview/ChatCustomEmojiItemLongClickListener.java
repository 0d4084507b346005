/*
 * Routes a long press on a custom-emoji item to ChatCustomEmojiItemView.onEmojiLongClick with the
 * captured message, and returns that method's result to Android.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmMessage;

final class ChatCustomEmojiItemLongClickListener implements View.OnLongClickListener {
    private final ChatCustomEmojiItemView view;
    private final RealmMessage message;

    private ChatCustomEmojiItemLongClickListener(ChatCustomEmojiItemView view, RealmMessage message) {
        this.view = view;
        this.message = message;
    }

    public static View.OnLongClickListener create(ChatCustomEmojiItemView view, RealmMessage message) {
        return new ChatCustomEmojiItemLongClickListener(view, message);
    }

    @Override
    public boolean onLongClick(View v) {
        // A true result consumes the press, so no click follows it.
        return view.onEmojiLongClick(message, v);
    }
}
