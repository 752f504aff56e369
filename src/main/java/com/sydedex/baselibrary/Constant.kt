/*
 * Holds the list of runtime permissions a permission library requests. Each String2Data pairs an
 * Android permission name with two display texts.
 */
package com.sydedex.baselibrary

import java.io.Serializable

/**
 * PS: 备注变量
 */
class Constant {
    /**
     * permissionListr is a var, so callers can swap in a whole new list, but the list built by
     * listOf here is read-only.
     */
    companion object {
        /**
         * 运行时权限库所需权限
         */
        @JvmField
        var permissionListr: List<String2Data> = listOf(
            String2Data(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "用于场景中用户信息、网络信息、手机状态等信息的存取",
                "存取手机状态权限的说明"
            ),
            String2Data(
                "android.permission.READ_EXTERNAL_STORAGE",
                "用于场景中用户信息、网络信息、手机状态等信息的存取",
                "存取手机状态权限的说明"
            ),
            String2Data(
                "android.permission.READ_PHONE_STATE",
                "用于场景中用户信息、网络信息、手机状态等信息的存取",
                "存取手机状态权限的说明"
            ),
            String2Data(
                "android.permission.ACCESS_COARSE_LOCATION",
                "用于场景中获取用户定位的相关位置数据信息",
                "定位权限的说明"
            ),
            String2Data(
                "android.permission.ACCESS_FINE_LOCATION",
                "用于场景中获取用户网络定位的相关位置数据信息",
                "定位权限的说明"
            ),
            String2Data(
                "android.permission.CAMERA",
                "用于场景中拍照、摄像、上传等功能的实现",
                "拍照、摄像权限的说明"
            ),
            String2Data(
                "android.permission.RECORD_AUDIO",
                "用于场景中拍照、摄像、上传等等功能的实现",
                "存储权限的说明"
            )
        )
    }

    /**
     * TAG1 holds the permission name and TAG2 and TAG3 the two texts shown with it, as filled in
     * permissionListr; Serializable lets instances be put in an Intent or Bundle.
     */
    data class String2Data(
        val TAG1: String?,
        val TAG2: String?,
        val TAG3: String?
    ) : Serializable
}
