/*
 * Detects the device platform from reflective calls and system build properties. It reports
 * whether the device runs HarmonyOS, the HarmonyOS version, whether it is an Honor device and of
 * which generation, and the lowercase manufacturer name. Each reflective lookup is wrapped so that
 * a missing class or method gives false or a default string, not an exception.
 */
package com.sydedex.yananwgh.utils;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

//判断手机类型
public class OSUtil {

    public static boolean isHarmonyOS() {  //本方法直接判断
        try {
            final Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            // getOsBrand is invoked reflectively; the class object is passed as the receiver,
            // which Java ignores for a static method.
            final Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            // A null brand throws inside the try and ends in the catch, so the result is false.
            return "Harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
            // this is not Huawei device at all
            return false;
        }
    }
    //如果访问到了com.huawei.system.BuildEx
//就判断获取到的OS_BRAND是否是“Harmony”，是就是运行在鸿蒙系统上

    public static String getHarmonyVersion() {  //得到版本号
        return getProp("hw_sc.build.platform.version", "");
    }

    private static String getProp(String property, String defaultValue) {
        String value = defaultValue;
        try {
            Class<?> clz = Class.forName("android.os.SystemProperties");
            // An empty property value falls back to the default, so callers get "" for
            // getHarmonyVersion on devices without this property.
            value = (String) clz.getDeclaredMethod("get", String.class).invoke(clz, property);
            if (TextUtils.isEmpty(value)) {
                value = defaultValue;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return defaultValue;
        }
        return value;
    }

    // 荣耀的旧版本，还是独立MagicUI/MagicOS手机版本，这个方法返回的true
    public static boolean isHonorOldDevice() {
        // An EMUI version string containing MagicUI or MagicOS marks the older Honor line; an
        // empty or missing value gives false.
        String emuiVersion = getBuildVersion("ro.build.version.emui");
        if(!TextUtils.isEmpty(emuiVersion) && (
                emuiVersion.contains("MagicUI") ||
                        emuiVersion.contains("MagicOS"))) {
            return true;
        }
        return false;
    }

    // 荣耀的新设备
    public static boolean isHonorNewDevice() {
        // An Honor manufacturer whose EMUI version lacks the Magic markers counts as a new device.
        return isHonorDevice() && !isHonorOldDevice();
    }

    public static boolean isHonorDevice() {
        return Build.MANUFACTURER.equalsIgnoreCase("HONOR");
    }

    public static String getBuildVersion(String name) {
        String version = "";
        try {
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method get = clz.getDeclaredMethod("get", String.class);
            // On any reflection failure the error is logged and version stays "", so callers never
            // see an exception.
            version = (String) get.invoke(clz, name);
        } catch (ClassNotFoundException e) {
            Log.e("HONOR", "getBuildVersion ClassNotFoundException" + e.getMessage());
        } catch (NoSuchMethodException e) {
            Log.e("HONOR", "getBuildVersion NoSuchMethodException" + e.getMessage());
        } catch (IllegalAccessException e) {
            Log.e("HONOR", "getBuildVersion IllegalAccessException" + e.getMessage());
        } catch (InvocationTargetException e) {
            Log.e("HONOR", "getBuildVersion InvocationTargetException" + e.getMessage());
        } catch (Exception e) {
            Log.e("HONOR", "getBuildVersion Exception" + e.getMessage());
        }
        Log.i("HONOR", "getBuildVersion: " + version);
        return version;
    }

    public static String getPhoneBrand() {
        String brand = Build.MANUFACTURER;
        // For example, "HONOR" becomes "honor"; a null or empty manufacturer gives "unknown".
        if (brand != null && brand.length() > 0) {
            return brand.toLowerCase();
        }
        return "unknown";
    }
}
