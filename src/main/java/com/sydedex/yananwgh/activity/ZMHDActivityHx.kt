/*
 * Shows a screen, built from the act_zmhd layout, with a back button, a ring pie chart and a line
 * chart. The charts are filled from values written into the code. initView wires the back button
 * first, then fills the pie chart and then the line chart. Each chart gets its own helper object,
 * which is created, filled and left inside its own method, so the two charts share no state.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.view.View
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.LineChartUtils
import com.sydedex.yananwgh.utils.PieChartManagger

class ZMHDActivityHx : HxBaseActivity() {
    override fun getLayout(): Int {
        return R.layout.act_zmhd
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setClickListener()
        /**饼图和折线图list**/
        setPieChartData()
        setLineChart()
    }

    fun setClickListener() {
        // The back view finishes the activity only when ClickUtils.isFastClick() returns true; any
        // other tap does nothing.
        findViewById<View>(R.id.zmhd_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
    }

    fun setPieChartData() {
        // The centre text is a fixed string and is not computed from the entries: the six values
        // below add up to 613, not 232.
        val pieChartManagger = PieChartManagger(
            findViewById<PieChart>(R.id.pie_chart_lytj),
            "232\n总案件",
            false
        )

        // Entries and colours are matched by position, so the nth colour goes with the nth slice;
        // keep both lists in the same order and length when changing slices.
        val entryList: MutableList<PieEntry> = ArrayList()
        val colorList: MutableList<Int> = ArrayList()

        entryList.add(PieEntry(240f))
        entryList.add(PieEntry(47f))
        entryList.add(PieEntry(69f))
        entryList.add(PieEntry(34f))
        entryList.add(PieEntry(78f))
        entryList.add(PieEntry(145f))

        val resources = resources
        colorList.add(resources.getColor(R.color.wghPie1))
        colorList.add(resources.getColor(R.color.wghPie2))
        colorList.add(resources.getColor(R.color.wghPie3))
        colorList.add(resources.getColor(R.color.wghPie4))
        colorList.add(resources.getColor(R.color.wghPie5))
        colorList.add(resources.getColor(R.color.wghPie6))

        pieChartManagger.showRingPieChart(entryList, colorList)

    }

    fun setLineChart() {

        val findLineChart = findViewById<LineChart>(R.id.zmhd_line_chart)
        val lineChartUtils = LineChartUtils(findLineChart)
        // Both lists hold 16 values with x running 0 to 15, so point i is (i, yValues[i]); for
        // example, index 4 gives (4, 80).
        val xValues: ArrayList<Float> = ArrayList()
        val yValues: ArrayList<Float> = ArrayList()

        xValues.add(0f)
        xValues.add(1f)
        xValues.add(2f)
        xValues.add(3f)
        xValues.add(4f)
        xValues.add(5f)
        xValues.add(6f)
        xValues.add(7f)
        xValues.add(8f)
        xValues.add(9f)
        xValues.add(10f)
        xValues.add(11f)
        xValues.add(12f)
        xValues.add(13f)
        xValues.add(14f)
        xValues.add(15f)

        yValues.add(0f)
        yValues.add(60f)
        yValues.add(70f)
        yValues.add(40f)
        yValues.add(80f)
        yValues.add(60f)
        yValues.add(20f)
        yValues.add(50f)
        yValues.add(50f)
        yValues.add(60f)
        yValues.add(70f)
        yValues.add(40f)
        yValues.add(80f)
        yValues.add(60f)
        yValues.add(20f)
        yValues.add(50f)

        // The line colour is read from the syj colour resource at the moment the chart is built.
        lineChartUtils.initLineChart(
            xValues, yValues, false, resources.getColor(R.color.syj)
        )

    }


}
