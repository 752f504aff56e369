/*
 * Fills an air-quality summary page with several parts: a five-column grid list, an index value
 * with a level badge, a ring pie chart of day counts per level with their shares, and three
 * station counts. onViewCreated wires the details tap, builds the empty grid and its adapter, and
 * then sets the HTTP base URL through ZFRetrofitUtils. setPageData, setPieMPChart and setCZData
 * each copy one data object into views through requireView(). They may therefore run only while
 * the view exists, or requireView() throws.
 */
package com.sydedex.yanan.ui.data.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import cn.kc.moduleutils.base.ZFBaseFragment
import com.github.mikephil.charting.data.PieEntry
import com.sydedex.yanan.R
import com.sydedex.yanan.adapter.ZFAtmosphereAdapter
import com.sydedex.yanan.bean.ZFAtmosCZData
import com.sydedex.yanan.bean.ZFAtmosTopData
import com.sydedex.yanan.bean.ZFData
import com.sydedex.yanan.bean.ZFDataItem
import com.sydedex.yanan.http.ZFRetrofitUtils
import com.sydedex.yanan.ui.activity.ZFAtmosphereActivity
import com.sydedex.yanan.utils.ZFPieChartManagger
import com.sydedex.yanan.utils.ZFRecyclerItemDecoration
import kotlinx.android.synthetic.main.fragment_atmosphere.*
import kotlinx.android.synthetic.main.fragment_atmosphere.view.*
import com.sydedex.baselibrary.ServerSetting

class ZFAtmosphereFragment : ZFBaseFragment() {
    lateinit var mAdapter: ZFAtmosphereAdapter
    /**
     * Both this list and mAdapter are assigned in setRcyData, so reading either before
     * onViewCreated throws for an uninitialized lateinit.
     */
    lateinit var mRcyData: ArrayList<ZFDataItem>

    override fun onLazyBeforeView() {
        super.onLazyBeforeView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_atmosphere, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the fragment is detached, activity is null, setClass is skipped and the intent has no
        // target class.
        view_into_details.setOnClickListener(View.OnClickListener {
            val detailIntent = Intent()
            activity?.let { it1 ->
                detailIntent.setClass(
                    it1,
                    ZFAtmosphereActivity::class.java
                )
            }
            startActivity(detailIntent)
        })
        setRcyData()
        getAqiStationData()
    }

    /**
     * Builds a 5-span grid. Its decoration gets 15dp and 10dp converted to whole pixels plus the
     * span count. For example, at density 2.0, dip2px(15f) is 30.5, and toInt makes it 30.
     */
    fun setRcyData() {
        mRcyData = ArrayList()
        mAdapter = ZFAtmosphereAdapter(activity)
        mAdapter.setData(mRcyData)
        val gridLayoutManger = GridLayoutManager(activity, 5)
        requireView().dq_rcy_time.layoutManager = gridLayoutManger
        requireView().dq_rcy_time.addItemDecoration(
            ZFRecyclerItemDecoration(
                dip2px(15f).toInt(),
                dip2px(10f).toInt(),
                5
            )
        )
        requireView().dq_rcy_time.adapter = mAdapter
    }

    fun getAqiStationData() {
        // ZFRetrofitUtils receives whatever ServerSetting.url returns for the given address;
        // nothing else is requested here.
        ZFRetrofitUtils.setBaseUrl(ServerSetting.url("http://203.0.113.10:9528/swlth/"))
    }

    /**
     * Shows aqi as text and picks the badge drawable from the quality code, mapping "I" through
     * "V" to five drawables in order. Any other code, null included, matches no branch and leaves
     * the previous background in place.
     */
    fun setPageData(dateItem: ZFAtmosTopData) {
        requireView().txt_num.text = dateItem.aqi
        when (dateItem.quality) {
            "I" ->
                requireView().as_qingdu.setBackgroundResource(
                    R.drawable.zf_you
                )
            "II" ->
                requireView().as_qingdu.setBackgroundResource(
                    R.drawable.zf_liang
                )
            "III" ->
                requireView().as_qingdu.setBackgroundResource(
                    R.drawable.zf_qingdu
                )
            "IV" ->
                requireView().as_qingdu.setBackgroundResource(
                    R.drawable.zf_zhongdu
                )
            "V" ->
                requireView().as_qingdu.setBackgroundResource(
                    R.drawable.zf_yanzhong
                )
        }

        requireView().as_shouyao_wuranwu.text = dateItem.primarypollutant
    }

    /**
     * Slices and colors are paired by index, from the yz count first down to the you count last.
     * Reordering one list without the other gives slices the wrong colors. The counts are also
     * written as plain numbers, while the share texts arrive as strings and are shown unchanged.
     */
    fun setPieMPChart(data: ZFData) {
        val managger = ZFPieChartManagger(
            requireView().pie_chart_date_num,
            "",
            false
        )
        val list: MutableList<PieEntry> = ArrayList()
        val list1: MutableList<Int> = ArrayList()
        list.add(PieEntry(data.yzTs.toFloat()))
        list.add(PieEntry(data.zhongduTs.toFloat()))
        list.add(PieEntry(data.qdTs.toFloat()))
        list.add(PieEntry(data.liangTs.toFloat()))
        list.add(PieEntry(data.youTs.toFloat()))
        list1.add(resources.getColor(R.color.shenhong))
        list1.add(resources.getColor(R.color.xianhong))
        list1.add(resources.getColor(R.color.chengse))
        list1.add(resources.getColor(R.color.qianlv))
        list1.add(resources.getColor(R.color.shenlv))
        managger.showRingPieChart(list, list1)
        requireView().as_y_ts.text = data.youTs.toString()
        requireView().as_liang_ts.text = data.liangTs.toString()
        requireView().as_qd_ts.text = data.qdTs.toString()
        requireView().as_zd_ts.text = data.zhongduTs.toString()
        requireView().as_yz_ts.text = data.yzTs.toString()

        requireView().you_right.text = data.youZb
        requireView().liang_right.text = data.liangZb
        requireView().qingdu_right.text = data.qdZb
        requireView().zhongdu_right_one.text = data.zhongduZb
        requireView().zhongdu_right_two.text = data.yzZb
    }

    /**
     * Each station count is shown via toString, so a count of zero displays as "0".
     */
    fun setCZData(data: ZFAtmosCZData) {
        requireView().as_cz_zs.text = data.zdSl.toString()
        requireView().as_gk_num.text = data.gkSl.toString()
        requireView().as_sk_num.text = data.skSl.toString()
    }

    override fun onInvisible() {
        super.onInvisible()
    }

    override fun initImmersionBar() {
    }

    /**
     * Multiplies dp by the screen density and adds 0.5, so that a later toInt() rounds to the
     * nearest pixel and does not drop the fraction. For example, 15dp at density 1.5 gives 22.5 +
     * 0.5 = 23.0, which becomes 23.
     */
    fun dip2px(dipValue: Float): Float {
        val scale: Float = resources.displayMetrics.density
        return dipValue * scale + 0.5f
    }
}
