package com.sydedex.yananwgh.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.databinding.DialogLoadingBinding;

//加载中的等待框
public class WeiboDialogUtils {

    /**
     * Builds and shows a loading dialog with msg under the spinner. It cannot be cancelled by the
     * user; callers close it with closeDialog.
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
        binding.tipTextView.setText(msg);

        Dialog loadingDialog = new Dialog(context, R.style.Dialog);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(binding.getRoot());
        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * 关闭dialog
     */
    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
