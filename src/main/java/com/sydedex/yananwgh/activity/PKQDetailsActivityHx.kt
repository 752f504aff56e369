/*
 * Shows the details of one exhaust outlet, identified by the Q passed in the intent under "info".
 * The screen has a list of exceedance records, one tile each for smoke, SO2 and NOx, and a line
 * chart of daily readings with a red limit line. initView reads the intent and then starts its
 * requests on the main dispatcher. The standards request fills the per-pollutant limit fields, and
 * the history request waits for it before it builds the tiles and the three series, then plots the
 * first tile. Tapping a tile replots the chart from the series this activity keeps.
 */
package com.sydedex.yananwgh.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.aamap.MyBean
import com.sydedex.yananwgh.adapter.CBPKListAdapter
import com.sydedex.yananwgh.adapter.DQAQIAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.base.WrwData
import com.sydedex.yananwgh.bean.DQAQI
import com.sydedex.yananwgh.bean.DQAQIData
import com.sydedex.yananwgh.bean.Q
import com.sydedex.yananwgh.bean.PKCBData
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.DateUtils
import com.sydedex.yananwgh.utils.PieLineChartManagger
import com.sydedex.yananwgh.utils.ReadJsonFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Each network call runs in its own CoroutineScope(Dispatchers.Main), so results are applied to
 * views and lists on the main thread without extra switching.
 */
class PKQDetailsActivityHx:HxBaseActivity() {
    val service by lazy {
        (RetrofitUtils.getInstance().getApiServier(AddressApi::class.java))
    }
    val adapterRy by lazy {
        (CBPKListAdapter(this))
    }
    val adaqiAdapter by lazy {
        (DQAQIAdapter(this))
    }
    /**
     * Exceedance records shown in pk_details_recycler_View. Each getPKListData response is
     * appended here, and the adapter holds this same list.
     */
    val mDmCbList=ArrayList<PKCBData>()
    /**
     * One tile per pollutant, built only from the first day of the history response. Its order
     * follows the order of wrwData in that first record.
     */
    val dqaqilist=ArrayList<DQAQI>()
    lateinit var info:Q
    var corpName:String=""
    /**
     * The *Xz fields hold limit values from getQYPKStandard. Each stays 0.0 until a row for that
     * pollutant has a usable SX.
     */
    var adXz=0.0
    private val mYCData=ArrayList<MyBean>()
    var phmax=0.0
    var zlXz=0.0
    var zdXz=0.0
    var ycXz=0.0
    var so2Xz=0.0
    var noxXz=0.0
    var codXz=0.0
    var phXz=0.0
    private val mEYHLData=ArrayList<MyBean>()
    // 氮氧化物
    private val mDYHWData=ArrayList<MyBean>()
    /**
     * Set in initView before any request starts, because getselectXzData and setLineData draw
     * limit lines through it. IsLineChartdata may replace it with a fresh manager.
     */
    lateinit var  lineUtils: PieLineChartManagger
    private var xzJob: Job? = null

    var mData=ArrayList<WrwData>()

    override fun getLayout(): Int {
        return R.layout.activity_pk_details
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        lineUtils= PieLineChartManagger(this,findViewById(R.id.pk_line_chart))
        findViewById<LineChart>(R.id.pk_line_chart).setNoDataText("暂无数据")
        // info must be assigned before the calls below, since every request reads info.DEVID and
        // otherInit reads info.LNAME.
        info=intent.getSerializableExtra("info") as Q
        corpName=intent.getSerializableExtra("corp_name") as String
        getPKListData()
        getHistoryDayList()
        otherInit()
    }

