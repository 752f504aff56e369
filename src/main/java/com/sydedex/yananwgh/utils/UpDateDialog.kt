/*
 * Builds the update dialog. The Builder stores texts and listeners, and create() inflates
 * update_dialog, fills the version and explanation views and binds four buttons through the button
 * helper, which the OA and fingerprint dialogs also use. The returned dialog is not shown yet, and
 * a button is visible only if its setter was called.
 */
package com.sydedex.yananwgh.utils

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.sydedex.yananwgh.R

/**
 * The new-version dialog (update_dialog): the version, what it changes, and "update now",
 * "update in the background" and cancel.
 */
class UpDateDialog(context: Context, theme: Int) : Dialog(context, theme) {

    class Builder(private val context: Context?) {
        private var title: String? = null
        private var message: String? = null
        private var positiveText: String? = null
        private var negativeText: String? = null
        private var neutralText: String? = null
        private var positiveListener: DialogInterface.OnClickListener? = null
        private var negativeListener: DialogInterface.OnClickListener? = null
        private var neutralListener: DialogInterface.OnClickListener? = null

        fun setTitle(title: String?) = apply { this.title = title }
        fun setMessage(message: String?) = apply { this.message = message }
        fun setPositiveButton(text: String, listener: DialogInterface.OnClickListener) =
            apply { positiveText = text; positiveListener = listener }
        fun setNegativeButton(text: String, listener: DialogInterface.OnClickListener) =
            apply { negativeText = text; negativeListener = listener }
        fun setNeutralButton(text: String, listener: DialogInterface.OnClickListener) =
            apply { neutralText = text; neutralListener = listener }

        fun create(): UpDateDialog {
            // A Builder made with a null context throws NullPointerException here.
            val dialog = UpDateDialog(context!!, R.style.Dialog)
            val layout = LayoutInflater.from(context).inflate(R.layout.update_dialog, null)
            dialog.setCanceledOnTouchOutside(false)
            layout.findViewById<TextView>(R.id.version_num).text = title
            layout.findViewById<TextView>(R.id.version_explain).text = message
            button(dialog, layout.findViewById(R.id.app_update_btn), positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE)
            button(dialog, layout.findViewById(R.id.service_update_btn), neutralText, neutralListener, DialogInterface.BUTTON_NEUTRAL)
            // Both cancel views get the negative text and listener, so they are hidden or shown
            // together.
            button(dialog, layout.findViewById(R.id.cancel_update_btn), negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE)
            button(dialog, layout.findViewById(R.id.cancel_update), negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE)
            dialog.setContentView(layout)
            return dialog
        }
    }

    companion object {
        /** Shows the button with its text and listener, or hides it when it has none. */
        fun button(dialog: Dialog, view: View, text: String?, listener: DialogInterface.OnClickListener?, which: Int) {
            // Only a null text hides the view; an empty string still shows it, blank.
            if (text == null) {
                view.visibility = View.GONE
                return
            }
            (view as? TextView)?.text = text
            // The click only forwards to the listener with the given which code and never
            // dismisses the dialog itself, so the listener must do that; with a null listener a
            // visible button does nothing.
            view.setOnClickListener { listener?.onClick(dialog, which) }
        }
    }
}
