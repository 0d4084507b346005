/*
 * Stream consumer holding a target list. For each element it receives, it calls the static
 * LiveShareFragmentPresenter.addGroupItem with that list and the element cast to RealmGroup. A
 * wrong element type throws ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmGroup;

import java.util.List;

final class ShareGroupConsumer
        implements com.annimon.stream.function.Consumer {
    private final List list;

    private ShareGroupConsumer(List list) {
        this.list = list;
    }

    public static com.annimon.stream.function.Consumer create(List list) {
        return new ShareGroupConsumer(list);
    }

    private static com.annimon.stream.function.Consumer newInstance(List list) {
        return new ShareGroupConsumer(list);
    }

    @Override
    public void accept(
            Object value) {
        LiveShareFragmentPresenter.addGroupItem(list, (RealmGroup) value);
    }
}
