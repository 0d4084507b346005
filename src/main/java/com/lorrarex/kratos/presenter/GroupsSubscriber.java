/*
 * Rx success action bound to one GroupListPresenter. It casts each zipped result to
 * GroupListPresenter.GroupPair and passes it to onGroupsLoaded.
 */
package com.lorrarex.kratos.presenter;

final class GroupsSubscriber implements rx.functions.Action1 {
    private final GroupListPresenter presenter;
    private GroupsSubscriber(GroupListPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(GroupListPresenter presenter) {
        return new GroupsSubscriber(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onGroupsLoaded((GroupListPresenter.GroupPair) o);
    }
}
