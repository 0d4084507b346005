/*
 * A stream consumer that passes each map entry, together with the Realm captured at creation, to
 * the static LiveFragmentPresenter.updateRealmUser.
 */
package com.lorrarex.kratos.presenter;

import java.util.Map;

final class UserGradeUpdateConsumer implements com.annimon.stream.function.Consumer {
    private final io.realm.Realm delegate;
    private UserGradeUpdateConsumer(io.realm.Realm delegate) {
        this.delegate = delegate;
    }
    public static com.annimon.stream.function.Consumer create(io.realm.Realm delegate) {
        return new UserGradeUpdateConsumer(delegate);
    }
    @Override
    public void accept(Object entry) {
        // Elements must be Map.Entry, but the entry's key and value types are not checked here.
        LiveFragmentPresenter.updateRealmUser(this.delegate, ((Map.Entry) entry));
    }
}
