/*
 * Shows one discharge outlet's detail screen: its name, type and company, a list of exceedance
 * records, and a line chart of pollutant readings. initView reads the outlet's fields from the
 * intent, then starts two network loads and binds the views. Each load fills lists that the
 * adapter or the chart reads. The exceedance response is appended to mDmCbList and redrawn, while
 * the history response is split into three per-pollutant series, and the first series is charted
 * by default.
 */
package com.sydedex.yananwgh

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.LineChart
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.aamap.MyBean
import com.sydedex.yananwgh.adapter.CBPKListAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.PKCBData
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.DateUtils
import com.sydedex.yananwgh.utils.PieLineChartManagger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PKWebTwoDetailsActivity : BaseActivity(){
    val service: AddressApi by lazy { RetrofitUtils.getInstance().getApiServier(
            AddressApi::class.java) }
    val adapterRy: CBPKListAdapter by lazy { CBPKListAdapter(this) }
    lateinit var id: String
    lateinit var corpName: String
    lateinit var pkType: String
    lateinit var lbType: String
    lateinit var lineUtils: PieLineChartManagger
    /**
     * Backing list passed to adapterRy. getPKListData appends each successful response to it, so
     * repeated loads would accumulate rows.
     */
    val mDmCbList = ArrayList<PKCBData>()
    /**
     * Three parallel chart series, one point per day. They are filled together from wrwData
     * indices 0, 1 and 2 of each day.
     */
    val mPHData = ArrayList<MyBean>()
    val mCODData = ArrayList<MyBean>()
    val mADData = ArrayList<MyBean>()
    lateinit var mPWXKLSpinnerAdapter: ArrayAdapter<String>
    /**
     * Label order matches setLineData's types: "1" is PH, "2" is COD, "3" is 氨氮.
     */
    var mpwxklSpinnerSelect: Array<String> = arrayOf("PH ", "COD", "氨氮")

    override fun getLayout(): Int {
        return R.layout.activity_pk_details
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // lineUtils must exist before getHistoryDayList's response arrives, because that response
        // calls setLineData.
        lineUtils = PieLineChartManagger(this, findViewById(R.id.pk_line_chart))
        findViewById<LineChart>(R.id.pk_line_chart).setNoDataText("暂无数据")

        // getStringExtra may return null, and toString() then yields the text "null" rather than
        // failing.
        id = intent.getStringExtra("id").toString()
        corpName = intent.getStringExtra("corpName").toString()
        pkType = intent.getStringExtra("pkType").toString()
        lbType = intent.getStringExtra("lbType").toString()

        // The fields above must be set first, because both loads read id and pkType and lbType.
        // Launch on Dispatchers.Main queues the coroutines, so otherInit binds the adapter before
        // either response is applied.
        getPKListData()
        getHistoryDayList()
        otherInit()
        setPWXKLSpinner()
    }

    fun otherInit() {
        findViewById<TextView>(R.id.contacts_top_qa).text = "排口名称"

        // Only "1" counts as an exhaust-gas outlet, and every other value, including "null", shows
        // the wastewater label.
        if (pkType.equals("1")) {
            findViewById<TextView>(R.id.pk_type_test).text = "废气排口"
        } else {
            findViewById<TextView>(R.id.pk_type_test).text = "污水排口"
        }
        findViewById<TextView>(R.id.ssqy_content).text = corpName
        findViewById<TextView>(R.id.pkbh_content).text = id
        findViewById<View>(R.id.pk_details_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        adapterRy.setData(mDmCbList)
        val linearLayoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        findViewById<RecyclerView>(R.id.pk_details_recycler_View).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.pk_details_recycler_View).adapter = adapterRy
    }

    // 排口超标情况
    fun getPKListData() {
        // Runs on the main thread while the suspend call waits, so the list and adapter are
        // updated on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getChaoBiaoList(id, "7", "7")
                if (bean.code == 0) {
                    mDmCbList.addAll(bean.data)
                    adapterRy.setData(mDmCbList)
                    adapterRy.notifyDataSetChanged()
                } else {
                    toast(this@PKWebTwoDetailsActivity,bean.msg)
                }
            } catch (ex: Throwable) {

            }
        }
    }

    // 近7日排口污染物情况
    fun getHistoryDayList() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The requested range runs from DateUtils.getFetureDate(7) to
                // DateUtils.getCurrent().
                val bean = service.getHistoryDayList("2", pkType, id, lbType, DateUtils.getFetureDate(7), DateUtils.getCurrent())
                if (bean.code == 0) {
                    for(i in 0 until bean.data.size){
                        // Each day needs at least three wrwData entries. A "—" reading becomes
                        // "0", so "—" gives 0f and "7.2" gives 7.2f. Any index or parse exception
                        // goes to the empty catch, which skips setLineData.
                        mPHData.add( MyBean(bean.data[i].sjfbrq, if(bean.data[i].wrwData[0].scnd == null) 0f else bean.data[i].wrwData[0].scnd.replace("—","0").toFloat()))
                        mCODData.add( MyBean(bean.data[i].sjfbrq, if(bean.data[i].wrwData[1].scnd == null) 0f else bean.data[i].wrwData[1].scnd.replace("—","0").toFloat()))
                        mADData.add( MyBean(bean.data[i].sjfbrq, if(bean.data[i].wrwData[2].scnd == null) 0f else bean.data[i].wrwData[2].scnd.replace("—","0").toFloat()))
                    }
                    // Draws the PH series first.
                    setLineData("1")
                } else {
                    toast(this@PKWebTwoDetailsActivity,bean.msg)
                }
            } catch (ex: Throwable) {

            }
        }
    }

    fun setPWXKLSpinner() {

    }

    /**
     * Any type other than "1", "2" or "3" leaves the chart unchanged.
     */
    fun setLineData(type: String) {
        when (type) {
            "1" -> lineUtils.initChart(mPHData,R.color.asaq)
            "2" -> lineUtils.initChart(mCODData,R.color.asaq)
            "3" -> lineUtils.initChart(mADData,R.color.asaq)
        }
    }
}
