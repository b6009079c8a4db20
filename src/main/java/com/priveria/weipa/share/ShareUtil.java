package com.priveria.weipa.share;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks for the apps the share targets hand the image to.
 */
public class ShareUtil {

    /**
     * Reports whether a package is installed: getPackageInfo throws NameNotFoundException for an
     * unknown name, which becomes false, and any successful lookup returns true.
     */
    public static boolean isInstallApp(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
