/*
 * The constructor does all the work: it gives the BaseDialog Builder its layout and sets the tip
 * text, so callers only call create or show.
 */
package com.sydedex.oalibrary.ui;

import android.content.Context;
import android.widget.TextView;

import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.base.BaseDialog;

/**
 * 等待加载对话框: a spinner over "加载中...".
 */
public final class WaitDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        public Builder(Context context) {
            super(context);
            // This must come before findViewById, which reads the content view set here.
            setContentView(R.layout.dialog_loading);
            TextView messageView = findViewById(R.id.tipTextView);
            messageView.setText("加载中...");
        }
    }
}
