/*
 * Static entry points that fetch Glide's RequestManager and cast it to ImageRequestManager.
 */
package com.priveria.framework.image;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Glide入口：返回的 RequestManager 都是 {@link ImageRequestManager}
 * （由 com.bumptech.glide.GeneratedAppGlideModuleImpl 登记的工厂创建）
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static Glide get(Context context) {
        return Glide.get(context);
    }

    public static ImageRequestManager with(Context context) {
        // The cast succeeds only because the registered factory builds every manager; a manager
        // from Glide's default factory would throw ClassCastException.
        return (ImageRequestManager) Glide.with(context);
    }

    public static ImageRequestManager withContext(Context context) {
        return with(context);
    }

    public static ImageRequestManager withActivity(Activity activity) {
        return (ImageRequestManager) Glide.with(activity);
    }
}
