/*
 * Base fragment that turns ImmersionBar on, leaves bar setup to subclasses, and destroys the
 * fragment's bar when its view goes away.
 */
package cn.kc.moduleutils.base

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment

open abstract class ZFBaseFragment: ImmersionFragment(){

    override fun onDestroyView() {
        super.onDestroyView()
        ImmersionBar.destroy(this)
    }
    override fun immersionBarEnabled(): Boolean {
       return true
    }

    override fun initImmersionBar() {
    }
}
