/*
 * Bundles a Data1 payload with a message string and an integer result; all three are required.
 */
package com.normetec.app.fdd.model.bean

data class ShoppingCheck(
        val data: Data1,
        val msg: String,
        val result: Int
)
