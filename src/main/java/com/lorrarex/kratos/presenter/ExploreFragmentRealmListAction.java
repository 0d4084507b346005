/*
 * Stream consumer that forwards each RealmExploreList element, along with a list captured at
 * construction, to ExploreFragmentPresenter.addRealmItem, so every element of a stream is handed
 * over alongside the same list instance.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmExploreList;

import java.util.List;

final class ExploreFragmentRealmListAction implements com.annimon.stream.function.Consumer {
    /**
     * Shared by all accept calls; the reference is kept, not copied.
     */
    private final List list;

    private ExploreFragmentRealmListAction(List list) {
        this.list=list;
    }

    public static com.annimon.stream.function.Consumer of(List list) {
        return new ExploreFragmentRealmListAction(list);
    }

    private static com.annimon.stream.function.Consumer create(List list) {
        return new ExploreFragmentRealmListAction(list);
    }

    @Override
    public void accept(Object object) {
        ExploreFragmentPresenter.addRealmItem(this.list, (RealmExploreList) object);
    }
}
