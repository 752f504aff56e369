/*
 * Dialog button listener that only dismisses the dialog that was clicked.
 */
package com.sydedex.oalibrary.fragment

import android.content.DialogInterface

internal object ClockingWarningDismissListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog!!.dismiss()
    }

}
