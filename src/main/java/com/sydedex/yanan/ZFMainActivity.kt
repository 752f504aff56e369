/*
 * Hosts the home fragment in the `zf_main_fl` container. It reuses a fragment the
 * `FragmentManager` already holds there, for example after the activity is recreated, and adds a
 * new `ZFHomeFragment` only when none exists. The fragment is then hidden and shown again.
 */
package com.sydedex.yanan

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.ui.home.ZFHomeFragment

class ZFMainActivity : ZFBaseActivity(){
    var mOneFragment:Fragment? = null
    override fun getLayout(): Int {

        return R.layout.zf_activity_main
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        showMenuFragment()
    }
    private fun showMenuFragment() {
        val fm: FragmentManager = supportFragmentManager
        val fragmentTransaction = fm.beginTransaction()
        // Looking up the container first keeps a restored fragment from being joined by a second,
        // duplicate one.
        if (mOneFragment == null) mOneFragment = fm.findFragmentById(R.id.zf_main_fl)
        if (mOneFragment == null) {
            mOneFragment = ZFHomeFragment()
            fragmentTransaction.add(R.id.zf_main_fl, mOneFragment!!)
        }
        // The hide transaction is committed before the show transaction, and they run in commit
        // order, so the fragment ends up visible.
        hideAllFragment()
        fragmentTransaction.show(mOneFragment!!).commit()
    }
    private fun hideAllFragment() {
        val fm: FragmentManager =
            supportFragmentManager
        val fragmentTransaction = fm.beginTransaction()
        if (mOneFragment != null) fragmentTransaction.hide(mOneFragment!!)
        fragmentTransaction.commit()
    }
}
