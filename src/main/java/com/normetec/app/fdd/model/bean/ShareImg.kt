/*
 * Wraps a single image URL string, which must not be null.
 */
package com.normetec.app.fdd.model.bean

data class ShareImg(
        val image_url: String
)
