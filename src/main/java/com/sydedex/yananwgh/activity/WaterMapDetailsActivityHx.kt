/*
 * Shows the details of one water-quality monitoring station. initView reads the station summary
 * and its latest readings from the launching intent and fills the header texts. It then starts
 * three separate requests: getXz loads the standard limits and builds the nine-item reading grid,
 * getHistoryListData fills nine point lists (one per parameter), and getChaobiaoWrw loads the
 * exceedance list. Tapping grid item p redraws the line chart through setLineData(p + 1), which
 * picks the matching point list and limits and passes them to IsLineChartdata. The limit and
 * history requests can finish in either order, so each may draw the dissolved-oxygen curve.
 */
package com.sydedex.yananwgh.activity

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.sydedex.oalibrary.base.BaseDialog
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.aamap.MyBean
import com.sydedex.yananwgh.adapter.DQAQIAdapter
import com.sydedex.yananwgh.adapter.WaterChaoBiaoListAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.DQAQI
import com.sydedex.yananwgh.bean.DQAQIData
import com.sydedex.yananwgh.bean.WaterChaoBiaoData
import com.sydedex.yananwgh.bean.WaterInfosData
import com.sydedex.yananwgh.fragment.WaterDetailsContent
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.FilePathUtils
import com.sydedex.yananwgh.utils.MessageDialog
import com.sydedex.yananwgh.utils.PieLineChartManagger
import com.sydedex.yananwgh.utils.ReadJsonFile
import com.sydedex.yananwgh.utils.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every request coroutine runs on Dispatchers.Main, so the lists and limit fields below are only
 * read and written on the main thread.
 */
class WaterMapDetailsActivityHx : HxBaseActivity() {
    val adapterRy: WaterChaoBiaoListAdapter by lazy {
        WaterChaoBiaoListAdapter(this)
    }
    /**
     * Built on first use; all three requests share this one service.
     */
    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    val adaqiAdapter: DQAQIAdapter by lazy {
        DQAQIAdapter(this)
    }

    /**
     * Assigned in initView. IsLineChartdata may replace it with a new manager on the same chart.
     */
    lateinit var lineUtils: PieLineChartManagger //MPAndroidChart折线图工具类
    //所选测站信息
    var waterinfo: WaterInfosData? = null
    /**
     * The nine lists follow the grid order: dissolved oxygen, ammonia nitrogen, permanganate, PH,
     * total phosphorus, total nitrogen, conductivity, water temperature, turbidity. setLineData
     * type n reads the n-th list.
     */
    val yAxisValues: ArrayList<MyBean> = ArrayList()   //y轴上的每一个点
    val yOneAxisValues: ArrayList<MyBean> = ArrayList()//y轴上的每一个点
    val yTwoAxisValues: ArrayList<MyBean> = ArrayList()//y轴上的每一个点
    val yThreeAxisValues: ArrayList<MyBean> = ArrayList()//y轴上的每一个点
    val yFourAxisValues: ArrayList<MyBean> = ArrayList()//y轴上的每一个点
    val yFiveAxisValues: ArrayList<MyBean> = ArrayList()//y轴上的每一个点
    val ySixAxisValues: ArrayList<MyBean> = ArrayList()//y轴上的每一个点
    val ySevenAxisValues: ArrayList<MyBean> = ArrayList()//y轴上的每一个点
    val yEightAxisValues: ArrayList<MyBean> = ArrayList()//y轴上的每一个点

    /**
     * Built by getXz. Its order must match the cases in setLineData, because a tap at position p
     * draws type p + 1.
     */
    val dqaqilist: ArrayList<DQAQI> = ArrayList();

    //超标列表数据
    val mDmCbList = ArrayList<WaterChaoBiaoData>()

    /**
     * These limits come from getStandard through getXz. They stay 0.0 until that request succeeds,
     * and IsLineChartdata treats 0.0 as no limit line.
     */
    var rjyXz: Double = 0.0 // 溶解氧
    var adXz: Double = 0.0 // 氨氮
    var gmsjXz: Double = 0.0 // 高锰酸盐
    /**
     * phmax holds stand2 and phXz holds stand1 of the PH standard. They are passed to
     * IsLineChartdata as its max and min arguments.
     */
    var phmax: Double = 0.0 // ph
    var phXz: Double = 0.0 // ph
    var zlXz: Double = 0.0// 总磷
    var zdXz: Double = 0.0// 总氮
    override fun getLayout() = R.layout.act_water_quality_details
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // getXz starts before waterinfo is assigned. Its body is dispatched through
        // Dispatchers.Main, so it runs only after initView returns, by which time waterinfo has
        // been read.
        getXz()
        // Both extras must be present in the "bundle" Bundle. A missing bundle throws at !!, and a
        // missing entry fails the non-null cast.
        val data: WaterDetailsContent =
            intent.getBundleExtra("bundle")!!.getSerializable("data") as WaterDetailsContent
        waterinfo =
            intent.getBundleExtra("bundle")!!.getSerializable("waterinfo") as WaterInfosData
        Log.e("TAG", "initView: $waterinfo")

