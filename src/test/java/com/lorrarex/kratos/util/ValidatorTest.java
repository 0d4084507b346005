/*
 * Checks the two validators on one passing input and a few failing inputs each: phones need eleven
 * digits with an accepted prefix, and colours need a leading # plus six or eight hex digits.
 */
package com.lorrarex.kratos.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValidatorTest {

    @Test
    public void phoneNumberNeedsElevenDigitsWithAKnownPrefix() {
        assertTrue(Validator.isPhoneNumber("13812345678"));
        // This number has only ten digits; the next case has eleven but a rejected prefix.
        assertFalse(Validator.isPhoneNumber("1381234567"));
        assertFalse(Validator.isPhoneNumber("12812345678"));
        assertFalse(Validator.isPhoneNumber(""));
    }

    @Test
    public void hexColorNeedsHashAndSixOrEightDigits() {
        assertTrue(Validator.isHexColor("#FF00AA"));
        assertTrue(Validator.isHexColor("#80FF00AA"));
        assertFalse(Validator.isHexColor("FF00AA"));
        assertFalse(Validator.isHexColor("#FF00A"));
    }
}
