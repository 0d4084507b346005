/*
 * Stream consumer tied to one LiveShareFragmentPresenter that passes each element it receives,
 * cast to RealmSessionDetail, to the presenter's addSessionItem. Unlike the list-holding
 * consumers, its destination is the presenter instance, not a list given at creation.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;

final class ShareSessionConsumer
        implements com.annimon.stream.function.Consumer {
    private final LiveShareFragmentPresenter presenter;

    private ShareSessionConsumer(LiveShareFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.annimon.stream.function.Consumer create(LiveShareFragmentPresenter presenter) {
        return new ShareSessionConsumer(presenter);
    }

    private static com.annimon.stream.function.Consumer newInstance(LiveShareFragmentPresenter presenter) {
        return new ShareSessionConsumer(presenter);
    }

    @Override
    public void accept(
            Object value) {
        presenter.addSessionItem((RealmSessionDetail) value);
    }
}