        // The chart shows this text until a curve is drawn.
        findViewById<LineChart>(R.id.water_line_chart).setNoDataText("暂无数据")

        //测站名称
        findViewById<TextView>(R.id.zd_name).text = if (data.mnname.isNullOrEmpty())
            "暂无数据" else data.mnname
        //类型
        if (data.property == "国控") {
            // The badge depends on the station class. 国控, 省控 and 市控 each get their own drawable;
            // any other value, including null, gets dq_wu.
            findViewById<ImageView>(R.id.zd_lx).setBackgroundResource(R.drawable.aq_gk)
        } else if (data.property == "省控") {
            findViewById<ImageView>(R.id.zd_lx).setBackgroundResource(R.drawable.aq_sk)
        } else if (data.property == "市控") {
            findViewById<ImageView>(R.id.zd_lx).setBackgroundResource(R.drawable.aq_ssk)
        } else {
            findViewById<ImageView>(R.id.zd_lx).setBackgroundResource(R.drawable.dq_wu)
        }
        //编号
        if (data.mn.isNullOrEmpty()) {
            // Without an mn code neither the exceedance list nor the history is requested. The
            // history lists then stay empty, getXz skips its redraw, and the chart keeps its
            // no-data text.
            findViewById<TextView>(R.id.zd_id).text = "暂无数据"
        } else {
            findViewById<TextView>(R.id.zd_id).text = data.mn
            getChaobiaoWrw(data.mn)//请求测站  超标污染物列表
            // Both requests are launched before setRcyView attaches the list adapter and before
            // lineUtils is assigned. Their bodies are dispatched, so they run after initView has
            // finished both steps.
            getHistoryListData(data.mn)
        }
        // Each empty or null field gets a placeholder. The placeholder text differs between
        // fields.
        findViewById<TextView>(R.id.water_details_zhandian_one).text =
            if (data.rivername.isNullOrEmpty()) "暂无" else data.rivername
        findViewById<TextView>(R.id.water_details_longitude).text =
            if (data.areaname.isNullOrEmpty()) "暂无" else data.areaname
        findViewById<TextView>(R.id.water_zd_bm).text =
            if (data.countyname.isNullOrEmpty()) "暂无地址" else data.countyname
        findViewById<TextView>(R.id.as_suoshu_diqu).text =
            if (data.address.isNullOrEmpty()) "暂无数据" else data.address

