/*
 * Contract for turning an error code into text shown to the user; ErrorMapper implements it from
 * the app's strings.
 */
package com.pellanor.minecraftmod.data.error.mapper

interface ErrorMapperSource {
    fun getErrorString(errorId: Int): String
}
