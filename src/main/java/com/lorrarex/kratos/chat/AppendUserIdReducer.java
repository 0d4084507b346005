/*
 * Adapts GroupRealmWriter.appendUserId to the untyped BiFunction that Stream.reduce takes, so
 * clearChatSessions can join pending localIds into one string. Both arguments are cast, so an
 * argument of another type fails with ClassCastException.
 */
package com.lorrarex.kratos.chat;

import com.lorrarex.kratos.data.api.response.realm.RealmApplyGroupUser;

final class AppendUserIdReducer implements com.annimon.stream.function.BiFunction {
    private static final AppendUserIdReducer INSTANCE = new AppendUserIdReducer();

    public static com.annimon.stream.function.BiFunction getInstance() {
        return INSTANCE;
    }

    private AppendUserIdReducer() {
    }

    @Override
    public Object apply(Object o, Object o2) {
        return GroupRealmWriter.appendUserId((String) o, (RealmApplyGroupUser) o2);
    }
}
