/*
 * On startup the application stores its context in a static field and starts QbSdk initialisation,
 * allowing downloads off Wi-Fi and logging the result once view init finishes. The companion also
 * keeps activities in a map keyed by name, so any code can later finish one by name.
 */
package com.sydedex.yanan.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import com.tencent.smtt.sdk.QbSdk

open class ZFBaseApplication : Application() {
    var isDebug = true

    override fun onCreate() {
        super.onCreate()
        mContext = applicationContext
        // The setting is made before initX5Environment is called.
        QbSdk.setDownloadWithoutWifi(true);//非wifi条件下允许下载X5内核

        QbSdk.initX5Environment(
            this,
            object : QbSdk.PreInitCallback {
                override fun onViewInitFinished(b: Boolean) {
                    Log.e("snow", "x5初始化结果====$b")
                }

                override fun onCoreInitFinished() {
                }
            })

    }

    companion object {

        //所有被销毁的页面
        val destroyMap = HashMap<String, Activity>()
        var mContext: Context? = null
        /**
         * 添加销毁的activity
         */
        fun addDestroyActivity(activity: Activity, activityName: String) {
            // Storing under a name that is already present replaces the earlier activity, and
            // nothing in this class removes entries.
            destroyMap.set(activityName, activity)
        }

        /**
         * The stored activity is finished only on an exact name match, and an unknown name does
         * nothing.
         */
        fun destroyActivity(activityName: String) {
            val set = destroyMap.keys
            if (set.isNotEmpty()) {
                for (s in set) {
                    if (activityName == s) {
                        val o = destroyMap.get(s)
                        o!!.finish()
                    }
                }
            }
        }
    }

}
