package com.pellanor.minecraftmod.data.error.mapper

import android.content.Context
import com.pellanor.minecraftmod.R
import com.pellanor.minecraftmod.data.error.Error
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The text for an error code, from the app's strings; any code but NETWORK_ERROR gets the default.
 */
class ErrorMapper @Inject constructor(@ApplicationContext private val context: Context) : ErrorMapperSource {
    override fun getErrorString(errorId: Int): String = context.getString(
        when (errorId) {
            Error.NETWORK_ERROR -> R.string.network_error
            else -> R.string.default_error
        }
    )
}
