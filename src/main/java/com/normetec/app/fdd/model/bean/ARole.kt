/*
 * Immutable role record whose generated equals, hashCode and copy compare and clone all seven
 * fields.
 */
package com.normetec.app.fdd.model.bean

data class ARole(
    val id: String,
    val invitation_code: String,
    val level: Int,
    val name: String,
    val status: Int,
    val user_hash: Int,
    val version_id: String
)
