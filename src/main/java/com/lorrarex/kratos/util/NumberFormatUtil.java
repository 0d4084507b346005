/*
 * Builds display strings for counts, durations, distances and timestamps. A count whose magnitude
 * is below 10000 prints as a plain integer. A larger count is divided by 10000 and printed with at
 * most two decimals plus W. The formatNumber, formatCoins and similar methods all route to that
 * one rule, and a null Integer counts as 0. A timestamp picks its pattern by comparing its year
 * and day of year with the device's current time.
 */
package com.lorrarex.kratos.util;

import android.content.Context;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 数字与时间的显示格式：一万以上以 W（万）为单位
 */
public class NumberFormatUtil {
    private static final long WAN = 10000;

    public static String format(long value) {
        if (Math.abs(value) < WAN) {
            return String.valueOf(value);
        }
        // Example: 123456 becomes 12.3456 and then "12.35W". 10000 gives "1W" because the # digits
        // drop trailing zeros. -25000 gives "-2.5W". DecimalFormat uses the default locale's
        // symbols and HALF_EVEN rounding.
        return new DecimalFormat("0.##").format(value / (double) WAN) + "W";
    }

    /**
     * 达到 unit 时以 unit 为单位、最多两位小数，后接 unitText（如“万”）
     */
    public static String format(long value, int unit, String unitText) {
        if (Math.abs(value) < unit) {
            return String.valueOf(value);
        }
        return new DecimalFormat("0.##").format(value / (double) unit) + unitText;
    }

    public static String format(int value) {
        return format((long) value);
    }

    public static String formatNumber(long value) {
        return format(value);
    }

    public static String formatNumber(Integer value) {
        return format(value == null ? 0 : value);
    }

    public static String formatCount(long value) {
        return format(value);
    }

    public static String formatCoins(long value) {
        return format(value);
    }

    public static String formatCoins(Integer value) {
        return format(value == null ? 0 : value);
    }

    public static String formatCoinCount(int value) {
        return format(value);
    }

    public static String formatCompactNumber(int value) {
        return format(value);
    }

    public static String formatLargeNumber(int value) {
        return format(value);
    }

    /**
     * 倒计时按钮文字，如 5s
     */
    public static String formatCountdown(int seconds) {
        return seconds + "s";
    }

    /**
     * 录音时长 mm:ss
     */
    public static String formatDuration(int seconds) {
        // Example: 125 gives "02:05". Minutes are not capped at 59, so 3725 gives "62:05".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * 语音消息秒数，最多显示 max 秒
     */
    public static String formatSeconds(int seconds, int max) {
        // Example: formatSeconds(75, 60) gives 60''.
        return Math.min(seconds, max) + "''";
    }

    /**
     * 距离（米），一千米以上以 km 显示
     */
    public static String formatDistance(Context context, int meters) {
        // Example: 999 gives "999m" and 1234 gives "1.2km".
        if (meters < 1000) {
            return meters + "m";
        }
        return new DecimalFormat("0.#").format(meters / 1000.0) + "km";
    }

    /**
     * 今天显示 HH:mm，今年显示 MM-dd HH:mm，否则 yyyy-MM-dd
     */
    public static String formatTime(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        String pattern;
        // The year is compared first, so the same day of year in a different year still shows the
        // full date.
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd";
        } else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "HH:mm";
        }
        // A new SimpleDateFormat is built on each call, so no instance is shared between threads;
        // instances of that class are not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static String formatTime(Context context, long time) {
        return formatTime(time);
    }

    public static String formatChatTime(long time) {
        return formatTime(time);
    }

    public static String formatMessageTime(long time) {
        return formatTime(time);
    }
}
