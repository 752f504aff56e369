// Stand-in for the Agora RTC SDK (io.agora.rtc): the served package runs in its own native
// libraries, which a JVM can't load. The engine's event callbacks, empty here; RtcEngine calls
// them only for the events it has (see there). The callbacks listed are the ones the app's own
// handler interfaces (com.sydedex.baselibrary.model) hand on.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onLastmileQuality(int quality) {
    }

    public void onLastmileProbeResult(LastmileProbeResult result) {
    }

    /** The result of a last-mile network probe. */
    public static class LastmileProbeResult {
    }
}
