package com.sydedex.oalibrary.utils.widget

import android.content.Context
import android.widget.Toast

/**
 * Each call creates and shows a new short toast. Earlier toasts are not cancelled.
 */
fun Context.toast(message: String) {

    val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
    toast.setText(message)
    toast.show()
}

fun toast(context: Context?, msg: String?) {
    context?.toast(msg ?: "")
}
