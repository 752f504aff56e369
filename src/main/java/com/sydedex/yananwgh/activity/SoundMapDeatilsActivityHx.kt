/*
 * Shows the detail screen for one air-monitoring station passed in through the intent bundle.
 * initView seeds a seven-item pollutant tab list and wires the views through aqiRecyclerInit, then
 * getWzBaseInfoByMn fetches the station's base info, current readings and history in one coroutine
 * on the main dispatcher. That response fills the text fields, the AQI ring chart, the
 * current-readings grid and seven per-pollutant history lists, after which setLineChart draws one
 * list at a time. Tab positions and setLineChart keys share one order: AQI, PM2.5, PM10, CO, SO2,
 * NO2, O3. Tapping the header image opens a single-image picker whose choice is shown at once and
 * sent through picUpload.
 */
package com.sydedex.yananwgh.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import com.sydedex.yanan.utils.toast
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
import com.sydedex.oalibrary.http.OaRxExceptionUtil as YJRxExceptionUtil
import com.sydedex.yananwgh.utils.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.io.File
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import com.sydedex.baselibrary.ServerSetting

class SoundMapDeatilsActivityHx : HxBaseActivity() {
    override fun getLayout(): Int {
        return R.layout.act_atmosphere_details
    }


    /**
     * Retrofit API interface, created on first access and shared by the detail request and the
     * image upload.
     */
    val service: AddressApi by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    lateinit var barChartview: BarChartView
    /**
     * Both adapters are created lazily with this activity; aqiRecyclerInit attaches them to their
     * RecyclerViews before any data arrives.
     */
    val adaqiAdapter: DQAQIAdapter by lazy { DQAQIAdapter(this) }
    val timeaqiAdapter: DQCurrtenTimeAdapter by lazy { DQCurrtenTimeAdapter(this) }

