package com.normetec.app.fdd.bean

/**
 * Posted by the home pull-to-refresh; the visible home tab reloads.
 */
class NotifyRefreshData
