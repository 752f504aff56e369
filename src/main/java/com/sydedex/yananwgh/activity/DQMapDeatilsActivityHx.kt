/*
 * Shows the detail screen for one air-monitoring station and lets the user replace its photo.
 * initView reads the DQListData passed in the intent bundle, sets up the pollutant tab row and the
 * current-readings grid, then calls getWzBaseInfoByMn, which fetches station info, current
 * readings and history in one coroutine and fills the views. The history is split into seven
 * per-pollutant MyBean series kept in fields; setLineChart picks one by tab index and
 * IsDQLineChartdata draws it, so switching tabs only redraws data already fetched. Tapping the
 * station image opens a single-image picker through getPicture, which shows the chosen image and
 * passes its path to picUpload.
 */
package com.sydedex.yananwgh.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.mikephil.charting.data.PieEntry
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.aamap.MyBean
import com.sydedex.yananwgh.adapter.DQAQIAdapter
import com.sydedex.yananwgh.adapter.DQCurrtenTimeAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.DQAQI
import com.sydedex.yananwgh.bean.DQAQIData
import com.sydedex.yananwgh.bean.DQDeatilsCurrentData
import com.sydedex.yananwgh.bean.DQDeatilsCurrentTimeData
import com.sydedex.yananwgh.bean.DQListData
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.BarChartView
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.FilePathUtils
import com.sydedex.yananwgh.utils.PieLineChartManagger
import com.sydedex.yananwgh.utils.PieTwoChartManagger
import com.sydedex.yananwgh.utils.ReadJsonFile
import com.sydedex.yanan.utils.toast
import com.sydedex.oalibrary.http.OaRxExceptionUtil as YJRxExceptionUtil
import com.sydedex.yananwgh.utils.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

import java.io.File
import java.net.URLEncoder

import kotlinx.android.synthetic.main.act_atmosphere_details.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.RequestBody
import com.sydedex.baselibrary.ServerSetting

class DQMapDeatilsActivityHx : HxBaseActivity() {

    /**
     * Built on first use and shared by both network calls, getWzBaseInfoByMn and picUpload.
     */
    val service: AddressApi by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    /**
     * Adapter for the horizontal pollutant tab row; it is fed dqaqilist, and its click listener
     * drives setLineChart.
     */
    val adaqiAdapter: DQAQIAdapter by lazy { DQAQIAdapter(this) }
    /**
     * Adapter for the two-column grid of current readings; it is fed currentlist once the station
     * data arrives.
     */
    val timeaqiAdapter: DQCurrtenTimeAdapter by lazy { DQCurrtenTimeAdapter(this) }
    /**
     * Created in initView; IsDQLineChartdata replaces it with a fresh manager whenever an empty
     * series is drawn.
     */
    lateinit var lineUtils: PieLineChartManagger
    lateinit var barChartview: BarChartView
    lateinit var mpieChartManagger: PieTwoChartManagger
    lateinit var pieChartManagger: PieTwoChartManagger  //大气情况气压
    /**
     * Each of these seven series gets exactly one point per history record from
     * isListNullOrEmptyOrNumber, and setLineChart reads them by tab index.
     */
    val pm10: ArrayList<MyBean> = arrayListOf()
    val pm25: ArrayList<MyBean> = arrayListOf()
    val co: ArrayList<MyBean> = arrayListOf()
    val aqi: ArrayList<MyBean> = arrayListOf()
    val no2: ArrayList<MyBean> = arrayListOf()
    val so2: ArrayList<MyBean> = arrayListOf()
    val o3: ArrayList<MyBean> = arrayListOf()
    /**
     * Tab entries in AQI, PM2.5, PM10, CO, SO2, NO2, O3 order; this order fixes the index that
     * setLineChart maps to a series, so both must change together.
     */
    val dqaqilist: ArrayList<DQAQI> = arrayListOf()
    /**
     * Grid rows built from the current readings in getWzBaseInfoByMn, in PM2.5, PM10, CO, SO2,
     * NO2, O3 order, which differs from the tab order.
     */
    val currentlist: ArrayList<DQDeatilsCurrentData> = arrayListOf()
    override fun getLayout(): Int {
        return R.layout.act_atmosphere_details
    }

    /**
     * Resizes to 1125x750 and center-crops; used for every image loaded into the station picture,
     * whether default, server or picked.
     */
    val options = RequestOptions().override(1125, 750).centerCrop()

