package com.normetec.app.fdd.widget.log

import com.welvatro.devhelper.utils.ALog
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each call: method, url, status, time taken and up to 1 MB of the reply body.
 */
class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000
        // peekBody copies the body, so the reply can still be read after this.
        ALog.d("${request.method} ${request.url} -> ${response.code} (${tookMs}ms)\n${response.peekBody(1024 * 1024L).string()}")
        return response
    }
}
