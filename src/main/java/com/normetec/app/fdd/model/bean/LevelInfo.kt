/*
 * Level progress data where only is_team_leader has no default and must be supplied;
 * level_percentage is mutable and defaults to 0.
 */
package com.normetec.app.fdd.model.bean

data class LevelInfo(
    val current_level_name: String? = "",
    val is_team_leader: Boolean,
    var level_percentage: Int? = 0,
    val next_level_name: String? = "",
    val tips: String? = "",
    val title: String? = ""
)
