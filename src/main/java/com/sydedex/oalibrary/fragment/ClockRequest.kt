/*
 * Sends a clock request for a user, time and type through the shared `service`, then reports the
 * outcome on screen. A response code of 0 reveals the `gowork_update` view, posts `bean.data` to
 * the fragment's `handler` and shows a success toast. Code 1 shows the server's own `msg`, and any
 * other code shows a generic error toast.
 */
package com.sydedex.oalibrary.fragment

import android.os.Message
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.utils.widget.toast
import kotlin.coroutines.cancellation.CancellationException

/**
 * Must be called from a coroutine that the caller owns. Calling it after the fragment loses its
 * view or activity makes `requireView` and `requireActivity` throw, and the catch below turns that
 * into a toast.
 */
internal suspend fun ClockFragment.clockRequest(userId: String, clocktime: String, type: String) {
    try {
        val map = HashMap<String, String>()
        map["userId"] = userId
        map["clockTime"] = clocktime
        map["type"] = type
        val bean = service.getClocking(map)
        if (bean.code == 0 ) {
            Log.e("TAG", "success: $bean")
            requireView().findViewById<TextView>(R.id.gowork_update).visibility = View.VISIBLE
            val message = Message()
            // Clock type "0"/"1"/"2" maps to handler message 1/2/3, anything else to 1
            if (type == "0") {
                message.what = 1
            } else if (type == "1") {
                message.what = 2
            } else if (type == "2") {
                message.what = 3
            } else {
                message.what = 1
            }
            message.obj = bean.data
            handler.sendMessage(message)
            Toast.makeText(requireActivity(), "打卡成功", Toast.LENGTH_SHORT).show()
        } else if (bean.code == 1) {
            Toast.makeText(requireActivity(), bean.msg, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(requireActivity(), "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
        }
    } catch (ex: Throwable) {
        // Cancellation is rethrown so that coroutine cancellation still propagates instead of
        // appearing as an error toast.
        if (ex is CancellationException) throw ex
        // Uses the nullable `activity` here, not `requireActivity()`.
        toast(activity,OaRxExceptionUtil.exceptionHandler(ex.fillInStackTrace()))
    }
}
