/*
 * Success callback that delivers a loaded payload, cast to List, to onItemsLoaded of the one
 * ExploreFragmentPresenter it was built for; the failure side reaches onItemsFailed through
 * ExploreFragmentCodeAction.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class ExploreFragmentListAction implements SuccessCallback {
    private final ExploreFragmentPresenter presenter;

    private ExploreFragmentListAction(ExploreFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback of(ExploreFragmentPresenter presenter) {
        return new ExploreFragmentListAction(presenter);
    }

    private static SuccessCallback create(ExploreFragmentPresenter presenter) {
        return new ExploreFragmentListAction(presenter);
    }

    @Override
    public void onSuccess(Object object) {
        // A null payload is passed on unchanged.
        this.presenter.onItemsLoaded((List) object);
    }
}
