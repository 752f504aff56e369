package com.sydedex.yananwgh;

import android.content.Intent;
import android.widget.CheckBox;

import com.sydedex.yananwgh.activity.LoginActivity;

/** AppTest plus logging in through the log-in screen (needs LoginActivity in the build). */
public abstract class AppLogInTest extends AppTest {

    /**
     * Opens the log-in screen for a side (政务端, 企业端, 公众端), fills the user, password and the
     * captcha that the stand-in sent, agrees to the terms and taps 登录. Returns the screen.
     */
    protected LoginActivity logIn(String side, String user, String password) {
        LoginActivity activity = start(LoginActivity.class, new Intent(app, LoginActivity.class).putExtra("select", side));
        type(activity, R.id.edt_user, user);
        type(activity, R.id.edt_password, password);
        type(activity, R.id.edt_yzm, login().captcha(activity.getRandomstr()));
        ((CheckBox) activity.findViewById(R.id.cb_user)).setChecked(true);
        click(activity, R.id.login);
        return activity;
    }
}