        lineUtils = PieLineChartManagger(this, findViewById(R.id.water_line_chart))
        setRcyView()
    }

    fun aqiRecyclerInit() {
        // This is reached only from the success path of getXz. If the standard request fails, the
        // time label and the grid stay empty.
        findViewById<TextView>(R.id.sz_time).text = waterinfo!!.MONITORTIME
        adaqiAdapter.setData(dqaqilist)
        // With three columns, the nine items fill three rows.
        val manager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.sz_aqi_recycler).layoutManager = manager
        findViewById<RecyclerView>(R.id.sz_aqi_recycler).adapter = adaqiAdapter
        adaqiAdapter.setOnKotlinItemClickListener(object : DQAQIAdapter.IKotlinItemClickListener {
            override fun onItemClickListener(position: Int) {
                // Marks the tapped item as current and redraws the grid. For example, position 3
                // (PH) becomes type "4" and draws PH with both of its limits.
                adaqiAdapter.setCurrten(position)
                adaqiAdapter.notifyDataSetChanged()
                //点击了哪一条
                setLineData((position + 1).toString())
            }
        })
    }

    fun setRcyView() {
        findViewById<View>(R.id.view_details_back).setOnClickListener(View.OnClickListener {
            // finish runs only when ClickUtils.isFastClick() returns true. Both back views follow
            // this rule.
            if (ClickUtils.isFastClick()) {// 判断用户是否快速点击
                finish()
            }
        })
        findViewById<View>(R.id.view_back_water_details).setOnClickListener(View.OnClickListener {
            if (ClickUtils.isFastClick()) {// 判断用户是否快速点击
                finish()
            }
        })
        // Shows the scrol_view bar once the content has scrolled more than 200 pixels down. It
        // hides the bar again at 200 or less.
        findViewById<NestedScrollView>(R.id.wt_ns).setOnScrollChangeListener(
            View.OnScrollChangeListener { v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                if (scrollY > 200) {
                    findViewById<ConstraintLayout>(R.id.scrol_view).visibility = View.VISIBLE
                } else {
                    findViewById<ConstraintLayout>(R.id.scrol_view).visibility = View.GONE
                }
            })
        // getChaobiaoWrw later refills mDmCbList, passes it to setData again and notifies the
        // adapter.
        adapterRy.setData(mDmCbList)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.cbwrw_recycler_View).layoutManager = manager
        findViewById<RecyclerView>(R.id.cbwrw_recycler_View).adapter = adapterRy
        // Tapping a row opens a dialog with that row's CONTENT. Both buttons have empty handlers,
        // so either one just closes the dialog as the dialog class handles it.
        adapterRy.setOnClickListener { position ->
            MessageDialog.Builder(this@WaterMapDetailsActivityHx)
                .setTitle("超标内容")
                .setMessage(mDmCbList[position].CONTENT)
                .setConfirm("确定")
                .setCancel("取消")
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?) {
                    }

                    override fun onCancel(dialog: BaseDialog?) {
                    }
                })
                .show()
        }
    }

    /**
     * 请求测站  超标污染物列表
     * MN固有唯一标识
     */
    fun getChaobiaoWrw(mn: String) {
        // The list is cleared before the request so a repeated call does not add to old rows. If
        // the request fails, the list stays empty.
        mDmCbList.clear()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response = service.getChaobiaoWrw(mn)
                // Code 0 means success. Any other code shows the server's msg in a toast and
                // leaves the list unchanged.
                if (response.code == 0) {
                    mDmCbList.addAll(response.data)
                    adapterRy.setData(mDmCbList)
                    adapterRy.notifyDataSetChanged()
                } else {
                    Toast.makeText(
                        this@WaterMapDetailsActivityHx,
                        response.msg,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Throwable) {
                // Network, parsing and other thrown errors end here. The toast shows whatever text
                // exceptionHandler returns for them.
                Toast.makeText(
                    this@WaterMapDetailsActivityHx,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * 获取各项水质标准限值并初始化监测项列表
     */
    fun getXz() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response = service.getStandard()
                if (response.code == 0) {
                    // Each grid item pairs the latest station reading, formatted by
                    // isNullOrEmptyOrNumber, with its limits from the standard. Most parameters
                    // use stand3 and 0.0.
                    val rjydata = DQAQIData(
                        "  溶解氧  ", "mg/L",
                        isNullOrEmptyOrNumber(waterinfo!!.RJY)
                    )
                    dqaqilist.add(DQAQI(rjydata, response.data.rjy.stand3.toDouble(), 0.0))

                    val addata = DQAQIData(
                        "    氨氮    ", "mg/L",
                        isNullOrEmptyOrNumber(waterinfo!!.AD)
                    )
                    dqaqilist.add(DQAQI(addata, response.data.ad.stand3.toDouble(), 0.0))

                    val gmsjdata = DQAQIData(
                        "高锰酸盐", "mg/L",
                        isNullOrEmptyOrNumber(waterinfo!!.GMSYZS)
                    )
                    dqaqilist.add(DQAQI(gmsjdata, response.data.gmsj.stand3.toDouble(), 0.0))

                    val phdata = DQAQIData(
                        "      PH值     ", "   ",
                        isNullOrEmptyOrNumber(waterinfo!!.PH)
                    )
                    // PH uses stand1 and stand2 as its two limits, instead of the single stand3
                    // the other parameters use.
                    dqaqilist.add(
                        DQAQI(
                            phdata,
                            response.data.ph.stand1.toDouble(),
                            response.data.ph.stand2.toDouble()
                        )
                    )

                    val zldata = DQAQIData(
                        "    总磷    ", "mg/L",
                        isNullOrEmptyOrNumber(waterinfo!!.ZL)
                    )
                    dqaqilist.add(DQAQI(zldata, response.data.zl.stand3.toDouble(), 0.0))

                    val zddata = DQAQIData(
                        "    总氮    ", "mg/L",
                        isNullOrEmptyOrNumber(waterinfo!!.ZD)
                    )
                    dqaqilist.add(DQAQI(zddata, response.data.zd.stand3.toDouble(), 0.0))

                    val dldata = DQAQIData(
                        "  电导率  ", "μS/cm",
                        isNullOrEmptyOrNumber(waterinfo!!.DDLV)
                    )
                    // Conductivity, water temperature and turbidity have no standard, so both of
                    // their limits are 0.0.
                    dqaqilist.add(DQAQI(dldata, 0.0, 0.0))

                    val sewdata = DQAQIData(
                        "    水温    ", "℃",
                        isNullOrEmptyOrNumber(waterinfo!!.WATERTEMP)
                    )
                    dqaqilist.add(DQAQI(sewdata, 0.0, 0.0))

                    val hddata = DQAQIData(
                        "    浊度    ", "NTU",
                        isNullOrEmptyOrNumber(waterinfo!!.ZHUODU)
                    )
                    dqaqilist.add(DQAQI(hddata, 0.0, 0.0))

                    // The grid is attached only after all nine items have been added.
                    aqiRecyclerInit()

                    //所有标准值  保存到全局变量里
                    rjyXz = response.data.rjy.stand3.toDouble()
                    // Kept for setLineData. The same stand values also went into the grid items
                    // above.
                    adXz = response.data.ad.stand3.toDouble()
                    gmsjXz = response.data.gmsj.stand3.toDouble()
                    phmax = response.data.ph.stand2.toDouble()
                    phXz = response.data.ph.stand1.toDouble()
                    zlXz = response.data.zl.stand3.toDouble()
                    zdXz = response.data.zd.stand3.toDouble()
                    // 历史数据先返回时，用标准值重新绘制溶解氧曲线
                    if (yAxisValues.isNotEmpty()) {
                        // If history arrived first, it drew this curve while rjyXz was still 0.0,
                        // so redrawing now adds the limit line. If history is still pending, its
                        // own setLineData("1") will use these values.
                        setLineData("1")
                    }

                } else {
                    toast(this@WaterMapDetailsActivityHx, response.msg)
                }
            } catch (e: Throwable) {
                toast(
                    this@WaterMapDetailsActivityHx,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                )
            }
        }
    }

    /**
     * 获取测站历史数据
     */
    fun getHistoryListData(stationcode: String) {
        // Points are appended without clearing, so each list holds one point per record of this
        // response.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response = service.getWaterControlData(stationcode)
                if (response.code == 0) {
                    val size = response.data.size
                    // Each record adds one point to each of the nine lists, so the lists stay
                    // equal in length and aligned by record order.
                    for (i in 0 until size) {
                        isListNullOrEmptyOrNumber(
                            response.data[i].MONITORTIME, response.data[i].RJY,
                            yAxisValues
                        )

                        isListNullOrEmptyOrNumber(
                            response.data[i].MONITORTIME, response.data[i].AD,
                            yOneAxisValues
                        )

                        isListNullOrEmptyOrNumber(
                            response.data[i].MONITORTIME, response.data[i].GMSYZS,
                            yTwoAxisValues
                        )

                        isListNullOrEmptyOrNumber(
                            response.data[i].MONITORTIME, response.data[i].PH,
                            yThreeAxisValues
                        )

                        isListNullOrEmptyOrNumber(
                            response.data[i].MONITORTIME, response.data[i].ZL,
                            yFourAxisValues
                        )

                        isListNullOrEmptyOrNumber(
                            response.data[i].MONITORTIME, response.data[i].ZD,
                            yFiveAxisValues
                        )

                        isListNullOrEmptyOrNumber(
                            response.data[i].MONITORTIME, response.data[i].DDLV,
                            ySixAxisValues
                        )

                        isListNullOrEmptyOrNumber(
                            response.data[i].MONITORTIME, response.data[i].WATERTEMP,
                            ySevenAxisValues
                        )

                        isListNullOrEmptyOrNumber(
                            response.data[i].MONITORTIME, response.data[i].ZHUODU,
                            yEightAxisValues
                        )
                    }
                    // Draws dissolved oxygen once all records are in. If getXz has not finished
                    // yet, the curve has no limit line.
                    setLineData("1")
                } else {
                    Toast.makeText(
                        this@WaterMapDetailsActivityHx,
                        response.msg,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    this@WaterMapDetailsActivityHx,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    /**
     * 判断是否为空或者为数字
     */
    fun isNullOrEmptyOrNumber(value: String?): String {
        //是否为空
        if (!value.isNullOrEmpty()) {
            //是否为数字
            if (ReadJsonFile.isNumber(value)) {
                //保留两位小数点
                return FilePathUtils.StringSplit(value, 2)
            } else {
                // A non-numeric reading shows "--", the same as an empty one.
                return "--"
            }
        } else {
            return "--"
        }
    }

    /**
     * 判断集合，非数字或为空时记为0
     */
    fun isListNullOrEmptyOrNumber(MONITORTIME: String, value: String?, mlist: ArrayList<MyBean>) {
        //是否为空
        if (!value.isNullOrEmpty()) {
            //是否为数字
            if (ReadJsonFile.isNumber(value)) {
                // substring(5, 16) keeps characters 5 to 15; for a time in the form yyyy-MM-dd
                // HH:mm:ss, that is MM-dd HH:mm. A string shorter than 16 characters throws, and
                // getHistoryListData's catch shows it as a toast, leaving the lists partly filled.
                val dateString = MONITORTIME.substring(5, 16)
                val floatValue = value.toFloat()
                mlist.add(MyBean(dateString, floatValue))
                return
            }
        }
        // An empty or non-numeric value still adds a point at 0f. The gap is plotted as zero
        // rather than skipped, which keeps all nine lists the same length.
        val dateString = MONITORTIME.substring(5, 16)
        mlist.add(MyBean(dateString, 0f))

    }

    /**
     * 设置曲线图的数据
     */
    fun setLineData(type: String) {
        when (type) {
            "1" -> { //溶解氧
                // Every branch passes style 9. A type outside "1" to "9" matches no branch and
                // draws nothing.
                IsLineChartdata(rjyXz, 0.0, yAxisValues, 9)
            }
            "2" -> { //氨氮
                IsLineChartdata(adXz, 0.0, yOneAxisValues, 9)
            }
            "3" -> { //高锰酸盐
                IsLineChartdata(gmsjXz, 0.0, yTwoAxisValues, 9)
            }
            "4" -> { //PH
                // PH is the only type that passes a max limit.
                IsLineChartdata(phXz, phmax, yThreeAxisValues, 9)
            }
            "5" -> { //总磷
                IsLineChartdata(zlXz, 0.0, yFourAxisValues, 9)
            }
            "6" -> { //总氮
                IsLineChartdata(zdXz, 0.0, yFiveAxisValues, 9)
            }
            "7" -> { //电导率
                IsLineChartdata(0.0, 0.0, ySixAxisValues, 9)
            }
            "8" -> { //水温
                IsLineChartdata(0.0, 0.0, ySevenAxisValues, 9)
            }
            "9" -> { //浊度
                IsLineChartdata(0.0, 0.0, yEightAxisValues, 9)
            }
        }
    }

    fun IsLineChartdata(
        xzminvalue: Double,
        xzmaxvalue: Double,
        datalist: java.util.ArrayList<MyBean>,
        style: Int
    ) {
        // Logs the number of points before drawing.
        Log.e("TAG", "IsLineChartdata: " + datalist.size)
        // A value of 0.0 means no standard: the limit is set to 0f with no label and colour 0.
        // Otherwise a red line is labelled with the value, so 0.5 gives "III类标准(0.5)".
        if (xzminvalue == 0.0) {
            lineUtils.heightLimit(0f, null, 0)
        } else {
            lineUtils.heightLimit(xzminvalue.toFloat(), "III类标准($xzminvalue)", Color.RED)
        }
        // The second limit goes through heightLimitMAX with the same 0.0 rule. Only PH can reach
        // the else branch here.
        if (xzmaxvalue == 0.0) {
            lineUtils.heightLimitMAX(0f, null, 0)
        } else {
            lineUtils.heightLimitMAX(xzmaxvalue.toFloat(), "III类标准($xzmaxvalue)", Color.RED)
        }
        if (datalist.size != 0 && datalist.isNotEmpty()) {
            // A non-empty list is drawn on the current manager with the threeline colour.
            lineUtils.initChart(datalist, R.color.threeline, style)
        } else {
            // For an empty list the chart is cleared and given the no-data text. A new manager is
            // then built on the same chart before initChart runs with the empty list.
            findViewById<LineChart>(R.id.water_line_chart).setNoDataText("暂无数据")
            findViewById<LineChart>(R.id.water_line_chart).clear()
            lineUtils = PieLineChartManagger(this, findViewById(R.id.water_line_chart))
            lineUtils.initChart(datalist, R.color.threeline, style)
        }

    }
}
