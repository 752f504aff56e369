/*
 * Shows a task screen with three tabs that swap fragments in one container, under a header of
 * three task counts fetched from the server. initView requests the counts first, then shows the
 * first tab and wires the tab and back clicks. onNewIntent fetches the counts again. Each tab
 * click creates its fragment on first use, hides every fragment already created, shows the chosen
 * one and moves the highlight with hideImg. The three fragment fields are shared by the show
 * methods and hideAllFragment, so each fragment is added to the container once.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.XjListGetBean
import com.sydedex.yananwgh.fragment.MyXJHaveDoneFragment
import com.sydedex.yananwgh.fragment.WGZOneFragment
import com.sydedex.yananwgh.fragment.WGZTwoFragment
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.android.synthetic.main.act_xj_task.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class XJTaskActivityHx :HxBaseActivity(){

    /**
     * Built on first use, which is the first getData call.
     */
    val service by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The counts request is launched and returns at once, so setting up the tabs does not wait
        // for it.
        getData()
        setView()
        setClickListen()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        getData()
    }

    fun setView(){
        // The first tab is shown at start without calling hideImg, so the highlight images keep
        // the visibility the layout gives them.
        showMenuFragment()
        view_one.setOnClickListener {
            showMenuFragment()
            hideImg(0)

        }
        view_two.setOnClickListener {
            showJiaoluFragment()
            hideImg(1)
        }
        view_three.setOnClickListener { showMessageFragment()
            hideImg(2)
        }
    }

    fun setClickListen(){
        wgz_task_back.setOnClickListener {
            // finish runs only when ClickUtils.isFastClick() returns true.
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
    }

    /**
     * Hides all three highlight images, then reveals only the one for position 0, 1 or 2; any
     * other value leaves all three hidden.
     */
    fun hideImg(position: Int) {
        bg_one.visibility = View.INVISIBLE
        bg_two.visibility = View.INVISIBLE
        bg_three.visibility = View.INVISIBLE
        when (position) {
            0 -> {
                bg_one.visibility = View.VISIBLE
            }
            1 -> {
                bg_two.visibility = View.VISIBLE
            }
            2 -> {
                bg_three.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Each stays null until its tab is first opened; after that the same instance is hidden and
     * shown again rather than recreated.
     */
    var mOneFragment: Fragment? = null
    var mTwoFragment: Fragment? = null
    var mThreeFragment: Fragment? = null

    private fun showMenuFragment() {
        val beginTransaction = supportFragmentManager.beginTransaction()
        if (mOneFragment == null) {
            mOneFragment = WGZOneFragment()
            beginTransaction.add(R.id.viewpager_wgz_task, mOneFragment!!)
        }
        // hideAllFragment commits its own transaction before this one commits, so every created
        // fragment is hidden first and then the chosen one is shown.
        hideAllFragment()
        beginTransaction.show(mOneFragment!!).commit()
    }

    private fun showJiaoluFragment() {
        val beginTransaction = supportFragmentManager.beginTransaction()
        if (mTwoFragment == null) {
            mTwoFragment = WGZTwoFragment()
            beginTransaction.add(R.id.viewpager_wgz_task, mTwoFragment!!)
        }
        hideAllFragment()
        beginTransaction.show(mTwoFragment!!).commit()
    }

    private fun showMessageFragment() {
        val beginTransaction = supportFragmentManager.beginTransaction()
        if (mThreeFragment == null) {
            mThreeFragment = MyXJHaveDoneFragment()
            beginTransaction.add(R.id.viewpager_wgz_task, mThreeFragment!!)
        }
        hideAllFragment()
        beginTransaction.show(mThreeFragment!!).commit()
    }


    /**
     * Fragments not yet created are skipped, and the hiding runs in a transaction separate from
     * the caller's.
     */
    private fun hideAllFragment() {
        val beginTransaction = supportFragmentManager.beginTransaction()
        mOneFragment?.let { beginTransaction.hide(it) }
        mTwoFragment?.let { beginTransaction.hide(it) }
        mThreeFragment?.let { beginTransaction.hide(it) }
        beginTransaction.commit()
    }

    fun getData(){
        val sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE)
        val wgryId = sharedPreferences.getString("wgryId", "").toString()
        CoroutineScope(Dispatchers.Main).launch{
            try {
                val body = service.countTask(XjListGetBean(wgryId))
                // The three counters change only when code is 0; any other code leaves the old
                // text without a message, and a thrown error is turned into text by
                // OaRxExceptionUtil and shown as a toast.
                if(body.code == 0){
                    my_db_num.text = body.data.count12369ts.toString()
                    my_cj_num.text = body.data.count12345ts.toString()
                    my_ybj_num.text = body.data.xjCount.toString()
                }
            }catch (e :Throwable){
                val errorMsg = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(errorMsg)
            }
        }
    }

    override fun getLayout(): Int = R.layout.act_xj_task
}
