/*
 * Builds a dialog that shows two read-only texts and one editable text field, with confirm and
 * cancel controls. The Builder collects the title, the message and two listeners. create()
 * inflates the layout, puts the title and message into their text views, and attaches the
 * handlers. Confirm hands the current contents of the edit field and the dialog to the caller's
 * onAddOnclickListener. Cancel calls the negative DialogInterface.OnClickListener with
 * BUTTON_NEGATIVE. The dialog never closes itself; both callbacks receive it so the caller decides
 * when to dismiss.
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

public class GoOutDialog extends Dialog {
    public GoOutDialog(Context context) {
        super(context);
    }

    public GoOutDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Chained setters store values only; nothing is read until create(), so all setters must be
     * called first.
     */
    public static class Builder {
        private Context context;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private String message;
        private String title;
        private View contentView;
        /**
         * Receives the confirm event; when null, the confirm control stays clickable but does
         * nothing.
         */
        private onAddOnclickListener addOnclickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Resolves the resource id through the context immediately and keeps the listener that the
         * cancel control will invoke.
         */
        public Builder setNegativeButton(int negativeButtonText,
                                         DialogInterface.OnClickListener onClickListener) {
            this.negativeButtonText = (String) context
                    .getText(negativeButtonText);
            this.negativeButtonClickListener = onClickListener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText,
                                         DialogInterface.OnClickListener onClickListener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = onClickListener;
            return this;
        }


        /**
         * The callback gets the edit field's text as a plain String plus the dialog, which it can
         * dismiss once the input is accepted.
         */
        public interface onAddOnclickListener {
            void onAddClick(String createorname, DialogInterface dialog);
        }

        public Builder setonAddOnclickListener(String funtext, onAddOnclickListener addPermitListener) {
            this.addOnclickListener = addPermitListener;
            return this;
        }

        /**
         * Returns a new, unshown dialog using the base theme; each call inflates a fresh layout.
         */
        public GoOutDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final GoOutDialog dialog = new GoOutDialog(context, R.style.BaseDialogTheme);
            View layout = inflater.inflate(R.layout.goout_dialog, null);
            final TextView addresspost = layout.findViewById(R.id.dialog_time);
            final TextView addresstime =  layout.findViewById(R.id.goout_location);
            final EditText addreasonConntent =  layout.findViewById(R.id.goout_content);
            View  confirm_textview=layout.findViewById(R.id.confirg_text);
            // The confirm handler is attached unconditionally and checks the listener at click
            // time, so the listener field is read when the user taps.
            confirm_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (addOnclickListener != null) {
                        // The text is read at tap time, so the callback sees what the user typed,
                        // which may be an empty string.
                        addOnclickListener.onAddClick(addreasonConntent.getText().toString(),dialog);
                    }
                }
            });
            final View menu_cancel =  layout.findViewById(R.id.goout_cancel);
            // The title goes into the dialog_time view and the message into the goout_location
            // view.
            addresspost.setText(title);
            addresstime.setText(message);
            // Cancel is wired only when a negative listener was set; otherwise tapping it has no
            // effect.
            if (negativeButtonClickListener != null) {
                menu_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);

                    }
                });
            }

            dialog.setContentView(layout);
            return dialog;
        }

    }

    private static class BottomMenu {
        public String funName;
        public View.OnClickListener listener;

        public BottomMenu(String fun, View.OnClickListener listener) {
            this.funName = fun;
            this.listener = listener;
        }
    }
}
