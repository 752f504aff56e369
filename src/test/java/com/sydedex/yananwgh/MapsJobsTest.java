/*
 * Drives the maps tab end to end. Each test logs a government user in, starts MainActivity,
 * switches to the maps tab and works on its child map fragments. To tap a marker, it calls the
 * fragment's onMarkerClick with a marker object the fragment built, then calls settle before
 * reading the fragment's info card or the activity started next. Rows are found by a predicate
 * over a fragment's data list, and that index then picks from the fragment's marker list, so the
 * tests assume both lists keep the same order. Sticky EventBus events are cleared before each
 * test.
 */
package com.sydedex.yananwgh;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.activity.CompanyPKListActivity;
import com.sydedex.yananwgh.activity.MainActivity;
import com.sydedex.yananwgh.activity.DQMapDeatilsActivity;
import com.sydedex.yananwgh.activity.DQWarnListActivity;
import com.sydedex.yananwgh.activity.PKDetailsActivity;
import com.sydedex.yananwgh.activity.PKQDetailsActivity;
import com.sydedex.yananwgh.activity.VOCMapDetailsActivity;
import com.sydedex.yananwgh.activity.WaterMapDetailsActivity;
import com.sydedex.yananwgh.activity.ZDGSSearchListActivity;
import com.sydedex.yananwgh.fragment.DQVocWzMapFragment;
import com.sydedex.yananwgh.fragment.MapFragment;
import com.sydedex.yananwgh.fragment.QYMapFragment;
import com.sydedex.yananwgh.fragment.SZMapFragment;
import com.sydedex.yananwgh.fragment.ThreeFragment;
import com.sydedex.yjlibrary.utils.YJClickUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;

import java.util.List;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The maps tab: the four maps with markers from the stand-in's data, their info cards, the
 * screens behind them, the warning lists and the search. The maps tab (ThreeFragment) is opened
 * from the main screen; a marker is clicked by calling the marker listener the fragment gave the
 * map, as the map does on a tap.
 */
public class MapsJobsTest extends AppTest {
    /**
     * Set only by openMaps, which openRefineryOutlets also calls; every test must call one of them
     * before reading it.
     */
    private ThreeFragment three;

    @Before
    public void noStickySelection() {
        // The default EventBus is one instance for the whole test JVM, so a sticky event posted
        // during an earlier test would otherwise still be delivered to screens this test opens.
        EventBus.getDefault().removeAllStickyEvents();
    }

    private void openMaps() {
        seedGovernmentUser("zhangming");
        MainActivity main = start(MainActivity.class);
        // The maps tab is reached through the view_message control, and the fragment is read only
        // after that click.
        click(main, R.id.view_message);
        three = (ThreeFragment) main.getMThreeFragment();
    }

