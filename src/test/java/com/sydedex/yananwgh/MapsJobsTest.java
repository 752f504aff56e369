package com.sydedex.yananwgh;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.activity.*;
import com.sydedex.yananwgh.fragment.*;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

public class MapsJobsTest extends AppTest {
    private ThreeFragment openMaps() {
        seedGovernmentUser("zhangming");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ThreeFragment three = new ThreeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, three).commitNow();
        settle();
        return three;
    }

    String t(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    void clickItem(View root, int rv, int pos) {
        RecyclerView r = root.findViewById(rv);
        r.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        r.layout(0, 0, 1000, 2000);
        System.out.println("rv children " + r.getChildCount() + " adapter " + r.getAdapter());
        click(r.findViewHolderForAdapterPosition(pos).itemView);
    }

    @Test
    public void explore() {
        ThreeFragment three = openMaps();
        DQVocWzMapFragment dq = (DQVocWzMapFragment) three.getMCustomMarkerActivity();
        dq.onMarkerClick(dq.getWzClickList().get(0));
        settle();
        click(dq.requireView().findViewById(R.id.dq_item_view));
        DQMapDeatilsActivity d = startNext(DQMapDeatilsActivity.class);
        System.out.println("DQ details " + t(d.getWindow().getDecorView(), R.id.dq_top_txt_title) + " toast " + latestToast());
        RecyclerView tiles = d.findViewById(R.id.dq_aqi_recycler);
        System.out.println("tiles " + tiles.getAdapter().getItemCount());
        dq.onMarkerClick(dq.getWzClickList().get(9));
        settle();
        System.out.println("voc panel " + t(dq.requireView(), R.id.voc_name) + " " + dq.requireView().findViewById(R.id.voc_item_view).getVisibility());
        click(dq.requireView().findViewById(R.id.voc_item_view));
        VOCMapDetailsActivity v = startNext(VOCMapDetailsActivity.class);
        System.out.println("VOC " + t(v.getWindow().getDecorView(), R.id.voc_shishi_time) + " " + t(v.getWindow().getDecorView(), R.id.voc_fengxiang_value) + " toast " + latestToast());
        clickItem(dq.requireView(), R.id.dq_icon_recycler, 3);
        DQWarnListActivity w = startNext(DQWarnListActivity.class);
        System.out.println("warn " + t(w.getWindow().getDecorView(), R.id.today_num) + "/" + t(w.getWindow().getDecorView(), R.id.today7_num) + " rows " + ((RecyclerView) w.findViewById(R.id.dq_warn_recyclerView)).getAdapter().getItemCount());
        clickItem(dq.requireView(), R.id.dq_icon_recycler, 1);
        ZDGSSearchListActivity s = startNext(ZDGSSearchListActivity.class);
        System.out.println("search rows " + ((RecyclerView) s.findViewById(R.id.zdgs_search_recyclerView)).getAdapter().getItemCount() + " toast " + latestToast());
        // water
        click(three.requireView().findViewById(R.id.txt_water_quality));
        SZMapFragment sz = (SZMapFragment) three.getMWaterQualityFragment();
        System.out.println("sz markers " + sz.getSzListData().size());
        sz.onMarkerClick(sz.getSzListData().get(1));
        settle();
        System.out.println("sz panel " + t(sz.requireView(), R.id.szdmmc) + " ad " + t(sz.requireView(), R.id.water_ad_pl) + " toast " + latestToast());
        click(sz.requireView().findViewById(R.id.sz_item_view));
        WaterMapDetailsActivity wd = startNext(WaterMapDetailsActivity.class);
        System.out.println("water details " + t(wd.getWindow().getDecorView(), R.id.sz_time) + " cb rows " + ((RecyclerView) wd.findViewById(R.id.cbwrw_recycler_View)).getAdapter().getItemCount() + " toast " + latestToast());
        // company
        click(three.requireView().findViewById(R.id.txt_company));
        QYMapFragment qy = (QYMapFragment) three.getMCompanyFragment();
        System.out.println("qy markers " + qy.getMMarkerMap().size());
        qy.onMarkerClick(qy.getMMarkerMap().get(0));
        settle();
        System.out.println("qy panel " + t(qy.requireView(), R.id.szdmmc) + " fs " + t(qy.requireView(), R.id.txt_spk_num) + " toast " + latestToast());
        click(qy.requireView().findViewById(R.id.qy_item_view));
        CompanyPKListActivity pl = startNext(CompanyPKListActivity.class);
        clickItem(pl.getWindow().getDecorView(), R.id.pklb_rcy, 0);
        PKDetailsActivity pd = startNext(PKDetailsActivity.class);
        System.out.println("pk tiles " + ((RecyclerView) pd.findViewById(R.id.pk_aqi_recycler)).getAdapter().getItemCount() + " cb " + ((RecyclerView) pd.findViewById(R.id.pk_details_recycler_View)).getAdapter().getItemCount() + " toast " + latestToast());
        clickItem(pl.getWindow().getDecorView(), R.id.pklbq_rcy, 0);
        PKQDetailsActivity pq = startNext(PKQDetailsActivity.class);
        System.out.println("pkq tiles " + ((RecyclerView) pq.findViewById(R.id.pk_aqi_recycler)).getAdapter().getItemCount() + " toast " + latestToast());
        // mobile
        click(three.requireView().findViewById(R.id.txt_wg));
        MapFragment m = (MapFragment) three.getMWGFragment();
        System.out.println("jc markers " + m.getMJcMarkerMap().size() + " yg " + m.getMYgMarkerMap().size());
        m.onMarkerClick(m.getMJcMarkerMap().get(0));
        settle();
        System.out.println("jc panel " + t(m.requireView(), R.id.jcz_name) + " total " + t(m.requireView(), R.id.all_jcs) + " rows " + ((RecyclerView) m.requireView().findViewById(R.id.ydy_iz_recyclerView)).getAdapter().getItemCount());
        m.onMarkerClick(m.getMYgMarkerMap().get(0));
        settle();
        System.out.println("yg panel " + t(m.requireView(), R.id.jcz_name) + " total " + t(m.requireView(), R.id.all_jcs) + " rows " + ((RecyclerView) m.requireView().findViewById(R.id.ydy_yg_recyclerView)).getAdapter().getItemCount());
    }
}
