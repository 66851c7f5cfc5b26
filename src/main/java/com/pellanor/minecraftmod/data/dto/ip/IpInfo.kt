package com.pellanor.minecraftmod.data.dto.ip

/**
 * The IP lookup's answer: the caller's country.
 */
data class IpInfo(val countryCode: String? = null)
