package com.pellanor.minecraftmod.data.local

import android.content.Context
import com.pellanor.minecraftmod.data.Resource
import com.pellanor.minecraftmod.utils.SharedPrefsSource
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * What the app keeps on the device, all in SharedPrefsSource: the favourite map ids, which files
 * were downloaded (keyed by the file's url, as DetailsViewModel reads it) and whether the user
 * rated the app.
 */
class LocalData @Inject constructor(
    @ApplicationContext context: Context,
    private val sharedPrefs: SharedPrefsSource
) {
    fun getCachedFavourites(): Resource<Set<String>> = Resource.Success(sharedPrefs.getStringSet(FAVOURITES_KEY))

    fun cacheFavourites(ids: Set<String>): Resource<Boolean> =
        Resource.Success(sharedPrefs.putStringSet(FAVOURITES_KEY, ids))

    /** Success(true) when id was a favourite. */
    fun removeFromFavourites(id: String): Resource<Boolean> {
        val ids = sharedPrefs.getStringSet(FAVOURITES_KEY).toMutableSet()
        return Resource.Success(ids.remove(id) && sharedPrefs.putStringSet(FAVOURITES_KEY, ids))
    }

    fun isFavourite(id: String): Resource<Boolean> = Resource.Success(id in sharedPrefs.getStringSet(FAVOURITES_KEY))

    fun cacheUrlDownloaded(url: String): Resource<Boolean> = Resource.Success(sharedPrefs.putBoolean(url, true))

    fun isDownloaded(url: String): Resource<Boolean> = Resource.Success(sharedPrefs.getBoolean(url))

    fun setRated(): Resource<Boolean> = Resource.Success(sharedPrefs.putBoolean(RATED_KEY, true))

    fun isRated(): Resource<Boolean> = Resource.Success(sharedPrefs.getBoolean(RATED_KEY))

    companion object {
        const val FAVOURITES_KEY = "FAVOURITES_KEY"
        const val RATED_KEY = "RATED_KEY"
    }
}
