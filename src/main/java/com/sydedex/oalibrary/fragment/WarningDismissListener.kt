/*
 * Dialog button listener that just dismisses the dialog that was clicked.
 */
package com.sydedex.oalibrary.fragment

import android.content.DialogInterface

internal object WarningDismissListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog!!.dismiss()
    }

}
