/*
 * Declares the data contract for remote lookups of maps, IP info and config, plus local favourite,
 * download and rating state. Every result is wrapped in a Resource inside a Flow.
 */
package com.pellanor.minecraftmod.data

import com.pellanor.minecraftmod.data.dto.Config
import com.pellanor.minecraftmod.data.dto.ip.IpInfo
import com.pellanor.minecraftmod.data.dto.map.Maps
import kotlinx.coroutines.flow.Flow

interface DataRepositorySource {
    suspend fun requestMaps(): Flow<Resource<Maps>>

    suspend fun requestIpInfo(): Flow<Resource<IpInfo>>
    suspend fun requestMCPEConfig(): Flow<Resource<Config>>

    /**
     * favourite
     */
    suspend fun addToFavourite(id: String): Flow<Resource<Boolean>>
    suspend fun removeFromFavourite(id: String): Flow<Resource<Boolean>>
    suspend fun isFavourite(id: String): Flow<Resource<Boolean>>


    /**
     * downloaded
     */
    suspend fun addToDownloaded(url: String): Flow<Resource<Boolean>>
    suspend fun isDownloaded(url: String): Flow<Resource<Boolean>>

    /**
     * review
     */
    suspend fun setRated(): Flow<Resource<Boolean>>
    suspend fun isRated(): Flow<Resource<Boolean>>
}
