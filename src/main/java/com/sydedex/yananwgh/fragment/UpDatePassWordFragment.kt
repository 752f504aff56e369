/*
 * Collects a new password twice, checks that both entries are non-blank and equal after trimming,
 * then sends it with the phone number and SMS code from the fragment arguments to a reset
 * endpoint. initView copies those arguments into fields before wiring the click handlers, so the
 * request uses the values held when the button is pressed. A zero result code opens the login
 * screen; any other result, or a thrown exception, is reported in a toast.
 */
package com.sydedex.yananwgh.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.oalibrary.http.OaRxExceptionUtil as ZFRxExceptionUtil
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.activity.LoginActivity
import com.sydedex.yananwgh.base.BaseFragment
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpDatePassWordFragment: BaseFragment() {
    /**
     * Created on first access, so the Retrofit service is only built once a reset request is
     * actually sent.
     */
    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    var smscode:String =""
    var phone:String =""
    /**
     * Assigned only after both entries match, just before the request, and stored trimmed.
     */
    var pwd:String =""
    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }
    override fun getLayout(): Int {
        return R.layout.fragment_up_date_pass_word
    }
    lateinit var mContext: Activity
    override fun initView() {
        mContext=requireActivity()
        if (requireArguments()!=null){
            phone = requireArguments().getString("phone").toString()
            smscode = requireArguments().getString("smscode").toString()
        }
        initOnclick()
    }

    fun initOnclick(){
        requireView().findViewById<View>(R.id.update_to_login_back)
            .setOnClickListener {
                // Returns to the previous step by popping the fragment back stack.
                requireFragmentManager().popBackStack()
            }
        requireView().findViewById<TextView>(R.id.next_btn_text)
            .setOnClickListener {
               val password= requireView().findViewById<EditText>(R.id.password_text_first).text.toString()
                if (password.trim().isEmpty()) {
                    Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                val passwordequal= requireView().findViewById<TextView>(R.id.password_text_confirm).text.toString()
                if (passwordequal.trim().isEmpty()) {
                    Toast.makeText(context, "请再次输入密码", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // Compares trimmed text, so "abc " and "abc" count as equal, and the trimmed value
                // is the one sent.
                if(requireView().findViewById<EditText>(R.id.password_text_first).text.toString().trim()!= requireView().findViewById<TextView>(R.id.password_text_confirm).text.toString().trim()){
                    Toast.makeText(context, "前后密码不一致，重新输入", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }else{
                   pwd= requireView().findViewById<EditText>(R.id.password_text_first).text.toString().trim()
                    getResetPAW()
                }
            }
    }
    fun getResetPAW(){
        // Launched on the main dispatcher so the toasts and startActivity can run right after the
        // service call returns.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val mapParams: HashMap<String, String> = HashMap()
                mapParams["phone"] = phone
                mapParams["yzm"] = smscode
                mapParams["newpaw"] = pwd
                val regionBean = service.getResetPAW(mapParams)
                // If the fragment was detached while the call ran, context is null and the result
                // is dropped before requireContext could throw.
                if (context == null) return@launch
                // A code of 0 counts as success; any other code shows the server's msg text.
                if (regionBean.code==0){
                    Toast.makeText(context, "密码已修改，重新登陆", Toast.LENGTH_SHORT).show()
                    val intent= Intent(requireContext(), LoginActivity().javaClass)
                    startActivity(intent)
                }else{
                    Toast.makeText(context, regionBean.msg, Toast.LENGTH_SHORT).show()
                }
            }catch (e: Throwable) {
                val throwable= e.fillInStackTrace()
                // The error path uses the same detached-fragment guard before showing the
                // exception message.
                val ctx = context ?: return@launch
                Toast.makeText(ctx,ZFRxExceptionUtil.exceptionHandler(throwable),Toast.LENGTH_SHORT).show()

            }
        }
    }

}
