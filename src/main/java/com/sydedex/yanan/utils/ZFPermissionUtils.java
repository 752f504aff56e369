package com.sydedex.yanan.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：动态申请多个权限
 */
public class ZFPermissionUtils {

    /**
     * 权限检查的结果
     */
    public interface PermissionCheckCallBack {
        /**
         * 全部权限都已授予
         */
        void onHasPermission();

        /**
         * 用户拒绝过, 但没有选择"不再询问": 可以先解释为什么需要这些权限
         */
        void onUserHasAlreadyTurnedDown(String... permission);

        /**
         * 第一次申请, 或用户拒绝并选择了"不再询问"
         */
        void onUserHasAlreadyTurnedDownAndDontAsk(String... permission);
    }

    /**
     * Reports the permissions not granted yet. Before the first request the system gives no
     * rationale either, so a first check ends in onUserHasAlreadyTurnedDownAndDontAsk.
     */
    public static void checkMorePermissions(Context context, String[] permissions, PermissionCheckCallBack callBack) {
        String[] unauthorized = unauthorizedPermissions(context, permissions);
        if (unauthorized.length == 0) {
            callBack.onHasPermission();
        } else if (shouldShowRationale(context, unauthorized)) {
            callBack.onUserHasAlreadyTurnedDown(unauthorized);
        } else {
            callBack.onUserHasAlreadyTurnedDownAndDontAsk(unauthorized);
        }
    }

    /**
     * Asks only for the permissions not granted yet; the answer comes to the activity's
     * onRequestPermissionsResult with requestCode. context must be an Activity.
     */
    public static void requestMorePermissions(Context context, String[] permissions, int requestCode) {
        String[] unauthorized = unauthorizedPermissions(context, permissions);
        if (unauthorized.length > 0) {
            ActivityCompat.requestPermissions((Activity) context, unauthorized, requestCode);
        }
    }

    /**
     * For onRequestPermissionsResult: after a request, no rationale for a refused permission means
     * the user chose "不再询问", so only the settings screen can grant it.
     */
    public static void onRequestMorePermissionsResult(Context context, String[] permissions, PermissionCheckCallBack callBack) {
        checkMorePermissions(context, permissions, callBack);
    }

    /**
     * 跳转到应用的设置界面
     */
    public static void toAppSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static String[] unauthorizedPermissions(Context context, String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                list.add(permission);
            }
        }
        return list.toArray(new String[0]);
    }

    private static boolean shouldShowRationale(Context context, String[] permissions) {
        if (!(context instanceof Activity)) {
            return false;
        }
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                return true;
            }
        }
        return false;
    }
}
