/*
 * Shows rows in log_rcy through LogDetailsAdapter with a vertical layout and dark status-bar
 * icons. setClickListen first calls setRcy, which fills and attaches the adapter, and then wires
 * the log_back button. That button finishes the activity only when ClickUtils.isFastClick()
 * returns true.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.LogDetailsAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.utils.ClickUtils

/**
 *@function:系统日志
 */
class LogDetailsActivityHx : HxBaseActivity() {

    /**
     * Lazy, so it is created on first use in setRcy.
     */
    val logDetailsAdapter: LogDetailsAdapter by lazy { LogDetailsAdapter(this) }

    override fun getLayout(): Int {
        return R.layout.act_log_details;
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        ImmersionBar.with(this).statusBarDarkFont(true).init();

        setClickListen();
    }

    fun setClickListen() {
        setRcy()
        findViewById<View>(R.id.log_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                this.finish();
            }
        }
    }

    fun setRcy() {
        // The count 6 is set before the adapter is attached to the RecyclerView.
        logDetailsAdapter.setData(6)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.log_rcy).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.log_rcy).adapter = logDetailsAdapter
    }
}
