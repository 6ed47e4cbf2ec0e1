/*
 * Builds a RestaurantService client through Retrofit. Each create call assembles a new OkHttp
 * client that logs full request and response bodies and waits up to 60 seconds to connect, read or
 * write. It also builds a Moshi instance with reflective Kotlin support and a Retrofit instance
 * whose calls return Deferred values for coroutines.
 */
package com.cynolor.wheretoeat.data.remote

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

object RestaurantApi : Api<RestaurantService> {

    /**
     * When this system property is set, its URL replaces every service's own base URL, e.g. to reach a local stand-in.
     */
    const val BASE_URL_SETTING = "api.base.url"

    override fun create(baseUrl: String) : RestaurantService {
        val logging = HttpLoggingInterceptor()
        // set your desired log level
        logging.level = HttpLoggingInterceptor.Level.BODY
        val httpClient = OkHttpClient().newBuilder()
                .addInterceptor(logging)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        // The system property overrides the caller's URL whenever it is set, and Retrofit rejects
        // a base URL that does not end in a slash.
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_SETTING) ?: baseUrl)
            .client(httpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
        return retrofit.create(RestaurantService::class.java)
    }
}
