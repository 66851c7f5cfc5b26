package com.pellanor.minecraftmod.data

/**
 * A result: Success carries data, DataError an error code (see data.error.Error), Loading neither.
 */
sealed class Resource<T>(val data: T? = null, val errorCode: Int? = null) {
    class Success<T>(data: T) : Resource<T>(data)
    class Loading<T>(data: T? = null) : Resource<T>(data)
    class DataError<T>(errorCode: Int) : Resource<T>(null, errorCode)
}
