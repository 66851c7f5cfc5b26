package com.pellanor.minecraftmod.data.error

/**
 * An error code with the text shown for it. Codes other than NETWORK_ERROR are HTTP statuses.
 */
class Error(val code: Int, val description: String) {
    companion object {
        const val NETWORK_ERROR = -1
    }
}
