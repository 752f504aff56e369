/*
 * Shows the first notice's name, then every DURATION (3000 ms) on the main looper advances marker
 * and fades in the next name, wrapping round. start restarts from index 0; setTexts only swaps the
 * list for the next tick.
 */
package com.sydedex.yananwgh.ui

import android.os.Handler
import android.os.Looper
import android.widget.TextSwitcher
import com.sydedex.yanan.bean.MailRow

/**
 * Rolls the titles of the latest notices through a TextSwitcher, one every few seconds.
 */
class TextSwitcherAnimation(private val textSwitcher: TextSwitcher, private var texts: List<MailRow>) {
    private val handler = Handler(Looper.getMainLooper())
    var marker = 0
    private val roll = object : Runnable {
        override fun run() {
            if (texts.isNotEmpty()) {
                marker = (marker + 1) % texts.size
                textSwitcher.setText(texts[marker].name)
            }
            // Reposts even for an empty list, so names appear once setTexts supplies some.
            handler.postDelayed(this, DURATION)
        }
    }

    fun create() {
        textSwitcher.setInAnimation(textSwitcher.context, android.R.anim.fade_in)
        textSwitcher.setOutAnimation(textSwitcher.context, android.R.anim.fade_out)
        start()
    }

    fun setTexts(texts: List<MailRow>) {
        this.texts = texts
    }

    fun start() {
        // Clearing the pending post first keeps repeated start calls from running two loops at
        // once.
        stop()
        marker = 0
        if (texts.isNotEmpty()) {
            textSwitcher.setCurrentText(texts[0].name)
        }
        handler.postDelayed(roll, DURATION)
    }

    fun stop() {
        handler.removeCallbacks(roll)
    }

    companion object {
        const val DURATION = 3000L
    }
}
