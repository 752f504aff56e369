/*
 * Shows one monitoring station's record passed in from the list screen: a station-type badge,
 * name, coordinates, code, area, time and six pollutant values. It also sets up a pollutant
 * spinner and a line chart. initView must read the DQData from the intent before setTextData runs,
 * because every field shown comes from mDataList. setSpinner and setLineChart do not use it. The
 * chart icon opens ZFAtmosphereLineChartActivity.
 */
package com.sydedex.yanan.ui.activity

import android.os.Bundle
import android.widget.ArrayAdapter

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.R
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.bean.DQData
import com.sydedex.yanan.utils.ZFLineChartUtils

import kotlinx.android.synthetic.main.zf_act_atmosphere_details.*

class ZFAtmosphereDetailsActivity : ZFBaseActivity() {

    val list = ArrayList<com.github.mikephil.charting.data.Entry>()
    lateinit var mSpinnerAdapter : ArrayAdapter<String>
    val mSpinnerList = ArrayList<String>()
    // This holds a single DQData record, assigned in initView. Reading it before then throws
    // UninitializedPropertyAccessException.
    lateinit var mDataList : DQData

    override fun getLayout() = R.layout.zf_act_atmosphere_details

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Passing false asks for light rather than dark status-bar text and icons.
        ImmersionBar.with(this)
            .statusBarDarkFont(false).init()
        // The !! throws NullPointerException if the activity starts without an "mData" bundle. The
        // cast throws ClassCastException if "data" holds something other than DQData.
        mDataList = intent.getBundleExtra("mData")!!.getSerializable("data") as DQData
        view_back_daqi_details.setOnClickListener {
            finish()
        }
        img_into_dq_details_chart.setOnClickListener {
            goActivity(this@ZFAtmosphereDetailsActivity,ZFAtmosphereLineChartActivity()::class.java)
        }
        setTextData()
        setSpinner()
        setLineChart()
    }

    fun setTextData() {
        // Each of the three matched STATIONATTRI values gets its own badge drawable and text
        // color. Any other value leaves txt_zhandian_one as the layout defines it.
        when(mDataList.STATIONATTRI){
            "省控"->{
                txt_zhandian_one.setText(mDataList.STATIONATTRI)
                txt_zhandian_one.background = resources.getDrawable(R.drawable.zf_sk_bk)
                txt_zhandian_one.setTextColor(resources.getColor(R.color.skc))
            }
            "市控"->{
                txt_zhandian_one.setText(mDataList.STATIONATTRI)
                txt_zhandian_one.background = resources.getDrawable(R.drawable.zf_ssk_bk)
                txt_zhandian_one.setTextColor(resources.getColor(R.color.ssk))
            }
            "国控"->{
                txt_zhandian_one.setText(mDataList.STATIONATTRI)
                txt_zhandian_one.background = resources.getDrawable(R.drawable.zf_gk_bk)
                txt_zhandian_one.setTextColor(resources.getColor(R.color.gkc))
            }
        }
        dq_top_txt_title.setText(mDataList.POSITIONNAME)
        txt_longitude.setText("经度 "+mDataList.LONGITUDE)
        txt_latitude.setText("纬度 "+mDataList.LATITUDE)
        dq_zd_bm.setText(mDataList.STATIONCODE)
        dq_ss_dq.setText(mDataList.AREA)
        dq_sy_wrw.setText(mDataList.CO)
        val timepoint = mDataList.TIMEPOINT
        // This keeps the first 16 characters, so a value shaped like yyyy-MM-dd HH:mm:ss loses its
        // seconds. A TIMEPOINT shorter than 16 characters throws StringIndexOutOfBoundsException.
        shishi_time.setText(timepoint.substring(0, 16))
        data_one.setText(mDataList.NO2)
        data_two.setText(mDataList.SO2)
        data_three.setText(mDataList.CO)
        data_four.setText(mDataList.O3)
        data_five.setText(mDataList.PM2_5)
        data_six.setText(mDataList.PM10)
    }

    // The chart is drawn from fixed numbers, not from mDataList. x and y pair up by index, so the
    // fourth point is (3, 40).
    fun setLineChart() {
        val zFLineChartUtils = ZFLineChartUtils(as_line_chart)
        val x = ArrayList<Float>()
        val y = ArrayList<Float>()
        // The range 0..15 is inclusive, giving 16 x values to match the 16 y values added below.
        for (i in 0..15){
            x.add(i.toFloat())
        }
        y.add(0f)
        y.add(60f)
        y.add(70f)
        y.add(40f)
        y.add(80f)
        y.add(60f)
        y.add(20f)
        y.add(50f)
        y.add(50f)
        y.add(60f)
        y.add(70f)
        y.add(40f)
        y.add(80f)
        y.add(60f)
        y.add(20f)
        y.add(50f)
        zFLineChartUtils.initLineChart(x,y,false,resources.getColor(R.color.syj))
    }

    // The six labels follow the same order as data_one through data_six. Each call appends again,
    // so this runs once, from initView.
    fun setSpinner() {
        mSpinnerList.add("NO2")
        mSpinnerList.add("SO2")
        mSpinnerList.add("CO")
        mSpinnerList.add("O3")
        mSpinnerList.add("PM2.5")
        mSpinnerList.add("PM10")
        mSpinnerAdapter = ArrayAdapter(this,R.layout.item_select,mSpinnerList)
        // Open dropdown rows use this layout, while the closed spinner uses item_select.
        mSpinnerAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
        spinner_wt_line.adapter = mSpinnerAdapter
    }
}
