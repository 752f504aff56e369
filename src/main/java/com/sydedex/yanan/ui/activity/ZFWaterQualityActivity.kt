package com.sydedex.yanan.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import com.sydedex.oalibrary.http.OaRxExceptionUtil as ZFRxExceptionUtil
import com.sydedex.yanan.R
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.bean.SZMapData
import com.sydedex.yanan.http.ZFAddressApi
import com.sydedex.yanan.http.ZFRetrofitUtils
import com.sydedex.yanan.utils.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The automatic water-quality stations of the city, each with its water class; a tap opens the
 * station's details.
 */
class ZFWaterQualityActivity : ZFBaseActivity() {
    val service: ZFAddressApi by lazy { ZFRetrofitUtils.getInstance().getApiServier(ZFAddressApi::class.java) }
    val stations = ArrayList<SZMapData>()

    override fun getLayout(): Int = R.layout.zf_act_water_quality

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        findViewById<android.view.View>(R.id.water_quality_back).setOnClickListener { finish() }
        findViewById<ListView>(R.id.water_quality_list).setOnItemClickListener { _, _, position, _ ->
            startActivity(Intent(this, ZFWaterQualityDetailsActivity::class.java)
                .putExtra("mn", Bundle().apply { putSerializable("data", stations[position]) }))
        }
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getWaterQualityData("610600")
                stations.addAll(bean.data)
                findViewById<ListView>(R.id.water_quality_list).adapter = ArrayAdapter(this@ZFWaterQualityActivity,
                    android.R.layout.simple_list_item_1, stations.map { it.MNNAME + "  " + it.SZLB })
            } catch (e: Throwable) {
                toast(this@ZFWaterQualityActivity, ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }
}
