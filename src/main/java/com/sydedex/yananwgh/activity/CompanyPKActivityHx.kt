/*
 * PK screen with two tabs, fqpk and fspk, that switch FQPKFragment and FSPKFragment inside the
 * fm_pk container. Each fragment is created and added on its first selection, then only hidden and
 * shown, so its state survives tab switches. A tab click swaps the fragment first, then restyles
 * the labels through hideImg.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.fragment.FQPKFragment
import com.sydedex.yananwgh.fragment.FSPKFragment
import com.sydedex.yananwgh.utils.ClickUtils

class CompanyPKActivityHx : HxBaseActivity() {

    override fun getLayout(): Int {
        return R.layout.act_company_pk
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        clickListen()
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
     * Resets both labels to the fspk color and hides both indicators, then highlights the chosen
     * tab: 0 is fqpk and 1 is fspk. Any other value leaves both tabs reset.
     */
    fun hideImg(position: Int) {
        findViewById<TextView>(R.id.fqpk).setTextColor(resources!!.getColor(R.color.fspk))
        findViewById<TextView>(R.id.fspk).setTextColor(resources!!.getColor(R.color.fspk))
        findViewById<View>(R.id.view_fq).visibility = View.GONE
        findViewById<View>(R.id.view_fs).visibility = View.GONE
        when (position) {
            0 -> {
                findViewById<TextView>(R.id.fqpk).setTextColor(resources!!.getColor(R.color.black))
                findViewById<View>(R.id.view_fq).visibility = View.VISIBLE
            }
            1 -> {
                findViewById<TextView>(R.id.fspk).setTextColor(resources!!.getColor(R.color.black))
                findViewById<View>(R.id.view_fs).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Kept between clicks so each fragment is added only once; null means it has not been shown
     * yet.
     */
    var mOneFragment: Fragment? = null
    var mTwoFragment: Fragment? = null

    private fun showMenuFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        // On the first call the fragment is created and added here; later calls reuse the stored
        // instance.
        if (mOneFragment == null) {
            mOneFragment = FQPKFragment()
            transaction.add(R.id.fm_pk, mOneFragment!!)
        }
        // hideAllFragment commits its own transaction before this one, so its hides are queued
        // ahead of the show.
        hideAllFragment()
        transaction.show(mOneFragment!!).commit()
    }

    private fun showJiaoluFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        if (mTwoFragment == null) {
            mTwoFragment = FSPKFragment()
            transaction.add(R.id.fm_pk, mTwoFragment!!)
        }
        hideAllFragment()
        transaction.show(mTwoFragment!!).commit()
    }

    /**
     * Hides whichever fragments exist in a separate transaction; with neither created, it commits
     * an empty transaction.
     */
    private fun hideAllFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        if (mOneFragment != null) {
            transaction.hide(mOneFragment!!)
        }
        if (mTwoFragment != null) {
            transaction.hide(mTwoFragment!!)
        }

        transaction.commit()
    }

}
