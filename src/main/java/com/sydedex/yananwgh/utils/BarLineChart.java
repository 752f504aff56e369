/*
 * Styles an MPAndroidChart LineChart as a bare two-line trend display. initBarLineChart stores the
 * chart it is given in a field, hides its description, both axes and scaling, and pins the left
 * axis to a caller-chosen range. setLineDataSet then styles two data sets, installs them and
 * animates the redraw. Both methods act on the stored chart rather than on this view itself, so
 * initBarLineChart must run first or setLineDataSet dereferences a null field.
 */
package com.sydedex.yananwgh.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

public class BarLineChart extends LineChart {

    /**
     * Chart that both methods configure; it stays null until initBarLineChart is called, and each
     * later call replaces it.
     */
    private LineChart lineChart = null;

    public BarLineChart(Context context) {
        super(context);
    }

    public BarLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 初始化BarChart图表
     */
    public void initBarLineChart(LineChart lineChart, Float minValue, Float maxValue) {
        this.lineChart = lineChart;
        // The placeholder text shows while the chart has no data, and invalidate requests a redraw
        // so that empty state appears before any data set is installed.
        lineChart.setNoDataText("暂无数据");
        lineChart.invalidate();
        this.lineChart.getDescription().setEnabled(false);

        /**设置XY轴**/
        this.lineChart.setScaleEnabled(false);//取消 缩放
        this.lineChart.setScaleXEnabled(false);
        this.lineChart.setScaleYEnabled(false);
        // Minimum scale factors of 1 on X and 0.8 on Y; with scaling switched off above, the user
        // cannot change the zoom.
        this.lineChart.setScaleMinima(1f, 0.8f);//设置压缩轴
        XAxis xAxis = this.lineChart.getXAxis();
        xAxis.setEnabled(false);//不显示 x轴
        xAxis.setDrawAxisLine(true);//轴线
        xAxis.setDrawGridLines(true);//轴格子线
        xAxis.setDrawLabels(false);//轴标签
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//传入位置 默认在上方 可以设置底部  XAxis.XAxisPosition.BOTTOM
        xAxis.enableGridDashedLine(10f, 10f, 0f);//网格虚线
        xAxis.setAvoidFirstLastClipping(true);//轴标签 防重叠
        xAxis.setLabelRotationAngle(10f);//轴标签 旋转角度


        //取消Y轴右侧所有设置
        YAxis axisRight = this.lineChart.getAxisRight();
        axisRight.setEnabled(false);
        axisRight.setDrawAxisLine(true);//轴线
        axisRight.setDrawGridLines(true);//轴格子线
        axisRight.setDrawLabels(false);//轴标签
        //取消Y轴左侧所有设置
        YAxis axisLeft = this.lineChart.getAxisLeft();
        axisLeft.setEnabled(false);
        axisLeft.setDrawAxisLine(true);//轴线
        axisLeft.setDrawGridLines(true);//轴格子
        axisLeft.setDrawLabels(false);//轴标签
        axisLeft.setSpaceTop(8f);//上方间距
        axisLeft.setSpaceBottom(8f);//下方间距
        axisLeft.setLabelCount(5, true);//轴标签显示个数
        axisLeft.setDrawZeroLine(false);//0 基线
        //    轴最小值    轴最大值
        axisLeft.setAxisMaximum(maxValue);//左边最大值
        axisLeft.setAxisMinimum(minValue);//左边最小值
    }

    /**
     * 配置图表基础设置
     *
     * @param xyData X Y 轴数据
     */
    public void setLineDataSet(LineDataSet xyData, LineDataSet xyData2) {
        // Eight hex digits are parsed as alpha, red, green, blue, so the line colour is partly
        // transparent while the circle colour below is opaque.
        xyData.setColor(Color.parseColor("#3f5894FC"));//折线颜色
        xyData.setCircleColor(Color.parseColor("#2680EB"));//点 颜色
        xyData.setLineWidth(1f);//线宽
        xyData.setCircleRadius(4f);//点的大小
        xyData.setHighlightEnabled(false);//所有高亮线禁用
        xyData.setValueTextSize(14f);//折线上标签的大小
        xyData.setHighLightColor(Color.WHITE);
        xyData.setDrawValues(false);//不在折线图上显示数值
        xyData.setDrawFilled(false);//设置连线中间是否填充颜色
        xyData.setForm(Legend.LegendForm.NONE);
        xyData.setHighlightLineWidth(3f);//高亮线宽度
        xyData.setHighLightColor(ColorTemplate.JOYFUL_COLORS[4]);//高亮线的颜色
        xyData.setDrawHighlightIndicators(false);//单个高亮线，和group 之间全部高亮线可以设置

        // The second set gets the same look, except that highlighting and fill stay at the library
        // defaults.
        xyData2.setColor(Color.parseColor("#3f5894FC"));//折线颜色
        xyData2.setCircleColor(Color.parseColor("#2680EB"));//点 颜色
        xyData2.setLineWidth(1f);//线宽
        xyData2.setCircleRadius(4f);//点的大小
        xyData2.setValueTextSize(14f);//折线上标签的大小
        xyData2.setHighLightColor(Color.WHITE);
        xyData2.setDrawValues(false);//不在折线图上显示数值
        xyData2.setForm(Legend.LegendForm.NONE);
        xyData2.setHighlightLineWidth(3f);//高亮线宽度
        xyData2.setHighLightColor(ColorTemplate.JOYFUL_COLORS[4]);//高亮线的颜色
        xyData2.setDrawHighlightIndicators(false);//单个高亮线，和group 之间全部高亮线可以设置

        // The order of adding fixes the set indices: xyData is index 0 and xyData2 is index 1.
        LineData lineData = new LineData();
        lineData.addDataSet(xyData);
        lineData.addDataSet(xyData2);
        lineChart.setData(lineData);
        // notifyDataSetChanged recomputes the chart's cached value ranges from the new data before
        // invalidate redraws it, and the lines then animate in along the Y axis over 3000 ms.
        lineChart.notifyDataSetChanged();//更新图表数据
        lineChart.invalidate();//重绘图表
        lineChart.animateY(3000); //在Y轴方向产生一个动画 单位是毫秒
    }
}
