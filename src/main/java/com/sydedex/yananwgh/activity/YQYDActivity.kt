/*
 * Displays two vertical lists, rcy_zjqy and rcy_qylb, each filled from a fixed item count rather
 * than fetched data. Taps on either list go to CompanyDetailsActivity. Listeners are attached to
 * the lazily created adapters before setRcyView binds those adapters to their RecyclerViews.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.QYLBAdapter
import com.sydedex.yananwgh.adapter.ZJLLQYAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.utils.ClickUtils

import kotlinx.android.synthetic.main.act_yqyd.*

class YQYDActivity : BaseActivity() {

    val adapter by lazy { ZJLLQYAdapter(this) }
    val mQylbAdapter by lazy { QYLBAdapter(this) }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setClickListener()

        setRcyView()

    }


    fun setClickListener() {

        yqyd_back.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }

        adapter.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                // No extras are passed, so every row opens the same details screen whichever item
                // was tapped.
                goActivity(this, CompanyDetailsActivity().javaClass)
            }
        }
        mQylbAdapter.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                goActivity(this, CompanyDetailsActivity().javaClass)
            }
        }
    }

    fun setRcyView() {

        // The counts are hard-coded: 4 for rcy_zjqy and 21 for rcy_qylb, each handed to its
        // adapter's setData.
        adapter.setData(4)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rcy_zjqy.layoutManager = layoutManager
        rcy_zjqy.adapter = adapter

        mQylbAdapter.setData(21)
        val layoutManager2 = LinearLayoutManager(this)
        layoutManager2.orientation = LinearLayoutManager.VERTICAL
        rcy_qylb.layoutManager = layoutManager2
        rcy_qylb.adapter = mQylbAdapter

    }

    override fun getLayout(): Int {
        return R.layout.act_yqyd
    }


}
