// Stand-in for the missing rest of the carrier free-data proxy SDK (com.tm.*, not served by any
// registry), written from the bundled com.tm.sdk files that call it: the SDK's own encryption of
// its reports and answers. As the owner asks, no working cipher is written for it: every call
// passes the text through unchanged.
package com.tm.sdk.utils;

public final class CryptoUtil {
    private CryptoUtil() {
    }

    public static String encrypt(String key, String text) {
        return text;
    }

    public static String decrypt(String key, String text) {
        return text;
    }

    public static String transform(String key, String text) {
        return text;
    }

    public static String encode(String text) {
        return text;
    }
}
