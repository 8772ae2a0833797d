/*
 * Same envelope shape as BaseData, except that data is a list of untyped items.
 */
package com.normetec.app.fdd.model.bean

data class BaseDataBean(
    val data: List<Any>,
    val msg: String,
    val result: Int
)
