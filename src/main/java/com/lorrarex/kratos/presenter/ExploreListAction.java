/*
 * Success callback bound to one ExploreChannelPresenter that hands the loaded payload, cast to
 * List, to that presenter's onTabsLoaded.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class ExploreListAction implements SuccessCallback {
    private final ExploreChannelPresenter presenter;

    private ExploreListAction(ExploreChannelPresenter presenter) {
        this.presenter=presenter;
    }

    public static SuccessCallback of(ExploreChannelPresenter presenter) {
        return new ExploreListAction(presenter);
    }

    private static SuccessCallback create(ExploreChannelPresenter presenter) {
        return new ExploreListAction(presenter);
    }

    @Override
    public void onSuccess(Object object) {
        // The cast accepts any List or null; any other payload type throws ClassCastException
        // here.
        this.presenter.onTabsLoaded((List) object);
    }
}
