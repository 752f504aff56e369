/*
 * Drives the government app's main screen end to end. Each test seeds a login through openMain and
 * starts MainActivity, then taps tabs, tiles, list rows and dialogs. It checks the text shown, the
 * Intent the app tried to start, or values left in SharedPreferences and files. The helpers share
 * the Robolectric application: next() pops the next started Intent from its queue, so each
 * assertion on an Intent consumes it. dialogWith searches every shown dialog because the home
 * screen can show more than one reminder at once. Tests that follow the app into another screen
 * pass the expected class to startNext.
 */
package com.sydedex.yananwgh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sydedex.oalibrary.fragment.WorkActivity;
import com.sydedex.yanan.NewsDetailsActivity;
import com.sydedex.yanan.STHJNewsActivity;
import com.sydedex.yanan.ZFMainActivity;
import com.sydedex.yananwgh.activity.GFWorkActivity;
import com.sydedex.yananwgh.activity.HBKBActivity;
import com.sydedex.yananwgh.activity.HBKBDetailsActivity;
import com.sydedex.yananwgh.activity.MainActivity;
import com.sydedex.yananwgh.activity.MessageDetailsActivity;
import com.sydedex.yananwgh.activity.MessageListActivity;
import com.sydedex.yananwgh.activity.NewsWebViewActivity;
import com.sydedex.yananwgh.activity.SubChangeActivity;
import com.sydedex.yananwgh.activity.WghMainActivity;
import com.sydedex.yananwgh.http.UpadateApkAsync;
import com.sydedex.yjlibrary.activity.YJMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen, the home dashboard, news, bulletins, notices and waste statistics (push clicks: PushJobsTest). */
public class HomeJobsTest extends AppTest {

    /**
     * Seeding comes before start because what the screen offers depends on the login; the
     * permission test gets different tile results from two logins.
     */
    private MainActivity openMain(String loginName) {
        seedGovernmentUser(loginName);
        return start(MainActivity.class);
    }

    /** The shown dialog that holds the view (the home screen may show several at once). */
    private static android.app.Dialog dialogWith(int id) {
        // findFirst().get() throws NoSuchElementException when no shown dialog holds the view, so
        // a missing reminder fails the test at the lookup rather than later on a null view.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(id) != null).findFirst().get();
    }

