/*
 * Sends a click to ChatAudioItemView.onAudioClick, together with the RealmMessage fixed at
 * construction and the clicked View.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmMessage;

final class ChatAudioItemMenuClickListener implements View.OnClickListener {
    private final ChatAudioItemView view;
    private final RealmMessage message;

    private ChatAudioItemMenuClickListener(ChatAudioItemView view, RealmMessage message) {
        this.view = view;
        this.message = message;
    }

    public static View.OnClickListener create(ChatAudioItemView view, RealmMessage message) {
        return new ChatAudioItemMenuClickListener(view, message);
    }

    @Override
    public void onClick(View v) {
        // ChatAudioItemClickListener calls onAvatarClick on the same view type; this listener
        // calls onAudioClick instead.
        view.onAudioClick(message, v);
    }
}
