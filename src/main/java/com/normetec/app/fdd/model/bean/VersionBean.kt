/*
 * Describes a release record in which every field is required and only download_url can be
 * reassigned.
 */
package com.normetec.app.fdd.model.bean

data class VersionBean(
    val id: Int,
    val name: String,
    val version_code: String,
    val version_name: String,
    val desc: String,
    var download_url: String,
    val is_force: Int,
    val type: Int,
    val state: Int
)
