package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;

/**
 * Stateless mapper from a session detail to its unread value, shared as one instance.
 */
final class RealmSessionDetailMapper2 implements com.annimon.stream.function.Function {
    private static final RealmSessionDetailMapper2 INSTANCE = new RealmSessionDetailMapper2();
    private RealmSessionDetailMapper2() {
    }
    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }
    @Override
    public Object apply(Object detail) {
        // Throws ClassCastException if the input is not a RealmSessionDetail.
        return LiveFragmentPresenter.getSessionUnread(((RealmSessionDetail) detail));
    }
}
