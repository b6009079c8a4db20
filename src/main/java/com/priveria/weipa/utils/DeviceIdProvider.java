/*
 * Derives a UUID from the system's ANDROID_ID setting, which is read again on every call. The same
 * ANDROID_ID always yields the same name-based (version 3) UUID, while a device without one gets a
 * fresh random UUID on each call.
 */
package com.priveria.weipa.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A UUID for the device, made from its ANDROID_ID; a random one when the device has none.
 */
public class DeviceIdProvider {

    private final Context context;

    public DeviceIdProvider(Context context) {
        this.context = context;
    }

    public UUID getDeviceUuid() {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId)) {
            return UUID.randomUUID();
        }
        return UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8));
    }
}
