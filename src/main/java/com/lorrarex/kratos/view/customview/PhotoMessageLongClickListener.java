/*
 * Forwards a long click to onRightPhotoLongClick on the captured ChatPhotoItemView, with the
 * captured message and the pressed view, and is built only through create.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmMessage;

final class PhotoMessageLongClickListener implements View.OnLongClickListener {
    private final ChatPhotoItemView itemView;
    private final RealmMessage message;

    private PhotoMessageLongClickListener(ChatPhotoItemView itemView,
                                          RealmMessage message) {
        this.itemView = itemView;
        this.message = message;
    }

    public static View.OnLongClickListener create(ChatPhotoItemView itemView,
                                                  RealmMessage message) {
        return createInternal(itemView, message);
    }

    private static View.OnLongClickListener createInternal(ChatPhotoItemView itemView,
                                                           RealmMessage message) {
        return new PhotoMessageLongClickListener(itemView, message);
    }

    /**
     * Returns the item view's result unchanged. Under Android's long-click contract, true consumes
     * the event and suppresses the follow-up click.
     */
    @Override
    public boolean onLongClick(View view) {
        return itemView.onRightPhotoLongClick(message, view);
    }
}
