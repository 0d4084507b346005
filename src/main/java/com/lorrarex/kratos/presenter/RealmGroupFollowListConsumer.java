/*
 * Consumer bound to one PrivateLiveSettingPresenter that casts each stream element to
 * RealmGroupFollowList and hands it to the presenter's addFollowList.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmGroupFollowList;

final class RealmGroupFollowListConsumer implements com.annimon.stream.function.Consumer {

    private final PrivateLiveSettingPresenter presenter;

    private RealmGroupFollowListConsumer(final PrivateLiveSettingPresenter presenter) {
        this.presenter = presenter;
    }


    public static com.annimon.stream.function.Consumer create(
            final PrivateLiveSettingPresenter presenter) {
        return new RealmGroupFollowListConsumer(presenter);
    }

    @Override
    public void accept(final Object realm) {
        // The parameter holds a RealmGroupFollowList, not a Realm; any other type throws
        // ClassCastException.
        presenter.addFollowList(
                (RealmGroupFollowList) realm);
    }
}
