/*
 * Shows one company's water-monitoring details. initView reads the company name from the intent
 * and starts two independent main-thread coroutines: one fills the company profile views and the
 * other fills the latest readings. Each coroutine uses only the first returned row and toasts the
 * message for a nonzero code or any thrown error. setLineChart sets the five reading labels
 * directly, without waiting for either request.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.WaterPKListAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.WaterPKData
import com.sydedex.yananwgh.bean.ZCListBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.android.synthetic.main.act_zxjc_jc.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZXJCJCWaterActivity: BaseActivity() {

    val adapter by lazy { WaterPKListAdapter(this) }
    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    var qyName = ""
    val dataList:ArrayList<WaterPKData> = arrayListOf()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        qyName = intent.getStringExtra("qyName").toString()
        // qyName must be assigned before these two calls, because both requests read it. The two
        // coroutines run concurrently, so either set of views may fill first.
        getNumData()
        getData()
        clickListen()
        setLineChart()

    }

    fun clickListen() {

        view_back.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }

    }


    fun getNumData() {
        // Dispatchers.Main lets the views be written after the suspending call returns, without
        // switching threads.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                //挂起方法，当前线程接口数据
                val bean = ZCListBean("610600000000", qyName, "2")
                val data = service.getNormalCorpList(bean)
                // Code 0 is treated as success. An empty rows list throws on rows[0], and that
                // error reaches the catch below.
                if (data.code == 0) {
                    gs_mc.text = data.rows[0].corpName
                    wrybh.text = data.rows[0].cuscCode
                    // Any devType other than the three checked leaves qy_bz with its layout text.
                    if (data.rows[0].devType == "YQ") {
                        qy_bz.text = "废气"
                    } else if (data.rows[0].devType == "WS") {
                        qy_bz.text = "废水"
                    } else if (data.rows[0].devType == "FC") {
                        qy_bz.text = "污水处理厂"
                    }
                    gs_address.text = data.rows[0].corpAddress
                    qyfr.text = data.rows[0].fr
                    qyxz.text = data.rows[0].tel
                } else {
                    toast(this@ZXJCJCWaterActivity, data.msg)
                }

            } catch (e: Throwable) {
                // Every Throwable, including network and indexing errors, becomes a readable
                // message from exceptionHandler and is shown as a toast.
                val errorLog = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@ZXJCJCWaterActivity, errorLog)
            }
        }
    }


    fun getData() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                //挂起方法，当前线程接口数据
                val data = service.getFsfkList(qyName)
                if (data.code == 0) {
                    // Each value goes to the data_*_XX view that pairs with the label of the same
                    // index set in setLineChart, so cod goes to data_one.
                    shishi_time.text = data.data[0].curdateTime
                    data_one_NO.text = data.data[0].cod
                    data_two_SO.text = data.data[0].ad
                    data_three_CO.text = data.data[0].zl
                    data_four_NO.text = data.data[0].zd
                    data_five_SO.text = data.data[0].ph
                } else {
                    toast(this@ZXJCJCWaterActivity, data.msg)
                }

            } catch (e: Throwable) {
                val errorLog = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@ZXJCJCWaterActivity, errorLog)
            }
        }
    }



    fun setLineChart() {
        data_one.text = "化学需氧量"
        data_two.text = "氨氮"
        data_three.text = "总磷"
        data_four.text = "总氮"
        data_five.text = "PH"
    }



    /**
     * This layout must contain every view accessed through the synthetic import.
     */
    override fun getLayout(): Int {
        return R.layout.act_zxjc_jc
    }

}
