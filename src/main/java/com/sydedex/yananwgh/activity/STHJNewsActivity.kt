/*
 * Shows the act_sthjt_details layout through BaseActivity with no added behavior.
 */
package com.sydedex.yananwgh.activity

import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity

class STHJNewsActivity : BaseActivity() {
    override fun getLayout(): Int {
        return R.layout.act_sthjt_details
    }
}
