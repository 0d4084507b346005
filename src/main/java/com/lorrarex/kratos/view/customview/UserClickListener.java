/*
 * Click listener that holds only a User. Each click passes that user and the clicked view to the
 * static FollowAndFansItemView.postLiveThemeEvent, so no item view instance is needed.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.User;

final class UserClickListener implements View.OnClickListener {
    private final User user;

    private UserClickListener(User user) {
        this.user = user;
    }

    public static View.OnClickListener create(User user) {
        return new UserClickListener(user);
    }

    @Override
    public void onClick(View v) {
        FollowAndFansItemView.postLiveThemeEvent(user, v);
    }
}
