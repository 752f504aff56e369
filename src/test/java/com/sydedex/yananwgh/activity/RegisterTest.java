/*
 * Drives RegisterActivity through its form and checks each outcome by its toast and by whether the
 * screen finishes, which happens only on success. fill types the phone, asks for the SMS code,
 * then types the password into both edt_passwords and edt_yzm. When no code is given, it types the
 * one the test server recorded for that phone, read through login().sms. A successful registration
 * is also checked in the server's publicUsers table.
 */
package com.sydedex.yananwgh.activity;

import com.sydedex.yananwgh.AppTest;
import com.sydedex.yananwgh.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Public-side registration with an SMS code. */
public class RegisterTest extends AppTest {

    private RegisterActivity fill(String phone, String password, String smsCode) {
        RegisterActivity screen = start(RegisterActivity.class);
        type(screen, R.id.edt_phone, phone);
        click(screen, R.id.get_yzm);
        type(screen, R.id.edt_passwords, password);
        type(screen, R.id.edt_yzm, password);
        // A null smsCode means the code the server sent. This only works because get_yzm was
        // clicked first, so a code exists for the phone.
        type(screen, R.id.edt_yzm_two, smsCode == null ? login().sms(phone) : smsCode);
        return screen;
    }

    @Test
    public void registerWithTheSmsCode() {
        RegisterActivity screen = fill("15829110002", "Xin12345", null);
        assertEquals("验证码已发送，请注意查收手机短信", latestToast());
        click(screen, R.id.register);
        assertEquals("注册成功", latestToast());
        assertTrue(screen.isFinishing());

        com.google.gson.JsonObject account = server.store.find("publicUsers", "phoneNumber", "15829110002");
        assertEquals("Xin12345", account.get("password").getAsString());
    }

    @Test
    public void wrongSmsCodeOrATakenPhoneIsRefused() {
        // The code is chosen so it can never match the one sent. If the sent code is 000000 the
        // test types 111111, otherwise it types 000000.
        RegisterActivity screen = fill("15829110003", "Xin12345", "000000".equals(login().sms("15829110003")) ? "111111" : "000000");
        click(screen, R.id.register);
        assertEquals("短信验证码错误", latestToast());
        assertFalse(screen.isFinishing());

        screen = start(RegisterActivity.class);
        // The server already has this number as registered, so the screen refuses it at the code
        // request, before the password or code step.
        type(screen, R.id.edt_phone, "15029110001");
        click(screen, R.id.get_yzm);
        assertEquals("该手机号已注册", latestToast());
    }

    @Test
    public void aMalformedPhoneOrAWeakPasswordIsRefused() {
        RegisterActivity screen = start(RegisterActivity.class);
        // With the +86 country prefix the number fails the phone check, so no code is requested.
        type(screen, R.id.edt_phone, "+8615829110004");
        click(screen, R.id.get_yzm);
        assertEquals("请输入正确的手机号！", latestToast());

        // The code is correct here, so 请输入合法密码 can only come from the digits-only password
        // 12345678.
        screen = fill("15829110004", "12345678", null);
        click(screen, R.id.register);
        assertEquals("请输入合法密码", latestToast());
        assertFalse(screen.isFinishing());
    }
}
