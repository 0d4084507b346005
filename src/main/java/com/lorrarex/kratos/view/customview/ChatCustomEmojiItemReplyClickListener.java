/*
 * Sends each click to the static ChatCustomEmojiItemView.resendMessageClick, passing the
 * RealmMessage captured at creation and the clicked View. Only the message is stored.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmMessage;

final class ChatCustomEmojiItemReplyClickListener implements View.OnClickListener {
    private final RealmMessage message;

    private ChatCustomEmojiItemReplyClickListener(RealmMessage message) {
        this.message = message;
    }

    public static View.OnClickListener create(RealmMessage message) {
        return new ChatCustomEmojiItemReplyClickListener(message);
    }

    @Override
    public void onClick(View v) {
        ChatCustomEmojiItemView.resendMessageClick(message, v);
    }
}
