/*
 * Tests the log-in side: the role choice screen, LoginActivity for the government, enterprise and
 * public sides (chosen by its "select" extra), the saved-account list, fingerprint log-in, and
 * where SplashActivity routes. Results are checked in the preference file of each side ("user",
 * "qy_user", "gz_user"), in the activity started next and in the server store. Captchas are read
 * back with login().captcha, keyed by the random string the screen holds, so a wrong value can
 * always be built to differ from the right one.
 */
package com.sydedex.yananwgh.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.AppLogInTest;
import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.hl.SelectInfoActivity;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Role choice, the three log-ins, saved accounts, fingerprint log-in and the splash routing. */
public class LoginTest extends AppLogInTest {

    /**
     * Opens the named private preference file; the files checked here are "user", "qy_user",
     * "gz_user" and "select_info".
     */
    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void roleChoiceOpensTheLogInOfThatSideOrThePublicPortal() {
        SelectInfoActivity choice = start(SelectInfoActivity.class);
        // The enterprise image opens LoginActivity with "select" set to that side. The public
        // image opens the public portal directly, without a log-in.
        click(choice, R.id.img_qyd);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("企业端", next.getStringExtra("select"));
        click(start(SelectInfoActivity.class), R.id.img_gzd);
        assertEquals(GZDMainActivity.class.getName(), nextStarted());
    }

