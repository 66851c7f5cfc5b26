/*
 * Retrofit suspend call that GETs a Config; the @Url argument replaces the empty @GET path, so
 * callers may pass another address.
 */
package com.pellanor.minecraftmod.data.remote.service

import com.pellanor.minecraftmod.data.dto.Config
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface MCPEConfigService {

    @GET("")
    suspend fun fetchMCPEConfig(@Url url: String = "https://api.mod-host.example/configs/CONFIG_ID"): Response<Config>

}
