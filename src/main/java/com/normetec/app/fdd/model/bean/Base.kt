/*
 * Three nullable profile strings (address, birthday, sex), each defaulting to an empty string.
 */
package com.normetec.app.fdd.model.bean

data class Base(
    val address: String? = "",
    val birthday: String? = "",
    val sex: String? = ""
)
