/*
 * Builds Retrofit service instances on demand. Each call assembles a fresh OkHttp client with body
 * logging, header and cookie handling, and 30-second timeouts, then binds it to the given base URL
 * with RxJava2 and Gson support. The shared header map must be assigned before the first call.
 */
package com.welvatro.devhelper.net

import com.welvatro.devhelper.net.interceptor.AddCookieJar
import com.welvatro.devhelper.net.interceptor.HttpHeaderInterceptor

import com.welvatro.devhelper.utils.ALog

import java.util.HashMap
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object HttpManager {

    /**
     * Must be set before getApiService runs; reading it while uninitialized throws
     * UninitializedPropertyAccessException.
     */
    lateinit var header: HashMap<String, String>

    fun <T> getApiService(baseUrl: String, t: Class<T>): T {
        val httpLoggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger {
            ALog.i(it)
        })
        // BODY level writes full request and response bodies through ALog.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        val okHttpClient = OkHttpClient.Builder()
            .addNetworkInterceptor(httpLoggingInterceptor)

            .addInterceptor(HttpHeaderInterceptor(header))
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .cookieJar(AddCookieJar())

            .build()

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(t)
    }
}
