/*
 * Shared stateless stream mapper that turns each ClientMenu into the Realm object returned by
 * getRealmData; an element of any other type throws ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.ClientMenu;

final class ClientMenuRealmMapper implements com.annimon.stream.function.Function {
    private ClientMenuRealmMapper() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object data) {
        return ((ClientMenu)data).getRealmData();
    }

    private static final ClientMenuRealmMapper INSTANCE = new ClientMenuRealmMapper();
}
