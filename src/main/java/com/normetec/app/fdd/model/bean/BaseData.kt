/*
 * Envelope pairing an untyped data payload with a message and an integer result.
 */
package com.normetec.app.fdd.model.bean

data class BaseData(
    val data: Any,
    val msg: String,
    val result: Int
)
