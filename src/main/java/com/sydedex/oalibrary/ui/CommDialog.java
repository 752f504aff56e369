/*
 * Builds a message dialog from the Builder's fields. A subclass passes a fresh instance of its own
 * dialog type to build and casts the result, so the first create fixes both the dialog's type and
 * its contents. Setters called after that first create change only the Builder, not the dialog
 * already made.
 */
package com.sydedex.oalibrary.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sydedex.oalibrary.R;

/**
 * 通用提示对话框: a title, a message and up to two buttons (a button shows only when it was set);
 * each button calls its listener with the dialog, which the listener closes. Built through Builder,
 * whose create() makes the dialog once and then returns that same dialog.
 */
public class CommDialog extends Dialog {

    public CommDialog(Context context) {
        super(context, R.style.BaseDialogTheme);
    }

    public static class Builder {
        protected final Context context;
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        /**
         * This holds the dialog from the first build; each button's click handler reads it, so a
         * listener always receives that dialog.
         */
        private Dialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = text;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = text;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public CommDialog create() {
            return (CommDialog) build(new CommDialog(context));
        }

        /** Fills the given dialog the first time; later calls return the dialog built then. */
        protected Dialog build(Dialog fresh) {
            // A later create still constructs a fresh dialog to pass in, and it is dropped here.
            if (dialog != null) {
                return dialog;
            }
            dialog = fresh;
            View layout = LayoutInflater.from(context).inflate(R.layout.comm_dialog, null);
            show(layout.findViewById(R.id.comm_dialog_title), title, null);
            show(layout.findViewById(R.id.comm_dialog_message), message, null);
            show(layout.findViewById(R.id.comm_dialog_positive), positiveButtonText, positiveButtonClickListener);
            show(layout.findViewById(R.id.comm_dialog_negative), negativeButtonText, negativeButtonClickListener);
            dialog.setContentView(layout);
            return dialog;
        }

        private void show(TextView view, String text, final DialogInterface.OnClickListener listener) {
            // A part is hidden only when neither text nor listener was given; a button with a
            // listener but no text stays visible with empty text and still responds to clicks.
            if (text == null && listener == null) {
                view.setVisibility(View.GONE);
                return;
            }
            view.setText(text);
            if (listener != null) {
                // The view's id decides which constant the listener gets: the positive view
                // reports BUTTON_POSITIVE and any other view BUTTON_NEGATIVE. The title and
                // message never reach this line, because their listener is null.
                final int which = view.getId() == R.id.comm_dialog_positive
                        ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE;
                view.setOnClickListener(v -> listener.onClick(dialog, which));
            }
        }
    }
}
