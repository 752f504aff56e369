/*
 * Takes a phone number, checks it, and moves to VerificationCodeFragment. That fragment replaces
 * the forgetpwd_fragment container and receives the trimmed number under "phone". initOnclick
 * wires the back view to the activity's back press and the Next text to the checks.
 */
package com.sydedex.yananwgh.fragment

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseFragment

class PhoneNumberFragment : BaseFragment() {
    lateinit var mContext: Activity

    /**
     * Created once and reused on every later Next tap; its arguments are replaced on each tap.
     */
    var verificationcodeFragment: Fragment? = null
    override fun getLayout(): Int {
        return R.layout.fragment_phone_number
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun initView() {
        initOnclick()
    }


    fun initOnclick() {
        Log.e("TAG", "initOnclick: PhoneNumberFragment")
        (requireView().findViewById<View>(R.id.to_login_back_view)).setOnClickListener {
            requireActivity().onBackPressed()
        }
        (requireView().findViewById<TextView>(R.id.next_btn_text)).setOnClickListener {
            // Both checks use the trimmed text, and the empty check runs first. A trimmed entry of
            // 10 digits passes this check but fails the length check.
            if ((requireView().findViewById<EditText>(R.id.phone_number_text)).text.toString().trim().isEmpty()) {
                Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Only the length is tested, so any 11 characters pass, whether or not they are
            // digits.
            if ((requireView().findViewById<EditText>(R.id.phone_number_text)).text.toString().trim().length != 11) {
                Toast.makeText(context, "请输入正确的手机号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            showVerificationCodeFragment()
        }
    }
    private fun showVerificationCodeFragment() {
        val transaction: FragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
        if (verificationcodeFragment == null) {
            verificationcodeFragment = VerificationCodeFragment()
        }
        // Adding to the back stack lets back navigation return to this phone entry screen instead
        // of leaving it.
        transaction.addToBackStack(null)
        val bundle = Bundle()
        bundle.putString("phone", (requireView().findViewById<EditText>(R.id.phone_number_text)).text.toString().trim())
        // Sets the arguments on every call, so the verification screen always gets the number
        // currently entered.
        verificationcodeFragment!!.arguments = bundle
        transaction.replace(R.id.forgetpwd_fragment, verificationcodeFragment!!).commit()
    }
}
