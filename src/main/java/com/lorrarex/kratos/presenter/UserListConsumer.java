/*
 * Stream consumer bound to one LiveConnectPresenter and one users list. Each item, which must be a
 * LiveConnectUsersResponse.UsersInviteUser or the cast fails, goes to
 * LiveConnectPresenter.access$3900 together with the presenter and the same list.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.socket.response.LiveConnectUsersResponse;

import java.util.List;

final class UserListConsumer implements com.annimon.stream.function.Consumer {
    private final LiveConnectPresenter presenter;
    private final List users;

    private UserListConsumer(LiveConnectPresenter presenter, List users) {
        this.presenter = presenter;
        this.users = users;
    }

    public static com.annimon.stream.function.Consumer forPresenterAndUsers(LiveConnectPresenter presenter, List users) {
        return new UserListConsumer(presenter, users);
    }

    private static com.annimon.stream.function.Consumer createForPresenterAndUsers(LiveConnectPresenter presenter, List users) {
        return new UserListConsumer(presenter, users);
    }

    @Override
    public void accept(Object value) {
        // The list given at creation is shared by every accept call, so whatever access$3900 does
        // to it builds up across the stream.
        LiveConnectPresenter.access$3900(this.presenter, this.users, ((LiveConnectUsersResponse.UsersInviteUser) value));
    }
}
