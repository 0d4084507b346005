/*
 * Stream Consumer that passes each RealmUser it receives, along with the bound presenter, to
 * PrivateLiveSettingPresenter.addRealmUser. The cast throws if the stream yields any other type.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmUser;

final class PresenterRealmUserConsumer implements com.annimon.stream.function.Consumer {
    private final PrivateLiveSettingPresenter presenter;

    private PresenterRealmUserConsumer(PrivateLiveSettingPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.annimon.stream.function.Consumer create(PrivateLiveSettingPresenter presenter) {
        return new PresenterRealmUserConsumer(presenter);
    }

    @Override
    public void accept(Object o) {
        PrivateLiveSettingPresenter.addRealmUser(presenter, (RealmUser) o);
    }
}
