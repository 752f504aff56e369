/*
 * Fills a company header and two record lists from the "bundle" extra, which must carry "fs" and
 * "fq" lists and an "mData" company object. CORP_TYPE "4" selects one type label and colour pair,
 * and any other value selects the second. A list with no items hides its whole section, and only a
 * non-empty list gets a layout manager and an adapter. Tapping a row starts a detail activity,
 * passing that list item as "info" along with the company name.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.QYFQPKListAdapter
import com.sydedex.yananwgh.adapter.QYTPKListAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.CompanyDWListData
import com.sydedex.yananwgh.bean.F
import com.sydedex.yananwgh.bean.Q
import com.sydedex.yananwgh.utils.ClickUtils
import java.io.Serializable

class CompanyPKListActivity : BaseActivity() {
    override fun getLayout(): Int= R.layout.act_company_pk_list
    /**
     * The lazy adapter is created on first use and reused after that.
     */
    val mAdapter:QYTPKListAdapter by lazy { QYTPKListAdapter(this@CompanyPKListActivity) }
    val mFQAdapter:QYFQPKListAdapter by lazy { QYFQPKListAdapter(this@CompanyPKListActivity) }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // A missing bundle makes !! throw, and the casts are unchecked, so wrong extra types fail
        // here or later when items are read.
        val fsList = intent.getBundleExtra("bundle")!!.getSerializable("fs") as ArrayList<F>
        val fqList = intent.getBundleExtra("bundle")!!.getSerializable("fq") as ArrayList<Q>
        val mData = intent.getBundleExtra("bundle")!!.getSerializable("mData") as CompanyDWListData
        when(mData.CORP_TYPE) {
            "4" -> {
                findViewById<TextView>(R.id.wry_details_type_value).text = "污水处理厂"
                findViewById<TextView>(R.id.wry_details_type_value).setTextColor(Color.parseColor("#1A8DF2"))
                findViewById<TextView>(R.id.wry_details_type_value).setBackgroundColor(Color.parseColor("#E4F4FF"))
            }
            else -> {

                findViewById<TextView>(R.id.wry_details_type_value).text = "涉水、涉气企业"
                findViewById<TextView>(R.id.wry_details_type_value).setTextColor(Color.parseColor("#F2941A"))
                findViewById<TextView>(R.id.wry_details_type_value).setBackgroundColor(Color.parseColor("#FFF4DE"))
            }
        }
        findViewById<TextView>(R.id.wry_details_name).text = mData.CORP_NAME
        // Null fields fall back to placeholder text, so the views never get null.
        findViewById<TextView>(R.id.wry_details_address).text = mData.ADRESS?: "暂无地址"
        findViewById<TextView>(R.id.wry_details_person_value).text = mData.FR?: "--"
        findViewById<TextView>(R.id.wry_details_phone_value).text = mData.TEL?: "--"
        findViewById<TextView>(R.id.wry_details_code_value).text = mData.CUSC_CODE?: "--"

        findViewById<View>(R.id.pklb_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }

        // When the list is empty the adapter is never attached, so its click listener below can
        // never fire.
        if (fsList.size > 0){
            mAdapter.setData(fsList)
            findViewById<RecyclerView>(R.id.pklb_rcy).layoutManager = LinearLayoutManager(this).also {
                it.orientation = LinearLayoutManager.VERTICAL
            }
            findViewById<RecyclerView>(R.id.pklb_rcy).adapter =mAdapter
        }else{
            findViewById<View>(R.id.cl_fs_list).visibility = View.GONE
        }

        if (fqList.size > 0){
            mFQAdapter.setData(fqList)
            findViewById<RecyclerView>(R.id.pklbq_rcy).layoutManager = LinearLayoutManager(this).also {
                it.orientation = LinearLayoutManager.VERTICAL
            }
            findViewById<RecyclerView>(R.id.pklbq_rcy).adapter =mFQAdapter
        }else{
            findViewById<View>(R.id.cl_fq_list).visibility = View.GONE
        }

        // The callback's position indexes fsList directly, which holds because the adapter was
        // given this same list.
        mAdapter.setOnClickListener(object : QYTPKListAdapter.OnClickListener {
            override fun onclick(position: Int) {
                if (ClickUtils.isFastClick()) {
                    Log.e("TAG", "initView: " + fsList[position].toString())
                    val intent = Intent(this@CompanyPKListActivity, PKDetailsActivity().javaClass)
                    // The item is sent as a Serializable extra, so the detail screen gets a
                    // serialized copy and not this instance.
                    intent.putExtra("info", fsList[position] as Serializable)
                    intent.putExtra("corp_name", mData.CORP_NAME)
                    startActivity(intent)
                }
            }
        })

        // The same pattern as above, with positions indexing fqList and the target being
        // PKQDetailsActivity.
        mFQAdapter.setOnClickListener(object : QYFQPKListAdapter.OnClickListener {
            override fun onclick(position: Int) {
                if (ClickUtils.isFastClick()) {
                    val intent = Intent(this@CompanyPKListActivity, PKQDetailsActivity().javaClass)
                    intent.putExtra("info", fqList[position] as Serializable)
                    intent.putExtra("corp_name", mData.CORP_NAME)
                    startActivity(intent)
                }
            }
        })
    }
}
