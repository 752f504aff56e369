/*
 * Shows a fixed eight-point sample line chart on a screen of its own, with a back view that closes
 * it. initView wires the back view and then calls setLineChart, which fills paired x and y lists
 * and hands them, with a colour resource, to a chart manager built around the layout's chart view.
 */
package com.sydedex.yanan.ui.activity

import android.os.Bundle
import android.view.View
import com.sydedex.yanan.R
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yananwgh.utils.LineChartTwoManager as ZFLineChartManager
import java.util.ArrayList

class ZFWaterDetailsLineChartActivity : ZFBaseActivity() {

    override fun getLayout() = R.layout.zf_act_as_line_chart

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        findViewById<View>(R.id.dq_line_chart_back).setOnClickListener { finish() }

        setLineChart()
    }

    fun setLineChart() {
        // A new manager is built on each call and wraps the chart view found in
        // zf_act_as_line_chart.
        val mLineChartManager = ZFLineChartManager(findViewById(R.id.as_hp_line_chart))
        val xValues = ArrayList<Float>()
        val yValues = ArrayList<Float>()


        //坐标和值得对应，这里要注意
        xValues.add(0.0f)
        xValues.add(1.0f)
        xValues.add(2.0f)
        xValues.add(3.0f)
        xValues.add(4.0f)
        xValues.add(5.0f)
        xValues.add(6.0f)
        xValues.add(7.0f)

        //y轴的数据
        yValues.add(0.3f)
        yValues.add(1.03f)
        yValues.add(0.32f)
        yValues.add(0.25f)
        yValues.add(0.75f)
        yValues.add(0.95f)
        yValues.add(0.65f)
        yValues.add(1.45f)
        // The lists pair by index, so both must have the same length; x 0.0 plots y 0.3 and x 7.0
        // plots y 1.45.
        mLineChartManager.showLineChart(
            xValues,
            yValues, "", resources.getColor(R.color.syj)
        )//折线线颜色
    }
}
