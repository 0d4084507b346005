// Stand-in for the missing rest of the carrier free-data proxy SDK (com.tm.*, not served by any
// registry), written from the bundled com.tm.sdk files that call it: the SDK's settings, kept in
// the app's shared preferences.
package com.tm.sdk.data;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsStore {
    private final SharedPreferences prefs;

    public SettingsStore(Context context) {
        prefs = context.getSharedPreferences("tm_sdk_settings", Context.MODE_PRIVATE);
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public String getToken() {
        return getString("generalToken", "");
    }

    public void setToken(String token) {
        putString("generalToken", token);
    }

    public void setOrderStatus(int status) {
        putInt("generalStatus", status);
    }

    public void setServiceStatus(int status) {
        putInt("generalServicStatus", status);
    }

    public void setIspCode(String code) {
        putString("generalIspCode", code);
    }

    public void setRegionCode(String code) {
        putString("generalRegionCode", code);
    }

    public void setMicroIspCode(String code) {
        putString("generalMicroIspCode", code);
    }

    public void setSimStatus(int status) {
        putInt("generalSimStatus", status);
    }

    public int getXiaowo() {
        return getInt("generalIsXiaowo", 0);
    }

    public void setXiaowo(int isXiaowo) {
        putInt("generalIsXiaowo", isXiaowo);
    }

    public void setXiaowoAuthRetry(int retry) {
        putInt("generalXiaowoAuthRetry", retry);
    }

    /** The order URL the Xiaowo SDK answered, else the server's default one. */
    public String getXiaowoOrderUrl() {
        return getString("generalXiaowoOrderUrl", getString("generalDefaultXiaowoOrderUrl", ""));
    }

    /** The flow URL the Xiaowo SDK answered, else the server's default one. */
    public String getXiaowoFlowUrl() {
        return getString("generalXiaowoFlowUrl", getString("generalDefaultXiaowoFlowUrl", ""));
    }

    public String getXiaowoAuthResult() {
        return getString("generalXiaowoAuthResult", "");
    }
}
