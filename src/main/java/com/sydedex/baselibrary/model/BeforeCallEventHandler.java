/*
 * Extends AGEventHandler with callbacks for a last-mile quality value and a last-mile probe
 * result.
 */
package com.sydedex.baselibrary.model;

import io.agora.rtc.IRtcEngineEventHandler;

public interface BeforeCallEventHandler extends AGEventHandler {
    void onLastmileQuality(final int quality);
    void onLastmileProbeResult(final IRtcEngineEventHandler.LastmileProbeResult result);
}
