/*
 * Turns a click into a call to onRightPhotoClick on a given ChatPhotoItemView, passing the clicked
 * view along with the message and bitmap callback fixed at creation. Instances are built only
 * through create, which defers to createInternal. The fields are final, so one listener serves one
 * message and one callback.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.util.ImageSaver.BitmapCallback;

final class PhotoCallbackClickListener implements View.OnClickListener {
    private final ChatPhotoItemView itemView;
    private final RealmMessage message;
    private final BitmapCallback callback;

    private PhotoCallbackClickListener(ChatPhotoItemView itemView,
                                       RealmMessage message,
                                       BitmapCallback callback) {
        this.itemView = itemView;
        this.message = message;
        this.callback = callback;
    }

    public static View.OnClickListener create(ChatPhotoItemView itemView,
                                              RealmMessage message,
                                              BitmapCallback callback) {
        return createInternal(itemView, message, callback);
    }

    private static View.OnClickListener createInternal(ChatPhotoItemView itemView,
                                                       RealmMessage message,
                                                       BitmapCallback callback) {
        return new PhotoCallbackClickListener(itemView, message, callback);
    }

    /**
     * The listener's own state is never read for change or modified, so each click repeats the
     * same call.
     */
    @Override
    public void onClick(View view) {
        itemView.onRightPhotoClick(message, callback, view);
    }
}
