/*
 * Same fields as IntegralShow, except that is_show is a mutable nullable Int defaulting to 0.
 */
package com.normetec.app.fdd.model.bean

data class Integral(
    val data: String? = "",
    var is_show: Int? = 0,
    val text: String? = ""
)
