/*
 * Reversibly XOR-encodes text into lowercase hex and back using the repeating KEY, and computes
 * MD5 digests as lowercase hex. xorEncode turns the UTF-8 bytes into one char per byte, XORs each
 * char with the next key char and writes two hex digits per char. xorDecode undoes those steps in
 * reverse order, so its input must be xorEncode output made with the same key.
 */
package com.lorrarex.kratos.util;

import java.security.MessageDigest;

/**
 * Xor 加密解密
 */
public class CryptoUtil {

    public static final String KEY = "YOUR_XOR_KEY";
    public static String defaultText = "";

    /**
     * Xor加密
     */
    public static String xorEncode(String content) {

        try {
            // Reinterpreting the UTF-8 bytes as ISO-8859-1 yields one char per byte, in the range
            // 0 to 255, so multibyte characters are XORed byte by byte. If the conversion throws,
            // the original string is used unchanged.
            content = new String(content.getBytes("UTF-8"), "iso-8859-1");
        } catch (Exception ex) {
        }

        final int len = getKey().length();

        char[] cs = new char[content.length()];
        int k = 0;
        String hs = "";
        String result = "";

        for (int i = 0; i < content.length(); i++) {
            // k cycles through the key. For example, with a key of length 3, input index 3 uses
            // key index 0 again.
            if (k == len)
                k = 0;

            cs[i] = (char) (content.charAt(i) ^ getKey().charAt(k));
            hs = Integer.toHexString(cs[i]);
            // Padding makes every byte take exactly two hex chars, which xorDecode relies on when
            // it reads pairs; for example, 0xa becomes 0a.
            if (hs.length() == 1) {
                hs = "0" + hs;
            }

            k++;
            result += hs;
        }

        return result;
    }

    /**
     * Xor解密
     */
    public static String xorDecode(String content) {

        final int len = getKey().length();

        // Each pair of hex chars is one byte; a trailing odd char is dropped by the integer
        // division.
        char[] cs = new char[content.length() / 2];
        int k = 0;
        String hs = "";

        for (int i = 0; i < content.length() / 2; i++) {
            if (k == len)
                k = 0;

            cs[i] = (char) Integer.valueOf(content.substring(i * 2, i * 2 + 2), 16).intValue();
            char cs_ = (char) (cs[i] ^ getKey().charAt(k));

            k++;
            hs = hs + cs_;
        }

        String result = "";
        try {
            // Reverses the ISO-8859-1 step of xorEncode to rebuild the UTF-8 text; if that throws,
            // the result is an empty string.
            result = new String(String.valueOf(hs).getBytes("iso-8859-1"), "UTF-8");
        } catch (Exception ex) {
        }

        return result;
    }

    private static String getKey() {
        return KEY;
    }

    private static final String[] HEX_DIGITS = {"0", "1", "2", "3", "4", "5",
            "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    public static String toHex(byte[] bytes) {

        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            buf.append(byteToHex(bytes[i]));
        }
        return buf.toString();
    }

    private static String byteToHex(byte b) {


        // Java bytes are signed, so adding 256 maps -128..-1 to 128..255. For example, byte -1
        // becomes 255, which is 15 and 15, giving ff.
        int n = b;

        if (n < 0) {
            n = 256 + n;
        }
        int d1 = n / 16;
        int d2 = n % 16;
        return HEX_DIGITS[d1] + HEX_DIGITS[d2];
    }

    /**
     * MD5 摘要，返回十六进制字符串
     */
    public static String md5(String message) {

        // Stays null when message is null or the digest or encoding is unavailable, because any
        // exception is swallowed.
        String out = null;
        try {
            out = new String(message);

            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] stringBytes = out.getBytes("UTF-8");
            out = toHex(md.digest(stringBytes));
        } catch (Exception e) {
        }

        return out;
    }
}
