package com.sydedex.yanan.ui.home.zfgj

import android.view.View
import android.view.animation.AlphaAnimation

/**
 * Fades a view in (and shows it) or out (and hides it).
 */
object ZFAnimationUtils {
    enum class AnimationState { STATE_SHOW, STATE_HIDDEN }

    fun showAndHiddenAnimation(view: View, state: AnimationState, duration: Long) {
        val show = state == AnimationState.STATE_SHOW
        val animation = if (show) AlphaAnimation(0f, 1f) else AlphaAnimation(1f, 0f)
        animation.duration = duration
        view.visibility = if (show) View.VISIBLE else View.GONE
        view.startAnimation(animation)
    }
}
