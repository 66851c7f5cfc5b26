/*
 * Retrofit suspend call that GETs IP details as IpInfo; @Url replaces the empty @GET path.
 */
package com.pellanor.minecraftmod.data.remote.service

import com.pellanor.minecraftmod.data.dto.ip.IpInfo
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface IPService {

    @GET("")
    suspend fun fetchIp(@Url url: String = "http://ip-api.com/json"): Response<IpInfo>

}
