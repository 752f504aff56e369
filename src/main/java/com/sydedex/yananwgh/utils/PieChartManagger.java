/*
 * Configures an MPAndroidChart PieChart once and later fills it with slices shown as percentages.
 * The constructor stores the chart and applies the look: no description, a white centre hole with
 * the given centre text, no slice labels, a one-second animation, and either a vertical legend on
 * the left or a legend with no colour markers. showRingPieChart wraps the entries and colours in a
 * data set, shows each value as its share of the total, clears any highlight and redraws. It can
 * be called again to replace the data.
 */
package com.sydedex.yananwgh.utils;

import android.graphics.Color;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.List;

public class PieChartManagger {
    /**
     * Public, so callers can adjust the chart further after the constructor has styled it.
     */
    public PieChart pieChart;

    public PieChartManagger(PieChart pieChart,String center_text,Boolean isShowLegend){
        this.pieChart = pieChart;
        // Styling happens in the constructor, so the chart is set up before showRingPieChart
        // supplies any data.
        initPieChart(center_text,isShowLegend);
    }

    /**
     * 初始化饼状图
     *
     */
    private void initPieChart(String center_text,Boolean isShowLegend){
        //用于设置使用百分比值
        pieChart.setUsePercentValues(true);

        Description description = pieChart.getDescription();
        //设置是否可用,false则下面设置的参数都不显示
        description.setEnabled(false);


        // Zero extra offsets let the pie use the whole view except the space the legend takes.
        pieChart.setExtraOffsets(0, 0, 0, 0);

        //设置饼状图转动阻力摩擦系数[0,1]
        pieChart.setDragDecelerationFrictionCoef(0.85f);
        //设置是否显示中间的文字
        pieChart.setDrawCenterText(true);
        //设置中间文本字符串
        pieChart.setCenterText(center_text);
        //设置中间文本的大小
        pieChart.setCenterTextSize(16);
        //设置中间文字的颜色
        pieChart.setCenterTextColor(Color.parseColor("#292F4C"));
        //设置没有数据的时候在中间显示的文字,不设置默认显示的是"No chart data available."
        pieChart.setNoDataText("暂无数据");
        //设置是否绘制PieChart内部中心的孔(饼状图中间是否是空心)
        pieChart.setDrawHoleEnabled(true);
        //设置PieChart内部圆的颜色
        pieChart.setHoleColor(Color.WHITE);
        //设置PieChart内部透明圆的颜色
        pieChart.setTransparentCircleColor(Color.WHITE);
        //设置PieChart内部透明圆与内部圆间距(31f-28f)透明度[0~255]透明度越大间距越明显
        pieChart.setTransparentCircleAlpha(110);
        //设置PieChart第一块饼状图旋转的角度(逆时针旋转的)
        pieChart.setRotationAngle(0);
        //设置是否可以旋转
        pieChart.setRotationEnabled(true);
        // Tapping highlights a slice, but the zero selection shift set in showRingPieChart keeps
        // it from moving outward.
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
            legend.setXEntrySpace(2);
            legend.setYEntrySpace(2);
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
            // With the legend hidden this way, no colour markers are drawn next to the entries.
            legend.setForm(Legend.LegendForm.EMPTY);
        }
    }

    /**
     * 显示成环形图
     */
    public void showRingPieChart(List<PieEntry> pieEntries, final List<Integer> colours){
        // The data set label is empty, so only the individual entry labels can appear in a legend.
        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        //设置饼块之间的间隔
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(0f);
        // Colours are applied to slices in order; the library cycles them when there are fewer
        // colours than entries.
        dataSet.setColors(colours);
        PieData pieData = new PieData(dataSet);
        //饼块上显示成Percent格式 即显示成百分比
        pieData.setValueFormatter(new PercentFormatter(pieChart));

        // For example, entries of 30 and 10 show as 75 % and 25 % in white 11-point text.
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.WHITE);
        // Replaces any earlier data, so each call shows only the entries passed in.
        pieChart.setData(pieData);
        //取消高亮
        pieChart.highlightValues(null);
        //更新绘制
        pieChart.invalidate();
    }
}
