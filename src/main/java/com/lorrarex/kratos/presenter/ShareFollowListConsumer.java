package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmFollowList;

import java.util.List;

/**
 * Adds each emitted RealmFollowList to the caller-owned list through a static helper, mutating
 * that list in place.
 */
final class ShareFollowListConsumer
        implements com.a.a.a.d {
    private final List list;

    private ShareFollowListConsumer(List list) {
        this.list = list;
    }

    public static com.a.a.a.d create(List list) {
        return new ShareFollowListConsumer(list);
    }

    private static com.a.a.a.d newInstance(List list) {
        return new ShareFollowListConsumer(list);
    }

    @Override
    public void accept(
            Object value) {
        LiveShareFragmentPresenter.addFollowItem(list, (RealmFollowList) value);
    }
}
