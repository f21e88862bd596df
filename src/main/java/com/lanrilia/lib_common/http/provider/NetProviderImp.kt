/*
 * Supplies the network layer with a request handler and a header interceptor that share one
 * optional ApiTokenCallback. Requests pass through untouched. After a successful response, the
 * handler reads a copy of the body as a BaseModel and calls toLogin when its code equals
 * LOGIN_OUT. It always returns the response itself.
 */
package com.lanrilia.lib_common.http.provider

import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory
import com.lanrilia.core.http.ApiTokenCallback
import com.lanrilia.core.http.HeaderInterceptor
import com.lanrilia.core.http.NetProvider
import com.lanrilia.core.http.RequestHandler
import com.lanrilia.core.http.bean.BaseModel
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class NetProviderImp(private val apiToken: ApiTokenCallback?) : NetProvider {
    override fun configHandler(): RequestHandler = HeaderHandler()
    override fun headerInterceptor(): HeaderInterceptor = HeaderInterceptor(apiToken)

    inner class HeaderHandler : RequestHandler {
        override fun onBeforeRequest(request: Request, chain: Interceptor.Chain): Request = request

        @Suppress("ControlFlowWithEmptyBody")
        override fun onAfterRequest(response: Response, chain: Interceptor.Chain): Response {
            if (response.isSuccessful) {
                val source = response.body()?.source()
                // Buffers the entire body so the buffer holds all of it; reading a clone of that
                // buffer leaves the original bytes for the caller to consume.
                source?.request(Long.MAX_VALUE)
                val buffer = source?.buffer()
                val str = buffer?.clone()?.readString(Charset.forName("UTF-8"))
                // A body that fails to parse is logged and the response is returned unchanged.
                return try {
                    val baseBean: BaseModel<Any> = GsonFactory.getSingletonGson().fromJson<BaseModel<Any>>(
                        str,
                        object : TypeToken<BaseModel<Any>>() {}.type)
                    when {
                        LOGIN_OUT == baseBean.code -> apiToken?.toLogin()
                        else -> Unit
                    }
                    response
                } catch (e: Exception) {
                    e.printStackTrace()
                    response
                }
            }
            // Unsuccessful responses are returned without reading the body.
            return response
        }
    }

    companion object {
        //登陆失效
        private const val LOGIN_OUT = "401"
    }
}
