/*
 * Fills and styles one MPAndroidChart LineChart, given to the constructor, from two parallel lists
 * of x and y floats. initLineChart turns the pairs into entries and wraps them in a single data
 * set. It passes that set to initLineDataSet for line styling and attaches the data to the chart.
 * It then sets the chart's look, touch behaviour, axes, label formatters and legend, and ends with
 * a redraw and an x-axis animation. Calling initLineChart again replaces the chart's data and
 * reapplies the same settings.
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
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

class LineChartUtils(mLineChart: LineChart) {

    /**
     * The only state; every call styles and fills this same chart instance.
     */
    private val lineChart: LineChart = mLineChart

    fun initLineChart(
        xAxisValues: ArrayList<Float>,
        yAxisValues: ArrayList<Float>,
        legendShow: Boolean,
        color: Int
    ) {

        // 每一个点对应的X轴和Y轴数据
        val entries: MutableList<Entry> = mutableListOf()

        // Loops over the x indices, so yAxisValues must hold at least as many items as xAxisValues
        // or yAxisValues[i] throws; extra y values are ignored, and empty lists give a data set
        // with no entries.
        for (i in xAxisValues.indices) {
            val yVals: Float = yAxisValues[i]
            entries.add(Entry(xAxisValues[i], yVals))
        }

        // The empty label means a shown legend entry has only its marker and no text.
        val lineDataSet = LineDataSet(entries, "")
        initLineDataSet(lineDataSet, color)

        // 折线对象集合
        val iLineDataSets: MutableList<ILineDataSet> = ArrayList()
        iLineDataSets.add(lineDataSet)
        // 通过折线对象集合初始化折线数据对象
        val lineData = LineData(iLineDataSets)



        // Data is attached before the styling below; the invalidate call near the end redraws with
        // both.
        lineChart.setData(lineData)

        // 设置背景颜色
        lineChart.setBackgroundColor(Color.WHITE)
        //  无数据时显示
        lineChart.setNoDataText("暂无数据")
        lineChart.setNoDataTextColor(Color.GRAY)

        //不显示图例
        lineChart.legend.isEnabled = false
        // 不显示图表的描述
        lineChart.description.isEnabled = false

        // Deceleration is enabled again further down together with its friction coefficient, so
        // this call repeats that setting.
        lineChart.setDragDecelerationEnabled(true)
        lineChart.setDrawGridBackground(false)
        // The grid background color only shows if grid background drawing is turned back on.
        lineChart.setGridBackgroundColor(Color.WHITE)

        // 设置比例图和网格背景是否应该绘制矩形
        lineChart.setDrawBorders(false)
        // Border color and width have no visible effect while border drawing is off.
        lineChart.setBorderColor(Color.GREEN)
        lineChart.setBorderWidth(1f)

        // 设置是否可以触摸，如为false，则不能拖动，缩放等
        lineChart.setTouchEnabled(true)
        // 设置X轴和Y轴是否允许拖动
        lineChart.setDragEnabled(true)
        // 设置X轴和Y轴是否允许缩放
        lineChart.setScaleEnabled(true)
        // setScaleEnabled already turns on both axes; these two set the same thing per axis.
        lineChart.setScaleXEnabled(true)
        lineChart.setScaleYEnabled(true)

        // 不启用双指等比缩放，X轴和Y轴分开缩放
        lineChart.setPinchZoom(false)

        // 设置允许双击放大
        lineChart.setDoubleTapToZoomEnabled(true)

        // 设置允许拖拽偏移效果
        lineChart.setDragDecelerationEnabled(true)
        //设置拖拽偏移摩擦量(0~1)
        lineChart.setDragDecelerationFrictionCoef(0.9f)
        // 获取X轴
        val xAxis = lineChart.xAxis

        // 获取Y轴（左边的为Y轴）
        val yAxis_left = lineChart.axisLeft

        // 隐藏右边的Y轴
        val yAxis_right = lineChart.axisRight
        // With the right axis off, the left axis is the only Y axis shown, and the data set is
        // bound to it below.
        yAxis_right.isEnabled = false

        // 启用X轴
        xAxis.isEnabled = true
        // 设置是否绘制X轴上的对应值(标签)
        xAxis.setDrawLabels(true)
        //是否画X轴线
        xAxis.setDrawAxisLine(true)
        // 是否绘制X轴的网格线
        xAxis.setDrawGridLines(false)
        // 设置X轴上限后又重置为自动计算
        xAxis.axisMaximum = 10f
        // Resetting returns the maximum to auto-calculation from the data, so the value 10 just
        // set has no effect; the minimum below works the same way.
        xAxis.resetAxisMaximum()

        xAxis.axisMinimum = 1f
        xAxis.resetAxisMinimum()


        // 设置Y轴的顶部空间占总范围的百分比
        yAxis_left.spaceTop = 10f
        // 设置Y轴的底部空间占总范围的百分比
        yAxis_left.spaceBottom = 10f

        // 设置Y轴标签个数，第二个参数为false表示不强制，
        // 所以标签个数会有变化，动态的
        yAxis_left.setLabelCount(6, false)

        // 设置标签是绘制在折现图的外侧还是内侧
        yAxis_left.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART

        // 设置X轴标签的间隔粒度（避免显示重复的标签）
        xAxis.granularity = 1f

        // 设置Y轴刻度间距（粒度）
        yAxis_left.granularity = 1f
        // 不启用Y轴的间距粒度
        yAxis_left.isGranularityEnabled = false

        // 设置标签字体的颜色，默认是BLACK
        yAxis_left.textColor = Color.parseColor("#d5d5d5")
        // 设置标签字体的大小，默认是10dp
        yAxis_left.textSize = 10f
        // 设置标签字体的样式
        yAxis_left.typeface = null
        // 设置网格线的颜色
        yAxis_left.gridColor = Color.parseColor("#d8d8d8")
        // 设置网格线的宽度，默认是1dp
        yAxis_left.gridLineWidth = 1f
        // 设置Y线的颜色
        yAxis_left.axisLineColor = Color.parseColor("#d5d5d5")
        // 设置Y轴线的宽度，默认是1dp
        yAxis_left.axisLineWidth = 1f
        // 设置网格线为虚线
        yAxis_left.enableGridDashedLine(20f, 10f, 1f)

        // Keeps X labels horizontal and below the plot area.
        xAxis.labelRotationAngle = 0f
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        // Ties the data set's values to the left axis, so they set that axis's range.
        lineDataSet.axisDependency = YAxis.AxisDependency.LEFT
        // With the zero line off, the width and color below only matter if it is turned on.
        yAxis_left.setDrawZeroLine(false)
        yAxis_left.zeroLineWidth = 10f
        yAxis_left.zeroLineColor = Color.BLUE

        // Drops the fraction and appends the day suffix, e.g. 3.7 becomes "3日"; granularity 1
        // keeps labels on whole steps.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString() + "日"
            }
        }

        // 设置图例
        val legend = lineChart.legend
        // The legend was disabled earlier; only this branch turns it back on.
        if (legendShow) {
            legend.isEnabled = true
            legend.textColor = Color.parseColor("#d5d5d5")
            legend.textSize = 12f
            legend.typeface = null
            // 当图例条目的大小超过图表的宽度时，超出的部分不显示
            legend.setWordWrapEnabled(false)
            // 设置图例最多占图表的比例
            legend.setMaxSizePercent(1.0f)
            // 设置图例标志的形状
            legend.form = Legend.LegendForm.CIRCLE
            // 设置图例标志的大小
            legend.formSize = 8f
            // 设置图例条目之间的距离
            legend.xEntrySpace = 6f
            // 设置图例条目之间的高度
            legend.yEntrySpace = 0f
            // 设置标志和文字之间的距离
            legend.formToTextSpace = 5f
            // Overrides the false set above, so word wrapping ends up on.
            legend.setWordWrapEnabled(true)
        }else{
            // The legend stays disabled from earlier; form NONE also removes its marker shape.
            legend.form = Legend.LegendForm.NONE
        }



        // Redraws with all settings applied; animateX then draws the line in over 1000 ms.
        lineChart.invalidate()
        // 设置是否输出log日志，默认是false
        lineChart.setLogEnabled(false)

        // 显示数据（动画）
        lineChart.animateX(1000)
    }

    /**
     * Gives one data set a single color for line, circles and fill; initLineChart calls it before
     * the set is wrapped in LineData.
     */
    fun initLineDataSet(lineDataSet: LineDataSet,color: Int) {
        // 设置曲线值的圆点是实心还是空心
        lineDataSet.setDrawCircleHole(true)
        // 设置折线的宽度
        lineDataSet.lineWidth = 2f

        // 设置折线上圆点的大小
        lineDataSet.circleRadius = 3f

        // 设置折线和圆点的颜色
        lineDataSet.setColor(color)
        // Circles use the line's color so points and line match.
        lineDataSet.setCircleColor(color)

        //设置折线上显示数据的字体大小
        lineDataSet.valueTextSize = 9f

        // 不显示折线上对应的数字
        lineDataSet.setDrawValues(false)

        // Fills the area under the line with the same color as the line.
        lineDataSet.setDrawFilled(true)
        lineDataSet.fillColor = color

        // 设置曲线展示为圆滑曲线（如果不设置则默认折线）
        lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER

        // 改变显示数据值的格式
        lineDataSet.valueFormatter = object : ValueFormatter() {
            // Uses Float.toString, e.g. 3 shows as "3.0"; values only appear if value drawing,
            // turned off above, is turned back on.
            override fun getFormattedValue(value: Float): String {
                return value.toString()
            }
        }


    }
}
