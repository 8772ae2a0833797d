/*
 * Describes a user with agent, contact, status and version fields, plus a main-user flag and
 * main_user_id.
 */
package com.normetec.app.fdd.model.bean

data class MRole (
    val agent_id:String,
    val agent_name:String,
    val id:String,
    val is_main_user:Boolean,
    val main_user_id:String,
    val name:String,
    val phone_number:String,
    val status:Int,
    val user_hash:Int,
    val user_no:String,
    val version_id:String)
