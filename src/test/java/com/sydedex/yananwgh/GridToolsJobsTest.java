/*
 * Checks the grid tool screens (online monitoring, discharge permits, contacts, mobile monitoring)
 * from each tool's first screen. The server answers with fixture data, and the tests compare the
 * shown text with it. A @Before step writes a fixed grid role into shared preferences. settle is
 * overridden so waits also cover requests still running on OkHttp threads, with a wall-clock cap.
 * The static helpers join several text views into one string so a single assertEquals checks a
 * whole row or set of counters, and they read list sizes through the pager's fragment views or the
 * window's decor view.
 */
package com.sydedex.yananwgh;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.sydedex.yananwgh.activity.ContactsActivity;
import com.sydedex.yananwgh.activity.ContactsThreeActivity;
import com.sydedex.yananwgh.activity.ContactsTwoActivity;
import com.sydedex.yananwgh.activity.PWXKActivity;
import com.sydedex.yananwgh.activity.PWZFDetailsActivity;
import com.sydedex.yananwgh.activity.PollutionListActivity;
import com.sydedex.yananwgh.activity.YDJCDeviceDetailsActivity;
import com.sydedex.yananwgh.activity.YDJCDeviceListActivity;
import com.sydedex.yananwgh.activity.YDJCDeviceMainActivity;
import com.sydedex.yananwgh.activity.YDJCDeviceMapActivity;
import com.sydedex.yananwgh.activity.ZXJCActivity;
import com.sydedex.yananwgh.activity.ZXJCJCActivity;
import com.sydedex.yananwgh.activity.ZXJCJCWaterActivity;
import com.sydedex.yananwgh.bean.YDJCCarJGInfoData;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The grid tools, each from its tile's first screen of the grid home with a logged-in grid
 * user (zhangming), against the stand-in's grid-tools area.
 */
public class GridToolsJobsTest extends AppTest {

    /**
     * Writes wgryId 11 and wgryjb 2 directly instead of reading them from the store, and leaves
     * sfwg unset.
     */
    @Before
    public void logIn() {
        seedGovernmentUser("zhangming");
        app.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("wgryId", "11").putString("wgryjb", "2").commit();
    }

    @Test
    public void onlineMonitoringCountsOverLimitAndStoppedListsAndCompanyGasData() {
        ZXJCActivity home = start(ZXJCActivity.class);
        // The three counters read total, over-limit and stopped (zc, cb, tc) for the default
        // county.
        assertEquals("3 2 2", counts(home));
        click(home, R.id.cb_view);
        PollutionListActivity list = startNext(PollutionListActivity.class);
        // Page 0 of the pager is the gas list.
        View gas = page(list, 0);
        assertEquals(2, rows(gas, R.id.pollution_list_recyclerView));
        // after a rotation the page still shows the over-limit list
        assertEquals(2, rows(restore(list).findViewById(android.R.id.content), R.id.pollution_list_recyclerView));
        // Row 1 shows the company, its state and its over-limit pollutant, joined with spaces.
        View row = row(gas, R.id.pollution_list_recyclerView, 1);
        assertEquals("延安水泥有限公司 超标 颗粒物", shown(row, R.id.qi_rv_title) + " " + shown(row, R.id.txt_biaozhun) + " " + shown(row, R.id.qi_txt_two));
        click(row);
        ZXJCJCActivity detail = startNext(ZXJCJCActivity.class);
        assertEquals("延安水泥有限公司", shown(detail, R.id.gs_mc));
        assertEquals("0911-2118802", shown(detail, R.id.qyxz));
        assertEquals("2023-03-15 10:00:00", shown(detail, R.id.shishi_time));
        assertEquals("二氧化硫 41.8", shown(detail, R.id.data_four) + " " + shown(detail, R.id.data_four_NO));

        // The stopped counter opens the same list activity. Its row shows the stopped state and
        // the reason in qi_txt_one.
        click(home, R.id.tc_view);
        View stopped = row(page(startNext(PollutionListActivity.class), 0), R.id.pollution_list_recyclerView, 1);
        assertEquals("甘泉县华源焦化有限公司 停产 停产原因 错峰生产停产", shown(stopped, R.id.qi_rv_title) + " "
                + shown(stopped, R.id.txt_biaozhun) + " " + shown(stopped, R.id.qi_txt_one) + " " + shown(stopped, R.id.qi_txt_two));
    }

