package com.sydedex.oalibrary.other

import android.content.Context
import android.util.Log
import java.io.File

/**
 * Appends one log record ("time level/tag: log", then the stack trace when there is one) to the
 * day's file log/<yyyy-MM-dd>.log in the app's files folder. time starts with the date.
 */
class LogRecord2FileTask(
    val context: Context,
    val time: String,
    val tag: String,
    val level: String,
    val log: String,
    val t: Throwable?
) : Runnable {
    override fun run() {
        val dir = File(context.filesDir, "log")
        dir.mkdirs()
        val trace = if (t == null) "" else Log.getStackTraceString(t) + "\n"
        File(dir, time.take(10) + ".log").appendText("$time $level/$tag: $log\n$trace")
    }
}
