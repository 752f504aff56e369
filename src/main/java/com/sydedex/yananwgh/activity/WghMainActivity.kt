/*
 * Shows the single OneFragment in the wgh_main_fl container once initView runs. showMenuFragment
 * creates and adds the fragment only when the field is null. It then commits a separate hide
 * transaction before committing its own show, so the fragment ends up visible.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.fragment.OneFragment

class WghMainActivity : BaseActivity() {
    var mOneFragment: Fragment? = null

    override fun getLayout(): Int = R.layout.wgh_act_sa_main


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        showMenuFragment()
    }

    private fun showMenuFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        if (null == mOneFragment) {
            mOneFragment = OneFragment()
            transaction.add(R.id.wgh_main_fl, mOneFragment!!)
        }
        // This hide is committed in its own transaction before the show below commits, so the show
        // is applied last.
        hideAllFragment()
        transaction.show(mOneFragment!!).commit()
    }

    private fun hideAllFragment() {
        val transaction = this.supportFragmentManager.beginTransaction()
        if (null != mOneFragment) {
            transaction.hide(mOneFragment!!);
        }
        transaction.commit()
    }

}
