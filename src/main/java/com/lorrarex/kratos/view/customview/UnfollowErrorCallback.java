/*
 * Error callback that stores one item view and one User. On failure it passes that user, the error
 * code, the message and the response, cast to FollowResponse, to onUnstarFailure on the view.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ErrorCallback;
import com.lorrarex.kratos.data.api.response.FollowResponse;
import com.lorrarex.kratos.data.api.response.User;

final class UnfollowErrorCallback implements ErrorCallback {
    private final FollowAndFansItemView view;

    private final User user;

    private UnfollowErrorCallback(FollowAndFansItemView view, User user) {
        this.view = view;
        this.user = user;
    }

    public static ErrorCallback create(FollowAndFansItemView view, User user) {
        return new UnfollowErrorCallback(view, user);
    }

    @Override
    public void onError(DataClient.Code code, String message, Object response) {
        // A null response passes the cast unchanged, but an object of any other type throws
        // ClassCastException before the view is called.
        view.onUnstarFailure(user, code, message, (FollowResponse) response);
    }
}
