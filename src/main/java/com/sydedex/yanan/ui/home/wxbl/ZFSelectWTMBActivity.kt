/*
 * Shows a fixed, ordered list of text options in a vertical list and returns the one tapped to the
 * calling screen as the "wt" extra with result code 1. The hardware back key returns an empty "wt"
 * with the same code. initView applies the status bar style, then fills the list and wires the
 * clicks.
 */
package com.sydedex.yanan.ui.home.wxbl

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.R
import com.sydedex.yanan.adapter.ZFSelectWTMBAdapter
import com.sydedex.yanan.base.ZFBaseActivity
import kotlinx.android.synthetic.main.zf_act_select_wtmb.*

class ZFSelectWTMBActivity : ZFBaseActivity() {
    // Created on first access in initRcyView; initClick then registers its listener on this same
    // instance.
    val adapter by lazy { ZFSelectWTMBAdapter(this) }

    // Click positions index directly into this array, so it must stay in the same order as the
    // data handed to the adapter.
    val mDataList = arrayOf(
        "拒绝环保部门检查",
        "在环保部门检查时弄虚作假",
        "违反排污申报登记规定",
        "未按规定缴纳排污费",
        "违反建设项目“三同时”制度",
        "不正常使用污染处理设施",
        "擅自拆除、闲置、关闭污染处理设施、场所",
        "违反环境法律规定早晨环境污染事故",
        "违反排污口设置规定",
        "在禁止建设区域内违法建设",
        "在饮用水源地静止建设区内违法建设"
    )

    override fun getLayout(): Int =
        R.layout.zf_act_select_wtmb

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //状态栏字体浅色
        ImmersionBar
            .with(this)
            .statusBarDarkFont(false)
            .init()
        initRcyView()
        initClick()
    }

    fun initRcyView() {
        adapter.setData(mDataList)
        var linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rcy_wtmb.layoutManager = linearLayoutManager
        rcy_wtmb.adapter = adapter
    }

    fun initClick() {
        // The on-screen back arrow finishes without setting a result, unlike the hardware back
        // key.
        select_mb_back.setOnClickListener {
            finish()
        }
        adapter.setOnClickItemListener(object : ZFSelectWTMBAdapter.OnClickItemListener {
            override fun onClickItemListener(position: Int) {
                var intent = Intent()
                intent.putExtra("wt", mDataList[position])
                // Code 1 is used for both a selection and the back key, so the caller tells them
                // apart by whether "wt" is empty.
                setResult(1, intent)
                finish()
            }
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the first key-down event acts; auto-repeated events while the key is held skip
            // the result and finish.
            if (event!!.repeatCount == 0) {
                var intent = Intent()
                intent.putExtra("wt", "")
                setResult(1, intent)
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

}
