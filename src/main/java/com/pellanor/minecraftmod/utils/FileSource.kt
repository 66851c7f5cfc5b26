package com.pellanor.minecraftmod.utils

interface FileSource {
    /** The folder the map files are downloaded into. */
    val rootFolder: String

    /** Hands the file at path to the app that views it (Minecraft for a map file). */
    fun open(path: String)
}
