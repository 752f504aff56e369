/*
 * Throttles clicks by comparing the time of each call with the previous call's time, which is kept
 * in shared object state.
 */
package com.sydedex.oalibrary.utils.widget

object OAClickUtils {
    var lastClickTime: Long = 0

    const val MIN_CLICK_DELAY_TIME = 500

    fun isFastClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        val flag = currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME
        // Updated on every call, including calls that return false.
        lastClickTime = currentTime
        return flag
    }
}
