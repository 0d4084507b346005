/*
 * Handles a click by calling the static ChatGiftItemView.resendFailedMessage with the RealmMessage
 * captured at creation and the clicked View. Only that message is held.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmMessage;

final class ChatGiftItemReplyClickListener implements View.OnClickListener {
    private final RealmMessage message;

    private ChatGiftItemReplyClickListener(RealmMessage message) {
        this.message = message;
    }

    public static View.OnClickListener create(RealmMessage message) {
        return new ChatGiftItemReplyClickListener(message);
    }

    @Override
    public void onClick(View v) {
        ChatGiftItemView.resendFailedMessage(message, v);
    }
}
