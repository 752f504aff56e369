/*
 * Configures an MPAndroidChart LineChart to plot MyBean records as one filled cubic line, using
 * getD() as each y value and getF() as each x label, with a single horizontal limit line.
 * heightLimit must be called before initChart, since initChart reads the stored value to size the
 * y axis and to place the limit line. initChart derives the y range from the data and the limit,
 * applies touch, zoom and axis styling, and then sets the data and redraws.
 */
package com.sydedex.yananwgh.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.sydedex.yananwgh.aamap.MyBean;

import java.util.ArrayList;
import java.util.List;

public class PieLineChartManaggers {
    public LineChart lc;
    private Context context;
    /**
     * Value, label and color of the limit line; until heightLimit runs they are 0, null and 0, and
     * initChart still draws a line at that value.
     */
    private float height;
    private String name;
    private int color;


    public void heightLimit(float height, String name,int color) {
        this.height = height;
        this.name = name;
        this.color = color;
    }
    public PieLineChartManaggers(Context context, LineChart lc) {
        this.context = context;
        this.lc = lc;
    }

    public void initChart(final ArrayList<MyBean> list, int colormode) {
        // Returns on an empty list before anything is configured, so data.get(0) below has an
        // element to read.
        if (list.size()==0){
            return;
        }
        //获取y轴的数据
        List<Float> data = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            data.add(list.get(i).getD());
        }
        List<Entry> yVals = new ArrayList<Entry>();
        // Finds the y extremes and builds one Entry per record, with its list index as x.
        Float min = data.get(0);
        Float max = data.get(0);
        for (int i = 0; i < data.size(); i++) {
            if (min > data.get(i)) {
                min = data.get(i);
            }
            if (max < data.get(i)) {
                max = data.get(i);
            }
            yVals.add(new Entry(i, data.get(i)));
        }

        List<String> dates = new ArrayList<String>();
        //获取x轴的标注
        for (int i = 0; i < list.size(); i++) {
            dates.add(list.get(i).getF());
        }
        final Float maxs = max;
        // The top reserves a quarter above whichever is higher, the limit or the data maximum, and
        // the bottom is whichever is lower; for values 20 to 30 and height 25, maxY is 37.5 and
        // minY is 20.
        Float maxY = (height > maxs ? height : maxs) * 1.25f;
        Float minY = height;
        if (height>min){
            minY = min;
        }
        //启用/禁用所有图形交互
        lc.setTouchEnabled(true);
        //拖动启用/禁用
        lc.setDragEnabled(true);
        // scaling and dragging enabled
        lc.setScaleEnabled(true);
        // 双击放大，禁用只可以改变轴上的坐标
        lc.setDoubleTapToZoomEnabled(false);
        // 图表网格背景应该先绘制。默认false
        lc.setDrawGridBackground(false);
        //设置网格背景色
        lc.setGridBackgroundColor(0xFFFFFFFF);
        // 是否绘制图表边框的线
        lc.setDrawBorders(false);
        // if disabled, scaling can be done on x-and y-axis separately
        //是否两个轴上同时缩放
        lc.setPinchZoom(false);
        //设置边框颜色
        lc.setBorderColor(Color.GREEN);
        //边框宽度
        lc.setBorderWidth(1f);
        // Overrides the false set above, so double-tap zoom is enabled in the end.
        lc.setDoubleTapToZoomEnabled(true);
        //拖动后是否有惯性减速
        lc.setDragDecelerationEnabled(true);
        //减速摩擦系数，0到1之间
        lc.setDragDecelerationFrictionCoef(0.9f);

        // 仅x轴可缩放
        lc.setScaleXEnabled(true);
        lc.setScaleYEnabled(false);
        // Initial x zoom is 3 for more than six points and 1.5 otherwise; y stays at 1 and cannot
        // be scaled.
        if (list.size() > 6) {
            lc.setScaleMinima(3f, 1); //x轴最小缩放比例
        } else {
            lc.setScaleMinima(1.5f, 1); //x轴最小缩放比例
        }

        // 设置标示，就是那个一组y的value的
        Legend l = lc.getLegend();
        l.setEnabled(false);

