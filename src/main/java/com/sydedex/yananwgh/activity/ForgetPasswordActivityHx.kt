/*
 * Shows the password-recovery screen from layout act_forget_password and, once the view is
 * initialised, places a PhoneNumberFragment in the forgetpwd_fragment container. It reuses a
 * fragment already registered under the tag "PhoneNumberFragment" when one exists, so only one
 * instance is added.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.fragment.PhoneNumberFragment

class ForgetPasswordActivityHx : HxBaseActivity() {

    var phonenumberFragment: Fragment? = null
    var verificationcodeFragment: Fragment? = null
    var updatepassWordFragment: Fragment? = null


    override fun getLayout(): Int {
        return R.layout.act_forget_password
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        Log.e("TAG", "initView: ForgetPasswordActivity", )
        initOnclick()
        showPhoneNumberFragment()
    }


    /**
     * 显示 手机号码页面
     */
    private fun showPhoneNumberFragment() {
        val fragmentManager = supportFragmentManager
        val  beginTransaction = fragmentManager.beginTransaction()//开启一个事务
        // Looking the fragment up by tag picks up an instance the FragmentManager restored after
        // recreation, so the add below is skipped and no duplicate is stacked.
        if (phonenumberFragment == null) {
            phonenumberFragment = fragmentManager.findFragmentByTag("PhoneNumberFragment")
        }
        if (phonenumberFragment == null) {
            phonenumberFragment = PhoneNumberFragment()
            beginTransaction.add(R.id.forgetpwd_fragment, phonenumberFragment!!, "PhoneNumberFragment")
        }
        // commit() schedules the transaction rather than running it at once.
        beginTransaction.show(phonenumberFragment!!).commit()
    }



    fun initOnclick() {

    }



}
