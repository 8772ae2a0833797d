/*
 * Immutable holder of access and refresh tokens, expiry value, scope and account identifiers.
 */
package com.normetec.app.fdd.model.bean

data class AcctokenBean(
    val access_token: String,
    val expires_in: Int,
    val openid: String,
    val refresh_token: String,
    val scope: String,
    val unionid: String
)
