/*
 * Debounces clicks: isFastClick returns true only when at least MIN_CLICK_DELAY_TIME ms have
 * passed since the previous call, and every call resets the timestamp.
 */
package com.sydedex.yananwgh.utils

object ClickUtils {
    var lastClickTime: Long = 0
    const val MIN_CLICK_DELAY_TIME = 500
    //快速点击校验：距上次点击已超过间隔时返回true
    fun isFastClick(): Boolean {
        var flag = false
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            flag = true
        }
        lastClickTime = currentTime
        return flag
    }
}
