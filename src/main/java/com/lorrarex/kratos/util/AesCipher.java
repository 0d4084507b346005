/*
 * Wraps the JCE "AES" cipher. encrypt runs under a key the caller passes in, but decrypt always
 * uses the key built from KEY. A round trip therefore works only when the caller encrypted with
 * those same key bytes.
 */
package com.lorrarex.kratos.util;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    private static final String ALGORITHM = "AES";

    private static Key createKey() {
        return new SecretKeySpec(KEY, ALGORITHM);
    }

    private static final byte KEY[] = new byte[]{
    };


    public static byte[] encrypt(byte[] bytes, Key key) throws Exception {
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(bytes);
    }

    public static byte[] decrypt(byte[] bytes) throws Exception {
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, createKey());
        return cipher.doFinal(bytes);
    }

}
