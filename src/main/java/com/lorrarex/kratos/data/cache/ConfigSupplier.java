/*
 * Singleton supplier that calls AppPreferences.getGenderConfigItem on every get; nothing is stored
 * here.
 */
package com.lorrarex.kratos.data.cache;

import com.annimon.stream.function.Supplier;

final class ConfigSupplier implements Supplier {
    private static final ConfigSupplier INSTANCE = new ConfigSupplier();

    private ConfigSupplier() {
    }

    public static Supplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return AppPreferences.getGenderConfigItem();
    }
}
