/*
 * Walks the forgotten-password flow. One next_btn_text button drives whichever fragment sits in
 * forgetpwd_fragment, moving from the phone step to VerificationCodeFragment and then to
 * UpDatePassWordFragment. Each step gets a wrong input before the right one. The sent SMS code is
 * read back from the fragment so that a wrong code can be built to differ from it. The flow ends
 * with a public-side log-in using the new password.
 */
package com.sydedex.yananwgh.activity;

import android.widget.EditText;

import com.sydedex.yananwgh.AppLogInTest;
import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.fragment.UpDatePassWordFragment;
import com.sydedex.yananwgh.fragment.VerificationCodeFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Forgotten password: phone, SMS code, new password. */
public class ForgetPasswordTest extends AppLogInTest {

    @Test
    public void resetThePasswordWithTheSmsCode() {
        ForgetPasswordActivity screen = start(ForgetPasswordActivity.class);
        click(screen, R.id.next_btn_text);
        assertEquals("请输入手机号", latestToast());
        type(screen, R.id.phone_number_text, "15029110001");
        click(screen, R.id.next_btn_text);
        VerificationCodeFragment code = (VerificationCodeFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.forgetpwd_fragment);
        assertEquals("验证码已发送，请注意查收手机短信", latestToast());

        // Types "111111" if the sent code happens to be "000000", otherwise "000000", so the typed
        // code never matches.
        type(screen, R.id.edit_text_view, "000000".equals(code.getSmscode()) ? "111111" : "000000");
        click(screen, R.id.next_btn_text);
        assertEquals("验证码错误，请重新输入", latestToast());

        type(screen, R.id.edit_text_view, code.getSmscode());
        click(screen, R.id.next_btn_text);
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.forgetpwd_fragment) instanceof UpDatePassWordFragment);
        type(screen, R.id.password_text_first, "Neu12345");
        // The confirmation is one character shorter than the first entry, so the two passwords
        // differ.
        type(screen, R.id.password_text_confirm, "Neu1234");
        click(screen, R.id.next_btn_text);
        assertEquals("前后密码不一致，重新输入", latestToast());
        type(screen, R.id.password_text_confirm, "Neu12345");
        click(screen, R.id.next_btn_text);
        assertEquals("密码已修改，重新登陆", latestToast());
        startNext(LoginActivity.class);

        logIn("公众端", "15029110001", "Neu12345");
        assertEquals(GZDMainActivity.class.getName(), nextStarted());
    }
}
