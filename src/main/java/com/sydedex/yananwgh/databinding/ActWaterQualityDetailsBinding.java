/*
 * Holds typed references to the root and every required child view of the
 * act_water_quality_details layout, so callers reach views through fields instead of repeated
 * lookups. Both inflate overloads funnel into bind. bind looks up each child by ID under the root
 * and fails fast with a NullPointerException naming the first ID it cannot find. All fields are
 * final and set once by the private constructor, and bind is the only path to that constructor, so
 * an instance never exists with a missing view.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.sydedex.yananwgh.R;

/**
 * Each public field mirrors one view of the layout, and its declared type must match the class the
 * layout uses for that ID. If it does not, the assignment inside bind throws a ClassCastException.
 */
public final class ActWaterQualityDetailsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
     * contract from View to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView asQuxianJiance;

    @NonNull
    public final TextView asSuoshuDiqu;

    @NonNull
    public final TextView asSuoshuDishi;

    @NonNull
    public final RecyclerView cbwrwRecyclerView;

    @NonNull
    public final TextView cgPo;

    @NonNull
    public final ImageView imgBackTwo;

    @NonNull
    public final ImageView imgDaqiBg;

    @NonNull
    public final View infoViewBg;

    @NonNull
    public final View infoViewBg1;

    @NonNull
    public final View lastViewBg;

    /**
     * Typed as ConstraintLayout; the only NestedScrollView reference in this binding is wtNs.
     */
    @NonNull
    public final ConstraintLayout scrolView;

    @NonNull
    public final RecyclerView szAqiRecycler;

    @NonNull
    public final TextView szDanwei;

    @NonNull
    public final TextView szTime;

    @NonNull
    public final View threeBg;

    @NonNull
    public final TextView txtNd;

    @NonNull
    public final TextView txtTime;

    @NonNull
    public final TextView txtWrw;

    @NonNull
    public final TextView txtZhandianTwo;

    @NonNull
    public final View viewBackWaterDetails;

    @NonNull
    public final View viewBgDm;

    @NonNull
    public final View viewBottomLineChart;

    @NonNull
    public final View viewDetailsBack;

    /**
     * Declared as a TextView, so the layout element with ID view_line must be a TextView or a
     * subclass, or bind fails on the cast.
     */
    @NonNull
    public final TextView viewLine;

    @NonNull
    public final TextView waterDetailsLongitude;

    @NonNull
    public final TextView waterDetailsTitle;

    @NonNull
    public final TextView waterDetailsZhandianOne;

    /**
     * A LineChart from the MPAndroidChart library; the layout must declare this chart class for
     * water_line_chart.
     */
    @NonNull
    public final LineChart waterLineChart;

    @NonNull
    public final TextView waterZdBm;

    /**
     * The one NestedScrollView held here; its ID comes from a different R class than most others,
     * as bind shows.
     */
    @NonNull
    public final NestedScrollView wtNs;

    @NonNull
    public final TextView zdId;

    @NonNull
    public final ImageView zdLx;

    @NonNull
    public final TextView zdName;

    @NonNull
    public final TextView zhandianBianma;

    @NonNull
    public final TextView zhandianJingwei;

    @NonNull
    public final TextView zhandianTypeTitle;

    @NonNull
    public final TextView zwwrqy;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null; the constructor only stores them.
     */
    private ActWaterQualityDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView asQuxianJiance, @NonNull TextView asSuoshuDiqu,
            @NonNull TextView asSuoshuDishi, @NonNull RecyclerView cbwrwRecyclerView,
            @NonNull TextView cgPo, @NonNull ImageView imgBackTwo, @NonNull ImageView imgDaqiBg,
            @NonNull View infoViewBg, @NonNull View infoViewBg1, @NonNull View lastViewBg,
            @NonNull ConstraintLayout scrolView, @NonNull RecyclerView szAqiRecycler,
            @NonNull TextView szDanwei, @NonNull TextView szTime, @NonNull View threeBg,
            @NonNull TextView txtNd, @NonNull TextView txtTime, @NonNull TextView txtWrw,
            @NonNull TextView txtZhandianTwo, @NonNull View viewBackWaterDetails,
            @NonNull View viewBgDm, @NonNull View viewBottomLineChart,
            @NonNull View viewDetailsBack, @NonNull TextView viewLine,
            @NonNull TextView waterDetailsLongitude, @NonNull TextView waterDetailsTitle,
            @NonNull TextView waterDetailsZhandianOne, @NonNull LineChart waterLineChart,
            @NonNull TextView waterZdBm, @NonNull NestedScrollView wtNs, @NonNull TextView zdId,
            @NonNull ImageView zdLx, @NonNull TextView zdName, @NonNull TextView zhandianBianma,
            @NonNull TextView zhandianJingwei, @NonNull TextView zhandianTypeTitle,
            @NonNull TextView zwwrqy) {
        this.rootView = rootView;
        this.asQuxianJiance = asQuxianJiance;
        this.asSuoshuDiqu = asSuoshuDiqu;
        this.asSuoshuDishi = asSuoshuDishi;
        this.cbwrwRecyclerView = cbwrwRecyclerView;
        this.cgPo = cgPo;
        this.imgBackTwo = imgBackTwo;
        this.imgDaqiBg = imgDaqiBg;
        this.infoViewBg = infoViewBg;
        this.infoViewBg1 = infoViewBg1;
        this.lastViewBg = lastViewBg;
        this.scrolView = scrolView;
        this.szAqiRecycler = szAqiRecycler;
        this.szDanwei = szDanwei;
        this.szTime = szTime;
        this.threeBg = threeBg;
        this.txtNd = txtNd;
        this.txtTime = txtTime;
        this.txtWrw = txtWrw;
        this.txtZhandianTwo = txtZhandianTwo;
        this.viewBackWaterDetails = viewBackWaterDetails;
        this.viewBgDm = viewBgDm;
        this.viewBottomLineChart = viewBottomLineChart;
        this.viewDetailsBack = viewDetailsBack;
        this.viewLine = viewLine;
        this.waterDetailsLongitude = waterDetailsLongitude;
        this.waterDetailsTitle = waterDetailsTitle;
        this.waterDetailsZhandianOne = waterDetailsZhandianOne;
        this.waterLineChart = waterLineChart;
        this.waterZdBm = waterZdBm;
        this.wtNs = wtNs;
        this.zdId = zdId;
        this.zdLx = zdLx;
        this.zdName = zdName;
        this.zhandianBianma = zhandianBianma;
        this.zhandianJingwei = zhandianJingwei;
        this.zhandianTypeTitle = zhandianTypeTitle;
        this.zwwrqy = zwwrqy;
    }

    /**
     * Returns the same ConstraintLayout that was passed to bind, so it is the view to hand to
     * setContentView or to add to a container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater cannot turn the root's XML layout attributes into LayoutParams,
     * so whatever container later adds the root supplies its own defaults.
     */
    @NonNull
    public static ActWaterQualityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater but attaching is always false there. This lets the
     * parent build matching LayoutParams from the XML, while attaching stays under this method's
     * control.
     */
    @NonNull
    public static ActWaterQualityDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_water_quality_details, parent, false);
        // A true attachToParent with a null parent throws NullPointerException on this call; the
        // single-argument overload avoids that by always passing false.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attached or not, the same root reaches bind, so the lookups behave identically in both
        // cases.
        return bind(root);
    }

    /**
     * Lookups run in the fixed order below and stop at the first view that is absent; each
     * findViewById searches rootView and all its descendants. Example: if every ID up to sz_danwei
     * resolves but sz_time does not, id is left holding the sz_time ID and the exception names
     * that entry.
     */
    @NonNull
    public static ActWaterQualityDetailsBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still holds the ID whose lookup
        // returned null.
        int id;
        // Any break missingId skips the return at the end of the block and lands on the error path
        // below; the block cannot fall through normally because it ends in a return.
        missingId: {
            id = R.id.as_quxian_jiance;
            TextView asQuxianJiance = rootView.findViewById(id);
            if (asQuxianJiance == null) {
                break missingId;
            }

            // This ID, and wt_ns further down, is read from com.sydedex.yanan.R rather than the
            // imported com.sydedex.yananwgh.R used for the rest. Its value must still match an ID
            // present in the inflated layout.
            id = com.sydedex.yanan.R.id.as_suoshu_diqu;
            TextView asSuoshuDiqu = rootView.findViewById(id);
            if (asSuoshuDiqu == null) {
                break missingId;
            }

            id = R.id.as_suoshu_dishi;
            TextView asSuoshuDishi = rootView.findViewById(id);
            if (asSuoshuDishi == null) {
                break missingId;
            }

            id = R.id.cbwrw_recycler_view;
            RecyclerView cbwrwRecyclerView = rootView.findViewById(id);
            if (cbwrwRecyclerView == null) {
                break missingId;
            }

            id = R.id.cg_po;
            TextView cgPo = rootView.findViewById(id);
            if (cgPo == null) {
                break missingId;
            }

            id = R.id.img_back_two;
            ImageView imgBackTwo = rootView.findViewById(id);
            if (imgBackTwo == null) {
                break missingId;
            }

            id = R.id.img_daqi_bg;
            ImageView imgDaqiBg = rootView.findViewById(id);
            if (imgDaqiBg == null) {
                break missingId;
            }

            id = R.id.info_view_bg;
            View infoViewBg = rootView.findViewById(id);
            if (infoViewBg == null) {
                break missingId;
            }

            id = R.id.info_view_bg1;
            View infoViewBg1 = rootView.findViewById(id);
            if (infoViewBg1 == null) {
                break missingId;
            }

            id = R.id.last_view_bg;
            View lastViewBg = rootView.findViewById(id);
            if (lastViewBg == null) {
                break missingId;
            }

            id = R.id.scrol_view;
            ConstraintLayout scrolView = rootView.findViewById(id);
            if (scrolView == null) {
                break missingId;
            }

            id = R.id.sz_aqi_recycler;
            RecyclerView szAqiRecycler = rootView.findViewById(id);
            if (szAqiRecycler == null) {
                break missingId;
            }

            id = R.id.sz_danwei;
            TextView szDanwei = rootView.findViewById(id);
            if (szDanwei == null) {
                break missingId;
            }

            id = R.id.sz_time;
            TextView szTime = rootView.findViewById(id);
            if (szTime == null) {
                break missingId;
            }

            id = R.id.three_bg;
            View threeBg = rootView.findViewById(id);
            if (threeBg == null) {
                break missingId;
            }

            id = R.id.txt_nd;
            TextView txtNd = rootView.findViewById(id);
            if (txtNd == null) {
                break missingId;
            }

            id = R.id.txt_time;
            TextView txtTime = rootView.findViewById(id);
            if (txtTime == null) {
                break missingId;
            }

            id = R.id.txt_wrw;
            TextView txtWrw = rootView.findViewById(id);
            if (txtWrw == null) {
                break missingId;
            }

            id = R.id.txt_zhandian_two;
            TextView txtZhandianTwo = rootView.findViewById(id);
            if (txtZhandianTwo == null) {
                break missingId;
            }

            id = R.id.view_back_water_details;
            View viewBackWaterDetails = rootView.findViewById(id);
            if (viewBackWaterDetails == null) {
                break missingId;
            }

            id = R.id.view_bg_dm;
            View viewBgDm = rootView.findViewById(id);
            if (viewBgDm == null) {
                break missingId;
            }

            id = R.id.view_bottom_line_chart;
            View viewBottomLineChart = rootView.findViewById(id);
            if (viewBottomLineChart == null) {
                break missingId;
            }

            id = R.id.view_details_back;
            View viewDetailsBack = rootView.findViewById(id);
            if (viewDetailsBack == null) {
                break missingId;
            }

            id = R.id.view_line;
            TextView viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.water_details_longitude;
            TextView waterDetailsLongitude = rootView.findViewById(id);
            if (waterDetailsLongitude == null) {
                break missingId;
            }

            id = R.id.water_details_title;
            TextView waterDetailsTitle = rootView.findViewById(id);
            if (waterDetailsTitle == null) {
                break missingId;
            }

            id = R.id.water_details_zhandian_one;
            TextView waterDetailsZhandianOne = rootView.findViewById(id);
            if (waterDetailsZhandianOne == null) {
                break missingId;
            }

            // Besides existing, the view must actually be a LineChart; otherwise the cast in this
            // assignment throws a ClassCastException instead of taking the missing-view path.
            id = R.id.water_line_chart;
            LineChart waterLineChart = rootView.findViewById(id);
            if (waterLineChart == null) {
                break missingId;
            }

            id = R.id.water_zd_bm;
            TextView waterZdBm = rootView.findViewById(id);
            if (waterZdBm == null) {
                break missingId;
            }

            // Another ID taken from com.sydedex.yanan.R, as with as_suoshu_diqu above.
            id = com.sydedex.yanan.R.id.wt_ns;
            NestedScrollView wtNs = rootView.findViewById(id);
            if (wtNs == null) {
                break missingId;
            }

            id = R.id.zdId;
            TextView zdId = rootView.findViewById(id);
            if (zdId == null) {
                break missingId;
            }

            id = R.id.zdLx;
            ImageView zdLx = rootView.findViewById(id);
            if (zdLx == null) {
                break missingId;
            }

            id = R.id.zdName;
            TextView zdName = rootView.findViewById(id);
            if (zdName == null) {
                break missingId;
            }

            id = R.id.zhandian_bianma;
            TextView zhandianBianma = rootView.findViewById(id);
            if (zhandianBianma == null) {
                break missingId;
            }

            id = R.id.zhandian_jingwei;
            TextView zhandianJingwei = rootView.findViewById(id);
            if (zhandianJingwei == null) {
                break missingId;
            }

            id = R.id.zhandian_type_title;
            TextView zhandianTypeTitle = rootView.findViewById(id);
            if (zhandianTypeTitle == null) {
                break missingId;
            }

            id = R.id.zwwrqy;
            TextView zwwrqy = rootView.findViewById(id);
            if (zwwrqy == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The cast requires the layout's root element
            // to be a ConstraintLayout, or a ClassCastException is thrown here. The arguments must
            // follow the constructor's parameter order, since several neighbours share a type and
            // a swap would still compile.
            return new ActWaterQualityDetailsBinding((ConstraintLayout) rootView, asQuxianJiance,
                    asSuoshuDiqu, asSuoshuDishi, cbwrwRecyclerView, cgPo, imgBackTwo, imgDaqiBg,
                    infoViewBg, infoViewBg1, lastViewBg, scrolView, szAqiRecycler, szDanwei, szTime,
                    threeBg, txtNd, txtTime, txtWrw, txtZhandianTwo, viewBackWaterDetails, viewBgDm,
                    viewBottomLineChart, viewDetailsBack, viewLine, waterDetailsLongitude,
                    waterDetailsTitle, waterDetailsZhandianOne, waterLineChart, waterZdBm, wtNs,
                    zdId, zdLx, zdName, zhandianBianma, zhandianJingwei, zhandianTypeTitle, zwwrqy);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, so the message
        // names the absent view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown whenever any required view is absent, so a caller never receives a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
