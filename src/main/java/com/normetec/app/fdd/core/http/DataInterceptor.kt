/*
 * Adds a request header chosen by login state and reads each response body fully into a string,
 * then returns a rebuilt response.
 */
package com.normetec.app.fdd.core.http

import com.normetec.app.fdd.core.model.UserModel
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class DataInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val request: Request = addHeader(original)
        val response = chain.proceed(request)

        // string() uses up the one-shot body stream, so the response must be rebuilt below with
        // the same content type.
        val data = response.body!!.string()
        return response.newBuilder()
            .body(ResponseBody.create(response.body!!.contentType(), data))
            .build()
    }

    /**
     * 功能：自定义方法 用来为Request添加Http头
     */
    private fun addHeader(oldRequest: Request): Request {
        // With no token, only platform: android is added; with a token, only Content-Type:
        // application/json.
        return if (UserModel.TOKEN == null) {
            oldRequest.newBuilder().addHeader("platform", "android")
                .build()
        } else {
            oldRequest.newBuilder()
                .addHeader("Content-Type", "application/json")
                .build()
        }
    }


}
