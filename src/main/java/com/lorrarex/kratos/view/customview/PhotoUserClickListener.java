/*
 * Routes a click to onAvatarClick on the captured ChatPhotoItemView, with the captured message and
 * user plus the clicked view. All three captured values are final and are fixed when create builds
 * the listener through createInternal. A listener made for one user therefore keeps reporting that
 * user, even if the item view is later shown with other data.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;

final class PhotoUserClickListener implements View.OnClickListener {
    private final ChatPhotoItemView itemView;
    private final RealmMessage message;
    private final User user;

    private PhotoUserClickListener(ChatPhotoItemView itemView,
                                   RealmMessage message,
                                   User user) {
        this.itemView = itemView;
        this.message = message;
        this.user = user;
    }

    public static View.OnClickListener create(ChatPhotoItemView itemView,
                                              RealmMessage message,
                                              User user) {
        return createInternal(itemView, message, user);
    }

    private static View.OnClickListener createInternal(ChatPhotoItemView itemView,
                                                       RealmMessage message,
                                                       User user) {
        return new PhotoUserClickListener(itemView, message, user);
    }

    @Override
    public void onClick(View view) {
        itemView.onAvatarClick(message, user, view);
    }
}
