/*
 * Shows a vertical list in the act_log_details layout with a back view that closes the screen.
 * initView calls setClickListen, which first fills and attaches the list through setRcy and then
 * wires the back handler, so the adapter is created lazily on that first use.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.LogDetailsAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.utils.ClickUtils

class LogDetailsActivity : BaseActivity() {
    val logDetailsAdapter by lazy { LogDetailsAdapter(this) }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        setClickListen()
    }

    override fun getLayout(): Int {
        return R.layout.act_log_details
    }

    fun setClickListen(){
        setRcy()
        findViewById<View>(R.id.log_back).setOnClickListener {
            // finish() runs only when ClickUtils.isFastClick() returns true; otherwise the tap
            // does nothing.
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
    }

    fun setRcy(){
        // The data is set before the adapter is attached to the RecyclerView.
        logDetailsAdapter.setData(6)
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.log_rcy).layoutManager = manager
        findViewById<RecyclerView>(R.id.log_rcy).adapter = logDetailsAdapter
    }
}
