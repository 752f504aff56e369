/*
 * Builds a scrollable bar chart from a list of beans, with one bar per bean. Each bean's D is the
 * bar height and its F the label. initHBarChart sets the styling, allows horizontal-only zoom and
 * drag, and sizes the visible x window from the list length. It then calls setHBarChartData, which
 * creates an eight-colour data set the first time and afterwards only swaps its entries. The label
 * formatter captures the list given to initHBarChart, so later setHBarChartData calls change bar
 * heights but not axis labels.
 */
package com.sydedex.yananwgh.utils

import android.graphics.Color
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.sydedex.yananwgh.bean.MyBean
import com.sydedex.yananwgh.utils.MyBarDataSet as ZHCMapBarDataSet

class BarChartView(val barChart: BarChart) {

    /**
     * 初始化横向条形图
     */
    fun initHBarChart(list:ArrayList<MyBean>) {

        barChart.setNoDataText("暂无数据")
        //设置图表渲染的额外偏移
        barChart.setExtraOffsets(
            0f,
            0f,
            0f,
            10f
        )


        //设置背景深色矩形绘制状态
        barChart.setDrawBarShadow(false)
        //设置是否绘制表上面的条目值
        barChart.setDrawValueAboveBar(true)
        //描述标签
        barChart.description.isEnabled = false
        // The white chart background and white grid background together give a plain white
        // backdrop behind the bars.
        barChart.setBackgroundColor(Color.WHITE)
        // 如果60个条目后禁用值，则在60个条目后禁用值
        barChart.setMaxVisibleValueCount(60)
        //触摸手势在x和y轴上分别缩放
        barChart.setPinchZoom(false)
        // This call sets the minimum scale to 1.2 on x and 1 on y, so the chart opens zoomed in
        // horizontally and cannot be zoomed out past that.
        barChart.setScaleMinima(
            1.2f,
            1f
        )

        //设置背景绘制
        barChart.setDrawGridBackground(true)
        //设置网格背景颜色
        barChart.setGridBackgroundColor(Color.WHITE)
        //设置缩放时最小柱状显示大小
        if (list.size > 6) {
            barChart.setScaleMinima(
                1.2f,
                1f
            )
        } else {
            barChart.setScaleMinima(
                1.2f,
                1f
            )
        }
        //设置缩放状态
        barChart.setScaleEnabled(true)
        // Only the x axis can be scaled, so pinching changes how many bars fit in view, not their
        // heights.
        barChart.setScaleXEnabled(true)
        barChart.setScaleYEnabled(false)
        //设置触摸状态
        barChart.setTouchEnabled(true)
        //设置是否可以拖动
        barChart.setDragEnabled(true)


        val xAxis = barChart.xAxis
        //设置x轴上显示的页面值
        if (list.size > 0 && list.size < 6) {
            xAxis.setLabelCount(list.size, false)
            xAxis.axisMinimum = 0f
            xAxis.axisMaximum = list.size.toFloat() + 0.5f
            barChart.setVisibleXRange(0f, list.size.toFloat())
        } else if (list.size >= 6) {
            xAxis.setLabelCount(6, false)
            xAxis.axisMinimum = 0f
            xAxis.axisMaximum = list.size.toFloat() + 0.5f
            barChart.setVisibleXRange(0f, 6f)
        }

        xAxis.position = XAxis.XAxisPosition.BOTTOM

        //设置X轴标签的显示角度
        xAxis.labelRotationAngle = 45f
        //设置X轴显示标签的数量
        xAxis.setLabelCount(6)
        //是否绘制X轴线
        xAxis.setDrawAxisLine(true)
        //设置x轴上每个点对应的线
        xAxis.setDrawGridLines(false)
        // 设置x轴上垂直网格线之间的间隔
        xAxis.granularity = 1f
        //设置x轴标签文本大小
        xAxis.textSize = 12f
        //设置标签是否居中
        xAxis.setCenterAxisLabels(false)

        //设置X轴最小值
        xAxis.axisMinimum = 0.4f

        //对X轴的数据进行填充
        xAxis.valueFormatter = object : ValueFormatter() {
            // 控制X轴显示
            override fun getFormattedValue(value: Float): String? {
                // x maps to list[x - 1] to match entries placed at j + 1. An x outside the list,
                // such as below 1 on an axis starting at 0.4, falls back to list[0].F. An empty
                // list throws here.
                val i: Int = value.toInt()
                try {
                    return list[i - 1].F
                } catch (e: Exception) {
                    return list[0].F
                }
            }
        }

        xAxis.isEnabled = true


        /**
         * 设置左右两边y轴
         */
        val yAxisLeft = barChart.axisLeft
        // These grid settings stay in effect because the same left axis is enabled again a few
        // lines below, and the later enable decides whether it is drawn.
        yAxisLeft.setDrawGridLines(true)
        //设置网格的颜色
        yAxisLeft.gridColor = Color.parseColor("#E4E4E4")
        //设置网格线宽度
        yAxisLeft.gridLineWidth = 1f
        //设置Y轴上网格格数
        yAxisLeft.setLabelCount(8)
        yAxisLeft.isEnabled = false

        val yAxisRight = barChart.axisRight
        yAxisRight.isEnabled = false

        val yLeft = barChart.axisLeft
        yLeft.isEnabled = true
        val legend = barChart.legend
        legend.isEnabled = false

        // Data is loaded before fitting and redrawing so that setFitBars works on the real x
        // range; animateY then grows the bars over 1000 ms.
        setHBarChartData(list)
        barChart.setFitBars(true)
        barChart.invalidate()
        barChart.animateY(1000)
    }

    /**
     * 设置横向条形图数据和样式
     */
    fun setHBarChartData(list: ArrayList<MyBean>) {

        val values: ArrayList<BarEntry> = ArrayList()
        for ((j, a) in list.withIndex()) {
            // Bars start at x 1, so bar j + 1 is labelled with list[j].F by the formatter above.
            values.add(BarEntry((j + 1).toFloat(), a.D))
        }

        // On later calls only the entry values are replaced; the colours, value text size and 0.5
        // bar width set in the else branch stay, and both notify calls make the chart recompute
        // its axis bounds.
        if (barChart.data != null && (barChart.data as BarData).dataSetCount > 0) {
            val set1 = (barChart.data as BarData).getDataSetByIndex(0) as BarDataSet
            set1.values = values
            (barChart.data as BarData).notifyDataChanged()
            barChart.notifyDataSetChanged()
        } else {
            // create a dataset and give it a type
            val set1 = ZHCMapBarDataSet(values, "")

            // Eight colours are set in order, and the third and fourth are the same.
            set1.setColors(
                Color.parseColor("#67B831"),
                Color.parseColor("#C7DC78"),
                Color.parseColor("#DEDC1D"),
                Color.parseColor("#DEDC1D"),
                Color.parseColor("#FF8534"),
                Color.parseColor("#DA1316"),
                Color.parseColor("#814797"),
                Color.parseColor("#40295E")
            )
            //是否绘制每个x轴值的值
            set1.setDrawValues(true)

            set1.setValueTextSize(12f)
            val dataSets = ArrayList<IBarDataSet?>()
            dataSets.add(set1)
            val data = BarData(dataSets)
            //指定柱子宽度
            data.barWidth = 0.5f

            // Assigning data triggers the chart's recalculation, but redrawing is left to the
            // caller; initHBarChart invalidates right after.
            barChart.data = data
            barChart.setFitBars(true)
        }
    }
}
