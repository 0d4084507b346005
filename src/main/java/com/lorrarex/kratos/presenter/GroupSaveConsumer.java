/*
 * Stream consumer bound to one MyGroupListPresenter. Each Group element goes to saveGroup, which
 * writes with copyToRealmOrUpdate and so must run inside the transaction that saveGroups opens.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.Group;

final class GroupSaveConsumer implements com.annimon.stream.function.Consumer{
    private final MyGroupListPresenter presenter;

    private GroupSaveConsumer(MyGroupListPresenter presenter){
        this.presenter=presenter;
    }

    public static com.annimon.stream.function.Consumer create(MyGroupListPresenter presenter) {
        return new GroupSaveConsumer(presenter);
    }

    @Override
    public void accept(Object o) {
        presenter.saveGroup((Group) o);
    }
}
