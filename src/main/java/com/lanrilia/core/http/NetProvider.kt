package com.lanrilia.core.http

/**
 * The app's part of a Retrofit built by [NetServiceCreator]: its request handler and the
 * interceptor that adds the login header.
 */
interface NetProvider {
    fun configHandler(): RequestHandler?

    fun headerInterceptor(): HeaderInterceptor?
}
