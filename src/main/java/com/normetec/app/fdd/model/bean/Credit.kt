/*
 * Every field is nullable with a default, so Credit() builds with empty strings and is_show 0.
 */
package com.normetec.app.fdd.model.bean

data class Credit(
    val data: String? = "",
    var is_show: Int? = 0,
    val text: String? = ""
)
