/*
 * Runs the emergency-command jobs under Robolectric as the seeded government user. Each job starts
 * from YJMainActivity's tile list through tile(), then follows the started intents with next() and
 * startNext(). Results are checked both on screen and in the test server's store tables: yjEvents,
 * yjChemicals, yjMeetings and yjMeetingMembers. Some tests change those tables before opening a
 * screen. Every click goes through tap(), which first resets the YJClickUtils click time. settle()
 * also waits for OkHttp threads, so HTTP replies reach the screen before any assertion runs.
 */
package com.sydedex.yjlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sydedex.swlibrary.openvcall.ui.CallActivity;
import com.sydedex.yananwgh.AppTest;
import com.sydedex.yjlibrary.activity.LocationMapActivity;
import com.sydedex.yjlibrary.activity.SelectCompanyActivity;
import com.sydedex.yjlibrary.activity.WXPKDetails;
import com.sydedex.yjlibrary.activity.YADowloadActivity;
import com.sydedex.yjlibrary.activity.YADownLoadActivity;
import com.sydedex.yjlibrary.activity.YJCLDetailActivity;
import com.sydedex.yjlibrary.activity.YJMainActivity;
import com.sydedex.yjlibrary.activity.YJSJListActivity;
import com.sydedex.yjlibrary.activity.YJWXPKActivity;
import com.sydedex.yjlibrary.activity.YJWXWRWActivity;
import com.sydedex.yjlibrary.activity.YJYAMainActivity;
import com.sydedex.yjlibrary.activity.YJYQTBActivity;
import com.sydedex.yjlibrary.activity.YJYQTBDetailsActivity;
import com.sydedex.yjlibrary.activity.YJYQTBMianActivity;
import com.sydedex.yjlibrary.activity.YJZBActivity;
import com.sydedex.yjlibrary.activity.YJZJKListActivity;
import com.sydedex.yjlibrary.activity.YJZZActivity;
import com.sydedex.yjlibrary.activity.ZFDownLoadActivity;
import com.sydedex.yjlibrary.utils.YJClickUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The emergency-command jobs, each from the home tile's screen YJMainActivity with a
 * logged-in government user, against the stand-in's YJ area.
 */
public class EmergencyJobsTest extends AppTest {

    /**
     * Runs before every test, so each screen opens with the government user zhangming already
     * seeded.
     */
    @Before
    public void logIn() {
        seedGovernmentUser("zhangming");
    }

    @Test
    public void homeShowsResourcesAndRiskSourcesByLevel() {
        YJMainActivity home = start(YJMainActivity.class);
        // With no level chosen, the three counters read 8, 3 and 5. Tapping sfxy_view shows 重大风险
        // and changes them to 1, 0 and 1; qfxy_view changes them to 1, 1 and 1.
        assertEquals("8", shown(home, R.id.fxy));
        assertEquals("3", shown(home, R.id.yjsj));
        assertEquals("5", shown(home, R.id.mgy));
        tap(home, R.id.sfxy_view);
        assertEquals("重大风险", shown(home, R.id.fxy_num));
        assertEquals("1 0 1", shown(home, R.id.fxy) + " " + shown(home, R.id.yjsj) + " " + shown(home, R.id.mgy));
        tap(home, R.id.qfxy_view);
        assertEquals("1 1 1", shown(home, R.id.fxy) + " " + shown(home, R.id.yjsj) + " " + shown(home, R.id.mgy));
        // Row 6 of yj_mian_recyclerView is the same tile that tile(6, ...) opens.
        tap(row(home, R.id.yj_mian_recyclerView, 6));
        assertEquals(YJYAMainActivity.class.getName(), nextStarted());
    }

