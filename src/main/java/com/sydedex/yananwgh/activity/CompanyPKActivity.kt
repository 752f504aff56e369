/*
 * Hosts two fragments in one container (fm_pk) and switches between them with the two tabs fqpk
 * and fspk. Each fragment is created and added on its first tab click, and from then on it is only
 * hidden and shown, never replaced, so it keeps its state. Each tab click swaps the visible
 * fragment and then restyles the tabs through hideImg with that tab's index. The back view
 * finishes the activity, but only when ClickUtils.isFastClick lets the click through.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.fragment.FQPKFragment
import com.sydedex.yananwgh.fragment.FSPKFragment
import com.sydedex.yananwgh.utils.ClickUtils

class CompanyPKActivity : BaseActivity() {
    /**
     * Null until its tab is first shown, after which it stays attached, so the null check alone
     * decides whether to add or just show.
     */
    var mOneFragment: Fragment? = null
    var mTwoFragment: Fragment? = null
    override fun getLayout() = R.layout.act_company_pk

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        clickListen()
        // The first fragment is shown at start, but hideImg is not called here, so the starting
        // tab styling comes from the layout.
        showMenuFragment()

        findViewById<TextView>(R.id.fqpk).setOnClickListener {
            showMenuFragment()
            hideImg(0)
        }
        findViewById<TextView>(R.id.fspk).setOnClickListener {
            showJiaoluFragment()
            hideImg(1)
        }
    }

    fun clickListen() {
        findViewById<View>(R.id.pk_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
    }

    /**
     * Resets both tabs to the unselected colour and hides both underline views, then highlights
     * only the given index; any value other than 0 or 1 leaves both tabs unselected.
     */
    fun hideImg(position: Int) {
        findViewById<TextView>(R.id.fqpk).setTextColor(resources.getColor(R.color.fspk))
        findViewById<TextView>(R.id.fspk).setTextColor(resources.getColor(R.color.fspk))
        findViewById<View>(R.id.view_fq).visibility = View.GONE
        findViewById<View>(R.id.view_fs).visibility = View.GONE
        when (position) {
            0 -> {
                findViewById<TextView>(R.id.fqpk).setTextColor(resources.getColor(R.color.black))
                findViewById<View>(R.id.view_fq).visibility = View.VISIBLE
            }

            1 -> {
                findViewById<TextView>(R.id.fspk).setTextColor(resources.getColor(R.color.black))
                findViewById<View>(R.id.view_fs).visibility = View.VISIBLE
            }
        }
    }

    private fun showMenuFragment() {
        supportFragmentManager.beginTransaction().apply {
            if (mOneFragment == null) {
                mOneFragment = FQPKFragment()
                add(R.id.fm_pk, mOneFragment!!)
            }
            // Hiding runs in its own transaction, committed before this outer one, so the show
            // committed next is applied after it.
            hideAllFragment()
            show(mOneFragment!!).commit()
        }
    }

    private fun showJiaoluFragment() {
        supportFragmentManager.beginTransaction().apply {
            if (mTwoFragment == null) {
                mTwoFragment = FSPKFragment()
                add(R.id.fm_pk, mTwoFragment!!)
            }
            hideAllFragment()
            show(mTwoFragment!!).commit()
        }
    }

    private fun hideAllFragment() {
        supportFragmentManager.beginTransaction().apply {
            // Each fragment is null-checked because either may not have been created yet.
            if (null != mOneFragment) hide(mOneFragment!!)
            if (null != mTwoFragment) hide(mTwoFragment!!)
            commit()
        }
    }
}
