/*
 * Throttles repeated taps by timing each call against the previous one.
 */
package com.sydedex.oalibrary.other

/**
 * 用于防止按钮双击
 * **/
object ClickUtils {
    var lastClickTime: Long = 0
    const val MIN_CLICK_DELAY_TIME = 500
    fun isFastClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        val flag = currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME
        // Updated on every call, so rejected taps also restart the 500 ms window.
        lastClickTime = currentTime
        return flag
    }
}
