/*
 * Fills a LineChart from parallel X and Y float lists as one filled, smoothed curve and applies a
 * fixed look: white background, no description, right axis hidden, dashed grid on the left axis, X
 * labels rotated and shown as whole numbers followed by 日. initLineChart builds the entries,
 * styles the data set through initLineDataSet, attaches the data, then configures axes and legend
 * before redrawing and animating.
 */
package com.sydedex.yanan.utils

import android.graphics.Color
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

//曲线图工具类
class ZFLineChartUtils(mLineChart: LineChart) {
    private val lineChart: LineChart = mLineChart


    fun initLineChart(xAxisValues: ArrayList<Float>, yAxisValues: ArrayList<Float>, legendShow: Boolean, color: Int) {

        // Entry i pairs xAxisValues[i] with yAxisValues[i]; yAxisValues must be at least as long
        // as xAxisValues, and extra Y values are ignored.
        val entries = ArrayList<Entry>()

        for (i in xAxisValues.indices) {
            entries.add(Entry(xAxisValues.get(i), yAxisValues.get(i)))
        }

        // The empty label leaves the data set with no legend text.
        val lineDataSet = LineDataSet(entries, "")
        initLineDataSet(lineDataSet, color)

        val lineDataSets = ArrayList<ILineDataSet>()
        lineDataSets.add(lineDataSet)

        val lineData = LineData(lineDataSets)
        // Replaces whatever data the chart held, so each call shows only the new curve.
        lineChart.data = lineData

        lineChart.setBackgroundColor(Color.WHITE)
        lineChart.setNoDataText("暂无数据")
        lineChart.setNoDataTextColor(Color.GRAY)

        // 不显示数据图的说明，两种方式
        lineChart.description.isEnabled = false
        lineChart.getLegend().setEnabled(false); // 不显示底部底数说明；

        // 启用滚动减速
        lineChart.isDragDecelerationEnabled = true

        // 背景颜色
        lineChart.setDrawGridBackground(false)
        lineChart.setGridBackgroundColor(Color.WHITE)
        // 图表边框边界的颜色
        lineChart.setDrawBorders(false)
        lineChart.setBorderColor(Color.GREEN)
        lineChart.setBorderWidth(1f)

        // 触摸
        lineChart.isTouchEnabled = true
        // 拖曳(还是推拉图表)
        lineChart.setDragEnabled(true)
        // 缩放
        lineChart.setScaleEnabled(true)
        // 设置x轴和y轴能否同时缩放。默认是否
        lineChart.setScaleXEnabled(true)
        lineChart.setScaleYEnabled(true)
        // 禁用双指缩放
        lineChart.setPinchZoom(false)
        // 启动和禁止双击缩放
        lineChart.setDoubleTapToZoomEnabled(true)
        // 启用拖动手势减速
        lineChart.isDragDecelerationEnabled = true
        // A coefficient closer to 1 keeps the chart gliding longer after a fling.
        lineChart.setDragDecelerationFrictionCoef(0.9f)

        //坐标系***********************************
        val xAxis = lineChart.getXAxis() // 获取轴线
        val leftYAxis = lineChart.getAxisLeft()
        val rightYAxis = lineChart.getAxisRight()
        // 不显示右边
        rightYAxis.isEnabled = false


        // 显示X轴
        xAxis.setEnabled(true)
        // 坐标描述文字
        xAxis.setDrawLabels(true)
        // 坐标轴线
        xAxis.setDrawAxisLine(true)
        // 坐标轴网格默认开启
        xAxis.setDrawGridLines(false)
        xAxis.setAxisMaximum(10f)
        // The reset calls return both X limits to automatic calculation, so the range follows the
        // entries.
        xAxis.resetAxisMaximum()
        xAxis.setAxisMinimum(1f)
        xAxis.resetAxisMinimum()

        // Pads the left axis by 10 percent of the data range at each end; values from 0 to 100
        // give an axis from -10 to 110.
        leftYAxis.spaceTop=10f
        leftYAxis.spaceBottom=10f

        // left y-axis
        leftYAxis.setLabelCount(6, false) // 分段个数
        leftYAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        xAxis.granularity = 1f // 设置按1的倍数开放坐标
        leftYAxis.granularity = 1f // 设置按1的倍数开放坐标
        // Assigning granularity also switches it on; this turns it off again for the left axis, so
        // its labels may fall on fractional steps.
        leftYAxis.isGranularityEnabled = false
        leftYAxis.textColor = Color.parseColor("#d5d5d5")
        leftYAxis.textSize = 10f
        leftYAxis.typeface = null
        leftYAxis.gridColor = Color.parseColor("#d8d8d8")
        leftYAxis.gridLineWidth = 1f
        leftYAxis.axisLineColor = Color.parseColor("#d5d5d5")
        leftYAxis.axisLineWidth = 1f
        leftYAxis.enableGridDashedLine(20f, 10f, 1f)

        // X坐标轴上的文字旋转
        xAxis.labelRotationAngle = 45f

        xAxis.position = XAxis.XAxisPosition.BOTTOM

        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT)

