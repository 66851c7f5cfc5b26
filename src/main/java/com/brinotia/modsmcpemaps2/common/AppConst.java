package com.brinotia.modsmcpemaps2.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public class AppConst {
    //save assets
    public static final String ROOT_FOLDER(Context context) {
        // If getExternalFilesDir(null) returns null because storage is unavailable, this throws
        // NullPointerException.
        return context.getExternalFilesDir(null).getAbsolutePath() + "/com.brinotia.modsmcpemaps";
    }

    public static final String API_ROOT = "https://icdn.oneadx.com/minecraft-mod";
    public static final String API_ADS = "https://api-config.oneadx.com/adconfig/AD_CONFIG_ID";

    public static final String MINECRAFT_PRE = "com.mojang.minecraftpe";
    public static final String MINECRAFT_TRY = "com.mojang.minecrafttrialpe";

    /**
     * An empty key means either edition counts: true if the full or trial package is installed.
     */
    public static boolean checkMinecraft(Activity activity, String PACKAGE_KEY) {
        if (PACKAGE_KEY.isEmpty())
            return checkMinecraft(activity,MINECRAFT_PRE)|| checkMinecraft(activity,MINECRAFT_TRY);
        PackageManager pm = activity.getPackageManager();
        try {
            // Flags 0: only existence matters; a missing package lands in the catch.
            pm.getPackageInfo(PACKAGE_KEY, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
