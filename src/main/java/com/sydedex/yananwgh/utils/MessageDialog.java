/*
 * Builds a confirm/cancel dialog on BaseDialog.Builder: the UiDialogBinding frame supplies the
 * title and buttons, and the message layout is inflated into its container. Each setter returns
 * the builder for chaining.
 */
package com.sydedex.yananwgh.utils;

import android.content.Context;
import android.view.LayoutInflater;

import com.sydedex.oalibrary.base.BaseDialog;
import com.sydedex.yananwgh.databinding.MessageDialogBinding;
import com.sydedex.yananwgh.databinding.UiDialogBinding;

/**
 * 消息对话框: a title, a message, and confirm/cancel buttons that close it and tell the listener.
 */
public final class MessageDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        /**
         * mUi holds the frame (title, buttons, container); mMessage holds the text inflated into
         * it.
         */
        private final UiDialogBinding mUi;
        private final MessageDialogBinding mMessage;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            mUi = UiDialogBinding.inflate(LayoutInflater.from(context));
            // Inflated with attach true into llUiContainer, so the message text sits inside the
            // frame before its root becomes the content view.
            mMessage = MessageDialogBinding.inflate(LayoutInflater.from(context), mUi.llUiContainer, true);
            setContentView(mUi.getRoot());
            mUi.tvUiConfirm.setOnClickListener(v -> {
                // Both buttons take the dialog from create and dismiss it before the listener
                // runs, so the listener gets an already closed dialog.
                BaseDialog dialog = create();
                dialog.dismiss();
                if (mListener != null) {
                    mListener.onConfirm(dialog);
                }
            });
            mUi.tvUiCancel.setOnClickListener(v -> {
                BaseDialog dialog = create();
                dialog.dismiss();
                if (mListener != null) {
                    mListener.onCancel(dialog);
                }
            });
        }

        public Builder setTitle(CharSequence title) {
            mUi.tvUiTitle.setText(title);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mMessage.tvMessageMessage.setText(message);
            return this;
        }

        public Builder setConfirm(CharSequence text) {
            mUi.tvUiConfirm.setText(text);
            return this;
        }

        public Builder setCancel(CharSequence text) {
            mUi.tvUiCancel.setText(text);
            return this;
        }

        /**
         * A null or unset listener leaves the buttons only closing the dialog.
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
    }

    public interface OnListener {

        void onConfirm(BaseDialog dialog);

        void onCancel(BaseDialog dialog);
    }
}
