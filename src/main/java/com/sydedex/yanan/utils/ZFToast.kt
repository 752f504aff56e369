package com.sydedex.yanan.utils

import android.content.Context
import android.widget.Toast

fun Context.toast(message: String){
    val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
    toast.setText(message)
    toast.show()
}

fun toast(context: Context?, msg: String?) {
    context?.toast(msg ?: "")
}
