/*
 * Handles a click by calling the static ChatConnectMicItemView.resendFromClick with the message
 * captured at construction and the clicked View. It holds only the message, no view instance.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmMessage;

final class ChatConnectMicItemMessageClickListener implements View.OnClickListener {
    private final RealmMessage message;

    private ChatConnectMicItemMessageClickListener(RealmMessage message) {
        this.message = message;
    }

    public static View.OnClickListener create(RealmMessage message) {
        return new ChatConnectMicItemMessageClickListener(message);
    }

    @Override
    public void onClick(View v) {
        ChatConnectMicItemView.resendFromClick(message, v);
    }
}
