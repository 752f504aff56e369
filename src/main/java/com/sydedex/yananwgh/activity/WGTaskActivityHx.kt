/*
 * Shows a task screen with two tab panes sharing one container, two count labels filled from a
 * network request, and buttons that finish the screen or open other screens. initView wires the
 * tab and button clicks, shows the first pane, then fetches the counts, and onNewIntent fetches
 * them again. Switching tabs creates that tab's fragment on first use, hides both fragments and
 * shows the chosen one. hideImg moves the highlight to the chosen tab.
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
import com.sydedex.yananwgh.fragment.MyCreateFragment
import com.sydedex.yananwgh.fragment.MyWaitFragment
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WGTaskActivityHx : HxBaseActivity() {

    /**
     * Created on the first show of its tab and reused after that, so switching tabs keeps the
     * fragment rather than recreating it.
     */
    var mOneFragment: Fragment? = null
    var mTwoFragment: Fragment? = null

    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        getData()
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setView()
        setClickListen()
        getData()
    }
    fun getData(){
        val share = getSharedPreferences("user", Context.MODE_PRIVATE)
        val useId: String? = share.getString("wgryId","")
        // useId is typed nullable, and toString turns a null into the text "null" rather than
        // throwing.
        val wgryId = useId.toString()
        // Runs on the main dispatcher, so the labels are set directly. Any Throwable from the
        // request or the view updates is passed through RxExceptionUtil.exceptionHandler, and the
        // result is shown as a toast.
        CoroutineScope(Dispatchers.Main).launch(block = {
            try {
                val map = HashMap<String, String>()
                map["wgryId"] = wgryId
                val bean = service.countTask(map)
                // Any other code leaves the labels showing their previous text, with no message.
                if (bean.code == 0){
                    findViewById<TextView>(R.id.my_db_num).text = bean.data.jxzCount.toString()
                    findViewById<TextView>(R.id.my_cj_num).text = bean.data.ywcCount.toString()
                }
            }catch (e: Throwable){
                toast(RxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        })
    }
    fun setView() {
        // The highlight is not set here, so it keeps the layout's default until a tab is tapped.
        showMenuFragment()
        findViewById<View>(R.id.view_one).setOnClickListener {
            //待办
            showMenuFragment()
            hideImg(0)
        }
        findViewById<View>(R.id.view_two).setOnClickListener {
            showJiaoluFragment()
            hideImg(1)
        }
    }
    fun setClickListen() {
        findViewById<View>(R.id.wg_task_back).setOnClickListener {
            //返回
            if (ClickUtils.isFastClick()){
                finish()
            }
        }
        findViewById<View>(R.id.create_task_wgz).setOnClickListener {
            //创建
            if (ClickUtils.isFastClick()){
                startActivity(Intent(this, WGZAddNewTaskActivityHx::class.java))
            }
        }
        findViewById<View>(R.id.ck_sbwt).setOnClickListener {
            if (ClickUtils.isFastClick()){
                startActivity(Intent(this, XJTaskActivityHx::class.java))
            }
        }
    }
    /**
     * Both highlights are cleared first, so 0 or 1 shows exactly one. Any other value leaves both
     * hidden.
     */
    fun hideImg(position: Int) {
        findViewById<View>(R.id.bg_one).visibility = View.INVISIBLE
        findViewById<View>(R.id.bg_two).visibility = View.INVISIBLE
        when (position) {
            0 -> findViewById<View>(R.id.bg_one).visibility = View.VISIBLE
            1 -> findViewById<View>(R.id.bg_two).visibility = View.VISIBLE
        }

    }

    private fun showMenuFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        if (mOneFragment == null) {
            mOneFragment = MyWaitFragment()
            transaction.add(R.id.viewpager_wg_task, mOneFragment!!)
        }
        // Hiding is committed in its own transaction before this one, so the show committed next
        // leaves the chosen fragment visible.
        hideAllFragment()
        transaction.show(mOneFragment!!).commit()
    }

    private fun showJiaoluFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        if (mTwoFragment == null) {
            mTwoFragment = MyCreateFragment()
            transaction.add(R.id.viewpager_wg_task, mTwoFragment!!)
        }
        hideAllFragment()
        transaction.show(mTwoFragment!!).commit()
    }

    private fun hideAllFragment(){
        val transaction = supportFragmentManager.beginTransaction()
        // The null checks skip a tab whose fragment has not been created yet.
        if (mOneFragment != null)
            transaction.hide(mOneFragment!!)
        if (mTwoFragment != null)
            transaction.hide(mTwoFragment!!)
        transaction.commit()
    }


    override fun getLayout(): Int {
        return R.layout.act_wg_task
    }
}
