/*
 * Throttles taps with one timestamp shared by every caller, so all callers share the same 1000 ms
 * window.
 */
package com.sydedex.yanan.utils

//防止快速点击
object ZFClickUtils {
    var lastClickTime: Long = 0
    const val MIN_CLICK_DELAY_TIME = 1000

    // 距上次点击超过 MIN_CLICK_DELAY_TIME 时返回 true
    fun isFastClick(): Boolean {
            val currentTime = System.currentTimeMillis()
            val flag = currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME
            // Updated even when the click is rejected, so taps every 500 ms keep returning false.
            lastClickTime = currentTime
            return flag
    }
}
