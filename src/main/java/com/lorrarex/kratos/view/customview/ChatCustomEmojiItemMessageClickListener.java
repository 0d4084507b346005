/*
 * Calls the static ChatCustomEmojiItemView.resendFromClick on each click, with the RealmMessage
 * stored at construction and the clicked View. No view instance is kept.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmMessage;

final class ChatCustomEmojiItemMessageClickListener implements View.OnClickListener {
    private final RealmMessage message;

    private ChatCustomEmojiItemMessageClickListener(RealmMessage message) {
        this.message = message;
    }

    public static View.OnClickListener create(RealmMessage message) {
        return new ChatCustomEmojiItemMessageClickListener(message);
    }

    @Override
    public void onClick(View v) {
        ChatCustomEmojiItemView.resendFromClick(message, v);
    }
}
