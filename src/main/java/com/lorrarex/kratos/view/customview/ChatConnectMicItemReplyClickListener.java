/*
 * Turns a click into a call to the static ChatConnectMicItemView.resendMessageClick, passing the
 * stored RealmMessage and the clicked View. It keeps no reference to a view instance.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmMessage;

final class ChatConnectMicItemReplyClickListener implements View.OnClickListener {
    private final RealmMessage message;

    private ChatConnectMicItemReplyClickListener(RealmMessage message) {
        this.message = message;
    }

    public static View.OnClickListener create(RealmMessage message) {
        return new ChatConnectMicItemReplyClickListener(message);
    }

    @Override
    public void onClick(View v) {
        ChatConnectMicItemView.resendMessageClick(message, v);
    }
}
