/*
 * Shows a vertical list of mobile-monitoring categories whose names and device counts come from
 * service.getYdjcTj(). initView starts the request, wires the clicks, then attaches madapter to
 * the shared mdataList. The coroutine later appends two entries to that same list and refreshes
 * the adapter. Tapping the 走航车监测 entry opens YDJCDeviceListActivity with cartype zhc; any other
 * entry shows a 暂无数据 toast.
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
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yjlibrary.bean.YJYAMainData

import kotlinx.android.synthetic.main.act_ydjc_device_main.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YDJCDeviceMainActivity : BaseActivity() {

    val service by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    val madapter by lazy { YDJCDeviceAdapter(this) }
    /**
     * The adapter and the click handler share this list, so a tapped position indexes straight
     * into it. Only getZFYADataList fills it, and it only grows.
     */
    val mdataList = arrayListOf<YJYAMainData>()

    var zfyanum: String = ""
    var qyyanum: String = ""
    var type:String = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        ImmersionBar.with(this).statusBarDarkFont(true).init()

        getZFYADataList()

        initClickListent()

        initRecycler()

    }

    /**
     * 初始化recycler
     *
     */
    fun initRecycler() {

        madapter.setData(mdataList)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL

        ydjc_device_mian_recyclerView.layoutManager = manager

        ydjc_device_mian_recyclerView.adapter = madapter

    }

    fun initClickListent() {

        ydjc_device_back.setOnClickListener { if (ClickUtils.isFastClick()) onBackPressed() }

        // it is the tapped position. The label compared here is the server's NAME plus 监测, so
        // navigation happens only when that NAME is exactly 走航车.
        madapter.setOnClickListener {
            var intent = Intent()
            if (mdataList.get(it).menuname.equals("走航车监测")) {

                intent.putExtra("cartype","zhc")

                intent.setClass(this,YDJCDeviceListActivity().javaClass)
                startActivity(intent)
            } else if (mdataList.get(it).menuname.equals("无人机监测")) {
                Toast.makeText(this,"暂无数据",Toast.LENGTH_SHORT).show ()

            } else {

                Toast.makeText(this,"暂无数据",Toast.LENGTH_SHORT).show ()

            }


        }

    }


    fun getZFYADataList() {

        CoroutineScope(Dispatchers.Main).launch {

            try {

                // result.data needs at least two items. With fewer, indexing throws and the catch
                // below shows a toast instead of rows. A non-zero code adds nothing and shows no
                // message.
                var result = service.getYdjcTj()

                if (result.code==0) {

                    // Example: NAME 走航车 with TOTAL 3 gives the title 走航车监测 and the count 3台. Index
                    // 0 always gets ydjc_zhc_icon with shape_blue, and index 1 gets ydjc_wrj_icon
                    // with btn_shape_onclick_lv.
                    var b = YJYAMainData(R.drawable.ydjc_zhc_icon, R.drawable.shape_blue,
                        "${result.data.get(0).NAME}监测", "${result.data.get(0).TOTAL}台")
                    mdataList.add(b)


                    var c = YJYAMainData(R.drawable.ydjc_wrj_icon, R.drawable.btn_shape_onclick_lv,
                        "${result.data.get(1).NAME}监测", "${result.data.get(1).TOTAL}台")
                    mdataList.add(c)
                    madapter.setData(mdataList)

                    madapter.notifyDataSetChanged()

                }


            } catch (e: Throwable) {

                val errorInfo = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@YDJCDeviceMainActivity, errorInfo)

            }

        }


    }


    override fun getLayout(): Int {

        return R.layout.act_ydjc_device_main

    }

}
