/*
 * Sends a click to enterPrivateRoom on the stored ChatConnectMicItemView.
 * ChatConnectMicItemClickListener and ChatConnectMicItemThirdClickListener have the same target,
 * so all three behave the same.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class ChatConnectMicItemSecondClickListener implements View.OnClickListener {
    private final ChatConnectMicItemView view;

    private ChatConnectMicItemSecondClickListener(ChatConnectMicItemView view) {
        this.view = view;
    }

    public static View.OnClickListener create(ChatConnectMicItemView view) {
        return new ChatConnectMicItemSecondClickListener(view);
    }

    @Override
    public void onClick(View v) {
        view.enterPrivateRoom(v);
    }
}
