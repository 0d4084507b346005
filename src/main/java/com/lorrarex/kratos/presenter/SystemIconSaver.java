/*
 * Stateless singleton stream Consumer that writes each SystemIcon it receives to AppPreferences
 * through setSystemIcon.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.SystemIcon;
import com.lorrarex.kratos.data.cache.AppPreferences;

/**
 * Stores each SystemIcon in the app preferences.
 */
final class SystemIconSaver implements com.annimon.stream.function.Consumer<SystemIcon> {

    /**
     * A shared instance; nothing is kept between calls, and AppPreferences holds the stored icon.
     */
    private static final SystemIconSaver INSTANCE = new SystemIconSaver(
    );

    private SystemIconSaver() {}

    public static com.annimon.stream.function.Consumer<SystemIcon> getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(SystemIcon systemIcon) {
        AppPreferences.setSystemIcon(systemIcon);
    }

}
