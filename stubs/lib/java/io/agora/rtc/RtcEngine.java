// Stand-in for the Agora RTC SDK (io.agora.rtc): the served package runs in its own native
// libraries, which a JVM can't load, and a call engine is a device and a service this build
// doesn't have. The engine keeps the settings the app makes; nothing joins a channel, so no
// event is raised.
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;

public class RtcEngine {
    private final Context context;
    private final String appId;
    private final IRtcEngineEventHandler handler;
    private int channelProfile;
    private boolean videoEnabled;
    private int volumeInterval;
    private int volumeSmooth;
    private boolean reportVad;
    private String encryptionSecret;
    private String encryptionMode;
    private VideoCanvas localCanvas;
    private final java.util.Map<Integer, VideoCanvas> remoteCanvases = new java.util.HashMap<>();
    private boolean previewing;
    private String channel;
    private String token;
    private int uid;
    private boolean audioMuted;
    private boolean videoMuted;

    private RtcEngine(Context context, String appId, IRtcEngineEventHandler handler) {
        this.context = context;
        this.appId = appId;
        this.handler = handler;
    }

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        return new RtcEngine(context, appId, handler);
    }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        volumeInterval = interval;
        volumeSmooth = smooth;
        this.reportVad = reportVad;
        return 0;
    }

    /** A plain view for one user's frames; nothing is drawn into it here. */
    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int setEncryptionSecret(String secret) {
        encryptionSecret = secret;
        return 0;
    }

    public int setEncryptionMode(String mode) {
        encryptionMode = mode;
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        if (canvas.view == null) {
            remoteCanvases.remove(canvas.uid);
        } else {
            remoteCanvases.put(canvas.uid, canvas);
        }
        return 0;
    }

    public int startPreview() {
        previewing = true;
        return 0;
    }

    public int stopPreview() {
        previewing = false;
        return 0;
    }

    /** Keeps the request; with no service to reach, the join never completes and no event comes. */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) {
            return -2;
        }
        this.token = token;
        this.channel = channelName;
        this.uid = optionalUid;
        return 0;
    }

    public int leaveChannel() {
        channel = null;
        token = null;
        remoteCanvases.clear();
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        audioMuted = muted;
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        videoMuted = muted;
        return 0;
    }
}
