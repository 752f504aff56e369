/*
 * Screen whose whole content comes from the zf_act_select_city layout, adding no behaviour.
 */
package com.sydedex.yanan.ui.activity

import com.sydedex.yanan.R
import com.sydedex.yanan.base.ZFBaseActivity

class ZFSelectCityActivity:ZFBaseActivity() {
    override fun getLayout(): Int {
        return R.layout.zf_act_select_city
    }
}
