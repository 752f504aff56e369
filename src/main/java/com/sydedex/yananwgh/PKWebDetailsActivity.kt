/*
 * Shows the details of one outlet, identified by the "id" intent extra. On creation it launches
 * two coroutine requests on the main dispatcher. One fills a recycler list of exceedance records,
 * and the other builds three daily series for a line chart. Both requests read id, so id must be
 * assigned before either is called. Results go into lists held as fields. Error codes show the
 * server message as a toast, and thrown failures are ignored.
 */
package com.sydedex.yananwgh

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ArrayAdapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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

import kotlinx.android.synthetic.main.activity_pk_details.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PKWebDetailsActivity : BaseActivity() {
    /**
     * Created on first access, which is the first request made in initView.
     */
    val service : AddressApi by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    val adapterRy: CBPKListAdapter by lazy { CBPKListAdapter(this) }

    /**
     * The adapter holds this same list from otherInit onward. Nothing clears it, so every call to
     * getPKListData appends another batch of rows.
     */
    val mDmCbList = ArrayList<PKCBData>()

    lateinit var lineUtils: PieLineChartManagger
    /**
     * These three lists are filled in step, one entry per returned day, from wrwData positions 0,
     * 1 and 2.
     */
    val mPHData = ArrayList<MyBean>()
    val mCODData = ArrayList<MyBean>()
    val mADData = ArrayList<MyBean>()

    var mpwxklSpinnerSelect = arrayOf("PH ","COD","氨氮")

    lateinit var id: String
    lateinit var mPWXKLSpinnerAdapter: ArrayAdapter<String>
    override fun getLayout(): Int = R.layout.activity_pk_details

    @SuppressLint("SimpleDateFormat")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Must be assigned before getHistoryDayList, since setLineData uses it once the data
        // arrives.
        lineUtils = PieLineChartManagger(this, pk_line_chart)

        // If the extra is absent, toString on the null value yields the text "null", and that text
        // is sent as the id.
        id = intent.getStringExtra("id").toString()
        getPKListData()
        getHistoryDayList()

        otherInit()
        setPWXKLSpinner()
    }

    fun otherInit(){
        contacts_top_qa.text = "排口名称"
        pk_type_test.text = "污水排口"
        ssqy_content.text = ""
        pkbh_content.text = id

        // Finishes only when isFastClick allows it, so a rapid repeated tap is ignored.
        pk_details_back.setOnClickListener {
            if(ClickUtils.isFastClick()) {
                finish()
            }
        }

        adapterRy.setData(mDmCbList)

        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        pk_details_recycler_View.layoutManager = manager
        pk_details_recycler_View.adapter = adapterRy
    }


    /**
     * 排口超标列表数据
     * */
    @SuppressLint("SimpleDateFormat")
    fun getPKListData() {
        // The coroutine runs on the main thread, so the adapter can be updated directly after the
        // call returns.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val mResult = service.getChaoBiaoList(id,"7","7")

                if(mResult.code == 0){
                    // The new rows are appended to the list the adapter already holds, and
                    // notifyDataSetChanged then redraws it.
                    mDmCbList.addAll(mResult.data)
                    adapterRy.setData(mDmCbList)
                    adapterRy.notifyDataSetChanged()
                }else{
                    toast(this@PKWebDetailsActivity,mResult.msg)
                }

            }catch (e: Throwable){
                // 请求失败时不做处理
            }
        }
    }

    /**
     * 图表历史数据
     * */
    fun getHistoryDayList() {
        // Day labels are computed before the request, and entry ss of each series takes days[ss]
        // as its label.
        val days = DateUtils.getDays(7)
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val startDay = DateUtils.getFetureDate(7)
                val entDay = DateUtils.getCurrent()
                val mResult = service.getHistoryDayList("2","2",id,"1",startDay,entDay)

                if(mResult.code == 0){
                    for (ss in 0 until mResult.data.size){
                        // A null scnd becomes 0f, and "—" is replaced with "0" before parsing. For
                        // example, "—" gives 0f and "12.5" gives 12.5f. Any other non-numeric text
                        // throws, and the catch below swallows it, leaving partly filled series
                        // and no chart.
                        mPHData.add(
                            MyBean(
                            days[ss],
                            if (mResult.data[ss].wrwData[0].scnd == null) 0f else mResult.data[ss].wrwData[0].scnd?.replace("—","0")?.toFloat()!!
                        )
                        )
                        mCODData.add(
                            MyBean(
                                days[ss],
                                if (mResult.data[ss].wrwData[1].scnd == null) 0f else mResult.data[ss].wrwData[1].scnd?.replace("—","0")?.toFloat()!!
                            )
                        )
                        mADData.add(
                            MyBean(
                                days[ss],
                                if (mResult.data[ss].wrwData[2].scnd == null) 0f else mResult.data[ss].wrwData[2].scnd?.replace("—","0")?.toFloat()!!
                            )
                        )
                    }
                    // The PH series is drawn first by default.
                    setLineData("1")
                }else{
                    toast(this@PKWebDetailsActivity,mResult.msg)
                }

            }catch (e: Throwable){
                // 请求或解析失败时不做处理
            }
        }
    }

    /**
     * 加载图表数据
     * */
    fun setLineData(type: String) {
        // Any type other than "1", "2" or "3" leaves the chart unchanged.
        when(type){
            "1" -> lineUtils.initChart(mPHData, R.color.asaq)
            "2" -> lineUtils.initChart(mCODData, R.color.asaq)
            "3" -> lineUtils.initChart(mADData, R.color.asaq)
        }
    }

    fun setPWXKLSpinner() {

    }

}
