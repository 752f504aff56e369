/*
 * Styles an MPAndroidChart PieChart as a thin ring and fills it with coloured segments. The hole
 * takes 90% of the radius, values are neither converted to percentages nor drawn, and rotation is
 * turned off. Because the library measures angles from the right-hand side, a start angle of 270
 * puts the first segment at the top. The constructor applies the style once, and showRingPieChart
 * sets the data and the centre text together on each call before redrawing.
 */
package com.sydedex.yananwgh.utils;

import android.graphics.Color;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChartsManagger {
    public PieChart pieChart;

    /**
     * Styling runs in the constructor, so the chart must exist before this manager is created.
     */
    public PieChartsManagger(PieChart pieChart,Boolean isShowLegend){
        this.pieChart = pieChart;
        initPieChart(isShowLegend);
    }

    /**
     * 初始化环形图
     *
     */
    private void initPieChart(Boolean isShowLegend){
        //不使用百分比值
        pieChart.setUsePercentValues(false);

        Description description = pieChart.getDescription();
        //设置是否可用,false则下面设置的参数都不显示
        description.setEnabled(false);


        pieChart.setExtraOffsets(0, 0, 0, 0);

        //设置饼状图转动阻力摩擦系数[0,1]
        pieChart.setDragDecelerationFrictionCoef(0.85f);
        //设置是否显示中间的文字
        pieChart.setDrawCenterText(true);
        //设置中间文本的大小
        pieChart.setCenterTextSize(16);
        //设置中间文字的颜色
        pieChart.setCenterTextColor(Color.parseColor("#292F4C"));
        //设置没有数据的时候在中间显示的文字,不设置默认显示的是"No chart data available."
        pieChart.setNoDataText("暂无数据");
        //设置是否绘制PieChart内部中心的孔(饼状图中间是否是空心)
        pieChart.setDrawHoleEnabled(true);
        //大内环的半径
        pieChart.setHoleRadius(90);
        // Matching the hole radius at 90 means no separate translucent band shows between the hole
        // and the ring.
        pieChart.setTransparentCircleRadius(90);
        //设置PieChart第一块饼状图旋转的角度(逆时针旋转的)
        pieChart.setRotationAngle(270);
        //设置是否可以旋转
        pieChart.setRotationEnabled(false);
        // A tapped segment is highlighted and, with the 9 dp shift set in showRingPieChart, pushed
        // outward.
        pieChart.setHighlightPerTapEnabled(true);
        //设置饼状图是否显示文字
        pieChart.setDrawEntryLabels(false);
        //设置饼状图中文字颜色
        pieChart.setEntryLabelColor(Color.WHITE);
        //设置饼状图中文字大小
        pieChart.setEntryLabelTextSize(13f);

        //设置动画
        pieChart.animateX(1000);

        Legend legend = pieChart.getLegend();
        // The flag is a boxed Boolean and is unboxed here, so passing null throws a
        // NullPointerException.
        if(isShowLegend){
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);//设置Legend的显示位置，即Legend的位置
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            legend.setOrientation(Legend.LegendOrientation.VERTICAL);//设置各个标签的排列方向。
            legend.setDrawInside(false);//如果值已经false，那么标签将画在PieChart外边了。
            //设置Legend标签与标签之间的距离
            legend.setXEntrySpace(10);
            legend.setYEntrySpace(10);
            legend.setYOffset(12);
            //设置图标大小
            legend.setFormSize(14f);
            //设置字体大小
            legend.setTextSize(14);
            //常用：LEGEND_FORM_CIRCLE、LEGEND_FORM_LINE、LEGEND_FORMSQUARE、LEGEND_FORM_EMPTY
            legend.setForm(Legend.LegendForm.SQUARE);
            legend.setTextColor(Color.parseColor("#8E92A8"));
            //如果设置为false则表示不显示图例
            legend.setEnabled(true);
            //设置文本自动换行
            legend.setWordWrapEnabled(false);
        }else{
            // With the legend off this way, entries get no colour marker.
            legend.setForm(Legend.LegendForm.EMPTY);
        }
    }

    /**
     * 显示成环形图
     */
    public void showRingPieChart(List<PieEntry> pieEntries, final List<Integer> colours,String center_text){
        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        //设置饼块之间的间隔
        dataSet.setSliceSpace(0f);
        // A highlighted segment moves 9 dp outward from the centre, which makes the tapped part of
        // the ring stand out.
        dataSet.setSelectionShift(9f);
        // Colours match the entries in order; the library cycles them when there are fewer colours
        // than entries.
        dataSet.setColors(colours);
        PieData pieData = new PieData(dataSet);
        //不显示数值
        pieData.setDrawValues(false);

        pieData.setValueTextSize(13f);
        pieData.setValueTextColor(Color.WHITE);
        // Any earlier data is replaced, and the centre text set just after is drawn in the same
        // redraw.
        pieChart.setData(pieData);
        //取消高亮
        pieChart.highlightValues(null);
        //设置中间的文本
        pieChart.setCenterText(center_text);
        //更新绘制
        pieChart.invalidate();
    }
}
