package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.Group;

/**
 * Per-element consumer saving each Group through the presenter.
 */
final class GroupSaveConsumer implements com.a.a.a.d{
    private final GroupListPresenter2 presenter;

    private GroupSaveConsumer(GroupListPresenter2 presenter){
        this.presenter=presenter;
    }

    public static com.a.a.a.d create(GroupListPresenter2 presenter) {
        return new GroupSaveConsumer(presenter);
    }

    @Override
    public void accept(Object o) {
        presenter.saveGroup((Group) o);
    }
}
