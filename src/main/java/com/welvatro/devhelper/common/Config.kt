/*
 * Holds the base URL as a fixed, read-only app-wide setting.
 */
package com.welvatro.devhelper.common

object Config {
    val BASE_URL: String = ""
}
