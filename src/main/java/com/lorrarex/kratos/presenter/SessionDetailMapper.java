package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;

/**
 * Stateless singleton mapping a RealmSessionDetail row to a SessionDetail for the main reload.
 */
final class SessionDetailMapper implements com.a.a.a.e {
    private static final SessionDetailMapper instance = new SessionDetailMapper();

    private SessionDetailMapper() {
    }

    public static com.a.a.a.e get() {
        return instance;
    }

    @Override
    public Object apply(Object object) {
        return SessionListPresenter.toSessionDetail((RealmSessionDetail) object);
    }

}
