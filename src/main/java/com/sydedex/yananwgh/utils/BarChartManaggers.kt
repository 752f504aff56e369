/*
 * Sets up and fills a static bar chart from a list of beans, with one bar per bean. Each bean's D
 * is the bar height and its F the axis label. initHBarChart styles the chart with touch, drag and
 * zoom turned off, installs a label formatter and then calls setHBarChartData. The shared labels
 * field is what ties the two methods together. setHBarChartData replaces that field on every call,
 * so labels always follow the latest list, while bar colour and width are fixed when the data set
 * is first created.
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

class BarChartManaggers(val hBarChart: BarChart) {

    /**
     * The formatter reads this field at draw time rather than capturing a list, so it must be
     * assigned before the chart is redrawn.
     */
    private var labels: ArrayList<MyBean> = ArrayList()

    /**
     * 初始化横向条形图
     */
    fun initHBarChart(list:ArrayList<MyBean>) {

        // This text is drawn while the chart holds no data, for example before setHBarChartData
        // runs.
        hBarChart.setNoDataText("暂无数据")
        //设置图表渲染的额外偏移
        hBarChart.setExtraOffsets(
            0f,
            0f,
            0f,
            10f
        )


        //设置背景深色矩形绘制状态
        hBarChart.setDrawBarShadow(false)
        //设置是否绘制表上面的条目值
        hBarChart.setDrawValueAboveBar(true)
        //描述标签
        hBarChart.description.isEnabled = false
        // 如果60个条目后禁用值，则在60个条目后禁用值
        hBarChart.setMaxVisibleValueCount(60)
        //触摸手势在x和y轴上分别缩放
        hBarChart.setPinchZoom(false)
        //设置背景绘制
        hBarChart.setDrawGridBackground(false)
        //设置缩放状态
        hBarChart.setScaleEnabled(false)
        //设置触摸状态
        hBarChart.setTouchEnabled(false)
        //设置是否可以拖动
        hBarChart.setDragEnabled(false)


        //x轴数据填充
        val formatter: ValueFormatter = object : ValueFormatter() {
            // 控制X轴显示
            override fun getFormattedValue(value: Float): String? {
                // Entries sit at x = index + 1, so x maps to labels[x - 1]; e.g. x 3.0 is labelled
                // with labels[2].F. An x below 1 (the axis starts at 0.4) or past the end falls back
                // to labels[0].F, which also throws on an empty list.
                val i: Int = value.toInt()
                try {
                    return labels[i - 1].F
                } catch (e: Exception) {
                    return labels[0].F
                }
            }
        }


        val xAxis = hBarChart.xAxis
        // The axis minimum below is 0.4 so the first bar at x 1 is not flush with the chart edge;
        // granularity 1 keeps labels on whole x values that the formatter can map to list items.
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        val yAxisRight = hBarChart.axisRight
        yAxisRight.isEnabled = false



        //设置X轴标签的显示角度
        xAxis.labelRotationAngle = 45f
        //设置X轴显示标签的数量
        xAxis.setLabelCount(6)
        //是否绘制X轴线
        xAxis.setDrawAxisLine(false)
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
        xAxis.valueFormatter = formatter

        // The right axis is turned off twice in this method; the final state of both axes is right
        // off and left on.
        xAxis.isEnabled = true
        /**
         * 设置左右两边y轴
         */
        val yRight = hBarChart.axisRight
        yRight.isEnabled = false

        val yLeft = hBarChart.axisLeft
        yLeft.isEnabled = true
        val legend = hBarChart.legend
        legend.isEnabled = false

        // Data is loaded before setFitBars and invalidate, because fitting uses the current data's
        // x range and bar width.
        setHBarChartData(list)
        hBarChart.setFitBars(true)
        hBarChart.invalidate()
        // The animation starts last and replays the bars growing from zero over 1000 ms on every
        // init.
        hBarChart.animateY(1000)
    }

    /**
     * 设置横向条形图数据和样式
     */
    fun setHBarChartData(list: ArrayList<MyBean>) {

        // The new list is stored before entries are built, so the next redraw labels bar j + 1
        // with list[j].F.
        labels = list
        val values: ArrayList<BarEntry> = ArrayList()
        // Entries start at x 1 rather than 0, for example a three-item list gives bars at 1, 2 and
        // 3; the formatter's i - 1 undoes this offset.
        for ((j, a) in list.withIndex()) {
            values.add(BarEntry((j + 1).toFloat(), a.D))
        }

        // On later calls only the entry values change, and the colour, text size and 0.6 width set
        // in the else branch are kept; notifyDataChanged then notifyDataSetChanged makes the chart
        // recompute its bounds.
        if (hBarChart.data != null && (hBarChart.data as BarData).dataSetCount > 0) {
            val set1 = (hBarChart.data as BarData).getDataSetByIndex(0) as BarDataSet
            set1.values = values
            (hBarChart.data as BarData).notifyDataChanged()
            hBarChart.notifyDataSetChanged()
        } else {
            // create a dataset and give it a type
            val set1 = MyBarDataSet(values, "")

            val start = Color.parseColor(
                "#3B8BF6"
            )

            // One colour is passed, so every bar is drawn in it.
            set1.setColors(start)

            //是否绘制每个x轴值的值
            set1.setDrawValues(true)

            set1.setValueTextSize(12f)
            val dataSets = ArrayList<IBarDataSet?>()
            dataSets.add(set1)
            val data = BarData(dataSets)
            //指定柱子宽度
            data.barWidth = 0.6f

            // Assigning data triggers the chart's own recalculation; the caller still has to
            // invalidate, which initHBarChart does.
            hBarChart.data = data
            hBarChart.setFitBars(true)
        }
    }
}
