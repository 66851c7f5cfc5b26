/*
 * Fetches the catalogue, the caller's IP country and the app config through one Retrofit instance
 * and one OkHttp client. Each request passes through an interceptor before it is sent. Every
 * public request funnels through processCall, which turns the Retrofit response or an I/O failure
 * into a Resource.
 */
package com.pellanor.minecraftmod.data.remote

import com.brinotia.modsmcpemaps2.common.AppConst
import com.pellanor.minecraftmod.data.Resource
import com.pellanor.minecraftmod.data.dto.Config
import com.pellanor.minecraftmod.data.dto.ip.IpInfo
import com.pellanor.minecraftmod.data.dto.map.Maps
import com.pellanor.minecraftmod.data.error.Error
import com.pellanor.minecraftmod.data.remote.service.IPService
import com.pellanor.minecraftmod.data.remote.service.MCPEConfigService
import com.pellanor.minecraftmod.data.remote.service.MapsService
import java.io.IOException
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The three remote services. Every request goes through AppConst.remote, the app's one setting for
 * remote addresses. A failed call is a DataError: NETWORK_ERROR when nothing came, else the HTTP
 * status.
 */
class RemoteData @Inject constructor() {
    /**
     * Built once per RemoteData; each request call makes its service proxy with retrofit.create on
     * that shared instance.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            // Rewrites the URL only after Retrofit has resolved the service path against BASE_URL;
            // the rebuilt request keeps its method, headers and body.
            chain.proceed(request.newBuilder().url(AppConst.remote(request.url().toString())).build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    suspend fun requestMaps(): Resource<Maps> =
        processCall { retrofit.create(MapsService::class.java).fetchMaps() }

    suspend fun requestIpInfo(): Resource<IpInfo> =
        processCall { retrofit.create(IPService::class.java).fetchIp() }

    suspend fun requestMCPEConfig(): Resource<Config> =
        processCall { retrofit.create(MCPEConfigService::class.java).fetchMCPEConfig() }

    /**
     * Only IOException becomes NETWORK_ERROR; any other exception from call reaches the caller of
     * the request.
     */
    private suspend fun <T> processCall(call: suspend () -> Response<T>): Resource<T> = try {
        val response = call()
        val body = response.body()
        // A successful status with no body still fails. Example: a 204 reply gives DataError(204).
        if (response.isSuccessful && body != null) Resource.Success(body) else Resource.DataError(response.code())
    } catch (e: IOException) {
        Resource.DataError(Error.NETWORK_ERROR)
    }

    /**
     * BASE_URL ends with "/", which Retrofit requires; the service paths resolve inside this
     * folder.
     */
    companion object {
        /** The catalogue folder, where maps.json lies. */
        const val BASE_URL = "https://icdn.mod-host.example/minecraft-mod/"
    }
}
