/*
 * Variant of Integral where is_show is a required Boolean, while data and text default to empty
 * strings.
 */
package com.normetec.app.fdd.model.bean

data class IntegralShow(
    val data: String? = "",
    val is_show: Boolean,
    val text: String? = ""
)
