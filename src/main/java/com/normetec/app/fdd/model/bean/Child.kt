/*
 * Pairs an id with a name; Category holds a list of these.
 */
package com.normetec.app.fdd.model.bean

data class Child(
    val id: Int,
    val name: String
)
