/*
 * Wraps a single paged ListBean, exposed through the list property.
 */
package com.normetec.app.fdd.model.bean

data class MaterialBean(
    val list: ListBean
)
