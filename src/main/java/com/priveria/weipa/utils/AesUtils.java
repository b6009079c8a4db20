/*
 * Converts strings to and from Base64-encoded AES ciphertext through EncryptUtils, sharing one key
 * and transformation set at class load; both methods return an empty string when EncryptUtils
 * yields null.
 */
package com.priveria.weipa.utils;

import com.blankj.utilcode.util.EncryptUtils;

public class AesUtils {

    private static String emptyValue = "";
    private static String obfuscatedKey = "AES_KEY_PLACEHOLDER";
    private static String transformation = "AES/ECB/PKCS7Padding";
    private static String secretKey = TestUtil.getSecret3();

    public static String decrypt(String content) {
        String decryptResult = emptyValue;
        // Key and content bytes use the platform default charset, so both sides must share it.
        byte[] bdecrypt = EncryptUtils.decryptBase64AES(content.getBytes(), secretKey.getBytes(), transformation, null);
        if (bdecrypt != null)
            decryptResult = new String(bdecrypt);
        return decryptResult;
    }

    public static String encrypt(String content) {
        String encryptResult = emptyValue;
        if (transformation.equals("AES/ECB/NoPadding")) {
            // NoPadding needs a byte length that is a multiple of 16, so spaces are appended: 20
            // bytes gets 12 spaces, reaching 32.
            while (content.getBytes().length % 16 != 0) {
                content += " ";
            }
        }
        byte[] bencrypt = EncryptUtils.encryptAES2Base64(content.getBytes(), secretKey.getBytes(), transformation, null);
        if (bencrypt != null)
            encryptResult = new String(bencrypt);
        return encryptResult;
    }
}
