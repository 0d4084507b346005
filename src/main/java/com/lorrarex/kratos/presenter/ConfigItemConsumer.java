/*
 * Stateless singleton stream Consumer that forwards every ConfigItem it receives to the static
 * MainTabPageActivityPresenter.applyConfigValue.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.ConfigItem;

/**
 * Passes each config item to MainTabPageActivityPresenter.
 */
final class ConfigItemConsumer implements com.annimon.stream.function.Consumer<ConfigItem> {

    /**
     * A single shared instance, since the consumer keeps no state.
     */
    private static final ConfigItemConsumer INSTANCE = new ConfigItemConsumer();

    private ConfigItemConsumer() {}

    public static com.annimon.stream.function.Consumer<ConfigItem> getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(ConfigItem banner) {
        MainTabPageActivityPresenter.applyConfigValue(banner);
    }

}