    @Test
    public void waterOutletsCountSearchAndWaterData() {
        ZXJCActivity home = start(ZXJCActivity.class);
        ((Spinner) home.findViewById(R.id.sp_xj)).setSelection(1);
        settle();
        assertEquals("2 1 1", counts(home));
        click(home, R.id.zc_view);
        PollutionListActivity list = startNext(PollutionListActivity.class);
        click(list, R.id.pl_water_tab);
        // The water tab is page 1, with its own list and search box.
        View water = page(list, 1);
        assertEquals(2, rows(water, R.id.pollution_listw_recyclerView));
        type(water, R.id.edt_atmosphere_content, "污水");
        // searching again before the first answer comes shows the rows once
        water.findViewById(R.id.water_search).performClick();
        // This click settles, so the count is read only after both searches have answered.
        click(water.findViewById(R.id.water_search));
        assertEquals(1, rows(water, R.id.pollution_listw_recyclerView));
        View row = row(water, R.id.pollution_listw_recyclerView, 0);
        assertEquals("延安市宝塔区污水处理厂 污水处理厂", shown(row, R.id.qi_rv_title) + " " + shown(row, R.id.qi_txt_two));
        click(row);
        ZXJCJCWaterActivity detail = startNext(ZXJCJCWaterActivity.class);
        assertEquals("污水处理厂", shown(detail, R.id.qy_bz));
        assertEquals("化学需氧量 28.4", shown(detail, R.id.data_one) + " " + shown(detail, R.id.data_one_NO));
        assertEquals("PH 7.21", shown(detail, R.id.data_five) + " " + shown(detail, R.id.data_five_SO));
    }

    @Test
    public void permitsSearchAndDetail() {
        PWXKActivity list = start(PWXKActivity.class);
        // Five permits at first. The keyword search narrows them to two.
        assertEquals(5, rows(list, R.id.rcy_pwxk));
        type(list, R.id.jb_search, "污水");
        click(list, R.id.pw_search);
        assertEquals(2, rows(list, R.id.rcy_pwxk));
        View row = row(list, R.id.rcy_pwxk, 1);
        assertEquals("安塞区城市污水处理厂 延安市: 安塞区", shown(row, R.id.qy_name) + " " + shown(row, R.id.qy_wg));
        click(row);
        PWZFDetailsActivity detail = startNext(PWZFDetailsActivity.class);
        // The detail shows the licence number, its expiry line, and the state and management type.
        assertEquals("12610624MB2958812K001Q", shown(detail, R.id.pwxk_num));
        assertEquals("有效期至：2027-03-17", shown(detail, R.id.yxq));
        assertEquals("延续 重点管理", shown(detail, R.id.zt) + " " + shown(detail, R.id.gllx));
    }

    @Test
    public void contactsInThreeLevelsAndCallingOne() {
        ContactsActivity city = start(ContactsActivity.class);
        assertEquals("刘伟 网格长", name(row(city, R.id.rcy_wgz, 0)));
        assertEquals(2, rows(city, R.id.rcy_wglb));
        // Three levels: the city list opens a county by grid row, and a county opens a street the
        // same way.
        click(row(city, R.id.rcy_wglb, 0));
        ContactsTwoActivity county = startNext(ContactsTwoActivity.class);
        assertEquals("宝塔区网格", shown(county, R.id.contacts_top_name));
        assertEquals("张明 网格长", name(row(county, R.id.rcy_top, 0)));
        assertEquals(3, rows(county, R.id.rcy_bottom));
        click(row(county, R.id.rcy_bottom, 0));
        ContactsThreeActivity street = startNext(ContactsThreeActivity.class);
        assertEquals("桥沟街道网格", shown(street, R.id.contacts_top_qa));
        assertEquals(2, rows(street, R.id.rcy_bottom));
        View sunLi = row(street, R.id.rcy_bottom, 1);
        assertEquals("孙丽 网格员 13709110008", name(sunLi) + " " + shown(sunLi, R.id.ry_phone));
        // The call button starts a dial intent rather than an app screen, so the intent is read
        // straight from the shadow application.
        click(sunLi.findViewById(R.id.bddh));
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13709110008", call.getDataString());
    }

