/*
 * Success callback bound to one ExploreChannelPresenter that hands the loaded payload, cast to
 * List, to onChannelsLoaded; the failure counterpart is the shared ExploreCodeListAction instance,
 * which calls onChannelsFailed.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class ExploreListCallback implements SuccessCallback {
    /**
     * Held for the callback's lifetime, keeping the presenter reachable.
     */
    private final ExploreChannelPresenter presenter;

    private ExploreListCallback(ExploreChannelPresenter presenter) {
        this.presenter=presenter;
    }

    public static SuccessCallback of(ExploreChannelPresenter presenter) {
        return new ExploreListCallback(presenter);
    }

    private static SuccessCallback create(ExploreChannelPresenter presenter) {
        return new ExploreListCallback(presenter);
    }

    @Override
    public void onSuccess(Object object) {
        this.presenter.onChannelsLoaded((List) object);
    }
}
