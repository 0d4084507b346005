/*
 * Classifies typed text into one of four states: a complete mobile number, a possible start of
 * one, not a number, or empty. It uses a set of allowed three-digit prefixes. Input shorter than
 * 11 characters is only compared against prefix heads. Longer input goes through extractMobile,
 * which converts full-width characters, keeps only the digits and tests the last 11.
 */
package com.lorrarex.kratos.util;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class MobileUtil {


    private static final int MOBILE_LENGTH = 11;

    /**
     * Three-digit prefixes that a number must start with; filled once in the static block.
     */
    private static final Set<Integer> mobilePrefixes = new HashSet<>();

    /**
     * Full 11-digit numbers that are rejected even when their prefix matches.
     */
    private static final Set<String> excludedNumbers = new HashSet<>();

    static {
        mobilePrefixes.addAll(Arrays.asList(new Integer[]{}));
        mobilePrefixes.addAll(Arrays.asList(new Integer[]{}));
        mobilePrefixes.addAll(Arrays.asList(133, 153, 180, 181, 189));
        mobilePrefixes.addAll(Arrays.asList(new Integer[]{}));
        mobilePrefixes.addAll(Arrays.asList(170, 171, 172, 173, 174, 175, 176, 177, 178, 179));
    }

    public enum CheckMobileState {
        MARRY,      //通过:完整的手机号
        NOT,        //未通过
        CHECK,      //有手机号的迹象
        NULL        //空
    }


    /**
     * Text is trimmed first. Under 11 characters, the first one to three characters must equal the
     * same-length head of some prefix, so "13" matches 133 and gives CHECK. With 11 or more
     * characters, counting all characters and not just digits, the result is MARRY only when
     * extractMobile finds a number, otherwise NOT.
     */
    public static CheckMobileState checkState(String text) {
        text = TextUtils.isEmpty(text) ? null : text.trim();
        if (!TextUtils.isEmpty(text)) {
            if (text.length() < MOBILE_LENGTH) {
                final int theHeadLength = text.length() > 3 ? 3 : text.length();
                for (int mobilePrefix : mobilePrefixes) {
                    final String mobileHead = String.valueOf(mobilePrefix).substring(0, theHeadLength);
                    if (text.startsWith(mobileHead)) {
                        return CheckMobileState.CHECK;
                    }
                }
            } else {
                final String mobile = extractMobile(text);
                if (!TextUtils.isEmpty(mobile)) {
                    return CheckMobileState.MARRY;
                }
            }
            return CheckMobileState.NOT;
        } else {
            return CheckMobileState.NULL;
        }
    }


    /**
     * 从text中找到手机号
     *
     * @return 符合标准的手机号或者null
     */
    private static String extractMobile(String text) {
        // Example: "tel 12 13312345678" yields the digits "1213312345678". The last 11 are
        // "13312345678", and prefix 133 is in the set, so that string is returned. Digits before
        // the last 11 are ignored.
        text = TextUtils.isEmpty(text) ? null : text.trim();
        if (!TextUtils.isEmpty(text)) {
            // 全角字符转为半角
            text = toHalfWidth(text);
            char[] chars = text.toCharArray();
            String tempString = "";

            // 从字符串中取出所有的数字
            for (char aChar : chars) {
                if (Character.isDigit(aChar)) {
                    tempString += aChar;
                }
            }

            // 提取手机号
            if (tempString.length() >= MOBILE_LENGTH) {
                // 取后面的一串数字检查
                final String endMobile = TextUtils.substring(tempString, tempString.length() - MOBILE_LENGTH, tempString.length());

                // 查找手机号，需满足2个条件
                // 1. 手机号前缀在集合中
                // 2. 手机号不在排除集合中
                String headTags = TextUtils.substring(endMobile, 0, 3);
                if (mobilePrefixes.contains(Integer.valueOf(headTags)) &&
                        !excludedNumbers.contains(endMobile)) {
                    return endMobile;
                }
            }
        }
        return null;
    }


    /**
     * Maps the ideographic space (12288) to an ASCII space. Full-width characters from 65281 to
     * 65374 are shifted down by 65248 to their ASCII forms, so full-width "１" (65297) becomes "1"
     * (49).
     */
    private static String toHalfWidth(String message) {
        char[] charArray = message.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            if (charArray[i] == 12288) {
                charArray[i] = (char) 32;
            } else {
                if (charArray[i] > 65280 && charArray[i] < 65375) {
                    charArray[i] = (char) (charArray[i] - 65248);
                }
            }
        }
        return new String(charArray);
    }

    /**
     * 提取尾段的手机号
     *
     * @return 存在返回手机号，否则返回null
     */
    private static String extractLastMobile(String text) {
        return text.trim().length() >= MOBILE_LENGTH ? extractMobile(text.trim().substring(text.trim().length() - MOBILE_LENGTH, text.trim().length())) : null;
    }
}
