/*
 * Lists rows in rcy_zxjc through JKListAdapter with a vertical layout. initView calls clickListen
 * before setView. The lazy adapter is therefore created while its row listener is set, and setView
 * later fills it and attaches it. A back button finishes the activity; tapping a row opens
 * ListActivity.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.JKListAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.utils.ClickUtils

/**
 *@function:在线监测
 */
class JKListActivityHx : HxBaseActivity() {

    /**
     * Lazy, so the first access in clickListen creates it and later calls reuse the same instance.
     */
    val adapter: JKListAdapter by lazy { JKListAdapter(this) }

    override fun getLayout(): Int {
        return R.layout.act_zxjc
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        clickListen();

        setView();
    }

    fun clickListen() {
        findViewById<View>(R.id.zxjc_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                this.finish();
            }
        }
        // Opens ListActivity only when isFastClick() returns true.
        adapter.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                goActivity(this, ListActivity().javaClass)
            }
        }

    }

    fun setView() {
        // The count 5 is set before the adapter is attached to the RecyclerView.
        adapter.setData(5)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_zxjc).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rcy_zxjc).adapter = adapter
    }
}
