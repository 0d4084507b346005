/*
 * Routes clicks to onLeftPhotoClick on the given ChatPhotoItemView, passing the stored message,
 * the stored BitmapCallback and the clicked view. The private constructor leaves create, through
 * createInternal, as the only way to get an instance, and all three captured values are final.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.util.ImageSaver.BitmapCallback;

final class PhotoCallbackOpenClickListener implements View.OnClickListener {
    private final ChatPhotoItemView itemView;
    private final RealmMessage message;
    private final BitmapCallback callback;

    private PhotoCallbackOpenClickListener(ChatPhotoItemView itemView,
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
        return new PhotoCallbackOpenClickListener(itemView, message, callback);
    }

    @Override
    public void onClick(View view) {
        // The clicked view is handed over as the third argument, after the stored message and
        // callback.
        itemView.onLeftPhotoClick(message, callback, view);
    }
}
