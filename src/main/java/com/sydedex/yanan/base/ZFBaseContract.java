/*
 * Declares the shared presenter, model and view roles. Views show or hide progress and report
 * failures, and a presenter observing a lifecycle gets onClear on ON_DESTROY.
 */
package com.sydedex.yanan.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public interface ZFBaseContract {

    interface Presenter extends LifecycleObserver {
        @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
        void onClear();
    }

    interface Model {
        void onClear();
    }

    interface View {

        void showProgressDialog();

        void dismissProgressDialog();

        void onFail(String failString);

    }

}
