/*
 * Wraps one named private preference file. Each getInstance call builds a new wrapper over that
 * same file, so all instances see the same values.
 */
package com.brinotia.modsmcpemaps2.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values in the app's preference file; an unset key reads as "".
 */
public class SharedPrefsUtils {
    private static final String PREFS_NAME = "modsmcpemaps";
    private final SharedPreferences prefs;

    private SharedPrefsUtils(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPrefsUtils getInstance(Context context) {
        return new SharedPrefsUtils(context);
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // later getString in this process already sees the new value.
        prefs.edit().putString(key, value).apply();
    }
}
