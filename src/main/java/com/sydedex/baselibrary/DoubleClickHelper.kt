package com.sydedex.baselibrary

import android.os.SystemClock

/**
 * 防重复点击: tells a repeated tap from a first one.
 */
object DoubleClickHelper {
    private var lastClickTime = 0L

    /** True when the previous call came less than time ms ago; every call counts as the latest. */
    fun isOnDoubleClick(time: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        val repeated = lastClickTime != 0L && now - lastClickTime < time
        lastClickTime = now
        return repeated
    }
}
