/*
 * Shows the grid worker task screen: two counters loaded from the server and a content area that
 * swaps between fragments when a tab is tapped. initView loads the counts, installs the first tab
 * and wires the back button. onNewIntent reloads the counts so a reused instance shows fresh
 * numbers. Fragments are created on first use and then kept, and switching hides the current one
 * rather than replacing it.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.XjListGetBean
import com.sydedex.yananwgh.fragment.WGYOneFragment
import com.sydedex.yananwgh.fragment.WGYThreeFragment
import com.sydedex.yananwgh.fragment.WGYTwoFragment
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WGYStartTaskActivity : BaseActivity() {
    /**
     * Created on first use, which is the first getData call made from initView.
     */
    val service by lazy{
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    override fun getLayout(): Int =R.layout.act_wgy_start_task

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        getData()
        setView()
        setClickListen()
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        getData()
    }

    fun setView() {
        showMenuFragment()
        findViewById<View>(R.id.view_one).setOnClickListener {
            showMenuFragment()
            hideImg(0)
        }
        findViewById<View>(R.id.view_two_aq).setOnClickListener {
            showMessageFragment()
            hideImg(1)
        }
    }
    fun setClickListen() {
        findViewById<View>(R.id.wgy_task_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
    }
    /**
     * Hides both tab indicators, then shows only the one for position; any value other than 0 or 1
     * leaves both hidden.
     */
    fun hideImg(position: Int) {
        findViewById<View>(R.id.bg_one).visibility = View.INVISIBLE
        findViewById<View>(R.id.bg_two_wgy).visibility = View.INVISIBLE
        when (position) {
            0 -> findViewById<View>(R.id.bg_one).visibility = View.VISIBLE
            1 -> findViewById<View>(R.id.bg_two_wgy).visibility = View.VISIBLE
        }
    }
    /**
     * Each holder stays null until its tab is first shown; mThreeFragment holds a WGYTwoFragment,
     * and mTwoFragment holds a WGYThreeFragment.
     */
    var mOneFragment: Fragment? = null
    var mTwoFragment: Fragment? = null
    var mThreeFragment: Fragment? = null
    private fun showMenuFragment() {
        val beginTransaction = supportFragmentManager.beginTransaction()
        if (mOneFragment == null) {
            mOneFragment = WGYOneFragment()
            // The add happens only once, so later calls just show the existing instance with its
            // state kept.
            beginTransaction.add(R.id.viewpager_wgy_task, mOneFragment!!)
        }
        // Hiding runs in its own transaction, which is committed before the show transaction is
        // committed.
        hideAllFragment()
        beginTransaction.show(mOneFragment!!).commit()
    }

    private fun showMessageFragment() {
        val beginTransaction = supportFragmentManager.beginTransaction()
        if (mThreeFragment == null) {
            mThreeFragment = WGYTwoFragment()
            beginTransaction.add(R.id.viewpager_wgy_task, mThreeFragment!!)
        }
        hideAllFragment()
        beginTransaction.show(mThreeFragment!!).commit()
    }

    private fun showJiaoluFragment() {
        val beginTransaction = supportFragmentManager.beginTransaction()
        if (mTwoFragment == null) {
            mTwoFragment = WGYThreeFragment()
            beginTransaction.add(R.id.viewpager_wgy_task, mTwoFragment!!)
        }
        hideAllFragment()
        beginTransaction.show(mTwoFragment!!).commit()
    }

    /**
     * Only mOneFragment and mThreeFragment are hidden here.
     */
    private fun hideAllFragment() {
        val beginTransaction = supportFragmentManager.beginTransaction()
        if (mOneFragment != null) {
            beginTransaction.hide(mOneFragment!!)
        }
        if (mThreeFragment != null) {
            beginTransaction.hide(mThreeFragment!!)
        }
        beginTransaction.commit()
    }
    fun getData(){
        val sp = getSharedPreferences("user", MODE_PRIVATE)
        // A missing id falls back to an empty string, which is still sent as the request
        // parameter.
        var wgryId: String = sp.getString("wgryId","").toString()
        // Launched on the main dispatcher so the views can be written directly inside the same
        // block.
        CoroutineScope(Dispatchers.Main).launch {
            try{
                var param = XjListGetBean(wgryId)
                var obj = service.countTodoTask(param)
                val code = obj.code
                // A non-zero code leaves the counters as they were, and no message is shown.
                if (code==0){
                    findViewById<TextView>(R.id.wgy_my_db_num).text = obj.data.jxzCount.toString()
                    findViewById<TextView>(R.id.zx_my_cj_num).text = obj.data.ywcCount.toString()
                }

            } catch (e: Throwable) {
                // Any exception thrown in the block is turned into text by RxExceptionUtil and
                // shown as a toast.
                val s = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                this@WGYStartTaskActivity.toast(s)
            }
        }
    }
}
