package com.sydedex.yananwgh.utils

import android.content.Context
import android.widget.Toast

//显示helpful message
fun Context.toast(message: String) {
    // The Toast is local, so callers cannot cancel it early.
    val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
    toast.setText(message)
    toast.show()
}

// Same JVM signature as the extension above, so it takes another JVM name.
@JvmName("toastOn")
fun toast(context: Context?, msg: String?) {
    context?.toast(msg ?: "")
}
