/*
 * Pairs text, data and a mutable show flag for a usable and an unusable state; every field has a
 * default.
 */
package com.normetec.app.fdd.model.bean

data class LoveShow(
    val unable_data:String? = "",
    var unable_love_show:Int? = 0,
    val unable_text:String? = "",
    val usable_data:String? = "",
    var usable_love_show:Int? = 0,
    val usable_text:String? = "",
    ) {
}
