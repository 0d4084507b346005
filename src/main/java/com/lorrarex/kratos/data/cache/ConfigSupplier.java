package com.lorrarex.kratos.data.cache;

import com.annimon.stream.function.Supplier;

/**
 * Singleton supplier returning the gender config item from AppPreferences.
 */
final class ConfigSupplier implements i {
    private static final ConfigSupplier INSTANCE = new ConfigSupplier();

    private ConfigSupplier() {
    }

    public static i getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return AppPreferences.getGenderConfigItem();
    }
}
