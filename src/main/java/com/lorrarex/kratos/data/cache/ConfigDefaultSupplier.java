/*
 * Singleton supplier that calls AppPreferences.getPlaceholderConfigItem on each get, for use where
 * a stream or Optional needs a default Supplier.
 */
package com.lorrarex.kratos.data.cache;

import com.annimon.stream.function.Supplier;

final class ConfigDefaultSupplier implements Supplier {
    private static final ConfigDefaultSupplier INSTANCE = new ConfigDefaultSupplier();
    private ConfigDefaultSupplier() {
    }
    public static Supplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return AppPreferences.getPlaceholderConfigItem();
    }
}
