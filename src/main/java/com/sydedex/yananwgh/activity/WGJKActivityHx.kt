/*
 * Lists monitoring items in a vertical RecyclerView. setView gives the adapter its data and
 * attaches it. clickListen then wires the back button and the adapter's item click, which opens
 * JKListActivityHx. Both methods use the same lazily created adapter instance.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.WGJKAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.utils.ClickUtils

class WGJKActivityHx : HxBaseActivity(){
    /**
     * Lazy creation means setView and clickListen work on one shared adapter, whichever of them
     * touches it first.
     */
    val adapter by lazy {
        WGJKAdapter(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setView()
        clickListen()
    }

    fun clickListen(){
        findViewById<View>(R.id.spjk_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }


        // Any item click opens JKListActivityHx, but only when ClickUtils.isFastClick() returns
        // true.
        adapter.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                goActivity(this,JKListActivityHx().javaClass)
            }
        }
    }


    fun setView(){
        // The adapter count is fixed here rather than loaded.
        adapter.setData(8)
        var mLinearLayoutManager = LinearLayoutManager(this)
        mLinearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_spjk).layoutManager=mLinearLayoutManager
        findViewById<RecyclerView>(R.id.rcy_spjk).adapter=adapter
    }


    override fun getLayout(): Int {
        return R.layout.act_wgjk
    }
}
