/*
 * Immutable value pairing a Base with form entries typed Any, so readers must cast each entry.
 */
package com.normetec.app.fdd.model.bean

data class Myform(
        val base: Base,
        val form: List<Any>
)
