/*
 * Fetches two sets of summary figures through AddressApi and shows them in this fragment's layout
 * once its view exists. onViewCreated starts both requests, each in its own main-thread coroutine,
 * and both share the lazily built service; nothing orders the two against each other. When a
 * response has code 0, its fields go into TextViews, and the second response also sets weights on
 * three bar views. Any other code, or any thrown error, ends in a short toast instead.
 */
package com.sydedex.yananwgh.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.baselibrary.MainApplication
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *
 * 文件：ItemHomeTwoFragment
 * 描述：水质碎片类
 */
class ItemHomeTwoFragment : ImmersionFragment() {

    /**
     * Built on first use by whichever request runs first, then reused by both.
     */
    val service: AddressApi by lazy {
        RetrofitUtils.getInstance()
            .getApiServier(AddressApi::class.java)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.item_shuizhi, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both run only after the view exists, because their results are written through view!!.
        getCWQI()
        getQWaterQuality()
    }

    fun getCWQI() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getCWQI("1","")
                // Only code 0 counts as success; any other code shows bean.msg.
                if (bean.code == 0) {
                    view!!.findViewById<TextView>(R.id.shj_num).text = bean.data.cwqi
                    view!!.findViewById<TextView>(R.id.zstb_num).text =
                        bean.data.scale + " %"
                    view!!.findViewById<TextView>(R.id.qq_time).text = bean.data.time

                } else {
                    Toast.makeText(MainApplication.mContext, bean.msg, Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Throwable) {
                // Anything thrown by the call or the view updates is turned into text by
                // exceptionHandler and shown, ending this coroutine.
                Toast.makeText(
                    MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT
                ).show()
            }

        }
    }


    fun getQWaterQuality() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.tbasQwaterSectionMonthInfoCount()
                if (bean.code == 0) {
                    // Entries 1–3 are summed into one and entries 4–5 into two, and entry 0 is not
                    // read. With NUMs 2, 3, 4 and 5, 1, one is 9 and two is 6. The list needs at
                    // least seven entries, or indexing throws into the catch below.
                    val one = bean.vo.list[1].NUM + bean.vo.list[2].NUM + bean.vo.list[3].NUM
                    val two = bean.vo.list[4].NUM + bean.vo.list[5].NUM

                    view!!.findViewById<TextView>(R.id.w_one_num).text =
                        one.toString()
                    view!!.findViewById<TextView>(R.id.w_two_num).text =
                        two.toString()
                    view!!.findViewById<TextView>(R.id.dm_db_num).text =
                        bean.vo.dbRate + "%"
                    view!!.findViewById<TextView>(R.id.w_three_num).text =
                        bean.vo.list[6].NUM.toString()

                    // The cast requires these three views to sit directly inside a LinearLayout.
                    val params1 =
                        view!!.findViewById<View>(R.id.sz_zb_one_view).layoutParams as LinearLayout.LayoutParams
                    val params2 =
                        view!!.findViewById<View>(R.id.sz_zb_two_view).layoutParams as LinearLayout.LayoutParams
                    val params3 =
                        view!!.findViewById<View>(R.id.sz_zb_three_view).layoutParams as LinearLayout.LayoutParams

                    // The weights split the row in proportion to the counts, so 9, 6 and 5 give
                    // shares of 45%, 30% and 25%.
                    params1.weight = one.toFloat()
                    params2.weight = two.toFloat()
                    params3.weight = bean.vo.list[6].NUM.toFloat()

                    // Assigning layoutParams back requests a new layout pass, so the changed
                    // weights take effect.
                    view!!.findViewById<View>(R.id.sz_zb_one_view).layoutParams = params1
                    view!!.findViewById<View>(R.id.sz_zb_two_view).layoutParams = params2
                    view!!.findViewById<View>(R.id.sz_zb_three_view).layoutParams = params3

                } else {
                    Toast.makeText(MainApplication.mContext, bean.msg, Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT
                ).show()
            }

        }
    }

}
