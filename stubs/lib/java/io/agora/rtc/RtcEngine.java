// Stand-in for the Agora RTC SDK (io.agora.rtc): the served package runs in its own native
// libraries, which a JVM can't load, and a call engine is a device and a service this build
// doesn't have. The engine keeps the settings the app makes; nothing joins a channel, so no
// event is raised.
package io.agora.rtc;

import android.content.Context;

public class RtcEngine {
    private final Context context;
    private final String appId;
    private final IRtcEngineEventHandler handler;
    private int channelProfile;
    private boolean videoEnabled;
    private int volumeInterval;
    private int volumeSmooth;
    private boolean reportVad;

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
}
