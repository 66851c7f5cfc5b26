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

    /**
     * Every remote address of the app goes through here. The addresses in the code are the
     * defaults; with the system property "remote.host" set (for example http://127.0.0.1:8080),
     * an address keeps its path and goes to that host instead.
     */
    public static String remote(String url) {
        String host = System.getProperty("remote.host");
        if (host == null || host.isEmpty()) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return host + (path < 0 ? "" : url.substring(path));
    }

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
