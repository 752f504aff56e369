/*
 * Hosts a four-tab bottom bar that swaps fragments inside the viewpager_data_service container by
 * hiding all of them and showing one. It registers for Tencent push and binds the stored user id
 * as the push account. Tab clicks, the home fragment's callback and onNewIntent each pair a
 * show…Fragment call with hideImg, so the visible fragment and the highlighted tab are changed
 * together. Each tab's fragment is created at most once per activity instance and then kept in its
 * field. A second back press within two seconds kills the process.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.fragment.MeFragment
import com.sydedex.yananwgh.fragment.ThreeFragment
import com.sydedex.yananwgh.fragment.YanMainFragment
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager
import kotlinx.android.synthetic.main.act_main.*

class MainActivity : BaseActivity(), YanMainFragment.FragmentInteraction {

    // Each field is null until its tab is first shown or an existing fragment is found in
    // initView, and once set it is reused rather than added again.
    var mOneFragment: Fragment? = null
    var mTwoFragment: Fragment? = null
    var mThreeFragment: Fragment? = null
    var mFourFragment: Fragment? = null

    override fun getLayout(): Int {
        return R.layout.act_main
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()

        openPush()

        // Looks up fragments the fragment manager already holds, for example after the activity is
        // recreated, so that the show methods find them non-null and do not add duplicates.
        mOneFragment = supportFragmentManager.fragments.firstOrNull { it is YanMainFragment }
        mTwoFragment = supportFragmentManager.fragments.firstOrNull { it is com.sydedex.yanan.ui.dashboard.ZFMailFragment }
        mThreeFragment = supportFragmentManager.fragments.firstOrNull { it is ThreeFragment }
        mFourFragment = supportFragmentManager.fragments.firstOrNull { it is MeFragment }
        // Opens on the home fragment, but no tab is highlighted here because hideImg is not called
        // until a tab is clicked or a new intent arrives.
        showMenuFragment()

        view_home.setOnClickListener {
            showMenuFragment()
            hideImg(0)
        }

        view_mail.setOnClickListener {
            showJiaoluFragment()
           hideImg(1)
        }

        view_message.setOnClickListener {
            showMessageFragment()
           hideImg(2)
        }

        view_contacts.setOnClickListener {
            showDiaolingFragment()
          hideImg(3)
        }

    }

    // The home tab asks for the Me tab ("setting") to turn on fingerprint log-in.
    override fun isVisibleView(value: String?) {
        if (value == "setting") {
            showDiaolingFragment()
            hideImg(3)
        }
    }

    // Each intent delivered to the running activity sends it back to the home tab, both the
    // fragment and its highlight.
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        showMenuFragment()

        hideImg(0)
    }

    // Resets all four labels and icons to the unselected look, then highlights only the one for
    // position, so any value outside 0 to 3 leaves every tab unselected.
    fun hideImg(position: Int) {
        txt_shouye.setTextColor(resources.getColor(R.color.black))
        txt_lianxiren.setTextColor(resources.getColor(R.color.black))
        txt_tongzhi.setTextColor(resources.getColor(R.color.black))
        txt_xiaoxi.setTextColor(resources.getColor(R.color.black))
        img_one.setBackgroundResource(R.drawable.one)
        img_hbzx.setBackgroundResource(R.drawable.hbzx)
        img_map.setBackgroundResource(R.drawable.no_sj)
        img_me.setBackgroundResource(R.drawable.me)
        // Tab order differs from the text view names: 1 highlights txt_tongzhi, 2 highlights
        // txt_xiaoxi and 3 highlights txt_lianxiren.
        when (position) {
            0 -> {
                txt_shouye.setTextColor(resources.getColor(R.color.main_txt_select))
                img_one.setBackgroundResource(R.drawable.one_select)
            }
            1 -> {
                txt_tongzhi.setTextColor(resources.getColor(R.color.main_txt_select))
                img_hbzx.setBackgroundResource(R.drawable.hbzx_select)
            }
            2 -> {
                txt_xiaoxi.setTextColor(resources.getColor(R.color.main_txt_select))
                img_map.setBackgroundResource(R.drawable.in_sj)
            }
            3 -> {
                txt_lianxiren.setTextColor(resources.getColor(R.color.main_txt_select))
                img_me.setBackgroundResource(R.drawable.me_select)
            }
        }
    }


    // The new fragment is assigned to its field before hideAllFragment runs, and shown in this
    // method's own transaction, which is committed after the hide transaction.
    private fun showMenuFragment() {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        if (mOneFragment == null) {
            mOneFragment = YanMainFragment()
            transaction.add(R.id.viewpager_data_service, mOneFragment!!)
        }
        // hideAllFragment commits its own separate transaction, so the hide of every tab is queued
        // before this method's show commit.
        hideAllFragment()
        transaction.show(mOneFragment!!).commit()
    }

    private fun showJiaoluFragment() {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        if (mTwoFragment == null) {
            mTwoFragment =
                com.sydedex.yanan.ui.dashboard.ZFMailFragment()
            transaction.add(R.id.viewpager_data_service, mTwoFragment!!)
        }
        hideAllFragment()
        transaction.show(mTwoFragment!!).commit()
    }

    private fun showMessageFragment() {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        if (mThreeFragment == null) {
            mThreeFragment = ThreeFragment()
            transaction.add(R.id.viewpager_data_service, mThreeFragment!!)
        }
        hideAllFragment()
        transaction.show(mThreeFragment!!).commit()
    }

    private fun showDiaolingFragment() {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        if (mFourFragment == null) {
            mFourFragment = MeFragment()
            transaction.add(R.id.viewpager_data_service, mFourFragment!!)
        }
        hideAllFragment()
        transaction.show(mFourFragment!!).commit()
    }

    // Hides every tab fragment that has been created so far, including the one about to be shown,
    // which the caller's later transaction shows again.
    private fun hideAllFragment() {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        if (mOneFragment != null) {
            transaction.hide(mOneFragment!!)
        }
        if (mTwoFragment != null) {
            transaction.hide(mTwoFragment!!)
        }
        if (mThreeFragment != null) {
            transaction.hide(mThreeFragment!!)
        }
        if (mFourFragment != null) {
            transaction.hide(mFourFragment!!)
        }
        transaction.commit()
    }

    // Time of the last back press that showed the exit toast, with 0 meaning none yet, so the
    // first press always shows the toast.
    var exitTime: Long = 0
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For example, a press at 10000 ms stores 10000; a press at 11500 ms gives 1500, which
            // is not over 2000, so the app exits, while a press at 12500 ms gives 2500 and shows
            // the toast again.
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT)
                    .show()
                exitTime = System.currentTimeMillis()
            } else {
                System.exit(0)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    // Enables vendor push channels and turns off push debug output before registering; the
    // registration callbacks only log the token or the error code.
    fun openPush() {
        XGPushConfig.enableOtherPush(applicationContext, true)
        XGPushConfig.enableDebug(this, false)
        //注册
        XGPushManager.registerPush(
            this,
            object : XGIOperateCallback {
                override fun onSuccess(data: Any, flag: Int) {
                    Log.e(
                        "TPush",
                        "注册成功，设备token为：$data"
                    )
                }

                override fun onFail(data: Any, errCode: Int, msg: String) {
                    Log.e(
                        "TPush",
                        "注册失败，错误码：$errCode,错误信息：$msg"
                    )
                }
            })

        // Runs right after registerPush returns, not inside its success callback, so the account
        // is bound whether or not registration has finished or succeeded.
        upAccount()
    }

    fun upAccount() {
        val user = getSharedPreferences(
            "user",
            Context.MODE_PRIVATE
        )

        // Falls back to an empty string when no userId has been saved, and that empty id is still
        // sent as the account.
        val Uid = user.getString(
            "userId",
            ""
        ).toString()
        val callback: XGIOperateCallback = object : XGIOperateCallback {
            override fun onSuccess(data: Any, flag: Int) {
                Log.e(
                    "TPush",
                    "onSuccess, data:$data, flag:$flag"
                )
            }

            override fun onFail(data: Any, errCode: Int, msg: String) {
                Log.e(
                    "TPush",
                    "onFail, data:" + data + ", code:" + errCode + ", msg:" + msg
                )
            }
        }
        val accounts: MutableList<XGPushManager.AccountInfo> =
            ArrayList()
        // Binds exactly one account, of type UNKNOWN, whose id is the stored user id; the callback
        // only logs the outcome.
        accounts.add(
            XGPushManager.AccountInfo(
                XGPushManager.AccountType.UNKNOWN.value,
                Uid
            )
        )
        XGPushManager.upsertAccounts(
            this, accounts,
            callback
        )
    }
}
