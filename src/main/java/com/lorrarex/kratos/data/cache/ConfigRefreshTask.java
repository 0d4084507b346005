/*
 * Runnable holding one config list; when run it saves that list through
 * AppPreferences.saveServerConfigList, wherever the task is posted.
 */
package com.lorrarex.kratos.data.cache;

import java.util.List;

final class ConfigRefreshTask implements Runnable {
    private final List configs;
    private ConfigRefreshTask(List config) {
        this.configs = config;
    }
    public static Runnable of(List configs){
        return new ConfigRefreshTask(configs);
    }

    @Override
    public void run() {
        AppPreferences.saveServerConfigList(configs);
    }
}
