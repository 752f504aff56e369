/*
 * Builds a home dashboard fragment that shows air, water, pollution-source and inspection
 * statistics, with each section filled by its own coroutine call to the AddressApi service.
 * onViewCreated creates the chart managers, lists, spinners, pickers and click handlers, then
 * starts the first loads. Afterwards, onVisible re-runs showDy and pull-to-refresh re-runs most
 * loaders. Several sections are shown or hidden by boolean flags in the "select_info"
 * SharedPreferences, and a hidden section sends no request. Each loader launches on
 * Dispatchers.Main and writes views on success; a non-success code or a thrown error becomes a
 * short toast.
 */
package com.sydedex.yananwgh

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.azhon.appupdate.manager.DownloadManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.baselibrary.MainApplication
import com.sydedex.yanan.bean.MailRow
import com.sydedex.yananwgh.adapter.FiveDayAdapter
import com.sydedex.yananwgh.adapter.KQZDAdapter
import com.sydedex.yananwgh.adapter.KQZLAdapter
import com.sydedex.yananwgh.adapter.SZGKAdapter
import com.sydedex.yananwgh.bean.FiveAQIData
import com.sydedex.yananwgh.bean.KQZDListData
import com.sydedex.yananwgh.bean.KQZSData
import com.sydedex.yananwgh.bean.MainQYTJBean
import com.sydedex.yananwgh.bean.QXBean
import com.sydedex.yananwgh.bean.UpdateBeanItem
import com.sydedex.yananwgh.bean.WaterGKRow
import com.sydedex.yananwgh.bean.WlFiveRow
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitClient
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.http.UpadateApkAsync
import com.sydedex.yananwgh.ui.TextSwitcherAnimation
import com.sydedex.yananwgh.utils.BarLineChart
import com.sydedex.yananwgh.utils.PieChartManagger
import com.sydedex.yananwgh.utils.PieTwoChartManagger
import com.sydedex.yananwgh.utils.UpDateDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.sydedex.yjlibrary.adapter.TabFragmentPagerAdapter
import com.sydedex.yananwgh.fragment.ItemHomeOneFragment
import com.sydedex.yananwgh.fragment.ItemHomeTwoFragment
import com.sydedex.yananwgh.utils.NoScrollViewPager
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextSwitcher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.sydedex.yanan.ZFMainActivity
import com.sydedex.yananwgh.activity.GFWorkActivity
import com.sydedex.yananwgh.activity.HBKBActivity
import com.sydedex.yananwgh.activity.MessageListActivity
import com.sydedex.yananwgh.activity.SubDYActivity
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yjlibrary.activity.YJMainActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import android.widget.AdapterView
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.sydedex.yanan.utils.ZFRecyclerItemDecoration as RecyclerItemDecoration
import com.luck.picture.lib.tools.ScreenUtils
import java.util.Date
import java.text.SimpleDateFormat
import android.os.Build
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import java.util.Calendar
import android.content.Context
import android.content.SharedPreferences
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.data.PieEntry
import com.sydedex.yananwgh.activity.WghMainActivity
import com.sydedex.yananwgh.activity.XZAQIActivity
import com.sydedex.yananwgh.bean.YLDBLData
import com.sydedex.yananwgh.utils.WeiboDialogUtils
import java.io.Serializable
import com.sydedex.yananwgh.bean.YCMainBean

/**
 * Fragment whose lateinit chart managers and backing lists are shared between setup code and
 * asynchronous loaders. Setup in onViewCreated has to finish before any loader result arrives,
 * because the loaders write into those fields without checking them.
 */
class YanMainActivity : ImmersionFragment() {

    /**
     * Line-chart helper for the five-day AQI forecast. It is created in onViewCreated before
     * showFiveAQI runs, so getShiFiveAQITq can call initBarLineChart on it.
     */
    lateinit var barlinecharview: BarLineChart
    /**
     * Loading dialog opened by getUserIdData. Each branch of that method closes it through
     * WeiboDialogUtils.closeDialog.
     */
    var dialog: Dialog? = null
    lateinit var mPWXKLSpinnerAdapter: ArrayAdapter<String>
    lateinit var mSpinnerAdapter: ArrayAdapter<String>
    lateinit var mWRYSpinnerAdapter: ArrayAdapter<String>
    /**
     * Ring chart of the yearly counted days against the rest of the year, redrawn by
     * setPieChartData.
     */
    lateinit var pieChartManagger: PieTwoChartManagger
    /**
     * Ring chart of enterprise status counts, redrawn by countCorpByStatus.
     */
    lateinit var pieWRYChartManagger: PieTwoChartManagger
    /**
     * Not built in onViewCreated. getQWaterQuality creates a fresh manager for pie_chart_sz on
     * each successful response, just before drawing.
     */
    lateinit var pieWaterChartManagger: PieChartManagger
    /**
     * Ring chart of pass and fail sampling counts, drawn by setPieChartWryData.
     */
    lateinit var qyPieChartManagger: PieTwoChartManagger
    /**
     * Null until the first successful notice response, then replaced by getListData on every later
     * success.
     */
    private var textswitcherAnimation: TextSwitcherAnimation? = null
    /**
     * Ring chart of the four case-status counts from statusTjByCityCode0.
     */
    lateinit var txPieChartManagger: PieTwoChartManagger
    private var ydydialog: Dialog? = null
    /**
     * Lazy, so requireContext() runs only after the fragment is attached. It shows fiveaqiTQ in
     * the dq_rcy_time grid.
     */
    private val mFiveAdapter by lazy { FiveDayAdapter(requireContext()) }
    /**
     * Lazily created Retrofit service shared by every loader, reached either directly or through
     * getService().
     */
    private val service: AddressApi by lazy { RetrofitClient.getService() }
    /**
     * Separate service instance, used only by getUpdate to fetch the version list.
     */
    val serviceUpdate: AddressApi by lazy { RetrofitClient.getUpdateService() }
    val fiveTQ = ArrayList<WlFiveRow>()
    /**
     * Five-day AQI rows shared by the grid adapter and the line chart. getShiFiveAQITq clears and
     * refills it.
     */
    val fiveaqiTQ = ArrayList<FiveAQIData>()
    /**
     * Pages of vp_one in the order topDQandWaterView adds them: index 0 is ItemHomeOneFragment and
     * index 1 is ItemHomeTwoFragment. The ll_qh_sq toggle depends on that order.
     */
    val mFragment = ArrayList<Fragment>()
    /**
     * Chart points of each day's minimum AQI, with x set to the day index. It pairs point by point
     * with hjentriesmax.
     */
    val hjentriesmin = ArrayList<Entry>()
    val hjentriesmax = ArrayList<Entry>()
    /**
     * Picker entries. cardItemNme holds their names at the same indexes, so one picker position
     * selects both the label and the stationCode.
     */
    val cardItem = ArrayList<QXBean>()
    val cardItemNme = ArrayList<String>()
    //水环境选择的考核情况,0-国考、1-出境、2-地表
    private var waterKhSelect = "0"
    /**
     * True while vp_one shows page 0. The ll_qh_sq click flips this value, the page and the label
     * together.
     */
    private var isQ = true
    /**
     * Labels for sz_dbl_spinner. Positions 0, 1 and 2 are sent to getQWaterQuality as type "0",
     * "1" and "2".
     */
    private var mSpinnerSelect = arrayOf("国考", "出境", "地表水")
    /**
     * Labels for txt_gx_time. Position 0 requests status "1" and position 1 requests status "2" in
     * countCorpByStatus.
     */
    private var mWRYSpinnerSelect = arrayOf("废气", "废水")
    /**
     * Five labels whose positions map, in this order, to DYHW, EYHL, KLW, AD and HXXYL in
     * setPWXKLSpinner. Reordering one side without the other pairs labels with the wrong codes.
     */
    private var mpwxklSpinnerSelect = arrayOf("氮氧化物", "二氧化硫", "烟    尘", "氨    氮", "化学需氧量")
    private val kqAdapter by lazy { KQZLAdapter(requireContext()) }
    private val kqZdAdapter by lazy { KQZDAdapter(requireContext()) }
    private val szAdapter by lazy { SZGKAdapter(requireContext()) }
    /**
     * Backing list of kqAdapter. The item click reads it by position, so it must hold the same
     * rows the adapter displays.
     */
    private val kqzsListData = ArrayList<KQZSData>()
    private val waterGkListData = ArrayList<WaterGKRow>()
    private val kqzdListData = ArrayList<KQZDListData>()
    /**
     * Holds at most three notice rows, which are handed to the text switcher.
     */
    private val maglist = ArrayList<MailRow>()

