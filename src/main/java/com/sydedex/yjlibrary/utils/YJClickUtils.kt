/*
 * isFastClick returns true only when at least 500 ms have passed since the previous call. Every
 * call resets the shared timestamp, so steady taps under 500 ms apart stay blocked.
 */
package com.sydedex.yjlibrary.utils

/**
 * 快捷方式点击间隔控制
 */
object YJClickUtils {
    const val MIN_CLICK_DELAY_TIME = 500

    /**
     * 上一次点击的时间
     */
    var lastClickTime: Long = 0

    /**
     * 是否允许点击，true为能直接往下执行，false为不能往下执行
     */
    fun isFastClick(): Boolean {
        var flag = false
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            flag = true
        }
        lastClickTime = currentClickTime
        return flag
    }
}
