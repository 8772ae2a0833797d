/*
 * Wraps a Json value with a mutable status that defaults to zero.
 */
package com.normetec.app.fdd.model.bean

data class UserMesBean(
    val json: Json,
    var status: Int? = 0,
    val variable: String? = ""
)
