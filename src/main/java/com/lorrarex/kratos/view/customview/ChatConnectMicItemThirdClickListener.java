/*
 * Calls enterPrivateRoom on the held ChatConnectMicItemView for each click, passing the clicked
 * View. Its behaviour matches ChatConnectMicItemClickListener and
 * ChatConnectMicItemSecondClickListener.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class ChatConnectMicItemThirdClickListener implements View.OnClickListener {
    private final ChatConnectMicItemView view;

    private ChatConnectMicItemThirdClickListener(ChatConnectMicItemView view) {
        this.view = view;
    }

    public static View.OnClickListener create(ChatConnectMicItemView view) {
        return new ChatConnectMicItemThirdClickListener(view);
    }

    @Override
    public void onClick(View v) {
        view.enterPrivateRoom(v);
    }
}
