// Stand-in for the missing rest of the carrier free-data proxy SDK (com.tm.*, not served by any
// registry), written from the bundled com.tm.sdk files that call it: the SDK's server addresses.
// The real hosts are not known (they come from the SDK's server config), so none is set: jobs
// without an address fail at once without touching the network. The ds and pms hosts follow what
// the server's check answer stored in the settings (generalDsHost, generalPmsHost). The local proxy
// is on this machine only.
package com.tm.sdk.utils;

import com.tm.sdk.data.SettingsStore;
import com.tm.sdk.proxy.ProxyController;

public class ServerConfig {
    public static String defaultLocalHost = "127.0.0.1";
    public static String cacheHost = "";
    public static String checkWspxUrl = "";
    public static String collectUrlBackup = "";

    private static String dsHost = "";
    private static String pmsHost = "";
    private static String microHost = "";

    private static String stored(String key, String fallback) {
        SettingsStore settings = ProxyController.getSettings();
        return settings == null ? fallback : settings.getString(key, fallback);
    }

    public static String getDsHost() {
        return stored("generalDsHost", dsHost);
    }

    public static void setDsHost(String host) {
        dsHost = host == null ? "" : host;
    }

    public static String getPmsHost() {
        return stored("generalPmsHost", pmsHost);
    }

    public static void setPmsHost(String host) {
        pmsHost = host == null ? "" : host;
    }

    public static String getMicroHost() {
        return microHost;
    }

    public static void setMicroHost(String host) {
        microHost = host == null ? "" : host;
    }

    /** Where access logs are collected. */
    public Endpoint getLogCollector() {
        return new Endpoint(collectUrlBackup);
    }

    /** The kind of service this SDK build offers (1: free-data proxy). */
    public int getServiceType() {
        return 1;
    }

    public static final class Endpoint {
        private final String url;

        Endpoint(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
