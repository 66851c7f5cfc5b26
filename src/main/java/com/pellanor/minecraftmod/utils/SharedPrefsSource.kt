package com.pellanor.minecraftmod.utils

interface SharedPrefsSource {
    fun getBoolean(key: String): Boolean
    fun putBoolean(key: String, value: Boolean): Boolean
    fun getStringSet(key: String): Set<String>
    fun putStringSet(key: String, value: Set<String>): Boolean
}
