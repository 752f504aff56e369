/*
 * Runs one call over the application's shared RtcEngine. onCreate reads the intent, wires the
 * three buttons, registers this screen for events and joins. join sets up the local frame and
 * preview and starts joining. The engine's callbacks then report the join, add a frame for each
 * remote uid whose first video frame is decoded, and remove that frame when the user goes offline.
 * leave tears the call down once, guarded by left; the end button, the back key and onDestroy all
 * go through it.
 */
package com.sydedex.swlibrary.openvcall.ui

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.sydedex.baselibrary.MainApplication
import com.sydedex.baselibrary.model.DuringCallEventHandler
import com.sydedex.yjlibrary.R
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas

/**
 * The call screen of a live consultation (会商): joins the channel named by "ecHANEL" with the
 * token the server issued for "userId", shows the local frame and one frame for each remote user
 * whose video arrives, mutes the microphone or the camera, and leaves. The engine and its event
 * handler are the application's (MainApplication); the engine's events reach this screen through
 * DuringCallEventHandler, on the engine's thread.
 */
class CallActivity : AppCompatActivity(), DuringCallEventHandler {

    val app by lazy { application as MainApplication }
    var channel = ""
    /**
     * Taken from the "userId" extra, or 0 when it is absent, and used both for the local canvas
     * and for joinChannel.
     */
    var uid = 0
    var audioMuted = false
    var videoMuted = false
    /**
     * Set by the first leave; after that, leave only finishes, and no more remote frames are
     * added.
     */
    var left = false
    /** The frames of the remote users, by uid. */
    val remoteFrames = LinkedHashMap<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_call)
        channel = intent.getStringExtra("ecHANEL").toString()
        uid = intent.getIntExtra("userId", 0)
        findViewById<TextView>(R.id.call_title).text = intent.getStringExtra("title")
        findViewById<TextView>(R.id.call_channel).text = "会商编号：$channel"
        findViewById<View>(R.id.btn_mute_audio).setOnClickListener { muteAudio() }
        findViewById<View>(R.id.btn_mute_video).setOnClickListener { muteVideo() }
        findViewById<View>(R.id.btn_end_call).setOnClickListener { leave() }
        // Registered before join, so the engine's callbacks for this join reach this screen.
        app.addEventHandler(this)
        join()
    }

    fun join() {
        val engine = app.rtcEngine()
        val key = intent.getStringExtra("xdL_encr_key_")
        // The encryption mode applies only with a key; the callers send an empty one.
        if (!key.isNullOrEmpty()) {
            engine.setEncryptionSecret(key)
            engine.setEncryptionMode(intent.getStringExtra("tOK_edsx_Mode"))
        }
        val local = frame(RtcEngine.CreateRendererView(this), "我（" + intent.getStringExtra("userName") + "）")
        findViewById<FrameLayout>(R.id.local_video_container).addView(local)
        // The renderer is the frame's first child, because frame adds it before the caption.
        engine.setupLocalVideo(VideoCanvas(local.getChildAt(0), VideoCanvas.RENDER_MODE_HIDDEN, uid))
        engine.startPreview()
        app.config()?.mChannel = channel
        app.config()?.mUid = uid
        val status = findViewById<TextView>(R.id.call_status)
        // A return of 0 means only that the request was accepted; the status changes to "已加入会商"
        // later, in onJoinChannelSuccess.
        if (engine.joinChannel(intent.getStringExtra("token"), channel, "", uid) == 0) {
            status.text = "正在加入会商…"
        } else {
            status.text = "加入会商失败"
            Toast.makeText(this, "加入会商失败", Toast.LENGTH_SHORT).show()
        }
    }

    /** A frame with its caption under the picture. */
    fun frame(view: View, caption: String): FrameLayout {
        val frame = FrameLayout(this)
        frame.setBackgroundColor(Color.parseColor("#37474F"))
        // -1 is MATCH_PARENT, so the picture fills the frame; the caption, added after it with
        // WRAP_CONTENT (-2), is drawn over its bottom start corner.
        frame.addView(view, FrameLayout.LayoutParams(-1, -1))
        val label = TextView(this)
        label.text = caption
        label.setTextColor(Color.WHITE)
        frame.addView(label, FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM or Gravity.START))
        return frame
    }

    fun muteAudio() {
        audioMuted = !audioMuted
        app.rtcEngine().muteLocalAudioStream(audioMuted)
        findViewById<TextView>(R.id.btn_mute_audio).text = if (audioMuted) "取消静音" else "静音"
    }

    fun muteVideo() {
        videoMuted = !videoMuted
        app.rtcEngine().muteLocalVideoStream(videoMuted)
        // INVISIBLE, not GONE, keeps the local container's space, so the layout does not shift
        // while the camera is off.
        findViewById<View>(R.id.local_video_container).visibility = if (videoMuted) View.INVISIBLE else View.VISIBLE
        findViewById<TextView>(R.id.btn_mute_video).text = if (videoMuted) "开启视频" else "关闭视频"
    }

    fun leave() {
        if (!left) {
            left = true
            app.remoteEventHandler(this)
            app.rtcEngine().stopPreview()
            app.rtcEngine().leaveChannel()
            app.config()?.reset()
        }
        finish()
    }

    override fun onBackPressed() {
        // super is not called; leaving the call and finishing take the place of the default back
        // handling.
        leave()
    }

    override fun onDestroy() {
        if (!left) {
            leave()
        }
        super.onDestroy()
    }

    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        // Each callback posts its view changes to the main thread with runOnUiThread.
        runOnUiThread { findViewById<TextView>(R.id.call_status).text = "已加入会商" }
    }

    override fun onUserJoined(uid: Int) {
        runOnUiThread { findViewById<TextView>(R.id.call_status).text = "用户 $uid 加入会商" }
    }

    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
        runOnUiThread {
            // This check runs on the main thread, possibly after leave has run; a uid already
            // shown keeps its single frame.
            if (!left && !remoteFrames.containsKey(uid)) {
                val frame = frame(RtcEngine.CreateRendererView(this), "用户 $uid")
                app.rtcEngine().setupRemoteVideo(VideoCanvas(frame.getChildAt(0), VideoCanvas.RENDER_MODE_HIDDEN, uid))
                remoteFrames[uid] = frame
                // A width of 0 with weight 1 splits the row evenly: with three remote users, each
                // frame takes a third.
                findViewById<LinearLayout>(R.id.remote_video_container)
                    .addView(frame, LinearLayout.LayoutParams(0, -1, 1f))
            }
        }
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        runOnUiThread {
            val frame = remoteFrames.remove(uid)
            if (frame != null) {
                // A null view unbinds the uid's renderer before its frame leaves the layout; the
                // status line changes even for a user whose video never arrived.
                app.rtcEngine().setupRemoteVideo(VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, uid))
                findViewById<LinearLayout>(R.id.remote_video_container).removeView(frame)
            }
            findViewById<TextView>(R.id.call_status).text = "用户 $uid 离开会商"
        }
    }

    override fun onExtraCallback(type: Int, vararg data: Any?) {
    }
}
