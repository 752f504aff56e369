/*
 * Passes a title, a message and one button to the platform AlertDialog.Builder. Each setter hands
 * its value straight on, so setters called after create affect only dialogs created later.
 */
package com.sydedex.oalibrary.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A notice with a title, a message and one button; built only through Builder.create().
 */
public class ToastCommonDialog {

    public static class Builder {
        private final AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder setTitle(String title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(String message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        /**
         * Each call returns a new AlertDialog; pressing its button runs the listener and closes
         * the dialog.
         */
        public Dialog create() {
            return builder.create();
        }
    }
}
