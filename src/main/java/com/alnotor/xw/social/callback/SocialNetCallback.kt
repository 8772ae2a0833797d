/*
 * Exchanges a code string for an access token, which may be null.
 */
package com.alnotor.xw.social.callback

interface SocialNetCallback {

    fun getAccessToken(code: String): String?
}
