/*
 * Holds one referral entry; every field is nullable and defaults to an empty string or zero, and
 * only uid can be reassigned.
 */
package com.normetec.app.fdd.model.bean

data class Referral(
    val avatar: String? = "",
    val is_show: Int? = 0,
    val level: String? = "",
    val nickname: String? = "",
    var uid: String? = ""
)
