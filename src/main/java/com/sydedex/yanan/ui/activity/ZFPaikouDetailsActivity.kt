/*
 * Shows a discharge outlet's detail screen. Two views open the company detail and line chart
 * screens, and a back view closes this one. initView then draws a fixed sample line chart, sets a
 * label with a background, and fills a spinner with six indicator names, in that order. getList
 * and getMSpinnerList expose the two backing lists to other code.
 */
package com.sydedex.yanan.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.sydedex.yanan.R
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.utils.ZFLineChartUtils

class ZFPaikouDetailsActivity:ZFBaseActivity() {
    override fun getLayout(): Int {
        return R.layout.zf_act_paikou_details
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        findViewById<View>(R.id.view_click_details).setOnClickListener {
            goActivity(this,ZFCompanyDetailsActivity().javaClass)
        }
        findViewById<ImageView>(R.id.img_into_qy_details_chart).setOnClickListener {
            goActivity(this,ZFAtmosphereLineChartActivity().javaClass)
        }
        findViewById<View>(R.id.view_back_paikou_details).setOnClickListener {
            finish()
        }
        setLineChart()
        setData()
        setSpinner()
    }
    fun setData(){
        findViewById<TextView>(R.id.pk_txt_longitude).text="污水排口"
        findViewById<TextView>(R.id.pk_txt_longitude).background=resources.getDrawable(R.drawable.zf_sk_bk)
    }

    /**
     * x and y are read as pairs by index, so both hold six values, giving the points (0,50),
     * (1,60), (2,70), (3,40), (4,80) and (5,60). The false flag and the syj colour are handed to
     * ZFLineChartUtils unchanged.
     */
    fun setLineChart(){
        val mLineChart=findViewById<LineChart>(R.id.paikou_line_chart)
        val mLineChartUtils = ZFLineChartUtils(mLineChart)
        val x= ArrayList<Float>()
        val y= ArrayList<Float>()
        x.add(0f)
        x.add(1f)
        x.add(2f)
        x.add(3f)
        x.add(4f)
        x.add(5f)
        y.add(50f)
        y.add(60f)
        y.add(70f)
        y.add(40f)
        y.add(80f)
        y.add(60f)
        mLineChartUtils.initLineChart(x, y, false, resources.getColor(R.color.syj))
    }
    /**
     * Returned by getList; nothing in this class adds entries to it.
     */
    private val list=ArrayList<Entry>()
    private val mSpinnerList = ArrayList<String>()
    lateinit var mSpinnerAdapter: ArrayAdapter<String>
    fun getList():ArrayList<Entry>{
        return list
    }
    fun getMSpinnerList():ArrayList<String>{
        return mSpinnerList
    }
    /**
     * mSpinnerList is a field that is never cleared, so a second call would append the six names
     * again and show twelve items. The closed spinner uses item_select, and the open list uses the
     * support dropdown layout.
     */
    fun setSpinner(){
        mSpinnerList.add("COD")
        mSpinnerList.add("化学需氧量")
        mSpinnerList.add("电导率")
        mSpinnerList.add("浊度")
        mSpinnerList.add("高锰酸盐")
        mSpinnerList.add("氨氮")
        mSpinnerAdapter = ArrayAdapter<String>(this, R.layout.item_select, mSpinnerList)
        mSpinnerAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
        val mCPAStationMonthlySpinner = findViewById<Spinner>(R.id.spinner_cp_line)
        mCPAStationMonthlySpinner.adapter = mSpinnerAdapter
    }
}
