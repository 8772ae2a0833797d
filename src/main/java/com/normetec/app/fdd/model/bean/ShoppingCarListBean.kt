/*
 * Wraps a list of Cart values as a single required, non-null field.
 */
package com.normetec.app.fdd.model.bean

data class ShoppingCarListBean(
        val cart: List<Cart>
)
