/*
 * Drives an MPAndroidChart LineChart supplied at construction. initSingleLineChart applies touch,
 * axis and color styling and plots two filled curves, while showLineChart plots one curve with
 * minimal styling. Both build Entry lists by pairing x and y lists index by index, then wrap them
 * in LineDataSet and LineData. Each ends with setData followed by invalidate, so every call
 * replaces the chart's data and redraws it. Styling from an earlier initSingleLineChart call stays
 * on the chart when showLineChart later swaps the data.
 */
package com.sydedex.yananwgh.utils

import android.graphics.Color
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

class LineChartTwoManager(mLineChart: LineChart) {
    private val chart: LineChart = mLineChart
    /**
     * Index 1 (blue) colors the first set, built from yTwoDataList, and index 0 (orange) colors
     * the second, built from yOneDataList.
     */
    private val colors =
        intArrayOf(Color.rgb(0xFF, 0xAA, 0x00), Color.rgb(59, 139, 246))// 两个图例的颜色

    /**
     * Despite the name, this plots two lines over the shared xDataList. Both y lists need at least
     * xDataList.size items or indexing throws IndexOutOfBoundsException, and extra y values are
     * ignored.
     */
    fun initSingleLineChart(
        xDataList: ArrayList<Float>,
        yOneDataList: ArrayList<Float>,
        yTwoDataList: ArrayList<Float>
    ) {

        chart.getDescription().setEnabled(false) //去除描述
        chart.getAxisLeft().setEnabled(false)
        //右侧Y轴是否显示
        chart.getAxisRight().setDrawAxisLine(false)
        chart.getAxisRight().setDrawGridLines(false)
        chart.getXAxis().setDrawAxisLine(false)
        chart.getXAxis().setDrawGridLines(false)

        chart.setBackgroundColor(Color.WHITE)


        chart.setNoDataText("暂无数据")
        chart.setNoDataTextColor(Color.GRAY)

        chart.getLegend().setEnabled(false) //去除图例


        chart.getDescription().setEnabled(false)

        chart.setDragDecelerationEnabled(true)

        // 网格布局的
        chart.setDrawGridBackground(false)
        chart.setGridBackgroundColor(Color.WHITE)
        chart.setDrawBorders(false)
        chart.setBorderColor(Color.GREEN)
        chart.setBorderWidth(1f)

        chart.setTouchEnabled(true) // 触摸
        chart.setDragEnabled(true) // 拖拽
        chart.setScaleEnabled(true) // 缩放
        chart.setScaleXEnabled(true) // 支持X轴，和Y轴单指缩放
        chart.setScaleYEnabled(true)
        chart.setPinchZoom(false) // 设置X轴和Y轴是同时缩放，还是独立缩放。 默认为false
        chart.setDoubleTapToZoomEnabled(true) // 双击缩放
        chart.setDragDecelerationEnabled(true) // 这会影响拖拽的感觉
        // 1-,越大放手后图标滑动的越远
        chart.setDragDecelerationFrictionCoef(0.9f)

        val xAxis: XAxis = chart.getXAxis()
        val axisLeft: YAxis = chart.getAxisLeft()
        val axisRight: YAxis = chart.getAxisRight()
        axisRight.setEnabled(false)

        //设置x轴
        xAxis.setEnabled(true)
        //是否绘制X轴上的对应值(标签)
        xAxis.setDrawLabels(true)
        //是否绘制坐标轴线
        xAxis.setDrawAxisLine(true)
        //是否绘制竖向的网格线
        xAxis.setDrawGridLines(false)

        // Each of these values is undone by the reset call right after it, so the x range ends up
        // following the data's smallest and largest x. For example, x values 3 to 8 give an axis
        // from 3 to 8.
        xAxis.setAxisMaximum(10f) //设置最大值
        xAxis.resetAxisMaximum() //去除最大值，变成自动
        xAxis.setAxisMinimum(1f) //设置最小值
        xAxis.resetAxisMinimum() //去除最小值，变成自动
        axisLeft.setSpaceTop(10f)
        axisLeft.setSpaceBottom(10f)
        // Passing false lets the axis choose about six labels at rounded values instead of forcing
        // exactly six.
        axisLeft.setLabelCount(6, false)
        //设置Y轴标签的位置（在图表里/图表外）
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)

