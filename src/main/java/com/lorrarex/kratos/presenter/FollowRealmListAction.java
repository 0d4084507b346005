package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmFollowList;

/**
 * Adapter passing each RealmFollowList row to addFollowListRow on the bound presenter.
 */
final class FollowRealmListAction implements com.a.a.a.d {
    private final FollowAndFansFragmentPresenter presenter;

    private FollowRealmListAction(FollowAndFansFragmentPresenter presenter) {
        this.presenter=presenter;
    }

    public static com.a.a.a.d of(FollowAndFansFragmentPresenter presenter) {
        return new FollowRealmListAction(presenter);
    }

    private static com.a.a.a.d create(FollowAndFansFragmentPresenter presenter) {
        return new FollowRealmListAction(presenter);
    }

    @Override
    public void accept(Object object) {
        FollowAndFansFragmentPresenter.addFollowListRow(this.presenter, (RealmFollowList) object);
    }
}
