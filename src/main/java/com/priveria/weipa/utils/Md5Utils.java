/*
 * Hashes the UTF-8 bytes of the text, so the result depends on the characters and not on the
 * platform charset.
 */
package com.priveria.weipa.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** MD5 of a string as lower-case hex, for the upload signature. */
public class Md5Utils {

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x prints each byte unsigned and zero-padded, e.g. -1 as "ff" and 10 as "0a",
                // which gives 32 characters for the 16-byte digest.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, including a null text, yields an empty string.
            return "";
        }
    }
}
