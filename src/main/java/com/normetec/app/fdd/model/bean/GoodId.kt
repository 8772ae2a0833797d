/*
 * Immutable value pair of a yz_token string and an ids string.
 */
package com.normetec.app.fdd.model.bean

data class GoodId(
    val yz_token: String,
    val ids: String
)
