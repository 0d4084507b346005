/*
 * Stateless singleton stream Predicate whose result for each ConfigItem is whatever
 * MainTabPageActivityPresenter.isBannerConfig returns, so the filtering rule itself lives in that
 * presenter.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.ConfigItem;

/**
 * Predicate that lets MainTabPageActivityPresenter decide on each config item.
 */
final class ConfigItemFilter implements com.annimon.stream.function.Predicate<ConfigItem> {

    /**
     * A shared instance, since the predicate has no state.
     */
    private static final ConfigItemFilter INSTANCE = new ConfigItemFilter();

    private ConfigItemFilter() {}

    public static com.annimon.stream.function.Predicate<ConfigItem> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(ConfigItem banner) {
        return MainTabPageActivityPresenter.isBannerConfig(banner);
    }

}
