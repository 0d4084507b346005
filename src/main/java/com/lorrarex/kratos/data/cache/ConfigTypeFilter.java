/*
 * Predicate made by of for one ConfigType. test casts each element to ConfigItem and asks
 * AppPreferences.isConfigOfType whether the item has that type.
 */
package com.lorrarex.kratos.data.cache;

import com.annimon.stream.function.Predicate;
import com.lorrarex.kratos.data.api.response.ConfigItem;
import com.lorrarex.kratos.data.api.response.ConfigType;

final class ConfigTypeFilter implements Predicate {
    private final ConfigType type;

    private ConfigTypeFilter(ConfigType type) {
        this.type = type;
    }

    public static Predicate of(ConfigType type) {
        return new ConfigTypeFilter(type);
    }

    @Override
    public boolean test(Object o) {
        // The stored type is passed first and the item second.
        return AppPreferences.isConfigOfType(this.type, (ConfigItem) o);
    }
}
