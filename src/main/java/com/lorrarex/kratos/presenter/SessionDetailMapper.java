package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;

/**
 * Stateless singleton mapping a RealmSessionDetail row to a SessionDetail for the main reload.
 */
final class SessionDetailMapper implements com.annimon.stream.function.Function {
    private static final SessionDetailMapper instance = new SessionDetailMapper();

    private SessionDetailMapper() {
    }

    public static com.annimon.stream.function.Function get() {
        return instance;
    }

    @Override
    public Object apply(Object object) {
        return SessionListPresenter.toSessionDetail((RealmSessionDetail) object);
    }

}
