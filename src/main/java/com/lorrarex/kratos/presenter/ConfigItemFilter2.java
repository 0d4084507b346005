package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.ConfigItem;

/**
 * A stateless predicate singleton that keeps the ConfigItems for which CoinPayPresenter.noFixed
 * returns true.
 */
final class ConfigItemFilter2 implements com.a.a.a.h {
    private static final ConfigItemFilter2 instance = new ConfigItemFilter2();

    private ConfigItemFilter2() {}

    public static com.a.a.a.h create() {
        return instance;
    }

    @Override
    public boolean test(Object t) {
        return CoinPayPresenter.noFixed((ConfigItem) t);
    }
}
