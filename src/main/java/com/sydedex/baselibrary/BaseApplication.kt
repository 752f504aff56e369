/*
 * Builds the Agora RtcEngine with a shared event handler at process start, then sets up the
 * Tencent X5 web core and Umeng. Screens reach the engine, its EngineConfig and one
 * CurrentUserSettings instance through the accessors. They register or remove AGEventHandler
 * callbacks on the MyEngineEventHandler that was passed into the engine. The companion object
 * keeps the application context and a map from name to Activity, so an Activity can be finished by
 * name from elsewhere.
 */
package com.sydedex.baselibrary

import android.app.Activity
import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log

import com.sydedex.baselibrary.model.AGEventHandler
import com.sydedex.baselibrary.model.CurrentUserSettings
import com.sydedex.baselibrary.model.EngineConfig
import com.sydedex.baselibrary.model.MyEngineEventHandler
import com.tencent.smtt.sdk.QbSdk
import com.umeng.commonsdk.UMConfigure

import io.agora.rtc.RtcEngine

import org.slf4j.Logger
import org.slf4j.LoggerFactory

open class BaseApplication : Application() {
    /**
     * Set only in createRtcEngine during onCreate, so calling rtcEngine() before that throws.
     */
    lateinit var mRtcEngine: RtcEngine
    var isDebug = true

    private var mConfig: EngineConfig? = null
    private val mVideoSettings: CurrentUserSettings = CurrentUserSettings()
    private var mEventHandler: MyEngineEventHandler? = null
    private val log: Logger = LoggerFactory.getLogger(this.javaClass)

    fun rtcEngine(): RtcEngine {
        return mRtcEngine
    }

    fun config(): EngineConfig? {
        return mConfig
    }

    fun userSettings(): CurrentUserSettings {
        return mVideoSettings
    }

    /**
     * mEventHandler is created in onCreate, so adding or removing a handler before then throws on
     * the !! check.
     */
    fun addEventHandler(handler: AGEventHandler) {
        mEventHandler!!.addEventHandler(handler)
    }

    fun remoteEventHandler(handler: AGEventHandler) {
        mEventHandler!!.removeEventHandler(handler)
    }

    override fun onCreate() {
        super.onCreate()
        mContext = applicationContext
        // Runs before the X5 and Umeng setup; if engine creation throws, onCreate stops here and
        // neither of those steps runs.
        createRtcEngine()
        //腾讯X5浏览器初始化配置方法
        QbSdk.setDownloadWithoutWifi(true)//移动网络上允许下载内核
        QbSdk.initX5Environment(this, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {}
            override fun onViewInitFinished(b: Boolean) {
                Log.e("snow","x5初始化结果===="+b)
            }
        })
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng",UMConfigure.DEVICE_TYPE_PHONE,"")
    }

    private fun createRtcEngine() {
        val context = applicationContext
        val appId = "YOUR_AGORA_APP_ID"
        // An empty App ID stops startup with a RuntimeException before RtcEngine.create is called.
        if (TextUtils.isEmpty(appId)) {
            //app_id is NEEDED
            throw RuntimeException("NEED TO use your App ID, get your own ID at https://dashboard.agora.io/")
        }
        mEventHandler = MyEngineEventHandler()
        try {
            mRtcEngine = RtcEngine.create(context, appId, mEventHandler)
        } catch (e: Exception) {
            log.error(Log.getStackTraceString(e))

            //NEEDED initialize error.

            throw RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e))
        }
        mRtcEngine!!.setChannelProfile(0)
        mRtcEngine!!.enableVideo()
        // Reports speaker volumes every 200 ms with smoothing factor 3 and no local voice-activity
        // report.
        mRtcEngine!!.enableAudioVolumeIndication(200, 3, false)
        // set defaultContainer config of engine
        mConfig = EngineConfig()
    }

    override fun onTerminate() {
        super.onTerminate()
    }

    companion object {
        var mContext: Context? = null
        /**
         * Keyed by name, so adding a second Activity under the same name replaces the first.
         */
        val destroyMap: HashMap<String, Activity> = HashMap()

        fun addDestroyActivity(activity: Activity, activityName: String) {
            destroyMap[activityName] = activity
        }


        /**
         * Finishes the Activity stored under activityName; an unknown name or an empty map does
         * nothing.
         */
        fun destroyActivity(activityName: String) {
            val keys: Set<String> = destroyMap.keys
            val iterator: Iterator<String> = keys.iterator()
            if (keys.size > 0) {
                while (iterator.hasNext()) {
                    val key: String = iterator.next()
                    if (activityName == key) {
                        destroyMap[key]!!.finish()
                    }
                }
            }
        }

    }


}
