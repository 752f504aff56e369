/*
 * Shows a grid-inspection summary screen. initView wires the buttons first and then fills a ring
 * pie chart and a bar chart. All of the chart data is written inline rather than loaded. The back,
 * start-inspection and log buttons close the screen or open another activity. Each button acts
 * only when ClickUtils.isFastClick() returns true.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.utils.BarChartManagger
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.PieChartManagger

class WGHXCActivityHx : HxBaseActivity(){
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setClickListener()
        setPieChartData()
        setBarChartData()
    }




    /**
     * Each handler is gated by ClickUtils.isFastClick(). When that returns false, the tap does
     * nothing.
     */
    fun setClickListener(){
        findViewById<View>(R.id.wghgl_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }

        // Opens XCPathActivityHx through an explicit Intent built with setClass.
        findViewById<TextView>(R.id.ksxc).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val intent = Intent()
                intent.setClass(this, XCPathActivityHx().javaClass)
                startActivity(intent)
            }
        }


        findViewById<TextView>(R.id.rz).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                startActivity(Intent(this, LogDetailsActivityHx::class.java))
            }
        }
    }

    /**
     * Builds a ring pie whose centre label is fixed text. Entries and colours are paired by index,
     * so both lists must hold the same number of items. Here there are six of each, so entry 0
     * (240) is drawn with wghPie1 and entry 5 (145) with wghPie6.
     */
    fun setPieChartData(){
        val chart=findViewById<PieChart>(R.id.pie_chart_lxtj)
        var pieChartManagger=PieChartManagger(chart,"436\n总案件",false)

        val list: MutableList<PieEntry> = ArrayList()
        var colors = ArrayList<Int>()
        list.add(PieEntry(240f))
        list.add(PieEntry(47f))
        list.add(PieEntry(69f))
        list.add(PieEntry(34f))
        list.add(PieEntry(78f))
        list.add(PieEntry(145f))


        // Colours are read in the same order as the entries above. Adding an entry without a
        // colour breaks the index pairing.
        colors.add(resources!!.getColor(R.color.wghPie1))
        colors.add(resources!!.getColor(R.color.wghPie2))
        colors.add(resources!!.getColor(R.color.wghPie3))
        colors.add(resources!!.getColor(R.color.wghPie4))
        colors.add(resources!!.getColor(R.color.wghPie5))
        colors.add(resources!!.getColor(R.color.wghPie6))
        pieChartManagger.showRingPieChart(list,colors)

    }

    fun setBarChartData(){
        // initBarChart runs before setBarData so the chart is configured before any data is set.
        val chart=findViewById<BarChart>(R.id.qytj_chart)
        var barData=BarChartManagger(chart)
        barData.initBarChart()
        barData.setBarData(10, 100)
    }


    override fun getLayout(): Int {
        return R.layout.act_wghxc
    }


}
