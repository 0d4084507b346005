/*
 * Singleton SuccessCallback that casts its result to a raw List and passes it to
 * AppPreferences.sendConfigList; a non-List result throws ClassCastException.
 */
package com.lorrarex.kratos.data.cache;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class ConfigListConsumer implements SuccessCallback {
    private static final ConfigListConsumer INSTANCE = new ConfigListConsumer();
    private ConfigListConsumer() {
    }
    public static SuccessCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onSuccess(Object list) {
        AppPreferences.sendConfigList((List) list);
    }
}
