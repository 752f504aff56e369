/*
 * Declares an ImmersionFragment subclass whose immersion bar setup does nothing.
 */
package com.sydedex.yanan

import com.gyf.immersionbar.components.ImmersionFragment

class ZFMainFragment : ImmersionFragment() {
    override fun initImmersionBar() {

    }

}
