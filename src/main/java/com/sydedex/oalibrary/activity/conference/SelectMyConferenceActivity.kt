/*
 * Screen opened from the meeting list's booking area. It only sets its layout and has no view
 * setup or data loading.
 */
package com.sydedex.oalibrary.activity.conference

import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.base.AppActivity

class SelectMyConferenceActivity : AppActivity() {

    override fun getLayoutId(): Int {
        return R.layout.act_select_my_conference
    }

    override fun initView() {

    }

    override fun initData() {

    }
}
