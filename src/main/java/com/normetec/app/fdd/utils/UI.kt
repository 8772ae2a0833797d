/*
 * Builds the server base URL and the query string appended to H5 page URLs. The URL choice depends
 * on a debug flag and a stored URL held in AppConfig.
 */
package com.normetec.app.fdd.utils

import com.normetec.app.fdd.utils.sharedPre.AppConfig

object UI {

    fun getBaseUrl(): String {
        val defaultUrl = "https://app-android.example"
        val isDebug = AppConfig.isDebug!!.get()
        // the debug flag is reset on every read
        AppConfig.isDebug!!.put(0)
        // With the flag at 0, a non-empty stored URL wins over the default. Any other value forces
        // the default for this one call.
        return if (isDebug == 0) {
            val baseUrl = AppConfig.baseUrl!!.get()
            if (baseUrl.isNullOrEmpty()) {
                defaultUrl
            } else {
                baseUrl
            }
        } else {
            defaultUrl
        }
    }

    fun getH5Params(token: String?): String {
        // Example: token "abc" gives "i=1&type=5&platform=Android_app&Yz_Token=abc&time=<millis>".
        // A null token becomes "Yz_Token=null".
        return "i=1&type=5&" + getH5ParamsPlatform() + "&" + getH5ParamsToken(token) + "&" + getH5ParamsMillis()
    }

    fun getH5ParamsMillis(): String {
        return "time=${System.currentTimeMillis()}"
    }

    fun getH5ParamsToken(token: String?): String {
        return "Yz_Token=${token}"
    }

    fun getH5ParamsPlatform(): String {
        return "platform=Android_app"
    }
}
