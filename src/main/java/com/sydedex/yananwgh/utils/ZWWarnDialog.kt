/*
 * Builds the fingerprint reminder dialog the same way as the OA reminder. The Builder stores texts
 * and listeners, and create() inflates zw_warn_dialog, wires the open and close buttons through
 * UpDateDialog.button and returns the dialog unshown for the caller to show.
 */
package com.sydedex.yananwgh.utils

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.TextView
import com.sydedex.yananwgh.R

/**
 * The fingerprint log-in reminder (zw_warn_dialog): "turn on now" and "not now". An empty title
 * or message keeps the layout's own text.
 */
class ZWWarnDialog(context: Context, theme: Int) : Dialog(context, theme) {

    class Builder(private val context: Context?) {
        private var title: String? = null
        private var message: String? = null
        private var positiveText: String? = null
        private var negativeText: String? = null
        private var positiveListener: DialogInterface.OnClickListener? = null
        private var negativeListener: DialogInterface.OnClickListener? = null

        fun setTitle(title: String?) = apply { this.title = title }
        fun setMessage(message: String?) = apply { this.message = message }
        fun setPositiveButton(text: String, listener: DialogInterface.OnClickListener) =
            apply { positiveText = text; positiveListener = listener }
        fun setNegativeButton(text: String, listener: DialogInterface.OnClickListener) =
            apply { negativeText = text; negativeListener = listener }

        fun create(): ZWWarnDialog {
            // Needs a non-null context; a null one throws NullPointerException.
            val dialog = ZWWarnDialog(context!!, R.style.Dialog)
            val layout = LayoutInflater.from(context).inflate(R.layout.zw_warn_dialog, null)
            dialog.setCanceledOnTouchOutside(false)
            // Null and empty are both skipped, so setTitle("") keeps the layout's title, whereas
            // the OA dialog would blank it.
            if (!title.isNullOrEmpty()) layout.findViewById<TextView>(R.id.zw_title).text = title
            if (!message.isNullOrEmpty()) layout.findViewById<TextView>(R.id.zw_content_info).text = message
            // Without setPositiveButton or setNegativeButton the matching button is hidden. A
            // click on a shown button does not dismiss the dialog unless its listener does.
            UpDateDialog.button(dialog, layout.findViewById(R.id.zw_open_btn), positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE)
            UpDateDialog.button(dialog, layout.findViewById(R.id.zw_close_btn), negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE)
            dialog.setContentView(layout)
            return dialog
        }
    }
}
