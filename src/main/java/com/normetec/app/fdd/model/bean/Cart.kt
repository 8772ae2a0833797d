/*
 * Holds one cart entry that pairs a Goods2 product and its option with a quantity.
 */
package com.normetec.app.fdd.model.bean

/**
 * Only total is a var, so the quantity can change in place while every other field stays fixed.
 */
data class Cart(
    val created_at: String,
    val deleted_at: Any,
    val goods: Goods2,
    val goods_id: Int,
    val goods_option: Any,
    val has_many_address: List<Any>,
    val has_many_member_address: List<Any>,
    val id: Int,
    val option_id: Int,
    val option_str: String,
    val plugin_id: Int,
    var total: Int,
    val updated_at: String
)
