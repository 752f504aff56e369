/*
 * Shows the details of one permit row passed in by PWXKActivity, copying its fields into fixed
 * TextViews. The only other action is the back button.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.PwxkRow
import com.sydedex.yananwgh.utils.ClickUtils

class PWZFDetailsActivity : BaseActivity(){
    lateinit var info:PwxkRow
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Needs the "bundle" extra holding a PwxkRow under "details"; if the bundle is missing,
        // the !! throws and the screen fails to open.
        info=intent.getBundleExtra("bundle")!!.getSerializable("details")as PwxkRow
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        clickListen()
        //证书编号
        findViewById<TextView>(R.id.pwxk_num).text=info.xkznum

        findViewById<TextView>(R.id.xk_num).text=info.fzdept
        // Only this field gets a prefix label; every other field is shown as the raw value.
        findViewById<TextView>(R.id.yxq).text="有效期至："+info.limittime
        findViewById<TextView>(R.id.sswg_content).text=info.hyname

        findViewById<TextView>(R.id.gllx).text=info.managementunit

        findViewById<TextView>(R.id.sfzg).text=info.isshortpermit

        findViewById<TextView>(R.id.zt).text= info.itemtype

        findViewById<TextView>(R.id.fzrq_num).text=info.fztime


    }
    fun clickListen(){
        findViewById<View>(R.id.pw_details_back).setOnClickListener {
            if (ClickUtils.isFastClick()){
                finish()
            }

        }
    }
    override fun getLayout(): Int {
        return R.layout.act_pwxk_details
    }
}
