/*
 * Exercises the Me tab of the main screen. Each test seeds a logged-in government user, starts
 * MainActivity, opens the tab through view_contacts and presses its controls, then checks the
 * latest toast, the activity started next, shared preferences, or the rows the server store holds
 * after a submit. The fingerprint test sets the Robolectric BiometricManager shadow before the tab
 * opens, so the switch's first state is read on a device that can authenticate.
 */
package com.sydedex.yananwgh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sydedex.yanan.ui.me.ZFGRZLActivity;
import com.sydedex.yanan.ui.me.ZFTJZJActivity;
import com.sydedex.yanan.ui.me.ZFWDZJActivity;
import com.sydedex.yananwgh.activity.AboutActivity;
import com.sydedex.yananwgh.activity.GZDMainActivity;
import com.sydedex.yananwgh.activity.MainActivity;
import com.sydedex.yananwgh.activity.NewsWebViewActivity;
import com.sydedex.yananwgh.activity.XGMMActivity;
import com.sydedex.yananwgh.activity.YJFKActivity;
import com.sydedex.yananwgh.fragment.MeFragment;
import com.sydedex.yananwgh.hl.SelectInfoActivity;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import java.io.File;
import java.nio.file.Files;

import cn.wildfire.chat.kit.ChatManagerHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab: profile, password, about, feedback, certificates, fingerprint log-in, portal, update and log-out. */
public class MeJobsTest extends AppTest {

