/*
 * Shows a vertical list driven by WGJKAdapter and routes taps from it. The back button closes the
 * screen, and any row tap opens JKListActivity; both act only when ClickUtils.isFastClick()
 * returns true. initView lays out the list before wiring the listeners, so the lazily created
 * adapter already exists when its listener is set.
 */
package com.sydedex.yananwgh.activity

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.WGJKAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.android.synthetic.main.act_wgjk.*

class WGJKActivity : BaseActivity() {
    val adapter by lazy { WGJKAdapter(this) }
    override fun initView(saveInstanceState: Bundle?) {
        super.initView(saveInstanceState)
        setView()
        clickListen()
    }

    override fun getLayout(): Int {
        return R.layout.act_wgjk
    }

    fun clickListen() {
        spjk_back.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        adapter.setOnClickListener(object : WGJKAdapter.OnClickListener {
            override fun onclick(p: Int) {
                if (ClickUtils.isFastClick()) {
                    // The tapped position p is not passed on, so every row opens the same screen.
                    goActivity(this@WGJKActivity as Activity, JKListActivity().javaClass)
                }
            }
        })
    }

    fun setView() {
        adapter.setData(8)
        val lm = LinearLayoutManager(this)
        lm.orientation = LinearLayoutManager.VERTICAL
        rcy_spjk.layoutManager = lm
        rcy_spjk.adapter = adapter
    }
}
