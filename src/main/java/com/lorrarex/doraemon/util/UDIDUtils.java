/*
 * Returns a per-install device id through two cache layers: the static field, then the private
 * "udid" preferences, and only when both are empty it reads ANDROID_ID and stores the result.
 * Later calls return the cached value without touching preferences.
 */
package com.lorrarex.doraemon.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.lorrarex.kratos.KratosApplication;

import java.util.UUID;

/**
 * 设备唯一标识：优先 ANDROID_ID，取不到时生成一个 UUID；第一次得到后保存在本地，之后一直不变
 */
public class UDIDUtils {
    private static final String PREFS_NAME = "udid";
    private static final String KEY_UDID = "udid";

    /**
     * Cached for the process lifetime; empty or null means not loaded yet.
     */
    private static String udid;

    /**
     * Synchronized on the class, so two first callers cannot each generate and store a different
     * random id.
     */
    public static synchronized String getUdid() {
        if (!TextUtils.isEmpty(udid)) {
            return udid;
        }
        Context context = KratosApplication.getAppContext();
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        udid = prefs.getString(KEY_UDID, "");
        if (TextUtils.isEmpty(udid)) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // The fallback is a 32-character hex string: a 36-character random UUID with its four
            // dashes removed.
            udid = TextUtils.isEmpty(androidId) ? UUID.randomUUID().toString().replace("-", "") : androidId;
            prefs.edit().putString(KEY_UDID, udid).apply();
        }
        return udid;
    }
}
