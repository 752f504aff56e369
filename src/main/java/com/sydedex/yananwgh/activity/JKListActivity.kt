/*
 * Shows a vertical list screen whose back view closes the activity and whose rows each open
 * ListActivity. initView, reached through BaseActivity with the layout from getLayout, wires the
 * click handlers first and then fills and attaches the list, both through one lazily built
 * adapter.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.JKListAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.utils.ClickUtils

class JKListActivity : BaseActivity() {
    /**
     * Created on first access, which happens in clickListen, so the listener is set on the same
     * instance that setView later attaches.
     */
    val adapter by lazy { JKListAdapter(this) }
    override fun initView(savedInstanceState : Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        clickListen()
        setView()
    }

    override fun getLayout(): Int {
        return R.layout.act_zxjc
    }

    fun clickListen(){
        findViewById<View>(R.id.zxjc_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        adapter.setOnClickListener(object : JKListAdapter.OnClickListener {
            override fun onclick(pos: Int) {
                if (ClickUtils.isFastClick()) {
                    // The row position is not passed on, so every row opens ListActivity in the
                    // same way.
                    goActivity(this@JKListActivity, ListActivity().javaClass)
                }
            }
        })
    }

    fun setView(){
        adapter.setData(5)
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_zxjc).layoutManager = manager
        findViewById<RecyclerView>(R.id.rcy_zxjc).adapter = adapter
    }
}