    override fun initImmersionBar() {
        // statusBarDarkFont(false) keeps light status-bar icons and text over this fragment's
        // header.
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.act_yanan_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The four ring-chart managers are built first because later loaders, some started a few
        // lines below, call them as soon as their responses arrive.
        pieChartManagger = PieTwoChartManagger(
            requireView().findViewById<View>(R.id.pie_chart_dabiaolv) as PieChart,
            false,true
        )
        txPieChartManagger = PieTwoChartManagger(
            requireView().findViewById<View>(R.id.ts_chart_xc) as PieChart,
            false,false
        )
        pieWRYChartManagger = PieTwoChartManagger(
            requireView().findViewById<View>(R.id.pie_chart_wry) as PieChart,
            false,false)
        qyPieChartManagger = PieTwoChartManagger(
            requireView().findViewById<View>(R.id.jcy_chart_xc) as PieChart,
            false,false
        )
        // Must exist before showFiveAQI starts getShiFiveAQITq, which draws into it.
        barlinecharview = BarLineChart(context)
        // Order matters here. initKQZLRcy and setRcyData bind the adapters before loaders notify
        // them. initCustomOptionPicker builds pvCustomOptions before any user tap can show it,
        // because taps are only handled after this method returns.
        getData()
        initKQZLRcy()
        getListData()
        // Attaching a spinner adapter normally makes Android report position 0 once the spinner is
        // laid out. That first report also runs countCorpByStatus("1"); the same holds for the
        // other two spinners.
        setWRYSpinner()
        setMarqueeText()
        setRcyData()
        clickListen()
        setSpinner()
        setPWXKLSpinner()
        topDQandWaterView()
        getTQInfo()
        getUpdate()
        initCustomOptionPicker()
        initAQI()
        initShuiZhi()
        showFiveAQI()
        // The display metrics and text sizes gathered below are only written to the log. Nothing
        // else in this method reads them.
        val scaledDensity = requireContext().resources.displayMetrics.scaledDensity

        val density = requireContext().resources.displayMetrics.density
        val densityDpi = requireContext().resources.displayMetrics.densityDpi
        val xdpi = requireContext().resources.displayMetrics.xdpi
        val ydpi = requireContext().resources.displayMetrics.ydpi
        val width = requireContext().resources.displayMetrics.widthPixels
        val heigth = requireContext().resources.displayMetrics.heightPixels
        Log.e(
            "dimen",
            "onViewCreated: ${resources.getDimensionPixelSize(R.dimen.dp_14)}" +
                    "onViewCreated:---- ${resources.getDimensionPixelSize(R.dimen.sp_14)}"
        )
        Log.e(
            "TAG",
            requireView().findViewById<TextView>(R.id.qh_txt).textSize.toString() + "onViewCreated:---- " +
                    "${density}" +
                    "=====" +
                    "${densityDpi}"
        )
        Log.e("TAG",
            requireView().findViewById<TextView>(R.id.qh_txt).textSize.toString() + "onViewCreated:---- " +
                    "${width}" +
                    "${xdpi}" +
                    "=====" +
                    "${heigth}"+
                    "${ydpi}")
    }

    lateinit var pvCustomOptions: OptionsPickerView<String>
    var mmailrow: MailRow? = null
    var msg: MailRow? = null


    /**
     * Fills cardItem and cardItemNme with fixed entries, then builds the single-level option
     * picker. The first entry uses 610600, the same code the other loaders send by default, and
     * setSelectOptions(0,0,0) preselects it. Neither list is cleared, so a second call would
     * append every entry again.
     */
    fun initCustomOptionPicker() {
        //条件选择器初始化，自定义布局
        cardItem.add(QXBean("延安市", 610600))
        cardItem.add( QXBean("宝塔区", 610602))
        cardItem.add(QXBean("延长县", 610621))
        cardItem.add(QXBean("延川县", 610622))
        cardItem.add(QXBean("子长县", 610623))
        cardItem.add(QXBean("安塞县", 610624))
        cardItem.add(QXBean("志丹县", 610625))
        cardItem.add(QXBean("吴起县", 610626))
        cardItem.add(QXBean("甘泉县", 610627))
        cardItem.add(QXBean("富县", 610628))
        cardItem.add(QXBean("洛川县", 610629))
        cardItem.add(QXBean("宜川县", 610630))
        cardItem.add(QXBean("黄龙县", 610631))
        cardItem.add(QXBean("黄陵县", 610632))
        for (bean in cardItem) {
            cardItemNme.add(bean.name)
        }
        //条件加载
        pvCustomOptions = OptionsPickerBuilder(requireContext(), OnOptionsSelectListener { options1, options2, options3, v -> //返回的分别是三个级别的选中位置
            var tx = cardItemNme[options1]
            (requireView().findViewById(R.id.sxq_select) as TextView).text = tx
            // options1 indexes both cardItemNme and cardItem. The chosen name goes into
            // sxq_select, and the matching stationCode reloads the yearly ring chart for that
            // entry.
            getYlDayAndTargetDayByYear("${cardItem[options1].stationCode}")

        })
            .setLayoutRes(R.layout.pickerview_custom_qx, CustomListener { v ->
                // 自定义布局中的确定与取消按钮
                val tvSubmit = v.findViewById<TextView>(R.id.tv_finish)
                val ivCancel = v.findViewById<View>(R.id.iv_cancel)
                // returnData makes the picker report its current position to the select listener
                // above, and then the picker is dismissed. The cancel icon dismisses without
                // reporting anything.
                tvSubmit.setOnClickListener {
                    pvCustomOptions.returnData()
                    pvCustomOptions.dismiss()
                }
                ivCancel.setOnClickListener { pvCustomOptions.dismiss() }
            })
            .setSelectOptions(0, 0,0)
            .setOutSideCancelable(false)
            .setLineSpacingMultiplier(5F)
            .build()

        // Only one names list is supplied, so the picker shows a single column.
        pvCustomOptions.setPicker(cardItemNme)
    }

