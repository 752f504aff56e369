/*
 * Runs the law-enforcement module's screens under one seeded officer. Each test either opens
 * ZFMainActivity directly or goes through tile(), which starts the module home, taps the tile
 * whose label matches, and returns the started screen after its first page has loaded. Shared
 * state is kept from leaking between taps and tests: the click override resets the app's click
 * throttle, and the @Before empties FileProvider's static root cache. pick, collect and tap drive
 * a wheel picker dialog and a map touch without real input. Results are checked on screen, in the
 * server store, in SharedPreferences, or in exported Word files that exported() parses with Apache
 * POI.
 */
package com.sydedex.yananwgh;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.sydedex.yanan.R;
import com.sydedex.yanan.ZFMainActivity;
import com.sydedex.yanan.ZFPictureActivity;
import com.sydedex.yanan.ui.home.hbsc.ZFHBSCActivity;
import com.sydedex.yanan.ui.home.hbsc.ZFHBSCDetailsActivity;
import com.sydedex.yanan.ui.home.wdrw.ZFRWListActivity;
import com.sydedex.yanan.ui.home.wxbl.WXBLDetailsActivity;
import com.sydedex.yanan.ui.home.wxbl.ZFWXBLListActivity;
import com.sydedex.yanan.ui.home.xckc.ZFAddJCRActivity;
import com.sydedex.yanan.ui.home.xckc.ZFTJSuccessActivity;
import com.sydedex.yanan.ui.home.xckc.ZFXCKCActivity;
import com.sydedex.yanan.ui.home.xckc.ZFXCKCDetailsActivity;
import com.sydedex.yanan.ui.home.xckc.ZFXCKCListActivity;
import com.sydedex.yanan.ui.home.xckc.ZFXckcBLActivity;
import com.sydedex.yanan.ui.home.xckc.ZFXckcSanActivity;
import com.sydedex.yanan.ui.home.xcqz.ZFXCQYActivity;
import com.sydedex.yanan.ui.home.xcqz.ZFXCQZListActivity;
import com.sydedex.yanan.ui.home.zfgj.ZFGJCompanyActivity;
import com.sydedex.yanan.ui.home.zfgj.ZFGJMapActivity;
import com.sydedex.yanan.utils.ZFClickUtils;

import org.apache.poi.hwpf.HWPFDocument;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static com.sydedex.standin.Store.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The law-enforcement jobs: from the home of 移动执法 (reached by the home tile) with a
 * logged-in enforcement officer, 张明, through the app's screens and the stand-in ZF server.
 */
public class LawEnforcementJobsTest extends AppTest {

