/*
 * Tracks registered activities in a shared list, newest first, so callers can find one by class,
 * finish all but one class, or finish everything. Each activity must add itself and remove itself
 * for lookups to stay accurate.
 */
package com.welvatro.devhelper.common

import android.app.Activity

import java.util.LinkedList

object ActivityCollector {

    private val activities = LinkedList<Activity>()

    fun addActivity(activity: Activity) {
        activities.addFirst(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun finishAll() {
        activities.forEach {
            if (!it.isFinishing) {
                it.finish()
            }
        }

        // Ends the app's own process once every tracked activity has been asked to finish.
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    fun isLive(clazz: Class<*>) = activities.any { clazz.isInstance(it) }

    fun getActivity(clazz: Class<*>) = activities.firstOrNull { clazz.isInstance(it) }

    /**
     * 保留栈中指定类的Activity
     * @param clazz
     */
    fun saveActivity(clazz: Class<*>) {
        activities.forEach {
            if (!clazz.isInstance(it)) {
                if (!it.isFinishing) {
                    it.finish()
                }
            }
        }
    }

    fun getSize() = activities.size
}