    @Test
    public void reportAnEventWithCompanyPollutantAndPhoto() throws Exception {
        // tile(0, ...) opens the event list, which shows the 2 events already in yjEvents.
        YJYQTBMianActivity list = tile(0, YJYQTBMianActivity.class);
        assertEquals(2, rows(list, R.id.yjyqtb_mian_recyclerView));
        tap(list, R.id.yjyqtb_mian_go_details);
        // formIntent is kept so that, near the end, the form's finish can be fed back to list as
        // the result of this request.
        Intent formIntent = next();
        YJYQTBActivity form = start(YJYQTBActivity.class, formIntent);
        // The weather box is already filled when the form opens, before anything is typed.
        assertTrue(shown(form, R.id.edt_qxqk).startsWith("晴,西北风2级"));

        tap(form, R.id.qylist_btn);
        Intent pickCompany = next();
        SelectCompanyActivity companies = start(SelectCompanyActivity.class, pickCompany);
        type(companies, R.id.qy_search, "热电");
        tap(companies, R.id.search);
        tap(row(companies, R.id.rcy_search_company, 0));
        // The picker was started from the form's own request intent, so returnResult hands its
        // result back under that request; the company name then shows in xz_qy.
        returnResult(form, pickCompany, companies);
        assertEquals("延安热电有限公司", shown(form, R.id.xz_qy));

        tap(form, R.id.wrwlist_btn);
        Intent pickPollutant = next();
        YJWXWRWActivity pollutants = start(YJWXWRWActivity.class, pickPollutant);
        tap(row(pollutants, R.id.rcy_wxpk, 2));
        returnResult(form, pickPollutant, pollutants);
        assertEquals("氨", shown(form, R.id.xz_wrw));

        tap(form, R.id.select_wrdj);
        // getLatestDialog returns the picker the tap just opened. Pressing tv_finish without
        // turning it sets 一般.
        Dialog picker = ShadowDialog.getLatestDialog();
        tap(picker.findViewById(R.id.tv_finish));
        assertEquals("一般", shown(form, R.id.select_wrdj));
        tap(form, R.id.rd_s);
        type(form, R.id.yjsbr_content, "张明");
        type(form, R.id.sgmc_content, "脱硝氨水管道泄漏");
        type(form, R.id.edt_xcqk, "氨水管道法兰渗漏");
        type(form, R.id.edt_yyfx, "法兰垫片老化");
        type(form, R.id.edt_kzcsms, "关闭阀门并喷淋稀释");
        type(form, R.id.edt_qzhg, "无人员伤害");
        File photo = File.createTempFile("scene", ".jpg");
        // Five bytes beginning with FF D8, the JPEG start-of-image marker, give the form a .jpg
        // file to attach.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getPath());
        // The test calls the form's MyResultCallback directly with one LocalMedia, as the picture
        // picker would after a choice. That photo is then sent as the single filesArray entry
        // checked below.
        form.new MyResultCallback(form.getAdapter()).onResult(Collections.singletonList(media));
        tap(form, R.id.txt_task_tj);

        assertEquals("数据提交成功", latestToast());
        assertTrue(form.isFinishing());
        // The new event is the last row of yjEvents. Six fields are joined with spaces so one
        // assertion covers them all.
        JsonObject saved = events().get(events().size() - 1);
        assertEquals("6106000004 延安热电有限公司 7664-41-7 氨 气 一般", saved.get("qyid").getAsString() + " "
                + saved.get("qymc").getAsString() + " " + saved.get("casno").getAsString() + " "
                + saved.get("wrws").getAsString() + " " + saved.get("wrwtype").getAsString() + " " + saved.get("sgdj").getAsString());
        assertEquals(1, saved.getAsJsonArray("filesArray").size());

        // Handing the list the form's result (request code 36, empty intent) makes it reload: the
        // 2 earlier rows plus the new one give 3.
        shadowOf(list).receiveResult(formIntent, 36, new Intent());
        settle();
        assertEquals(3, rows(list, R.id.yjyqtb_mian_recyclerView));
        // Row 0 opens the event just reported, so the list shows the newest first.
        tap(row(list, R.id.yjyqtb_mian_recyclerView, 0));
        YJYQTBDetailsActivity detail = startNext(YJYQTBDetailsActivity.class);
        assertEquals("脱硝氨水管道泄漏", shown(detail, R.id.yjyqtb_details_sjname));
        assertEquals("延安热电有限公司", shown(detail, R.id.yjyqtb_details_qyvalue));
        assertEquals("41%", shown(detail, R.id.yjyqtb_details_shiduvalue));
        assertEquals(1, rows(detail, R.id.yjyqtb_details_recyclerView));
        assertEquals(View.GONE, detail.findViewById(R.id.yjyqtb_details_recyclerView_img0).getVisibility());
    }

