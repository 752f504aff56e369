/*
 * Shows task detail rows in a vertical RecyclerView. initRcy hands the adapter the same mData list
 * that requestData later fills, so both share one list. requestData appends the rows from a
 * TaskDetailsBean and tells the adapter to redraw.
 */
package com.sydedex.yanan.ui.home.wdrw

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.R
import com.sydedex.yanan.adapter.ZFRWDetailsAdapter
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.bean.TaskDetailsBean
import com.sydedex.yanan.bean.TaskDetailsData
import com.sydedex.yanan.http.ZFAddressApi
import com.sydedex.yanan.http.ZFRetrofitUtils
import kotlinx.android.synthetic.main.zf_act_rw_details.*

class ZFRWDetailsActivity : ZFBaseActivity() {
    // Created on first access from ZFRetrofitUtils.
    val service: ZFAddressApi by lazy {
        ZFRetrofitUtils.getInstance().getApiServier(ZFAddressApi::class.java)
    }

    val adapter: ZFRWDetailsAdapter by lazy {
        ZFRWDetailsAdapter(this@ZFRWDetailsActivity)
    }

    // This list instance is passed to the adapter, so changes made here are what the list shows.
    val mData = ArrayList<TaskDetailsData>()

    override fun getLayout(): Int {
        return R.layout.zf_act_rw_details
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
        setClickListener()
        initRcy()
    }

    fun setClickListener() {
        view_rwlb_back.setOnClickListener {
            finish()
        }
    }

    fun initRcy() {
        adapter.setData(mData)
        val liner = LinearLayoutManager(this)
        liner.orientation = LinearLayoutManager.VERTICAL
        task_rcy.layoutManager = liner
        task_rcy.adapter = adapter
    }

    // Rows are appended rather than replaced, so repeated calls accumulate entries;
    // notifyDataSetChanged then redraws the whole list.
    fun requestData(data: TaskDetailsBean) {
        val rows = data.rows
        // 数据加载
        mData.addAll(rows)
        adapter.setData(mData)
        adapter.notifyDataSetChanged()
    }
}
