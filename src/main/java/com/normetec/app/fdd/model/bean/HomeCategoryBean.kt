/*
 * Groups category entries, one banner and two recommendation lists into one immutable value, with
 * no defaults for any field.
 */
package com.normetec.app.fdd.model.bean

data class HomeCategoryBean(
    val category: List<Category>,
    val dzp_banner: DzpBanner,
    val recommand_list: List<Recommand>,
    val recommand_top: List<RecommandTop>
)
