/*
 * Static format checks for user input. Each returns false for null or empty text before applying
 * its regular expression, and each checks only the shape of the string.
 */
package com.lorrarex.kratos.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Validator {

    public static boolean isHexColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return false;
        }

        // Accepts # followed by exactly 6 or 8 hex digits, so #1a2B3c and #FF1a2B3c pass and #abc
        // fails.
        return color.matches("^#[0-9a-fA-F]{6}$") || color.matches("^#[0-9a-fA-F]{8}$");
    }

    public static boolean isPhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() != 11) {
            return false;
        }

        // After the length check, the number must start with 1 followed by 3, 4, 5, 7 or 8, then
        // eight more digits; a number starting with 16 fails.
        Pattern p = Pattern.compile("^((13[0-9])|(14[0-9])|(15[0-9])|(17[0-9])|(18[0-9]))\\d{8}$");
        Matcher m = p.matcher(phoneNumber);
        return m.matches();
    }

    /**
     * An identity card number: 15 digits, or 17 digits followed by a digit or X.
     */
    public static boolean isValidIdCard(String idCard) {
        if (TextUtils.isEmpty(idCard)) {
            return false;
        }
        return idCard.matches("^(\\d{15}|\\d{17}[0-9Xx])$");
    }

    public static boolean isAlphanumeric(String text) {
        // Text of 19 or more characters is rejected, and besides letters and digits the pattern
        // also allows * and /.
        if (TextUtils.isEmpty(text) || text.length() >= 19) {
            return false;
        }

        Pattern pattern = Pattern.compile("[a-zA-Z0-9*/]*");
        return pattern.matcher(text).matches();
    }

}
