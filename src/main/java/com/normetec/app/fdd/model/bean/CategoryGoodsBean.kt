/*
 * Bundles three lists together: Goods3 items, GroupProfit entries and Special entries.
 */
package com.normetec.app.fdd.model.bean

data class CategoryGoodsBean(
    val goods_list: List<Goods3>,
    val group_profit: List<GroupProfit>,
    val special_list: List<Special>
)
