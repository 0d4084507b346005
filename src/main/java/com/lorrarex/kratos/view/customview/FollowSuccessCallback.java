/*
 * Success callback bound to one item view and one User. It casts the response to FollowResponse
 * and passes it with that user to onStarFollowSuccess. A response of another type throws
 * ClassCastException before the view is reached.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.FollowResponse;
import com.lorrarex.kratos.data.api.response.User;

final class FollowSuccessCallback implements SuccessCallback {
    private final FollowAndFansItemView view;

    private final User user;

    private FollowSuccessCallback(FollowAndFansItemView view, User user) {
        this.view = view;
        this.user = user;
    }

    public static SuccessCallback create(FollowAndFansItemView view, User user) {
        return new FollowSuccessCallback(view, user);
    }

    @Override
    public void onSuccess(Object response) {
        view.onStarFollowSuccess(user, (FollowResponse) response);
    }
}
