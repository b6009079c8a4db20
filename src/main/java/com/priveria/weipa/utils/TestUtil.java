/*
 * Each getter returns a fixed literal, so every install of this build signs and encrypts with
 * identical values, and changing one means the server must change with it.
 */
package com.priveria.weipa.utils;

/**
 * The shared secrets of this build: the API signature secret (X-JSL-API-AUTH), the AES key of the
 * request and response envelope, and the upload signature secret. They are this build's own values,
 * known to its local API server.
 */
public class TestUtil {

    public static String getSecret() {
        return "weipa-local-api-sign";
    }

    public static String getSecret3() {
        return "weipa-local-key1";
    }

    public static String getSecretVP() {
        return "weipa-local-upload-sign";
    }
}
