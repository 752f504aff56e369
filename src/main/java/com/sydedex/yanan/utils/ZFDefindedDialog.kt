package com.sydedex.yanan.utils

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.sydedex.yanan.R

/**
 * A question with a yes and a no button. The dialog closes on either button and then tells the
 * listener; the yes button hands on the number given to the Builder.
 */
class ZFDefindedDialog(context: Context) : Dialog(context) {

    interface OnDedindedClickedListener {
        fun onPositiveButtonClieked(dialog: ZFDefindedDialog?, which: Int)
        fun onNegativeButtonClieked(dialog: ZFDefindedDialog?)
    }

    class Builder(
        private val context: Context,
        private val title: String,
        private val message: String,
        private val positive: String,
        private val negative: String,
        private val which: Int,
        private val listener: OnDedindedClickedListener?
    ) {
        fun create(): ZFDefindedDialog {
            val dialog = ZFDefindedDialog(context)
            dialog.setContentView(R.layout.zf_dialog_defined)
            dialog.findViewById<TextView>(R.id.defined_title).text = title
            dialog.findViewById<TextView>(R.id.defined_message).text = message
            dialog.findViewById<TextView>(R.id.defined_positive).apply {
                text = positive
                setOnClickListener {
                    dialog.dismiss()
                    listener?.onPositiveButtonClieked(dialog, which)
                }
            }
            dialog.findViewById<TextView>(R.id.defined_negative).apply {
                text = negative
                setOnClickListener {
                    dialog.dismiss()
                    listener?.onNegativeButtonClieked(dialog)
                }
            }
            return dialog
        }
    }
}
