/*
 * Keeps only a message and, on click, hands it with the clicked view to the static
 * ChatPhotoItemView.retryMessage, holding no item view reference. Instances come only from create,
 * through createInternal.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmMessage;

final class PhotoMessageOpenClickListener implements View.OnClickListener {
    private final RealmMessage message;

    private PhotoMessageOpenClickListener(RealmMessage message) {
        this.message = message;
    }

    public static View.OnClickListener create(RealmMessage message) {
        return createInternal(message);
    }

    private static View.OnClickListener createInternal(RealmMessage message) {
        return new PhotoMessageOpenClickListener(message);
    }

    @Override
    public void onClick(View view) {
        ChatPhotoItemView.retryMessage(message, view);
    }
}
