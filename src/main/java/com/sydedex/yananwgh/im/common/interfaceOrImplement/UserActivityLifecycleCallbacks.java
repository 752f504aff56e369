/*
 * Implements every activity lifecycle callback with an empty body, so registering it changes
 * nothing yet.
 */
package com.sydedex.yananwgh.im.common.interfaceOrImplement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The application's activity lifecycle callbacks; MyApplication registers one instance.
 */
public class UserActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * A body added to any of these overrides runs for every activity of the application that
     * reaches that step, on the main thread.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
