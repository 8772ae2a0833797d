/*
 * Mutable query holder where page defaults to 1, page_size to 30, and both levels are nullable.
 */
package com.normetec.app.fdd.model.bean

data class GetGoodList(
        var tag: String,
        var page: Int = 1,

        var page_size: Int = 30,

        var one_level: Int?,
        var two_level: Int?
)
