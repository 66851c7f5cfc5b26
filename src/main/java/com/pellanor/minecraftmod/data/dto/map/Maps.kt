package com.pellanor.minecraftmod.data.dto.map

/**
 * The catalogue, maps.json.
 */
data class Maps(val maps: List<MapItem> = emptyList())
