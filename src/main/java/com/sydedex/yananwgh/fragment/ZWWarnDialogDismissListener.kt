/*
 * Dialog button listener that only dismisses the dialog, whichever button was pressed.
 */
package com.sydedex.yananwgh.fragment

import android.content.DialogInterface

object ZWWarnDialogDismissListener :DialogInterface.OnClickListener{
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
