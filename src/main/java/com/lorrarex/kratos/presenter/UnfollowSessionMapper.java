package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;

/**
 * Stateless singleton mapping a RealmSessionDetail row to a SessionDetail for the unfollow reload.
 */
final class UnfollowSessionMapper implements com.annimon.stream.function.Function {
    private static final UnfollowSessionMapper instance = new UnfollowSessionMapper();

    private UnfollowSessionMapper() {
    }

    public static com.annimon.stream.function.Function get() {
        return instance;
    }

    @Override
    public Object apply(Object object) {
        return SessionListPresenter.toSessionDetailCopy((RealmSessionDetail) object);
    }

}
