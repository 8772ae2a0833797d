package com.normetec.app.fdd.social.entities

/**
 * WeChat's sns/userinfo reply.
 */
data class WXInfoEntity(
    val unionid: String?,
    val openid: String?,
    val nickname: String?,
    val sex: Int,
    val headimgurl: String?
)
