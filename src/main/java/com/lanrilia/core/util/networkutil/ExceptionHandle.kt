/*
 * Maps any throwable from a network call to a ResponseThrowable that carries a code and a message,
 * so callers deal with one error type. The first type check that matches decides the code, and the
 * original throwable is kept as the cause.
 */
package com.lanrilia.core.util.networkutil

import android.net.ParseException

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException

import org.json.JSONException

import retrofit2.HttpException

object ExceptionHandle {

    fun handleException(e: Throwable): ResponseThrowable {
        // An existing ResponseThrowable is returned as is, so an error that has already been
        // mapped keeps its code when it passes through again.
        return if (e is ResponseThrowable) {
            e
        } else if (e is HttpException) {
            ResponseThrowable(ERROR.HTTP_ERROR, e)
        } else if (e is JsonParseException
            || e is JSONException
            || e is ParseException
            || e is MalformedJsonException
        ) {
            ResponseThrowable(ERROR.PARSE_ERROR, e)
        } else if (e is ConnectException) {
            ResponseThrowable(ERROR.NETWORD_ERROR, e)
        } else if (e is SSLException) {
            ResponseThrowable(ERROR.SSL_ERROR, e)
        } else if (e is SocketTimeoutException) {
            ResponseThrowable(ERROR.TIMEOUT_ERROR, e)
        } else if (e is UnknownHostException) {
            ResponseThrowable(ERROR.TIMEOUT_ERROR, e)
        } else {
            // Any other throwable keeps its own non-empty message under code "1000". For example,
            // IOException("reset") gives code "1000" and errMsg "reset".
            if (!e.message.isNullOrEmpty()) {
                ResponseThrowable("1000", e.message!!, e)
            } else {
                ResponseThrowable(ERROR.UNKNOWN, e)
            }
        }
    }

}
