/*
 * Verifies an SMS code for a phone number before a password reset. When the view is set up, it
 * reads the phone from the arguments, asks the service for a code, stores the returned code and
 * starts a 60-second countdown on the resend label, driven by a Handler runnable. A text watcher
 * copies what is typed into the hidden CodeEditView across six single-character boxes. The next
 * button compares the input with the stored code and, on a match, swaps in UpDatePassWordFragment.
 * The pause and resume hooks stop the countdown and restart it from its current count.
 */
package com.sydedex.yananwgh.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.oalibrary.http.OaRxExceptionUtil as ZFRxExceptionUtil
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseFragment
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.yananwgh.ui.CodeEditView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VerificationCodeFragment : BaseFragment() {
    /**
     * Filled in initView before the text watcher is registered, because the watcher writes into
     * every box by index.
     */
    lateinit var textViews: Array<TextView>
    lateinit var contentChars: CharArray
    private var inputContent // 输入的内容
            : String? = null
    private var inputCompleteListener // 输入完毕监听
            : InputCompleteListener? = null
    /**
     * Read with !! inside countDown, so initView must assign it before any countdown is posted.
     */
    var code_down: TextView? = null
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    protected override fun initView() {

        code_down = requireView().findViewById(R.id.code_count_down)

        if (requireArguments() != null) {
            phone = requireArguments().getString("phone").toString()
            val phone_number_info_text = requireView().findViewById<TextView>(R.id.phone_number_info_text)
            phone_number_info_text.text = "验证码已发送至$phone"
        }
        textViews = arrayOf(
            requireView().findViewById<View>(R.id.tv_0) as TextView,
            requireView().findViewById<View>(R.id.tv_1) as TextView,
            requireView().findViewById<View>(R.id.tv_2) as TextView,
            requireView().findViewById<View>(R.id.tv_3) as TextView,
            requireView().findViewById<View>(R.id.tv_4) as TextView,
            requireView().findViewById<View>(R.id.tv_5) as TextView
        )
        val editText: CodeEditView = requireView().findViewById<View>(R.id.edit_text_view) as CodeEditView
        editText.isCursorVisible = false
        // Registered only after textViews is assigned, since afterTextChanged indexes into it.
        setEditTextListener()
        // The first code request goes out as soon as the view is ready, using the phone just read
        // from the arguments.
        getYZM(phone)

        initOnclick()
    }

    fun initOnclick() {
        requireView().findViewById<View>(R.id.to_phonenumber_back)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    requireFragmentManager().popBackStack()
                }
            })

        /** 相当于“点击获取验证码”*/
        val mCmountDownText = requireView().findViewById<View>(R.id.code_count_down) as TextView
        // Initial label text, which the countdown overwrites once a request succeeds.
        mCmountDownText.setText("获取短信验证码")

        /** 添加“点击获取验证码”的点击事件*/
        requireView().findViewById<TextView>(R.id.code_count_down).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // The countdown makes the label unclickable while it runs, so a new request can
                // only be sent once the count has finished.
                getYZM(phone)
            }
        })

        /** 添加“下一步”的点击事件*/
        (requireView().findViewById<View>(R.id.next_btn_text) as TextView)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    val editText = requireView().findViewById<View>(R.id.edit_text_view) as CodeEditView
                    val yanZheng_Code = editText.text.toString().trim()

                    // Empty input and a wrong code both show the same toast.
                    if (!yanZheng_Code.isEmpty()) {
                        // The trimmed input must equal exactly the code the server returned in
                        // getYZM.
                        if (yanZheng_Code == smscode) {
                            showUpDatePassWordFragment()
                        } else {
                            Toast.makeText(getContext(), "验证码错误，请重新输入", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(getContext(), "验证码错误，请重新输入", Toast.LENGTH_SHORT).show()
                    }

                }
            })
    }

    /**
     * Number of code boxes, which must match the six entries in textViews.
     */
    private val MAX = 6
    fun sendVerifyCode() {
        // A delay of 0 queues the first tick for the next pass of the main looper.
        mHandler.postDelayed(countDown, 0)
    }

    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }

    // 验证码
    var smscode: String = ""
    //电话号码
    var phone: String = ""
    fun getYZM(phone: String) {
        // Runs on the main thread, so the toasts and the handler post happen on the UI thread.
        // After the network call returns, the context check exits quietly if the fragment has been
        // detached.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val result = service.getResetPAWYzm(phone)
                if (context == null) return@launch
                if (result.code == 0) {
                    // Kept for the next-button comparison and passed on to the password fragment.
                    smscode = result.yzm

                    Toast.makeText(getContext(), "验证码已发送，请注意查收手机短信", Toast.LENGTH_SHORT).show()
                    sendVerifyCode()
                } else {
                    Toast.makeText(getContext(), result.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                // The elvis return ends the coroutine without a toast when no context is left. The
                // message text comes from the exception utility.
                Toast.makeText(
                    context ?: return@launch,
                    ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    var updatepassWordFragment: Fragment? = null
    private fun showUpDatePassWordFragment() {
        val fragmentManager = requireActivity().supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Only the first matching tap builds and shows the next fragment, and later taps do
        // nothing. addToBackStack lets the back button return to this screen.
        if (updatepassWordFragment == null) {
            updatepassWordFragment = UpDatePassWordFragment()
            transaction.addToBackStack(null)
            val bundle = Bundle()
            bundle.putString("phone", phone)
            bundle.putString("smscode", smscode.trim())
            updatepassWordFragment!!.arguments = bundle
            transaction.replace(R.id.forgetpwd_fragment, updatepassWordFragment!!).commit()
        }
    }

    fun removeRunable() {
        mHandler.removeCallbacks(countDown)
    }

    private var mHandler = Handler()
    private var mCountTime = 60
    /**
     * Trace: mCountTime 60 shows "60s", reposts and drops to 59, and so on. When mCountTime is 0,
     * it shows "0s", then restores the label and clickability, resets the count to 60 and
     * decrements it to 59, so the next countdown starts at 59.
     */
    private val countDown = object : Runnable {
        override fun run() {

            code_down!!.setText("重新获取(" + mCountTime.toString() + "s )")
            code_down!!.setClickable(false)
            code_down!!.setTextColor(Color.parseColor("#C0C0C0"))

            if (mCountTime > 0) {
                // Each tick schedules the next one a second later until the count reaches zero.
                mHandler.postDelayed(this, 1000)
            } else {
                code_down!!.setText("重新获取")
                code_down!!.setClickable(true)
                code_down!!.setTextColor(resources.getColor(R.color.blue))
                mCountTime = 60
            }
            mCountTime--
        }
    }

    private fun setEditTextListener() {
        val editText: CodeEditView = requireView().findViewById<View>(R.id.edit_text_view) as CodeEditView
        editText.addTextChangedListener(object : TextWatcher {
            // Re-reads the whole trimmed text on every edit. It reports complete at six or more
            // characters and invalid otherwise. Then it fills each box with the character at that
            // index or clears it. For example, "123" fills boxes 0 to 2 with 1, 2 and 3 and blanks
            // boxes 3 to 5.
            override fun afterTextChanged(s: Editable) {
                val editText = requireView().findViewById<View>(R.id.edit_text_view) as CodeEditView
                inputContent = editText.text.toString().trim()
                if (inputCompleteListener != null) {
                    if (inputContent!!.length >= MAX) {
                        inputCompleteListener!!.inputComplete()
                    } else {
                        inputCompleteListener!!.invalidContent()
                    }
                }
                for (i in 0 until MAX) {
                    if (i < inputContent!!.length) {
                        // Characters past index 5 are never shown.
                        textViews[i].text = inputContent!!.toCharArray()[i].toString()
                    } else {
                        textViews[i].text = ""
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    override fun getLayout(): Int {
        return R.layout.fragment_verification_code
    }

    override fun onResume() {
        super.onResume()
        // Clears any pending tick first so that two copies of the runnable are never queued.
        removeRunable()
        // An unclickable label means a countdown was still running at pause, so it resumes from
        // the saved mCountTime.
        if (code_down != null && !code_down!!.isClickable) {
            mHandler.post(countDown)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the ticks while the fragment is not visible. mCountTime keeps its value for
        // onResume.
        removeRunable()
    }

    fun setInputCompleteListener(inputCompleteListener: InputCompleteListener?) {
        this.inputCompleteListener = inputCompleteListener
    }

    /**
     * The last trimmed text seen by the watcher, or null before the first edit.
     */
    val editContent: String? get() = inputContent

    /**
     * Callbacks fired by the text watcher after every edit, whenever a listener has been set.
     */
    interface InputCompleteListener {
        fun inputComplete()
        fun invalidContent()
    }
}
