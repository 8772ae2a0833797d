/*
 * Holds one page of a paged list: its Data items, page position, item range, totals and
 * neighbouring page URLs.
 */
package com.normetec.app.fdd.model.bean

data class ListBean(
    val current_page: Int,
    val `data`: List<Data>,
    val from: Int,
    val last_page: Int,
    val next_page_url: String,
    val per_page: Int,
    val prev_page_url: Any,
    val to: Int,
    val total: Int
)