    @Test
    public void governmentLogInStoresTheUserAndOpensSubscriptions() {
        LoginActivity screen = logIn("政务端", "zhangming", "Yanan@2023");
        SharedPreferences user = prefs("user");
        assertEquals("张明", user.getString("userName", ""));
        assertEquals("1", user.getString("isOa", ""));
        // The stored token resolves on the server to the account that just logged in.
        assertEquals("zhangming", server.userOfToken(user.getString("token", "")).get("loginName").getAsString());
        // Without the select_info flag set by a later test, a government log-in goes to the
        // subscription screen.
        assertEquals(SubDYActivity.class.getName(), nextStarted());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void wrongPasswordOrCaptchaShowsTheServersMessageAndANewCaptcha() {
        LoginActivity screen = logIn("政务端", "zhangming", "wrong-password");
        assertEquals("用户不存在/密码错误", latestToast());
        assertEquals("", prefs("user").getString("token", ""));
        String first = screen.getRandomstr();
        // A captcha exists for the random string the screen holds after the failed log-in.
        assertTrue(login().captcha(first) != null);

        type(screen, R.id.edt_password, "Yanan@2023");
        // Picks whichever of "0000" and "1111" differs from the real captcha.
        type(screen, R.id.edt_yzm, "0000".equals(login().captcha(first)) ? "1111" : "0000");
        click(screen, R.id.login);
        assertEquals("验证码错误", latestToast());
        // After a failure the random string is replaced, so a new captcha is in use.
        assertNotEquals(first, screen.getRandomstr());
        assertNull(nextStarted());
    }

    @Test
    public void emptyFieldsAndUncheckedTermsStopTheLogInBeforeAnyCall() {
        LoginActivity screen = start(LoginActivity.class, new Intent(app, LoginActivity.class).putExtra("select", "公众端"));
        click(screen, R.id.login);
        assertEquals("请输入手机号", latestToast());
        type(screen, R.id.edt_user, "15029110001");
        click(screen, R.id.login);
        assertEquals("请输入密码", latestToast());
        type(screen, R.id.edt_password, "Gz123456");
        click(screen, R.id.login);
        assertEquals("请输入验证码", latestToast());
        type(screen, R.id.edt_yzm, login().captcha(screen.getRandomstr()));
        click(screen, R.id.login);
        assertEquals("请同意《用户协议》和《隐私条款》", latestToast());
        // gz_user is still empty, so no log-in result was stored.
        assertTrue(prefs("gz_user").getAll().isEmpty());
    }

    @Test
    public void enterpriseLogInOpensTheEnterprisePortalWithItsCorporation() {
        logIn("企业端", "yc_shihua", "Qiye@2023");
        // The enterprise user's deptId is the corporation ID its portal works on.
        assertEquals("6106000001", prefs("qy_user").getString("deptId", ""));
        assertEquals("延长石油延安炼油厂", prefs("qy_user").getString("userName", ""));
        assertEquals(QYDMainActivity.class.getName(), nextStarted());
    }

    @Test
    public void publicLogInOpensThePublicPortal() {
        logIn("公众端", "15029110001", "Gz123456");
        assertEquals("301", prefs("gz_user").getString("deptId", ""));
        assertEquals("15029110001", prefs("gz_user").getString("userPhone", ""));
        assertEquals(GZDMainActivity.class.getName(), nextStarted());
    }

    @Test
    public void savedAccountsOnThisPhoneCanBePickedAndDeleted() {
        // With isFirst set in select_info, the government log-in goes to MainActivity instead of
        // SubDYActivity.
        prefs("select_info").edit().putBoolean("isFirst", true).commit();
        logIn("政务端", "zhangming", "Yanan@2023");
        assertEquals(MainActivity.class.getName(), nextStarted());

        LoginActivity screen = start(LoginActivity.class, new Intent(app, LoginActivity.class).putExtra("select", "政务端"));
        click(screen, R.id.choose_other_user_two);
        RecyclerView list = screen.findViewById(R.id.user_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        // The list gets no frame here, so it is measured and laid out by hand to make
        // getChildAt(0) non-null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(1, list.getAdapter().getItemCount());
        // Picking a saved account fills edt_user with its login name.
        click(list.getChildAt(0));
        assertEquals("zhangming", ((EditText) screen.findViewById(R.id.edt_user)).getText().toString());

        click(screen, R.id.choose_other_user_two);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // view_sc_history deletes the saved account; afterwards no record for that name with an
        // empty phoneCode remains in phoneLoginRecords.
        click(list.getChildAt(0).findViewById(R.id.view_sc_history));
        assertTrue(server.store.table("phoneLoginRecords").stream()
                .noneMatch(r -> r.get("username").getAsString().equals("zhangming") && r.get("phoneCode").getAsString().isEmpty()));
    }

    @Test
    public void fingerprintLogInWithTheSavedAccountsFingerprint() {
        // This phone has no sensor (the host's part); what a touch on it would do is
        // FingerprintLogin with the saved fingerprint, as the prompt's success callback does.
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        LoginActivity screen = start(LoginActivity.class, new Intent(app, LoginActivity.class).putExtra("select", "政务端"));
        // Asking for the saved fingerprint on a device that cannot authenticate only shows the
        // settings hint.
        screen.geFingerprintinfo("1");
        settle();
        assertEquals("手机没有指纹传感器或未设置密码，请到设置操作", latestToast());

        screen.FingerprintLogin("zhangming", "bm90LWEtZmluZ2VycHJpbnQ=");
        settle();
        assertEquals("指纹验证失败，请使用密码登录", latestToast());
        screen.FingerprintLogin("zhangming", "c2FtcGxlLWZpbmdlcnByaW50LTEx");
        settle();
        assertEquals("zhangming", prefs("user").getString("loginName", ""));
        assertEquals(SubDYActivity.class.getName(), nextStarted());
    }

    @Test
    public void splashGoesToTheMainScreenTheEnterprisePortalOrTheRoleChoice() {
        // With no saved user, the splash opens the role choice once 1000 ms have passed.
        start(SplashActivity.class);
        advance(1000);
        assertEquals(SelectInfoActivity.class.getName(), nextStarted());

        // With an enterprise user saved, the splash opens the enterprise portal instead.
        seedEnterpriseUser("yc_shihua");
        start(SplashActivity.class);
        advance(1000);
        assertEquals(QYDMainActivity.class.getName(), nextStarted());

        seedGovernmentUser("lihua");
        start(SplashActivity.class);
        advance(1000);
        assertEquals(MainActivity.class.getName(), nextStarted());
    }
}
