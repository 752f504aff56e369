/*
 * Shows one monitoring station's details from an SZMapData passed in the launching intent. It also
 * shows a sample line chart, a spinner of parameter codes and a link to the full chart screen.
 * initView reads the data, sets up the spinner and draws the chart. initData fills the text views
 * through getListData, which then calls setData to style the station-type label. mWaterData is
 * lateinit and is set only in initView, so getListData throws if it runs before that.
 */
package com.sydedex.yanan.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.R
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.bean.SZMapData
import com.sydedex.yanan.utils.ZFLineChartUtils
import java.util.ArrayList

class ZFWaterQualityDetailsActivity : ZFBaseActivity() {

    /**
     * Spinner entries, shown in this order through mSpinnerAdapter.
     */
    var mSpinnerSelect = arrayOf("PM", "RJY", "DDL", "SD", "GMSYZS", "DY", "AD")
    lateinit var mSpinnerAdapter: ArrayAdapter<String>
    lateinit var mWaterData : SZMapData
    override fun getLayout() = R.layout.zf_act_water_quality_details

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()

        findViewById<ImageView>(R.id.img_into_wt_details_chart).setOnClickListener {
            // Tapping the chart icon opens ZFWaterDetailsLineChartActivity.
            goActivity(this, ZFWaterDetailsLineChartActivity().javaClass)
        }
        findViewById<View>(R.id.view_back_water_details).setOnClickListener { finish() }

        // Expects a Bundle under "mn" that holds a Serializable SZMapData under "data". If the
        // bundle is missing, the !! throws a NullPointerException. If the value has another type,
        // the cast throws a ClassCastException.
        mWaterData = intent.getBundleExtra("mn")!!.getSerializable("data") as SZMapData



        // item_select lays out the closed spinner, and the next line sets the layout for the open
        // drop-down list.
        mSpinnerAdapter = ArrayAdapter(this, R.layout.item_select, mSpinnerSelect)
        mSpinnerAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
        findViewById<Spinner>(R.id.water_details_spinner).adapter = mSpinnerAdapter


        setLineChart()
    }

    fun setLineChart() {
        val mLineChartUtils = ZFLineChartUtils(findViewById(R.id.as_line_chart))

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

        // The two lists pair by index and must be the same length. This chart uses the same eight
        // sample points as the full chart screen.
        mLineChartUtils.initLineChart(xValues, yValues, false, resources.getColor(R.color.syj))
    }

    override fun initData() {
        super.initData()

        getListData()
    }

    fun getListData() {
        findViewById<TextView>(R.id.water_details_zhandian_one).text = mWaterData.DMLX
        // take(6) keeps only the first six characters, so "109.4912" shows as "109.49". A shorter
        // string is kept whole.
        findViewById<TextView>(R.id.water_details_longitude).text ="经度"+ mWaterData.LNG.take(6)
        // take(5) turns "36.5853" into "36.58".
        findViewById<TextView>(R.id.water_details_latitude).text = "纬度"+mWaterData.LAT.take(5)
        // AREACODE goes through toString before display, unlike the other fields, which are
        // assigned directly.
        findViewById<TextView>(R.id.water_zd_bm).text = mWaterData.AREACODE.toString()
        findViewById<TextView>(R.id.water_details_address).text = mWaterData.ADDRESS
        findViewById<TextView>(R.id.water_shishi_time).text = mWaterData.MONITORTIME
        findViewById<TextView>(R.id.data_water_one_NO).text = mWaterData.PH
        findViewById<TextView>(R.id.data_water_two_SO).text = mWaterData.RJY//溶解氧
        findViewById<TextView>(R.id.data_water_three_CO).text = mWaterData.DDL
        findViewById<TextView>(R.id.data_water_four_NO).text = mWaterData.ZD
        findViewById<TextView>(R.id.data_water_five_SO).text = mWaterData.GMSYZS
        findViewById<TextView>(R.id.data_water_six_CO).text = mWaterData.AD
        findViewById<TextView>(R.id.water_details_title).text = mWaterData.RIVERNAME

        // setData restyles the same station-type view whose text is set above.
        setData(mWaterData)
    }

    //判断站点类型
    fun setData(data: SZMapData){
        // Each of the four known labels sets a background and a text colour, and "国控" and "国考"
        // share one style. Any other value keeps the text set in getListData and the layout's
        // default style.
        when (data.DMLX) {
            "国控" -> {
                findViewById<TextView>(R.id.water_details_zhandian_one).text = data.DMLX
                findViewById<TextView>(R.id.water_details_zhandian_one).background = resources.getDrawable(R.drawable.zf_gk_bk)
                findViewById<TextView>(R.id.water_details_zhandian_one).setTextColor(resources.getColor(R.color.gkc))
            }
            "国考" -> {
                findViewById<TextView>(R.id.water_details_zhandian_one).text = data.DMLX
                findViewById<TextView>(R.id.water_details_zhandian_one).background = resources.getDrawable(R.drawable.zf_gk_bk)
                findViewById<TextView>(R.id.water_details_zhandian_one).setTextColor(resources.getColor(R.color.gkc))
            }
            "市控" -> {
                findViewById<TextView>(R.id.water_details_zhandian_one).text = data.DMLX
                findViewById<TextView>(R.id.water_details_zhandian_one).background = resources.getDrawable(R.drawable.zf_ssk_bk)
                findViewById<TextView>(R.id.water_details_zhandian_one).setTextColor(resources.getColor(R.color.ssk))
            }
            "省控" -> {
                findViewById<TextView>(R.id.water_details_zhandian_one).text = data.DMLX
                findViewById<TextView>(R.id.water_details_zhandian_one).background = resources.getDrawable(R.drawable.zf_sk_bk)
                findViewById<TextView>(R.id.water_details_zhandian_one).setTextColor(resources.getColor(R.color.skc))
            }
        }
    }
}
