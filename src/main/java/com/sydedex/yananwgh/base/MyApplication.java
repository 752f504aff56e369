/*
 * Application class whose onCreate initializes MMKV, PreferenceManager, DemoHelper and the Baidu
 * location and map SDKs, and stores itself for getInstance. It installs itself as the process-wide
 * uncaught-exception handler, logging each crash before passing it to whichever handler was
 * installed earlier. On Android 9 it sets a hidden ActivityThread flag through reflection. It also
 * reads the EMUI version system property to tell newer Honor devices from older ones.
 */
package com.sydedex.yananwgh.base;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.sydedex.baselibrary.MainApplication;
import com.sydedex.yananwgh.im.DemoHelper;
import com.sydedex.yananwgh.im.common.interfaceOrImplement.UserActivityLifecycleCallbacks;
import com.sydedex.yananwgh.im.common.utils.PreferenceManager;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MyApplication extends MainApplication implements
        Thread.UncaughtExceptionHandler {
    private static MyApplication instance;
    private UserActivityLifecycleCallbacks mLifecycleCallbacks = new UserActivityLifecycleCallbacks();
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        // Fragments here load their lists in onCreateAnimation when they are added or shown; the
        // fragment library's new state manager (1.3) skips that call for a first add.
        androidx.fragment.app.FragmentManager.enableNewStateManager(false);
        MMKV.initialize(this);
        // getInstance returns null until this assignment has run.
        instance = this;
        initThrowableHandler();
        PreferenceManager.init(this);
        registerActivityLifecycleCallbacks();
        closeAndroidPDialog();
        DemoHelper.getInstance().init(this);
        // Like the map SDK below, the Baidu location SDK needs privacy consent set before use.
        // Setting it during application start puts it ahead of later uses.
        LocationClient.setAgreePrivacy(true);
        // 百度地图在使用之前，隐私合规接口调用（必须调用）
        SDKInitializer.setAgreePrivacy(getApplicationContext(), true);
        // The boolean is not kept. getBuildVersion, and with it the HONOR log lines, runs only
        // when the manufacturer is Honor, because isHonorNewDevice short-circuits on
        // isHonorDevice.
        isHonorNewDevice();
    }

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("MyApplication", "Uncaught exception in thread " + thread.getName(), throwable);
        // Skipping delegation when the saved handler is this object avoids endless recursion if
        // initThrowableHandler ran twice. With no earlier handler, the throwable is only logged.
        if (mDefaultHandler != null && mDefaultHandler != this) {
            mDefaultHandler.uncaughtException(thread, throwable);
        }
    }

    private void initThrowableHandler() {
        // The current default must be read before it is replaced, or uncaughtException would have
        // nothing to forward to.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    private void registerActivityLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(mLifecycleCallbacks);
    }

    public UserActivityLifecycleCallbacks getLifecycleCallbacks() {
        return mLifecycleCallbacks;
    }

    private void closeAndroidPDialog() {
        // Only API level 28 is handled; every other level returns at once.
        if (Build.VERSION.SDK_INT != 28) {
            return;
        }
        // The two reflective steps sit in separate try blocks, so a failure in the first does not
        // stop the second. Each block only prints its exception.
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            // currentActivityThread is static, so it is invoked with a null receiver. Setting
            // mHiddenApiWarningShown to true on the returned object marks the hidden-API warning
            // as already shown.
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否是荣耀 新机型
     *
     * @return boolean
     */
    private boolean isHonorNewDevice() {
        return isHonorDevice() && !isHonorOldDevice();
    }

    /**
     * 是否是荣耀设备
     *
     * @return boolean true是荣耀设备 false非荣耀设备
     */
    private boolean isHonorDevice() {
        String manufacturer = Build.MANUFACTURER;
        // The comparison ignores case, so HONOR and Honor both count.
        if (manufacturer.equalsIgnoreCase("HONOR")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isHonorOldDevice() {
        String emuiVersion = getBuildVersion("ro.build.version.emui");
        // An empty value, which is what comes back when the property read fails, gives false.
        // Otherwise the property must contain MagicUI or MagicOS.
        if (!TextUtils.isEmpty(emuiVersion) && (emuiVersion.contains("MagicUI") || emuiVersion.contains("MagicOS"))) {
            return true;
        }
        return false;
    }

    public static String getBuildVersion(String property) {
        String resultVersion = "";
        try {
            Class clz = Class.forName("android.os.SystemProperties");
            Method method = clz.getDeclaredMethod("get", String.class);
            // SystemProperties.get is static, so the Class object passed as the receiver is
            // ignored.
            resultVersion = (String) method.invoke(clz, property);
        } catch (ClassNotFoundException e) {
            Log.e("HONOR", "getBuildVersion ClassNotFoundException" + e.getMessage());
        } catch (NoSuchMethodException e) {
            Log.e("HONOR", "getBuildVersion NoSuchMethodException" + e.getMessage());
        } catch (IllegalAccessException e) {
            Log.e("HONOR", "getBuildVersion IllegalAccessException" + e.getMessage());
        } catch (InvocationTargetException e) {
            Log.e("HONOR", "getBuildVersion InvocationTargetException" + e.getMessage());
        } catch (Exception e) {
            // Each failure is logged and leaves resultVersion as the empty string, so callers get
            // "" instead of an exception.
            Log.e("HONOR", "getBuildVersion Exception" + e.getMessage());
        }
        Log.i("HONOR", "getBuildVersion: " + resultVersion);
        return resultVersion;
    }
}
