package com.pellanor.minecraftmod.data.dto

/**
 * The app config: countries whose users see the payment screen, and its skip time in seconds.
 */
data class Config(val config: ConfigData? = null)

data class ConfigData(val countries: List<String>? = null, val timeSkip: Int = 0)
