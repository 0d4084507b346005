/*
 * Routes a long press to ChatAudioItemView.onAudioLongClick with the captured message. The boolean
 * that method returns goes straight back to Android as whether the press was handled.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmMessage;

final class ChatAudioItemLongClickListener implements View.OnLongClickListener {
    private final ChatAudioItemView view;
    private final RealmMessage message;

    private ChatAudioItemLongClickListener(ChatAudioItemView view, RealmMessage message) {
        this.view = view;
        this.message = message;
    }

    public static View.OnLongClickListener create(ChatAudioItemView view, RealmMessage message) {
        return new ChatAudioItemLongClickListener(view, message);
    }

    @Override
    public boolean onLongClick(View v) {
        // A true result marks the press as consumed, so Android does not also deliver a click when
        // the finger lifts.
        return view.onAudioLongClick(message, v);
    }
}
