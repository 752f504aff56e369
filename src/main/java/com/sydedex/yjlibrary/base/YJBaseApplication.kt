/*
 * Keeps process-wide state in the companion: onCreate stores the application context in mContext,
 * and destroyMap lets code register activities by name so another screen can finish them later.
 */
package com.sydedex.yjlibrary.base

import android.app.Activity
import android.app.Application
import android.content.Context

open class YJBaseApplication : Application() {
    var isDebug = true
    companion object{
        var mContext: Context? = null
        val destroyMap = HashMap<String, Activity>()
        /**
         * Registering a name that is already in the map replaces the earlier activity.
         */
        fun addDestroyActivity(activity: Activity, activityName: String) {
            destroyMap[activityName] = activity
        }
        /**
         * Finishes the activity registered under activityName, and an unknown name does nothing.
         */
        fun destroyActivity(activityName: String) {
            val keys: Set<String> = destroyMap.keys
            if (keys.size > 0) {
                for (key in keys) {
                    if (activityName == key) {
                        val activity = destroyMap.get(key)
                        activity!!.finish()
                    }
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        mContext = getApplicationContext();//全局上下文
    }
}
