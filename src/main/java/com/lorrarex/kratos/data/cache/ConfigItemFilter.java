/*
 * Singleton predicate that casts each element to ConfigItem and keeps it when
 * AppPreferences.isGenderConfig accepts it; the matching rule itself lives in AppPreferences.
 */
package com.lorrarex.kratos.data.cache;

import com.annimon.stream.function.Predicate;
import com.lorrarex.kratos.data.api.response.ConfigItem;

final class ConfigItemFilter implements Predicate{
    private static final ConfigItemFilter INSTANCE = new ConfigItemFilter();
    private ConfigItemFilter() {
    }
    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        return AppPreferences.isGenderConfig((ConfigItem) o);
    }
}
