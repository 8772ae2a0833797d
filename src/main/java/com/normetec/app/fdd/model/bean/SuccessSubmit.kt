/*
 * Wraps a single success string in an immutable data class.
 */
package com.normetec.app.fdd.model.bean

data class SuccessSubmit(
    val success: String
)
