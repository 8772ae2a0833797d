/*
 * Immutable discount record linked to a goods_id and a level_id; deleted_at is typed Any, so
 * readers must check its type before use.
 */
package com.normetec.app.fdd.model.bean

data class HasManyGoodsDiscount(
    val created_at: String,
    val deleted_at: Any,
    val discount_method: Int,
    val discount_value: String,
    val goods_id: Int,
    val id: Int,
    val level_discount_type: Int,
    val level_id: Int
)
