/*
 * Groups a token with store, shop and goods identifiers, a status, an audio flag and a URL.
 */
package com.normetec.app.fdd.model.bean

data class LoginBean(
    val audio_open: Int,
    val goods_id: Int,
    val shop_name: String,
    val status: Int,
    val store_id: Int,
    val store_name: String,
    val token: String,
    val url: String
)
