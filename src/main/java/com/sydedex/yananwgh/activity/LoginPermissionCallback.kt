/*
 * Reacts to the result of a ZFPermissionUtils check for LoginActivity. When the permission is held
 * it loads a stored key, and when it was refused it requests the activity's PERMISSIONS again,
 * showing an explanation dialog first unless the user chose not to be asked.
 */
package com.sydedex.yananwgh.activity

import android.content.DialogInterface

import com.sydedex.yanan.utils.ZFPermissionUtils
import com.sydedex.yananwgh.utils.SaveUUID

class LoginPermissionCallback (private val activity: LoginActivity) : ZFPermissionUtils.PermissionCheckCallBack {

    /**
     * In this class, wyBm is assigned only on this path.
     */
    override fun onHasPermission() {
        activity.wyBm = SaveUUID.readKey()
    }

    override fun onUserHasAlreadyTurnedDown(permission: Array<String>) {
        // 这里一般是需要给用户解释, 为啥要给你这个权限
        // 这里相当于是用户不愿意了, 你需要提示用户为什么需要这个权限
        activity.showExplainDialog(permission,DialogInterface.OnClickListener { dialog, which ->
            ZFPermissionUtils.requestMorePermissions(activity, activity.PERMISSIONS, activity.REQUEST_CODE_PERMISSIONS)
        })
    }

    override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String) {
        // 这里是因为权限是用户拒绝了我们权限申请并且选择了不再询问 或者禁止了权限
        ZFPermissionUtils.requestMorePermissions(activity, activity.PERMISSIONS, activity.REQUEST_CODE_PERMISSIONS)

    }

}
