/*
 * Shows the function-menu screen from layout act_fun_menu with a dark-font status bar and a back
 * button that behaves like the system back key.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.FunMenuAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.FunMenuData

class FunMenuActivityHx : HxBaseActivity() {

    val mAdapter by lazy {
        FunMenuAdapter(this)
    }
    val mdatalist = ArrayList<FunMenuData>()


    override fun getLayout(): Int {
        return R.layout.act_fun_menu
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // ImmersionBar is set up before the listeners so the status bar style applies as soon as
        // the view initialises.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
            .init()

        initClickListent()
        initRecycler()


    }

    fun initClickListent(){
        // Back tap goes through onBackPressed, so any back handling applies as it would for the
        // hardware key.
        findViewById<View>(R.id.act_fun_menu_back).setOnClickListener {
            onBackPressed()
        }
    }

    fun initRecycler(){
    }

}
