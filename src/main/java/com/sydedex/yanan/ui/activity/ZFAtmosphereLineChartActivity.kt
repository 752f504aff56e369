/*
 * Shows a full-screen line chart, reached from the chart icon on the details screen. It draws
 * eight fixed points through LineChartTwoManager, imported here as ZFLineChartManager, in the syj
 * color. The back view closes the activity.
 */
package com.sydedex.yanan.ui.activity

import android.os.Bundle

import com.sydedex.yanan.R
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yananwgh.utils.LineChartTwoManager as ZFLineChartManager

import kotlinx.android.synthetic.main.zf_act_as_line_chart.*

class ZFAtmosphereLineChartActivity : ZFBaseActivity() {
    
    val list = ArrayList<com.github.mikephil.charting.data.Entry>()

    override fun getLayout()= R.layout.zf_act_as_line_chart

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        dq_line_chart_back.setOnClickListener { finish() }
        
        setLineChart()
    }

    // The x values 0 to 7 pair by index with the eight y values, so the fourth point is (3, 0.25)
    // and the highest point is (7, 1.45).
    fun setLineChart() {
        val lineChartManager = ZFLineChartManager(as_hp_line_chart)
        val x = ArrayList<Float>()
        val y = ArrayList<Float>()
        x.add(0f)
        x.add(1f)
        x.add(2f)
        x.add(3f)
        x.add(4f)
        x.add(5f)
        x.add(6f)
        x.add(7f)

        y.add(0.30f)
        y.add(1.03f)
        y.add(0.32f)
        y.add(0.25f)
        y.add(0.75f)
        y.add(0.95f)
        y.add(0.65f)
        y.add(1.45f)
        lineChartManager.showLineChart(x,y,"",resources.getColor(R.color.syj))


    }
}
