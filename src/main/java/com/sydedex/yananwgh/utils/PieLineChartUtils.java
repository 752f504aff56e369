/*
 * Configures an MPAndroidChart LineChart to draw MyBean records as one filled cubic line, with
 * getD() converted through Float.valueOf as each y value and getF() as each x label. It sets no
 * fixed y range and no limit line, so the y axis follows the chart's own scaling of the data.
 * initChart applies touch, zoom and axis styling, attaches the data, then caps the visible window
 * at seven x units and redraws.
 */
package com.sydedex.yananwgh.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.sydedex.yananwgh.bean.MyBean;

import java.util.ArrayList;
import java.util.List;

public class PieLineChartUtils {
    public LineChart lc;
    private Context context;

    public PieLineChartUtils(Context context, LineChart lc) {
        this.context = context;
        this.lc = lc;
    }

    public void initChart(final ArrayList<MyBean> list, int color) {
        //获取y轴的数据
        List<Float> data = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            data.add(Float.valueOf(list.get(i).getD()));
        }
        List<Entry> yVals = new ArrayList<Entry>();
        // An empty list has no first element here, so data.get(0) throws; callers must pass at
        // least one record.
        Float min = data.get(0);
        Float max = data.get(0);
        for (int i = 0; i < data.size(); i++) {
            if (min > data.get(i)) {
                min = data.get(i);
            }
            if (max < data.get(i)) {
                max = data.get(i);
            }
            // Each record becomes one Entry whose x is its list index.
            yVals.add(new Entry(i, data.get(i)));
        }

        List<String> dates = new ArrayList<String>();
        //获取x轴的标注
        for (int i = 0; i < list.size(); i++) {
            dates.add(list.get(i).getF());
        }
        //启用/禁用所有图形交互
        lc.setTouchEnabled(true);
        //拖动启用/禁用
        lc.setDragEnabled(true);
        // scaling and dragging enabled
        lc.setScaleEnabled(true);
        lc.setDoubleTapToZoomEnabled(false);
        //禁止Y轴上的缩放
        lc.setScaleYEnabled(false);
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
        // This later call wins over the false set above, so double-tap zoom is enabled.
        lc.setDoubleTapToZoomEnabled(true);

        //拖动后是否有惯性减速
        lc.setDragDecelerationEnabled(true);
        //减速摩擦系数，0到1之间
        lc.setDragDecelerationFrictionCoef(0.9f);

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
        //显示最多坐标
       xAxis.setLabelCount(7, false);
       // Pins the x axis to the data's index range, 0 to list.size() - 1, so the first and last
       // points sit on the chart edges; for five records that is 0 to 4.
       xAxis.setAxisMinimum(0f);
       xAxis.setAxisMaximum(list.size() - 1);//右侧最后一个点 向左移
        // 显示边缘的轴线
        xAxis.setDrawAxisLine(true);
        // 是否显示网格线，拖动时候有竖线
        xAxis.setDrawGridLines(false);
        // 是否显示坐标的值
        xAxis.setDrawLabels(true);
        //x轴位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置字样倾斜45度
        xAxis.setLabelRotationAngle(45);
        //设置最小间隔，防止当放大时，出现重复标签
        xAxis.setGranularity(1f);

        //设置坐标线宽
        xAxis.setGridLineWidth(0.5f);
        //设置坐标线颜色
        xAxis.setGridColor(Color.parseColor("#9E9E9E"));

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                Log.e("TAG", "----->getFormattedValue: "+value );
                // Truncates the tick value to an index, so 2.7 labels the third record; negative
                // indexes return null instead of a label.
                int i = (int) value;
                if (i<=list.size()&&i>=0){
                    return list.get(i).getF();
                }else {
                    return null;
                }
            }
        });
        YAxis leftYAxis = lc.getAxisLeft();
        leftYAxis.setSpaceTop(10);
        leftYAxis.setSpaceBottom(10);
        // Forces exactly six evenly spaced y labels across whatever range the chart computes,
        // since no axis minimum or maximum is set here.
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

        // disable dual axis (only use LEFT axis)
        lc.getAxisRight().setEnabled(false);


        LineDataSet  set1 = new LineDataSet(yVals, "");
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        // color is a color resource id resolved through the context, not a color value.
        set1.setColor(ContextCompat.getColor(context, color));
        set1.setLineWidth(2f);
        set1.setCircleColor(ContextCompat.getColor(context, color));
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
        // After the data is set, setVisibleXRange(0, 7) shows at most seven x units at a time, and
        // the rest is reached by dragging.
        lc.setData(lineData);
        // 设置最多展示个点
        lc.setVisibleXRange(0, 7);
        lc.invalidate();
    }
}
