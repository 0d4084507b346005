package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmGroupMember;

final class ItemConsumer implements com.a.a.a.d {

    /**
     * Stateless, so one instance is shared.
     */
    private static final ItemConsumer INSTANCE = new ItemConsumer();

    private ItemConsumer() {}

    public static com.a.a.a.d getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object member) {
        // Each element is cast to RealmGroupMember before being marked as manager.
        SelectGroupManagerPresenter.markAsManager((RealmGroupMember) member);
    }
}
