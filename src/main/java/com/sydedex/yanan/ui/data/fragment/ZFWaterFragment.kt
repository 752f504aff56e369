/*
 * Shows a water-quality summary page. onViewCreated makes the details entry open
 * ZFWaterQualityActivity and calls getMainHLData, which only sets the Retrofit base URL from
 * ServerSetting. setMainWaterData and setPieChartData take lists from the caller and write them
 * into the layout: the first labels four rivers with their water class and colour, and the second
 * draws a six-slice ring chart with matching percentage labels. Both index fixed positions, so
 * they need lists of at least four and six entries. Both use requireView(), so they work only
 * while the fragment's view exists.
 */
package com.sydedex.yanan.ui.data.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.kc.moduleutils.base.ZFBaseFragment

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import com.sydedex.yanan.R
import com.sydedex.yanan.bean.MainWaterData
import com.sydedex.yanan.bean.WaterDBLData
import com.sydedex.yanan.http.ZFRetrofitUtils
import com.sydedex.yanan.ui.activity.ZFWaterQualityActivity
import com.sydedex.yanan.utils.ZFPieChartManagger
import com.sydedex.baselibrary.ServerSetting

class ZFWaterFragment : ZFBaseFragment() {
    val mMainHLData = ArrayList<MainWaterData>()
    val mWaterDBLData = ArrayList<WaterDBLData>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.zf_fragment_water, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The target class is set only while the fragment is attached to an activity. The listener
        // is set on each view creation, so a recreated view gets a fresh listener.
        requireView().findViewById<View>(R.id.view_into_details).setOnClickListener {
            val intent = Intent()
            activity?.let { intent.setClass(it, ZFWaterQualityActivity::class.java) }
            startActivity(intent)
        }
        // This runs on every view creation, after the click listener is set, so the shared
        // ZFRetrofitUtils base URL is set again each time the page's view is rebuilt.
        getMainHLData()

    }


    override fun onDestroy() {
        super.onDestroy()
    }

    // Only points the HTTP client at the data server; no request is made here.
    fun getMainHLData() {
        val baseUrl = ServerSetting.url("http://203.0.113.10:9528/swlth/")
        ZFRetrofitUtils.setBaseUrl(baseUrl)

    }

    /**
     * Fills the four river rows from data[0] to data[3]. A list with fewer than four entries
     * throws IndexOutOfBoundsException, and entries after the fourth only count toward the total
     * shown in aqszz_ssaaq.
     */
    fun setMainWaterData(data: ArrayList<MainWaterData>) {
        // The total is the list size: for example, a list of 7 rivers shows 7, while only the
        // first four are named below.
        requireView().findViewById<TextView>(R.id.aqszz_ssaaq).text = "${data.size}"
        requireView().findViewById<TextView>(R.id.water_one).text = data[0].riverName
        requireView().findViewById<TextView>(R.id.water_two).text = data[1].riverName
        requireView().findViewById<TextView>(R.id.water_three).text = data[2].riverName
        requireView().findViewById<TextView>(R.id.water_four).text = data[3].riverName

        when (data[0].type) {
            "1" -> {
                requireView().findViewById<TextView>(R.id.txt_one_content).text = "I 类"
                requireView().findViewById<TextView>(R.id.txt_one_content).background =
                    resources.getDrawable(R.drawable.zf_wt_yls)
            }
            "2" -> {
                requireView().findViewById<TextView>(R.id.txt_one_content).text = "II 类"
                requireView().findViewById<TextView>(R.id.txt_one_content).background =
                    resources.getDrawable(R.drawable.zf_wt_els)
            }
            "3" -> {
                requireView().findViewById<TextView>(R.id.txt_one_content).text = "III类"
                requireView().findViewById<TextView>(R.id.txt_one_content).background =
                    resources.getDrawable(R.drawable.zf_wt_sls)
            }
            "4" -> {
                requireView().findViewById<TextView>(R.id.txt_one_content).text = "IV类"
                requireView().findViewById<TextView>(R.id.txt_one_content).background =
                    resources.getDrawable(R.drawable.zf_wt_sils)
            }
            "5" -> {
                requireView().findViewById<TextView>(R.id.txt_one_content).text = "V 类"
                requireView().findViewById<TextView>(R.id.txt_one_content).background =
                    resources.getDrawable(R.drawable.zf_wt_wls)
            }
            "6" -> {
                requireView().findViewById<TextView>(R.id.txt_one_content).text = "劣V类"
                requireView().findViewById<TextView>(R.id.txt_one_content).background =
                    resources.getDrawable(R.drawable.zf_wt_lls)
            }
        }

        // This is the same mapping as for the first river, applied to the second entry and the
        // txt_two_content view.
        when (data[1].type) {
            "1" -> {
                requireView().findViewById<TextView>(R.id.txt_two_content).text = "I 类"
                requireView().findViewById<TextView>(R.id.txt_two_content).background =
                    resources.getDrawable(R.drawable.zf_wt_yls)
            }
            "2" -> {
                requireView().findViewById<TextView>(R.id.txt_two_content).text = "II 类"
                requireView().findViewById<TextView>(R.id.txt_two_content).background =
                    resources.getDrawable(R.drawable.zf_wt_els)
            }
            "3" -> {
                requireView().findViewById<TextView>(R.id.txt_two_content).text = "III类"
                requireView().findViewById<TextView>(R.id.txt_two_content).background =
                    resources.getDrawable(R.drawable.zf_wt_sls)
            }
            "4" -> {
                requireView().findViewById<TextView>(R.id.txt_two_content).text = "IV类"
                requireView().findViewById<TextView>(R.id.txt_two_content).background =
                    resources.getDrawable(R.drawable.zf_wt_sils)
            }
            "5" -> {
                requireView().findViewById<TextView>(R.id.txt_two_content).text = "V 类"
                requireView().findViewById<TextView>(R.id.txt_two_content).background =
                    resources.getDrawable(R.drawable.zf_wt_wls)
            }
            "6" -> {
                requireView().findViewById<TextView>(R.id.txt_two_content).text = "劣V类"
                requireView().findViewById<TextView>(R.id.txt_two_content).background =
                    resources.getDrawable(R.drawable.zf_wt_lls)
            }
        }
        // This is the same mapping, applied to the third entry and txt_three_content.
        when (data[2].type) {
            "1" -> {
                requireView().findViewById<TextView>(R.id.txt_three_content).text = "I 类"
                requireView().findViewById<TextView>(R.id.txt_three_content).background =
                    resources.getDrawable(R.drawable.zf_wt_yls)
            }
            "2" -> {
                requireView().findViewById<TextView>(R.id.txt_three_content).text = "II 类"
                requireView().findViewById<TextView>(R.id.txt_three_content).background =
                    resources.getDrawable(R.drawable.zf_wt_els)
            }
            "3" -> {
                requireView().findViewById<TextView>(R.id.txt_three_content).text = "III类"
                requireView().findViewById<TextView>(R.id.txt_three_content).background =
                    resources.getDrawable(R.drawable.zf_wt_sls)
            }
            "4" -> {
                requireView().findViewById<TextView>(R.id.txt_three_content).text = "IV类"
                requireView().findViewById<TextView>(R.id.txt_three_content).background =
                    resources.getDrawable(R.drawable.zf_wt_sils)
            }
            "5" -> {
                requireView().findViewById<TextView>(R.id.txt_three_content).text = "V 类"
                requireView().findViewById<TextView>(R.id.txt_three_content).background =
                    resources.getDrawable(R.drawable.zf_wt_wls)
            }
            "6" -> {
                requireView().findViewById<TextView>(R.id.txt_three_content).text = "劣V类"
                requireView().findViewById<TextView>(R.id.txt_three_content).background =
                    resources.getDrawable(R.drawable.zf_wt_lls)
            }
        }

        // This is the same mapping, applied to the fourth entry and txt_four_content. The label
        // strings and drawables must stay in step across all four blocks, or the rows will
        // disagree for the same code.
        when (data[3].type) {
            "1" -> {
                requireView().findViewById<TextView>(R.id.txt_four_content).text = "I 类"
                requireView().findViewById<TextView>(R.id.txt_four_content).background =
                    resources.getDrawable(R.drawable.zf_wt_yls)
            }
            "2" -> {
                requireView().findViewById<TextView>(R.id.txt_four_content).text = "II 类"
                requireView().findViewById<TextView>(R.id.txt_four_content).background =
                    resources.getDrawable(R.drawable.zf_wt_els)
            }
            "3" -> {
                requireView().findViewById<TextView>(R.id.txt_four_content).text = "III类"
                requireView().findViewById<TextView>(R.id.txt_four_content).background =
                    resources.getDrawable(R.drawable.zf_wt_sls)
            }
            "4" -> {
                requireView().findViewById<TextView>(R.id.txt_four_content).text = "IV类"
                requireView().findViewById<TextView>(R.id.txt_four_content).background =
                    resources.getDrawable(R.drawable.zf_wt_sils)
            }
            "5" -> {
                requireView().findViewById<TextView>(R.id.txt_four_content).text = "V 类"
                requireView().findViewById<TextView>(R.id.txt_four_content).background =
                    resources.getDrawable(R.drawable.zf_wt_wls)
            }
            "6" -> {
                requireView().findViewById<TextView>(R.id.txt_four_content).text = "劣V类"
                requireView().findViewById<TextView>(R.id.txt_four_content).background =
                    resources.getDrawable(R.drawable.zf_wt_lls)
            }
        }
    }

    /**
     * Draws the ring chart from the first six rates and prints the same six values as percentage
     * labels. A list shorter than six throws IndexOutOfBoundsException, and later entries are
     * ignored.
     */
    fun setPieChartData(data: ArrayList<WaterDBLData>) {
        // A new manager is created on each call around the same PieChart view.
        val pieChartManagger =
            ZFPieChartManagger(requireView().findViewById<PieChart>(R.id.pie_chart_dabiaolv), "", false)
        val labelList = ArrayList<PieEntry>()
        val valueList = ArrayList<Int>()
        // Entry order sets slice order, and slice i is coloured by valueList[i], so data[0] pairs
        // with shuiyi and data[5] with shuiliu. Reordering either list on its own mismatches the
        // colours.
        labelList.add(PieEntry(data[0].rate))
        labelList.add(PieEntry(data[1].rate))
        labelList.add(PieEntry(data[2].rate))
        labelList.add(PieEntry(data[3].rate))
        labelList.add(PieEntry(data[4].rate))
        labelList.add(PieEntry(data[5].rate))

        // These are six colours for the six entries, in the same order as the rate entries above.
        valueList.add(resources.getColor(R.color.shuiyi))
        valueList.add(resources.getColor(R.color.shuier))
        valueList.add(resources.getColor(R.color.shuisan))
        valueList.add(resources.getColor(R.color.shuisi))
        valueList.add(resources.getColor(R.color.shuiwu))
        valueList.add(resources.getColor(R.color.shuiliu))

        pieChartManagger.showRingPieChart(labelList, valueList)
        // Each label is the rate's string form plus a percent sign; for example, a rate of 12.5
        // shows 12.5%. No scaling is applied, so a rate of 0.125 would show 0.125%.
        requireView().findViewById<TextView>(R.id.wt_e).text = "${data[0].rate}%"
        requireView().findViewById<TextView>(R.id.wt_q).text = "${data[1].rate}%"
        requireView().findViewById<TextView>(R.id.wt_w).text = "${data[2].rate}%"
        requireView().findViewById<TextView>(R.id.wt_aa).text = "${data[3].rate}%"
        requireView().findViewById<TextView>(R.id.wt_as).text = "${data[4].rate}%"
        requireView().findViewById<TextView>(R.id.wt_lie_last).text = "${data[5].rate}%"
    }
}