        // 不绘制0基线
        leftYAxis.setDrawZeroLine(false)
        leftYAxis.zeroLineWidth = 10f
        leftYAxis.zeroLineColor = Color.BLUE


        xAxis.valueFormatter = object : ValueFormatter() {

            override fun getFormattedValue(value: Float): String {
                // toInt truncates, so 3.7 is labelled 3日.
                return value.toInt().toString() + "日"
            }
        }

        //****************图例
        val legend = lineChart.getLegend()
        // 显示指示灯图例
        if (legendShow) {
            // 图例相关属性
            legend.isEnabled = true
            //编辑 字体颜色
            legend.textColor = Color.parseColor("#d5d5d5")
            //编辑 字体大小
            legend.textSize = 12f
            //设置字体
            legend.typeface = null
            // 设置缩写图例标签应该 false
            legend.setWordWrapEnabled(false)
            legend.setMaxSizePercent(1f)

            legend.form = Legend.LegendForm.CIRCLE // 设置div
            // 窗体尺寸
            legend.formSize = 8f
            // x-direction条目之间的距离
            legend.xEntrySpace = 6f
            // y-direction条目之间的距离
            legend.yEntrySpace = 0f
            // 形状和文字之间的距离
            legend.formToTextSpace = 5f
            legend.setWordWrapEnabled(true)
        } else {
            // The legend was already disabled above; only with legendShow true is it switched back
            // on and styled.
            legend.form = Legend.LegendForm.NONE
        }


        // Redraws once all settings are applied; animateX then reveals the curve left to right
        // over 1000 ms.
        lineChart.invalidate()
        lineChart.setLogEnabled(false)

        lineChart.animateX(1000)
    }

    /**
     * Styles the data set in place: line, circles and area fill all use the given color.
     */
    fun initLineDataSet(lineDataSet: LineDataSet, color: Int) {
        // 设置线的颜色
        lineDataSet.color = color
        // 设置圆圈的颜色
        lineDataSet.setCircleColor(color)
        // 设置线的宽度
        lineDataSet.lineWidth = 2f
        // 设置“折点”--即小圆点的大小
        lineDataSet.circleRadius = 3f
        lineDataSet.setDrawCircleHole(true)

        // 设置数值文字大小，不显示数值
        lineDataSet.valueTextSize = 9f
        // With values hidden, the text size and the formatter below take effect only if value
        // drawing is turned on for this set.
        lineDataSet.setDrawValues(false)
        // 设置区域填充
        lineDataSet.setDrawFilled(true)
        // 设置区域填充颜色
        lineDataSet.fillColor = color

        // Draws smoothed curves between points instead of straight segments.
        lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER

        // 设置值格式化程序
        lineDataSet.valueFormatter = object :ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // A value of 2.5 is shown as "2.5Y".
                return value.toString()+"Y"
            }
        }
    }


}
