/*
 * Turns a NetProvider into a Retrofit for one base URL. getRetrofit builds its OkHttp client
 * through getOkHttpClient and pairs it with a Gson converter, and the provider's optional header
 * interceptor and request handler become application interceptors, header first.
 */
package com.lanrilia.core.http

import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit of one base URL: an OkHttp client with the provider's header interceptor
 * and request handler, JSON through Gson.
 */
object NetServiceCreator {
    private const val CONNECT_TIMEOUT = 30L
    private const val READ_TIMEOUT = 60L
    private const val WRITE_TIMEOUT = 60L

    fun getRetrofit(baseUrl: String, provider: NetProvider): Retrofit {
        // The Gson here writes null fields as JSON null instead of leaving them out of request
        // bodies.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(provider))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().serializeNulls().create()))
            .build()
    }

    fun getOkHttpClient(provider: NetProvider): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
        // Added before the handler, so onBeforeRequest already sees the login header, and the
        // header interceptor gets the response only after onAfterRequest has run.
        provider.headerInterceptor()?.let { builder.addInterceptor(it) }
        provider.configHandler()?.let { handler ->
            builder.addInterceptor(Interceptor { chain ->
                val request = handler.onBeforeRequest(chain.request(), chain)
                handler.onAfterRequest(chain.proceed(request), chain)
            })
        }
        return builder.build()
    }
}