    /**
     * Counts adapter items, not laid-out children, so rows off screen are included and no layout
     * pass is needed. A view that is not a RecyclerView throws ClassCastException instead of
     * failing an assertion.
     */
    private static int rows(View root, int id) {
        return ((RecyclerView) root.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * Searching from the decor view finds the id anywhere in the activity's window.
     */
    private static int rows(Activity activity, int id) {
        return rows(activity.getWindow().getDecorView(), id);
    }

    /** Clicks a control of the search screen, which has a double-tap guard of its own. */
    private void tap(Activity activity, int id) {
        // Setting the last click time to 0 makes the guard treat the previous click as long past,
        // so two taps on the search screen within one test are not dropped.
        YJClickUtils.INSTANCE.setLastClickTime(0);
        click(activity, id);
    }

    /** The view of a list's row, once a frame has laid the list out. */
    private View row(View root, int id, int position) {
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out,
        // so without this advance the itemView access would throw NullPointerException.
        advance(50);
        return ((RecyclerView) root.findViewById(id)).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns the first match, so with duplicate rows the earliest one wins. When nothing matches
     * it throws AssertionError, which fails the test with a message instead of passing -1 on to a
     * list get.
     */
    private static <T> int indexOf(List<T> rows, Predicate<T> test) {
        for (int i = 0; i < rows.size(); i++) {
            if (test.test(rows.get(i))) {
                return i;
            }
        }
        throw new AssertionError("no such row");
    }

    /**
     * The air map is the one shown when the tab opens, as the first test asserts before any
     * switch.
     */
    private DQVocWzMapFragment airMap() {
        return (DQVocWzMapFragment) three.getMAirQualityFragment();
    }

    /**
     * The station is found by STATIONCODE in getDataWzList, and the same index picks the marker
     * from getWzClickList. Air stations and VOC stations both live in these lists, so one helper
     * taps either kind.
     */
    private void clickAirStation(String code) {
        DQVocWzMapFragment air = airMap();
        air.onMarkerClick(air.getWzClickList().get(indexOf(air.getDataWzList(), s -> s.getSTATIONCODE().equals(code))));
        settle();
    }

    /**
     * Switches to the pollution-source map, taps the marker of corporation 6106000001, then taps
     * the card's qy_item_view, which starts the outlet list returned here. `three` stays set for
     * the caller.
     */
    private CompanyPKListActivity openRefineryOutlets() {
        openMaps();
        click(three.requireView().findViewById(R.id.txt_company));
        QYMapFragment corps = (QYMapFragment) three.getMCompanyFragment();
        // The index comes from the bean list and is then used to get the marker, so the marker
        // collection must follow the bean list's order.
        int refinery = indexOf(corps.getMBeanData(), c -> c.getCORP_ID().equals("6106000001"));
        corps.onMarkerClick(corps.getMMarkerMap().get(refinery));
        settle();
        click(corps.requireView().findViewById(R.id.qy_item_view));
        return startNext(CompanyPKListActivity.class);
    }

    @Test
    public void mapsTabSwitchesBetweenTheFourMaps() {
        openMaps();
        assertTrue(three.getMAirQualityFragment().isVisible());
        // The air fragment is then asserted hidden rather than gone, so switching tabs hides and
        // shows fragments instead of replacing them.
        click(three.requireView().findViewById(R.id.txt_water_quality));
        assertTrue(three.getMWaterQualityFragment().isVisible());
        assertTrue(three.getMAirQualityFragment().isHidden());
        // Each map has its own legend view: the water legend becomes visible and the atmosphere
        // legend goes to GONE.
        assertEquals(View.VISIBLE, three.requireView().findViewById(R.id.view_map_water_quality).getVisibility());
        assertEquals(View.GONE, three.requireView().findViewById(R.id.view_map_atmosphere).getVisibility());
        // txt_wg shows the mobile-source map, the MapFragment used in the mobile-source tests
        // below.
        click(three.requireView().findViewById(R.id.txt_wg));
        assertTrue(three.getMWGFragment().isVisible());
        assertTrue(three.getMWaterQualityFragment().isHidden());
    }

    @Test
    public void pollutionSourceMapShowsAnEnterpriseAndItsOutlets() {
        CompanyPKListActivity outlets = openRefineryOutlets();
        QYMapFragment corps = (QYMapFragment) three.getMCompanyFragment();
        // the enterprise that is not on line is not on the map
        assertEquals(5, corps.getMMarkerMap().size());
        // The card is part of the fragment's own view and is filled in by the marker tap made in
        // openRefineryOutlets.
        View card = corps.requireView();
        assertEquals("延长石油延安炼油厂", shown(card, R.id.szdmmc));
        // Water outlets 1 and gas outlets 2 on the card match the 1 and 2 rows of pklb_rcy and
        // pklbq_rcy on the outlet screen below.
        assertEquals("1", shown(card, R.id.txt_spk_num));
        assertEquals("2", shown(card, R.id.txt_qpk_num));
        assertEquals("1", shown(card, R.id.shui_cb_num));
        assertEquals("1", shown(card, R.id.qi_cb_num));
        assertEquals("延长石油延安炼油厂", shown(outlets, R.id.wry_details_name));
        assertEquals(1, rows(outlets, R.id.pklb_rcy));
        assertEquals(2, rows(outlets, R.id.pklbq_rcy));
        // The one water outlet is the one flagged as over the limit, which agrees with the card's
        // shui_cb_num of 1.
        View water = row(outlets.getWindow().getDecorView(), R.id.pklb_rcy, 0);
        assertEquals("废水总排口", shown(water, R.id.qy_pk_name));
        assertEquals("超标", shown(water, R.id.iscb));
    }

    @Test
    public void outletDetailsShowTheWeekAndTheExceedances() {
        CompanyPKListActivity outlets = openRefineryOutlets();
        click(row(outlets.getWindow().getDecorView(), R.id.pklb_rcy, 0));
        PKDetailsActivity water = startNext(PKDetailsActivity.class);
        assertEquals("6106000001W01", shown(water, R.id.pkbh_content));
        assertEquals(5, rows(water, R.id.pk_aqi_recycler));
        // today's values, as the server sends them
        assertEquals("7.4", shown(row(water.getWindow().getDecorView(), R.id.pk_aqi_recycler, 0), R.id.aqi_num));
        assertEquals("38.5", shown(row(water.getWindow().getDecorView(), R.id.pk_aqi_recycler, 1), R.id.aqi_num));
        // Seven daily entries, one for each day of the week in the test's name.
        assertEquals(7, water.getMPHData().size());
        // day 2: COD 57.8 over 50 and total phosphorus 0.61 over 0.5
        assertEquals(2, rows(water, R.id.pk_details_recycler_View));

        // The outlet list is still held by the test, so its gas row can be tapped after the water
        // details screen has opened.
        click(row(outlets.getWindow().getDecorView(), R.id.pklbq_rcy, 0));
        PKQDetailsActivity gas = startNext(PKQDetailsActivity.class);
        assertEquals("1#催化裂化烟囱", shown(gas, R.id.contacts_top_qa));
        assertEquals(3, rows(gas, R.id.pk_aqi_recycler));
        assertEquals(5, gas.getMDYHWData().size());
        // Exact comparison (delta 0.0): the NOx limit is expected to be exactly 100.0.
        assertEquals(100.0, gas.getNoxXz(), 0.0);
        assertEquals(1, rows(gas, R.id.pk_details_recycler_View));
    }

    @Test
    public void airAndVocStationsOpenTheirDetailsAndHistory() {
        openMaps();
        // Eleven markers cover air and VOC stations together, which both come from the same click
        // list.
        assertEquals(11, airMap().getWzClickList().size());
        clickAirStation("1468A");
        View card = airMap().requireView();
        assertEquals("宝塔山", shown(card, R.id.dqjcz_name));
        assertEquals("35", shown(card, R.id.pm25_num));
        click(card.findViewById(R.id.dq_item_view));
        DQMapDeatilsActivity station = startNext(DQMapDeatilsActivity.class);
        assertEquals("1468A", shown(station, R.id.dq_zd_bm));
        assertEquals(6, rows(station, R.id.dq_aqi_recycler));
        // the last 24 hours only
        assertEquals(4, station.getPm25().size());

        // The same card view is reused. A VOC station shows voc_item_view and hides dq_item_view.
        clickAirStation("V61060201");
        assertEquals(View.VISIBLE, card.findViewById(R.id.voc_item_view).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.dq_item_view).getVisibility());
        assertEquals("1.96", shown(card, R.id.jawan_num));
        // a second tap on the station, now drawn as the selected marker, keeps its card
        clickAirStation("V61060201");
        assertEquals(View.VISIBLE, card.findViewById(R.id.voc_item_view).getVisibility());
        assertEquals("1.96", shown(card, R.id.jawan_num));
        click(card.findViewById(R.id.voc_item_view));
        VOCMapDetailsActivity voc = startNext(VOCMapDetailsActivity.class);
        assertEquals("东南风 2.3", shown(voc, R.id.voc_fengxiang_value));
        assertEquals(3, voc.getNMHCA24088().size());
    }

    @Test
    public void waterSectionMapOpensTheSectionDetail() {
        openMaps();
        click(three.requireView().findViewById(R.id.txt_water_quality));
        SZMapFragment water = (SZMapFragment) three.getMWaterQualityFragment();
        // Four water sections have markers.
        assertEquals(4, water.getSzListData().size());
        // a section with no readings yet has no details to open
        water.onMarkerClick(water.getSzListData().get(indexOf(water.getDataList(), w -> w.getMn().equals("W610621001"))));
        settle();
        click(water.requireView().findViewById(R.id.sz_item_view));
        // The tap on the card of a section without readings starts nothing, so nextStarted is
        // null.
        assertNull(nextStarted());
        // The second section replaces the first on the same card, and this time the card can be
        // opened.
        water.onMarkerClick(water.getSzListData().get(indexOf(water.getDataList(), w -> w.getMn().equals("W610602002"))));
        settle();
        View card = water.requireView();
        assertEquals("延河甘谷驿", shown(card, R.id.szdmmc));
        TextView ammonia = card.findViewById(R.id.water_ad_pl);
        TextView oxygen = card.findViewById(R.id.water_rjy_pl);
        assertEquals("1.32", ammonia.getText().toString());
        // over the class Ⅲ limit 1.0 is red, dissolved oxygen above 5 is green
        assertEquals(0xFFFF6552, ammonia.getCurrentTextColor());
        assertEquals(0xFF54BF57, oxygen.getCurrentTextColor());
        click(card.findViewById(R.id.sz_item_view));
        WaterMapDetailsActivity section = startNext(WaterMapDetailsActivity.class);
        assertEquals("延河甘谷驿", shown(section, R.id.water_details_title));
        assertEquals(6, rows(section, R.id.sz_aqi_recycler));
        // ammonia and total nitrogen over class Ⅲ in two readings
        assertEquals(4, rows(section, R.id.cbwrw_recycler_View));
    }

    @Test
    public void warningListsShowTodayOrFallBackToTheWeek() {
        openMaps();
        // Position 3 of the air map's icon row opens the warning list; position 1 opens the search
        // (see below).
        click(row(airMap().requireView(), R.id.dq_icon_recycler, 3));
        DQWarnListActivity air = startNext(DQWarnListActivity.class);
        // One warning today and three in seven days; the list shows only today's single row.
        assertEquals("1", shown(air, R.id.today_num));
        assertEquals("3", shown(air, R.id.today7_num));
        assertEquals(1, rows(air, R.id.dq_warn_recyclerView));

        click(three.requireView().findViewById(R.id.txt_water_quality));
        SZMapFragment water = (SZMapFragment) three.getMWaterQualityFragment();
        // The water map has its own icon row, wz_icon_recycler, whose position 3 opens the same
        // warning screen for sections.
        click(row(water.requireView(), R.id.wz_icon_recycler, 3));
        DQWarnListActivity sections = startNext(DQWarnListActivity.class);
        // With no section warning today, the list falls back to the week and holds 2 entries.
        assertEquals("0", shown(sections, R.id.today_num));
        assertEquals(2, sections.getMszListData().size());
    }

    @Test
    public void mobileSourceMapShowsStationRecordsAndTheirFilters() {
        openMaps();
        click(three.requireView().findViewById(R.id.txt_wg));
        MapFragment mobile = (MapFragment) three.getMWGFragment();
        View card = mobile.requireView();
        // Index from the inspection-station list, marker from getMJcMarkerMap, in the same order.
        mobile.onMarkerClick(mobile.getMJcMarkerMap().get(indexOf(mobile.getMJczListData(), s -> s.getTsno().equals("JC610602001"))));
        settle();
        assertEquals("延安市宝塔区机动车检测站", shown(card, R.id.jcz_name));
        // All records 4 and over-limit 2; pressing view_bg_cb below narrows the 4 records to those
        // 2.
        assertEquals("4", shown(card, R.id.all_jcs));
        assertEquals("2", shown(card, R.id.jc_cb));
        assertEquals("1", shown(card, R.id.jc_fj));
        assertEquals(4, mobile.getMJczRcyListData().size());
        click(card.findViewById(R.id.view_bg_cb));
        assertEquals(2, mobile.getMJczRcyListData().size());

        // Remote-sensing points use their own pair of lists, getMYcdListData and getMYgMarkerMap,
        // but fill the same card views.
        mobile.onMarkerClick(mobile.getMYgMarkerMap().get(indexOf(mobile.getMYcdListData(), p -> p.getDwbh().equals("YG610602001"))));
        settle();
        assertEquals("包茂高速延安北遥感点", shown(card, R.id.jcz_name));
        assertEquals("2", shown(card, R.id.all_jcs));
        assertEquals("3", shown(card, R.id.jc_cb));
        assertEquals("1", shown(card, R.id.jc_fj));
        assertEquals(3, mobile.getMYgRcyListData().size());
    }

    @Test
    public void searchFindsAStationAndShowsItOnTheMap() {
        openMaps();
        click(row(airMap().requireView(), R.id.dq_icon_recycler, 1));
        ZDGSSearchListActivity search = startNext(ZDGSSearchListActivity.class);
        // Two results before any text is entered.
        assertEquals(2, rows(search, R.id.zdgs_search_recyclerView));
        type(search, R.id.jb_search, "延长");
        // tap, not click, because the search screen's own guard would otherwise drop this click
        // after the earlier one.
        tap(search, R.id.view_search);
        assertEquals(1, rows(search, R.id.zdgs_search_recyclerView));
        // Picking a result finishes the search screen and puts the chosen station on the air map's
        // card.
        click(row(search.getWindow().getDecorView(), R.id.zdgs_search_recyclerView, 0));
        assertTrue(search.isFinishing());
        assertEquals("延长县", shown(airMap().requireView(), R.id.dqjcz_name));
    }

    @Test
    public void searchRefusesAnEmptyText() {
        openMaps();
        click(row(airMap().requireView(), R.id.dq_icon_recycler, 1));
        ZDGSSearchListActivity search = startNext(ZDGSSearchListActivity.class);
        // With jb_search left empty the search is refused with a toast, and the screen stays open.
        tap(search, R.id.view_search);
        assertEquals("搜索内容不能为空", latestToast());
        assertFalse(search.isFinishing());
    }

    @Test
    public void mobileSourceSearchSelectsTheChosenStation() {
        openMaps();
        click(three.requireView().findViewById(R.id.txt_wg));
        MapFragment mobile = (MapFragment) three.getMWGFragment();
        // The mobile map's icon row, ydy_icon_recycler, position 1, opens the same search screen.
        click(row(mobile.requireView(), R.id.ydy_icon_recycler, 1));
        ZDGSSearchListActivity search = startNext(ZDGSSearchListActivity.class);
        // ydy_jcd switches the search to inspection stations. The index found in getMJczListData
        // is then used as an adapter position, assuming the adapter shows that list in order.
        tap(search, R.id.ydy_jcd);
        int luochuan = indexOf(search.getMJczListData(), s -> s.getTsno().equals("JC610629001"));
        click(row(search.getWindow().getDecorView(), R.id.zdgs_search_recyclerView, luochuan));
        // The chosen station's name and its single record appear on the mobile map's card.
        assertEquals("洛川县恒通机动车检测有限公司", shown(mobile.requireView(), R.id.jcz_name));
        assertEquals("1", shown(mobile.requireView(), R.id.all_jcs));
    }
}
