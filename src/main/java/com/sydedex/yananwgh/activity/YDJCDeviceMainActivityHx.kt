/*
 * Shows a list of mobile monitoring device categories with their counts and lets the user open a
 * device list for one of them. initView starts the network fetch, wires the back button and item
 * clicks, then attaches the adapter to a vertical list. The fetch is launched on the main
 * dispatcher, so it runs after initView returns and the list is first attached empty. Fetched rows
 * are appended to mdataList, which both the adapter and the click handler index by position.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.YDJCDeviceAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yjlibrary.bean.YJYAMainData

import kotlinx.android.synthetic.main.act_ydjc_device_main.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YDJCDeviceMainActivityHx:HxBaseActivity() {

    val service: AddressApi by lazy { RetrofitUtils.getInstance().getApiServier(
        AddressApi::class.java) }

    val madapter by lazy { YDJCDeviceAdapter(this)}
    /**
     * The click listener's position argument indexes into this list, so it must stay in the same
     * order as the adapter's data.
     */
    val mdataList = arrayListOf<YJYAMainData>()

    var zfyanum :String = ""
    var qyyanum :String = ""
    var type :String = ""

    override fun getLayout() = R.layout.act_ydjc_device_main

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        getZFYADataList()
        initClickListent()
        initRecycler()
    }


    fun initRecycler(){
        madapter.setData(mdataList)

        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL

        ydjc_device_mian_recyclerView.layoutManager = manager
        ydjc_device_mian_recyclerView.adapter = madapter
    }

    fun initClickListent(){

        ydjc_device_back.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                onBackPressed()
            }
        }

        // The branch depends on the server-supplied NAME plus the suffix exactly matching the
        // literal. Any other name, including the second row, only shows the same short toast.
        madapter.setOnClickListener {
            var intent = Intent()

            if (mdataList[it].menuname.equals("走航车监测")) {
                intent.putExtra("cartype","zhc")
                intent.setClass(this, YDJCDeviceListActivityHx()::class.java)
                startActivity(intent)
            } else if (mdataList[it].menuname.equals("无人机监测")) {
                Toast.makeText(this,"暂无数据",Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this,"暂无数据",Toast.LENGTH_SHORT).show()
            }

        }
    }

    fun getZFYADataList(){

        CoroutineScope(Dispatchers.Main).launch {
            try {
                val specialCarPatrolInfo = service.getYdjcTj()
                // The code needs at least two entries in data. Fewer throws
                // IndexOutOfBoundsException, which is caught below and shown as a toast. A
                // non-zero code leaves the list empty with no message.
                if (specialCarPatrolInfo.code == 0) {

                    // Rows are appended and never cleared, so calling this again would duplicate
                    // them. For example, a NAME of X and a TOTAL of 3 give a title of X followed
                    // by the suffix and a count of 3 followed by the unit.
                    mdataList.add(YJYAMainData(R.drawable.ydjc_zhc_icon, R.drawable.shape_blue,
                        "${specialCarPatrolInfo.data[0].NAME}监测","${specialCarPatrolInfo.data[0].TOTAL}台")
                    )

                    mdataList.add(YJYAMainData(R.drawable.ydjc_wrj_icon, R.drawable.btn_shape_onclick_lv,
                        "${specialCarPatrolInfo.data[1].NAME}监测","${specialCarPatrolInfo.data[1].TOTAL}台")
                    )

                    // The adapter was attached while the list was still empty, so it is given the
                    // list again and redrawn.
                    madapter.setData(mdataList)
                    madapter.notifyDataSetChanged()
                }

            } catch (throwable: Throwable) {
                // Exceptions are turned into display text by exceptionHandler and shown as a
                // toast.
                toast(this@YDJCDeviceMainActivityHx, RxExceptionUtil.exceptionHandler(
                    throwable.fillInStackTrace()))
            }
        }
    }
}
