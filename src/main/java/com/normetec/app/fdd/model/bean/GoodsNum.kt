/*
 * Immutable holder pairing a token string with an integer id and num.
 */
package com.normetec.app.fdd.model.bean

data class GoodsNum(
    val yz_token: String,
    val id: Int,
    val num: Int
)
