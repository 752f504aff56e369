package com.sydedex.yananwgh.activity

import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity

/**
 * 视频列表: the screen that each row of JKListActivity opens (layout activity_list).
 */
class ListActivity : BaseActivity() {
    override fun getLayout(): Int = R.layout.activity_list
}
