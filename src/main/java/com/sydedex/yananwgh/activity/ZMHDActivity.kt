/*
 * Shows a screen with a ring pie chart and a line chart, both filled from hard-coded values, plus
 * a back control. initView first runs the base setup, then wires the back click, then fills the
 * pie chart, then fills the line chart. Each setup method looks up its own view by id and hands
 * its data to a helper class. No state is kept between the methods.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.view.View
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.LineChartUtils
import com.sydedex.yananwgh.utils.PieChartManagger
import java.util.ArrayList

class ZMHDActivity : BaseActivity(){
    override fun initView(savedInstanceState: Bundle?) {
        // Base setup runs before any view below is looked up or filled.
        super.initView(savedInstanceState)

        setClickListener()
        setPieChartData()
        setLineChart()
    }

    fun setClickListener() {
        findViewById<View>(R.id.zmhd_back).setOnClickListener {
            // The activity closes only when ClickUtils.isFastClick() returns true; on false the
            // tap does nothing.
            if (ClickUtils.isFastClick())
                finish()
        }
    }

    fun setPieChartData() {
        // The centre label is a fixed string and is not computed from the entries below.
        val managger = PieChartManagger(findViewById<PieChart>(R.id.pie_chart_lytj), "232\n总案件", false)
        val entries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        // Slices pair with colors by index, so the 240 entry takes wghPie1 and the 145 entry takes
        // wghPie6; both lists must stay the same length.
        entries.add(PieEntry(240f))
        entries.add(PieEntry(47f))
        entries.add(PieEntry(69f))
        entries.add(PieEntry(34f))
        entries.add(PieEntry(78f))
        entries.add(PieEntry(145f))
        colors.add(resources!!.getColor(R.color.wghPie1))
        colors.add(resources!!.getColor(R.color.wghPie2))
        colors.add(resources!!.getColor(R.color.wghPie3))
        colors.add(resources!!.getColor(R.color.wghPie4))
        colors.add(resources!!.getColor(R.color.wghPie5))
        colors.add(resources!!.getColor(R.color.wghPie6))
        managger.showRingPieChart(entries, colors)
    }

    fun setLineChart() {
        val chart: LineChart = findViewById(R.id.zmhd_line_chart)
        val utils = LineChartUtils(chart)
        // The two lists pair by index into sixteen points with x from 0 to 15; for example, index
        // 4 gives the point (4, 80).
        val xValues = ArrayList<Float>()
        val yValues = ArrayList<Float>()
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
        utils.initLineChart(xValues, yValues, false, resources!!.getColor(R.color.syj))
    }

    /**
     * Returns the layout resource for this screen.
     */
    override fun getLayout(): Int {
        return R.layout.act_zmhd
    }
}
