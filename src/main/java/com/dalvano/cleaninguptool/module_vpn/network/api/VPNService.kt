/*
 * Declares the Retrofit endpoints for the node list and for one node's detail. Both are body-less
 * POST requests, and their fixed headers come from the annotations.
 */
package com.dalvano.cleaninguptool.module_vpn.network.api

import com.android.common_base.bean.ApiResponse
import com.dalvano.cleaninguptool.common_business.bean.VPNNodeInfoBean
import com.dalvano.cleaninguptool.module_vpn.bean.VPNNodeInfoDetailBean
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface VPNService {

    @Headers("Content-Type: application/json", "Api-Version: 1.0","H006:com.dalvano.cleaninguptool","mobileOS:android")
    @POST("app/api/v1/c03/c0001")
    suspend fun postVPNNodeInfoList(
    ): ApiResponse<List<VPNNodeInfoBean>>

    @Headers("Content-Type: application/x-www-form-urlencoded","H006:com.dalvano.cleaninguptool")
    @POST("app/api/v1/c03/c0001/{id}")
    suspend fun postVPNNodeInfoDetail(
        @Path("id") id: Long
    ): ApiResponse<VPNNodeInfoDetailBean>
}
