/*
 * Immutable value pair holding a thumb string and a link string.
 */
package com.normetec.app.fdd.model.bean

data class DzpBanner(
    val thumb: String,
    val link: String
)
