/*
 * Retrofit suspend call fetching maps.json, resolved against the base URL, parsed as Maps.
 */
package com.pellanor.minecraftmod.data.remote.service

import com.pellanor.minecraftmod.data.dto.map.Maps
import retrofit2.Response
import retrofit2.http.GET

interface MapsService {

    @GET("maps.json")
    suspend fun fetchMaps(): Response<Maps>

}
