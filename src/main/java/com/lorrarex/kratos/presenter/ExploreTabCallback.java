/*
 * Success callback for the discover-id lookup. It keeps the presenter and the title it was asked
 * about, and passes the title and the returned Integer id to openExploreTab.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class ExploreTabCallback implements SuccessCallback {
    private final UserProfilePresenter presenter;
    private final String keyword;
    private ExploreTabCallback(UserProfilePresenter presenter, String title) {
        this.presenter = presenter;
        this.keyword = title;
    }

    public static SuccessCallback create(UserProfilePresenter presenter, String title) {
        return new ExploreTabCallback(presenter, title);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.openExploreTab(keyword, (Integer) data);
    }
}
