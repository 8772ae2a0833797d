/*
 * Describes a category by id and name, holding a list of Child entries.
 */
package com.normetec.app.fdd.model.bean

data class Category(
    val child: List<Child>,
    val id: Int,
    val name: String
)
