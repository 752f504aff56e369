/*
 * Wraps an MPAndroidChart BarChart that shows randomly generated bars. Call initBarChart once for
 * the one-time styling and entry animation, then call setBarData to fill or refill the chart. The
 * first setBarData call builds the only data set with its colours and hidden values. Later calls
 * swap that set's entries in place, so the first call's styling persists.
 */
package com.sydedex.yananwgh.utils

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.ColorTemplate

class BarChartManagger(val barChart: BarChart) {

    fun initBarChart() {
        barChart.description.isEnabled = false
        barChart.setMaxVisibleValueCount(60)
        barChart.setPinchZoom(false)
        barChart.setDrawBarShadow(false)
        barChart.setDrawGridBackground(false)

        val xAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)

        barChart.axisLeft.setDrawGridLines(false)

        // add a nice and smooth animation
        barChart.animateY(1500)

        barChart.legend.isEnabled = false
    }

    /**
     * 用随机值填充柱状图，xNum 为柱子数量，yNum 决定取值范围
     */
    fun setBarData(xNum: Int, yNum: Int) {

        val values = ArrayList<BarEntry>()

        // Bars sit at x = 0 through xNum - 1, and an xNum of 0 or less leaves the entry list
        // empty.
        for (i in 0 until xNum) {
            // The value lies in [(yNum+1)/3, 4(yNum+1)/3), so with yNum 9 it falls between about
            // 3.33 and 13.33; the offset keeps every bar at least a third of the range tall.
            val `val` = (Math.random() * (yNum + 1)).toFloat() + (yNum + 1).toFloat() / 3
            values.add(BarEntry(i.toFloat(), `val`))
        }

        // The data set is reused only when one already exists; notifyDataChanged recomputes the
        // data's min/max before the chart recalculates its axes.
        if (barChart.data != null && (barChart.data as BarData).dataSetCount > 0) {
            val set1 = (barChart.data as BarData)
                .getDataSetByIndex(0) as BarDataSet
            set1.values = values
            (barChart.data as BarData).notifyDataChanged()
            barChart.notifyDataSetChanged()

        } else {
            val set1 = BarDataSet(values, "Data Set")
            set1.setColors(*ColorTemplate.VORDIPLOM_COLORS)
            set1.setDrawValues(false)

            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)

            val data = BarData(dataSets)
            barChart.data = data
            barChart.setFitBars(true)
        }
        // Both branches end here so the chart redraws with the new entries.
        barChart.invalidate()
    }
}
