/*
 * Stream Consumer that passes each Group it receives to the static addGroup for the bound
 * PrivateLiveSettingPresenter, so a stream of groups reaches that presenter one element at a time.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.Group;

final class PresenterGroupConsumer implements com.annimon.stream.function.Consumer {
    private final PrivateLiveSettingPresenter presenter;

    private PresenterGroupConsumer(PrivateLiveSettingPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.annimon.stream.function.Consumer create(PrivateLiveSettingPresenter presenter) {
        return new PresenterGroupConsumer(presenter);
    }

    @Override
    public void accept(Object o) {
        PrivateLiveSettingPresenter.addGroup(presenter, (Group) o);
    }
}
