/*
 * Chooses a BiometricInterface implementation from the API level at construction and delegates all
 * interface calls to it.
 */
package com.wj.sampleproject.biometric

import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.sydedex.yananwgh.utils.BiometricInterface
import com.sydedex.yananwgh.utils.BiometricM
import com.sydedex.yananwgh.utils.BiometricQ
import com.sydedex.yananwgh.utils.BiometricUn

/**
 * Passing supportQ = false sends API 29+ devices to BiometricM.
 */
class BiometricProvider(
    private val activity: FragmentActivity,
    supportQ: Boolean = true
) : BiometricInterface by if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && supportQ) {
    BiometricQ(activity)
} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
    BiometricM(activity)
} else {
    BiometricUn()
}
