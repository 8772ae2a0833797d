/*
 * Describes one poster entry by its id, image URL and two integer fields, all required and
 * non-null.
 */
package com.normetec.app.fdd.model.bean

data class ShareQRListItem(
    val id: Int,
    val image_url: String,
    val is_open: Int,
    val poster_type: Int
)
