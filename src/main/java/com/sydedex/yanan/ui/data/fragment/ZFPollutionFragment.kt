/*
 * Shows a pollution summary page. onViewCreated makes the details entry open
 * ZFPollutionListActivity, points ZFRetrofitUtils at the server through getData, and fills the
 * spinner. setPageData is a separate entry point: it writes a CompanyMainData into the text views
 * and draws a ring chart. Every view lookup goes through requireView(), so these methods work only
 * while the fragment's view exists, from onViewCreated until the view is destroyed, and throw
 * IllegalStateException otherwise.
 */
package com.sydedex.yanan.ui.data.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import cn.kc.moduleutils.base.ZFBaseFragment

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import com.sydedex.yanan.R
import com.sydedex.yanan.bean.CompanyMainData
import com.sydedex.yanan.http.ZFRetrofitUtils
import com.sydedex.yanan.ui.activity.ZFPollutionListActivity
import com.sydedex.yanan.utils.ZFPieChartManagger
import com.sydedex.baselibrary.ServerSetting

class ZFPollutionFragment : ZFBaseFragment() {
    /**
     * This is set to a new empty map each time onViewCreated runs, and reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var arrayMap: HashMap<String, Float>
    /**
     * These are the spinner options in display order, so position 0 is 废气 and position 1 is 废水.
     */
    var mSpinnerSelect = arrayOf("废气", "废水")
    lateinit var mSpinnerAdapter: ArrayAdapter<String>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pollution, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arrayMap = HashMap<String, Float>()

        // The target class is set only while the fragment is attached to an activity.
        requireView().findViewById<View>(R.id.pollution_into_details).setOnClickListener {
            val intent = Intent()
            activity?.let { intent.setClass(it, ZFPollutionListActivity::class.java) }
            startActivity(intent)
        }

        getData()
        setSpinner()

    }

    // Only points the HTTP client at the data server; no request is made here.
    fun getData() {
        val baseUrl = ServerSetting.url("http://203.0.113.10:9528/swlth/")
        ZFRetrofitUtils.setBaseUrl(baseUrl)

    }

    /**
     * Writes each CompanyMainData field as its string form: qyNum and wrNum go into the two
     * company counts, the ws fields fill one row of four and the fq fields fill another.
     */
    fun setPageData(data: CompanyMainData) {
        requireView().findViewById<TextView>(R.id.company_one_content).text = "${data.qyNum}"
        requireView().findViewById<TextView>(R.id.company_two_content).text = "${data.wrNum}"

        requireView().findViewById<TextView>(R.id.ws_zc).text = "${data.wszc}"
        requireView().findViewById<TextView>(R.id.ws_cb).text = "${data.wscb}"
        requireView().findViewById<TextView>(R.id.ws_tc).text = "${data.wstc}"
        requireView().findViewById<TextView>(R.id.ws_gz).text = "${data.wsgz}"

        requireView().findViewById<TextView>(R.id.fq_zc).text = "${data.fqzc}"
        requireView().findViewById<TextView>(R.id.fq_cb).text = "${data.fqcb}"
        requireView().findViewById<TextView>(R.id.fq_tc).text = "${data.fqtc}"
        requireView().findViewById<TextView>(R.id.fq_gz).text = "${data.fqgz}"

        val pieChartManagger =
            ZFPieChartManagger(requireView().findViewById<PieChart>(R.id.pie_chart_duanmian_dabiaolv), "", false)
        val labelList = ArrayList<PieEntry>()
        val valueList = ArrayList<Int>()
        // The two ring slices take the fixed values 7 and 90 and get their colours by index from
        // valueList, so the first slice uses syj and the second uses shuiq.
        labelList.add(PieEntry(7f))
        labelList.add(PieEntry(90f))

        valueList.add(resources.getColor(R.color.syj))
        valueList.add(resources.getColor(R.color.shuiq))

        pieChartManagger.showRingPieChart(labelList, valueList)

    }


    fun setSpinner() {
        mSpinnerAdapter = ArrayAdapter<String>(
            requireActivity(),
            R.layout.item_select,
            mSpinnerSelect
        )
        // The closed spinner uses item_select, while the open list uses the support dropdown
        // layout.
        mSpinnerAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
        requireView().findViewById<Spinner>(R.id.pk_details_spinner).adapter = mSpinnerAdapter
    }


}
