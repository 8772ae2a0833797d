/*
 * Pairs top-level offer fields with a nested Recommend of the same shape; all fields except
 * operation and recommend fall back to defaults when omitted.
 */
package com.normetec.app.fdd.model.bean

data class UserExBean(
    val operation: Boolean,
    val price: String? = "",
    val recommend: Recommend,
    val time: String? = "",
    val tip: String? = "",
    val title: String? = "",
    val value: Int? = 0
) {
    /**
     * Repeats the outer fields except recommend, so nesting stops here.
     */
    data class Recommend(
        val operation: Boolean,
        val price: String? = "",
        val time: String? = "",
        val tip: String? = "",
        val title: String? = "",
        val value: Int? = 0
    )
}