    @Test
    public void eventListLoadsNoRowTwice() {
        // 30 copies of the first event, each without its pkid, plus the 2 rows already there make
        // the 32 rows expected below.
        for (int i = 0; i < 30; i++) {
            JsonObject event = events().get(0).deepCopy();
            event.remove("pkid");
            server.store.insert("yjEvents", "pkid", event);
        }
        YJYQTBMianActivity list = tile(0, YJYQTBMianActivity.class);
        assertEquals(32, rows(list, R.id.yjyqtb_mian_recyclerView));
        ((SmartRefreshLayout) list.findViewById(R.id.yjyqtb_mian_refreshLayout)).autoLoadMore();
        // After a load-more and 1 s of simulated time the count is still 32, so the page that
        // comes back adds no row already shown.
        advance(1000);
        assertEquals(32, rows(list, R.id.yjyqtb_mian_recyclerView));
    }

    @Test
    public void pollutantPickerPagesThroughItsSearch() {
        addReagents();
        YJWXWRWActivity pollutants = start(YJWXWRWActivity.class);
        // The search matches the 15 added reagents. 10 show at first, and one load-more brings the
        // other 5, for 15.
        type(pollutants, R.id.jb_search, "试剂");
        tap(pollutants, R.id.search_wxp);
        assertEquals(10, rows(pollutants, R.id.rcy_wxpk));
        ((SmartRefreshLayout) pollutants.findViewById(R.id.wgz_one_refreshLayout)).autoLoadMore();
        advance(1000);
        assertEquals(15, rows(pollutants, R.id.rcy_wxpk));
    }

    @Test
    public void eventsListAndHandlingFlow() {
        YJSJListActivity events = tile(1, YJSJListActivity.class);
        // A row's state is its station_test text. Row 1, already handled, opens a flow of 3 steps
        // numbered from 1、事件上报 to 3、处置完毕.
        assertEquals("处理中", shown(row(events, R.id.rcy_yjsj, 0), R.id.station_test));
        assertEquals("已处理", shown(row(events, R.id.rcy_yjsj, 1), R.id.station_test));
        tap(row(events, R.id.rcy_yjsj, 1));
        YJCLDetailActivity flow = startNext(YJCLDetailActivity.class);
        assertEquals(3, rows(flow, R.id.rcy_cllc));
        assertEquals("1、事件上报", shown(row(flow, R.id.rcy_cllc, 0), R.id.title_one));
        assertEquals("3、处置完毕", shown(row(flow, R.id.rcy_cllc, 2), R.id.title_one));
    }

    @Test
    public void organisationsAndTheirDuties() {
        YJZZActivity orgs = tile(2, YJZZActivity.class);
        assertEquals("总指挥长", shown(row(orgs, R.id.rcy_zz, 0), R.id.zz_ry_jg_zw));
        assertEquals(4, rows(orgs, R.id.rcy_bgs));
        assertEquals("市公安局", shown(row(orgs, R.id.rcy_cydw, 1), R.id.zj_name));
        tap(orgs, R.id.bgs_zz);
        Dialog duty = ShadowDialog.getLatestDialog();
        assertEquals("应急指挥办公室-岗位职责", ((TextView) duty.findViewById(R.id.ts)).getText().toString());
        assertTrue(((TextView) duty.findViewById(R.id.qrtv)).getText().toString().startsWith("负责应急值守"));
    }

