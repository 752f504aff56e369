/*
 * Lets the user submit a feedback form of name, phone and content, and closes the screen when the
 * submission succeeds. The submit click checks only that content is filled in. getUpdate then
 * posts the three field values through service.saveFk on a main-thread coroutine and reports the
 * outcome with a toast.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils

import kotlinx.android.synthetic.main.act_yjfk.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 意见反馈界面
 */
class YJFKActivity : BaseActivity() {

    val service by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        initClick()
    }

    fun initClick() {
        yjfk_back.setOnClickListener {
            if (ClickUtils.isFastClick()) finish()
        }
        yjfk_tj.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                // Only content is required; name and phone are sent even when they are empty.
                if (edt_fknr.text.isEmpty()) {
                    toast(this, "请输入反馈内容")
                    return@setOnClickListener
                }
                getUpdate()
            }
        }
    }

    /**
     * 提交反馈
     */
    fun getUpdate() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The keys name, phone and content are the fields sent to saveFk, each holding the
                // raw text of its input.
                var map = HashMap<String, String>()
                map.put("name", edt_name.text.toString())
                map.put("phone", edt_phone.text.toString())
                map.put("content", edt_fknr.text.toString())
                val result = service.saveFk(map)
                // Code 0 means success and closes the screen. Any other code keeps the form open
                // and shows the server's msg, so the user can try again.
                if (result.code == 0) {
                    toast(this@YJFKActivity, "提交成功")
                    this@YJFKActivity.finish()
                } else {
                    toast(this@YJFKActivity, result.msg)
                }

            } catch (e: Throwable) {
                val errorInfo = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@YJFKActivity, errorInfo)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.act_yjfk
    }

}
