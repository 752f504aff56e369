/*
 * Builds MPAndroidChart line data for one or two series and applies a shared look to a LineChart.
 * Each init method turns the first lineBig values of its float arrays into entries whose x is the
 * array index. It labels each series with a name from the static fields set through setLineName
 * and setLineName1, and returns a LineData. initDataStyle then configures the chart, attaches that
 * data, limits the visible x range, starts the animations and redraws. The names are static, so
 * they are shared by every caller and must be set before the data is built.
 */
package com.sydedex.yananwgh.utils;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;

//LineChart折线图绘制工具类
public class LineChartManager {
    /**
     * Label of the first series, read when its data set is created; null until setLineName is
     * called.
     */
    private static String lineName;
    /**
     * Label of the second series in the two-line chart; null until setLineName1 is called.
     */
    private static String lineName1;
    /**
     * 初始化只有一条线的折线图
     */
    public static LineData initSingleLineChart(Context context, LineChart mLineChart, int lineBig, float[] x_data) {
        //创建x轴上标注的list数组
        final ArrayList<String> xValues = new ArrayList<>();
        for (int i = 0; i < lineBig; i++) {
                xValues.add(i + ":00");
        }
        /**
         * 添加数据
         */
        ArrayList<Entry> yValue = new ArrayList<>();

        // With lineBig 0 the set is empty. With x_data {3, 5} and lineBig 2, the points are (0, 3)
        // and (1, 5).
        for (int i = 0; i < lineBig; i++ ) {
            //参数i，x_data[i]的意思是将yvalue这个点的点数设置为i，值设置为x_data数组的i位置
            //x_data的元素个数不能少于lineBig，因为在遍历时用到了它
            yValue.add(new Entry(i,x_data[i]));
        }
        //用LineDataSet初始化一个线条的对象
        LineDataSet lineDataSet = new LineDataSet(yValue, lineName);

        // Line, points and value text all use the same blue, so the series reads as one colour.
        lineDataSet.setLineWidth(1.75f); //线的宽度
        lineDataSet.setCircleSize(2f); //线中点的大小
        lineDataSet.setColor(Color.rgb(89, 194, 230));//设置线的颜色
        lineDataSet.setCircleColor(Color.rgb(89, 194, 230));//设置所画点实心部分的颜色
        lineDataSet.setHighLightColor(Color.GREEN);//设置点被点击后出现十字交叉线的颜色
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setValueTextColor(Color.rgb(89, 194, 230));//折点X轴对应的具体的数值颜色
        lineDataSet.setValueTextSize(8f);//折点X轴对应的具体的数值字体大小
        //创建一个数据集，里面装的是线条对象
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);
        // The returned data is not yet attached; the caller passes it to initDataStyle, which
        // calls setData.
        return new LineData(dataSets);
    }

    /**
     * 初始化有两条线的LineChart
     */
    public static LineData initDoubleLineChart( LineChart mLineChart, int lineBig, float[] x_data, float[] y_data) {

        //创建x轴上标注的list数组
        final ArrayList<String> xValues = new ArrayList<String>();
        for (int i = 0; i < lineBig; i++) {
            xValues.add(i+":00");
        }
        // Collects both series in order: the first drawn in blue, the second in pink.
        ArrayList<ILineDataSet> lineDatas = new ArrayList<>();
        /**
         * 添加第一条线的数据
         */

        ArrayList<Entry> yValue1 = new ArrayList<>();
        // Index i is the x position, so both series share x values 0 to lineBig-1 and line up
        // point for point.
        for (int i = 0; i < lineBig ; i++ ) {
            //参数i，x_data[i]的意思是将yvalue这个点的点数设置为i，值设置为x_data数组的i位置
            //x_data和y_data的元素个数不能少于lineBig，因为在遍历时用到了它们
            yValue1.add(new Entry(i,x_data[i]));
        }
        //用LineDataSet初始化一个线条的对象
        LineDataSet lineDataSet1 = new LineDataSet(yValue1, lineName);
        lineDataSet1.setLineWidth(1.75f); //线的宽度
        lineDataSet1.setCircleSize(2f); //线中点的大小
        lineDataSet1.setColor(Color.rgb(89, 194, 230));//设置线的颜色
        lineDataSet1.setCircleColor(Color.rgb(89, 194, 230));//设置所画点实心部分的颜色
        lineDataSet1.setHighLightColor(Color.GREEN);//设置点被点击后出现十字交叉线的颜色
        lineDataSet1.setHighlightEnabled(true);
        lineDataSet1.setValueTextColor(Color.rgb(89, 194, 230));//折点X轴对应的具体的数值颜色
        lineDataSet1.setValueTextSize(8f);//折点X轴对应的具体的数值字体大小
        lineDatas.add(lineDataSet1);//将数据装入数据集中

        /**
         * 添加第二条线的数据
         */
        ArrayList<Entry> yValue2 = new ArrayList<>();
        for (int i = 0; i < lineBig ; i++ ) {
            //参数i，y_data[i]的意思是将yvalue这个点的点数设置为i，值设置为y_data数组的i位置
            yValue2.add(new Entry(i,y_data[i]));
        }
        //用LineDataSet初始化一个线条的对象
        LineDataSet lineDataSet2 = new LineDataSet(yValue2,  (lineName1));
        lineDataSet2.setLineWidth(1.75f); //线的宽度
        lineDataSet2.setCircleSize(2f); //线中点的大小
        // Pink for the second series, so the two lines can be told apart from the first series'
        // blue.
        lineDataSet2.setColor(Color.rgb(252, 76, 122));//设置线的颜色
        lineDataSet2.setCircleColor(Color.rgb(252, 76, 122));//设置所画点实心部分的颜色
        lineDataSet2.setHighLightColor(Color.GREEN);//设置点被点击后出现十字交叉线的颜色
        lineDataSet2.setHighlightEnabled(true);
        lineDataSet2.setValueTextColor(Color.rgb(252, 76, 122));//折点X轴对应的具体的数值颜色
        lineDataSet2.setValueTextSize(8f);//折点X轴对应的具体的数值字体大小
        lineDatas.add(lineDataSet2);//将数据装入数据集中

        //通过数据集建立一个LineData对象
        return new LineData(lineDatas);
    }


    /**
     * Applies the chart's style and attaches the given data. The visible range of 4 x units is set
     * after setData, because the library works it out against the loaded data, so with more points
     * the user drags to see the rest.
     */
    public static void initDataStyle(LineChart TaDynamicLineChat1, LineData xValues_TaDynamicLineChat1) {
        //设置图表边的参数
        TaDynamicLineChat1.setDrawBorders(false);
        //设置网格
        TaDynamicLineChat1.setDrawGridBackground(false);//表表网格
        TaDynamicLineChat1.setGridBackgroundColor(0x70888888);//背景网格颜色
        //设置图表的可触性
        TaDynamicLineChat1.setTouchEnabled(true);//图表是否可以和用户交互
        TaDynamicLineChat1.setDragEnabled(true); //图表是否可以拖动
        TaDynamicLineChat1.setScaleEnabled(true);//图表是否可以缩放
        TaDynamicLineChat1.setPinchZoom(false); //x轴和y轴是否可以同时进行缩放
        //图表的背景颜色
        TaDynamicLineChat1.setBackgroundColor(Color.WHITE);
        //将数据添加到图表里
        TaDynamicLineChat1.setData(xValues_TaDynamicLineChat1);
        //图例不显示图形
        TaDynamicLineChat1.getLegend().setForm(Legend.LegendForm.NONE);
        //设置可见范围
        TaDynamicLineChat1.setVisibleXRange(0,4);
        //设置X轴参数
        XAxis XAxis_TaDynamicLineChat1 = TaDynamicLineChat1.getXAxis();
        XAxis_TaDynamicLineChat1.setPosition(XAxis.XAxisPosition.BOTTOM);//把X轴的参数放到屏幕下方
        XAxis_TaDynamicLineChat1.setTextColor(Color.GRAY); //X轴字体颜色
        XAxis_TaDynamicLineChat1.setTextSize(10); //X轴字体的大小
        XAxis_TaDynamicLineChat1.setGridColor(Color.GRAY);
        XAxis_TaDynamicLineChat1.setDrawGridLines(false);
        //设置Y轴参数
        YAxis YAxisright_TaDynamicLineChat1 = TaDynamicLineChat1.getAxisRight();
        YAxis YAxisLeft_TaDynamicLineChat1 = TaDynamicLineChat1.getAxisLeft();
        YAxisLeft_TaDynamicLineChat1.setTextColor(Color.GRAY); //Y轴字体颜色
        YAxisLeft_TaDynamicLineChat1.setTextSize(10); //Y轴字体的大小
        // The second argument forces exactly five left-axis labels, spread evenly between the axis
        // minimum and maximum.
        YAxisLeft_TaDynamicLineChat1.setLabelCount(5,true);
        YAxisLeft_TaDynamicLineChat1.setGridColor(Color.GRAY);
        YAxisright_TaDynamicLineChat1.setDrawAxisLine(false);
        YAxisright_TaDynamicLineChat1.setDrawGridLines(false);
        // With its line, grid and labels all off, the right axis takes no visible space.
        YAxisright_TaDynamicLineChat1.setDrawLabels(false); //右侧Y轴不显示
        //设置动画
        TaDynamicLineChat1.animateY(2000); //设置Y轴动画
        // Both animations run over 2000 ms, so the lines grow along x and rise along y at the same
        // time.
        TaDynamicLineChat1.animateX(2000); //设置X轴动画
        //刷新图表
        TaDynamicLineChat1.invalidate();
    }

    /**
     * Static, so the name applies to every single-line or first-series chart built afterwards.
     */
    public static void setLineName(String name){
        lineName = name;
    }

    /**
     * Static, so it labels the second series of every two-line chart built afterwards.
     */
    public static void setLineName1(String lineName) {
        LineChartManager.lineName1 = lineName;
    }
}
