package com.sydedex.oalibrary.ui;

import android.content.Context;

/**
 * 提示对话框 with one confirm button (permission notes); a CommDialog whose Builder makes a ToastCommonDialog.
 */
public class ToastCommonDialog extends CommDialog {

    public ToastCommonDialog(Context context) {
        super(context);
    }

    public static class Builder extends CommDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public ToastCommonDialog create() {
            return (ToastCommonDialog) build(new ToastCommonDialog(context));
        }
    }
}