    @Before
    public void officer() throws Exception {
        // Every test runs as the same seeded officer.
        seedGovernmentUser("zhangming");
        // FileProvider keeps the roots it found in a static cache; each test has new app folders
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // setAccessible is needed because sCache is private; get(null) reads it as a static field,
        // and if the field is absent, getDeclaredField throws and every test fails at setup.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    @Override
    protected void click(View view) {
        // Zeroing the last click time before each tap keeps the app's click throttle from treating
        // back-to-back test taps as a double click.
        ZFClickUtils.INSTANCE.setLastClickTime(0);
        super.click(view);
    }

    /** Opens 移动执法 and taps its module tile with this name. */
    private <T extends Activity> T tile(String name, Class<T> screen) {
        ZFMainActivity home = start(ZFMainActivity.class);
        // rowShowing picks the row whose main_name text equals name, so tiles are found by their
        // label and not by position.
        click(rowShowing(home.findViewById(R.id.rcy_item), R.id.main_name, name));
        return opened(screen);
    }

    /** Starts the screen the app asked for, and lets its pull-to-refresh load the first page. */
    private <T extends Activity> T opened(Class<T> screen) {
        T activity = startNext(screen);
        // One second of advance covers the first page load that list screens start when they open.
        advance(1000);
        return activity;
    }

    @Test
    public void homeShowsCityStatisticsAndMyCertificatePhotos() {
        ZFMainActivity home = start(ZFMainActivity.class);
        assertEquals("延安市", shown(home, R.id.ljzf_num));
        assertEquals("5", shown(home, R.id.kcbl_num));
        assertEquals("张明", shown(home, R.id.name_content));
        assertEquals("ZF610600001", shown(home, R.id.zfzh_content));
        assertEquals("2026-12-31", shown(home, R.id.yxq_content));
        click(home, R.id.zf_zj);
        // peekNextStartedActivity reads the Intent without removing it, so startNext can still
        // take it; the zm extra holds the front photo path as the server stored it, backslashes
        // included.
        assertEquals("D:\\upload\\zj\\ZF610600001_front.png", shadowOf(app).peekNextStartedActivity().getStringExtra("zm"));
        ZFPictureActivity picture = startNext(ZFPictureActivity.class);
        assertEquals(View.VISIBLE, picture.findViewById(R.id.img_zm).getVisibility());
        // Tapping txt_bm makes the back photo view visible.
        click(picture, R.id.txt_bm);
        assertEquals(View.VISIBLE, picture.findViewById(R.id.img_bm).getVisibility());
    }

    @Test
    public void routesMapOpensACompanysHistoryAndARecord() {
        ZFGJMapActivity map = tile("执法路线", ZFGJMapActivity.class);
        // Two route records come back for this officer.
        assertEquals(2, map.getDataList().size());
        // The camera is centred on these coordinates at zoom 12 so that the tap at the middle of
        // the map hits the company's marker.
        map.getMAMap().moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(36.5512, 109.5234), 12F, 0F, 0F)));
        tap(map.findViewById(R.id.zfgj_map));
        assertEquals(View.VISIBLE, map.findViewById(R.id.gj_details).getVisibility());
        assertEquals("延安水泥有限公司", shown(map, R.id.gj_mc));
        click(map, R.id.gj_details);
        ZFGJCompanyActivity company = startNext(ZFGJCompanyActivity.class);
        assertEquals("延安水泥有限公司", shown(company, R.id.gs_mc));
        assertEquals("延安市", shown(company, R.id.ss_dq));
        RecyclerView records = company.findViewById(R.id.zfgj_rcy);
        assertEquals(1, records.getAdapter().getItemCount());
        // The company has one record, and opening it shows that record's site description in
        // h_xcqk.
        click(row(records, 0));
        ZFXCKCDetailsActivity details = startNext(ZFXCKCDetailsActivity.class);
        assertEquals("窑尾除尘器压差异常，厂区道路扬尘明显", shown(details, R.id.h_xcqk));
    }

    @Test
    public void inspectionListSearchDeleteAndWordExport() throws Exception {
        ZFXCKCListActivity list = tile("现场勘查", ZFXCKCListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rcy_xckc_list);
        // The list starts with 2 rows; searching for the cement keyword leaves 1.
        assertEquals(2, rows.getAdapter().getItemCount());
        type(list, R.id.xckc_edt, "水泥");
        click(list, R.id.xckc_cx);
        assertEquals(1, rows.getAdapter().getItemCount());
        click(row(rows, 0));
        ZFXCKCDetailsActivity details = startNext(ZFXCKCDetailsActivity.class);
        assertEquals("延安水泥有限公司", shown(details, R.id.details_title));
        // view_dy exports the record as a Word file. The checks cover the address, the required
        // repair and the legal representative. They also cover the recorder line, which holds two
        // ideographic spaces (U+3000), and confirm that no $ placeholder is left unfilled.
        click(details, R.id.view_dy);
        String doc = exported();
        assertTrue(doc, doc.contains("延安市宝塔区柳林镇") && doc.contains("立即检修除尘器") && doc.contains("李海"));
        assertTrue(doc, doc.contains("记录人：张明\u3000\u3000执法证号：ZF610600001"));
        assertFalse(doc, doc.contains("$"));

        // Deleting row 0 empties the list and also removes the record numbered XCKC20240405002
        // from the server store.
        click(row(rows, 0).findViewById(R.id.xckc_delete));
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(null, server.store.find("xckc", "bh", "XCKC20240405002"));
    }

    @Test
    public void newInspectionInThreeStepsWithInspectors() {
        ZFXCKCListActivity list = tile("现场勘查", ZFXCKCListActivity.class);
        click(list, R.id.xckc_xz);
        ZFXCKCActivity companies = opened(ZFXCKCActivity.class);
        RecyclerView found = companies.findViewById(R.id.mail_recyclerView);
        // Three companies are offered; choosing the first fills the inspected party, and the next
        // button starts disabled.
        assertEquals(3, found.getAdapter().getItemCount());
        click(row(found, 0));
        ZFXckcBLActivity record = startNext(ZFXckcBLActivity.class);
        assertEquals("延长石油延安炼油厂", shown(record, R.id.edt_bjcr));
        assertFalse(record.findViewById(R.id.view_bottom).isEnabled());
        click(record, R.id.xz_kcsj);
        // pick() with no values keeps the wheels as they are and only confirms, which sets the
        // inspection time.
        pick();
        // Field ids are kept as strings so that ids and texts fit one String[][]; each id is
        // parsed back before typing.
        String[][] fields = {{"" + R.id.edt_frdb, "王建国"}, {"" + R.id.edt_frdb_dh, "13909110021"}, {"" + R.id.edt_xcfzr, "高峰"},
                {"" + R.id.edt_sfzhm, "610602197905060018"}, {"" + R.id.edt_gzdw, "延长石油延安炼油厂"}, {"" + R.id.edt_gszw, "安环部部长"},
                {"" + R.id.edt_lxdz, "延安市宝塔区河庄坪镇"}, {"" + R.id.edt_lxdh, "13909110022"}};
        for (String[] f : fields) {
            type(record, Integer.parseInt(f[0]), f[1]);
        }
        click(record, R.id.rd_fr);
        // With every field typed and rd_fr chosen, view_bottom is enabled.
        assertTrue(record.findViewById(R.id.view_bottom).isEnabled());

        click(record, R.id.add_jcr);
        ZFAddJCRActivity people = startNext(ZFAddJCRActivity.class);
        ExpandableListView staff = people.findViewById(R.id.exlistview);
        assertEquals("市生态环境保护综合执法支队", ((TextView) staff.getExpandableListAdapter().getGroupView(0, true, null, staff)
                .findViewById(R.id.jcr_dept)).getText().toString());
        // getGroupView and getChildView with a null convertView build the rows as the adapter
        // would; clicking child 1 of group 0 selects one inspector.
        click(staff.getExpandableListAdapter().getChildView(0, 1, false, null, staff));
        click(people, R.id.success_xz_jcr);
        // The inspector screen returns its choice as a result; receiveResult delivers that result
        // Intent to the record form, which the test must do by hand here.
        shadowOf(record).receiveResult(people.getIntent(), Activity.RESULT_OK, shadowOf(people).getResultIntent());
        settle();
        // Count minus 1 must equal 1, so the list holds 2 rows after one inspector has been
        // picked.
        assertEquals(1, ((android.widget.ListView) record.findViewById(R.id.list_jcr)).getAdapter().getCount() - 1);

        click(record, R.id.view_bottom);
        ZFXckcSanActivity scene = startNext(ZFXckcSanActivity.class);
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(36.6453);
        here.setLongitude(109.4321);
        // The location listener is given a position directly instead of waiting for the location
        // service.
        scene.getLocationSingleListener().onLocationChanged(here);
        type(scene, R.id.edt_xcqk, "催化裂化装置区无组织排放");
        type(scene, R.id.edt_zgyq, "五日内完成泄漏检测与修复");
        type(scene, R.id.edt_wfsszj, "现场检测报告一份");
        // Choosing the first option of rg_wgxw is what the saved record later shows as 是 in
        // sfzdwg.
        click(((RadioGroup) scene.findViewById(R.id.rg_wgxw)).getChildAt(0));
        click(scene, R.id.view_bottom_san);
        click(startNext(ZFTJSuccessActivity.class), R.id.wcbdy);
        startNext(ZFXCKCDetailsActivity.class);

        // The saved record is found by its site description. The picked inspector is stored as
        // both jcr and zfrxm, and the logged-in officer as jlr. wrybh holds the chosen company's
        // number and orgid holds the inspector's department.
        JsonObject saved = server.store.where("xckc", x -> text(x, "xcqk").equals("催化裂化装置区无组织排放")).get(0);
        assertEquals("刘伟", text(saved, "jcr"));
        assertEquals("刘伟", text(saved, "zfrxm"));
        assertEquals("张明", text(saved, "jlr"));
        assertEquals("6106000001", text(saved, "wrybh"));
        assertEquals("王建国", text(saved, "fddbr"));
        assertEquals("是", text(saved, "sfzdwg"));
        assertEquals("市生态环境保护综合执法支队", text(saved, "orgid"));
    }

    @Test
    public void anUnfinishedInspectionIsOfferedAgain() {
        // A half-filled record left in the jcr preferences makes the new button ask first;
        // accepting reopens the form with the saved values.
        app.getSharedPreferences("jcr", Context.MODE_PRIVATE).edit()
                .putString("bjcr", "延安水泥有限公司").putString("fddb", "李海").commit();
        ZFXCKCListActivity list = tile("现场勘查", ZFXCKCListActivity.class);
        click(list, R.id.xckc_xz);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否编辑未编辑完成的信息", ((TextView) ask.findViewById(R.id.defined_message)).getText().toString());
        click(ask.findViewById(R.id.defined_positive));
        ZFXckcBLActivity record = startNext(ZFXckcBLActivity.class);
        assertEquals("延安水泥有限公司", shown(record, R.id.edt_bjcr));
        assertEquals("李海", shown(record, R.id.edt_frdb));

        // Declining instead starts company selection and clears every key in the jcr preferences.
        click(list, R.id.xckc_xz);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.defined_negative));
        assertEquals(ZFXCKCActivity.class.getName(), nextStarted());
        assertTrue(app.getSharedPreferences("jcr", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void listsNeedAValidToken() {
        // Revoking the stored token makes the list request fail, so the list stays empty and the
        // app toasts that the token is no longer valid.
        server.revokeToken(app.getSharedPreferences("user", Context.MODE_PRIVATE).getString("token", ""));
        ZFXCKCListActivity list = tile("现场勘查", ZFXCKCListActivity.class);
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.rcy_xckc_list)).getAdapter().getItemCount());
        assertEquals("token失效,请重新登录", latestToast());
    }

    @Test
    public void inquiryRecordDetailAndWordExport() throws Exception {
        ZFWXBLListActivity list = tile("问询笔录", ZFWXBLListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rcy_wxbl_list);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Row 1's details show the recorder, and its export must contain the recorder, the
        // postcode and a question line, with no $ placeholder left.
        click(row(rows, 1));
        WXBLDetailsActivity details = startNext(WXBLDetailsActivity.class);
        assertEquals("延长石油延安炼油厂", shown(details, R.id.details_title));
        assertEquals("高峰", shown(details, R.id.h_jlr));
        click(details, R.id.view_dy);
        String doc = exported();
        assertTrue(doc, doc.contains("高峰") && doc.contains("716000") && doc.contains("问：污水站臭气处理设施何时开始检修？"));
        assertFalse(doc, doc.contains("$"));
    }

    @Test
    public void onSiteEvidenceUploadsPhotos() throws Exception {
        ZFXCQYActivity form = evidenceForm();
        File photo = File.createTempFile("xcqz", ".jpg");
        // A temp file starting with the JPEG start bytes FF D8 is handed to the form as a picked
        // photo.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getPath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // MyResultCallback is an inner class, so it is created with form.new; calling onResult
        // directly skips the picture picker and puts the photo into the form's adapter.
        form.new MyResultCallback(form.getAdapter()).onResult(picked);
        fillEvidence(form);
        click(form, R.id.tj_xcqz);
        // After submission the app returns to the module home, and the server holds one evidence
        // record with the company name and exactly one file.
        assertEquals(ZFMainActivity.class.getName(), nextStarted());
        JsonObject evidence = server.store.table("zfEvidence").get(0);
        assertEquals("延安水泥有限公司", text(evidence, "wrymc"));
        assertEquals(1, evidence.getAsJsonArray("files").size());
    }

    @Test
    public void evidenceNeedsEveryField() {
        ZFXCQYActivity form = evidenceForm();
        // Validation stops at the first empty field: with nothing filled it asks for the object,
        // and with object and place filled it asks for the photographer. No record is stored in
        // either case.
        click(form, R.id.tj_xcqz);
        assertEquals("请输入证明对象", latestToast());
        type(form, R.id.edt_zmdx, "窑尾除尘器");
        type(form, R.id.edt_zmdd, "延安水泥有限公司窑尾");
        click(form, R.id.tj_xcqz);
        assertEquals("请输入拍摄人", latestToast());
        assertTrue(server.store.table("zfEvidence").isEmpty());
    }

    private ZFXCQYActivity evidenceForm() {
        // Both evidence tests start from row 0 of a 2-row list, and the form arrives with the
        // logged-in officer pre-filled.
        ZFXCQZListActivity list = tile("现场取证", ZFXCQZListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rcy_xcqz_list);
        assertEquals(2, rows.getAdapter().getItemCount());
        click(row(rows, 0));
        ZFXCQYActivity form = startNext(ZFXCQYActivity.class);
        assertEquals("张明", shown(form, R.id.edt_zfry));
        return form;
    }

    private void fillEvidence(ZFXCQYActivity form) {
        type(form, R.id.edt_zmdx, "窑尾除尘器");
        type(form, R.id.edt_zmdd, "延安水泥有限公司窑尾");
        type(form, R.id.edt_psr, "张明");
        click(form, R.id.xz_cysj);
        // The time picker is confirmed with its current wheel values.
        pick();
    }

    @Test
    public void handbookListSearchAndDocument() throws Exception {
        ZFHBSCActivity handbook = tile("环保手册", ZFHBSCActivity.class);
        RecyclerView rows = handbook.findViewById(R.id.hbsc_recyclerView);
        assertEquals(4, rows.getAdapter().getItemCount());
        // All 4 handbooks are listed and counted in the label; searching the keyword narrows the
        // list to 2.
        assertEquals("当前手册库4本", shown(handbook, R.id.dqsck_num));
        type(handbook, R.id.hbsc_edt, "大气");
        click(handbook, R.id.hbsc_ss);
        assertEquals(2, rows.getAdapter().getItemCount());
        click(row(rows, 0));
        ZFHBSCDetailsActivity document = startNext(ZFHBSCDetailsActivity.class);
        // The opened handbook is saved under getSD_HOME_DIR, and its text must start with the
        // law's title.
        File saved = new File(document.getSD_HOME_DIR() + "dqwrfzf.txt");
        assertTrue(new String(Files.readAllBytes(saved.toPath()), "UTF-8").startsWith("中华人民共和国大气污染防治法"));
    }

    @Test
    public void myTasksCountRecordsAndEnforcementsByCountyAndYear() {
        ZFRWListActivity tasks = tile("我的任务", ZFRWListActivity.class);
        // The summary shows 4 enforcements, 2 inspection records and 2 inquiry records.
        assertEquals("4", shown(tasks, R.id.task_ljzfcs));
        assertEquals("2", shown(tasks, R.id.task_kcbljls));
        assertEquals("2", shown(tasks, R.id.task_wxbljls));
        TextView year = tasks.findViewById(R.id.sz_cb_spinner);
        // The year label defaults to the current year in yyyy form and must have been laid out
        // with a width above zero.
        assertEquals(new java.text.SimpleDateFormat("yyyy").format(new java.util.Date()), year.getText().toString());
        assertTrue(year.getWidth() > 0);
        click(tasks, R.id.sz_cb_spinner);
        // pick(2024) sets only the first wheel to 2024; for that year one county row remains, with
        // 4 in rwjzsj.
        pick(2024);
        RecyclerView rows = tasks.findViewById(R.id.rwRcy);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("宝塔区", shown(row(rows, 0), R.id.zf_qy));
        assertEquals("4", shown(row(rows, 0), R.id.rwjzsj));
    }

    /** The Word document the app asked to open last (through its file provider), as text. */
    private String exported() throws Exception {
        Intent view = shadowOf(app).getNextStartedActivity();
        // The latest toast becomes the failure message, so a failed export shows the app's error;
        // the null check keeps a missing Intent from throwing before that message is shown.
        assertEquals("" + latestToast(), Intent.ACTION_VIEW, view == null ? null : view.getAction());
        assertEquals("application/msword", view.getType());
        // Cutting /zf_files/ off the URI path and resolving the rest under the external files
        // folder assumes that the provider root with that name maps there.
        File doc = new File(app.getExternalFilesDir(null), view.getData().getPath().substring("/zf_files/".length()));
        try (InputStream in = Files.newInputStream(doc.toPath()); HWPFDocument word = new HWPFDocument(in)) {
            // HWPFDocument reads the binary .doc format, and getRange().text() gives its whole
            // text for the substring checks.
            return word.getRange().text();
        }
    }

    /** Sets the open picker's wheels to these values (the others stay) and confirms. */
    private void pick(int... values) {
        // The latest dialog is the picker that the preceding click opened.
        Dialog picker = ShadowDialog.getLatestDialog();
        List<WheelView> wheels = new ArrayList<>();
        List<TextView> buttons = new ArrayList<>();
        // Wheels are collected in view-tree order, so values[i] goes to the i-th wheel and any
        // wheels past values.length keep their setting.
        collect(picker.getWindow().getDecorView(), wheels, buttons);
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        for (TextView b : buttons) {
            // Only the button labelled with the confirm text is clicked; contentEquals compares
            // against the CharSequence without converting it first.
            if ("确定".contentEquals(b.getText())) {
                click(b);
            }
        }
    }

    private static void collect(View v, List<WheelView> wheels, List<TextView> buttons) {
        // WheelView is tested first, and a TextView is taken as a leaf; only other ViewGroups are
        // searched further, depth first.
        if (v instanceof WheelView) {
            wheels.add((WheelView) v);
        } else if (v instanceof TextView) {
            buttons.add((TextView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), wheels, buttons);
            }
        }
    }

    private void tap(View v) {
        // The map gets no real size here, so it is measured and laid out at 480 by 640 before a
        // down and an up at its centre (240, 320), 50 ms apart, form a tap.
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 640);
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 240, 320, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 240, 320, 0));
        settle();
    }

}
