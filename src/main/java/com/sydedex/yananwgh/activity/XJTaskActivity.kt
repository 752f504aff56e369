/*
 * Shows a task screen with three tabs and three counters. Each tab has a fragment that is created
 * when it is first chosen and is then shown or hidden in the same container. initView loads the
 * counters, opens the first tab and sets up the back button. Each tab click swaps the fragment and
 * moves the highlight through hideImg. The counters are loaded again whenever the activity gets a
 * new intent.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity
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

class XJTaskActivity : BaseActivity() {
    /**
     * Each stays null until its tab is first opened, so the show methods know whether to add the
     * fragment or only show it.
     */
    var mOneFragment: Fragment? = null
    var mTwoFragment: Fragment?= null
    var mThreeFragment: Fragment?=null

    /**
     * Built on first use, which is the getData call from initView.
     */
    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        getData()
        setView()
        setClickListen()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only the counters are reloaded; the open tab and its fragments stay as they are.
        getData()
    }

    fun setView(){
        // Opens the first tab without calling hideImg, so the starting highlight is whatever the
        // layout sets.
        showMenuFragment()
        view_one.setOnClickListener {
            showMenuFragment()
            hideImg(0)
        }
        view_two.setOnClickListener {
            showJiaoluFragment()
            hideImg(1)
        }
        view_three.setOnClickListener {
            showMessageFragment()
            hideImg(2)
        }
    }

    fun setClickListen(){
        wgz_task_back.setOnClickListener {
            // finish runs only when isFastClick returns true, and other clicks are ignored.
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
    }

    fun hideImg(position: Int) {
        bg_one.visibility = View.INVISIBLE
        bg_two.visibility = View.INVISIBLE
        bg_three.visibility = View.INVISIBLE
        // Any position other than 0, 1 or 2 leaves all three highlights invisible.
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


    private fun showMenuFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        if (mOneFragment == null) {
            mOneFragment = WGZOneFragment()

            transaction.add(R.id.viewpager_wgz_task, mOneFragment!!)
        }
        // All fragments, the chosen one included, are hidden in a separate transaction that is
        // committed first. The later transaction then shows only the chosen one.
        hideAllFragment()
        transaction.show(mOneFragment!!).commit()
    }

    private fun showJiaoluFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        if (mTwoFragment == null) {
            mTwoFragment = WGZTwoFragment()
            transaction.add(R.id.viewpager_wgz_task, mTwoFragment!!)
        }
        hideAllFragment()
        transaction.show(mTwoFragment!!).commit()
    }

    private fun showMessageFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        if (mThreeFragment == null) {
            mThreeFragment = MyXJHaveDoneFragment()
            transaction.add(R.id.viewpager_wgz_task, mThreeFragment!!)
        }
        hideAllFragment()
        transaction.show(mThreeFragment!!).commit()
    }


    private fun hideAllFragment() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        mOneFragment?.let { fragmentTransaction.hide(it) }
        mTwoFragment?.let { fragmentTransaction.hide(it) }
        mThreeFragment?.let { fragmentTransaction.hide(it) }
        fragmentTransaction.commit()
    }

    fun getData(){
        // If wgryId is absent, it is read as an empty string and still sent in the request.
        val wgryId: String = getSharedPreferences("user", Context.MODE_PRIVATE).getString("wgryId", "").toString()
        // Runs on the main dispatcher so the TextViews can be set directly. The counts arrive
        // after initView has already returned.
        CoroutineScope(Dispatchers.Main).launch {
            runCatching {
                val bean = XjListGetBean(wgryId)
                val result = service.countTask(bean)
                // With any non-zero code, the counters keep their old text and no message is
                // shown.
                if (result.code == 0) {
                    my_db_num.text = (result.data.count12369ts).toString()
                    my_cj_num.text = (result.data.count12345ts).toString()
                    my_ybj_num.text = result.data.xjCount.toString()
                }
            }.onFailure {
                // Any exception from the request or the view updates becomes a message from the
                // shared handler, shown as a toast.
                val error = RxExceptionUtil.exceptionHandler(it.fillInStackTrace())
                toast(this@XJTaskActivity, error)
            }
        }
    }
    override fun getLayout(): Int {
        return R.layout.act_xj_task
    }

}
