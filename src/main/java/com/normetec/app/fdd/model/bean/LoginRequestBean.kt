/*
 * Pairs a mobile number with a password as login credentials.
 */
package com.normetec.app.fdd.model.bean

data class LoginRequestBean(
    val mobile: String,
    val password: String
)
