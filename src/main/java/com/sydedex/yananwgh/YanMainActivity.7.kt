package com.sydedex.yananwgh

import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.Toast
import com.github.mikephil.charting.data.PieEntry
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.baselibrary.MainApplication
import com.sydedex.yanan.bean.MailRow
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.ui.TextSwitcherAnimation
import com.sydedex.yananwgh.utils.PieChartManagger
import com.sydedex.yananwgh.utils.PieTwoChartManagger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YanMainActivity : ImmersionFragment() {

    var service = AddressApi.getInstance()
    /**
     * This is lazy so that requireView() runs only on first use, once the fragment's view exists.
     */
    val txPieChartManagger: PieTwoChartManagger by lazy {
        PieTwoChartManagger(requireView().findViewById(R.id.tx_pie_chart))
    }
    lateinit var pieWaterChartManagger: PieChartManagger


    val maglist: ArrayList<MailRow> = ArrayList()




    fun getQWaterQuality(type: String) {
        // The coroutine runs on the main dispatcher so views can be set directly. If requireView()
        // throws because the view is gone, the catch turns it into a toast.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getQWaterQuality(type)
                if (bean.code == 0) {
                    requireView().findViewById<TextView>(R.id.dm_num).text = bean.vo.all.toString()
                    requireView().findViewById<TextView>(R.id.db_num).text =
                        bean.vo.dbRate.toString()+"%"
                    // The list needs at least six entries. A shorter list throws here and lands in
                    // the catch below, after the earlier counters have already been set.
                    requireView().findViewById<TextView>(R.id.wt_e).text =
                        bean.vo.list.get(0).NUM.toString()
                    requireView().findViewById<TextView>(R.id.wt_q).text =
                        bean.vo.list.get(1).NUM.toString()
                    requireView().findViewById<TextView>(R.id.wt_w).text =
                        bean.vo.list.get(2).NUM.toString()
                    requireView().findViewById<TextView>(R.id.wt_aa).text =
                        bean.vo.list.get(3).NUM.toString()
                    requireView().findViewById<TextView>(R.id.wt_as).text =
                        bean.vo.list.get(4).NUM.toString()
                    requireView().findViewById<TextView>(R.id.wt_lie_last).text =
                        bean.vo.list.get(5).NUM.toString()
                    // A new chart manager is built on every successful response.
                    pieWaterChartManagger =  PieChartManagger(requireView().findViewById(R.id.pie_chart_sz),"",false)
                    var dataset = ArrayList<PieEntry>()
                    var solid = ArrayList<Int>()
                    // A slice and its colour are added together only when the count is non-zero,
                    // so dataset and solid stay index-aligned and an empty category draws no
                    // zero-width segment.
                    if (bean.vo.list.get(0).NUM!=0){
                        dataset.add(PieEntry(bean.vo.list.get(0).NUM.toFloat()))
                        solid.add(resources.getColor(R.color.shuiyi))

                    }
                    if (bean.vo.list.get(1).NUM!=0){
                        dataset.add(PieEntry(bean.vo.list.get(1).NUM.toFloat()))
                        solid.add(resources.getColor(R.color.shuier))
                    }
                    if (bean.vo.list.get(2).NUM!=0){
                        dataset.add(PieEntry(bean.vo.list.get(2).NUM.toFloat()))
                        solid.add(resources.getColor(R.color.shuisan))
                    }
                    if (bean.vo.list.get(3).NUM!=0){
                        dataset.add(PieEntry(bean.vo.list.get(3).NUM.toFloat()))
                        solid.add(resources.getColor(R.color.shuisi))
                    }
                    if (bean.vo.list.get(4).NUM!=0){
                        dataset.add(PieEntry(bean.vo.list.get(4).NUM.toFloat()))
                        solid.add(resources.getColor(R.color.shuiwu))
                    }
                    if (bean.vo.list.get(5).NUM!=0){
                        dataset.add(PieEntry(bean.vo.list.get(5).NUM.toFloat()))
                        solid.add(resources.getColor(R.color.shuiliu))
                    }
                    pieWaterChartManagger.showRingPieChart(dataset, solid )

                } else {
                    Toast.makeText(MainApplication.mContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                // 捕获异常
                Toast.makeText(
                    MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    fun statusTjByCityCode0(year: String, month: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.statusTjByCityCode("610600","","")
                // This endpoint counts as successful on code 200, while the other two requests
                // here check for code 0.
                if (bean.code == 200) {
                    requireView().findViewById<TextView>(R.id.xsb_num).text = bean.data.backlog.toString()
                    requireView().findViewById<TextView>(R.id.clz_num).text = bean.data.review.toString()
                    requireView().findViewById<TextView>(R.id.ybj_num).text = bean.data.complete.toString()
                    requireView().findViewById<TextView>(R.id.bsl_num).text = bean.data.notreview.toString()

                    var dataset = ArrayList<PieEntry>()
                    var solid = ArrayList<Int>()
                    // When all four counts are zero or below, one placeholder slice of value 1
                    // with its own colour is drawn so the ring is not empty.
                    if (bean.data.backlog <=0&&bean.data.review<=0
                        &&bean.data.complete<=0
                        &&bean.data.notreview<=0
                    ){
                        solid.add(resources.getColor(R.color.wsj))
                        dataset.add(PieEntry(1f))
                    }else{
                        dataset.add(PieEntry(bean.data.backlog.toFloat()))
                        dataset.add(PieEntry(bean.data.review.toFloat()))
                        dataset.add(PieEntry(bean.data.complete.toFloat()))
                        dataset.add(PieEntry(bean.data.notreview.toFloat()))
                    }
                    // The total adds the raw counts, for example 3 + 2 + 5 + 0 = 10. With all
                    // counts zero it shows 0 while the ring still shows the placeholder slice.
                    val m = bean.data.backlog +bean.data.review +bean.data.complete + bean.data.notreview

                    requireView().findViewById<TextView>(R.id.zts_num).text = m.toString()

                    txPieChartManagger.showRingPieChart(dataset, solid,"")

                } else {
                    Toast.makeText(MainApplication.mContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                // 捕获异常
                Toast.makeText(
                    MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    var textswitcherAnimation: TextSwitcherAnimation? = null

    fun getListData() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.gonggao("0", "10", "8002") // suspend 函数
                // An empty rows list gets the same service-error toast as a non-zero code.
                if (bean.code == 0 && bean.rows.size > 0) {
                    // 最多显示前三条
                    if (bean.rows.size > 3) {
                        maglist.add(bean.rows.get(0))
                        maglist.add(bean.rows.get(1))
                        maglist.add(bean.rows.get(2))

                    } else {
                        maglist.addAll(bean.rows)
                    }
                    textswitcherAnimation = TextSwitcherAnimation(
                        requireView().findViewById<TextSwitcher>(R.id.tzgg),
                        maglist
                    )
                    textswitcherAnimation!!.create()
                }  else {
                    Toast.makeText(MainApplication.mContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                // 捕获异常
                Toast.makeText(
                    MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


}
