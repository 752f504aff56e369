/*
 * Sets up an MPAndroidChart PieChart once, in the constructor, as a donut with a white hole,
 * percent values, a fixed center text and an optional vertical legend on the left. Each
 * showRingPieChart call then fills the chart with a new data set. The chart reference is public in
 * pieChart, so callers can still change the chart after setup.
 */
package com.sydedex.yanan.utils;

import android.graphics.Color;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.List;

/**
 * 功能描述：饼图管理类
 */

public class ZFPieChartManagger {


    public PieChart pieChart;



    public ZFPieChartManagger(PieChart pieChart,String centerText,Boolean isShowLegend) {
        this.pieChart = pieChart;
        initPieChart(centerText,isShowLegend);
    }

    /*
     * 初始化饼图常量
     */
    private void initPieChart(String centerText,Boolean isShowLegend) {
        // Works with the PercentFormatter set in showRingPieChart, so slices show their share of
        // the total instead of the raw entry values.
        pieChart.setUsePercentValues(true);//设置是否使用百分比数值
        pieChart.getDescription().setEnabled(false);
        pieChart.setDragDecelerationFrictionCoef(0.85f);
        pieChart.setDrawCenterText(true);
        pieChart.setCenterText(centerText);
        pieChart.setCenterTextColor(Color.parseColor("#292F4C"));
        pieChart.setNoDataText("暂无数据");
        pieChart.setDrawHoleEnabled(true);//是否绘制饼图中间的圆
        pieChart.setHoleColor(Color.WHITE);//设置绘制圆的颜色
        pieChart.setTransparentCircleColor(Color.WHITE);//设置圆环的颜色
        pieChart.setTransparentCircleAlpha(110);//设置透明圆环的透明度
        pieChart.setRotationAngle(0);//设置圆环的角度
        pieChart.setRotationEnabled(true);//设置旋转是否可用

        pieChart.setHighlightPerTapEnabled(true);//设置点击部分是否高亮
        pieChart.setDrawEntryLabels(false);
        pieChart.setEntryLabelColor(Color.WHITE);
        pieChart.setEntryLabelTextSize(13f);
        //变化时的动画
        pieChart.animateX(1000);

        Legend legend = pieChart.getLegend();// 设置图例说明
        // isShowLegend is a boxed Boolean, so passing null throws a NullPointerException when it
        // is unboxed here.
        if (isShowLegend) {
            //设置图例显示
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            legend.setOrientation(Legend.LegendOrientation.VERTICAL);
            legend.setDrawInside(false);

            legend.setXEntrySpace(10f);
            legend.setYEntrySpace(10f);
            legend.setYOffset(12f);

            legend.setFormSize(14f);
            legend.setTextSize(14f);
            legend.setForm(Legend.LegendForm.SQUARE);
            legend.setTextColor(Color.parseColor("#8E92A8"));

            legend.setEnabled(true);
            legend.setWordWrapEnabled(false);
        } else {
            //不显示
            legend.setForm(Legend.LegendForm.NONE);
        }



    }


    /*
     * 显示环形饼图
     */
    public void showRingPieChart(List<PieEntry> entries,List<Integer> items){

        //数据元素
        PieDataSet dataSet = new PieDataSet(entries,"");

        //控制偏离效果
        dataSet.setSliceSpace(0f);//设置饼块之间的间隔
        // With highlight per tap enabled above, a tapped slice is pushed outward by this amount.
        dataSet.setSelectionShift(9f);//偏离效果
        // Colors go to slices in entry order, and the list starts again from the first color when
        // there are more entries than colors.
        dataSet.setColors(items);

        //数据
        PieData data = new PieData(dataSet);
        // For example, entries of 30 and 10 are drawn as 75 % and 25 %.
        data.setValueFormatter(new PercentFormatter(pieChart));//格式控制
        data.setValueTextSize(11f);//字体大小
        data.setValueTextColor(Color.WHITE);//字体颜色

        // Replaces any earlier data, and the highlight is cleared right after so a previously
        // selected slice does not stay shifted out.
        pieChart.setData(data);//数据

        //设置选中状态当 highlightValues(null) 时取消偏离
        pieChart.highlightValues(null);

        pieChart.invalidate();//刷新数据
    }



}