    @Test
    public void expertsSearchFilterAndCall() {
        YJZJKListActivity experts = tile(3, YJZJKListActivity.class);
        // All 5 experts show at first. Picking the second entry of zy_rcy (水环境) leaves 2, and a
        // search for 赵 then leaves 1.
        assertEquals(5, rows(experts, R.id.rcy_zjk));
        tap(experts, R.id.last_zy_ll);
        tap(row(experts, R.id.zy_rcy, 1));
        assertEquals("水环境", shown(experts, R.id.as_zhishu_daxiao));
        assertEquals(2, rows(experts, R.id.rcy_zjk));
        type(experts, R.id.jb_search, "赵");
        tap(experts, R.id.search_zj);
        assertEquals(1, rows(experts, R.id.rcy_zjk));
        tap(row(experts, R.id.rcy_zjk, 0));
        // ACTION_DIAL with a tel: URI only opens the dialer with the number filled in; it places
        // no call itself.
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13909110022", dial.getDataString());
    }

    @Test
    public void hazardousChemicalAndItsFourTabs() {
        YJWXPKActivity chemicals = tile(4, YJWXPKActivity.class);
        // 6 chemicals show at first. The search for 甲醇 puts it in row 0, whose detail shows its
        // name and CAS number.
        assertEquals(6, rows(chemicals, R.id.rcy_wxpk));
        type(chemicals, R.id.jb_search, "甲醇");
        tap(chemicals, R.id.search_wxp);
        tap(row(chemicals, R.id.rcy_wxpk, 0));
        WXPKDetails detail = startNext(WXPKDetails.class);
        assertEquals("甲醇", shown(detail, R.id.title_top));
        assertEquals("67-56-1", shown(detail, R.id.cas_num));
        tap(detail, R.id.img_hjyx);
        // img_hjyx switches the view pager to page 1, and clff is checked the same way through
        // img_clff.
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.vp_wxpk)).getCurrentItem());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.hjyx_zwsj).getVisibility());
        tap(detail, R.id.img_clff);
        assertTrue(shown(detail, R.id.clff_num).startsWith("用抗溶性泡沫覆盖"));
        // after a rotation the tabs still show the chemical
        detail = restore(detail);
        // restore recreates the screen, so the CAS number and the clff text must come back in the
        // recreated detail.
        assertEquals("67-56-1", shown(detail, R.id.cas_num));
        assertTrue(shown(detail, R.id.clff_num).startsWith("用抗溶性泡沫覆盖"));
    }

    @Test
    public void chemicalsLoadTheirNextPageBelowTheFirst() {
        addReagents();
        YJWXPKActivity chemicals = tile(4, YJWXPKActivity.class);
        // The 6 chemicals plus the 15 reagents make 21. The first page shows 20, and the load-more
        // appends the 21st below them.
        assertEquals(20, rows(chemicals, R.id.rcy_wxpk));
        ((SmartRefreshLayout) chemicals.findViewById(R.id.wgz_one_refreshLayout)).autoLoadMore();
        advance(1000);
        assertEquals(21, rows(chemicals, R.id.rcy_wxpk));
    }

    @Test
    public void joinLiveConsultationThenMuteAndLeave() {
        YJZBActivity live = tile(5, YJZBActivity.class);
        // Row 1 is the 热电厂氨泄漏应急会商 meeting. Its call intent carries aid 301 as ecHANEL and the
        // token stored for member 301.
        assertEquals("热电厂氨泄漏应急会商", shown(row(live, R.id.rcy_yjzb, 1), R.id.zj_name));
        tap(row(live, R.id.rcy_yjzb, 1));
        Intent callIntent = next();
        JsonObject member = server.store.find("yjMeetingMembers", "aid", "301");
        assertEquals("301", callIntent.getStringExtra("ecHANEL"));
        assertEquals(member.get("token").getAsString(), callIntent.getStringExtra("token"));
        CallActivity call = start(CallActivity.class, callIntent);
        assertEquals("热电厂氨泄漏应急会商", shown(call, R.id.call_title));
        assertEquals("正在加入会商…", shown(call, R.id.call_status));
        tap(call, R.id.btn_mute_audio);
        assertEquals("取消静音", shown(call, R.id.btn_mute_audio));
        tap(call, R.id.btn_mute_video);
        assertEquals(View.INVISIBLE, call.findViewById(R.id.local_video_container).getVisibility());
        // The test calls the call screen's callbacks directly. The first frame from remote user 12
        // at 640x480 adds one view, and that user going offline removes it. settle runs whatever
        // each callback queues before the children are counted.
        call.onFirstRemoteVideoDecoded(12, 640, 480, 0);
        settle();
        assertEquals(1, ((android.view.ViewGroup) call.findViewById(R.id.remote_video_container)).getChildCount());
        call.onUserOffline(12, 0);
        settle();
        assertEquals(0, ((android.view.ViewGroup) call.findViewById(R.id.remote_video_container)).getChildCount());
        tap(call, R.id.btn_end_call);
        assertTrue(call.isFinishing());
    }

    @Test
    public void governmentPlanDownloadedAndShown() throws Exception {
        YJYAMainActivity plans = tile(6, YJYAMainActivity.class);
        // The first plan row shows 2 and opens the 政府预案 list. Its first entry's downloaded file
        // must start with the plan's title.
        assertEquals("2", shown(row(plans, R.id.yjya_mian_recyclerView, 0), R.id.yjya_menu_num));
        tap(row(plans, R.id.yjya_mian_recyclerView, 0));
        YADowloadActivity gov = startNext(YADowloadActivity.class);
        assertEquals("政府预案", shown(gov, R.id.title_top));
        tap(row(gov, R.id.rcy_tfsj, 0));
        ZFDownLoadActivity view = startNext(ZFDownLoadActivity.class);
        assertTrue(read(view.getDownloadedFile()).startsWith("延安市突发环境事件应急预案"));
        assertEquals(View.VISIBLE, view.findViewById(R.id.hbsc_root).getVisibility());
    }

    @Test
    public void enterprisePlanPickedByCompanyAndWeatherPlan() throws Exception {
        YJYAMainActivity plans = tile(6, YJYAMainActivity.class);
        tap(row(plans, R.id.yjya_mian_recyclerView, 1));
        SelectCompanyActivity companies = startNext(SelectCompanyActivity.class);
        assertEquals(2, rows(companies, R.id.rcy_search_company));
        tap(row(companies, R.id.rcy_search_company, 1));
        // restore recreates the plan list, so the chosen company must survive recreation to appear
        // in yjyags_name.
        YADowloadActivity corp = restore(startNext(YADowloadActivity.class));
        assertEquals("延安热电有限公司", shown(corp, R.id.yjyags_name));
        tap(row(corp, R.id.rcy_qyya, 0));
        YADownLoadActivity file = startNext(YADownLoadActivity.class);
        assertTrue(read(file.getDownloadedFile()).contains("环境风险等级：较大"));

        // The plans screen is still alive after the first flow, so tapping its row 2 opens the
        // weather plans directly.
        tap(row(plans, R.id.yjya_mian_recyclerView, 2));
        YADowloadActivity weather = startNext(YADowloadActivity.class);
        assertEquals("宝塔区重污染天气应急减排清单", shown(row(weather, R.id.rcy_zwr, 1), R.id.tf_title_name));
        tap(row(weather, R.id.rcy_zwr, 1));
        file = startNext(YADownLoadActivity.class);
        assertTrue(read(file.getDownloadedFile()).contains("涉及工业企业42家"));
    }

    // ---- rules and error paths the jobs rest on

    @Test
    public void reportFormChecksRequiredFieldsInOrderAndSendsNothing() {
        // An empty form is refused with its first missing field, 上报人. With reporter, event name,
        // company and pollutant filled, the check stops at 请选择风险物质类型. yjEvents still has its 2
        // rows, so nothing was saved.
        YJYQTBActivity form = start(YJYQTBActivity.class);
        tap(form, R.id.txt_task_tj);
        assertEquals("请输入上报人", latestToast());
        type(form, R.id.yjsbr_content, "张明");
        type(form, R.id.sgmc_content, "氨水泄漏");
        type(form, R.id.xz_qy, "延安热电有限公司");
        type(form, R.id.xz_wrw, "氨");
        tap(form, R.id.txt_task_tj);
        assertEquals("请选择风险物质类型", latestToast());
        assertEquals(2, events().size());
    }

    @Test
    public void consultationEndedMeanwhileIsNotEntered() {
        YJZBActivity live = start(YJZBActivity.class);
        // closeTime is set after the list has loaded, so only a check made at tap time can find
        // meeting 302 ended. No screen is started.
        server.store.find("yjMeetings", "aid", "302").addProperty("closeTime", "2023-12-18 10:00:00");
        tap(row(live, R.id.rcy_yjzb, 0));
        assertEquals("会商已结束", latestToast());
        assertNull(nextStarted());
    }

    @Test
    public void mapPickWithoutNetworkKeepsThePointButFindsNoAddress() {
        LocationMapActivity map = start(LocationMapActivity.class);
        View view = map.findViewById(R.id.mapview);
        long t = android.os.SystemClock.uptimeMillis();
        // A down and an up at the view's centre, 50 ms apart, make one tap. 3 s of simulated time
        // let the address lookup finish: the point is kept, but the address is null and the search
        // box stays empty.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        advance(3000);
        assertEquals(36.5965, map.getLatitude(), 0.001);
        assertEquals(109.4908, map.getLongitude(), 0.001);
        assertNull(map.getAddress());
        assertEquals("", shown(map, R.id.jb_search));
    }

    // ---- helpers

    /** Also waits for calls still inside OkHttp (it names its thread after the call's address). */
    @Override
    protected void settle() {
        // The do-while calls super.settle at least once. It repeats while any thread's name starts
        // with OkHttp http, for up to 15 s of wall-clock time, and after that returns even if
        // calls are still running.
        long end = System.currentTimeMillis() + 15000;
        do {
            super.settle();
        } while (Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith("OkHttp http"))
                && System.currentTimeMillis() < end);
    }

    /** Opens the home screen and its module tile i; returns the screen it starts. */
    <T extends Activity> T tile(int i, Class<T> type) {
        // Each call opens a new home screen. startNext fails unless the tile started type, and 1 s
        // of simulated time lets the new screen's first load arrive before it is returned.
        YJMainActivity home = start(YJMainActivity.class);
        tap(row(home, R.id.yj_mian_recyclerView, i));
        T screen = startNext(type);
        advance(1000);
        return screen;
    }

    /** Clicks past the emergency screens' own double-tap guard. */
    void tap(View view) {
        // Setting the last click time to 0 makes the previous click look long past, so the guard
        // does not drop this one.
        YJClickUtils.INSTANCE.setLastClickTime(0);
        click(view);
    }

    void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    Intent next() {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each started
        // screen is returned once. An empty queue fails with the message no activity started.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertTrue("no activity started", next != null);
        return next;
    }

    /** Hands the result the picker finished with to the screen that started it. */
    void returnResult(Activity caller, Intent request, Activity picker) {
        // The picker must already have finished with its result set. settle then lets the caller
        // act on the result it received.
        assertTrue(picker.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }

    static int rows(Activity activity, int list) {
        RecyclerView.Adapter<?> adapter = laidOut(activity.findViewById(list)).getAdapter();
        // A single item of view type 2 counts as 0 rows. For example, 1 item of type 2 gives 0, 1
        // item of type 0 gives 1, and 2 items of type 2 give 2.
        int count = adapter.getItemCount();
        return count == 1 && adapter.getItemViewType(0) == 2 ? 0 : count;
    }


    /** Adds 15 flammable liquids named 试剂1 to 试剂15 to the chemicals library. */
    void addReagents() {
        for (int i = 1; i <= 15; i++) {
            JsonObject chemical = new JsonObject();
            chemical.addProperty("zwmc", "试剂" + i);
            chemical.addProperty("lb", "易燃液体");
            // Each reagent is inserted with aaid as its key field. With the 6 chemicals already
            // present, the library then holds 21.
            server.store.insert("yjChemicals", "aaid", chemical);
        }
    }

    List<JsonObject> events() {
        // These are the rows of the test server's yjEvents table. Tests use size() for the count
        // and the last row as the newest event.
        return server.store.table("yjEvents");
    }

    static String read(File file) throws Exception {
        // Fails with the file's name when nothing was downloaded; otherwise returns the file's
        // bytes decoded as UTF-8.
        assertTrue(file + " missing", file != null && file.exists());
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
