/*
 * Shows a non-swipeable pager backed by OaPagerAdapter, with all wiring done in initData while
 * initView stays empty. An API service from OaRetrofitUtils.getInstance() is built only when
 * service is first accessed.
 */
package com.sydedex.oalibrary.activity

import androidx.fragment.app.Fragment
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.OaPagerAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaRetrofitUtils
import com.sydedex.yananwgh.utils.NoScrollViewPager

class OaMainActivity :AppActivity(){
    val service: OaAddressApi by lazy {
        OaRetrofitUtils.getInstance().getApiServier(OaAddressApi::class.java)
    }
    /**
     * The list is handed to the adapter as is, so pages exist only once something adds to it.
     */
    val mFragmentList: ArrayList<Fragment> by lazy { ArrayList<Fragment>() }
    val fragmentAdapter: OaPagerAdapter by lazy { OaPagerAdapter(supportFragmentManager) }
    override fun getLayoutId(): Int {
        return R.layout.activity_oa_main
    }
    override fun initView() {}
    override fun initData() {
        fragmentAdapter.setData(mFragmentList)
        findViewById<NoScrollViewPager>(R.id.vp_home_pager).adapter=fragmentAdapter
        findViewById<NoScrollViewPager>(R.id.vp_home_pager).setOffscreenPageLimit(2)
        findViewById<NoScrollViewPager>(R.id.vp_home_pager).currentItem=1
    }
}
