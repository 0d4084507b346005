/*
 * Lets a stream forEach call SelectGroupManagerPresenter.markAsManager on each RealmGroupMember,
 * using one shared stateless instance.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmGroupMember;

final class ItemConsumer implements com.annimon.stream.function.Consumer {

    private static final ItemConsumer INSTANCE = new ItemConsumer();

    private ItemConsumer() {}

    public static com.annimon.stream.function.Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object member) {
        SelectGroupManagerPresenter.markAsManager((RealmGroupMember) member);
    }
}
