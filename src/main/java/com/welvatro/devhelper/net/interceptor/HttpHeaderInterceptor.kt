package com.welvatro.devhelper.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets each entry of headers on every request, replacing a header of the same name.
 */
class HttpHeaderInterceptor(private val headers: Map<String, String>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        headers.forEach { (name, value) -> builder.header(name, value) }
        return chain.proceed(builder.build())
    }
}
