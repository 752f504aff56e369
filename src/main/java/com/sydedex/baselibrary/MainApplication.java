/*
 * Sets up process-wide services when the application starts: it creates one RTC engine for the
 * app, starts the X5 web core and the analytics SDK, and keeps the application context and the
 * device OAID in static fields. Other code reaches the engine, its config and the user settings
 * through the accessors. Event handlers are attached to the single MyEngineEventHandler built in
 * createRtcEngine, so they can only be added after onCreate has run.
 */
package com.sydedex.baselibrary;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.sydedex.baselibrary.model.AGEventHandler;
import com.sydedex.baselibrary.model.CurrentUserSettings;
import com.sydedex.baselibrary.model.EngineConfig;
import com.sydedex.baselibrary.model.MyEngineEventHandler;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import io.agora.rtc.RtcEngine;

import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MainApplication extends Application {

    /**
     * Static so code without its own Context can reach the application context; it is set in
     * onCreate.
     */
    public static Context mContext;
    public RtcEngine mRtcEngine;
    private EngineConfig mConfig;
    private MyEngineEventHandler mEventHandler;
    private final CurrentUserSettings mVideoSettings = new CurrentUserSettings();
    private boolean isDebug = true;
    private final Logger log = LoggerFactory.getLogger(getClass());
    /**
     * Set later by the OAID callback and null until that callback runs.
     */
    public static String umtooaid;

    public final boolean isDebug() {
        return isDebug;
    }

    public final void setDebug(boolean isDebug) {
        this.isDebug=isDebug;
    }
    public final EngineConfig config() {
        return this.mConfig;
    }

    public final CurrentUserSettings userSettings() {
        return this.mVideoSettings;
    }

    /**
     * Calling this before onCreate throws NullPointerException, because mEventHandler is still
     * null then.
     */
    public void addEventHandler(AGEventHandler handler) {
        this.mEventHandler.addEventHandler(handler);
    }

    public void remoteEventHandler(AGEventHandler handler) {
        this.mEventHandler.removeEventHandler(handler);
    }

    public RtcEngine rtcEngine() {
        return mRtcEngine;
    }
    private final static HashMap destroyMap = new HashMap();

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        createRtcEngine();
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean isX5Core) {
                Log.e("snow", "x5\u521d\u59cb\u5316\u7ed3\u679c====" + isX5Core);
            }

            @Override
            public void onCoreInitFinished() {
            }
        });
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.getOaid(this, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String umtooaid) {
                // The parameter hides the static field, so the field is named through the class.
                MainApplication.umtooaid = umtooaid;
                Log.i("mob", "oaid" + umtooaid);
            }
        });
    }

    private void createRtcEngine() {
        Context applicationContext = getApplicationContext();
        // An Agora App ID must be configured before the engine can be created
        if (TextUtils.isEmpty("YOUR_AGORA_APP_ID")) {
            throw new RuntimeException("NEED TO use your App ID, get your own ID at https://dashboard.agora.io/");
        }
        // The handler is stored before create is tried, so handlers can still be registered if
        // creation fails.
        MyEngineEventHandler handler = mEventHandler = new MyEngineEventHandler();
        try {
            mRtcEngine = RtcEngine.create(applicationContext, "YOUR_AGORA_APP_ID", handler);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mRtcEngine != null) {
            mRtcEngine.setChannelProfile(0);
            mRtcEngine.enableVideo();
            // Reports volume every 200 ms with a smoothing factor of 3, without local voice
            // detection.
            mRtcEngine.enableAudioVolumeIndication(200, 3, false);
        }
        mConfig = new EngineConfig();
    }

}
