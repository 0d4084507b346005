/*
 * Converts between epoch milliseconds and date strings using caller-supplied SimpleDateFormat
 * patterns, and maps month numbers to localized month names. Each call builds a fresh formatter.
 * Month names are loaded from app string resources when the enum is first used.
 */
package com.lorrarex.kratos.util;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /**
     * Four-digit year, 24-hour clock, second precision; meant to be passed as the pattern argument
     * below.
     */
    public static final String dateTimePattern = "yyyy-MM-dd HH:mm:ss";

    /**
     * Returns epoch milliseconds using the default locale and time zone; on ParseException it
     * returns 0, so a result of 0 cannot be told apart from the epoch itself.
     */
    public static long parseTime(String time, String parser){
        SimpleDateFormat sdf = new SimpleDateFormat(parser);
        long result = 0;
        try {
            result = sdf.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Inverse of parseTime: formats the epoch-millisecond value with the given pattern in the
     * default time zone.
     */
    public static String formatTime(long time, String format){
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        Date date = new Date(time);
        return formatter.format(date);
    }
    /**
     * Scans the twelve constants for a matching code, e.g. 3 returns MARCH's string; with a value
     * outside 1–12 nothing matches and get() on the empty result fails.
     */
    public static String getMonthName(int month){
        return com.annimon.stream.Stream.of(EnglishMonth.values()).filter(englishMonth -> matchesMonthCode(month, englishMonth)).findFirst().get().monthString;
    }

    static boolean matchesMonthCode(int monthCode, DateUtils.EnglishMonth englishMonth){
        return englishMonth.monthCode == monthCode;
    }

    /**
     * Every name is read from resources when the enum class initializes, so the application
     * context must exist by then, and the strings stay fixed afterwards.
     */
    public enum EnglishMonth {
        JANUARY(1, KratosApplication.getAppContext().getString(R.string.january)),
        FEBRUARY(2, KratosApplication.getAppContext().getString(R.string.february)),
        MARCH(3, KratosApplication.getAppContext().getString(R.string.march)),
        APRIL(4, KratosApplication.getAppContext().getString(R.string.april)),
        MAY(5, KratosApplication.getAppContext().getString(R.string.may)),
        JUNE(6, KratosApplication.getAppContext().getString(R.string.june)),
        JULY(7, KratosApplication.getAppContext().getString(R.string.july)),
        AUGUST(8, KratosApplication.getAppContext().getString(R.string.august)),
        SEPTEMBER(9, KratosApplication.getAppContext().getString(R.string.september)),
        OCTOBER(10, KratosApplication.getAppContext().getString(R.string.october)),
        NOVEMBER(11, KratosApplication.getAppContext().getString(R.string.november)),
        DECEMBER(12, KratosApplication.getAppContext().getString(R.string.december));

        /**
         * One-based (January is 1), unlike java.util.Calendar, which counts months from 0.
         */
        public int monthCode;
        public String monthString;

        EnglishMonth(int monthCode, String monthString) {
            this.monthCode = monthCode;
            this.monthString = monthString;
        }

    }
}
