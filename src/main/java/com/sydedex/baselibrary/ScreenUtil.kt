package com.sydedex.baselibrary

import android.content.Context

object ScreenUtil {
    /** dp to whole pixels at the screen's density, rounded. */
    fun dip2px(context: Context, dpValue: Float): Int {
        return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
