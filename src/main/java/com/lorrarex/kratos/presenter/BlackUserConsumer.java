package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.User;

/**
 * Forwards each user to BlackFragmentPresenter.handleUser.
 */
final class BlackUserConsumer implements com.a.a.a.d<User> {
    private final BlackFragmentPresenter presenter;

    private BlackUserConsumer(BlackFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.a.a.a.d<User> create(BlackFragmentPresenter presenter) {
        return new BlackUserConsumer(presenter);
    }

    @Override
    public void accept(User user) {
        presenter.handleUser(user);
    }
}