    /**
     * Called only after the history loop has filled dqaqilist. The tiles are laid out in a
     * 3-column grid, and the unit label starts hidden.
     */
    fun aqiRecyclerInit(){

        findViewById<TextView>(R.id.pk_danwei).text=""
        findViewById<TextView>(R.id.pk_danwei).visibility=View.GONE

        adaqiAdapter.setData(dqaqilist)
        val manager=GridLayoutManager(this,3,GridLayoutManager.VERTICAL,false)
        findViewById<RecyclerView>(R.id.pk_aqi_recycler).setLayoutManager(manager)
        findViewById<RecyclerView>(R.id.pk_aqi_recycler).adapter=adaqiAdapter
        adaqiAdapter.setOnKotlinItemClickListener(object : DQAQIAdapter.IKotlinItemClickListener{
            override fun onItemClickListener(position: Int) {
                // Marks the tapped tile as current and redraws every tile, then replots the chart
                // for that pollutant.
                adaqiAdapter.setCurrten(position)
                adaqiAdapter.notifyDataSetChanged()
                setLineData(dqaqilist[position].dqaqi!!)

                // Only the tile at index 1 shows the ug/m³ unit label. Which pollutant sits there
                // depends on the order in the first day's wrwData.
                if(position==1){
                    findViewById<TextView>(R.id.pk_danwei).text= "（单位 ug/m³）"
                    findViewById<TextView>(R.id.pk_danwei).visibility=View.VISIBLE
                }else{
                    findViewById<TextView>(R.id.pk_danwei).text=""
                    findViewById<TextView>(R.id.pk_danwei).visibility=View.GONE
                }
            }
        })
    }

