/*
 * Pairs a string id with a name, both required non-null strings with no defaults.
 */
package com.normetec.app.fdd.model.bean

data class Area1(
    val id:String,
    val name:String
)
