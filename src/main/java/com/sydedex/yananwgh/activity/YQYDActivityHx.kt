/*
 * Shows two vertical lists of companies and opens a company detail screen when an item in either
 * list is clicked. Each adapter is given an integer instead of fetched data. Both lists are laid
 * out in initView after the click handlers are set.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.QYLBAdapter
import com.sydedex.yananwgh.adapter.ZJLLQYAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.utils.ClickUtils

import kotlinx.android.synthetic.main.act_yqyd.*

class YQYDActivityHx : HxBaseActivity() {

    val adapter by lazy { ZJLLQYAdapter(this) }
    val mQylbAdapter by lazy { QYLBAdapter(this) }
    override fun getLayout() = R.layout.act_yqyd

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setClickListener()
        setRcyView()
    }


    fun setClickListener() {
        yqyd_back.setOnClickListener {
            if (ClickUtils.isFastClick()) finish()
        }

        // Neither handler passes the item position or any extras, so every item in both lists
        // opens the same detail screen.
        adapter.setOnClickListener {
            if (ClickUtils.isFastClick()) goActivity(this, CompanyDetailsActivityHx()::class.java)
        }
        mQylbAdapter.setOnClickListener {
            if (ClickUtils.isFastClick()) goActivity(this, CompanyDetailsActivityHx()::class.java)
        }
    }

    fun setRcyView (){
        // The adapters receive only an integer, 4 here and 21 for the second list, not a data
        // list.
        adapter.setData(4)
        var linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rcy_zjqy.layoutManager = linearLayoutManager
        rcy_zjqy.adapter = adapter

        mQylbAdapter.setData(21)
        var layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rcy_qylb.layoutManager = layoutManager
        rcy_qylb.adapter = mQylbAdapter
    }
}
