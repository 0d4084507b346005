/*
 * Turns a click into a call to ChatAudioItemView.onAvatarClick, passing the RealmMessage captured
 * when the listener was built and the clicked View.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmMessage;

final class ChatAudioItemClickListener implements View.OnClickListener {
    private final ChatAudioItemView view;
    private final RealmMessage message;

    private ChatAudioItemClickListener(ChatAudioItemView view, RealmMessage message) {
        this.view = view;
        this.message = message;
    }

    /**
     * Each call returns a new listener, holding only the view and message given here.
     */
    public static View.OnClickListener create(ChatAudioItemView view, RealmMessage message) {
        return new ChatAudioItemClickListener(view, message);
    }

    @Override
    public void onClick(View v) {
        view.onAvatarClick(message, v);
    }
}
