package com.welvatro.devhelper.net.interceptor

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Keeps each host's latest cookies in memory and adds them to its later requests.
 */
class AddCookieJar : CookieJar {
    private val cookies = HashMap<String, List<Cookie>>()

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        this.cookies[url.host] = cookies
    }

    override fun loadForRequest(url: HttpUrl) = cookies[url.host] ?: emptyList()
}