        // 不显示描述
        Description description = lc.getDescription();
        description.setEnabled(false);
        //X轴
        final XAxis xAxis = lc.getXAxis();
        //不显示y右边轴
        YAxis rightXAxis = lc.getAxisRight();
        rightXAxis.setEnabled(false);
        //设置x轴文字的颜色
        xAxis.setTextColor(Color.BLACK);
        xAxis.setTextSize(12);
        // 启用x轴
        xAxis.setEnabled(true);
        //设置不显示网格
        xAxis.setGridLineWidth(0);
        //数据点
        if (list.size() > 0 && list.size() < 6) {
            //设置横坐标标签个数
            xAxis.setLabelCount(list.size(), false);
            // The x axis stops at the last point's index, so four points give an axis ending at 3.
            xAxis.setAxisMaximum(list.size() - 1);//右侧最后一个点 向左移
            //设置最多显示的数据
            lc.setVisibleXRange(0, list.size());
        } else if (list.size() >= 6) {
            //设置横坐标标签个数
            xAxis.setLabelCount(6, false);
            // For six or more points only six labels are requested and the axis ends at the last
            // index; the visible range below caps the window at six units, so the rest is reached
            // by dragging.
            xAxis.setAxisMaximum(list.size()-1);//右侧最后一个点 向左移
            //设置最多显示的数据
            lc.setVisibleXRange(0, 6);
        }
        // 显示边缘的轴线
        xAxis.setDrawAxisLine(true);
        // 是否显示网格线，拖动时候有竖线
        xAxis.setDrawGridLines(false);
        // 是否显示坐标的值
        xAxis.setDrawLabels(true);
        //x轴位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setCenterAxisLabels(true);
        //设置字样倾斜45度
        xAxis.setLabelRotationAngle(45);
        //设置最小间隔，防止当放大时，出现重复标签
        xAxis.setGranularity(1f);

        //设置坐标线宽
        xAxis.setGridLineWidth(0.5f);
        //设置坐标线颜色
        xAxis.setGridColor(Color.parseColor("#9E9E9E"));

        // Each label is getF() of the record at the truncated tick index; a tick at list.size()
        // wraps to the first record through the modulo, and ticks outside 0 to list.size() return
        // an empty label.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value <= list.size() && value >= 0) {
                    return list.get((int) (value % list.size())).getF();
                } else {
                    return "";
                }
            }
        });
        YAxis leftYAxis = lc.getAxisLeft();
        leftYAxis.setSpaceTop(10);
        leftYAxis.setSpaceBottom(10);
        leftYAxis.setLabelCount(6,true);
        leftYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftYAxis.setGranularity(1f);
        leftYAxis.setGranularityEnabled(false);
        leftYAxis.setTextColor(Color.parseColor("#d5d5d5"));//坐标线字体颜色
        leftYAxis.setTextSize(10);
        leftYAxis.setTypeface(null);//可以设置为粗体
        leftYAxis.setGridColor(Color.parseColor("#d8d8d8"));//网格线条颜色
        leftYAxis.setGridLineWidth(1f);//网格线条宽
        leftYAxis.setAxisLineColor(Color.parseColor("#d5d5d5"));//Y坐标线颜色
        leftYAxis.setAxisLineWidth(1f);
        //网格线为虚线
        leftYAxis.enableGridDashedLine(20f,10f,1f);
        // Pads the fixed range with 2 below and 3 above; the 20 to 30 example with height 25 spans
        // 18 to 40.5.
        leftYAxis.setAxisMinimum(minY + -2f); //设置Y轴的最小值
        Log.e("TAG", height+"initChart: "+maxY );
        leftYAxis.setAxisMaximum(maxY + 3f); //设置Y轴的最大值

        // disable dual axis (only use LEFT axis)
        lc.getAxisRight().setEnabled(false);

        // Clears any line from an earlier initChart call, so only the current limit is drawn.
        leftYAxis.removeAllLimitLines();
        LimitLine ll = new LimitLine(height, name);
        // 在哪个位置显示标签
        ll.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ll.setLineColor(color);
        ll.setLineWidth(1f);
        ll.setTextColor(color);
        ll.setTextSize(10f);
        ll.setTypeface(Typeface.DEFAULT_BOLD);
        leftYAxis.addLimitLine(ll);


        // 设置一组值
        LineDataSet  set1 = new LineDataSet(yVals, "");
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        // colormode is a color resource id, resolved through the context.
        set1.setColor(ContextCompat.getColor(context, colormode));
        set1.setLineWidth(2f);
        set1.setCircleColor(ContextCompat.getColor(context, colormode));
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setDrawFilled(true);//填充下方
        set1.setDrawValues(true);
        set1.setValueTextSize(12);
        // create a dashed line
        // 高亮的指示线,即Cross线
        set1.enableDashedHighlightLine(10f, 5f, 0f);
        set1.setFormLineWidth(10f);
        // create a dashed line
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setCircleRadius(4f); // 点的大小
        set1.setFormSize(15.f);
        set1.setForm(Legend.LegendForm.NONE);
        set1.setFillColor(Color.rgb(59, 139, 246));
        LineData lineData = new LineData(set1);
        // Point values show as raw float text, so a value of 7 appears as 7.0.
        lineData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + value;
            }
        });
        lc.setData(lineData);
        lc.invalidate();
    }
}
