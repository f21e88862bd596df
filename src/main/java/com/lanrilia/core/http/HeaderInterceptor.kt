package com.lanrilia.core.http

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the login token (from [ApiTokenCallback.getToken]) to every request as the "token" header;
 * without a token the request goes out unchanged.
 */
open class HeaderInterceptor(private val apiToken: ApiTokenCallback?) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = apiToken?.getToken()
        val request = if (token.isNullOrEmpty()) {
            chain.request()
        } else {
            chain.request().newBuilder().header(TOKEN_HEADER, token).build()
        }
        return chain.proceed(request)
    }

    companion object {
        const val TOKEN_HEADER = "token"
    }
}