    lateinit var lineUtils: PieLineChartManagger
    lateinit var pieChartManagger: PieTwoChartManagger
    lateinit var mpieChartManagger: PieTwoChartManagger
    /**
     * History series, one per pollutant, filled in getWzBaseInfoByMn with one point per history
     * row, so all seven lists have equal length and aligned time labels; setLineChart chooses
     * which one is drawn.
     */
    val pm10 = ArrayList<MyBean>()
    val pm25 = ArrayList<MyBean>()
    val co = ArrayList<MyBean>()
    val aqi = ArrayList<MyBean>()
    val no2 = ArrayList<MyBean>()
    val so2 = ArrayList<MyBean>()
    val o3 = ArrayList<MyBean>()
    /**
     * Tab entries for the pollutant selector; their order must match the keys in setLineChart,
     * because the clicked position is passed straight through as the key.
     */
    val dqaqilist = ArrayList<DQAQI>()
    /**
     * Rows for the two-column current-readings grid, appended in PM2.5, PM10, CO, SO2, NO2, O3
     * order after a successful fetch.
     */
    val currentlist = ArrayList<DQDeatilsCurrentData>()
    /**
     * Glide options shared by every load into the header image: scale to 1125×750 and center-crop,
     * so the placeholder, the server photo and a picked photo are framed alike.
     */
    val options: RequestOptions = RequestOptions().override(1125, 750).centerCrop()
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The chart managers must exist before getWzBaseInfoByMn starts, since its result handler
        // uses mpieChartManagger, pieChartManagger and, through setLineChart, lineUtils.
        lineUtils = PieLineChartManagger(this, findViewById(R.id.as_line_chart))
        mpieChartManagger = PieTwoChartManagger(findViewById(R.id.aqi_pie_chart_main), false, true)
        pieChartManagger = PieTwoChartManagger(findViewById(R.id.aqi_qy_chart), false, true)
        findViewById<LineChart>(R.id.as_line_chart).setNoDataText("暂无数据")
        val bundle = intent.getBundleExtra("bundle");
        // The caller must put a DQListData under "data" inside a Bundle extra named "bundle"; if
        // the bundle is absent the !! throws and the screen cannot open.
        val koilist = bundle!!.getSerializable("data") as DQListData
        // Seeds the seven tab labels with zero values, so the selector shows all tabs before the
        // request returns.
        dqaqilist.add(DQAQI(DQAQIData("AQI", "", ""), 0.0, 0.0))
        dqaqilist.add(DQAQI(DQAQIData("PM", "2.5", ""), 0.0, 0.0))
        dqaqilist.add(DQAQI(DQAQIData("PM", "10", ""), 0.0, 0.0))
        dqaqilist.add(DQAQI(DQAQIData("CO", "", ""), 0.0, 0.0))
        dqaqilist.add(DQAQI(DQAQIData("SO", "2", ""), 0.0, 0.0))
        dqaqilist.add(DQAQI(DQAQIData("NO", "2", ""), 0.0, 0.0))
        dqaqilist.add(DQAQI(DQAQIData("O", "3", ""), 0.0, 0.0))
        // STATIONCODE serves twice: as the upload target captured by the image click listener and
        // as the station key for the detail request, with TIMEPOINT as the query time.
        aqiRecyclerInit(koilist.STATIONCODE)
        getWzBaseInfoByMn(koilist.STATIONCODE, koilist.TIMEPOINT)
        // Picks a local placeholder for the header image from station attribute "3"; it is
        // replaced later if the server returns a photo or the user picks one.
        if (koilist.STATIONATTRI == "3") {
            Glide.with(this@SoundMapDeatilsActivityHx)
                .load(R.drawable.weizhan_zhandain)
                .apply(options)
                .into(findViewById<ImageView>(R.id.img_aqi_bg_btn))
        } else {
            Glide.with(this@SoundMapDeatilsActivityHx)
                .load(R.drawable.other_zhandian)
                .apply(options)
                .into(findViewById<ImageView>(R.id.img_aqi_bg_btn))
        }
    }


    /**
     * Wires the two back buttons, the header-image picker, the scroll-driven header bar and both
     * RecyclerViews; id is kept in the image listener's closure for later uploads. Each click acts
     * only when ClickUtils.isFastClick() returns true.
     */
    fun aqiRecyclerInit(id: String) {
        findViewById<View>(R.id.view_back_daqi_details).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        findViewById<View>(R.id.dq_view_details_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        findViewById<ImageView>(R.id.img_aqi_bg_btn).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val imgBgBtn = findViewById<ImageView>(R.id.img_aqi_bg_btn)
                getPicture(imgBgBtn, 1, id)
            }
        }
        // The collapsed bar dq_scrol_view appears once the content has scrolled more than 200
        // pixels and hides again at 200 or less.
        findViewById<NestedScrollView>(R.id.dq_ns_one).setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 200) {
                findViewById<ConstraintLayout>(R.id.dq_scrol_view).visibility = View.VISIBLE
            } else {
                findViewById<ConstraintLayout>(R.id.dq_scrol_view).visibility = View.GONE
            }
        })
        // Current readings fill a two-column vertical grid, while the pollutant tabs scroll
        // horizontally.
        val manager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.dq_new_jc_recycler).layoutManager = manager
        findViewById<RecyclerView>(R.id.dq_new_jc_recycler).adapter = timeaqiAdapter
        val manager1 = LinearLayoutManager(this)
        manager1.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.dq_aqi_recycler).layoutManager = manager1
        findViewById<RecyclerView>(R.id.dq_aqi_recycler).adapter = adaqiAdapter
        adaqiAdapter.setData(dqaqilist)
        // On a tab click the adapter marks that position as current and redraws all rows, and the
        // same position, as a string, selects the history series in setLineChart.
        adaqiAdapter.setOnKotlinItemClickListener(object : DQAQIAdapter.IKotlinItemClickListener {
            override fun onItemClickListener(position: Int) {
                adaqiAdapter.setCurrten(position)
                adaqiAdapter.notifyDataSetChanged()
                setLineChart(position.toString())
            }
        })
    }

    /**
     * Fetches one station's data and fills the screen on the main thread. A code of 0 means
     * success; any other code only shows bean.msg. Any exception thrown inside the block,
     * including number parsing of aqi, qy or fx, ends in a toast built by RxExceptionUtil.
     */
    fun getWzBaseInfoByMn(mn: String, time: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getWzBaseInfoByMn(mn, time)
                if (bean.code == 0) {
                    // Each base-info text field falls back to "-" when its value is null or empty.
                    findViewById<TextView>(R.id.ad_zd_name).text =
                        if (bean.data.baseInfo.name.isNullOrEmpty()) "-" else bean.data.baseInfo.name
                    findViewById<TextView>(R.id.txt_zhandian_id).text =
                        if (bean.data.baseInfo.mn.isNullOrEmpty()) "-" else bean.data.baseInfo.mn
                    findViewById<TextView>(R.id.as_details_city_name).text =
                        if (bean.data.baseInfo.areaname.isNullOrEmpty()) "-" else bean.data.baseInfo.areaname
                    findViewById<TextView>(R.id.dq_ss_dq).text =
                        if (bean.data.baseInfo.area.isNullOrEmpty()) "-" else bean.data.baseInfo.area
                    findViewById<TextView>(R.id.dq_ss_jd).text =
                        if (bean.data.baseInfo.town.isNullOrEmpty()) "-" else bean.data.baseInfo.town
                    findViewById<TextView>(R.id.dq_sy_address).text =
                        "  " + if (bean.data.baseInfo.address.isNullOrEmpty()) "-" else bean.data.baseInfo.address

                    // Only the first returned picture is shown, loaded from the address built by
                    // ServerSetting.url followed by that picture's path.
                    if (!bean.data.pic.isNullOrEmpty() && bean.data.pic.size > 0) {
                        Glide.with(this@SoundMapDeatilsActivityHx)
                            .load(ServerSetting.url("http://203.0.113.10:19528/interfa") + bean.data.pic.get(0))
                            .apply(options)
                            .into(findViewById<ImageView>(R.id.img_aqi_bg_btn))
                    }
                    // The station's property string picks the type badge; any value not listed
                    // gets the zw drawable.
                    when (bean.data.baseInfo.property) {
                        "国控" -> findViewById<ImageView>(R.id.img_zd_type).setBackgroundResource(R.drawable.aq_gk)
                        "省控" -> findViewById<ImageView>(R.id.img_zd_type).setBackgroundResource(R.drawable.aq_sk)
                        "市控" -> findViewById<ImageView>(R.id.img_zd_type).setBackgroundResource(R.drawable.aq_ssk)
                        "微站" -> findViewById<ImageView>(R.id.img_zd_type).setBackgroundResource(R.drawable.dq_wz)
                        else -> findViewById<ImageView>(R.id.img_zd_type).setBackgroundResource(R.drawable.zw)
                    }
                    // Ring chart on a 0–500 scale: the first slice is the AQI and the second the
                    // rest, e.g. aqi "85" gives slices 85 and 415. An empty value, an em dash, "-"
                    // or the text "null" gives 0 and 500. toInt here needs a whole-number string.
                    val values = ArrayList<PieEntry>()
                    val aqiColors = ArrayList<Int>()
                    if (bean.data.jcsjData.aqi.isNullOrEmpty() || bean.data.jcsjData.aqi == "—" || bean.data.jcsjData.aqi == "-" || bean.data.jcsjData.aqi == "null") {
                        findViewById<TextView>(R.id.dq_new_jc_aqi_num).text = "-"
                        values.add(PieEntry(0f))
                        values.add(PieEntry(500f))
                    } else {
                        findViewById<TextView>(R.id.dq_new_jc_aqi_num).text = bean.data.jcsjData.aqi
                        val aqi1 = 500 - bean.data.jcsjData.aqi.toInt()
                        values.add(PieEntry(bean.data.jcsjData.aqi.toFloat()))
                        values.add(PieEntry(aqi1.toFloat()))
                    }
                    // The AQI grade string sets the card background and the ring's hole color; an
                    // unknown or empty grade gets btn_shape_onclick and the fallback hole color.
                    when (bean.data.jcsjData.aqidj) {
                        "优" -> {
                            findViewById<View>(R.id.dq_aqi_bg)
                                .setBackgroundResource(R.drawable.aq_deatils_bg_12_lv)
                            mpieChartManagger.setHoleColors(Color.parseColor("#FF32C272"))
                        }
                        "良" -> {
                            findViewById<View>(R.id.dq_aqi_bg)
                                .setBackgroundResource(R.drawable.aq_deatils_bg_12_huang)
                            mpieChartManagger.setHoleColors(Color.parseColor("#FFEDC24A"))
                        }
                        "中度污染" -> {
                            findViewById<View>(R.id.dq_aqi_bg)
                                .setBackgroundResource(R.drawable.aq_deatils_bg_12_hong)
                            mpieChartManagger.setHoleColors(Color.parseColor("#FFFF4B4B"))
                        }
                        "严重污染" -> {
                            findViewById<View>(R.id.dq_aqi_bg)
                                .setBackgroundResource(R.drawable.aq_deatils_bg_12_jiuhong)
                            mpieChartManagger.setHoleColors(Color.parseColor("#FF7A0606"))
                        }
                        "轻度污染" -> {
                            findViewById<View>(R.id.dq_aqi_bg)
                                .setBackgroundResource(R.drawable.aq_deatils_bg_12_cheng)
                            mpieChartManagger.setHoleColors(Color.parseColor("#FFFF7E00"))
                        }
                        "重度污染" -> {
                            findViewById<View>(R.id.dq_aqi_bg)
                                .setBackgroundResource(R.drawable.aq_deatils_bg_12_zi)
                            mpieChartManagger.setHoleColors(Color.parseColor("#FF99004C"))
                        }
                        else -> {
                            findViewById<View>(R.id.dq_aqi_bg)
                                .setBackgroundResource(R.drawable.btn_shape_onclick)
                            mpieChartManagger.setHoleColors(Color.parseColor("#FFE7F2FF"))
                        }
                    }
                    // Slice colors apply in entry order: opaque white for the AQI slice and white
                    // at alpha B3 for the remainder.
                    aqiColors.add(Color.parseColor("#FFFFFFFF"))
                    aqiColors.add(Color.parseColor("#B3FFFFFF"))
                    mpieChartManagger.showRingPieChart(values, aqiColors, "")
                    // The grade label is passed through FilePathUtils.StringSplit with 0, the same
                    // helper used for most readings.
                    findViewById<TextView>(R.id.dq_new_jc_aqi_level).text =
                        if (bean.data.jcsjData.aqidj.isNullOrEmpty()) "-" else FilePathUtils.StringSplit(
                            bean.data.jcsjData.aqidj,
                            0
                        )
                    // substring(5, 16) keeps characters 5 to 15, so a "yyyy-MM-dd HH:mm:ss" stamp
                    // shows as "MM-dd HH:mm"; a string shorter than 16 characters throws.
                    findViewById<TextView>(R.id.dq_new_jc_update_time).text =
                        if (bean.data.jcsjData.receivetime.isNullOrEmpty()) "-" else bean.data.jcsjData.receivetime.substring(
                            5,
                            16
                        )
                    // Each grid row carries name, subscript, formatted value, unit and grade.
                    // Values go through isNullOrEmptyOrNumber with 0, except CO and SO2, which use
                    // 1, and grades fall back to "-".
                    val dqdata = DQDeatilsCurrentTimeData(
                        "PM",
                        "2.5",
                        isNullOrEmptyOrNumber(bean.data.jcsjData.pm25, 0),
                        "μg/m³",
                        if (bean.data.jcsjData.pm25dj.isNullOrEmpty()) "-" else bean.data.jcsjData.pm25dj
                    )

                    currentlist.add(DQDeatilsCurrentData(dqdata, 0.0, 0.0))
                    val dqdata1 = DQDeatilsCurrentTimeData(
                        "PM",
                        "10",
                        isNullOrEmptyOrNumber(bean.data.jcsjData.pm10, 0),
                        "μg/m³",
                        if (bean.data.jcsjData.pm10dj.isNullOrEmpty()) "-" else bean.data.jcsjData.pm10dj
                    )
                    currentlist.add(DQDeatilsCurrentData(dqdata1, 0.0, 0.0))
                    val dqdata2 = DQDeatilsCurrentTimeData(
                        "CO",
                        "",
                        isNullOrEmptyOrNumber(bean.data.jcsjData.co, 1),
                        "mg/m³",
                        if (bean.data.jcsjData.codj.isNullOrEmpty()) "-" else bean.data.jcsjData.codj
                    )
                    currentlist.add(DQDeatilsCurrentData(dqdata2, 0.0, 0.0))
                    val dqdata3 = DQDeatilsCurrentTimeData(
                        "SO",
                        "2",
                        isNullOrEmptyOrNumber(bean.data.jcsjData.so2, 1),
                        "μg/m³",
                        if (bean.data.jcsjData.so2dj.isNullOrEmpty()) "-" else bean.data.jcsjData.so2dj
                    )
                    currentlist.add(DQDeatilsCurrentData(dqdata3, 0.0, 0.0))
                    val dqdata4 = DQDeatilsCurrentTimeData(
                        "NO",
                        "2",
                        isNullOrEmptyOrNumber(bean.data.jcsjData.no2, 0),
                        "μg/m³",
                        if (bean.data.jcsjData.no2dj.isNullOrEmpty()) "-" else bean.data.jcsjData.no2dj
                    )
                    currentlist.add(DQDeatilsCurrentData(dqdata4, 0.0, 0.0))
                    val dqdata5 = DQDeatilsCurrentTimeData(
                        "O",
                        "3",
                        isNullOrEmptyOrNumber(bean.data.jcsjData.o3, 0),
                        "μg/m³",
                        if (bean.data.jcsjData.o3dj.isNullOrEmpty()) "-" else bean.data.jcsjData.o3dj
                    )
                    currentlist.add(DQDeatilsCurrentData(dqdata5, 0.0, 0.0))
                    // The grid is handed the full list and redrawn once, after all six rows are
                    // built.
                    timeaqiAdapter.setData(currentlist)
                    timeaqiAdapter.notifyDataSetChanged()
                    // For every history row, each of the seven series gets one point labeled by
                    // that row's receivetime; a non-numeric value becomes 0 instead of being
                    // skipped, which keeps the series aligned.
                    for (i in 0 until bean.data.historyData.size) {
                        val historyDatum = bean.data.historyData.get(i)
                        isListNullOrEmptyOrNumber(historyDatum.receivetime, historyDatum.pm10, pm10)
                        isListNullOrEmptyOrNumber(historyDatum.receivetime, historyDatum.pm25, pm25)
                        isListNullOrEmptyOrNumber(historyDatum.receivetime, historyDatum.co, co)
                        isListNullOrEmptyOrNumber(historyDatum.receivetime, historyDatum.aqi, aqi)
                        isListNullOrEmptyOrNumber(historyDatum.receivetime, historyDatum.no2, no2)
                        isListNullOrEmptyOrNumber(historyDatum.receivetime, historyDatum.so2, so2)
                        isListNullOrEmptyOrNumber(historyDatum.receivetime, historyDatum.o3, o3)
                    }
                    // Draws the AQI series first, matching tab 0.
                    setLineChart("0")
                    // The wd, sd, qy and fs/fx block is shown only for "市控" stations and hidden
                    // for every other property.
                    if (bean.data.baseInfo.property == "市控") {
                        findViewById<ConstraintLayout>(R.id.dq_qx_layout).visibility = View.VISIBLE
                        // wd and sd show "-" when empty, an em dash or "null"; unlike qy and fs, a
                        // plain "-" is shown as is.
                        findViewById<TextView>(R.id.dq_qx_wd_value).text =
                            if (bean.data.jcsjData.wd.isNullOrEmpty() || bean.data.jcsjData.wd == "—" || bean.data.jcsjData.wd == "null") "-" else bean.data.jcsjData.wd
                        findViewById<TextView>(R.id.dq_qx_sd_value).text =
                            if (bean.data.jcsjData.sd.isNullOrEmpty() || bean.data.jcsjData.sd == "—" || bean.data.jcsjData.sd == "null") "-" else bean.data.jcsjData.sd
                        // A missing qy hides its ring chart and shows "-" in its place.
                        if (bean.data.jcsjData.qy.isNullOrEmpty() || bean.data.jcsjData.qy == "-" || bean.data.jcsjData.qy == "null") {
                            findViewById<TextView>(R.id.dq_qy_value).text = "-"
                            findViewById<PieChart>(R.id.aqi_qy_chart).visibility = View.GONE
                        } else {
                            // qy ring: a fixed 150 slice in green followed by the qy value in
                            // light grey, so qy "90" shows 150 against 90.
                            val values = ArrayList<PieEntry>()
                            val aqiColors = ArrayList<Int>()
                            values.add(PieEntry(150f))
                            values.add(PieEntry(bean.data.jcsjData.qy.toFloat()))
                            aqiColors.add(Color.parseColor("#FF26C22B"))
                            aqiColors.add(Color.parseColor("#FFF1F1F1"))
                            pieChartManagger.showRingPieChart(values, aqiColors, "")
                            findViewById<PieChart>(R.id.aqi_qy_chart).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.dq_qy_value).text = bean.data.jcsjData.qy
                        }
                        // fs decides whether the fx_jt_btn arrow is shown; when shown, the arrow
                        // turns about its center from 0 to fx degrees over 3 seconds, speeding up,
                        // and fillAfter holds it at the final angle.
                        if (bean.data.jcsjData.fs.isNullOrEmpty() || bean.data.jcsjData.fs == "-" || bean.data.jcsjData.fs == "null") {
                            findViewById<TextView>(R.id.dq_qx_fx_value).text = "-"
                            findViewById<ImageView>(R.id.fx_jt_btn).visibility = View.GONE
                        } else {
                            findViewById<TextView>(R.id.dq_qx_fx_value).text = bean.data.jcsjData.fs
                            findViewById<ImageView>(R.id.fx_jt_btn).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.fx_jt_btn).setBackgroundResource(R.drawable.fx_bei_btn)
                            val rotateAnimation = RotateAnimation(
                                0f, bean.data.jcsjData.fx.toFloat(),
                                Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f
                            )
                            rotateAnimation.fillAfter = true
                            rotateAnimation.duration = 3000
                            rotateAnimation.interpolator = AccelerateInterpolator()
                            rotateAnimation.fillAfter = true
                            findViewById<ImageView>(R.id.fx_jt_btn).startAnimation(rotateAnimation)
                        }
                    } else {
                        findViewById<ConstraintLayout>(R.id.dq_qx_layout).visibility = View.GONE
                    }
                } else {
                    // A non-zero code leaves the screen as initView set it and only shows the
                    // server's message.
                    Toast.makeText(this@SoundMapDeatilsActivityHx, bean.msg, Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Throwable) {
                Toast.makeText(this@SoundMapDeatilsActivityHx, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Formats one current reading: null, empty or non-numeric input, as judged by
     * ReadJsonFile.isNumber, yields "--"; otherwise value and n are handed to
     * FilePathUtils.StringSplit. The grid shows "--" where the text fields use "-".
     */
    fun isNullOrEmptyOrNumber(value: String?, n: Int): String {
        if (!value.isNullOrEmpty()) {
            val isNumber = ReadJsonFile.isNumber(value)
            if (isNumber) {
                return FilePathUtils.StringSplit(value, n)
            }
        }
        return "--"
    }

    /**
     * Appends exactly one point per call, so each list's length equals the number of history rows
     * processed; missing or non-numeric values become 0f. MONITORTIME must have at least 16
     * characters for its substring(5, 16) label.
     */
    fun isListNullOrEmptyOrNumber(MONITORTIME: String, value: String?, mlist: ArrayList<MyBean>) {
        if (!value.isNullOrEmpty()) {
            val isNumber = ReadJsonFile.isNumber(value)
            if (isNumber) {
                mlist.add(MyBean(MONITORTIME.substring(5,16), value.toFloat()))
                return
            }
        }
        mlist.add(MyBean(MONITORTIME.substring(5,16), 0f))
    }


    /**
     * Maps a tab position string to its series and style flag; CO uses style 1 and all others 0.
     * Keys outside "0" to "6" change nothing.
     */
    fun setLineChart(type: String) {
        when (type) {
            "0" -> {
                IsDQLineChartdata(aqi, 0)
            }
            "1" -> {
                IsDQLineChartdata(pm25, 0)
            }
            "2" -> {
                IsDQLineChartdata(pm10, 0)
            }
            "3" -> {
                IsDQLineChartdata(co, 1)
            }
            "4" -> {
                IsDQLineChartdata(so2, 0)
            }
            "5" -> {
                IsDQLineChartdata(no2, 0)
            }
            "6" -> {
                IsDQLineChartdata(o3, 0)
            }
        }
    }

    /**
     * A non-empty series is drawn on the existing manager. An empty one clears the chart, resets
     * its no-data text and builds a fresh PieLineChartManagger before passing the empty list, so
     * lines from an earlier series are removed.
     */
    fun IsDQLineChartdata(datalist: ArrayList<MyBean>, style: Int) {
        if (datalist.isNotEmpty()) {
            lineUtils.initChart(datalist, R.color.threeline, style)
        } else {
            findViewById<LineChart>(R.id.as_line_chart).setNoDataText("暂无数据")
            findViewById<LineChart>(R.id.as_line_chart).clear()
            lineUtils = PieLineChartManagger(this, findViewById(R.id.as_line_chart))
            lineUtils.initChart(datalist, R.color.threeline, style)
        }
    }

    /**
     * 以 Multipart 方式上传选中的图片
     */
    fun picUpload(path: String, id: String) {
        // Builds a one-entry part map whose key carries the filename: the key
        // file";filename="x.jpg lands inside the part header as name="file";filename="x.jpg". The
        // filename is URL-encoded as UTF-8, the part is typed image/jpg and id names the station.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val map: MutableMap<String, RequestBody> = HashMap()
                val requestBody = RequestBody.create(MediaType.parse("image/jpg"), File(path))
                map["file\";filename=\"" + URLEncoder.encode(File(path).name, "UTF-8")] = requestBody
                val httpsResult = service.picUpload(id, map)
                // Only code 0 counts as success; any other code shows the failure toast, while
                // exceptions go to the catch below.
                if (httpsResult.code == 0) {
                    toast(this@SoundMapDeatilsActivityHx, "上传成功")
                } else {
                    toast(this@SoundMapDeatilsActivityHx, "上传失败")
                }
            } catch (e: Throwable) {
                // YJRxExceptionUtil and RxExceptionUtil are two import aliases for the same
                // OaRxExceptionUtil class.
                Toast.makeText(this@SoundMapDeatilsActivityHx, YJRxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Opens the gallery in single-select image mode with Glide as the thumbnail loader; state 1
     * also uploads the pick for station id, any other state only shows it.
     */
    private fun getPicture(
        imageView: ImageView, state: Int, id: String
    ) {
        //图片选择器
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1) // 最大图片选择数量 int
            .selectionMode(PictureConfig.SINGLE) // 单选 or 多选 int
            .loadImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: MutableList<LocalMedia?>) {
                    for (index in result.indices) {
                        // realPath is a file path, which picUpload reads with File. The picture is
                        // displayed before and apart from the upload, so it stays shown whatever
                        // the upload result.
                        val path = result[index]!!.realPath
                        Glide.with(this@SoundMapDeatilsActivityHx).load(path)
                            .apply(options)
                            .into(imageView)
                        if (state == 1) {
                            picUpload(path, id)
                        }
                    }
                }

                // Cancelling keeps the current image and uploads nothing.
                override fun onCancel() {}
            })
    }
}
