/*
 * Holds one goods record as an immutable data class whose properties keep snake_case names, with
 * prices, cost, volume and weight held as strings.
 */
package com.normetec.app.fdd.model.bean

/**
 * Only id and goods_id are nullable with a null default, so callers may omit them; every other
 * property must be given. deleted_at, old_id and thumb_url are typed Any and accept any non-null
 * value. Equality and copy cover all constructor properties.
 */
data class RecommandTop(
    val brand_id: Int,
    val comment_num: Int,
    val content: String,
    val cost_price: String,
    val created_at: String,
    val deleted_at: Any,
    val description: String,
    val display_order: Int,
    val goods_sn: String,
    val has_option: Int,
    val id: Int?=null,
    val goods_id: Int?=null,
    val is_comment: Int,
    val is_deleted: Int,
    val is_discount: Int,
    val is_hot: Int,
    val is_new: Int,
    val is_plugin: Int,
    val is_recommand: Int,
    val is_special: Int,
    val market_price: String,
    val need_address: Int,
    val no_refund: Int,
    val old_id: Any,
    val plugin_id: Int,
    val price: String,
    val product_sn: String,
    val real_sales: Int,
    val reduce_stock_method: Int,
    val show_sales: Int,
    val sku: String,
    val status: Int,
    val status_name: String,
    val stock: Int,
    val thumb: String,
    val thumb_url: Any,
    val title: String,
    val type: Int,
    val type2: Int,
    val uniacid: Int,
    val updated_at: String,
    val virtual_sales: Int,
    val volume: String,
    val weight: String
)
