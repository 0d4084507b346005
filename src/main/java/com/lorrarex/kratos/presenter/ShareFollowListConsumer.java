/*
 * Stream consumer holding a target list. For each element it receives, it calls the static
 * LiveShareFragmentPresenter.addFollowItem with that list and the element cast to RealmFollowList.
 * Raw types mean the element type is checked only by that cast at run time.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmFollowList;

import java.util.List;

final class ShareFollowListConsumer
        implements com.annimon.stream.function.Consumer {
    private final List list;

    private ShareFollowListConsumer(List list) {
        this.list = list;
    }

    public static com.annimon.stream.function.Consumer create(List list) {
        return new ShareFollowListConsumer(list);
    }

    private static com.annimon.stream.function.Consumer newInstance(List list) {
        return new ShareFollowListConsumer(list);
    }

    @Override
    public void accept(
            Object value) {
        LiveShareFragmentPresenter.addFollowItem(list, (RealmFollowList) value);
    }
}
