/*
 * Stream mapping used when saving a loaded page: each TopUser is cast and turned into a
 * RealmTopUser by the presenter, which supplies its current fragment type to the conversion.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.TopUser;

/* package */ final class TopUserToRealmMapper implements com.annimon.stream.function.Function {
    private final TopUserPresenter presenter;

    private TopUserToRealmMapper(TopUserPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.annimon.stream.function.Function of(TopUserPresenter presenter) {
        return new TopUserToRealmMapper(presenter);
    }

    @Override
    public Object apply(Object item) {
        return presenter.toRealmTopUser((TopUser) item);
    }
}
