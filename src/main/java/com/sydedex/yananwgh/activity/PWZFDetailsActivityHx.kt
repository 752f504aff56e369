/*
 * Shows the fields of one PwxkRow sent by PWXKActivityHx. initView unwraps the "bundle" extra and
 * then its "details" entry. The !! and the cast throw if either is missing or of another type, so
 * this screen must be started with that intent. The row's fields are then copied into text views,
 * and only the validity date gets a label prefix.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.PwxkRow
import com.sydedex.yananwgh.utils.ClickUtils

class PWZFDetailsActivityHx: HxBaseActivity() {

    /**
     * Assigned once in initView before any view reads it; reading it earlier throws, because it is
     * lateinit.
     */
    lateinit var info: PwxkRow

    override fun getLayout() = R.layout.act_pwxk_details

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val bundle = intent.getBundleExtra("bundle")!!
        info = bundle.getSerializable("details") as PwxkRow
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        clickListen()
        findViewById<TextView>(R.id.pwxk_num).text = info.xkznum
        findViewById<TextView>(R.id.xk_num).text = info.fzdept
        findViewById<TextView>(R.id.yxq).text = "有效期至：" + info.limittime
        findViewById<TextView>(R.id.sswg_content).text = info.hyname
        findViewById<TextView>(R.id.gllx).text = info.managementunit
        findViewById<TextView>(R.id.sfzg).text = info.isshortpermit
        findViewById<TextView>(R.id.zt).text = info.itemtype
        findViewById<TextView>(R.id.fzrq_num).text = info.fztime
    }

    fun clickListen() {
        findViewById<View>(R.id.pw_details_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
    }
}
