package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.ClientMenu;

/**
 * Converts each ClientMenu into its Realm form for saving.
 */
final class ClientMenuRealmMapper implements com.a.a.a.e {
    private ClientMenuRealmMapper() {
    }

    public static com.a.a.a.e getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object data) {
        return ((ClientMenu)data).getRealmData();
    }

    private static final ClientMenuRealmMapper INSTANCE = new ClientMenuRealmMapper();
}
