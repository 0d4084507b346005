/*
 * Stream Consumer that feeds each User it receives to PrivateLiveSettingPresenter.addUser for the
 * bound presenter. The cast throws if the stream holds any element that is not a User.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.User;

final class PresenterUserConsumer implements com.annimon.stream.function.Consumer {
    private final PrivateLiveSettingPresenter presenter;

    private PresenterUserConsumer(PrivateLiveSettingPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.annimon.stream.function.Consumer create(PrivateLiveSettingPresenter presenter) {
        return new PresenterUserConsumer(presenter);
    }

    @Override
    public void accept(Object o) {
        PrivateLiveSettingPresenter.addUser(presenter, (User) o);
    }
}