    /**
     * The main activity is returned, not the fragment, because the tab's controls are found on it
     * by id.
     */
    private MainActivity openMe(String loginName) {
        seedGovernmentUser(loginName);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.view_contacts);
        return main;
    }

    @Test
    public void profileAndAboutShowTheUserAndTheApp() {
        MainActivity main = openMe("zhangming");
        assertEquals("13709110001", shown(main, R.id.me_phone));
        click(main, R.id.me_grzl);
        assertEquals("延安市生态环境局", shown(startNext(ZFGRZLActivity.class), R.id.user_lsbm));
        click(main, R.id.img_about);
        AboutActivity about = startNext(AboutActivity.class);
        assertEquals("v1.0", shown(about, R.id.dqbb_num));
        click(about, R.id.txt_yhxy);
        // Only the suffix of the agreement page's url extra is checked, so any host the app is
        // configured with passes.
        assertTrue(shadowOf(app).getNextStartedActivity().getStringExtra("url").endsWith("/static/yh.html"));
    }

    @Test
    public void changePasswordChecksTheRuleThenStoresItAndLogsOut() {
        MainActivity main = openMe("zhangming");
        click(main, R.id.xgmm);
        XGMMActivity screen = startNext(XGMMActivity.class);
        // "abcdefgh" has letters only, so it breaks the rule in the toast (digits, letters and
        // symbols, 8 to 16 long).
        type(screen, R.id.edt_ysmm, "Yanan@2023");
        type(screen, R.id.xmm, "abcdefgh");
        type(screen, R.id.qrmm, "abcdefgh");
        click(screen, R.id.xgmm_tj);
        assertEquals("请输入包括数字、字母、字符、长度8到16位的密码组合", latestToast());
        // The confirmation now differs from the new password, and that mismatch is what is
        // reported next.
        type(screen, R.id.qrmm, "Yanan#2024");
        click(screen, R.id.xgmm_tj);
        assertEquals("输入两次新密码不相同", latestToast());
        type(screen, R.id.xmm, "Yanan#2024");
        click(screen, R.id.xgmm_tj);
        // Once the password is stored, the app returns to the role choice, as after a log-out.
        assertEquals("Yanan#2024", server.store.find("users", "loginName", "zhangming").get("password").getAsString());
        assertEquals(SelectInfoActivity.class.getName(), nextStarted());
    }

    @Test
    public void feedbackNeedsContentAndIsStored() {
        MainActivity main = openMe("zhangming");
        click(main, R.id.yjfk);
        YJFKActivity screen = startNext(YJFKActivity.class);
        // An empty content field is refused before anything is sent.
        click(screen, R.id.yjfk_tj);
        assertEquals("请输入反馈内容", latestToast());
        type(screen, R.id.edt_name, "张明");
        type(screen, R.id.edt_fknr, "首页天气刷新较慢");
        click(screen, R.id.yjfk_tj);
        assertEquals("提交成功", latestToast());
        assertTrue(screen.isFinishing());
        // The first feedback row holds the submitted content, so this test relies on the table
        // starting empty.
        assertEquals("首页天气刷新较慢", server.store.table("feedback").get(0).get("content").getAsString());
    }

    @Test
    public void addingACertificateNeedsBothPhotosThenUploadsThem() throws Exception {
        MainActivity main = openMe("zhangming");
        click(main, R.id.into_wdzj);
        ZFWDZJActivity certificates = startNext(ZFWDZJActivity.class);
        click(certificates, R.id.tjzj);
        ZFTJZJActivity add = startNext(ZFTJZJActivity.class);
        type(add, R.id.edt_zjmc, "环境执法证件");
        type(add, R.id.edt_xm, "张明");
        type(add, R.id.edt_zjh, "ZF610600099");
        // With the text fields filled but no photos, the front photo is asked for first.
        click(add, R.id.tjzj_tj);
        assertEquals("请添加证件正面照", latestToast());
        File front = new File(app.getFilesDir(), "front.jpg");
        File back = new File(app.getFilesDir(), "back.jpg");
        Files.write(front.toPath(), new byte[]{1, 2, 3});
        Files.write(back.toPath(), new byte[]{4, 5});
        // The paths of small files written here are set directly instead of being picked as
        // photos.
        add.setZjzzm(front.getPath());
        add.setZjzfm(back.getPath());
        click(add, R.id.tjzj_tj);
        assertEquals("提交成功", latestToast());
        // userId "1" is the same id the fingerprint test uses for this account.
        JsonObject row = server.store.find("zfStaff", "userId", "1");
        assertEquals("ZF610600099", row.get("zfzbh").getAsString());
        // Uploaded file names are built from the certificate number plus _front.jpg or _back.jpg,
        // under upload/zj/.
        assertTrue(row.get("frontPhoto").getAsString().endsWith("ZF610600099_front.jpg"));
        assertTrue(server.store.find("zfFiles", "path", "upload/zj/ZF610600099_back.jpg") != null);
    }

    @Test
    public void fingerprintLogInShowsItsStateTurnsOffAndOn() {
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        MainActivity main = openMe("zhangming");
        Switch fingerprint = main.findViewById(R.id.zw_switch);
        // Checked on opening, so this account already has a fingerprint row.
        assertTrue(fingerprint.isChecked());
        fingerprint.setChecked(false);
        settle();
        assertEquals("指纹登录已关闭", latestToast());
        // Unchecking removes every fingerprint row whose userId is "1".
        assertTrue(server.store.where("fingerprints", f -> "1".equals(f.get("userId").getAsString())).isEmpty());
        // Turning it on asks the sensor (the host's part); on a touch the prompt hands its key's iv to addLoginFingerprint.
        ((MeFragment) main.getMFourFragment()).addLoginFingerprint("1", "zhangming", "bmV3LWtleS1pdg==", "");
        settle();
        assertEquals("指纹登录已开启", latestToast());
        // The iv string passed as the third argument is stored unchanged in the zw column.
        assertEquals("bmV3LWtleS1pdg==", server.store.find("fingerprints", "userId", "1").get("zw").getAsString());
    }

    @Test
    public void portalAndUpdateCheck() {
        MainActivity main = openMe("zhangming");
        click(main, R.id.view_gzd_bg);
        assertEquals(GZDMainActivity.class.getName(), nextStarted());
        click(main, R.id.update_app);
        // The update check finds no newer version and says the app is up to date.
        assertEquals("已是最新版本", latestToast());
    }

    @Test
    public void logOutForgetsTheUserAndReturnsToTheRoleChoice() {
        // A cookie is stored before the log-in so that its removal by the log-out can be checked.
        app.getSharedPreferences("cookie", Context.MODE_PRIVATE).edit().putString("cookies", "x").commit();
        MainActivity main = openMe("zhangming");
        assertTrue(ChatManagerHolder.gChatManager.isConnected());
        // view_three_bg is the log-out control. It clears the token and cookies, disconnects the
        // chat client, opens the role choice and finishes the main screen.
        click(main, R.id.view_three_bg);
        assertEquals("", app.getSharedPreferences("user", Context.MODE_PRIVATE).getString("token", ""));
        assertFalse(app.getSharedPreferences("cookie", Context.MODE_PRIVATE).contains("cookies"));
        assertFalse(ChatManagerHolder.gChatManager.isConnected());
        assertEquals(SelectInfoActivity.class.getName(), nextStarted());
        assertTrue(main.isFinishing());
    }
}
