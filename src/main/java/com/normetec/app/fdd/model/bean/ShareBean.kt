/*
 * Holds share data: an image list that defaults to empty, plus two required thumbnail strings.
 */
package com.normetec.app.fdd.model.bean

data class ShareBean(
        val images: List<String>? = emptyList(),
        val thumb_url: String,
        val thumb: String
)
