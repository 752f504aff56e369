// Stand-in for the TPNS push SDK (com.tencent.android.tpush), which no registry serves.
// The result of a click on a push notification: the action (NotificationAction type) and the
// activity string the notification carries.
package com.tencent.android.tpush;

public class XGPushClickedResult {
    private long actionType;
    private String activityName;

    XGPushClickedResult(long actionType, String activityName) {
        this.actionType = actionType;
        this.activityName = activityName;
    }

    public long getActionType() {
        return actionType;
    }

    public String getActivityName() {
        return activityName;
    }
}
