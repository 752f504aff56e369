/*
 * Hosts the password-recovery screens inside the forgetpwd_fragment container. On start it shows
 * PhoneNumberFragment, reusing an existing instance when one can be found.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.fragment.PhoneNumberFragment

class ForgetPasswordActivity : BaseActivity() {
    var phonenumberFragment: Fragment? = null
    var verificationcodeFragment: Fragment? = null
    var updatepassWordFragment: Fragment? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        Log.e("TAG", "initView: " + "ForgetPasswordActivity")
        initOnclick()
        showPhoneNumberFragment()
    }

    override fun getLayout(): Int {
        return R.layout.act_forget_password
    }

    private fun showPhoneNumberFragment() {
        val manager = supportFragmentManager
        val beginTransaction = manager.beginTransaction()
        // After the activity is recreated, the fragment manager may already hold the fragment
        // under this tag, so it is looked up first to avoid adding it twice.
        phonenumberFragment = phonenumberFragment ?: manager.findFragmentByTag("PhoneNumberFragment")
        if (phonenumberFragment == null) {
            phonenumberFragment = PhoneNumberFragment()
            // The tag must match the one used in findFragmentByTag, or the lookup above never
            // finds it.
            beginTransaction.add(R.id.forgetpwd_fragment, phonenumberFragment!!, "PhoneNumberFragment")
        }
        beginTransaction?.show(phonenumberFragment!!)?.commit()
    }

    fun initOnclick() {

    }

}
