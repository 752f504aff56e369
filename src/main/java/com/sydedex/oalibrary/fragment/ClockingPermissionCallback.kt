/*
 * Handles the permission-check results for a ClockingFragment. When the permissions are granted it
 * does nothing. On a normal denial it shows the fragment's explain dialog and asks again only if
 * the user confirms. On a permanent denial it asks again at once, using the fragment's PERMISSIONS
 * and REQUEST_CODE_PERMISSIONS.
 */
package com.sydedex.oalibrary.fragment

import android.content.DialogInterface
import com.sydedex.yanan.utils.ZFPermissionUtils as OAPermissionUtils

/**
 * The fragment must be attached, because requireContext() is called when a request is made.
 */
internal class ClockingPermissionCallback(private val fragment: ClockingFragment) : OAPermissionUtils.PermissionCheckCallBack {
    override fun onHasPermission() {

    }

    override fun onUserHasAlreadyTurnedDown(permission: Array<String>) {
        fragment.showExplainDialog(permission, DialogInterface.OnClickListener { _, _ ->
            OAPermissionUtils.requestMorePermissions(
                fragment.requireContext(),
                fragment.PERMISSIONS,
                fragment.REQUEST_CODE_PERMISSIONS
            )
        })
    }

    override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String) {
        OAPermissionUtils.requestMorePermissions(
            fragment.requireContext(),
            fragment.PERMISSIONS,
            fragment.REQUEST_CODE_PERMISSIONS
        )
    }
}
