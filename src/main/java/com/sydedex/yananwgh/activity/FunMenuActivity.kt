/*
 * Sets up a function-menu screen with dark status-bar text and a back button that goes through
 * onBackPressed. It also declares a FunMenuData list and a lazily created FunMenuAdapter.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.FunMenuAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.FunMenuData

class FunMenuActivity : BaseActivity() {

    val mdatalist = ArrayList<FunMenuData>()

    val mAdapter by lazy {
        FunMenuAdapter(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        ImmersionBar.with(this).statusBarDarkFont(true).init();
        initClickListent()
        initRecycler()
    }

    fun initClickListent() {
        findViewById<View>(R.id.act_fun_menu_back).setOnClickListener {
            // onBackPressed is used rather than finish, so the activity's normal back handling
            // applies.
            onBackPressed()
        }
    }

    override fun getLayout(): Int {
        return R.layout.act_fun_menu
    }

    fun initRecycler() {
    }
}
