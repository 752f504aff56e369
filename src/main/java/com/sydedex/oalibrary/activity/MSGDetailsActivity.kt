/*
 * Message details screen that only supplies its layout, act_oa_msg_details; initData and initView
 * do nothing.
 */
package com.sydedex.oalibrary.activity

import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.base.AppActivity

/**
 * description: OA 消息 消息详情
 */
class MSGDetailsActivity : AppActivity() {

    override fun initData() {

    }

    override fun initView() {

    }

    override fun getLayoutId(): Int {
        return R.layout.act_oa_msg_details
    }
}
