/*
 * Wraps a BlackFragmentPresenter as a Lightweight-Stream Consumer of User values, so users can be
 * fed to it wherever such a consumer is accepted. Each instance is tied to one presenter.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.User;

/**
 * Forwards each user to BlackFragmentPresenter.addUserItem.
 */
final class BlackUserConsumer implements com.annimon.stream.function.Consumer<User> {
    private final BlackFragmentPresenter presenter;

    private BlackUserConsumer(BlackFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.annimon.stream.function.Consumer<User> create(BlackFragmentPresenter presenter) {
        return new BlackUserConsumer(presenter);
    }

    @Override
    public void accept(User user) {
        presenter.addUserItem(user);
    }
}
