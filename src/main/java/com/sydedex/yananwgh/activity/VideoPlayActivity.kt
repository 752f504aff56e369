/*
 * Shows one camera's live stream. initData reads the camera from the intent, takes its title and
 * stream address, and starts the player, which then follows the activity's resume, pause and
 * destroy.
 */
package com.sydedex.yananwgh.activity

import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.databinding.ActVideoPlayBinding
import com.sydedex.yananwgh.fragment.GfVideoDataChildrenXXX

/**
 * Plays one camera's live stream. "info" is the camera: a GfVideoDataChildrenXXX when "state" is
 * "gf" (solid-waste cameras), else a VideoAllData (environment and pollution-source cameras).
 */
class VideoPlayActivity : AppActivity() {
    lateinit var binding: ActVideoPlayBinding

    override fun getLayoutId(): Int = R.layout.act_video_play

    override fun initView() {
        binding = ActVideoPlayBinding.bind(findViewById(R.id.activity_play))
    }

    override fun initData() {
        val info = intent.getSerializableExtra("info")
        // The cast follows "state": if it does not match the extra's real type, a
        // ClassCastException is thrown.
        val (title, url) = if (intent.getStringExtra("state") == "gf") {
            (info as GfVideoDataChildrenXXX).let { it.title to it.url }
        } else {
            (info as VideoAllData).let { it.title to it.url }
        }
        binding.titleBar.setTitle(title)
        binding.videoPlayer.setLive(true)
        binding.videoPlayer.play(url)
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onResume()
    }

    /**
     * The player is paused before super.onPause and released before super.onDestroy.
     */
    override fun onPause() {
        binding.videoPlayer.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.videoPlayer.onDestroy()
        super.onDestroy()
    }
}