    @Test
    public void mobileMonitoringLidarRunsAndTrackMap() {
        YDJCDeviceMainActivity categories = start(YDJCDeviceMainActivity.class);
        View drones = row(categories, R.id.ydjc_device_mian_recyclerView, 1);
        assertEquals("无人机监测 1台", shown(drones, R.id.yjya_menu_name) + " " + shown(drones, R.id.yjya_menu_num));
        // A category that has no list data only shows a toast, and no screen opens.
        click(drones);
        assertEquals("暂无数据", latestToast());
        assertNull(nextStarted());
        click(row(categories, R.id.ydjc_device_mian_recyclerView, 0));
        YDJCDeviceListActivity vehicles = startNext(YDJCDeviceListActivity.class);
        // The vehicle list fills after three seconds of virtual time; the refresh it waits on
        // starts after a delay.
        advance(3000);
        assertEquals(2, rows(vehicles, R.id.ydjc_device_list));
        View lidar = row(vehicles, R.id.ydjc_device_list, 0);
        assertEquals("激光雷达走航车 陕J·D2196 2023-03-20 10:00:00", shown(lidar, R.id.item_device_name) + " "
                + shown(lidar, R.id.item_device_code) + " " + shown(lidar, R.id.item_device_time));
        click(lidar);
        YDJCDeviceDetailsActivity detail = startNext(YDJCDeviceDetailsActivity.class);
        assertEquals("累计出勤3次", shown(detail, R.id.kpi_count_value));
        assertEquals(3, rows(detail, R.id.ydjc_device_recycler));
        View run = row(detail, R.id.ydjc_device_recycler, 2);
        // Run 2 shows its date, its medium and a count, joined with spaces.
        assertEquals("2023/03/14 大气 5", shown(run, R.id.txt_cph) + " " + shown(run, R.id.jc_sj) + " " + shown(run, R.id.jc_db));
        click(run);
        YDJCDeviceMapActivity map = startNext(YDJCDeviceMapActivity.class);
        assertEquals("陕J·D2196", shown(map, R.id.device_map_cph_text));
        // The track map has four points while dataList holds five entries. Index 2 has the checked
        // latitude.
        assertEquals(4, map.getMLatLngList().size());
        assertEquals(36.6017, map.getMLatLngList().get(2).latitude, 1e-6);
        assertEquals(5, map.getDataList().size());
        // A null marker is enough to open the chart dialog, whose title starts with the medium.
        map.onMarkerClick(null);
        Dialog chart = ShadowDialog.getLatestDialog();
        assertTrue(shown(chart.findViewById(android.R.id.content), R.id.map_location_dialog_title).startsWith("大气监测"));
    }

    @Test
    public void loadingMoreVehiclesRepeatsNone() {
        // Eight copies of a TYPE 2 device with distinct plates are added. With the two vehicles
        // listed earlier, one page then holds ten rows.
        for (int i = 0; i < 8; i++) {
            JsonObject car = server.store.find("monitorDevices", "TYPE", "2").deepCopy();
            car.addProperty("CPHM", "陕J·E100" + i);
            server.store.insert("monitorDevices", null, car);
        }
        YDJCDeviceListActivity vehicles = start(YDJCDeviceListActivity.class);
        advance(3000);
        assertEquals(10, rows(vehicles, R.id.ydjc_device_list));
        ((SmartRefreshLayout) vehicles.findViewById(R.id.ydjc_device_list_refreshLayout)).autoLoadMore();
        advance(3000);
        // Loading more must not append repeats, so the list still shows ten.
        assertEquals(10, rows(vehicles, R.id.ydjc_device_list));
    }

