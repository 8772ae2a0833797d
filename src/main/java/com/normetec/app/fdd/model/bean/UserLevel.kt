/*
 * Bundles a token string with an integer mid, and neither field has a default.
 */
package com.normetec.app.fdd.model.bean

data class UserLevel (
    val yz_token: String,
    val mid : Int,
    )
