/*
 * Generic server reply: a typed payload, a message and an integer result.
 */
package com.normetec.app.fdd.model.bean

data class HttpWrapBean<T>(
    val data: T,
    val msg: String,
    val result: Int
)
