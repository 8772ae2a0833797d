/*
 * Carries an alias and a color, both nullable and empty by default.
 */
package com.normetec.app.fdd.model.bean

data class UserLevels( //会员等级列表
    val alias: String? = "",
    val color: String? = "",
)
