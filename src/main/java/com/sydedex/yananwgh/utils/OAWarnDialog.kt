/*
 * Builds the OA reminder dialog. The setters only store texts and listeners on the Builder.
 * create() inflates oa_warn_dialog, writes title into oa_dcl_num and message into oa_dyd_num, and
 * wires the open and close buttons through UpDateDialog.button. The dialog is returned unshown, so
 * the caller must call show(), and a button whose setter was never called is hidden.
 */
package com.sydedex.yananwgh.utils

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.TextView
import com.sydedex.yananwgh.R

/**
 * The OA reminder (oa_warn_dialog): the counts of work items to handle (title) and documents to
 * read (message), "handle now" and "later".
 */
class OAWarnDialog(context: Context, theme: Int) : Dialog(context, theme) {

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

        fun create(): OAWarnDialog {
            // The Builder's context must be non-null here, because a null one throws
            // NullPointerException before anything is inflated.
            val dialog = OAWarnDialog(context!!, R.style.Dialog)
            val layout = LayoutInflater.from(context).inflate(R.layout.oa_warn_dialog, null)
            dialog.setCanceledOnTouchOutside(false)
            // Written even when null, so an unset title or message leaves the TextView empty
            // rather than keeping the layout's text.
            layout.findViewById<TextView>(R.id.oa_dcl_num).text = title
            layout.findViewById<TextView>(R.id.oa_dyd_num).text = message
            UpDateDialog.button(dialog, layout.findViewById(R.id.oa_open_btn), positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE)
            UpDateDialog.button(dialog, layout.findViewById(R.id.oa_close_btn), negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE)
            dialog.setContentView(layout)
            return dialog
        }
    }
}
