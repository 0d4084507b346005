/*
 * Writes messages to Logcat under the single tag Kratos through four writers. log, d, b and print
 * pass to debug, logInfo to info and error to e, so each alias follows the gating of its writer.
 * Every writer passes the text through String.valueOf, so a null message is logged as the word
 * null.
 */
package com.lorrarex.kratos.util;

import android.util.Log;

import com.lorrarex.kratos.data.cache.AppPreferences;

/**
 * 日志输出，debug/verbose 级别只在 AppPreferences.DEBUG 时输出
 */
public class LogUtil {
    private static final String TAG = "Kratos";

    public static void log(String msg) {
        debug(msg);
    }

    public static void d(String msg) {
        debug(msg);
    }

    public static void b(String msg) {
        debug(msg);
    }

    public static void print(String msg) {
        debug(msg);
    }

    public static void debug(String msg) {
        if (AppPreferences.DEBUG) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void verbose(String msg) {
        if (AppPreferences.DEBUG) {
            Log.v(TAG, String.valueOf(msg));
        }
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logInfo(String msg) {
        info(msg);
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        e(msg);
    }
}