    /**
     * Chart managers and tabs are set up before the network call starts, because getWzBaseInfoByMn
     * writes into both pie managers and the tab data.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        lineUtils = PieLineChartManagger(this, as_line_chart)

        //初始化饼状图
        mpieChartManagger = PieTwoChartManagger(aqi_pie_chart_main, false, true)
        //大气情况气压
        pieChartManagger = PieTwoChartManagger(aqi_qy_chart, false, true)
        as_line_chart.setNoDataText("暂无数据")
        // The intent must carry a bundle under "bundle" holding a DQListData under "data";
        // otherwise the !! or the cast throws and the screen does not open.
        val bundle = intent.getBundleExtra("bundle")!!
        val data = bundle.getSerializable("data") as DQListData

        // Placeholder tabs: each label is split into a main part and a subscript part, such as
        // "PM" and "2.5"; both numbers start at zero.
        dqaqilist.add(DQAQI(DQAQIData("AQI", "", ""), 0.0, 0.0))
        dqaqilist.add(DQAQI(DQAQIData("PM", "2.5", ""), 0.0, 0.0))
        dqaqilist.add(DQAQI(DQAQIData("PM", "10", ""), 0.0, 0.0))
        dqaqilist.add(DQAQI(DQAQIData("CO", "", ""), 0.0, 0.0))
        dqaqilist.add(DQAQI(DQAQIData("SO", "2", ""), 0.0, 0.0))
        dqaqilist.add(DQAQI(DQAQIData("NO", "2", ""), 0.0, 0.0))
        dqaqilist.add(DQAQI(DQAQIData("O", "3", ""), 0.0, 0.0))
        //初始化 上半部分Aqi分析
        aqiRecyclerInit(data.STATIONCODE)
        //获取微站数据
        getWzBaseInfoByMn( data.STATIONCODE,data.TIMEPOINT)
        // A default picture is chosen from the station attribute right away; if the server later
        // returns a picture, getWzBaseInfoByMn loads it over this one.
        if (data.STATIONATTRI == "3") {
            Glide.with(this).load(R.drawable.weizhan_zhandain).apply(options).into(img_aqi_bg_btn)
        } else {
            Glide.with(this).load(R.drawable.other_zhandian).apply(options).into(img_aqi_bg_btn)
        }
    }

    /**
     * Aqi分析模块
     */
    fun aqiRecyclerInit(id: String) {
        //返回
        view_back_daqi_details.setOnClickListener {
            // Each handler acts only when ClickUtils.isFastClick returns true.
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        dq_view_details_back.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        // State 1 makes getPicture upload the picked image under the station code id as well as
        // showing it.
        img_aqi_bg_btn.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                getPicture(img_aqi_bg_btn, 1,id)
            }
        }
        // The view dq_scrol_view appears once the page is scrolled more than 200 pixels down and
        // hides again above that.
        dq_ns_one.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > 200) {
                dq_scrol_view.visibility = View.VISIBLE
            } else {
                dq_scrol_view.visibility = View.GONE
            }
        })

        // Two columns, so the six current-reading rows form three lines.
        var mnaylayoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        dq_new_jc_recycler.layoutManager = mnaylayoutManager
        dq_new_jc_recycler.adapter = timeaqiAdapter
        var layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        dq_aqi_recycler.layoutManager = layoutManager
        dq_aqi_recycler.adapter = adaqiAdapter
        adaqiAdapter.setData(dqaqilist)
        // A tab tap marks the position as current, rebinds all tabs and redraws the chart; for
        // example, tapping the fourth tab passes "3", which setLineChart maps to the CO series.
        adaqiAdapter.setOnKotlinItemClickListener(object : DQAQIAdapter.IKotlinItemClickListener {
            override fun onItemClickListener(position: Int) {

                adaqiAdapter.setCurrten(position)
                adaqiAdapter.notifyDataSetChanged()
                setLineChart("" + position)
            }
        })

    }

    //监测数据
    fun getWzBaseInfoByMn(mn: String, time: String) {

        // Runs on the main thread so the view updates after the service call can touch widgets
        // directly; any Throwable from the call or from parsing ends in the catch toast below.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getWzBaseInfoByMn(mn, time)
                // Only code 0 fills the screen; any other code shows the server message and leaves
                // the views as they are.
                if (bean.code == 0) {
                    // Each base-info field shows "-" when null or empty.
                    ad_zd_name.text = if (bean.data.baseInfo.name.isNullOrEmpty()) "-" else bean.data.baseInfo.name
                    txt_zhandian_id.text = if (bean.data.baseInfo.mn.isNullOrEmpty()) "-" else bean.data.baseInfo.mn
                    as_details_city_name.text = if (bean.data.baseInfo.areaname.isNullOrEmpty()) "-" else bean.data.baseInfo.areaname
                    dq_ss_dq.text = if (bean.data.baseInfo.area.isNullOrEmpty()) "-" else bean.data.baseInfo.area
                    dq_ss_jd.text = if (bean.data.baseInfo.town.isNullOrEmpty()) "-" else bean.data.baseInfo.town
                    dq_sy_address.text = "  " + if (bean.data.baseInfo.address.isNullOrEmpty()) "-" else bean.data.baseInfo.address
                    // Only the first picture path is used, appended to the server base URL; it
                    // replaces the default image set in initView.
                    if (!bean.data.pic.isNullOrEmpty()) {
                        Glide.with(this@DQMapDeatilsActivityHx).load(ServerSetting.url("http://203.0.113.10:19528/interfa") + bean.data.pic[0]).apply(options).into(img_aqi_bg_btn)
                    }

                    // The station property text selects a badge; an empty value or any label
                    // outside the four known ones gets the zw drawable.
                    if (bean.data.baseInfo.property.isNullOrEmpty()) img_zd_type.setBackgroundResource(R.drawable.zw)
                    else {
                        if (bean.data.baseInfo.property == "国控") {
                            img_zd_type.setBackgroundResource(R.drawable.aq_gk)
                        } else if (bean.data.baseInfo.property == "省控") {
                            img_zd_type.setBackgroundResource(R.drawable.aq_sk)
                        } else if (bean.data.baseInfo.property == "市控") {
                            img_zd_type.setBackgroundResource(R.drawable.aq_ssk)
                        } else if (bean.data.baseInfo.property == "微站") {
                            img_zd_type.setBackgroundResource(R.drawable.dq_wz)
                        } else img_zd_type.setBackgroundResource(R.drawable.zw)

                    }


                    //Aqi
                    val jc = bean.data.jcsjData
                    val mlist: ArrayList<PieEntry> = arrayListOf()
                    val parts: ArrayList<Int> = arrayListOf()
                    // Empty, a dash, an em dash or the text "null" all count as no AQI. The ring
                    // has a fixed total of 500: AQI "80" gives slices of 80 and 420, and no data
                    // gives 0 and 500. The value must be an integer string, because toInt is used
                    // for the remainder.
                    if (!jc.aqi.isNullOrEmpty() && jc.aqi != "—" && jc.aqi != "-" && jc.aqi != "null") {
                        dq_new_jc_aqi_num.text = bean.data.jcsjData.aqi
                        var aqirlevel = 500 - jc.aqi.toInt()
                        val fl = jc.aqi.toFloat()
                        mlist.add(PieEntry(fl))
                        mlist.add(PieEntry(aqirlevel.toFloat()))
                    } else {
                        dq_new_jc_aqi_num.text = "-"
                        mlist.add(PieEntry(0.0f))
                        mlist.add(PieEntry(500.0f))
                    }

                    //填充aqi颜色
                    when (jc.aqidj) {
                        "优" -> {
                            dq_aqi_bg.setBackgroundResource(R.drawable.aq_deatils_bg_12_lv)
                            mpieChartManagger.setHoleColors(Color.parseColor("#FF32C272"))
                        }
                        "良" -> {
                            dq_aqi_bg.setBackgroundResource(R.drawable.aq_deatils_bg_12_huang)
                            mpieChartManagger.setHoleColors(Color.parseColor("#FFEDC24A"))
                        }
                        "中度污染" -> {
                            dq_aqi_bg.setBackgroundResource(R.drawable.aq_deatils_bg_12_hong)
                            mpieChartManagger.setHoleColors(Color.parseColor("#FFFF4B4B"))
                        }
                        "严重污染" -> {
                            dq_aqi_bg.setBackgroundResource(R.drawable.aq_deatils_bg_12_jiuhong)
                            mpieChartManagger.setHoleColors(Color.parseColor("#FF7A0606"))
                        }
                        "轻度污染" -> {
                            dq_aqi_bg.setBackgroundResource(R.drawable.aq_deatils_bg_12_cheng)
                            mpieChartManagger.setHoleColors(Color.parseColor("#FFFF7E00"))
                        }
                        "重度污染" -> {
                            dq_aqi_bg.setBackgroundResource(R.drawable.aq_deatils_bg_12_zi)
                            mpieChartManagger.setHoleColors(Color.parseColor("#FF99004C"))
                        }
                        else -> {
                            dq_aqi_bg.setBackgroundResource(R.drawable.btn_shape_onclick)
                            mpieChartManagger.setHoleColors(Color.parseColor("#FFE7F2FF"))
                        }
                    }

                    // Colors pair with the mlist slices by index: opaque white for the reading and
                    // translucent white for the remainder.
                    parts.add(Color.parseColor("#FFFFFFFF"))
                    parts.add(Color.parseColor("#B3FFFFFF"))

                    // 绘制饼状图
                    mpieChartManagger.showRingPieChart(mlist, parts, "")
                    // The grade label is passed through FilePathUtils.StringSplit with 0, the same
                    // call isNullOrEmptyOrNumber makes for whole-number values.
                    dq_new_jc_aqi_level.text = if (jc.aqidj.isNullOrEmpty()) "-" else FilePathUtils.StringSplit(jc.aqidj, 0)
                    //更新时间
                    dq_new_jc_update_time.text = if (jc.receivetime.isNullOrEmpty()) "-" else jc.receivetime.substring(5, 16)

                    //项目编号 项目名称 项目数值 项目单位 空气质量
                    var pm25Data = DQDeatilsCurrentTimeData("PM", "2.5", isNullOrEmptyOrNumber(jc.pm25, 0), "μg/m³", if (jc.pm25dj.isNullOrEmpty()) "-" else jc.pm25dj)
                    // Each row holds the label parts, the formatted value, the unit and the grade.
                    // CO and SO2 values are formatted with 1 and the rest with 0, and a missing or
                    // non-numeric reading shows as "--".
                    currentlist.add(DQDeatilsCurrentData(pm25Data, 0.0, 0.0))
                    var pm10Data = DQDeatilsCurrentTimeData("PM", "10", isNullOrEmptyOrNumber(jc.pm10, 0), "μg/m³", if (jc.pm10dj.isNullOrEmpty()) "-" else jc.pm10dj)
                    currentlist.add(DQDeatilsCurrentData(pm10Data, 0.0, 0.0))
                    var coData = DQDeatilsCurrentTimeData("CO", "", isNullOrEmptyOrNumber(jc.co, 1), "mg/m³", if (jc.codj.isNullOrEmpty()) "-" else jc.codj)
                    currentlist.add(DQDeatilsCurrentData(coData, 0.0, 0.0))

                    var so = DQDeatilsCurrentTimeData("SO", "2", isNullOrEmptyOrNumber(jc.so2, 1), "μg/m³", if (jc.so2dj.isNullOrEmpty()) "-" else jc.so2dj)
                    currentlist.add(DQDeatilsCurrentData(so, 0.0, 0.0))

                    var no = DQDeatilsCurrentTimeData("NO", "2", isNullOrEmptyOrNumber(jc.no2, 0), "μg/m³", if (jc.no2dj.isNullOrEmpty()) "-" else jc.no2dj)
                    currentlist.add(DQDeatilsCurrentData(no, 0.0, 0.0))
                    var o = DQDeatilsCurrentTimeData("O", "3", isNullOrEmptyOrNumber(jc.o3, 0), "μg/m³", if (jc.o3dj.isNullOrEmpty()) "-" else jc.o3dj)
                    currentlist.add(DQDeatilsCurrentData(o, 0.0, 0.0))

                    // currentlist is handed to the adapter before notifyDataSetChanged, so the
                    // grid redraws with all six rows.
                    timeaqiAdapter.setData(currentlist)
                    timeaqiAdapter.notifyDataSetChanged()
                    //历史数据
                    for (i in 0 until bean.data.historyData.size) {
                        // All seven series are appended for every record, even when a value is
                        // missing, so they keep the same length and time labels.
                        isListNullOrEmptyOrNumber(bean.data.historyData[i].receivetime, bean.data.historyData[i].pm10, pm10)
                        isListNullOrEmptyOrNumber(bean.data.historyData[i].receivetime, bean.data.historyData[i].pm25, pm25)
                        isListNullOrEmptyOrNumber(bean.data.historyData[i].receivetime, bean.data.historyData[i].co, co)
                        isListNullOrEmptyOrNumber(bean.data.historyData[i].receivetime, bean.data.historyData[i].aqi, aqi)
                        isListNullOrEmptyOrNumber(bean.data.historyData[i].receivetime, bean.data.historyData[i].no2, no2)
                        isListNullOrEmptyOrNumber(bean.data.historyData[i].receivetime, bean.data.historyData[i].so2, so2)
                        isListNullOrEmptyOrNumber(bean.data.historyData[i].receivetime, bean.data.historyData[i].o3, o3)
                    }

                    // Draws the series for tab index 0, the AQI, once all history has been
                    // collected.
                    setLineChart("0")      //默认显示AQI
                    // 判断微站是否是市控站点
                    if (bean.data.baseInfo.property == "市控") {
                        // The weather block with temperature, humidity, pressure and wind is shown
                        // only for a "市控" station; every other property hides it.
                        dq_qx_layout.visibility = View.VISIBLE
                        // Temperature and humidity fall back to "-" when empty, an em dash or
                        // "null"; a plain "-" from the server is shown as it is, which looks the
                        // same.
                        dq_qx_wd_value.text = if (jc.wd.isNullOrEmpty() || jc.wd == "—" || jc.wd == "null") "-" else bean.data.jcsjData.wd
                        dq_qx_sd_value.text = if (jc.sd.isNullOrEmpty() || jc.sd == "—" || jc.sd == "null") "-" else bean.data.jcsjData.sd
                        // The pressure ring is drawn only for a usable reading; otherwise the
                        // chart is hidden and the value shows "-".
                        if (!jc.qy.isNullOrEmpty() && jc.qy != "—" && jc.qy != "-" && jc.qy != "null") {
                            val qymlist: ArrayList<PieEntry> = arrayListOf()
                            val qyparts: ArrayList<Int> = arrayListOf()
                            // The first slice is a fixed 150 and the second is the pressure
                            // reading, colored green and light grey in that order.
                            qymlist.add(PieEntry(150.0f))
                            qymlist.add(PieEntry(bean.data.jcsjData.qy.toFloat()))
                            qyparts.add(Color.parseColor("#FF26C22B"))
                            qyparts.add(Color.parseColor("#FFF1F1F1"))
                            pieChartManagger.showRingPieChart(qymlist, qyparts, "")
                            aqi_qy_chart.visibility = View.VISIBLE
                            dq_qy_value.text = bean.data.jcsjData.qy
                        }else{
                            dq_qy_value.text = "-"
                            aqi_qy_chart.visibility = View.GONE
                        }
                        //风速
                        if (!jc.fs.isNullOrEmpty() && jc.fs != "—" && jc.fs != "-" && jc.fs != "null") {
                            // Only the wind speed is checked here; the direction fx is parsed
                            // below and must also be numeric, or toFloat throws into the catch.
                            dq_qx_fx_value.text = bean.data.jcsjData.fs
                            //风向
                            fx_jt_btn.visibility = View.VISIBLE
                            fx_jt_btn.setBackgroundResource(R.drawable.fx_bei_btn)
                            // The arrow turns from 0 to fx degrees around its own center (0.5 of
                            // its width and height); for example, fx "90" gives a quarter turn
                            // clockwise over 3 seconds.
                            val value = bean.data.jcsjData.fx.toFloat()
                            var m = 0.5f
                            var ri = RotateAnimation(0.0f, value, Animation.RELATIVE_TO_SELF, m, Animation.RELATIVE_TO_SELF, m)
                            // fillAfter keeps the arrow at its final angle after the animation
                            // ends instead of snapping back to 0.
                            ri.fillAfter = true
                            //设置动画的时长
                            ri.duration = 3000
                            //设置加速器
                            ri.interpolator = AccelerateInterpolator()
                            //设置动画执行完成之后重点停留在那里
                            ri.fillAfter = true
                            fx_jt_btn.startAnimation(ri)
                        } else{
                            dq_qx_fx_value.text = "-"
                            fx_jt_btn.visibility = View.GONE
                        }

                    } else dq_qx_layout.visibility = View.GONE

                } else Toast.makeText(this@DQMapDeatilsActivityHx, bean.msg, Toast.LENGTH_SHORT).show()
            } catch (e: Throwable) {
                // Network, parsing and substring errors all end here as a short toast built by the
                // exception handler.
                Toast.makeText(this@DQMapDeatilsActivityHx, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Gives "--" for null, empty or non-numeric input; otherwise it returns
     * FilePathUtils.StringSplit(value, n), where n is 1 for CO and SO2 and 0 for the other rows.
     */
    fun isNullOrEmptyOrNumber(value: String?, n: Int): String {
        if (!value.isNullOrEmpty()) {
            if (ReadJsonFile.isNumber(value)) {
                return FilePathUtils.StringSplit(value, n);
            } else return "--"
        } else return "--"
    }

    /**
     * Always appends exactly one point. A numeric value is stored as a float, and a missing or
     * non-numeric value is stored as 0 so the series stays aligned with the history records.
     */
    fun isListNullOrEmptyOrNumber(MONITORTIME: String, value: String?, mlist: ArrayList<MyBean>) {
        if (!value.isNullOrEmpty()) {
            if (ReadJsonFile.isNumber(value)) {
                // The x label is characters 5 to 15 of MONITORTIME, so every record's time must be
                // at least 16 characters long.
                var substring = MONITORTIME.substring(5, 16)
                val fl = value.toFloat()
                mlist.add(MyBean(substring, fl));
            } else {
                var substring = MONITORTIME.substring(5, 16)
                mlist.add(MyBean(substring, 0.0f));
            }
        } else {
            var substring = MONITORTIME.substring(5, 16)
            mlist.add(MyBean(substring, 0.0f));

        }
    }


    /**
     * 显示规定大气监测类型
     */
    fun setLineChart(type: String) {
        // The index matches the tab order in dqaqilist. CO is drawn with style 1 and the others
        // with 0; any other string draws nothing and leaves the chart as it was.
        when (type) {
            "0" -> IsDQLineChartdata(aqi, 0)           //aqi  保留整数 不保留小数
            "1" -> IsDQLineChartdata(pm25, 0)           //pm2.5
            "2" -> IsDQLineChartdata(pm10, 0)           //pm10
            "3" -> IsDQLineChartdata(co, 1)             //co
            "4" -> IsDQLineChartdata(so2, 0)
            "5" -> IsDQLineChartdata(no2, 0)
            "6" -> IsDQLineChartdata(o3, 0)

        }
    }

    /**
     * 显示线形图
     */
    fun IsDQLineChartdata(datalist: ArrayList<MyBean>, style: Int) {
        // For an empty series the chart is cleared and a new manager is built, so the no-data text
        // shows instead of the previous series.
        if (datalist.size == 0 || datalist.isEmpty()) {

            as_line_chart.setNoDataText("暂无数据")
            as_line_chart.clear()
            lineUtils = PieLineChartManagger(this, as_line_chart)
            lineUtils.initChart(datalist, R.color.threeline, style)
        } else lineUtils.initChart(datalist, R.color.threeline, style)
    }

    /**
     * 点位图片上传
     */
    fun picUpload(path: String, id: String) {
        // Sends the picked image as a multipart request for station id; the result is reported
        // only by toast, and the image already shown is not reverted on failure.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val map = HashMap<String, RequestBody>()
                //第一个为key,第二个参数表示要传入的字符串,第三个为文件的参数
                val body =
                    RequestBody.create(MediaType.parse("image/jpg"), File(path))
                // The key carries the part name "file" together with a quoted, URL-encoded file
                // name, so the multipart header also names the uploaded file.
                map.put("file\";filename=\"" + URLEncoder.encode(File(path).getName(), "UTF-8"), body)
                val bean = service.picUpload(id, map)
                // Code 0 counts as success; any other code shows a failure toast.
                if (bean.code == 0) toast(this@DQMapDeatilsActivityHx, "上传成功")
                else toast(this@DQMapDeatilsActivityHx, "上传失败")

            } catch (e: Throwable) {
                // Errors reading the file or sending the request are shown as a toast rather than
                // thrown.
                Toast.makeText(this@DQMapDeatilsActivityHx, YJRxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * 打开相册
     * state: 0 只选择 1：选择并上传
     */
    private fun getPicture(imageView: ImageView, state: Int, id: String) {
        // Opens the gallery for images only with single selection; cancelling does nothing, so the
        // current image and the server copy stay unchanged.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)
            .selectionMode(PictureConfig.SINGLE)
            .loadImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                }

                // The loop runs at most once because maxSelectNum is 1; the image is shown from
                // its real path before any upload starts.
                override fun onResult(result: MutableList<LocalMedia>) {
                    for (i in result) {
                        var imgurl = i.getRealPath();     //图片地址
                        Glide.with(this@DQMapDeatilsActivityHx).load(imgurl).apply(options).into(imageView);

                        // Only state 1 uploads; any other state just shows the picked image.
                        if (state == 1)
                            picUpload(imgurl, id)
                    }
                }
            })
    }
}
