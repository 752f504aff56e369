/*
 * Handles taps on push notifications and opens a screen chosen by the tap's activityName. Only
 * onNotificationClickedResult has a body. Every other callback, and the delete action, is empty,
 * so those events are received and ignored.
 */
package com.sydedex.yananwgh

import android.content.Context
import android.content.Intent
import android.util.Log
import com.sydedex.yananwgh.activity.HBKBActivity
import com.sydedex.yananwgh.activity.MessageListActivity
import com.tencent.android.tpush.NotificationAction
import com.tencent.android.tpush.XGPushBaseReceiver
import com.tencent.android.tpush.XGPushClickedResult
import com.tencent.android.tpush.XGPushRegisterResult
import com.tencent.android.tpush.XGPushShowedResult
import com.tencent.android.tpush.XGPushTextMessage

class MyXGPushBaseReceiver : XGPushBaseReceiver() {

    override fun onTextMessage(p0: Context?, p1: XGPushTextMessage?) {
    }

    override fun onNotificationShowedResult(p0: Context?, p1: XGPushShowedResult?) {
    }

    override fun onNotificationClickedResult(context: Context?, msg: XGPushClickedResult?) {
        // If either argument is null, the call ends without logging or navigating.
        if (context != null && msg != null) {
            Log.e("msg", "参数==$msg")
            // Only a plain click action navigates, with the action type compared as an Int against
            // NotificationAction.clicked.
            if (msg.getActionType().toInt() == NotificationAction.clicked.getType()) {
                // activityName 形如 "xxx=1"，取等号后的值决定跳转页面
                val activityName = msg.activityName.split("=").getOrNull(1)
                if (activityName == "1") {
                    val intent = Intent(context, HBKBActivity::class.java)
                    // The receiver's context is not an activity, so starting an activity from it
                    // needs FLAG_ACTIVITY_NEW_TASK.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                } else if (activityName == "2") {
                    val intent = Intent(context, MessageListActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                }

            } else if (msg.getActionType().toInt() == NotificationAction.delete.getType()) {
            }
        }
    }

    override fun onRegisterResult(p0: Context?, p1: Int, p2: XGPushRegisterResult?) {
    }

    override fun onUnregisterResult(p0: Context?, p1: Int) {
    }

    override fun onSetTagResult(p0: Context?, p1: Int, p2: String?) {
    }

    override fun onDeleteTagResult(p0: Context?, p1: Int, p2: String?) {
    }

    override fun onSetAccountResult(p0: Context?, p1: Int, p2: String?) {
    }

    override fun onDeleteAccountResult(p0: Context?, p1: Int, p2: String?) {
    }

    override fun onSetAttributeResult(p0: Context?, p1: Int, p2: String?) {
    }

    override fun onQueryTagsResult(p0: Context?, p1: Int, p2: String?, p3: String?) {
    }

    override fun onDeleteAttributeResult(p0: Context?, p1: Int, p2: String?) {
    }
}
