package com.sydedex.yananwgh

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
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

class YanMainActivity : ImmersionFragment() {

    lateinit var barlinecharview: BarLineChart
    var dialog: Dialog? = null
    lateinit var mPWXKLSpinnerAdapter: ArrayAdapter<String>
    lateinit var mSpinnerAdapter: ArrayAdapter<String>
    lateinit var mWRYSpinnerAdapter: ArrayAdapter<String>
    lateinit var pieChartManagger: PieTwoChartManagger
    lateinit var pieWRYChartManagger: PieTwoChartManagger
    lateinit var pieWaterChartManagger: PieChartManagger
    lateinit var qyPieChartManagger: PieTwoChartManagger
    private var textswitcherAnimation: TextSwitcherAnimation? = null
    lateinit var txPieChartManagger: PieTwoChartManagger
    private var ydydialog: Dialog? = null
    private val mFiveAdapter by lazy { FiveDayAdapter(requireContext()) }
    private val service: AddressApi by lazy { RetrofitClient.getService() }
    val serviceUpdate: AddressApi by lazy { RetrofitClient.getUpdateService() }
    val fiveTQ = ArrayList<WlFiveRow>()
    val fiveaqiTQ = ArrayList<FiveAQIData>()
    val mFragment = ArrayList<Fragment>()
    val hjentriesmin = ArrayList<Entry>()
    val hjentriesmax = ArrayList<Entry>()
    val cardItem = ArrayList<QXBean>()
    val cardItemNme = ArrayList<String>()
    private var waterKhSelect = "0"
    private var isQ = true
    private var mSpinnerSelect = arrayOf("国考", "出境", "地表水")
    private var mWRYSpinnerSelect = arrayOf("废气", "废水")
    private var mpwxklSpinnerSelect = arrayOf("氮氧化物", "二氧化硫", "烟    尘", "氨    氮", "化学需氧量")
    private val kqAdapter by lazy { KQZLAdapter(requireContext()) }
    private val kqZdAdapter by lazy { KQZDAdapter(requireContext()) }
    private val szAdapter by lazy { SZGKAdapter(requireContext()) }
    private val kqzsListData = ArrayList<KQZSData>()
    private val waterGkListData = ArrayList<WaterGKRow>()
    private val kqzdListData = ArrayList<KQZDListData>()
    private val maglist = ArrayList<MailRow>()

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.act_yanan_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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
        barlinecharview = BarLineChart(context)
        getData()
        initKQZLRcy()
        getListData()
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
            getYlDayAndTargetDayByYear("${cardItem[options1].stationCode}")

        })
            .setLayoutRes(R.layout.pickerview_custom_qx, CustomListener { v ->
                // 自定义布局中的确定与取消按钮
                val tvSubmit = v.findViewById<TextView>(R.id.tv_finish)
                val ivCancel = v.findViewById<View>(R.id.iv_cancel)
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

        pvCustomOptions.setPicker(cardItemNme)
    }

    fun getUpdate() {

        CoroutineScope(Dispatchers.Main).launch {
            try {
                val updateBean = serviceUpdate.update()
                val pName = requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0).versionName.toString()
                for (i in 0..updateBean.size - 1) {
                        if (updateBean[i].appanme == "yananhlw") {
                            if(updateBean[i].versionName!=pName){
                                UPdataalterDialog(updateBean[i])
                            }
                        }
                    }

            } catch (t: Throwable) {
                val errorMsg = RxExceptionUtil.exceptionHandler(t.fillInStackTrace())
                Toast.makeText(MainApplication.mContext, errorMsg, Toast.LENGTH_SHORT).show()
            }


        }
    }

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

    fun downloadFile(url:String){
        val manager =
            DownloadManager.getInstance(requireContext())
        manager.setApkName("互联网+.apk")
            .setApkUrl(url)
            .setSmallIcon(R.drawable.zf_ico)
            .download()
    }
}
