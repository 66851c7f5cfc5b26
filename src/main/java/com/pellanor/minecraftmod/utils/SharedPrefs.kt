package com.pellanor.minecraftmod.utils

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The app's preference file; an unset key reads as false or as an empty set. Writes report
 * whether they were stored.
 */
class SharedPrefs @Inject constructor(@ApplicationContext context: Context) : SharedPrefsSource {
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override fun getBoolean(key: String) = prefs.getBoolean(key, false)

    override fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).commit()

    override fun getStringSet(key: String): Set<String> = prefs.getStringSet(key, null).orEmpty()

    override fun putStringSet(key: String, value: Set<String>) = prefs.edit().putStringSet(key, value).commit()

    companion object {
        const val PREFS_NAME = "minecraftmod"
    }
}
