/*
 * Stream consumer holding a target list. For each element it receives, it calls the static
 * LiveShareFragmentPresenter.addUserItem with that list and the element cast to RealmUser. A wrong
 * element type throws ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmUser;

import java.util.List;

final class ShareUserListConsumer
        implements com.annimon.stream.function.Consumer {
    private final List list;

    private ShareUserListConsumer(List list) {
        this.list = list;
    }

    public static com.annimon.stream.function.Consumer create(List list) {
        return new ShareUserListConsumer(list);
    }

    private static com.annimon.stream.function.Consumer newInstance(List list) {
        return new ShareUserListConsumer(list);
    }

    @Override
    public void accept(
            Object value) {
        LiveShareFragmentPresenter.addUserItem(list, (RealmUser) value);
    }
}
