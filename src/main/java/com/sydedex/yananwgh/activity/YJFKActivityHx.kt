/*
 * Collects a feedback message, with an optional name and phone, and submits it to the server. The
 * submit button only checks that the content field is non-empty before getUpdate reads all three
 * fields and posts them. On success the screen closes. A server error or an exception is reported
 * as a toast and leaves the form open for another try.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils

import java.util.HashMap

import kotlinx.android.synthetic.main.act_yjfk.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YJFKActivityHx:HxBaseActivity() {

    val service: AddressApi by lazy { RetrofitUtils.getInstance().getApiServier(
        AddressApi::class.java) }
    override fun getLayout() = R.layout.act_yjfk

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        initClick()
    }

    fun initClick() {
        yjfk_back.setOnClickListener {
            // Both back and submit act only when isFastClick returns true.
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }

        yjfk_tj.setOnClickListener {
            if (ClickUtils.isFastClick()) {

                val fknr = edt_fknr.text.toString()
                // Name and phone are not checked, so they are sent as empty strings when left
                // blank.
                if (fknr.isEmpty()) {
                    toast(this@YJFKActivityHx,"请输入反馈内容")
                    return@setOnClickListener
                }

                getUpdate()
            }
        }
    }

    fun getUpdate() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The fields are read again when the coroutine runs rather than passed in from the
                // click handler, so the text sent is whatever the fields hold at that moment.
                val params = HashMap<String, String>()
                params["name"] = edt_name.text.toString()
                params["phone"] = edt_phone.text.toString()
                params["content"] = edt_fknr.text.toString()



                val specialCarPatrolInfo = service.saveFk(params)
                // Code 0 means success. Any other code shows the server's msg text and keeps the
                // screen open.
                if (specialCarPatrolInfo.code == 0) {
                    toast(this@YJFKActivityHx,"提交成功")
                    finish()
                } else {
                    toast(this@YJFKActivityHx, specialCarPatrolInfo.msg)
                }

            } catch (throwable: Throwable) {
                // Network and parsing failures end up here and are shown as a toast. The screen
                // stays open.
                toast(this@YJFKActivityHx, RxExceptionUtil.exceptionHandler(
                    throwable.fillInStackTrace()))
            }
        }
    }
}
