/*
 * Connects ApiService to the reactivehttp remote data source. It supplies the base URL from
 * UI.getBaseUrl, a Retrofit built on one shared OkHttpClient, and a toast for messages. The client
 * is held lazily in the companion, so every instance shares its connection pool, cookie jar and
 * interceptors.
 */
package com.normetec.app.fdd.core.http

import android.widget.Toast
import com.normetec.app.fdd.MainApplication
import com.normetec.app.fdd.utils.UI
import com.normetec.app.fdd.widget.NullOnEmptyConverterFactory
import com.normetec.app.fdd.widget.log.LogInterceptor
import com.normetec.reactivehttp.datasource.RemoteExtendDataSource
import com.normetec.reactivehttp.viewmodel.IUIActionEvent
import github.leavesc.monitor.MonitorInterceptor
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SelfRemoteDataSource(iActionEvent: IUIActionEvent) :
    RemoteExtendDataSource<ApiService>(iActionEvent, ApiService::class.java) {
    companion object {
        /**
         * by lazy creates the client on first use, only once, and is thread-safe by default.
         */
        private val httpClient by lazy { createHttpClient() }

        fun createHttpClient(): OkHttpClient {

            // ACCEPT_ALL keeps every cookie the server sets, in memory only, so cookies are lost
            // when the process ends.
            val cookieManager = CookieManager()
            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
            val cookieJar = JavaNetCookieJar(cookieManager)
            // Interceptors run in the order added: Filter, Log, Data, then Monitor. As application
            // interceptors, each sees a call once, even when a connection is retried.
            return OkHttpClient.Builder()
                .readTimeout(30 * 1000L, TimeUnit.MILLISECONDS)//读取超时
                .writeTimeout(30 * 1000L, TimeUnit.MILLISECONDS)//写入超时
                .connectTimeout(30 * 1000L, TimeUnit.MILLISECONDS)//连接超时
                .retryOnConnectionFailure(true)
                .addInterceptor(FilterInterceptor())
                .addInterceptor(LogInterceptor())
                .addInterceptor(DataInterceptor())
                .cookieJar(cookieJar)
                .addInterceptor(MonitorInterceptor(MainApplication.context))
                .build()
        }
    }

    override fun getBaseUrl() = UI.getBaseUrl()

    //baseUrl 尾必须/
    override fun createRetrofit(baseUrl: String): Retrofit {
        // NullOnEmptyConverterFactory is added before Gson, so Retrofit asks it first for each
        // response type.
        return Retrofit.Builder()
            .client(httpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    override fun showToast(msg: String) {
        Toast.makeText(MainApplication.context, msg, Toast.LENGTH_SHORT).show()
    }
}
