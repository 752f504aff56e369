/*
 * Shows one company's details from a QYData object passed in by the launching screen, filling five
 * text views from its fields. It also sets up two vertical lists, each given its adapter and a
 * new, empty ArrayList. getListData only sets the network base address. No step here adds items to
 * either list. The back view closes the screen.
 */
package com.sydedex.yanan.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.R
import com.sydedex.yanan.adapter.ZFCompanyDetailsFQAdapter
import com.sydedex.yanan.adapter.ZFCompanyDetailsFSAdapter
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.bean.QYData
import com.sydedex.yanan.bean.W
import com.sydedex.yanan.bean.Yq
import com.sydedex.yanan.http.ZFRetrofitUtils
import com.sydedex.yanan.utils.ZFOnItemClickListener
import com.sydedex.baselibrary.ServerSetting

class ZFCompanyDetailsActivity : ZFBaseActivity() {
    override fun getLayout(): Int {
        return R.layout.zf_act_company_details
    }
    lateinit var mFSAdapter: ZFCompanyDetailsFSAdapter
    lateinit var mFSDataList: ArrayList<W>
    lateinit var mFQAdapter: ZFCompanyDetailsFQAdapter
    lateinit var mFQDataList: ArrayList<Yq>
    lateinit var data:QYData
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // The caller must put a QYData under key "data" inside a bundle extra named "mData". If
        // either is missing, the cast to non-null QYData throws and the screen fails to open.
        data = intent.getBundleExtra("mData")?.getSerializable("data") as QYData
        findViewById<TextView>(R.id.qy_bm_aw).text = data.SHFWM
        findViewById<TextView>(R.id.cm_ssqy).text = data.XZQHXIAN
        findViewById<TextView>(R.id.qy_fr_av).text = data.FRDBXM
        findViewById<TextView>(R.id.xx_address_jh).text = data.QYXXDZ
        findViewById<TextView>(R.id.txt_title).text = data.QYMC
        // This runs before the lists below are created. getListData reads none of the lateinit
        // fields, so the order is harmless now. Reading mFSDataList or mFQDataList inside it would
        // throw UninitializedPropertyAccessException.
        getListData()
        mFSDataList = ArrayList()
        mFQDataList = ArrayList()
        mFSAdapter = ZFCompanyDetailsFSAdapter(this)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.company_details_rcy).layoutManager =
            linearLayoutManager
        findViewById<RecyclerView>(R.id.company_details_rcy).adapter = mFSAdapter
        // Both adapters receive an empty list at this point; company_details_rcy uses the first
        // adapter and list, company_details_rq_rcy the second.
        mFSAdapter.setData(mFSDataList)
        mFSAdapter.setOnItemClickListener(object : ZFOnItemClickListener {})
        mFQAdapter = ZFCompanyDetailsFQAdapter(this)
        val linearLayoutManager1 = LinearLayoutManager(this)
        linearLayoutManager1.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.company_details_rq_rcy).layoutManager =
            linearLayoutManager1
        findViewById<RecyclerView>(R.id.company_details_rq_rcy).adapter = mFQAdapter
        mFQAdapter.setData(mFQDataList)
        mFQAdapter.setOnItemClickListener(object : ZFOnItemClickListener {})
        findViewById<View>(R.id.view_back_company_details).setOnClickListener {
            finish()
        }


    }
    /**
     * Sets the shared base URL of ZFRetrofitUtils to the value returned by ServerSetting.url for
     * the given address; no request is sent from here.
     */
    fun getListData() {
        ZFRetrofitUtils.setBaseUrl(ServerSetting.url("http://203.0.113.10:9528/swlth/"))
    }
}
