package com.android.common_base.retrofit

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitHelper {

    // If set, this system property replaces every caller's base URL (e.g. a local test server).
    const val BASE_URL_PROPERTY = "cleaninguptool.api.baseUrl"

    private const val TIMEOUT_SECONDS = 15L

    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Builds the API service with Gson bodies. Retrofit needs the base URL to end with "/"; one is
     * added when missing.
     */
    @JvmStatic
    fun <T> create(service: Class<T>, baseUrl: String): T {
        var url = System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: baseUrl
        if (!url.endsWith("/")) {
            url = "$url/"
        }
        return Retrofit.Builder()
            .baseUrl(url)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)
    }
}
