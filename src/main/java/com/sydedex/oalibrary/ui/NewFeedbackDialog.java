/*
 * Builds a form dialog with four text fields, a cancel button and a submit button. The Builder
 * holds only the cancel text and the two listeners, and each create inflates and wires a new
 * layout. The two buttons only hand the dialog, and for submit the field texts, to their
 * listeners.
 */
package com.sydedex.oalibrary.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sydedex.oalibrary.R;

/**
 * 新建意见 form: four text fields handed to the add listener in the order the caller saves them
 * (adviceTarget, adviceContent, adviceFiles, createUser). Nothing here dismisses it; listeners do.
 */
public class NewFeedbackDialog extends Dialog {

    public NewFeedbackDialog(Context context) {
        super(context, R.style.BaseDialogTheme);
    }

    public static class Builder {
        private final Context context;
        private String negativeButtonText;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private onAddOnclickListener addOnclickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public interface onAddOnclickListener {
            /**
             * The texts arrive in the form's field order: name, creatime, objects, content.
             */
            void onAddClick(String name, String creatime, String objects, String content, DialogInterface dialog);
        }

        public Builder setonAddOnclickListener(String funtext, onAddOnclickListener listener) {
            this.addOnclickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = text;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public NewFeedbackDialog create() {
            // Each call makes a new dialog and layout, unlike CommDialog's Builder, which returns
            // its first dialog again.
            final NewFeedbackDialog dialog = new NewFeedbackDialog(context);
            View layout = LayoutInflater.from(context).inflate(R.layout.new_feedback_dialog, null);
            final EditText name = layout.findViewById(R.id.feedback_dialog_name);
            final EditText creatime = layout.findViewById(R.id.feedback_dialog_creatime);
            final EditText objects = layout.findViewById(R.id.feedback_dialog_objects);
            final EditText content = layout.findViewById(R.id.feedback_dialog_content);
            TextView cancel = layout.findViewById(R.id.feedback_dialog_cancel);
            // A null text leaves the cancel label empty; with no listener set, tapping it does
            // nothing.
            cancel.setText(negativeButtonText);
            cancel.setOnClickListener(v -> {
                if (negativeButtonClickListener != null) {
                    negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            });
            // The four fields are read when submit is pressed, so the listener gets what is typed
            // at that moment, which may be empty strings.
            layout.findViewById(R.id.feedback_dialog_submit).setOnClickListener(v -> {
                if (addOnclickListener != null) {
                    addOnclickListener.onAddClick(name.getText().toString(), creatime.getText().toString(),
                            objects.getText().toString(), content.getText().toString(), dialog);
                }
            });
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
