package com.normetec.app.fdd.bean

/**
 * Carries the WeChat authorization code to the web pages.
 */
class NotifyH5(val code: String?)
