/*
 * Shows a task screen with two switchable tabs and two server-loaded counts. initView loads the
 * counts, shows the first tab and wires the tab and back buttons, while onNewIntent only reloads
 * the counts. Each tab is a fragment added once into one container and then toggled with hide and
 * show transactions, and hideImg marks the selected tab. The counts come from a coroutine on the
 * main thread that sends the stored worker id to the API.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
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

/**
 *     @desc   : 网格员进入任务
 */
class WGYStartTaskActivityHx : HxBaseActivity() {

    /**
     * Created on first access, which is the getData call made from initView.
     */
    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }

    override fun getLayout(): Int {
        return R.layout.act_wgy_start_task
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        getData()
        setView()
        setClickListen()
    }

    /**
     * Refreshes only the two counts when a new intent arrives; the visible tab and its fragment
     * stay as they are.
     */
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
     * Both indicators are hidden first, then only the one matching position is shown; any position
     * other than 0 or 1 leaves both hidden.
     */
    fun hideImg(position: Int) {
        findViewById<View>(R.id.bg_one).visibility = View.INVISIBLE
        findViewById<View>(R.id.bg_two_wgy).visibility = View.INVISIBLE
        when (position) {
            0 -> {
                findViewById<View>(R.id.bg_one).visibility = View.VISIBLE
            }
            1 -> {
                findViewById<View>(R.id.bg_two_wgy).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each field stays null until its show method first runs; mThreeFragment holds a
     * WGYTwoFragment and mTwoFragment a WGYThreeFragment.
     */
    var mOneFragment: Fragment? = null
    var mTwoFragment: Fragment? = null
    var mThreeFragment: Fragment? = null

    private fun showMenuFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        // The fragment is added only on the first call; later calls reuse the same instance, so
        // its state survives tab switches.
        if (mOneFragment == null) {
            mOneFragment = WGYOneFragment()
            transaction.add(R.id.viewpager_wgy_task, mOneFragment!!)
        }
        // hideAllFragment commits its own separate transaction hiding the tracked fragments, and
        // this transaction then shows the chosen one.
        hideAllFragment()
        transaction.show(mOneFragment!!).commit()
    }

    private fun showMessageFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        if (mThreeFragment == null) {
            mThreeFragment = WGYTwoFragment()
            transaction.add(R.id.viewpager_wgy_task, mThreeFragment!!)
        }
        hideAllFragment()
        transaction.show(mThreeFragment!!).commit()
    }

    private fun showJiaoluFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        if (mTwoFragment == null) {
            mTwoFragment = WGYThreeFragment()
            transaction.add(R.id.viewpager_wgy_task, mTwoFragment!!)
        }
        hideAllFragment()
        transaction.show(mTwoFragment!!).commit()
    }

    private fun hideAllFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        mOneFragment?.run { transaction.hide(this) }
        mThreeFragment?.run { transaction.hide(this) }
        transaction.commit()
    }

    fun getData() {
        // A missing wgryId becomes an empty string, which is still sent in the request.
        val wgryId = this@WGYStartTaskActivityHx.getSharedPreferences("user", Context.MODE_PRIVATE)
            .getString("wgryId", "").toString()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.countTodoTask(XjListGetBean(wgryId))
                // Only code 0 updates the views; any other code leaves the previous numbers and
                // shows nothing.
                if (bean.code == 0) {
                    findViewById<TextView>(R.id.wgy_my_db_num).text = bean.data.jxzCount.toString()
                    findViewById<TextView>(R.id.zx_my_cj_num).text = bean.data.ywcCount.toString()
                }
            } catch (e: Throwable) {
                // Every failure, including network errors, is turned into a toast message by
                // exceptionHandler.
                toast(this@WGYStartTaskActivityHx, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }
}
