package com.sydedex.yananwgh.ui

import android.content.Context
import android.util.AttributeSet
import com.d.lib.commenplayer.CommenPlayer

/**
 * The player view of the video screen (act_video_play): the CommenPlayer player, which gets the
 * camera's stream address to play.
 */
class SampleVideo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CommenPlayer(context, attrs)
