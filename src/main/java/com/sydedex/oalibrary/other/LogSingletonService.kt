/*
 * A lazily created single instance hands each log entry, together with the registered context, to
 * a background pool as a file-writing task.
 */
package com.sydedex.oalibrary.other

import android.content.Context

class LogSingletonService private constructor(){
    private lateinit var mContext: Context

    /**
     * Must be called before recordLog, or reading the uninitialized mContext throws.
     */
    fun registerApp(context: Context) {
        mContext = context
    }

    fun recordLog(tag: String, time: String, level: String, log: String, t: Throwable? = null) {
        executor.execute(LogRecord2FileTask(mContext, time, tag, level, log, t))
    }

    private val executor: LogThreadPoolExecutor by lazy {
        LogThreadPoolExecutor()
    }

    companion object {
        private var instance: LogSingletonService? = null

        fun instance(): LogSingletonService {
            if (instance == null) {
                instance = LogSingletonService()
            }
            return instance!!
        }
    }
}
