/*
 * Stream consumer tied to one LiveShareFragmentPresenter that passes each element it receives,
 * cast to RealmUser, to the presenter's addRealmUserItem. Its destination is the presenter
 * instance, so it needs no list of its own, and a wrong element type throws ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmUser;

final class ShareUserConsumer
        implements com.annimon.stream.function.Consumer {
    private final LiveShareFragmentPresenter presenter;

    private ShareUserConsumer(LiveShareFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.annimon.stream.function.Consumer create(LiveShareFragmentPresenter presenter) {
        return new ShareUserConsumer(presenter);
    }

    private static com.annimon.stream.function.Consumer newInstance(LiveShareFragmentPresenter presenter) {
        return new ShareUserConsumer(presenter);
    }

    @Override
    public void accept(
            Object value) {
        presenter.addRealmUserItem((RealmUser) value);
    }
}