    @Test
    public void tailGasRecordsAreJudgedAgainstTheirLimits() {
        // The cartype extra 2 switches the detail to the tail-gas vehicle, whose four records are
        // judged pass or fail.
        YDJCDeviceDetailsActivity detail = start(YDJCDeviceDetailsActivity.class,
                new Intent(app, YDJCDeviceDetailsActivity.class).putExtra("cartype", "2"));
        assertEquals("尾气遥感检测车 累计出勤2次", shown(detail, R.id.device_name) + " " + shown(detail, R.id.kpi_count_value));
        assertEquals(4, rows(detail, R.id.ydjc_device_recycler));
        StringBuilder verdicts = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            View r = row(detail, R.id.ydjc_device_recycler, i);
            verdicts.append(shown(r, R.id.txt_cph)).append(' ').append(shown(r, R.id.jc_db)).append(';');
        }
        assertEquals("陕J·C7M902 不通过;陕J·D06831 通过;陕J·B3F579 不通过;陕J·A8K261 通过;", verdicts.toString());
        click(row(detail, R.id.ydjc_device_recycler, 2));
        // Tapping a failing record opens a dialog with its plate, its verdict and its measured
        // value.
        View dialog = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        assertEquals("陕J·B3F579 监测不通过 4210", shown(dialog, R.id.dialog_title) + " " + shown(dialog, R.id.title_name)
                + " " + shown(dialog, R.id.no_value));
    }

    @Test
    public void trackMapOfARunWithoutDataSaysSo() {
        Bundle bundle = new Bundle();
        // A run with an id of 0 gets no track data back, so the map shows a toast and no points.
        bundle.putSerializable("data", new YDJCCarJGInfoData("0", "ZH20230401", "2023-04-01 09:00:00", "1"));
        YDJCDeviceMapActivity map = start(YDJCDeviceMapActivity.class,
                new Intent(app, YDJCDeviceMapActivity.class).putExtra("bundle", bundle).putExtra("carcode", "陕J·D2196"));
        assertEquals("没有该时间的走航数据", latestToast());
        assertTrue(map.getMLatLngList().isEmpty());
    }

    // ---- helpers

    /** Also waits for calls still inside OkHttp (it names its thread after the call's address). */
    @Override
    protected void settle() {
        // The do-while runs super.settle at least once. It then repeats while any OkHttp thread
        // still carries a call's name, for at most 15 seconds of wall time, so a thread that keeps
        // the name cannot hang the test.
        long end = System.currentTimeMillis() + 15000;
        do {
            super.settle();
        } while (Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith("OkHttp http"))
                && System.currentTimeMillis() < end);
    }

    static String counts(Activity home) {
        // Counters in the order zc, cb, tc, so "3 2 2" means 3 in total, 2 over the limit and 2
        // stopped.
        return shown(home, R.id.zc_num) + " " + shown(home, R.id.cb_num) + " " + shown(home, R.id.tc_num);
    }

    static String name(View person) {
        // Joins a contact's name and role, as in "name 网格长".
        return shown(person, R.id.txt_wgz_name) + " " + shown(person, R.id.txt_yjwgz);
    }

    /** The view of the pager's page i (its fragment's view). */
    static View page(PollutionListActivity activity, int i) {
        // requireView throws if the page's fragment has no view yet, so the page must already be
        // created.
        return activity.getList().get(i).requireView();
    }

    /**
     * Sets the text directly, for views inside fragment pages that the activity overload cannot
     * reach.
     */
    void type(View parent, int id, String text) {
        ((TextView) parent.findViewById(id)).setText(text);
    }

    static int rows(View parent, int list) {
        // Passes the list through laidOut before reading its adapter count.
        return laidOut(parent.findViewById(list)).getAdapter().getItemCount();
    }

    static int rows(Activity activity, int list) {
        // Goes through the decor view so activity and fragment lookups share one path.
        return rows(activity.getWindow().getDecorView(), list);
    }

    static View row(View parent, int list, int i) {
        // Casts the found view and hands it to the RecyclerView overload.
        return row((RecyclerView) parent.findViewById(list), i);
    }
}
