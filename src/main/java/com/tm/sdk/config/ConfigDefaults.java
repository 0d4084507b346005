/*
 * Supplies fixed default values: a count of one, active turned on, and enabled turned off.
 */
package com.tm.sdk.config;

public class ConfigDefaults {
    public int getDefaultCount() {
        return 1;
    }

    public boolean isActiveByDefault() {
        return true;
    }

    public boolean isEnabledByDefault() {
        return false;
    }
}
