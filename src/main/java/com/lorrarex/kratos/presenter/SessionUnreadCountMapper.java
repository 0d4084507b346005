/*
 * A stateless stream function that maps each RealmSessionDetail to the value
 * LiveFragmentPresenter.getSessionUnread returns for it.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;

final class SessionUnreadCountMapper implements com.annimon.stream.function.Function {
    /**
     * The class has no fields, so one shared instance serves every stream.
     */
    private static final SessionUnreadCountMapper INSTANCE = new SessionUnreadCountMapper();
    private SessionUnreadCountMapper() {
    }
    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }
    @Override
    public Object apply(Object detail) {
        return LiveFragmentPresenter.getSessionUnread(((RealmSessionDetail) detail));
    }
}
