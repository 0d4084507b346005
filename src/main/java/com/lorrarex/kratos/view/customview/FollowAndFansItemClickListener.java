/*
 * Click listener that stores a label and a User when it is created. On each click it hands them,
 * together with the clicked view, to onStarClick on the item view it was built for. Because each
 * stored reference is fixed, an item shown with a new user needs a new listener.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.User;

final class FollowAndFansItemClickListener implements View.OnClickListener {
    private final FollowAndFansItemView view;

    private final String label;

    private final User user;

    private FollowAndFansItemClickListener(FollowAndFansItemView view, String label, User user) {
        this.view = view;
        this.label = label;
        this.user = user;
    }

    public static View.OnClickListener create(FollowAndFansItemView view, String label, User user) {
        return new FollowAndFansItemClickListener(view, label, user);
    }

    @Override
    public void onClick(View v) {
        view.onStarClick(label, user, v);
    }
}
