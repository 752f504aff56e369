package com.sydedex.yananwgh.im.common;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hyphenate.chat.EMClient;
import com.sydedex.yananwgh.im.common.net.Resource;
import com.sydedex.yananwgh.im.common.utils.PreferenceManager;

/**
 * The splash screen's IM log-in: success when auto-login is on and the IM client still has its
 * user signed in, else an error.
 */
public class SplashViewModel extends ViewModel {
    private MutableLiveData<Resource<Boolean>> loginData;

    public LiveData<Resource<Boolean>> getLoginData() {
        if (loginData == null) {
            loginData = new MutableLiveData<>();
            if (PreferenceManager.getInstance().getAutoLogin() && EMClient.getInstance().isLoggedInBefore()) {
                loginData.setValue(Resource.success(true));
            } else {
                loginData.setValue(Resource.error(-1, "IM未登录"));
            }
        }
        return loginData;
    }
}
