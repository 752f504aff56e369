/*
 * Hosts one OneFragment in the wgh_main_fl container of the wgh_act_sa_main layout. initView calls
 * showMenuFragment, which creates and adds the fragment once, runs a separate hide transaction,
 * and then shows the fragment in its own commit.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.fragment.OneFragment

class WghMainActivityHx : HxBaseActivity() {
    var mOneFragment: Fragment? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        showMenuFragment()
    }

    private fun showMenuFragment() {
        val ft = supportFragmentManager.beginTransaction()
        // The null check keeps a second call from adding another copy of the fragment to the
        // container.
        if (mOneFragment == null) {
            mOneFragment = OneFragment()
            ft.add(R.id.wgh_main_fl, mOneFragment!!)
        }
        hideAllFragment()
        ft.show(mOneFragment!!).commit()
    }

    private fun hideAllFragment() {
        val ft = supportFragmentManager.beginTransaction()
        if (mOneFragment != null) {
            ft.hide(mOneFragment!!)
        }
        ft.commit()
    }

    override fun getLayout(): Int {
        return R.layout.wgh_act_sa_main
    }
}
