/*
 * Holds the server success code and a base URL string used by the HTTP layer.
 */
package com.normetec.app.fdd.core.http

object HttpConfig {

    const val CODE_SERVER_SUCCESS = 1
    const val BASE_URL_MAP = "https://shop.dev.example"
}