        //这两个属性是设置最小值的间隔数值
        xAxis.setGranularity(1f)
        // setGranularity also turns granularity on, so x labels stay at least 1 apart. The next
        // call switches it back off for the left axis, so its labels may fall on fractional steps.
        axisLeft.setGranularity(1f)
        //设置是否启用Y轴标签值的间隔
        axisLeft.setGranularityEnabled(false)

        //设置Y轴标签的字体
        axisLeft.setTextColor(Color.parseColor("#d5d5d5"))
        axisLeft.setTextSize(10f)
        axisLeft.setTypeface(null)

        axisLeft.setGridColor(Color.parseColor("#d8d8d8"))
        axisLeft.setGridLineWidth(1f)
        axisLeft.setAxisLineColor(Color.parseColor("#d5d5d5"))
        axisLeft.setAxisLineWidth(1f)

        //设置Y轴为虚线
        axisLeft.enableGridDashedLine(20f, 10f, 1f)
        //设置X轴的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        // With the zero line off, the width and color set next are stored but not drawn.
        axisLeft.setDrawZeroLine(false)
        //设置零线
        axisLeft.setZeroLineWidth(10f)
        axisLeft.setZeroLineColor(Color.BLUE)

        chart.getLegend().setForm(Legend.LegendForm.NONE)

        val dataSets = ArrayList<LineDataSet>()
        //第一条线
        val values = ArrayList<Entry>()
        // Pairs xDataList[i] with yTwoDataList[i]. For x [1, 2] and yTwo [5, 7], this gives points
        // (1, 5) and (2, 7).
        for (i in xDataList.indices) {
            values.add(
                Entry(
                    xDataList[i],
                    yTwoDataList[i]
                )
            )
        }
        //set1 data
        val set1 = LineDataSet(
            values,
            "DataSet 1"
        )
        //设置单独线绘制显示曲线还是直线，cubicBezier为曲线
        set1.setDrawFilled(true)
        set1.setFillColor(colors[1])
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
        set1.setLineWidth(2.5f)
        set1.setCircleRadius(4f)
        set1.setColor(colors[1])
        set1.setCircleColor(colors[1])
        set1.setAxisDependency(YAxis.AxisDependency.LEFT)
        dataSets.add(set1)

        //第二条线
        val valuesTwo = ArrayList<Entry>()
        // Same pairing, but with yOneDataList, so both curves share x positions and differ only in
        // y.
        for (i in xDataList.indices) {
            valuesTwo.add(
                Entry(
                    xDataList[i],
                    yOneDataList[i]
                )
            )
        }
        //线条显示
        val setTwo = LineDataSet(
            valuesTwo,
            "DataSet 2"
        )
        //设置是否在线两侧填充覆盖色
        setTwo.setLineWidth(2.5f)
        setTwo.setCircleRadius(4f)
        setTwo.setColor(colors[0])
        setTwo.setDrawFilled(true)
        setTwo.setFillColor(colors[0])
        setTwo.setCircleColor(colors[0])
        setTwo.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
        setTwo.setAxisDependency(YAxis.AxisDependency.LEFT)
        dataSets.add(setTwo)

        //显示图表数据
        val data = LineData(dataSets as List<ILineDataSet>?)
        //显示图表
        chart.setData(data)
        // setData alone does not repaint the view; invalidate triggers the redraw with the new
        // data.
        chart.invalidate()
    }

    /**
     * One line of yAxisValues over xAxisValues (paired by index), named label, in color.
     */
    fun showLineChart(xAxisValues: List<Float>, yAxisValues: List<Float>, label: String, color: Int) {
        // Pairs by index like initSingleLineChart. yAxisValues must be at least as long as
        // xAxisValues, and extra y values are ignored.
        val entries = ArrayList<Entry>()
        for (i in xAxisValues.indices) {
            entries.add(Entry(xAxisValues[i], yAxisValues[i]))
        }
        val set = LineDataSet(entries, label)
        set.setColor(color)
        set.setCircleColor(color)
        set.setLineWidth(2.5f)
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
        // Only the description and x-axis position are set here, so the axes, legend and touch
        // settings stay as the chart already had them, including styling left by
        // initSingleLineChart.
        chart.getDescription().setEnabled(false)
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM)
        chart.setData(LineData(set))
        chart.invalidate()
    }
}
