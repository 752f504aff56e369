/*
 * Runs the same rolling loop as TextSwitcherAnimation, sharing its DURATION, with each entry shown
 * as its WarnTitle and JYTYJSL joined by a space.
 */
package com.sydedex.yananwgh.ui

import android.os.Handler
import android.os.Looper
import android.widget.TextSwitcher
import com.sydedex.yananwgh.bean.TodayWarnCountData

/**
 * Rolls today's warning counts ("大气预警 3") through a TextSwitcher, one every few seconds.
 */
class WarnTextSwitcherAnimation(private val textSwitcher: TextSwitcher, private var texts: List<TodayWarnCountData>) {
    private val handler = Handler(Looper.getMainLooper())
    var marker = 0
    private val roll = object : Runnable {
        override fun run() {
            if (texts.isNotEmpty()) {
                // If setTexts shrank the list, the modulo keeps the index in range: marker 4 with
                // 3 entries becomes (4 + 1) % 3 = 2.
                marker = (marker + 1) % texts.size
                textSwitcher.setText(text(texts[marker]))
            }
            handler.postDelayed(this, TextSwitcherAnimation.DURATION)
        }
    }

    private fun text(warn: TodayWarnCountData) = warn.WarnTitle + " " + warn.JYTYJSL

    fun create() {
        textSwitcher.setInAnimation(textSwitcher.context, android.R.anim.fade_in)
        textSwitcher.setOutAnimation(textSwitcher.context, android.R.anim.fade_out)
        start()
    }

    fun setTexts(texts: List<TodayWarnCountData>) {
        // The new list is shown only from the next tick; call start to show its first entry at
        // once.
        this.texts = texts
    }

    fun start() {
        stop()
        marker = 0
        if (texts.isNotEmpty()) {
            textSwitcher.setCurrentText(text(texts[0]))
        }
        handler.postDelayed(roll, TextSwitcherAnimation.DURATION)
    }

    fun stop() {
        handler.removeCallbacks(roll)
    }
}
