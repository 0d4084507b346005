/*
 * Stateless stream mapping, shared as one instance, that turns each RealmSessionDetail row into a
 * SessionDetail through UnfollowSessionPresenter.toSessionDetail when the live results are copied
 * into a plain list.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;

/* package */ final class UnfollowSessionDetailMapper implements com.annimon.stream.function.Function {
    private static final UnfollowSessionDetailMapper INSTANCE = new UnfollowSessionDetailMapper();

    private UnfollowSessionDetailMapper() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object element) {
        return UnfollowSessionPresenter.toSessionDetail((RealmSessionDetail) element);
    }
}
