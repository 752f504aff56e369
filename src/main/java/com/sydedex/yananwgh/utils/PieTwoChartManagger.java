/*
 * Configures an MPAndroidChart PieChart as a thin ring, with hole radius 88 and transparent circle
 * 82, and fills it with data. The constructor stores the chart and styles it once. Each call to
 * showRingPieChart replaces the data with one new data set and redraws, and setHoleColors can
 * change the center fill at any time. halfRing selects a 270-degree arc or a full ring, and
 * showLegend selects a vertical left legend or one without color squares.
 */
package com.sydedex.yananwgh.utils;

import android.graphics.Color;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieTwoChartManagger {

    /**
     * 饼状图类
     */
    public PieChart pieChart;

    /**
     * pieChart must not be null, since initPieChart calls into it at once; until data arrives, the
     * chart shows the no-data text.
     */
    public PieTwoChartManagger(PieChart pieChart,Boolean showLegend,Boolean halfRing) {
        this.pieChart = pieChart;
        initPieChart(showLegend,halfRing);
    }

    /**
     * 初始化饼状图样式
     * @param showLegend 是否显示图例
     * @param halfRing   是否显示为 270 度的圆环
     */
    private void initPieChart(Boolean showLegend,Boolean halfRing) {
        //用于设置是否使用百分比
        pieChart.setUsePercentValues(false);
        //隐藏描述图
        pieChart.getDescription().setEnabled(false);
        //设置饼状图距离上下左右的偏移量
        pieChart.setExtraOffsets(0, 0, 0, 0);
        //设置拖动减速的摩擦系数
        pieChart.setDragDecelerationFrictionCoef(0.85f);
        //设置中间文字的样式
        pieChart.setDrawCenterText(true);
        pieChart.setCenterTextSize(16);
        pieChart.setCenterTextColor(Color.parseColor("#292F4C"));
        //设置没有数据时的文本
        pieChart.setNoDataText("暂无数据");

        //设置中间是否开启空心 false 则是实心的饼状图
        pieChart.setDrawHoleEnabled(true);
        //设置中间空心的半径 值越大对应的空心半径越大
        pieChart.setHoleRadius(88f);
        //设置中间空心旁边透明圆环半径 值越大对应的圆环越宽
        pieChart.setTransparentCircleRadius(82f);
        // Angles run clockwise from the right-hand side, so starting at 135 degrees and sweeping
        // 270 ends at 45. The open quarter therefore sits at the bottom, and the center text is
        // moved 20 down toward it.
        if(halfRing){
            pieChart.setMaxAngle(270f);
            pieChart.setRotationAngle(135f);
            pieChart.setCenterTextOffset(0f, 20f);
        }else{
            // A full ring starting at the top.
            pieChart.setRotationAngle(270);
        }
        //设置饼状图是否能够手动旋转
        pieChart.setRotationEnabled(false);
        //设置点击扇形时是否高亮
        pieChart.setHighlightPerTapEnabled(true);

        pieChart.setDrawEntryLabels(false);
        pieChart.setEntryLabelColor(Color.WHITE);
        pieChart.setEntryLabelTextSize(13f);

        //默认动画
        pieChart.animateX(1000);

        // 获取图例并设置图例的显示位置和方向
        Legend legend = pieChart.getLegend();
        if(showLegend){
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
        }else{
            // Only the color squares are removed; the legend stays enabled.
            legend.setForm(Legend.LegendForm.EMPTY);
        }
    }

    /**
     * 设置圆环中间的颜色
     */
    public void setHoleColors(int color) {
        // invalidate redraws right away, so the new hole color appears without loading new data.
        pieChart.setHoleColor(color);
        pieChart.invalidate();
    }

    /**
     * 导入饼图数据
     * @param values    百分比数据
     */
    public void showRingPieChart(List<PieEntry> values, List<Integer> colors, String text) {
        PieDataSet pieDataSet = new PieDataSet(values, "");
        //去除间隙
        pieDataSet.setSliceSpace(0f);//扇形之间的间距
        // A tapped slice stays in place even though tap highlighting is on.
        pieDataSet.setSelectionShift(0f);//选中时的偏移
        // Colors go by entry index and wrap around when the list is shorter than the entries.
        pieDataSet.setColors(colors);

        PieData pieData = new PieData(pieDataSet);
        //设置是否显示每个类占的比例 false 不显示
        pieData.setDrawValues(false);
        //设置比例的字体大小和颜色
        pieData.setValueTextSize(12f);
        pieData.setValueTextColor(Color.WHITE);
        pieChart.setData(pieData);

        //中间不高亮显示
        pieChart.highlightValues(null);
        // Replaces the center text size of 16 set during initialization.
        pieChart.setCenterTextSize(12f);
        pieChart.setCenterText(text);
        //刷新
        pieChart.invalidate();
    }

}
