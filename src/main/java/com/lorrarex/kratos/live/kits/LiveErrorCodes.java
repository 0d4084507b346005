/*
 * Holds three public int error codes, 10001 to 10003.
 */
package com.lorrarex.kratos.live.kits;

public class LiveErrorCodes {
    public static final int ERROR_FIRST = 10001;
    public static final int ERROR_SECOND = 10002;
    public static final int ERROR_THIRD = 10003;
}
