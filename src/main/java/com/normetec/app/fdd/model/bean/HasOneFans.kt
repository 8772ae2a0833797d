/*
 * Holder of nullable fan fields where followed and uid are mutable and default to 0, and openid
 * defaults to empty.
 */
package com.normetec.app.fdd.model.bean

data class HasOneFans(
    var followed: Int? = 0,
    val openid: String? = "",
    var uid: Int? = 0
)
