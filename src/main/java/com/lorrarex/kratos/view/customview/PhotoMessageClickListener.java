/*
 * Holds one message and, on click, passes it with the clicked view to the static
 * ChatPhotoItemView.resendMessage, so no item view instance is kept. create, via createInternal,
 * is the only constructor path.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmMessage;

final class PhotoMessageClickListener implements View.OnClickListener {
    private final RealmMessage message;

    private PhotoMessageClickListener(RealmMessage message) {
        this.message = message;
    }

    public static View.OnClickListener create(RealmMessage message) {
        return createInternal(message);
    }

    private static View.OnClickListener createInternal(RealmMessage message) {
        return new PhotoMessageClickListener(message);
    }

    @Override
    public void onClick(View view) {
        ChatPhotoItemView.resendMessage(message, view);
    }
}
