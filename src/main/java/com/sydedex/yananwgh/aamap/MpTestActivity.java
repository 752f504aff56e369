/*
 * Builds a styled line chart with two filled, smoothed data sets of ten random points each, both
 * plotted against the left axis, then renders it. The selection listener is registered but both of
 * its callbacks are empty, so touch handling is left to the chart library's defaults.
 */
package com.sydedex.yananwgh.aamap;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.sydedex.yananwgh.R;

import java.util.ArrayList;

public class MpTestActivity extends AppCompatActivity implements OnChartValueSelectedListener {
    private LineChart chart;

    /**
     * Three entries from the ColorTemplate palette, of which only indices 0 and 1 are used: index
     * 1 for "DataSet 1" and index 0 for "DataSet 2".
     */
    private final int[] colors = new int[] {
            ColorTemplate.VORDIPLOM_COLORS[0],
            ColorTemplate.VORDIPLOM_COLORS[1],
            ColorTemplate.VORDIPLOM_COLORS[2]
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_map_test);

        chart = findViewById(R.id.chart1);
        // Routes tap selection to this activity, whose onValueSelected and onNothingSelected both
        // do nothing.
        chart.setOnChartValueSelectedListener(this);

        chart.getDescription().setEnabled(false);

        chart.getAxisLeft().setEnabled(false);
        chart.getAxisRight().setDrawAxisLine(false);
        chart.getAxisRight().setDrawGridLines(false);
        chart.getXAxis().setDrawAxisLine(false);
        chart.getXAxis().setDrawGridLines(false);

        chart.setBackgroundColor(Color.WHITE);
        chart.setNoDataText("暂无数据");
        chart.setNoDataTextColor(Color.GRAY);

        //关闭图例
        chart.getLegend().setEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.setDragDecelerationEnabled(true);

        // 底层图表视图的背景
        chart.setDrawGridBackground(false);
        chart.setGridBackgroundColor(Color.WHITE);

        // 不绘制图表边框
        chart.setDrawBorders(false);
        chart.setBorderColor(Color.GREEN);
        chart.setBorderWidth(1f);
        chart.setTouchEnabled(true);
        //启用/禁用拖动图表（在正常模式下向左/向右平移，在完全缩放出去时向上/向下平移）
        chart.setDragEnabled(true);
        //网格窗口被设置好，通过触摸手势来启用或者拖曳网格窗口。默认启用双指闭合或分开双向缩放。
        chart.setScaleEnabled(true);

        // 是否可以缩放 x轴 和 y轴, 默认是true
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(true);


        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(false);

        // 如果设置为true, 双击可放大
        chart.setDoubleTapToZoomEnabled(true);

        // 拖拽后的惯性减速
        chart.setDragDecelerationEnabled(true);
        // The coefficient must lie between 0 and 1; higher values make the fling after a drag slow
        // down more gradually.
        chart.setDragDecelerationFrictionCoef(0.9f);

        //axis相关属性设置

        XAxis xAxis = chart.getXAxis();
        YAxis leftAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();

        // The right axis is turned off entirely, leaving the left axis as the only y axis both
        // data sets depend on.
        rightAxis.setEnabled(false);

        //enable/disable x-labels
        xAxis.setEnabled(true);
        //enable/disable x label
        xAxis.setDrawLabels(true);

        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        // 最大值
        xAxis.setAxisMaximum(10);
        // Resetting right after setting returns the maximum to automatic, so the x range follows
        // the data, here 0 to 9; the minimum below works the same way.
        xAxis.resetAxisMaximum();
        // 最小值
        xAxis.setAxisMinimum(1);
        xAxis.resetAxisMinimum();



        // 上端预留空间
        leftAxis.setSpaceTop(10);
        //底部预留空间
        leftAxis.setSpaceBottom(10);
        //大概有几条网格线
        leftAxis.setLabelCount(6, false);

        //y坐标轴是否在图表外部
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // 设置Y轴属性
        xAxis.setGranularity(1f);
        leftAxis.setGranularity(1f);
        // setGranularity also switches granularity on, so this line turns it off again for the
        // left axis; x-axis granularity of 1 stays active.
        leftAxis.setGranularityEnabled(false);

        //控制y轴的数据的颜色，大小
        leftAxis.setTextColor(Color.parseColor("#d5d5d5"));
        leftAxis.setTextSize(10);
        leftAxis.setTypeface(null);


        //设置横向网格线的颜色和宽度
        leftAxis.setGridColor(Color.parseColor("#d8d8d8"));
        leftAxis.setGridLineWidth(1);

        leftAxis.setAxisLineColor(Color.parseColor("#d5d5d5"));
        leftAxis.setAxisLineWidth(1);

        // 网格虚线效果
        leftAxis.enableGridDashedLine(20f, 10f, 1f);
        // X轴显示在底部并且设置值
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // 默认关闭 zero line 用于标明 0点 ，同时可以设置0线的 宽度和颜色。
        leftAxis.setDrawZeroLine(false);
        // The zero line is switched off just above, so this width and the colour below take effect
        // only if setDrawZeroLine(true) is called.
        leftAxis.setZeroLineWidth(10);
        leftAxis.setZeroLineColor(Color.BLUE);

        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.NONE); // 线性图例标记外观形状

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        ArrayList<Entry> list = new ArrayList<>();

        for (int z = 0; z < 10; z++) {
            // Math.random() lies in [0, 1), so values fall in [3, 13); for example, 0.25 gives
            // 5.5.
            double val = Math.random() * 10 + 3; // 取值范围 3 ~ 13
            // The x value is the loop index, so both data sets share x positions 0 to 9.
            list.add(new Entry(z, (float) val));
        }

        LineDataSet dataSet = new LineDataSet(list, "DataSet 1");
        dataSet.setDrawFilled(true);
        dataSet.setFillColor(colors[1]);

        // Horizontal Bezier mode draws a smooth curve through the points instead of straight
        // segments.
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER); // 设置折线为平滑曲线
        dataSet.setLineWidth(2.5f); // 设置线宽
        dataSet.setCircleRadius(4f); // 设置焦点圆心的大小
        dataSet.setColor(colors[1]); // 颜色
        dataSet.setCircleColor(colors[1]);
        // Ties the set to the left axis, since the right axis is disabled.
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        dataSets.add(dataSet);


        // create a dataset and give it a type
        ArrayList<Entry> values1 = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            double val = Math.random() * 10 + 3; // 取值范围 3 ~ 13
            values1.add(new Entry(i, (float) val));
        }

        LineDataSet set1 = new LineDataSet(values1, "DataSet 2");
        set1.setLineWidth(2.5f);
        set1.setCircleRadius(4f);
        set1.setColor(colors[0]);
        set1.setDrawFilled(true);
        set1.setFillColor(colors[0]);

        set1.setCircleColor(colors[0]);
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);

        dataSets.add(set1);
        // create a data object with the data sets
        LineData data = new LineData(dataSets);

        // setData replaces any data the chart held, and invalidate asks the view to redraw with
        // the new data.
        chart.setData(data);
        chart.invalidate();


    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {

    }
}
