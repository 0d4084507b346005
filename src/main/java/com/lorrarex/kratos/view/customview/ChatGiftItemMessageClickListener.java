/*
 * Calls the static ChatGiftItemView.resendMessage for each click, with the stored RealmMessage and
 * the clicked View. The listener keeps no view instance.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmMessage;

final class ChatGiftItemMessageClickListener implements View.OnClickListener {
    private final RealmMessage message;

    private ChatGiftItemMessageClickListener(RealmMessage message) {
        this.message = message;
    }

    public static View.OnClickListener create(RealmMessage message) {
        return new ChatGiftItemMessageClickListener(message);
    }

    @Override
    public void onClick(View v) {
        ChatGiftItemView.resendMessage(message, v);
    }
}
