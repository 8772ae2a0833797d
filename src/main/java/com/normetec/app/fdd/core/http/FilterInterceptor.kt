/*
 * Plugs into an OkHttp chain and returns the next link's response to the original request.
 */
package com.normetec.app.fdd.core.http

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Passes every request on unchanged.
 */
class FilterInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
