/*
 * Adds two String helpers. One counts characters that Character.isLetter accepts; the other shows
 * the string as a toast, by default on the application context for a short duration.
 */
package com.welvatro.devhelper.extension

import android.content.Context
import android.widget.Toast

import com.welvatro.devhelper.DevHelper

/**
 * String 扩展类
 */

/**
 * 计算当前字符串中字母的个数
 * @return Int 字母个数
 */
fun String.lettersCount(): Int {
    var count = 0
    for (element in this) {
        if (Character.isLetter(element)) {
            count++
        }
    }
    return count
}

fun String.showToast(context: Context = DevHelper.app, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(context, this, duration).show()
}
