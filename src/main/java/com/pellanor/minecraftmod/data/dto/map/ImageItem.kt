package com.pellanor.minecraftmod.data.dto.map

/**
 * One image of a map: its name under the map's addons folder.
 */
data class ImageItem(val url: String = "")
