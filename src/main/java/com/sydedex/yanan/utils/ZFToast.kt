package com.sydedex.yanan.utils

import android.content.Context
import android.widget.Toast

fun Context.toast(message: String){
    val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
    toast.setText(message)
    toast.show()
}

// Same JVM signature as the extension above, so it takes another JVM name.
@JvmName("toastOn")
fun toast(context: Context?, msg: String?) {
    context?.toast(msg ?: "")
}
