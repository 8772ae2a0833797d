/*
 * Pairs a cover image address with a video address, and both are required.
 */
package com.normetec.app.fdd.model.bean

data class Videos(
    val video_image: String,//封面地址
    val video_url: String   //视频地址
)
