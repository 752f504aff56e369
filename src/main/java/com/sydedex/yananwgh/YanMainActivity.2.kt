package com.sydedex.yananwgh

import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.baselibrary.MainApplication
import com.sydedex.yjlibrary.adapter.TabFragmentPagerAdapter
import com.sydedex.yananwgh.fragment.ItemHomeOneFragment
import com.sydedex.yananwgh.fragment.ItemHomeTwoFragment
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.NoScrollViewPager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YanMainActivity : ImmersionFragment() {
    // Loads the current weather for the region code and shows its city name
    fun getTQInfo() {
        // Runs on the main thread so the TextView and Toast can be updated once the suspend call
        // returns.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val getWeatherNow = service.getWeatherNow("610600")
                if (getWeatherNow.code == 0) {
                    // An empty data list throws here, and the catch below reports it as a toast.
                    view!!.findViewById<TextView>(R.id.all_city_name).text = getWeatherNow.data[0].cityName
                } else {
                    Toast.makeText(MainApplication.mContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (ex: Throwable) {
                Toast.makeText(MainApplication.mContext, RxExceptionUtil.exceptionHandler(ex.fillInStackTrace()), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    private val mFragment: ArrayList<Fragment> = ArrayList()

    fun topDQandWaterView() {
        // Each call appends both fragments again, so calling this twice gives the adapter four
        // pages.
        mFragment.add(ItemHomeOneFragment())
        mFragment.add(ItemHomeTwoFragment())
        // Must run after the fragment's view exists, or view!! throws.
        view!!.findViewById<NoScrollViewPager>(R.id.vp_one).adapter = TabFragmentPagerAdapter(childFragmentManager, mFragment)
        view!!.findViewById<NoScrollViewPager>(R.id.vp_one).currentItem = 0
    }
}
