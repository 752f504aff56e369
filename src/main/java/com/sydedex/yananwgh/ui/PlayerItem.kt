/*
 * A frame showing a thumbnail; with installs a tap handler that moves one shared CommenPlayer into
 * this row to play its url with its live flag. setLive and setUrl only store values, which are
 * read at tap time.
 */
package com.sydedex.yananwgh.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.d.lib.commenplayer.CommenPlayer
import com.d.lib.commenplayer.listener.OnShowThumbnailListener

/**
 * A video row: shows a thumbnail; a tap moves the shared player into this row and plays its url.
 */
class PlayerItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val thumbnail = ImageView(context)
    private var live = false
    private var url: String? = null

    init {
        // Thumbnail height is the screen width times 9/16 in integer math: a screen 1080 px wide
        // gives 607.
        addView(thumbnail, LayoutParams(LayoutParams.MATCH_PARENT, (resources.displayMetrics.widthPixels * 9 / 16)))
    }

    fun setLive(live: Boolean) {
        this.live = live
    }

    fun setUrl(url: String?) {
        this.url = url
    }

    fun setThumbnail(listener: OnShowThumbnailListener) {
        listener.onShowThumbnail(thumbnail)
    }

    fun with(player: CommenPlayer) {
        setOnClickListener {
            (player.parent as? ViewGroup)?.removeView(player)
            addView(player, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            player.setLive(live)
            player.play(url)
        }
    }
}
