/*
 * Shows a task screen with two server-fetched counts and two tabs that switch a shared container
 * between a MyWaitFragment and a MyCreateFragment. The counts come from getData, which reads
 * "wgryId" from the "user" preferences and runs on creation and on every new intent. Each tab
 * fragment is created once on first selection and afterwards only hidden or shown. hideImg moves
 * the tab indicator to match the selected tab.
 */
package com.sydedex.yananwgh.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.fragment.MyCreateFragment
import com.sydedex.yananwgh.fragment.MyWaitFragment
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.android.synthetic.main.act_wg_task.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WGTaskActivity : BaseActivity(){
    var mOneFragment: Fragment? = null
    var mTwoFragment: Fragment? = null
    /**
     * Built on first access, so no API instance exists until getData first runs.
     */
    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Refreshes the counts when a new intent reaches this existing instance.
        getData()
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setView()
        setClickListen()
        getData()
    }

    fun getData(){
        val sp = getSharedPreferences("user", 0)
        // A missing id becomes an empty string and is still sent.
        val wgryId = sp.getString("wgryId", "").toString()
        // Runs on the main dispatcher, so the count views are set right after countTask returns.
        CoroutineScope(Dispatchers.Main).launch {

            try {
                val map = HashMap<String,String>()
                map["wgryId"] = wgryId
                val bean = service.countTask(map)
                // Only code 0 updates the counts; any other code leaves the old numbers with no
                // message.
                if (bean.code == 0) {
                    my_db_num.text = bean.data.jxzCount.toString()
                    my_cj_num.text = bean.data.ywcCount.toString()
                }
            }catch (e: Throwable) {
                // Any thrown error, including a network failure, becomes a toast built by
                // exceptionHandler.
                toast(
                    this@WGTaskActivity,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                )
            }
        }
    }
    fun setView(){
        // Shows the first tab without calling hideImg, so the starting indicator comes from the
        // layout.
        showMenuFragment()
        view_one.setOnClickListener{
            showMenuFragment()
            hideImg(0)
        }
        view_two.setOnClickListener{
            showJiaoluFragment()
            hideImg(1)
        }
    }
    fun setClickListen() {
        wg_task_back.setOnClickListener {
            // The action runs only when isFastClick returns true.
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        create_task_wgz.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val intent = Intent(this, WGZAddNewTaskActivity::class.java)
                startActivity(intent)
            }
        }
        ck_sbwt.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val intent = Intent(this, XJTaskActivity::class.java)
                startActivity(intent)
            }
        }
    }
    override fun getLayout(): Int {
        return R.layout.act_wg_task
    }
    @SuppressLint("ResourceAsColor")
    fun hideImg(position:Int){
        // Both indicators are hidden first, so any position other than 0 or 1 leaves neither
        // visible.
        bg_one.visibility = View.INVISIBLE
        bg_two.visibility = View.INVISIBLE
        when (position) {
            0 -> {
                bg_one.visibility = View.VISIBLE
            }
            1 -> {
                bg_two.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 显示中间的第1个Fragment
     */
    private fun showMenuFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        // The fragment is created and added only on its first display; later calls show the same
        // instance.
        if (mOneFragment == null) {
            mOneFragment = MyWaitFragment()
            transaction.add(R.id.viewpager_wg_task, mOneFragment!!)
        }
        // hideAllFragment commits its own transaction before this one, so the target fragment is
        // hidden first and then shown here.
        hideAllFragment()
        transaction.show(mOneFragment!!).commit()
    }

    /**
     * 显示中间的第2个Fragment
     */
    private fun showJiaoluFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        if (mTwoFragment == null) {
            mTwoFragment = MyCreateFragment()
            transaction.add(R.id.viewpager_wg_task, mTwoFragment!!)
        }
        hideAllFragment()
        transaction.show(mTwoFragment!!).commit()
    }

    /**
     * 隐藏中间所有Fragment
     */
    private fun hideAllFragment() {
        // Fragments that are still null are skipped.
        val transaction = supportFragmentManager.beginTransaction()
        mOneFragment?.let { transaction.hide(it) }
        mTwoFragment?.let { transaction.hide(it) }
        transaction.commit()
    }
}
