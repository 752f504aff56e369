package com.sydedex.oalibrary.ui;

import android.content.Context;

/**
 * 打卡结果提示: the result of a clock (title) and its time (message); a CommDialog whose Builder makes a ClockingWarnialog.
 */
public class ClockingWarnialog extends CommDialog {

    public ClockingWarnialog(Context context) {
        super(context);
    }

    public static class Builder extends CommDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public ClockingWarnialog create() {
            return (ClockingWarnialog) build(new ClockingWarnialog(context));
        }
    }
}
