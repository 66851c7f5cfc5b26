package com.pellanor.minecraftmod.data.dto.map

/**
 * One file of a map: its title (McWorld, McTemplate) and its name under the map's addons folder.
 */
data class DownloadItem(val title: String = "", val url: String = "")
