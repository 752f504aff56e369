/*
 * Shows one enterprise's monitoring details, keyed by the "qyName" string passed in the launching
 * intent. initView reads that name and starts two independent main-thread coroutines. One loads
 * the company profile through getNormalCorpList, and the other loads its latest readings through
 * getFsfkList. Each copies the first returned record into TextViews. setLineChart fills the five
 * reading labels separately, and a non-zero code or a thrown error from either request ends in a
 * toast.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.WaterPKListAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.WaterPKData
import com.sydedex.yananwgh.bean.ZCListBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZXJCJCWaterActivityHx  :HxBaseActivity() {

    val adapter: WaterPKListAdapter by lazy { WaterPKListAdapter(this) }

    val service: AddressApi by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }

    var qyName=""

    val dataList: ArrayList<WaterPKData> = arrayListOf()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // getStringExtra returns null when the extra is absent, and toString then turns it into
        // the text "null", which is sent as the name.
        qyName = intent.getStringExtra("qyName").toString()

        // Both fetches run concurrently and write to separate views, so the order in which they
        // finish does not matter.
        getNumData()

        getData()

        clickListen()
        setLineChart()
    }

    fun clickListen() {
        findViewById<View>(R.id.view_back).setOnClickListener{
            // The screen closes only when ClickUtils.isFastClick returns true for this tap.
            if (ClickUtils.isFastClick()){
                finish()
            }
        }
    }

    fun getNumData(){
        CoroutineScope(Dispatchers.Main).launch {

            try {
                // Only the first returned row is ever read.
                val req = ZCListBean("610600000000",qyName,"2")
                val bean = service.getNormalCorpList(req)
                if (bean.code==0){

                    // If rows comes back empty, rows[0] throws, and the catch below turns that
                    // into a toast.
                    findViewById<TextView>(R.id.gs_mc).text=bean.rows[0].corpName
                    findViewById<TextView>(R.id.wrybh).text=bean.rows[0].cuscCode
                    // Only YQ, WS and FC set a type label; any other devType leaves qy_bz
                    // unchanged.
                    if (bean.rows[0].devType.equals("YQ")){
                        findViewById<TextView>(R.id.qy_bz).text="废气"
                    } else if (bean.rows[0].devType.equals("WS")){
                        findViewById<TextView>(R.id.qy_bz).text="废水"
                    } else if (bean.rows[0].devType.equals("FC")){
                        findViewById<TextView>(R.id.qy_bz).text="污水处理厂"
                    }

                    findViewById<TextView>(R.id.gs_address).text=bean.rows[0].corpAddress
                    findViewById<TextView>(R.id.qyfr).text=bean.rows[0].fr
                    findViewById<TextView>(R.id.qyxz).text=bean.rows[0].tel

                } else{
                    toast(this@ZXJCJCWaterActivityHx, bean.msg)
                }
            } catch (e: Throwable) {
                // The exception is converted to readable toast text by
                // RxExceptionUtil.exceptionHandler.
                toast(this@ZXJCJCWaterActivityHx, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }

        }
    }

    fun getData(){
        CoroutineScope(Dispatchers.Main).launch {

            try {
                val bean = service.getFsfkList(qyName)
                if (bean.code==0) {
                    // The first data entry supplies the timestamp and five values: cod, ad, zl, zd
                    // and ph, in the same order as the labels set in setLineChart.
                    findViewById<TextView>(R.id.shishi_time).text=bean.data[0].curdateTime
                    findViewById<TextView>(R.id.data_one_NO).text=bean.data[0].cod
                    findViewById<TextView>(R.id.data_two_SO).text=bean.data[0].ad
                    findViewById<TextView>(R.id.data_three_CO).text=bean.data[0].zl
                    findViewById<TextView>(R.id.data_four_NO).text=bean.data[0].zd
                    findViewById<TextView>(R.id.data_five_SO).text=bean.data[0].ph

                } else{
                    toast(this@ZXJCJCWaterActivityHx, bean.msg)
                }
            } catch (e: Throwable) {
                toast(this@ZXJCJCWaterActivityHx, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }

        }
    }

    //设置监测项名称
    fun setLineChart() {
        // Each label sits beside the value view of the same index that getData fills.
        findViewById<TextView>(R.id.data_one).text = "化学需氧量"
        findViewById<TextView>(R.id.data_two).text = "氨氮"
        findViewById<TextView>(R.id.data_three).text = "总磷"
        findViewById<TextView>(R.id.data_four).text = "总氮"
        findViewById<TextView>(R.id.data_five).text = "PH"

    }

    override fun getLayout(): Int {
        return R.layout.act_zxjc_jc
    }

}
