// Stand-in for the TPNS push SDK (com.tencent.android.tpush), which no registry serves.
// What the user did with a notification, compared with XGPushClickedResult.getActionType().
package com.tencent.android.tpush;

public enum NotificationAction {
    clicked(0),
    delete(1);

    private final int type;

    NotificationAction(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