    fun otherInit(){
        findViewById<TextView>(R.id.contacts_top_qa).text=info.LNAME
        findViewById<TextView>(R.id.pk_type_test).text="废气排口"
        findViewById<TextView>(R.id.ssqy_content).text=corpName
        findViewById<TextView>(R.id.pkbh_content).text=info.DEVID
        findViewById<View>(R.id.pk_details_back).setOnClickListener {
            if (ClickUtils.isFastClick()){
                finish()
            }
        }
        // Binds the still-empty list so the adapter already holds the same instance that
        // getPKListData appends to later.
        adapterRy.setData(mDmCbList)
        val manager=LinearLayoutManager(this)
        manager.orientation=LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.pk_details_recycler_View).setLayoutManager(manager)
        findViewById<RecyclerView>(R.id.pk_details_recycler_View).adapter=adapterRy

    }
    fun getPKListData(){
        CoroutineScope(Dispatchers.Main).launch{
            try {
                // The response is parsed only when code is 0. Any other code shows msg as a toast.
                // Exceptions are caught silently, so a failed request leaves the list empty.
                val bean=service.getChaoBiaoList(info.DEVID,"7","7")
                if (bean.code==0){
                    mDmCbList.addAll(bean.data)
                    adapterRy.setData(mDmCbList)
                    adapterRy.notifyDataSetChanged()
                }else{
                    toast(this@PKQDetailsActivityHx,bean.msg)
                }
            }catch (e: Throwable) {
            }
        }
    }
    /**
     * These getters return the live series lists, not copies, so a caller's changes show up in
     * later plots.
     */
    fun getMYCData():ArrayList<MyBean>{
        return mYCData
    }
    fun getMEYHLData():ArrayList<MyBean>{
        return mEYHLData
    }
    fun getMDYHWData():ArrayList<MyBean>{
        return mDYHWData
    }
    fun getHistoryDayList(){
        // Both requests run on the main dispatcher; the history response is parsed only after
        // the standards request has finished, so the limit fields are already set.
        getselectXzData()
        CoroutineScope(Dispatchers.Main).launch{
            try {
                val currdata=DateUtils.getFetureDate(8)
                val fetuerdate=DateUtils.getCurrent()
                // The two date strings from DateUtils are passed to the request as they are. Their
                // order in the argument list is kept as the service expects.
                val bean=service.getHistoryDayList("1","1",info.DEVID,"1",currdata,fetuerdate)
                // join() returns even if the standards request failed. In that case every limit
                // stays 0.0, and the tiles and chart use 0.0 as the limit.
                xzJob?.join()
                if (bean.code==0){
                        if (bean.data.size>0){
                            for (i in 0 until bean.data.size){
                                // For each day i and each item j, a matching item name adds a
                                // point (sjfbrq, scnd) to that pollutant's series. Only day 0 also
                                // creates its tile with the current limit.
                                for ( j in 0 until bean.data[i].wrwData!!.size){
                                    if(bean.data[i].wrwData!![j].jcxmmc=="氮氧化物" ){
                                        if(i==0){
                                            val value=ReadJsonFile.StringIoStr(bean.data[i].wrwData!![j].scnd)
                                            // Name parts are split with padding. setLineData trims
                                            // and joins them, so "      NO" + "x      " becomes
                                            // "NOx".
                                            val data= DQAQIData("      NO","x      ",value)
                                           dqaqilist.add(DQAQI(data,noxXz,0.0))
                                            // scnd "—" becomes "0" and plots 0f, and a null scnd
                                            // also gives 0f. Text that is not a number makes
                                            // toFloat throw, which ends the whole loop in the
                                            // silent catch.
                                            mDYHWData.add(MyBean(bean.data[i].sjfbrq,
                                                (bean.data[i].wrwData!![j].scnd)?.replace("—",0.toString())?.toFloat() ?: 0f))
                                        }else{
                                            mDYHWData.add(MyBean(bean.data[i].sjfbrq,
                                                (bean.data[i].wrwData!![j].scnd)?.replace("—",0.toString())?.toFloat() ?: 0f))
                                        }
                                    }else if(bean.data[i].wrwData!![j].jcxmmc=="二氧化硫" ){
                                        if(i==0){
                                            val value=ReadJsonFile.StringIoStr(bean.data[i].wrwData!![j].scnd)
                                            val data= DQAQIData("      SO","2      ",value)
                                           dqaqilist.add(DQAQI(data,so2Xz,0.0))
                                            mEYHLData.add(MyBean(bean.data[i].sjfbrq,
                                                (bean.data[i].wrwData!![j].scnd)?.replace("—",0.toString())?.toFloat() ?: 0f))
                                        }else{
                                            mEYHLData.add(MyBean(bean.data[i].sjfbrq,
                                                (bean.data[i].wrwData!![j].scnd)?.replace("—",0.toString())?.toFloat() ?: 0f))
                                        }
                                    }else if(bean.data[i].wrwData!![j].jcxmmc=="烟尘"){
                                        if(i==0){
                                            val value=ReadJsonFile.StringIoStr(bean.data[i].wrwData!![j].scnd)
                                            val data= DQAQIData("      烟尘      ","",value)
                                            dqaqilist.add(DQAQI(data,ycXz,0.0))
                                            mYCData.add(MyBean(bean.data[i].sjfbrq,
                                                (bean.data[i].wrwData!![j].scnd)?.replace("—",0.toString())?.toFloat() ?: 0f))
                                        }else{
                                            mYCData.add(MyBean(bean.data[i].sjfbrq,
                                                (bean.data[i].wrwData!![j].scnd)?.replace("—",0.toString())?.toFloat() ?: 0f))
                                        }
                                    }
                                }
                            }
                            // If day 0 has none of the three items, dqaqilist is empty and
                            // dqaqilist[0] throws. That exception is swallowed by the catch below,
                            // so no tiles or chart appear.
                            aqiRecyclerInit()
                            setLineData(dqaqilist[0].dqaqi!!)
                        }
                }else{
                    toast(this@PKQDetailsActivityHx,bean.msg)
                }
            }catch (e: Throwable) {
            }
        }
    }
    fun getselectXzData(){
        // The Job is stored so getHistoryDayList can join on it before it reads the limit fields.
        xzJob=CoroutineScope(Dispatchers.Main).launch{
            try {
                val bean=service.getQYPKStandard(info.DEVID)
                if (bean.code==0){
                    for ( i in 0 until bean.data.size){
                        if(bean.data[i].ZBMC=="氨氮"||bean.data[i].ZBMC=="氨氮（NH3-N）"){
                            // A limit is taken from SX only when SX is neither null nor the text
                            // "null". Otherwise the field keeps its previous value. Example: SX
                            // "35" gives 35.0, and SX "null" leaves 0.0.
                            adXz= bean.data[i].SX?.let { if(it!=null&&it != "null") it.toDouble() else adXz } ?: adXz
                        }else if(bean.data[i].ZBMC=="PH"){
                            if (phmax==0.0){
                                // This draws the upper line from phmax as it stands before this
                                // row updates it, so the first PH row draws with 0.
                                lineUtils.heightLimitMAX(0f,null,0)
                            }else{
                                lineUtils.heightLimitMAX(phmax.toFloat(),"限值(" + phmax + ")", Color.RED)
                            }
                            // For PH, the lower bound XX is read when SX is present, and phmax
                            // then takes SX.
                            phXz= bean.data[i].SX?.let { if(it!=null&&it != "null") bean.data[i].XX.toDouble() else phXz } ?: phXz
                            phmax=bean.data[i].SX?.let { if(it!=null&&it != "null") it.toDouble() else phmax } ?: phmax
                        }else if(bean.data[i].ZBMC=="总磷") {
                            zlXz= bean.data[i].SX?.let { if(it!=null&&it != "null") it.toDouble() else zlXz } ?: zlXz
                        }else if(bean.data[i].ZBMC=="总氮") {
                            zdXz= bean.data[i].SX?.let { if(it!=null&&it != "null") it.toDouble() else zdXz } ?: zdXz
                        }else if(bean.data[i].ZBMC=="烟尘") {
                            ycXz= bean.data[i].SX?.let { if(it!=null&&it != "null") it.toDouble() else ycXz } ?: ycXz
                        }else if(bean.data[i].ZBMC=="二氧化硫") {
                            so2Xz= bean.data[i].SX?.let { if(it!=null&&it != "null") it.toDouble() else so2Xz } ?: so2Xz
                        }else if(bean.data[i].ZBMC=="氮氧化物") {
                            noxXz= bean.data[i].SX?.let { if(it!=null&&it != "null") it.toDouble() else noxXz } ?: noxXz
                        }else if(bean.data[i].ZBMC=="COD") {
                            codXz= bean.data[i].SX?.let { if(it!=null&&it != "null") it.toDouble() else codXz } ?: codXz
                        }
                    }
                }else{
                    toast(this@PKQDetailsActivityHx,bean.msg)
                }
            }catch (e: Throwable) {
                // Unlike the other two requests, a failure here is reported: the exception is
                // turned into a message and toasted.
                val err= RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@PKQDetailsActivityHx,err)
            }
        }
    }

    fun setLineData(obj:DQAQIData) {
           // The trimmed halves are joined to give the key. Example: "      SO" + "2      " gives
           // "SO2", and "      烟尘      " + "" gives "烟尘". Any other key plots nothing.
           val data = obj.DAAQIMAx.trim() + obj.DAAQIMIN.trim()
           when (data) {
               "烟尘"->{
                   IsLineChartdata(ycXz, 0.0, mYCData, 9)
               }
               "NOx"->{
                   IsLineChartdata(noxXz, 0.0, mDYHWData, 9)
               }
               "SO2"->{
                   IsLineChartdata(so2Xz, 0.0, mEYHLData, 9)
               }
           }
       }
    /**
     * The first limit is always drawn as a red line labelled with its value, such as "限值(35.0)".
     * The second is drawn only when it is non-zero, and setLineData always passes 0.0 for it.
     */
    fun IsLineChartdata(xzminvalue: Double, xzmaxvalue: Double, datalist: ArrayList<MyBean>, style: Int){

        lineUtils.heightLimit(xzminvalue.toFloat(), "限值(" + xzminvalue + ")", Color.RED)
        if (xzmaxvalue==0.0){
            lineUtils.heightLimitMAX(0f,null,0)
        }else{
            lineUtils.heightLimitMAX(xzmaxvalue.toFloat(), "限值(" + xzmaxvalue + ")", Color.RED)
        }
        // With no points, the water_line_chart view is cleared, and pk_line_chart gets a new
        // manager that is initialised with the empty list.
        if (datalist.size == 0||    datalist.isEmpty()) {
            findViewById<LineChart>(R.id.water_line_chart).setNoDataText("暂无数据");
            findViewById<LineChart>(R.id.water_line_chart).clear()
            lineUtils = PieLineChartManagger(this,findViewById(R.id.pk_line_chart))
            lineUtils.initChart(datalist, R.color.threeline, style);
        } else {
            // With points present, the existing manager is reused, so the limit lines set above
            // apply to this plot.
            lineUtils.initChart(datalist, R.color.threeline, style);
        }
    }
}
