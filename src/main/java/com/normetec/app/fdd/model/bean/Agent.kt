/*
 * User summary whose fields are all nullable, defaulting to empty strings, or to 0 for uid.
 */
package com.normetec.app.fdd.model.bean

data class Agent(
    val avatar: String? = "",
    val avatar_image: String? = "",
    val nickname: String? = "",
    var uid: Int? = 0,
    val username: String? = ""
)
