package com.normetec.app.fdd.social.entities

/**
 * WeChat's oauth2/access_token reply.
 */
data class WXLoginResultEntity(
    val access_token: String?,
    val openid: String?
)
