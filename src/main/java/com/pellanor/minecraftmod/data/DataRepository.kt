/*
 * Bridges remote and local data sources behind one repository. Each method makes one source call
 * inside a cold flow, emits its Resource once, and uses flowOn so the call runs on the injected
 * ioDispatcher. Nothing runs until the flow is collected, and each new collection repeats the
 * call.
 */
package com.pellanor.minecraftmod.data

import com.pellanor.minecraftmod.data.dto.Config
import com.pellanor.minecraftmod.data.dto.ip.IpInfo
import com.pellanor.minecraftmod.data.dto.map.Maps
import com.pellanor.minecraftmod.data.local.LocalData
import com.pellanor.minecraftmod.data.remote.RemoteData
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Map, IP info and config requests go to remoteRepository; favourites, downloads and rating state
 * go to localRepository.
 */
class DataRepository @Inject constructor(
        private val remoteRepository: RemoteData,
        private val localRepository: LocalData,
        private val ioDispatcher: CoroutineContext
) : DataRepositorySource {
    /**
     * get map
     */
    override suspend fun requestMaps(): Flow<Resource<Maps>> = flow {
        val result = remoteRepository.requestMaps()
        emit(result)
    }.flowOn(ioDispatcher)

    override suspend fun requestIpInfo(): Flow<Resource<IpInfo>> = flow {
        val result = remoteRepository.requestIpInfo()
        emit(result)
    }.flowOn(ioDispatcher)

    override suspend fun requestMCPEConfig(): Flow<Resource<Config>> = flow {
        val result = remoteRepository.requestMCPEConfig()
        emit(result)
    }.flowOn(ioDispatcher)

    /**
     * favourite
     */
    override suspend fun addToFavourite(id: String): Flow<Resource<Boolean>> = flow<Resource<Boolean>> {
        // Reads the whole cached favourites set, so an update rewrites the full set.
        val cachedFavourites = localRepository.getCachedFavourites()
        // Emits false when the id was already a favourite
        cachedFavourites.data?.toMutableSet()?.apply {
            // add works on a mutable copy, so the cache is written only when the id is new; for
            // example, cached {a} with id b stores {a, b} and emits that write's result.
            if (add(id)) {
                emit(localRepository.cacheFavourites(this))
            } else {
                emit(Resource.Success(false))
            }
        }

        // A read error becomes DataError with the same code; if both data and errorCode are null,
        // the flow completes without emitting.
        cachedFavourites.errorCode?.let {
            emit(Resource.DataError(it))
        }


    }.flowOn(ioDispatcher)

    override suspend fun removeFromFavourite(id: String): Flow<Resource<Boolean>> = flow {
        emit(localRepository.removeFromFavourites(id))
    }.flowOn(ioDispatcher)

    override suspend fun isFavourite(id: String): Flow<Resource<Boolean>> = flow {
        emit(localRepository.isFavourite(id))
    }.flowOn(ioDispatcher)

    /**
     * downloaded
     */
    override suspend fun addToDownloaded(url: String) = flow {
        // The return type is inferred from cacheUrlDownloaded and must conform to the interface's
        // Flow<Resource<Boolean>>.
        emit(localRepository.cacheUrlDownloaded(url))
    }.flowOn(ioDispatcher)

    override suspend fun isDownloaded(url: String): Flow<Resource<Boolean>> = flow {
        emit(localRepository.isDownloaded(url))
    }.flowOn(ioDispatcher)

    /**
     * review
     */
    override suspend fun setRated(): Flow<Resource<Boolean>> = flow {
        emit(localRepository.setRated())
    }.flowOn(ioDispatcher)

    override suspend fun isRated(): Flow<Resource<Boolean>> = flow {
        emit(localRepository.isRated())
    }.flowOn(ioDispatcher)
}
