/*
 * Builds a custom input dialog from the edit_dialog layout, with a title, a text field, a confirm
 * button and a cancel button, and sends the typed text to a server. Builder holds the title,
 * button texts and listeners, and create() reads them once to inflate the layout, wire the buttons
 * and return the dialog, so every setter must be called before create(). Tapping confirm first
 * passes the trimmed text to ComfigaddAdvice, which posts it through AddressApi under the key
 * "advice" and reports the result in a toast. It then calls the positive listener.
 */
package com.sydedex.yananwgh.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.http.AddressApi;
import com.sydedex.yananwgh.http.RetrofitUtils;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//editDialog界面
public class EditDialog extends Dialog{
    public EditDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * create() uses this constructor with R.style.Dialog, so the dialog always gets that theme.
     */
    public EditDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private String positiveButtonText;
        private String negativeButtonText;
        private String neutralButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private DialogInterface.OnClickListener neutralButtonClickListener;
        private View contentView;
        private String title;
        private String message;
        /**
         * The field initializer runs before the constructor body, so each Builder gets its API
         * service as soon as it is constructed.
         */
        AddressApi service = RetrofitUtils.Companion.getInstance().getApiServier(AddressApi.class);

    /**
     * 使用构造函数传入Context
     */
    public Builder(Context context) {
        // This context is used for resource lookups, the layout inflater and the toasts shown when
        // a request finishes.
        this.context = context;
    }

    /**
     * 标题
     */
    public Builder setTitle(int title) {
        // getText returns a CharSequence, which is cast to String here so it can be stored like
        // the plain-string overload.
        this.title = (String) context.getText(title);
        return this;
    }

    /**
     * 标题
     */
    public Builder setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * dialog内容
     */
    public Builder setContentView(View v) {
        this.contentView = v;
        return this;
    }

    /**
     * 带确定按钮
     */
    public Builder setPositiveButton(int positiveButtonText, DialogInterface.OnClickListener listener) {
        this.positiveButtonText = (String) context.getText(positiveButtonText);
        this.positiveButtonClickListener = listener;
        return this;
    }

    /**
     * 带确定按钮
     */
    public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
        this.positiveButtonText = positiveButtonText;
        this.positiveButtonClickListener = listener;
        return this;
    }

    /**
     * 带否决按钮
     */
    public Builder setNegativeButton(int negativeButtonText, DialogInterface.OnClickListener listener) {
        this.negativeButtonClickListener = listener;
        return this;
    }

    /**
     * 带否决按钮
     */
    public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
        this.negativeButtonClickListener = listener;
        return this;
    }

    /**
     * 带中立按钮
     */
    public Builder setNeutralButton(int negativeButtonText, DialogInterface.OnClickListener listener) {
        this.neutralButtonText = (String) context.getText(negativeButtonText);
        this.neutralButtonClickListener = listener;
        return this;
    }

    /**
     * 带中立按钮
     */
    public Builder setNeutralButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
        this.neutralButtonText = negativeButtonText;
        this.neutralButtonClickListener = listener;
        return this;
    }

    /**
     * 创建包含输入框的新布局的Dialog
     */
    public EditDialog create() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // instantiate the dialog with the custom Theme
        final EditDialog dialog = new EditDialog(context, R.style.Dialog);
        // Inflating with a null root drops the XML root's layout params, so the next call supplies
        // match-parent width and wrap-content height.
        final View edit_dialog = inflater.inflate(R.layout.edit_dialog, null);
        // Touching outside does not close the dialog, so the buttons, the back key or code must
        // close it.
        dialog.setCanceledOnTouchOutside(false);  //禁止外部取消dialog
        dialog.addContentView(edit_dialog, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        ((TextView) edit_dialog.findViewById(R.id.title_name)).setText(title);
        // Both views are captured by the confirm listener below, which reads the text at tap time,
        // not at create time.
        EditText content_text = edit_dialog.findViewById(R.id.content_text);
        TextView comfig_btn=edit_dialog.findViewById(R.id.comfig_btn);
        // set the confirm button
        if (positiveButtonText != null) {
            comfig_btn.setText(positiveButtonText);
            if (positiveButtonClickListener != null) {
                // The button gets a click handler only when both its text and its listener are
                // set; with text and no listener it shows but does nothing.
                comfig_btn.setOnClickListener(
                        new View.OnClickListener() {
                            public void onClick(View v) {
                                // Turns the button label blue on the first tap, and the colour
                                // stays for the life of the dialog.
                                comfig_btn.setTextColor(Color.parseColor("#4688FC"));
                                // The request is queued asynchronously, so the listener on the
                                // next line runs before any server answer arrives. Blank input is
                                // still sent, as an empty string.
                                ComfigaddAdvice(content_text.getText().toString().trim());
                                // The dialog is not dismissed here; whether it closes is up to the
                                // listener.
                                positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                            }
                        }
                );
            }
        }
        else {
            // Without positive text the confirm button is removed from the layout entirely.
            edit_dialog.findViewById(R.id.comfig_btn).setVisibility(View.GONE);
        }
        // set the cancel button
        if (negativeButtonClickListener != null) {
            // Without a negative listener the cancel button has no handler.
            edit_dialog.findViewById(R.id.cancel__btn).setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    }
            );
        }
        // if no message set
        // add the contentView to the dialog body
        if (message == null && contentView != null) {
            ((LinearLayout) edit_dialog.findViewById(R.id.content)).removeAllViews();
            ((LinearLayout) edit_dialog.findViewById(R.id.content)).addView(contentView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Sets the same inflated view as the dialog's content, so the finished layout is what gets
        // shown.
        dialog.setContentView(edit_dialog);
        return dialog;
    }
        public Builder setMessage(String message) {


        return this;
    }

        public Builder setMessage() {

        return this;
    }

        /**
         * 提交意见反馈内容
         */
        public void ComfigaddAdvice(String Content){
            // The try only covers exceptions thrown while building and queuing the call; network
            // errors arrive later through onFailure.
            try {
                final HashMap<String, String> map = new HashMap<>();
                map.put("advice",Content);
                service.ComfigaddAdvice(map).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                        // Three outcomes: 200 with reason "OK" shows success, 200 with any other
                        // reason asks the user to resubmit, and any other code reports a server
                        // error.
                        if(response.code()==200){
                            if(response.message().equals("OK")){
                                Toast.makeText(context,"意见已反馈", Toast.LENGTH_SHORT).show();
                            }else{
                                Toast.makeText(context,"意见提交失败，请重新提交", Toast.LENGTH_SHORT).show();
                            }
                        }
                        else{
                            Toast.makeText(context,"服务器出错，请检查服务器状态", Toast.LENGTH_SHORT).show();
                        }
                        // Every response that arrives is logged at error level, whatever its
                        // status.
                        Log.e("ResponseBody",response.toString());
                    }
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Reached when the request cannot complete, for example when no connection
                        // to the server is possible.
                        Toast.makeText(context,"网络出错，未连接服务器", Toast.LENGTH_SHORT).show();
                    }
                });
            }catch (Throwable e){
                Toast.makeText(context,"网络出错，未连接服务器", Toast.LENGTH_SHORT).show();
            }
        }

}

}
