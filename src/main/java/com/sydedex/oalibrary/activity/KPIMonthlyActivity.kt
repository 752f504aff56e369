/*
 * Screen with only a back button; its data-loading step is empty.
 */
package com.sydedex.oalibrary.activity

import android.view.View

import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.base.AppActivity

class KPIMonthlyActivity : AppActivity() {
    override fun getLayoutId(): Int {
        return R.layout.act_kpimonthly
    }

    override fun initView() {
        // initView calls initData itself, so any loading added there also runs from initView.
        initData()
        initOnclick()
    }

    override fun initData() {

    }
    fun initOnclick(){
        findViewById<View>(R.id.kpi_month_back).setOnClickListener {
            onBackPressed()
        }
    }
}
