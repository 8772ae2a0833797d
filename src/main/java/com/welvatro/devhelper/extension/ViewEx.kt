package com.welvatro.devhelper.extension

import android.view.View

/**
 * 防止快速点击的点击监听
 * @receiver T
 * @param block Function1<T, Unit> (T) -> Unit
 */
fun <T : View> T.click(block: (T) -> Unit) {
    setOnClickListener {
        // The cast holds because the listener receives this same view.
        if (clickEnable()) block(it as T)
    }
}

/**
 * 点击触发的上一次时间
 */
private var View.triggerLastTime: Long
    get() = getTag(TAG_TRIGGER_LAST_TIME) as Long? ?: 0
    set(value) {
        setTag(TAG_TRIGGER_LAST_TIME, value)
    }

/**
 * 点击触发的间隔时间
 */
private var View.triggerDelay: Long
    get() = getTag(TAG_TRIGGER_DELAY) as Long? ?: 600
    set(value) {
        setTag(TAG_TRIGGER_DELAY, value)
    }

/**
 * View 是否可以点击
 * @receiver View
 * @return Boolean true -> 可以点击
 */
private fun View.clickEnable(): Boolean {
    var flag = false
    val currentClickTime = System.currentTimeMillis()
    // With no delay tag set, clicks within 600 ms of the last one are dropped.
    if ((currentClickTime - triggerLastTime) >= triggerDelay) {
        flag = true
    }
    // The time updates on every click, even rejected ones, so rapid taps keep extending the block.
    triggerLastTime = currentClickTime
    return flag
}

private const val TAG_TRIGGER_LAST_TIME = 1123460103
private const val TAG_TRIGGER_DELAY = 1123461123
