/*
 * Success callback holding a presenter and an id fixed at creation. On success it calls
 * showSearchResult with that id and the result cast to a raw List, where null passes and other
 * types throw ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class ShareStringListConsumer
        implements SuccessCallback {
    private final LiveShareFragmentPresenter presenter;
    private final String id;

    private ShareStringListConsumer(LiveShareFragmentPresenter presenter, String id) {
        this.presenter = presenter;
        this.id = id;
    }

    public static SuccessCallback create(LiveShareFragmentPresenter presenter, String id) {
        return new ShareStringListConsumer(presenter, id);
    }

    private static SuccessCallback newInstance(LiveShareFragmentPresenter presenter, String id) {
        return new ShareStringListConsumer(presenter, id);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.showSearchResult(id, (List) data);
    }
}
