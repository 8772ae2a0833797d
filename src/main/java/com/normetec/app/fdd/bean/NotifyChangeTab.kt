package com.normetec.app.fdd.bean

/**
 * Asks MainFragment to show tab pos (0..3); 4 logs out.
 */
class NotifyChangeTab(val pos: Int)
