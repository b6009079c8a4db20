/*
 * Both directions build a new Cipher on each call, using TestUtil.getSecret3 read as UTF-8 bytes
 * as the key. Every exception becomes an empty string. AES accepts only 16, 24 or 32 key bytes;
 * with any other length, init throws and every call returns an empty string.
 */
package com.priveria.weipa.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the API envelope: request bodies, the X-TOKEN header and the data of responses.
 * AES/ECB/PKCS5Padding with the key of {@link TestUtil#getSecret3()}, as Base64 text.
 */
public class CryptoUtils {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String encrypt(String content) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(content.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the Base64 on one line, so it can go straight into a header.
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /** Returns "" when the text is not an encrypted value. */
    public static String decrypt(String content) {
        try {
            // Invalid Base64, a wrong block length or bad padding all end up in the catch.
            byte[] out = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(content, Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        // A new Cipher is made each time, because Cipher objects keep state and are not meant to
        // be shared between threads.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(TestUtil.getSecret3().getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }
}
