/*
 * Click listener that captures a FollowAdapter and the User bound to a row, and on click calls the
 * adapter's openProfile with that user and the clicked view. FollowAdapter creates a new one on
 * every bind, so a recycled row opens the user it currently shows.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.data.api.response.User;

final class UserClickListener implements View.OnClickListener {
    private final FollowAdapter adapter;
    private final User user;

    private UserClickListener(FollowAdapter adapter, User user) {
        this.adapter = adapter;
        this.user = user;
    }

    public static View.OnClickListener create(FollowAdapter adapter, User user) {
        return new UserClickListener(adapter, user);
    }

    private static View.OnClickListener createFor(FollowAdapter adapter, User user) {
        return new UserClickListener(adapter, user);
    }

    @Override
    public void onClick(View view) {
        adapter.openProfile(user, view);
    }
}
