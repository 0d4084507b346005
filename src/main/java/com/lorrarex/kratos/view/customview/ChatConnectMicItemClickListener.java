/*
 * Passes a click to ChatConnectMicItemView.enterPrivateRoom with the clicked View. The Second and
 * Third listeners in this package make the same call.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class ChatConnectMicItemClickListener implements View.OnClickListener {
    private final ChatConnectMicItemView view;

    private ChatConnectMicItemClickListener(ChatConnectMicItemView view) {
        this.view = view;
    }

    public static View.OnClickListener create(ChatConnectMicItemView view) {
        return new ChatConnectMicItemClickListener(view);
    }

    @Override
    public void onClick(View v) {
        view.enterPrivateRoom(v);
    }
}
