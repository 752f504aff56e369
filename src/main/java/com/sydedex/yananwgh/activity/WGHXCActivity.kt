/*
 * Grid patrol screen that wires the back, start-patrol and log buttons and fills a ring pie chart
 * and a bar chart with fixed values. Chart setup is delegated to PieChartManagger and
 * BarChartManagger, which receive the chart views from the layout.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle

import com.github.mikephil.charting.data.PieEntry
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.utils.BarChartManagger
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.PieChartManagger
import kotlinx.android.synthetic.main.act_wghxc.*

/**
 * 网格化巡查
 */
class WGHXCActivity : BaseActivity() {
    override fun getLayout(): Int {
        return R.layout.act_wghxc
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setClickListener()
        setPieChartData()
        setBarChartData()
    }

    fun setClickListener() {
        wghgl_back.setOnClickListener {
            // This handler and the two below act only when ClickUtils.isFastClick() returns true.
            if (ClickUtils.isFastClick()) finish()
        }
        ksxc.setOnClickListener {
            if (ClickUtils.isFastClick()){
                val intent = Intent()
                // Constructs an XCPathActivity instance only to read its class, which is the same
                // class as XCPathActivity::class.java.
                intent.setClass(this, XCPathActivity().javaClass)
                startActivity(intent)
            }
        }
        rz.setOnClickListener {
            if (ClickUtils.isFastClick()){
                startActivity(Intent(this,LogDetailsActivity::class.java))
            }
        }
    }
    /***
     * 设置饼状图
     */
    fun setPieChartData() {
        // The centre text is split into two lines by "\n".
        val mPieChartManager = PieChartManagger(pie_chart_lxtj,"436\n总案件",false)
        val  values = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        // The six values pair by index with the six colors below. Slices are drawn in proportion
        // to their share of the total 613, so 240 takes about 39% of the ring.
        values.add(PieEntry(240f))
        values.add(PieEntry(47f))
        values.add(PieEntry(69f))
        values.add(PieEntry(34f))
        values.add(PieEntry(78f))
        values.add(PieEntry(145f))
        colors.add(resources.getColor(R.color.wghPie1))
        colors.add(resources.getColor(R.color.wghPie2))
        colors.add(resources.getColor(R.color.wghPie3))
        colors.add(resources.getColor(R.color.wghPie4))
        colors.add(resources.getColor(R.color.wghPie5))
        colors.add(resources.getColor(R.color.wghPie6))
        mPieChartManager.showRingPieChart(values,colors )
    }

    fun setBarChartData() {
        //初始化表格
        val mBarChart = BarChartManagger(qytj_chart)
        // The chart is initialized before setBarData supplies its data.
        mBarChart.initBarChart()
        //设置数据
        mBarChart.setBarData(10,  100)
    }
}
