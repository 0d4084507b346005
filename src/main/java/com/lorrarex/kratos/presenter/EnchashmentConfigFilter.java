package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.ConfigItem;

/**
 * A stateless predicate singleton that keeps the ConfigItems for which CoinPayPresenter.isEnchashment
 * returns true.
 */
final class EnchashmentConfigFilter implements com.annimon.stream.function.Predicate {
    private static final EnchashmentConfigFilter instance = new EnchashmentConfigFilter();

    private EnchashmentConfigFilter() {}

    public static com.annimon.stream.function.Predicate create() {
        return instance;
    }

    @Override
    public boolean test(Object t) {
        // Every element must be a ConfigItem; any other type throws ClassCastException while
        // filtering.
        return CoinPayPresenter.accessIsEnchashment((ConfigItem) t);
    }
}
