/*
 * Builds a BaseDialog with the BaseDialogTheme style from a content view and a cancelable flag
 * held in a Builder. A subclass passes itself as B, so each setter returns the subclass type and
 * calls can chain, as WaitDialog's Builder does. The Builder keeps the one dialog it makes. create
 * makes it on the first call, and show calls create and then shows it. setCancelable also reaches
 * a dialog that already exists, while a later setContentView only changes the Builder.
 */
package com.sydedex.oalibrary.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.sydedex.oalibrary.R;

/**
 * 对话框基类 (a transparent, dimmed dialog), built through a subclass of its Builder.
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(@NonNull Context context) {
        this(context, R.style.BaseDialogTheme);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Collects the content view and options; create builds the dialog once, and later calls
     * return that same dialog.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {

        private final Context mContext;
        private View mContentView;
        private boolean mCancelable = true;
        private BaseDialog mDialog;

        public Builder(Context context) {
            mContext = context;
        }

        public B setContentView(@LayoutRes int id) {
            // With no parent to inflate into, the root's own layout attributes from the XML are
            // not applied.
            return setContentView(LayoutInflater.from(mContext).inflate(id, null, false));
        }

        public B setContentView(View view) {
            mContentView = view;
            return (B) this;
        }

        /**
         * 是否可以取消 (by the back key or a touch outside)
         */
        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            // Only the dialog's cancelable flag is updated here; setCanceledOnTouchOutside is
            // applied once, in create.
            if (mDialog != null) {
                mDialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        public BaseDialog create() {
            if (mDialog == null) {
                if (mContentView == null) {
                    throw new IllegalArgumentException("请先调用 setContentView");
                }
                mDialog = new BaseDialog(mContext);
                mDialog.setContentView(mContentView);
                mDialog.setCancelable(mCancelable);
                // The one flag rules both ways of closing: setCancelable(false) before create
                // turns off the back key and a touch outside alike.
                mDialog.setCanceledOnTouchOutside(mCancelable);
            }
            return mDialog;
        }

        /**
         * 创建并显示
         */
        public BaseDialog show() {
            BaseDialog dialog = create();
            dialog.show();
            return dialog;
        }

        /**
         * This reads the Builder's content view, so setContentView must come first; with none set,
         * the call throws a NullPointerException.
         */
        public <V extends View> V findViewById(@IdRes int id) {
            return mContentView.findViewById(id);
        }
    }
}
