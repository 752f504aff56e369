/*
 * Shows one company's record and its latest emission readings, chosen by the "qyName" extra.
 * initView stores that name, then starts two separate coroutines: one fetches the company list and
 * fills the name, code, type, address and contact fields, and the other fetches the emission list
 * and fills the time and five readings. Each request shows the server message or the converted
 * exception as a toast when it fails. The fixed labels for the five readings are set right after,
 * so they appear before either request returns.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.OtherPKListAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.QiData
import com.sydedex.yananwgh.bean.ZCListBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.android.synthetic.main.act_zxjc_jc.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZXJCJCActivity : BaseActivity() {

    val adapter by lazy { OtherPKListAdapter(this) }

    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }

    /**
     * Empty until initView copies the extra into it, which happens before either request is
     * started.
     */
    var qyName: String = ""

    val dataList = arrayListOf<QiData>()

    override fun getLayout(): Int {
        return R.layout.act_zxjc_jc
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // toString on a missing extra gives the text "null", and that text is then sent as the
        // company name.
        qyName = intent.getStringExtra("qyName").toString()
        getNumData()
        getData()
        clickListen()
        setLineChart()
    }

    fun getNumData() {
        // Running on the main dispatcher lets the code set views directly after the suspending
        // call resumes.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = ZCListBean("610600000000", qyName, "1")
                val entity = service.getNormalCorpList(bean)
                if (entity.code == 0) {
                    // Only the first row is used; an empty list throws, and the catch block below
                    // turns that into a toast.
                    val data = entity.rows[0]
                    gs_mc.text = data.corpName
                    wrybh.text = data.cuscCode
                    // Any devType other than these three leaves qy_bz unchanged.
                    when (data.devType) {
                        "YQ" -> {
                            qy_bz.text = "废气"
                        }
                        "WS" -> {
                            qy_bz.text = "废水"
                        }
                        "FC" -> {
                            qy_bz.text = "污水处理厂"
                        }
                    }
                    gs_address.text = data.corpAddress
                    qyfr.text = data.fr
                    qyxz.text = data.tel
                } else {
                    toast(this@ZXJCJCActivity, entity.msg)
                }
            } catch (e: Throwable) {
                toast(this@ZXJCJCActivity, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }


    fun getData() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val entity = service.getFqfkList(qyName)
                if (entity.code == 0) {
                    // As in getNumData, only the first entry is shown.
                    val data = entity.data[0]
                    shishi_time.text = data.curdateTime
                    data_one_NO.text = data.fq
                    data_two_SO.text = data.yc
                    data_three_CO.text = data.co
                    data_four_NO.text = data.so2
                    data_five_SO.text = data.nox

                } else {
                    toast(this@ZXJCJCActivity, entity.msg)
                }
            } catch (e: Throwable) {
                toast(this@ZXJCJCActivity, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }

    fun clickListen() {
        view_back.setOnClickListener {
                // finish runs only when isFastClick returns true.
                if (ClickUtils.isFastClick())
                finish()
            }

        }

    fun setLineChart() {
        // Each label is paired by position with the value that getData writes into the matching
        // data_* view.
        data_one.text="废气"
        data_two.text="烟尘"
        data_three.text="一氧化碳"
        data_four.text="二氧化硫"
        data_five.text="氮氧化物"
    }
}
