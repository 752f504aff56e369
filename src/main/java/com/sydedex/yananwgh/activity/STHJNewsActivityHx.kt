/*
 * Shows the act_sthjt_details layout and adds nothing beyond what the base activity does.
 */
package com.sydedex.yananwgh.activity

import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity

class STHJNewsActivityHx : HxBaseActivity() {
    override fun getLayout(): Int {
        return R.layout.act_sthjt_details
    }
}