    /**
     * Fetches the version list and opens an update dialog for each entry whose appanme is
     * "yananhlw" and whose versionName differs from the installed one. The test is plain string
     * inequality, so any different version string triggers the dialog, not only a higher one.
     */
    fun getUpdate() {

        CoroutineScope(Dispatchers.Main).launch {
            try {
                val updateBean = serviceUpdate.update()
                // The installed versionName is read from the package of the host activity.
                val pName = requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0).versionName.toString()
                // For an empty list the range 0..-1 has no elements, so no dialog is opened.
                for (i in 0..updateBean.size - 1) {
                        if (updateBean[i].appanme == "yananhlw") {
                            if(updateBean[i].versionName!=pName){
                                UPdataalterDialog(updateBean[i])
                            }
                        }
                    }

            } catch (t: Throwable) {
                // Errors become a toast with the text from RxExceptionUtil.exceptionHandler. Every
                // loader in this fragment ends with this same pattern.
                val errorMsg = RxExceptionUtil.exceptionHandler(t.fillInStackTrace())
                Toast.makeText(MainApplication.mContext, errorMsg, Toast.LENGTH_SHORT).show()
            }


        }
    }

    /**
     * Offers three choices for the given version: install now through UpadateApkAsync, cancel, or
     * download in the background through downloadFile. Each button dismisses the dialog right
     * after starting its action.
     */
    fun UPdataalterDialog(updateBean: UpdateBeanItem) {
        val builder: UpDateDialog.Builder = UpDateDialog.Builder(context)
        builder.setMessage(updateBean.updatesm)
        builder.setTitle(updateBean.versionName)
//设置你的操作事项
        builder.setPositiveButton("立即更新", DialogInterface.OnClickListener { dialog, which ->
            var upadateApkAsync = UpadateApkAsync(context)
            upadateApkAsync.execute(updateBean.appurl)
            dialog.dismiss()
        })
        builder.setNegativeButton("取  消",
            DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() }
        )
        builder.setNeutralButton("后台更新", DialogInterface.OnClickListener { dialogInterface, i ->
            downloadFile(updateBean.appurl)
            dialogInterface.dismiss()
        })
        builder.create().show()
    }

    /**
     * Starts a download of the APK at url through the appupdate library's DownloadManager. The
     * file is saved under a fixed name, with zf_ico as the small icon.
     */
    fun downloadFile(url:String){
        val manager =
            DownloadManager.getInstance(requireContext())
        manager.setApkName("互联网+.apk")
            .setApkUrl(url)
            .setSmallIcon(R.drawable.zf_ico)
            .download()
    }

    // Loads the current weather for the region code and shows its city name
    fun getTQInfo() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val getWeatherNow = service.getWeatherNow("610600")
                if (getWeatherNow.code == 0) {
                    // Only the first element of data is read. A success code with an empty data
                    // list throws at this index access and ends in the catch toast.
                    view!!.findViewById<TextView>(R.id.all_city_name).text = getWeatherNow.data[0].cityName
                } else {
                    Toast.makeText(MainApplication.mContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (ex: Throwable) {
                Toast.makeText(MainApplication.mContext, RxExceptionUtil.exceptionHandler(ex.fillInStackTrace()), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }


    /**
     * Adds the two home pages and attaches them to vp_one with page 0 selected. That matches the
     * initial isQ value of true.
     */
    fun topDQandWaterView() {
        mFragment.add(ItemHomeOneFragment())
        mFragment.add(ItemHomeTwoFragment())
        view!!.findViewById<NoScrollViewPager>(R.id.vp_one).adapter = TabFragmentPagerAdapter(childFragmentManager, mFragment)
        view!!.findViewById<NoScrollViewPager>(R.id.vp_one).currentItem = 0
    }

    /**  -----------------------------------首页部分代码------------------------------------------*/


    fun clickListen(){
        // Registers every click handler of the dashboard. Most handlers act only when
        // ClickUtils.isFastClick() returns true, which gates repeated taps.
        requireView().findViewById<ImageView>(R.id.img_gjbz).setOnClickListener(
            object :View.OnClickListener{
                override fun onClick(v: View?) {
                    if (ClickUtils.isFastClick()){
                        // Checks the user's grid permission over the network before navigating,
                        // instead of opening an activity directly.
                        getUserIdData()
                    }
                }
            })
        requireView().findViewById<ImageView>(R.id.img_dfxfg).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (ClickUtils.isFastClick()) {
                        val intent = Intent(requireContext(), GFWorkActivity::class.java)
                        startActivity(intent)
                    }
                }
            })
        requireView().findViewById<ImageView>(R.id.img_gjfg).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (ClickUtils.isFastClick()) {
                        val intent = Intent(requireContext(), YJMainActivity::class.java)
                        startActivity(intent)
                    }
                }
            })
        requireView().findViewById<ImageView>(R.id.img_dfbz).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (ClickUtils.isFastClick()) {
                        val intent = Intent(requireContext(), ZFMainActivity::class.java)
                        startActivity(intent)
                    }
                }
            })
        requireView().findViewById<ImageView>(R.id.img_oa).setOnClickListener { }
        requireView().findViewById<View>(R.id.view_bg_hbkx).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ClickUtils.isFastClick()) {

                    val intent = Intent(requireContext(), HBKBActivity::class.java)
                    startActivity(intent)
                }
            }
        })

        requireView().findViewById<ImageView>(R.id.img_go_dy).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ClickUtils.isFastClick()) {
                    val intent = Intent(requireContext(), SubDYActivity::class.java)
                    startActivity(intent)
                }
            }
        })


        // Both month labels share selectEndTime. Type "0" targets the case-status section and type
        // "1" targets the exceedance section.
        requireView().findViewById<TextView>(R.id.ts_spinner).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ClickUtils.isFastClick()) {
                    selectEndTime("0")
                }
            }
        })
        requireView().findViewById<TextView>(R.id.sz_cb_spinner).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ClickUtils.isFastClick()) {
                    selectEndTime("1")
                }
            }
        })

        // Switches between the two vp_one pages. The label names the page the next tap will show,
        // so it always reads the opposite of the page currently on screen.
        requireView().findViewById<LinearLayout>(R.id.ll_qh_sq).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ClickUtils.isFastClick()) {
                    if (isQ) {
                        requireView().findViewById<TextView>(R.id.qh_txt).text = "切换到气环境"
                        isQ = false
                        requireView().findViewById<NoScrollViewPager>(R.id.vp_one).currentItem = 1
                    } else {
                        requireView().findViewById<TextView>(R.id.qh_txt).text = "切换到水环境"
                        isQ = true
                        requireView().findViewById<NoScrollViewPager>(R.id.vp_one).currentItem = 0
                    }
                }
            }
        })
        requireView().findViewById<TextView>(R.id.sxq_select).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ClickUtils.isFastClick()) {
                    pvCustomOptions.show()
                }
            }
        })

        // Pull-to-refresh reloads most sections, including the flag-controlled ones through
        // showDy, but not the air ranking lists. finishRefresh(2000) closes the indicator after
        // 2000 ms, whether or not the requests launched above have returned.
        requireView().findViewById<SmartRefreshLayout>(R.id.main_refreshLayout).setOnRefreshListener(object :OnRefreshListener{
            override fun onRefresh(it: RefreshLayout) {
                    //刷新
                    showDy()
                    getData()
                    getListData()
                    getTQInfo()
                getUpdate()
                showFiveAQI()
                initShuiZhi()
                topDQandWaterView()
                requireView().findViewById<SmartRefreshLayout>(R.id.main_refreshLayout).finishRefresh(2000)
            }
        })


        // Switches the air section to the station list. It highlights the station tab, shows
        // kqzd_rcy with cl_top_two_view, hides the district list and its header, then loads the
        // stations.
        requireView().findViewById<View>(R.id.zhandian_view).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                requireView().findViewById<View>(R.id.zhandian_view).setBackgroundResource(R.drawable.btn_shape_onclick)
                requireView().findViewById<TextView>(R.id.zhandian_text).setTextColor(Color.parseColor("#539FF9"))
                requireView().findViewById<TextView>(R.id.zhandian_text).setTextColor(Color.parseColor("#539FF9"))
                requireView().findViewById<TextView>(R.id.zhandian_text).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                requireView().findViewById<View>(R.id.quxian_view).setBackgroundResource(R.drawable.btn_shape_no_onclick)
                requireView().findViewById<TextView>(R.id.quxian_text).setTextColor(Color.parseColor("#7D7D7D"))
                requireView().findViewById<TextView>(R.id.quxian_text).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                requireView().findViewById<RecyclerView>(R.id.kqzd_rcy).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.kqzl_rcy).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.cl_top_view).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.cl_top_two_view).visibility = View.VISIBLE
                getDqzdBypcode()
            }
        })

        // Reverse of the station tab: shows the district ranking and its header, restyles both
        // tabs and reloads the ranking with getZdRank.
        requireView().findViewById<View>(R.id.quxian_view).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                requireView().findViewById<View>(R.id.quxian_view).setBackgroundResource(R.drawable.btn_shape_onclick)
                requireView().findViewById<TextView>(R.id.quxian_text).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                requireView().findViewById<TextView>(R.id.quxian_text).setTextColor(Color.parseColor("#539FF9"))
                requireView().findViewById<View>(R.id.zhandian_view).setBackgroundResource(R.drawable.btn_shape_no_onclick)
                requireView().findViewById<TextView>(R.id.zhandian_text).setTextColor(Color.parseColor("#7D7D7D"))
                requireView().findViewById<TextView>(R.id.zhandian_text).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                requireView().findViewById<RecyclerView>(R.id.kqzd_rcy).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.kqzl_rcy).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.cl_top_view).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.cl_top_two_view).visibility = View.GONE
                getZdRank()
            }
        })

        // Each of the three assessment tabs restyles all three tabs and stores its code in
        // waterKhSelect. It then reloads the water list for the year currently shown in
        // select_water_time.
        requireView().findViewById<View>(R.id.guokao_view).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val year = requireView().findViewById<TextView>(R.id.select_water_time).text.toString()
                requireView().findViewById<View>(R.id.guokao_view).setBackgroundResource(R.drawable.btn_shape_onclick)
                requireView().findViewById<TextView>(R.id.guokao_text).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                requireView().findViewById<TextView>(R.id.guokao_text).setTextColor(Color.parseColor("#539FF9"))
                requireView().findViewById<View>(R.id.chujing_view).setBackgroundResource(R.drawable.btn_shape_no_onclick)
                requireView().findViewById<TextView>(R.id.chujing_text).setTextColor(Color.parseColor("#7D7D7D"))
                requireView().findViewById<TextView>(R.id.chujing_text).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                requireView().findViewById<View>(R.id.dibiao_view).setBackgroundResource(R.drawable.btn_shape_no_onclick)
                requireView().findViewById<TextView>(R.id.dibiao_text).setTextColor(Color.parseColor("#7D7D7D"))
                requireView().findViewById<TextView>(R.id.dibiao_text).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                waterKhSelect = "0"
                waterQualityApp(waterKhSelect, year, "")
            }
        })

        requireView().findViewById<View>(R.id.chujing_view).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val year = requireView().findViewById<TextView>(R.id.select_water_time).text.toString()
                requireView().findViewById<View>(R.id.chujing_view).setBackgroundResource(R.drawable.btn_shape_onclick)
                requireView().findViewById<TextView>(R.id.chujing_text).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                requireView().findViewById<TextView>(R.id.chujing_text).setTextColor(Color.parseColor("#539FF9"))
                requireView().findViewById<View>(R.id.guokao_view).setBackgroundResource(R.drawable.btn_shape_no_onclick)
                requireView().findViewById<TextView>(R.id.guokao_text).setTextColor(Color.parseColor("#7D7D7D"))
                requireView().findViewById<TextView>(R.id.guokao_text).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                requireView().findViewById<View>(R.id.dibiao_view).setBackgroundResource(R.drawable.btn_shape_no_onclick)
                requireView().findViewById<TextView>(R.id.dibiao_text).setTextColor(Color.parseColor("#7D7D7D"))
                requireView().findViewById<TextView>(R.id.dibiao_text).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                waterKhSelect = "1"
                waterQualityApp(waterKhSelect, year, "")
            }
        })

        requireView().findViewById<View>(R.id.dibiao_view).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val year = requireView().findViewById<TextView>(R.id.select_water_time).text.toString()
                requireView().findViewById<View>(R.id.dibiao_view).setBackgroundResource(R.drawable.btn_shape_onclick)
                requireView().findViewById<TextView>(R.id.dibiao_text).setTextColor(Color.parseColor("#539FF9"))
                requireView().findViewById<TextView>(R.id.dibiao_text).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                requireView().findViewById<View>(R.id.guokao_view).setBackgroundResource(R.drawable.btn_shape_no_onclick)
                requireView().findViewById<TextView>(R.id.guokao_text).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                requireView().findViewById<TextView>(R.id.guokao_text).setTextColor(Color.parseColor("#7D7D7D"))
                requireView().findViewById<View>(R.id.chujing_view).setBackgroundResource(R.drawable.btn_shape_no_onclick)
                requireView().findViewById<TextView>(R.id.chujing_text).setTextColor(Color.parseColor("#7D7D7D"))
                requireView().findViewById<TextView>(R.id.chujing_text).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                waterKhSelect = "2"
                waterQualityApp(waterKhSelect, year, "")
            }
        })

        // The year picker reuses waterKhSelect, so the selected assessment tab is kept when the
        // year changes.
        requireView().findViewById<TextView>(R.id.select_water_time).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    selectWaterEndTime("2")
                }
            })

        requireView().findViewById<TextSwitcher>(R.id.tzgg).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
            }
        })
        requireView().findViewById<View>(R.id.msg_bg).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (ClickUtils.isFastClick()) {

                    val intent = Intent(requireContext(), MessageListActivity::class.java)
                    startActivity(intent)
                }
            }
        })
        // Reloads only the inspection figures of the fifth section. getYcDrjcqk is not repeated by
        // this button.
        requireView().findViewById<TextView>(R.id.ydy_update).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (ClickUtils.isFastClick()) {
                    getYdyjc()
                }
            }
        })

    }

    /**
     * Sets the default air view: the district tab is highlighted and its ranking list shown, the
     * station list and its header are hidden, then the ranking loads. It runs once from
     * onViewCreated; the tab handlers in clickListen repeat the same styling later.
     */
    fun initAQI() {
        requireView().findViewById<View>(R.id.zhandian_view).setBackgroundResource(R.drawable.btn_shape_no_onclick)
        requireView().findViewById<TextView>(R.id.zhandian_text).setTextColor(Color.parseColor("#7D7D7D"))
        requireView().findViewById<View>(R.id.quxian_view).setBackgroundResource(R.drawable.btn_shape_onclick)
        requireView().findViewById<TextView>(R.id.quxian_text).setTextColor(Color.parseColor("#539FF9"))
        requireView().findViewById<TextView>(R.id.quxian_text).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        requireView().findViewById<ConstraintLayout>(R.id.cl_top_view).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.kqzd_rcy).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.kqzl_rcy).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.cl_top_two_view).visibility = View.GONE
        getZdRank()

    }

    /**
     * Resets the water controls to the current month and year and to the first assessment tab.
     * Only when the "mbkh" flag is set does it show main_eight and load its list.
     */
    fun initShuiZhi() {
        // sz_cb_spinner receives "yyyy-MM" text, which showDy later splits on "-" into year and
        // month. select_water_time receives the year alone.
        val formatCb = SimpleDateFormat("yyyy-MM")
        val dateCb = Date(System.currentTimeMillis())
        requireView().findViewById<TextView>(R.id.sz_cb_spinner).setText(formatCb.format(dateCb))

        val format = SimpleDateFormat("yyyy")
        val date = Date(System.currentTimeMillis())
        requireView().findViewById<TextView>(R.id.select_water_time).setText(format.format(date))

        requireView().findViewById<View>(R.id.guokao_view).setBackgroundResource(R.drawable.btn_shape_onclick)
        requireView().findViewById<TextView>(R.id.guokao_text).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        requireView().findViewById<TextView>(R.id.guokao_text).setTextColor(Color.parseColor("#539FF9"))
        waterKhSelect = "0"

        requireView().findViewById<View>(R.id.chujing_view).setBackgroundResource(R.drawable.btn_shape_no_onclick)
        requireView().findViewById<TextView>(R.id.chujing_text).setTextColor(Color.parseColor("#7D7D7D"))

        requireView().findViewById<View>(R.id.dibiao_view).setBackgroundResource(R.drawable.btn_shape_no_onclick)
        requireView().findViewById<TextView>(R.id.dibiao_text).setTextColor(Color.parseColor("#7D7D7D"))

        // Read from the same "select_info" preferences that showDy reads. A missing flag counts as
        // false.
        val booleanMbkh = requireActivity().getSharedPreferences("select_info", AppCompatActivity.MODE_PRIVATE)
            .getBoolean("mbkh", false)
        val yearSz = requireView().findViewById<TextView>(R.id.select_water_time).text.toString()
        if (booleanMbkh) {
            requireView().findViewById<ConstraintLayout>(R.id.main_eight).visibility = View.VISIBLE
            waterQualityApp(waterKhSelect, yearSz,"")
        } else
            requireView().findViewById<ConstraintLayout>(R.id.main_eight).visibility = View.GONE
    }



    /**
     * Runs whenever ImmersionFragment reports the fragment as visible. Flag changes made on other
     * screens therefore take effect when the user returns.
     */
    override fun onVisible() {
        super.onVisible()
        showDy()
    }


    /**
     * The five-day AQI section depends on the "hjsj" flag. Unlike the sections in showDy, it is
     * loaded from onViewCreated and refresh, not from onVisible.
     */
    fun showFiveAQI() {
        val booleanItem = requireActivity().getSharedPreferences("select_info", AppCompatActivity.MODE_PRIVATE)
            .getBoolean("hjsj", false)
        if (booleanItem) {
            requireView().findViewById<View>(R.id.main_one).visibility = View.VISIBLE
            getShiFiveAQITq()
        } else {
            requireView().findViewById<View>(R.id.main_one).visibility = View.GONE
        }
    }

    /**
     * Reads the section flags. For each flag that is set, the section's views are shown and its
     * loaders started; otherwise the views are hidden and nothing is requested. Missing flags
     * default to false.
     */
    fun showDy() {
        val booleanItem = requireActivity().getSharedPreferences("select_info", AppCompatActivity.MODE_PRIVATE)
            .getBoolean("hjsj", false)
        val booleanKb = requireActivity().getSharedPreferences("select_info", AppCompatActivity.MODE_PRIVATE)
            .getBoolean("hbkb", false)
        val booleanWry = requireActivity().getSharedPreferences("select_info", AppCompatActivity.MODE_PRIVATE)
            .getBoolean("wry", false)
        val booleanDq = requireActivity().getSharedPreferences("select_info", AppCompatActivity.MODE_PRIVATE)
            .getBoolean("dq", false)
        val booleanHjTs = requireActivity().getSharedPreferences("select_info", AppCompatActivity.MODE_PRIVATE)
            .getBoolean("hjts", false)
        val booleanMbkh = requireActivity().getSharedPreferences("select_info", AppCompatActivity.MODE_PRIVATE)
            .getBoolean("mbkh", false)
        val booleanSz = requireActivity().getSharedPreferences("select_info", AppCompatActivity.MODE_PRIVATE)
            .getBoolean("sz", false)
        val booleanYDY = requireActivity().getSharedPreferences("select_info", AppCompatActivity.MODE_PRIVATE)
            .getBoolean("ydy", false)

        // Loads the pollution-source section with status "1" and pollutant "DYHW", the values of
        // the spinners' first positions, whatever the spinners currently show.
        if(booleanWry){
            requireView().findViewById<View>(R.id.main_four).visibility = View.VISIBLE
            countCorpByStatus("1")
            getCorpInfoGisTj()
            getwrwtj("DYHW")
        }else
            requireView().findViewById<View>(R.id.main_four).visibility = View.GONE

        if(booleanDq){
            requireView().findViewById<View>(R.id.main_two).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.main_server).visibility = View.VISIBLE
            // Uses the default code, so a district chosen earlier in the picker is replaced by
            // this one whenever showDy runs.
            getYlDayAndTargetDayByYear("610600")
        }else{
            requireView().findViewById<View>(R.id.main_two).visibility = View.GONE
            requireView().findViewById<View>(R.id.main_server).visibility = View.GONE
        }


        if(booleanHjTs){
            requireView().findViewById<View>(R.id.main_six).visibility = View.VISIBLE
            // Empty year and month are passed here. The month picker passes the chosen values
            // later.
            statusTjByCityCode0("","")
        }else{
            requireView().findViewById<View>(R.id.main_six).visibility = View.GONE
        }

        if(booleanSz){
            // Requires sz_cb_spinner to hold "yyyy-MM" text, as written by initShuiZhi or
            // selectEndTime. Text without "-" would give a one-element list, and formatCb[1] would
            // then throw outside any try.
            val formatCb = requireView().findViewById<TextView>(R.id.sz_cb_spinner).text.toString().split("-")
            requireView().findViewById<View>(R.id.main_three).visibility = View.VISIBLE
            // Always requests water type "0", the first entry of sz_dbl_spinner, whatever that
            // spinner shows.
            getQWaterQuality("0")
            getChaobiaoWrwTj(formatCb[0],formatCb[1])
        }else{
            requireView().findViewById<View>(R.id.main_three).visibility = View.GONE
        }
        if(booleanYDY){
            requireView().findViewById<View>(R.id.main_five).visibility = View.VISIBLE
            getYdyjc()
            getYcDrjcqk()
        }else{
            requireView().findViewById<View>(R.id.main_five).visibility = View.GONE
        }
    }

    /**
     * Loads the briefing list and shows only the date of its first row in hbkb_time. An empty list
     * leaves the text unchanged.
     */
    fun getData() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val resource = getService().getKbList()
                when (resource.code) {
                    0 -> {
                        if(resource.rows.size>0)
                        // substring(0, 10) keeps the first ten characters, for example the
                        // "yyyy-MM-dd" part of a "yyyy-MM-dd HH:mm:ss" value. A null or shorter
                        // createTime throws and ends in the catch toast.
                        requireView().findViewById<TextView>(R.id.hbkb_time).text = "更新至"+resource.rows[0].createTime!!.substring(
                            0,
                            10
                        )+",快去看看吧!"
                    }
                    else -> Toast.makeText(
                        MainApplication.mContext,
                        "服务异常，请稍后再试",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    /**
     * Five columns, one per forecast day, with 1 dp spacing. The adapter is bound to fiveaqiTQ
     * before any data arrives, and getShiFiveAQITq fills it later.
     */
    fun setRcyData(){
        mFiveAdapter.setData(fiveaqiTQ)
        val gridLayoutManager = GridLayoutManager(requireContext(), 5)
        requireView().findViewById<RecyclerView>(R.id.dq_rcy_time).layoutManager = gridLayoutManager
        requireView().findViewById<RecyclerView>(R.id.dq_rcy_time).addItemDecoration(
            RecyclerItemDecoration(ScreenUtils.dip2px(requireContext(),1f),
                ScreenUtils.dip2px(requireContext(),1f),
                1
            )
        )
        requireView().findViewById<RecyclerView>(R.id.dq_rcy_time).adapter = mFiveAdapter
    }


    fun setSpinner(){
        mSpinnerAdapter = ArrayAdapter(requireContext(),R.layout.yj_item_select,mSpinnerSelect)
        mSpinnerAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
        requireView().findViewById<Spinner>(R.id.sz_dbl_spinner).adapter = mSpinnerAdapter
        requireView().findViewById<Spinner>(R.id.sz_dbl_spinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                position: Int,
                p3: Long
            ) {
                // Each position sends its own index as the type string. No fourth entry exists in
                // mSpinnerSelect, so other positions cannot occur.
                if(position == 0){
                    getQWaterQuality("0")
                }else if(position == 1){
                    getQWaterQuality("1")
                }else if(position == 2){
                    getQWaterQuality("2")
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }
    }

    fun setWRYSpinner() {
        mWRYSpinnerAdapter =
            ArrayAdapter(requireContext(), R.layout.yj_item_select, mWRYSpinnerSelect)
        //设置下拉列表的风格
        mWRYSpinnerAdapter.setDropDownViewResource(
            R.layout.support_simple_spinner_dropdown_item
        )
        //将adapter 添加到spinner中
        requireView().findViewById<Spinner>(R.id.txt_gx_time).adapter = mWRYSpinnerAdapter

        //添加事件Spinner事件监听
        requireView().findViewById<Spinner>(R.id.txt_gx_time).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?, position: Int, id: Long
                ) {
                    if (position == 0) {
                        countCorpByStatus("1")
                    } else if (position == 1) {
                        countCorpByStatus("2")
                    }

                }
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }


    }

    fun setPWXKLSpinner() {
        mPWXKLSpinnerAdapter =
            ArrayAdapter(requireContext(), R.layout.yj_item_select, mpwxklSpinnerSelect)
        //设置下拉列表的风格
        mPWXKLSpinnerAdapter.setDropDownViewResource(
            R.layout.support_simple_spinner_dropdown_item
        )
        //将adapter 添加到spinner中
        requireView().findViewById<Spinner>(R.id.pw_xkl_spinner).adapter =
            mPWXKLSpinnerAdapter

        //添加事件Spinner事件监听
        requireView().findViewById<Spinner>(R.id.pw_xkl_spinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?, position: Int, id: Long
                ) {
                    // Positions map to pollutant codes in the same order as mpwxklSpinnerSelect.
                    // Each selection replaces the two numbers shown by getwrwtj.
                    if (position == 0) {
                        getwrwtj("DYHW")
                    } else if (position == 1) {
                        getwrwtj("EYHL")
                    } else if (position == 2) {
                        getwrwtj("KLW")
                    } else if (position == 3) {
                        getwrwtj("AD")
                    } else if (position == 4) {
                        getwrwtj("HXXYL")
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }

    }

    /**
     * Opens a year-month picker bounded by calendar below and today above, and writes the choice
     * back as "yyyy-MM". type chooses which label and which loader receive the result.
     */
    fun selectEndTime(type: String) {
        val calendar = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        calendar.set(2000, 0, 1)
        calendar2.time = Date()
        // Kotlin turns this indexed assignment into Calendar.set(year, month, date) with the
        // calendar's own current values. calendar2 therefore stays on today and serves as both the
        // initial selection and the upper bound.
        calendar2[calendar2[Calendar.YEAR], calendar2[Calendar.MONTH]] =
            calendar2[Calendar.DATE]

        val pvTime: TimePickerView =
            TimePickerBuilder(requireContext(),
                com.bigkoo.pickerview.listener.OnTimeSelectListener { date, _ ->
                    val format = SimpleDateFormat("yyyy-MM")
                    val time: String = format.format(date)
                    // split("-") yields the year and the zero-padded two-digit month as separate
                    // strings, which are passed to the loaders as they are.
                    val time1 = time.split("-")

                    if (type == "0") {
                        requireView().findViewById<TextView>(R.id.ts_spinner).text = time
                        statusTjByCityCode0(time1[0], time1[1])
                    } else if (type == "1") {
                        requireView().findViewById<TextView>(R.id.sz_cb_spinner).text = time
                        getChaobiaoWrwTj(time1[0], time1[1])
                    }

                })
                .setDate(calendar2)
                .setType(
                    booleanArrayOf(
                        true,
                        true,
                        false,
                        false,
                        false,
                        false
                    )
                )
                .setRangDate(calendar, calendar2)
                .build()
        pvTime.show()
    }

    /**
     * Year-only picker: the setType mask enables just the year column. The result goes into
     * select_water_time, and the water list reloads with the current waterKhSelect.
     */
    fun selectWaterEndTime(type: String) {
        val calendar = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        calendar.set(2000, 1, 1)
        calendar2.time = Date()
        calendar2[calendar2[Calendar.YEAR], calendar2[Calendar.MONTH]] =
            calendar2[Calendar.DATE]

        val pvTime: TimePickerView =
            TimePickerBuilder(requireContext(),
                com.bigkoo.pickerview.listener.OnTimeSelectListener { date, _ ->
                    val format = SimpleDateFormat("yyy")
                    // "yyy" prints the full year, because SimpleDateFormat truncates a year only
                    // for a pattern of exactly two letters.
                    val time: String = format.format(date)

                    requireView().findViewById<TextView>(R.id.select_water_time).text =
                        time

                    waterQualityApp(waterKhSelect, time, "")
                })
                .setLabel(
                    "年",
                    null,
                    null,
                    null,
                    null,
                    null
                )
                .setDate(calendar2)
                .setType(
                    booleanArrayOf(
                        true,
                        false,
                        false,
                        false,
                        false,
                        false
                    )
                )
                .setRangDate(calendar, calendar2)
                .build()
        pvTime.show()
    }

    /**
     * 空气质量预报列表数据及折线图
     */
    fun getShiFiveAQITq() {
        // All three lists are cleared before the request, so they stay empty if it fails.
        fiveaqiTQ.clear()
        hjentriesmin.clear()
        hjentriesmax.clear()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = getService().getShiFiveAQIData("610600")
                if (bean.code == 0) {
                    fiveaqiTQ.addAll(bean.data)
                    mFiveAdapter.setData(fiveaqiTQ)
                    mFiveAdapter.notifyDataSetChanged()
                    // A data list with no rows makes this index access throw, which ends in the
                    // catch toast.
                    var dy = fiveaqiTQ[0].AQIMIN.toFloat()
                    var gy = fiveaqiTQ[0].AQIMAX.toFloat()
                    // The loop finds the chart bounds: dy ends as the lowest AQIMIN and gy as the
                    // highest AQIMAX. For example, minimums 40, 25, 30 move dy from 40 to 25 and
                    // then keep 25; maximums 80, 95, 70 raise gy to 95. Each day y also becomes a
                    // point at x = y on both lines.
                    for (y in fiveaqiTQ.indices) {
                        if (y < fiveaqiTQ.size - 1) {
                            if (!(dy < fiveaqiTQ[y + 1].AQIMIN.toFloat())) {
                                dy = fiveaqiTQ[y + 1].AQIMIN.toFloat()
                            }
                            if (!(gy > fiveaqiTQ[y + 1].AQIMAX.toFloat())) {
                                gy = fiveaqiTQ[y + 1].AQIMAX.toFloat()
                            }
                        }
                        hjentriesmin.add(Entry(y.toFloat(), fiveaqiTQ[y].AQIMIN.toFloat()))
                        hjentriesmax.add(Entry(y.toFloat(), fiveaqiTQ[y].AQIMAX.toFloat()))
                    }
                    val aqimin = LineDataSet(hjentriesmin, "")
                    val aqimax = LineDataSet(hjentriesmax, "")


                    Log.e("TAG", "hjentriesmin: ${hjentriesmin.size}")
                    // The chart is set up with the computed bounds before the two data sets are
                    // attached.
                    barlinecharview.initBarLineChart(
                        requireView().findViewById<LineChart>(R.id.week_aqi),
                        dy,
                        gy
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        barlinecharview.setLineDataSet(aqimin, aqimax)
                    } else {
                        barlinecharview.setLineDataSet(aqimin, aqimax)
                    }

                } else {
                    Toast.makeText(MainApplication.mContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    /**
     * 按年份获取达标天数统计并设置饼图
     */
    fun getYlDayAndTargetDayByYear(areaCode: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Requests the current year's figures, with the year formatted from today's date
                // as "yyyy".
                val bean = getService().getYlDayAndTargetDayByYear(areaCode, SimpleDateFormat("yyyy").format(Date()))
                if (bean.code == 0) {
                    setPieChartData(bean.data)
                } else {
                    Toast.makeText(MainApplication.mContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    /**
     * Looks up the grid-user record for the stored userId. When sfwgz is non-null, it stores
     * wgryId, wgryjb and sfwg in the "user" preferences and opens WghMainActivity; otherwise it
     * shows a toast.
     */
    fun getUserIdData() {
        val wghUserSp: SharedPreferences = MainApplication.mContext!!.getSharedPreferences("user", Context.MODE_PRIVATE)
        val userId = wghUserSp.getString("userId", "").toString()
        CoroutineScope(Dispatchers.Main).launch {

            // The loading dialog opens before the request. Each branch below closes it before it
            // shows a toast or navigates.
            dialog = WeiboDialogUtils.createLoadingDialog(context, "")
            try {
                val userBean = service.getWgryxxByUserId(userId)
                if (userBean.code == 0) {
                    // Grid permission is judged only by sfwgz being non-null. Its value is stored
                    // as a string under "sfwg".
                    if (userBean.data.sfwgz != null) {
                        //写入登录
                        val wghUserSp: SharedPreferences = MainApplication.mContext!!.getSharedPreferences("user", Context.MODE_PRIVATE)
                        val wghUserSpEdit: SharedPreferences.Editor = wghUserSp.edit()
                        wghUserSpEdit.putString("wgryId", userBean.data.wgryId.toString())
                        wghUserSpEdit.putString("wgryjb", userBean.data.wgryjb)
                        wghUserSpEdit.putString("sfwg", userBean.data.sfwgz.toString())
                        wghUserSpEdit.apply()
                        wghUserSpEdit.apply()
                        WeiboDialogUtils.closeDialog(dialog)
                        val intent = Intent(requireContext(), WghMainActivity().javaClass)
                        startActivity(intent)
                    } else {
                        WeiboDialogUtils.closeDialog(dialog)
                        Toast.makeText(activity, "该账号没有网格化权限，请联系管理员！", Toast.LENGTH_SHORT).show()
                    }


                } else {
                    WeiboDialogUtils.closeDialog(dialog)
                    Toast.makeText(MainApplication.mContext, userBean.msg, Toast.LENGTH_SHORT).show()

                }
            } catch (e: Throwable) {
                WeiboDialogUtils.closeDialog(dialog)
                Toast.makeText(
                    MainApplication.mContext, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()

            }
        }

    }


    //设置饼图数据
    fun setPieChartData(data: YLDBLData) {

        // Draws the yearly ring and fills the target count, the counted days, a progress bar and a
        // percentage from one YLDBLData.
        val entries: MutableList<PieEntry> = java.util.ArrayList()

        val yltnum: MutableList<Int> = java.util.ArrayList()
        // Two slices: the days already counted (NOW_YL) and the rest of YearNow. For example,
        // NOW_YL 100 and YearNow 150 give slices of 100 and 50.
        entries.add(PieEntry(data.NOW_YL.toFloat()))
        entries.add(PieEntry((data.YearNow - data.NOW_YL).toFloat()))
        yltnum.add(resources.getColor(R.color.yltnum))
        yltnum.add(resources.getColor(R.color.ylts))
        pieChartManagger.showRingPieChart(entries, yltnum, "")

        val mbNum = requireView().findViewById<TextView>(R.id.mbts_num)
        mbNum.text = data.NOW_YL_MB.toString().trim()

        val mbTv = requireView().findViewById<TextView>(R.id.mbwcd_num)
        mbTv.text = data.NOW_YL.toString()


        // Progress is NOW_YL as a share of the target NOW_YL_MB. For example, 100 of 200 gives
        // 0.5, which is shown as 50.
        val mbzb: Double = (data.NOW_YL).toDouble() / (data.NOW_YL_MB).toDouble()
        val progressBar = requireView().findViewById<ProgressBar>(R.id.mbts_bottom_view)
        progressBar.progress = (mbzb * 100).toInt()

        // The percentage keeps at most four characters. For example, 100 of 150 gives 66.666…, cut
        // to "66.6"; a value such as 50.0 has exactly four characters and is shown whole.
        val ylzb: Double = (data.NOW_YL.toDouble() / data.YearNow.toDouble()) * 100
        if (ylzb.toString().length > 4) {
            val ylzbTv = requireView().findViewById<TextView>(R.id.yl_zb_num)
            ylzbTv.text = ylzb.toString().substring(0, 4)
        } else {
            val ylzbTv = requireView().findViewById<TextView>(R.id.yl_zb_num)
            ylzbTv.text = ylzb.toString()
        }

    }


    /**
     * Binds the notice switcher and three lists to their adapters and backing lists; the loaders
     * later refill those lists and notify the adapters. The switcher factory has to be set before
     * TextSwitcherAnimation uses tzgg, because a TextSwitcher creates its child TextViews through
     * it.
     */
    fun initKQZLRcy() {
        //设置通知栏显示
        (requireView().findViewById<TextSwitcher>(R.id.tzgg) as TextSwitcher).setFactory {
            TextView(requireContext())
        }

        //空气质量列表
        kqAdapter.setData(kqzsListData)
        val kqManager = LinearLayoutManager(requireContext())
        kqManager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.kqzl_rcy).layoutManager = kqManager
        requireView().findViewById<RecyclerView>(R.id.kqzl_rcy).adapter = kqAdapter

        kqAdapter.setOnClickListener(object : KQZLAdapter.OnClickListener {
            override fun onclick(position: Int) {
                // Only the row whose area is "宝塔区" opens the detail screen. The tapped row goes
                // into a bundle under "data", and the bundle is stored in the intent extra
                // "bundle".
                if (kqzsListData[position].area == "宝塔区") {
                    val bundles = Bundle()

                    bundles.putSerializable("data", (kqzsListData[position]) as Serializable?)
                    val intent = Intent()
                    intent.setClass(requireContext(), XZAQIActivity().javaClass)
                    intent.putExtra("bundle", bundles)
                    startActivity(intent)
                } else {
                    Toast.makeText(MainApplication.mContext, "暂无数据", Toast.LENGTH_SHORT).show()
                }

            }
        })


        //重点区域空气质量站点
        kqZdAdapter.setData(kqzdListData)
        // Station list for the air section, shown by the station tab and refilled by
        // getDqzdBypcode.
        val mageKQZDRcyManager = LinearLayoutManager(requireContext())
        mageKQZDRcyManager.orientation = LinearLayoutManager.VERTICAL
        mageKQZDRcyManager.canScrollVertically()
        requireView().findViewById<RecyclerView>(R.id.kqzd_rcy).layoutManager = mageKQZDRcyManager
        requireView().findViewById<RecyclerView>(R.id.kqzd_rcy).adapter = kqZdAdapter
        requireView().findViewById<RecyclerView>(R.id.kqzd_rcy).adapter = kqZdAdapter

        //水质概况
        szAdapter.setData(waterGkListData)
        // Water overview list backed by waterGkListData, refilled by waterQualityApp.
        val szGkRcyManager = LinearLayoutManager(requireContext())
        szGkRcyManager.canScrollVertically()
        szGkRcyManager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.szgk_rcy).layoutManager = szGkRcyManager
        requireView().findViewById<RecyclerView>(R.id.szgk_rcy).adapter = szAdapter

    }


    // 空气质量排名
    fun getZdRank() {
        // The list is cleared before the request, so a failed request leaves the ranking empty. On
        // success the rows are added on the main thread before the adapter is notified.
        kqzsListData.clear()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val zdRankBean = service.getZdRank("610600")
                if (zdRankBean.code == 0) {
                    val data = zdRankBean.data
                    kqzsListData.addAll(data)
                    kqAdapter.setData(kqzsListData)
                    kqAdapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(MainApplication.mContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    MainApplication.mContext, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * 获取单区站点列表
     */
    fun getDqzdBypcode() {
        // Same clear-then-refill pattern as getZdRank, applied to the station list.
        kqzdListData.clear()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val dqzdList = service.getDqzdBypcode("610600")
                if (dqzdList.code == 0) {
                    val data = dqzdList.data
                    kqzdListData.addAll(data)
                    kqZdAdapter.setData(kqzdListData)
                    kqZdAdapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(MainApplication.mContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    MainApplication.mContext, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()

            }
        }
    }

    /**
     * Fills the total, the pass rate and six per-class counts, then draws a ring of the non-zero
     * classes. The response list needs at least six entries; fewer make get() throw into the
     * catch.
     */
    fun getQWaterQuality(type: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getQWaterQuality(type)
                if (bean.code == 0) {
                    requireView().findViewById<TextView>(R.id.dm_num).text = bean.vo.all.toString()
                    requireView().findViewById<TextView>(R.id.db_num).text =
                        bean.vo.dbRate.toString()+"%"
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
                    // A new manager for pie_chart_sz is created on every successful response.
                    pieWaterChartManagger =  PieChartManagger(requireView().findViewById(R.id.pie_chart_sz),"",false)
                    var dataset = ArrayList<PieEntry>()
                    var solid = ArrayList<Int>()
                    // Classes with zero are left out, and each added slice adds its own colour at
                    // the same moment, so slices and colours stay aligned. For example, counts 3,
                    // 0, 2, 0, 0, 1 give three slices coloured shuiyi, shuisan and shuiliu.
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

    /**
     * Unlike the other loaders, which test for code 0, this one treats code 200 as success.
     */
    fun statusTjByCityCode0(year: String, month: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.statusTjByCityCode("610600",year,month)
                if (bean.code == 200) {
                    requireView().findViewById<TextView>(R.id.xsb_num).text = bean.data.backlog.toString()
                    requireView().findViewById<TextView>(R.id.clz_num).text = bean.data.review.toString()
                    requireView().findViewById<TextView>(R.id.ybj_num).text = bean.data.complete.toString()
                    requireView().findViewById<TextView>(R.id.bsl_num).text = bean.data.notreview.toString()

                    var dataset = ArrayList<PieEntry>()
                    var solid = ArrayList<Int>()
                    // When all four counts are zero or below, one placeholder slice of 1 in the
                    // wsj colour keeps the ring visible. Otherwise the four counts become slices,
                    // and no colours are passed.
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
                    // The total is the plain sum of the four counts, for example 2 + 3 + 5 + 0 =
                    // 10.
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


    /**
     * Loads notices and feeds up to three of them to a new TextSwitcherAnimation on tzgg. A
     * successful response with no rows takes the error branch and shows the service toast.
     */
    fun getListData() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.gonggao("0", "10", "8002") // suspend 函数
                if (bean.code == 0 && bean.rows.size > 0) {
                    maglist.clear()
                    // 最多显示前三条
                    if (bean.rows.size > 3) {
                        maglist.add(bean.rows.get(0))
                        maglist.add(bean.rows.get(1))
                        maglist.add(bean.rows.get(2))

                    } else {
                        maglist.addAll(bean.rows)
                    }
                    // A new animation object replaces the previous one on every success and reads
                    // the freshly filled maglist.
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

    /**
     * 水质总公开
     */
    fun waterQualityApp(type: String, year: String, month: String) {
        // Cleared before the request, so the list is empty while loading and stays empty on
        // failure.
        waterGkListData.clear()
        //启动协程
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val twTjBean =
                    getService().waterQualityApp(type, year, "12")
                if (twTjBean.code == 0) {
                    waterGkListData.addAll(twTjBean.rows);
                    szAdapter.setData(waterGkListData)
                    szAdapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(
                        MainApplication.mContext,
                        "服务异常，请稍后再试",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show();
            }
        }
    }


    /**
     * 延渡源检查
     */
    fun getYdyjc() {
        //启动协程
        CoroutineScope(Dispatchers.Main).launch {
            // Fills five inspection figures, then sets a progress bar from byyzl as a share of
            // byzls.
            try {
                val twTjBean = getService().getYdyjc()
                if (twTjBean.code == 0) {
                    requireView().findViewById<TextView>(R.id.jcjg_num).text =
                        twTjBean.data.jcjg.toString() + ""
                    requireView().findViewById<TextView>(R.id.drjc_num).text =
                        twTjBean.data.drjc.toString() + ""
                    requireView().findViewById<TextView>(R.id.zthgl_num).text =
                        twTjBean.data.hgl.toString() + "%"
                    requireView().findViewById<TextView>(R.id.byyzl_num).text =
                        twTjBean.data.byyzl.toString() + ""
                    requireView().findViewById<TextView>(R.id.zlsl_num).text =
                        twTjBean.data.byzls.toString() + ""
                    // For example, byyzl 3 and byzls 4 give 75.0, which is set as progress 75.
                    val zb = ((twTjBean.data.byyzl.toDouble() / twTjBean.data.byzls) * 100);
                    requireView().findViewById<ProgressBar>(R.id.zb_view).progress = zb.toInt()

                } else {
                    Toast.makeText(
                        MainApplication.mContext,
                        "服务异常，请稍后再试",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show();
            }
        }
    }

    /**
     * 废气厂区排水废气
     */
    fun getYcDrjcqk() {
        //启动协程
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Fills the pass, fail and total sampling counts, then hands the whole response to
                // setPieChartWryData.
                val twTjBean = getService().getYcDrjcqk()
                if (twTjBean.code == 0) {
                    requireView().findViewById<TextView>(R.id.cyhg_num).text =
                        twTjBean.data.HGSL.toString() + ""
                    requireView().findViewById<TextView>(R.id.fjhga_num).text =
                        twTjBean.data.BHGSL.toString() + ""
                    requireView().findViewById<TextView>(R.id.ydy_jc_num).text =
                        twTjBean.data.YCZS.toString() + ""
                    setPieChartWryData(twTjBean)
                } else {
                    Toast.makeText(
                        MainApplication.mContext,
                        "服务异常，请稍后再试",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show();
            }
        }
    }

    fun setPieChartWryData(data: YCMainBean) {
        //废气抽测
        val entries1: ArrayList<PieEntry> = ArrayList()
        val ydyjcColors = ArrayList<Int>()
        // If either count is above zero, two slices are drawn, pass then fail, each with its
        // matching colour. With both at zero, one slice of 1 in the wsj colour stands in so the
        // ring is not empty.
        if (data.data.HGSL > 0 || data.data.BHGSL > 0) {
            ydyjcColors.add(resources.getColor(R.color.no_select_jc))
            ydyjcColors.add(resources.getColor(R.color.ydy_fjhg))
            entries1.add(PieEntry(data.data.HGSL.toFloat()))
            entries1.add(PieEntry(data.data.BHGSL.toFloat()))
        } else {
            ydyjcColors.add(resources.getColor(R.color.wsj))
            entries1.add(PieEntry(1f));
        }
        qyPieChartManagger.showRingPieChart(entries1, ydyjcColors, "")
    }

    /**
     * 抽测 污染物统计
     */
    fun getChaobiaoWrwTj(year: String, month: String) {
        //启动协程
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The period is sent as one string joining year and month with "-", in the same
                // "yyyy-MM" form the picker displays.
                val twTjBean =
                    getService().getChaobiaoWrwTj("610600", year + "-" + month)
                if (twTjBean.code == 0) {
                    // Progress bars take the integer part of each value, while the text labels
                    // below show the full value.
                    requireView().findViewById<ProgressBar>(R.id.pb_ad).progress =
                        twTjBean.data.AD.toInt()
                    requireView().findViewById<ProgressBar>(R.id.pb_zd).progress =
                        twTjBean.data.ZD.toInt()
                    requireView().findViewById<ProgressBar>(R.id.pb_zl).progress =
                        twTjBean.data.ZL.toInt()
                    requireView().findViewById<ProgressBar>(R.id.pb_cod).progress =
                        twTjBean.data.HXXYL.toInt()
                    requireView().findViewById<ProgressBar>(R.id.pb_ph).progress =
                        twTjBean.data.PH.toInt()

                    requireView().findViewById<TextView>(R.id.cod_num).text = twTjBean.data.HXXYL.toString()
                    requireView().findViewById<TextView>(R.id.ad_num).text = twTjBean.data.AD.toString()
                    requireView().findViewById<TextView>(R.id.ph_num).text = twTjBean.data.PH.toString()
                    requireView().findViewById<TextView>(R.id.zd_num).text = twTjBean.data.ZD.toString()
                    requireView().findViewById<TextView>(R.id.zl_num).text = twTjBean.data.ZL.toString()
                } else {
                    Toast.makeText(
                        MainApplication.mContext,
                        "服务异常，请稍后再试",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show();
            }
        }
    }

    @JvmName("addressService")
    fun getService(): AddressApi = service

    /** 环保快报的更新提示过长时横向滚动 */
    fun setMarqueeText() {
        // Marquee scrolling only runs on single-line text in a selected view. A repeat limit of -1
        // scrolls without end.
        val hbkbTime = requireView().findViewById<TextView>(R.id.hbkb_time)
        hbkbTime.ellipsize = TextUtils.TruncateAt.MARQUEE
        hbkbTime.isSingleLine = true
        hbkbTime.marqueeRepeatLimit = -1
        hbkbTime.isSelected = true
    }

    /** 污染源企业在线状态统计，status：1-废气、2-废水 */
    fun countCorpByStatus(status: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The request body is a MainQYTJBean built from an empty first value and the given
                // status.
                val bean = getService().countCorpByStatus(MainQYTJBean("", status))
                if (bean.code == 0) {
                    requireView().findViewById<TextView>(R.id.wgz).text = bean.data.normalCount.toString()
                    requireView().findViewById<TextView>(R.id.sjwg).text = bean.data.outlineCount.toString()
                    requireView().findViewById<TextView>(R.id.wgry_num).text = bean.data.stopCount.toString()
                    // Slices and colours follow the same order: normal, offline, stopped. Unlike
                    // the other status rings here, zero counts get no placeholder slice.
                    val entries = arrayListOf(PieEntry(bean.data.normalCount.toFloat()),
                        PieEntry(bean.data.outlineCount.toFloat()), PieEntry(bean.data.stopCount.toFloat()))
                    val colors = arrayListOf(resources.getColor(R.color.no_select_jc), resources.getColor(R.color.ydy_fjhg),
                        resources.getColor(R.color.wsj))
                    pieWRYChartManagger.showRingPieChart(entries, colors, "")
                } else {
                    // Failures show the server's msg rather than the fixed service-error text.
                    Toast.makeText(MainApplication.mContext, bean.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                Toast.makeText(MainApplication.mContext, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** 污染源企业数：废气、废水、污水处理厂 */
    fun getCorpInfoGisTj() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = getService().getCorpInfoGisTj("610600")
                if (bean.code == 0) {
                    requireView().findViewById<TextView>(R.id.fq_num).text = bean.data.FQ.toString()
                    requireView().findViewById<TextView>(R.id.fs_num).text = bean.data.FS.toString()
                    requireView().findViewById<TextView>(R.id.wsclc_num).text = bean.data.WS.toString()
                    // The total is the sum of the three counts, for example 4 + 6 + 2 = 12.
                    requireView().findViewById<TextView>(R.id.wryzs_num).text = (bean.data.FQ + bean.data.FS + bean.data.WS).toString()
                } else {
                    Toast.makeText(MainApplication.mContext, bean.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                Toast.makeText(MainApplication.mContext, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** 排污许可量与本年排放量，pollutantname 为污染物代码 */
    fun getwrwtj(pollutantname: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = getService().getwrwtj("610600", pollutantname)
                // Only the first year row is shown. A successful response with no rows leaves the
                // previous numbers in place and shows no toast.
                if (bean.code == 0 && bean.data.year.isNotEmpty()) {
                    requireView().findViewById<TextView>(R.id.txt_xkl).text = bean.data.year[0].emitVolumnLimitYear.toString()
                    requireView().findViewById<TextView>(R.id.txt_pfl).text = bean.data.year[0].emitvalue.toString()
                } else if (bean.code != 0) {
                    Toast.makeText(MainApplication.mContext, bean.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                Toast.makeText(MainApplication.mContext, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
