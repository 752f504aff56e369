/*
 * Delegates every BiometricInterface call to one implementation chosen at construction from the
 * API level and supportQ.
 */
package com.sydedex.yananwgh.utils

import android.os.Build
import androidx.fragment.app.FragmentActivity

/**
 * 对Biometric**进行一层封装,以适配不同Android版本
 * 注：supportQ为true且Api29以上时使用BiometricQ，Api23以上使用BiometricM，否则使用BiometricUn
 */
class BiometricQMUn(
    private val activity: FragmentActivity,
    supportQ: Boolean = true,
) : BiometricInterface by when {
    /**
     * Checked first; with supportQ false, API 29+ falls to the M branch.
     */
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && supportQ -> {
        BiometricQ(activity)
    }
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
        BiometricM(activity)
    }
    else -> {
        BiometricUn()
    }
}
