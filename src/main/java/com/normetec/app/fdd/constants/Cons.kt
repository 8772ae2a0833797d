/*
 * Holds two fixed string keys as plain vals, not compile-time consts.
 */
package com.normetec.app.fdd.constants

object Cons {
    val SP_IS_DEBUG = "is_debug"
    val SP_BASE_URL = "base_url"

}
