/*
 * Plays one live stream in a CommenPlayer. The address is the live base passed through
 * ServerSetting.url, with the name from the intent appended, and the player follows the activity's
 * resume, pause and destroy.
 */
package com.sydedex.yanan.zb

import android.os.Bundle
import com.d.lib.commenplayer.CommenPlayer
import com.sydedex.baselibrary.ServerSetting
import com.sydedex.yanan.R
import com.sydedex.yanan.base.ZFBaseActivity

/**
 * Plays one live stream of the media server; the list hands on the stream's name as "userName".
 */
class ZFSimpleActivity : ZFBaseActivity() {
    override fun getLayout(): Int = R.layout.activity_simple

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        findViewById<CommenPlayer>(R.id.player).apply {
            setLive(true)
            play(ServerSetting.url("rtmp://203.0.113.10/live/") + intent.getStringExtra("userName"))
        }
    }

    override fun onResume() {
        super.onResume()
        findViewById<CommenPlayer>(R.id.player).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<CommenPlayer>(R.id.player).onPause()
    }

    /**
     * The player is released before super.onDestroy, so it stops while the activity's views still
     * exist.
     */
    override fun onDestroy() {
        findViewById<CommenPlayer>(R.id.player).onDestroy()
        super.onDestroy()
    }
}
