/*
 * Pairs a place name with its code, both required non-null strings with no defaults.
 */
package com.normetec.app.fdd.model.bean

data class Area (
    val name:String,
    val code:String
)
