/*
 * Builds a bottom-anchored, full-width form dialog with five text inputs, a submit control and a
 * cancel control. The Builder stores a submit callback and a negative listener. create() inflates
 * the layout, sets up the window as a bottom sheet, looks up the five fields and wires both
 * controls. On submit, the current text of each field is read and passed, with the dialog, to
 * onAddOnclickListener in one fixed order. Nothing here validates the input or dismisses the
 * dialog, so both are left to the callback.
 */
package com.sydedex.oalibrary.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sydedex.oalibrary.R;

public class NewRulesDialog  extends Dialog {

    public NewRulesDialog(Context context) {
        super(context);
    }

    public NewRulesDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Setters only record values and return this; create() reads them once, so configure first and
     * build last.
     */
    public static class Builder {
        private Context context;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private String message;
        private String title;
        private View contentView;
        /**
         * Target for the submit tap; left null, the submit control ignores taps.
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
         * Arguments arrive in this order: title, creator name, creation date text, type, content,
         * each taken from its own EditText and possibly empty.
         */
        public interface onAddOnclickListener {
            void onAddClick(String title, String name, String createdata, String type, String content, DialogInterface dialog);
        }

        public Builder setonAddOnclickListener(String funtext, onAddOnclickListener addPermitListener) {
            this.addOnclickListener = addPermitListener;
            return this;
        }

        /**
         * Returns a new dialog each call without showing it; the caller must call show().
         */
        public NewRulesDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final NewRulesDialog dialog = new NewRulesDialog(context, R.style.BaseDialogTheme);
            View layout = inflater.inflate(R.layout.new_rules_dialog, null);
            // Outside taps are ignored so a half-filled form is not lost by accident; the back key
            // can still cancel by default.
            dialog.setCanceledOnTouchOutside(false);
            Window dialogWindow = dialog.getWindow();
            // Bottom gravity, the slide animation, zero decor padding and MATCH_PARENT width make
            // the form fill the screen width at the bottom edge.
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.BottomAnimStyle);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            lp.horizontalMargin = 0f;
            dialogWindow.setAttributes(lp);
            dialog.addContentView(layout,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The five fields are captured as final locals so the submit handler can read them
            // later, when the user taps.
            final EditText title =  layout.findViewById(R.id.rulres_title_content);
            final EditText name =  layout.findViewById(R.id.rulres_creator_name);
            final EditText creatime =  layout.findViewById(R.id.rulres_creatime);
            final EditText type =  layout.findViewById(R.id.rulres_type);
            final EditText content =  layout.findViewById(R.id.rulres_content);

            final View menu_cancel =  layout.findViewById(R.id.cancel_add_oa_btn);
            final View  confirm_textview=layout.findViewById(R.id.add_submit_view);

            // Cancel is wired only if a negative listener exists; it then reports BUTTON_NEGATIVE
            // with this dialog.
            if (negativeButtonClickListener != null) {
                menu_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }
            // Submit is always wired and checks the callback at tap time.
            confirm_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (addOnclickListener != null) {
                        // Each field is read with toString() at tap time, so the values reflect
                        // the latest edits and an untouched field gives "".
                        addOnclickListener.onAddClick(title.getText().toString(), name.getText().toString(), creatime.getText().toString(),
                                type.getText().toString(), content.getText().toString(), dialog);
                    }
                }
            });

            // Sets the same inflated layout as content once both controls are wired.
            dialog.setContentView(layout);
            return dialog;
        }

    }

    /**
     * Holds a label and a View.OnClickListener; nothing in this class uses it.
     */
    private static class BottomMenu {
        public String funName;
        public View.OnClickListener listener;

        public BottomMenu(String fun, View.OnClickListener listener) {
            this.funName = fun;
            this.listener = listener;
        }
    }
}
