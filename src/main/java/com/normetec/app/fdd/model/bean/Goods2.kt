/*
 * Holds one goods record: string prices, stock counts, integer status codes and its discount
 * entries.
 */
package com.normetec.app.fdd.model.bean

/**
 * Equality, hashing and copy cover all twelve properties, including the non-null deleted_at.
 */
data class Goods2(
    val deleted_at: Any,
    val has_many_goods_discount: List<HasManyGoodsDiscount>,
    val id: Int,
    val market_price: String,
    val plugin_id: Int,
    val price: String,
    val status: Int,
    val stock: Int,
    val stock_status: Int,
    val thumb: String,
    val title: String,
    val vip_price: String
)
