/*
 * Immutable value record grouping an entry's text, creation time, goods, image list and videos.
 */
package com.normetec.app.fdd.model.bean

data class Data(
    val content: String,
    val created_at: String,
    val goods: Goods,
    val goods_id: Int,
    val id: Int,
    val images: List<String>,
    val logo: String,
    val name: String,
    val title: String,
    val videos: Videos
)