    private Intent next() {
        // getNextStartedActivity removes the Intent it returns, so two calls give two different
        // starts; it returns null when nothing was started, which the permission test relies on.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void mainScreenSwitchesTabsAndAsksBeforeLeaving() {
        MainActivity main = openMain("zhangming");
        click(main, R.id.view_mail);
        // After switching to the news tab, its first list holds 3 rows.
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.rcy_one_new)).getAdapter().getItemCount());
        click(main, R.id.view_message);
        assertTrue(main.getMThreeFragment().isVisible());
        click(main, R.id.view_contacts);
        assertEquals("张明", shown(main, R.id.me_name));
        // onKeyDown returning true means the first back press is consumed: the app asks for a
        // second press by toast and the activity stays open.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", latestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void homeShowsWeatherAirWaterNoticesAndNews() {
        MainActivity main = openMain("zhangming");
        // Weather, air index, water value and the three counters are asserted right after start,
        // with no advance, so they must be filled while the activity starts.
        assertEquals("7℃", shown(main, R.id.txt_wd));
        assertEquals("多云", shown(main, R.id.txt_tq_zt));
        assertEquals("68", shown(main, R.id.aqi_num));
        assertEquals("4.12", shown(main, R.id.shj_num));
        assertEquals("5", shown(main, R.id.w_one_num));
        assertEquals("2", shown(main, R.id.w_two_num));
        assertEquals("1", shown(main, R.id.w_three_num));
        // A TextSwitcher shows one child at a time, so its current view holds the notice that is
        // showing now.
        TextView notice = (TextView) ((TextSwitcher) main.findViewById(R.id.tzgg)).getCurrentView();
        assertEquals("关于开展2023年春季大气污染防治专项检查的通知", notice.getText().toString());
        TextView warnings = (TextView) ((TextSwitcher) main.findViewById(R.id.warn_content_name_value)).getCurrentView();
        // Only the pattern is asserted, a label followed by digits; the number itself is not fixed
        // by this test.
        assertTrue(warnings.getText().toString().matches("大气预警 \\d+"));
        // news_three selects the third news source; its row 0 opens STHJNewsActivity with the
        // article title in the title extra.
        click(main, R.id.news_three);
        click(row(main, R.id.news_rcy, 0));
        Intent article = next();
        assertEquals(STHJNewsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("延安市开展春季植树造林暨河道清洁活动", article.getStringExtra("title"));
    }

    @Test
    public void tilesOpenTheModulesTheUserMayUse() {
        // This login lacks module rights: tile 0 toasts no permission, tile 2 toasts a missing
        // gridding permission, and next() returning null shows that neither tap started a screen.
        MainActivity main = openMain("wangqiang");
        click(row(main, R.id.item_list, 0));
        assertEquals("无此权限", latestToast());
        click(row(main, R.id.item_list, 2));
        assertEquals("该账号没有网格化权限，请联系管理员！", latestToast());
        assertNull(next());

        main = openMain("zhangming");
        // The first four tiles map in order to these four screens; each loop pass taps tile i and
        // expects screens[i] to be the one started.
        List<Class<? extends Activity>> screens = Arrays.asList(WorkActivity.class, YJMainActivity.class, WghMainActivity.class, ZFMainActivity.class);
        for (int i = 0; i < screens.size(); i++) {
            click(row(main, R.id.item_list, i));
            startNext(screens.get(i));
        }
        // Once the tiles have been opened, the user preferences hold wgryId 11 for this login.
        assertEquals("11", app.getSharedPreferences("user", Context.MODE_PRIVATE).getString("wgryId", ""));
    }

    @Test
    public void theOaReminderCountsTheWorkAndLeadsToTheHub() {
        openMain("zhangming");
        // The OA reminder is found by its pending-count view; both the pending and the to-read
        // counts are 1 for this login.
        android.app.Dialog reminder = dialogWith(R.id.oa_dcl_num);
        assertEquals("1", ((TextView) reminder.findViewById(R.id.oa_dcl_num)).getText().toString());
        assertEquals("1", ((TextView) reminder.findViewById(R.id.oa_dyd_num)).getText().toString());
        click(reminder.findViewById(R.id.oa_open_btn));
        assertEquals(WorkActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void subscriptionsOpenTheirPages() {
        // commit() writes the two flags synchronously before MainActivity starts; these two
        // enabled subscriptions give my_dy its 2 rows.
        app.getSharedPreferences("select_info", Context.MODE_PRIVATE).edit().putBoolean("dqs", true).putBoolean("wgf", true).commit();
        MainActivity main = openMain("zhangming");
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.my_dy)).getAdapter().getItemCount());
        click(row(main, R.id.my_dy, 0));
        Intent page = next();
        assertEquals(NewsWebViewActivity.class.getName(), page.getComponent().getClassName());
        // Only the path suffix of the page URL is checked, so the host part is free to differ.
        assertTrue(page.getStringExtra("url").endsWith("/h5/#/pages/OA-daqi/OA-daqi"));
        click(main, R.id.more_dy);
        assertEquals(SubChangeActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        // Raising the stored versionName for this app to 1.1 makes the server report a newer
        // version, so the update offer appears on start.
        server.store.find("appVersions", "appanme", "yananhlw").addProperty("versionName", "1.1");
        openMain("zhangming");
        android.app.Dialog offer = dialogWith(R.id.version_num);
        assertEquals("1.1", ((TextView) offer.findViewById(R.id.version_num)).getText().toString());
        click(offer.findViewById(R.id.app_update_btn));
        // The download runs after the button tap; the 500 ms wait lets it finish before the
        // installer Intent is read.
        advance(500);
        Intent install = next();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is saved in the app's external Downloads folder under
        // UpadateApkAsync.APK_NAME, and its bytes must equal the text the server served for this
        // name and version.
        File apk = new File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), UpadateApkAsync.APK_NAME);
        assertEquals("PKyananhlw-1.1", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void withoutAFingerprintTheReminderLeadsToMe() {
        // This login has no fingerprint set up; the reminder's button switches to the me tab,
        // which must be filled and also shown.
        MainActivity main = openMain("lihua");
        android.app.Dialog reminder = dialogWith(R.id.zw_open_btn);
        click(reminder.findViewById(R.id.zw_open_btn));
        assertEquals("李华", shown(main, R.id.me_name));
        assertTrue(main.findViewById(R.id.me_name).isShown());
    }

    @Test
    public void bulletinsListNewestFirstAndOpenTheDocument() throws Exception {
        MainActivity main = openMain("zhangming");
        // Tile 4 opens the bulletin list; after the 1500 ms wait for its first page, row 0 must
        // hold the newest bulletin, February 2023.
        click(row(main, R.id.item_list, 4));
        HBKBActivity list = startNext(HBKBActivity.class);
        advance(1500);
        assertEquals("延安市2023年2月环境质量快报", ((TextView) row(list, R.id.hbkb_rcy, 0).findViewById(R.id.kb_name)).getText().toString());
        click(row(list, R.id.hbkb_rcy, 0));
        HBKBDetailsActivity document = startNext(HBKBDetailsActivity.class);
        // settle lets the document download finish; getDownloadedFile then names the saved PDF,
        // whose text begins with the bulletin title.
        settle();
        File file = document.getDownloadedFile();
        assertEquals("kb202302.pdf", file.getName());
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).startsWith("延安市2023年2月环境质量快报"));
    }

    @Test
    public void noticesPageOnAndOpenWithTheirAttachment() {
        MainActivity main = openMain("zhangming");
        click(main, R.id.msg_bg);
        MessageListActivity list = startNext(MessageListActivity.class);
        advance(1500);
        // The notice list loads in pages: the first load shows 10 rows.
        assertEquals(10, ((RecyclerView) list.findViewById(R.id.msg_recyclerView)).getAdapter().getItemCount());
        ((SmartRefreshLayout) list.findViewById(R.id.msglist_refreshLayout)).autoLoadMore();
        advance(1500);
        // Loading more adds the last 2 rows for 12, and autoLoadMore then returns false, so no
        // further load starts.
        assertEquals(12, ((RecyclerView) list.findViewById(R.id.msg_recyclerView)).getAdapter().getItemCount());
        assertFalse(((SmartRefreshLayout) list.findViewById(R.id.msglist_refreshLayout)).autoLoadMore());

        // The go icon on row 0 opens its details, which name the attachment; the look button hands
        // the relative path files/dqjc2023.pdf to the download screen of the yjlibrary module.
        click(row(list, R.id.msg_recyclerView, 0).findViewById(R.id.msg_go_icon));
        MessageDetailsActivity detail = startNext(MessageDetailsActivity.class);
        assertEquals("dqjc2023.pdf", shown(detail, R.id.file_name));
        click(detail, R.id.look_btn);
        Intent download = next();
        assertEquals("com.sydedex.yjlibrary.activity.YADownLoadActivity", download.getComponent().getClassName());
        assertEquals("files/dqjc2023.pdf", download.getStringExtra("dataUrl"));
    }

    @Test
    public void newsTabListsTheThreeSourcesAndOpensArticles() {
        MainActivity main = openMain("zhangming");
        click(main, R.id.view_mail);
        // Row 0 of the first news source opens NewsDetailsActivity with a page URL, while the
        // second source, chosen by ll_two, opens STHJNewsActivity instead.
        click(row(main, R.id.rcy_one_new, 0));
        Intent article = next();
        assertEquals(NewsDetailsActivity.class.getName(), article.getComponent().getClassName());
        assertTrue(article.getStringExtra("url").endsWith("/news/101.html"));
        click(main, R.id.ll_two);
        click(row(main, R.id.rcy_two_new, 1));
        STHJNewsActivity local = startNext(STHJNewsActivity.class);
        assertEquals("延安市2月环境空气质量优良天数达24天", ((TextView) local.findViewById(R.id.sthjj_title_details)).getText().toString());
        // The local article shows its title and a body list of 2 rows.
        assertEquals(2, ((RecyclerView) local.findViewById(R.id.rcy_sthjj_txt)).getAdapter().getItemCount());
    }

    @Test
    public void wasteStatisticsSumTheRecords() {
        // Only the waste subscription is enabled, so it is row 0 of my_dy and opens
        // GFWorkActivity.
        app.getSharedPreferences("select_info", Context.MODE_PRIVATE).edit().putBoolean("wgf", true).commit();
        MainActivity main = openMain("zhangming");
        click(row(main, R.id.my_dy, 0));
        GFWorkActivity stats = startNext(GFWorkActivity.class);
        assertEquals("3", shown(stats, R.id.cf_num));
        // The formats differ and both are asserted: two decimals for the production and total
        // amounts, one decimal for fmhw.
        assertEquals("2948.00", shown(stats, R.id.cyl_zcl_num));
        assertEquals("1650.0", shown(stats, R.id.fmhw_num));
        assertEquals("2948.00", shown(stats, R.id.ljl_num));
        assertEquals("黄陵县", ((TextView) row(stats, R.id.rcy_wxfw_csl, 0).findViewById(R.id.qx_name)).getText().toString());
    }
}
