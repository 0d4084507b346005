/*
 * Shared stateless stream mapper that rebuilds a ClientMenu from each cached RealmTopMenu through
 * ClientMenu.realmValueOf; an element of any other type throws ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.ClientMenu;
import com.lorrarex.kratos.data.api.response.realm.RealmTopMenu;

final class RealmTopMenuMapper implements com.annimon.stream.function.Function {
    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    private RealmTopMenuMapper() {
    }

    @Override
    public Object apply(Object data) {
        return ClientMenu.realmValueOf((RealmTopMenu)data);
    }

    private static final RealmTopMenuMapper INSTANCE = new RealmTopMenuMapper();
}
