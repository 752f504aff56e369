/*
 * Runs a searchable station list whose mode comes from the "type" intent extra ("main", "大气",
 * "水质", "污染源" or "移动源"), and every handler branches on that value to choose the filter controls,
 * adapter, backing list and search endpoint. Filter state lives in currenttype, currentqx and
 * currentsearch. The spinners, the two 移动源 toggle buttons and the search box update that state
 * before calling a loader. Each loader runs on a Main-dispatcher coroutine, awaits a suspend call
 * on the Retrofit AddressApi, then refills one ArrayList and rebinds its adapter while a loading
 * dialog is shown. Tapping a row either posts a sticky EventBus MAPMessage and goes back, or, for
 * air rows outside "大气" mode, opens a detail activity.
 */
package com.sydedex.yananwgh.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.baselibrary.MainApplication
import com.sydedex.yananwgh.utils.WeiboDialogUtils as ZFWeiboDialogUtils
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.DQZDGSSearchAdapter
import com.sydedex.yananwgh.adapter.SZZDGSSearchAdapter
import com.sydedex.yananwgh.adapter.WRYZDGSSearchAdapter
import com.sydedex.yananwgh.adapter.YDYZDGSSearchAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.CompanyDWListData
import com.sydedex.yananwgh.bean.DQListData
import com.sydedex.yananwgh.bean.JCJGRow
import com.sydedex.yananwgh.bean.MAPMessage
import com.sydedex.yananwgh.bean.QXBean
import com.sydedex.yananwgh.bean.VOCMapData
import com.sydedex.yananwgh.bean.WaterDwData
import com.sydedex.yananwgh.bean.YDListRow
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yjlibrary.utils.YJClickUtils

import kotlinx.android.synthetic.main.act_zdgs_search_list.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 * 重点关注搜索
 */
class ZDGSSearchListActivityHx : HxBaseActivity() {
    var isRefresh = false
    var isLoadMore = false
    /**
     * Created on first use through RetrofitUtils; every loader below issues its suspend call
     * through this one instance.
     */
    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(
            AddressApi::class.java
        )
    }
    /**
     * One lazily built adapter per mode. initRecycler attaches only the one matching type, and the
     * loaders rebind it to their refreshed list.
     */
    val dqAdapter: DQZDGSSearchAdapter by lazy { DQZDGSSearchAdapter(this) }
    val mszAdapter: SZZDGSSearchAdapter by lazy { SZZDGSSearchAdapter(this) }
    val mwryAdapter: WRYZDGSSearchAdapter by lazy { WRYZDGSSearchAdapter(this) }

    /**
     * Shared by both 移动源 lists: setData with flag "1" binds mJczListData, while setDatas with flag
     * "2" binds mYcdListData.
     */
    val ydyAdapter: YDYZDGSSearchAdapter by lazy { YDYZDGSSearchAdapter(this) }
    var page = 1
    /**
     * Mode read from the intent in initView and compared against literal strings in every when
     * block, so an unmatched value selects no branch in those blocks.
     */
    var type = ""
    /**
     * River names for the 水质 spinner, filled by getWaterRivers with "全部流域" at index 0; it stays
     * null until that call succeeds.
     */
    var qxarray: Array<String>? = null
    /**
     * Selected river in 水质 mode; getWzListData sends "全部流域" as an empty river id.
     */
    var currentqx = ""
    /**
     * Meaning depends on type: the spinner position as a string ("0" to "4") in the air modes, the
     * selected label in 水质 mode, and "遥测点" or "检测站" in 移动源 mode. The search, clear and row-click
     * handlers read it to pick the endpoint or list.
     */
    var currenttype = ""
    /**
     * Trimmed text of the last submitted search; view_del resets it. It is passed to every loader,
     * so filter changes keep the current query.
     */
    var currentsearch = ""
    /**
     * Loading dialog shared by all loaders. Each loader assigns a new one before its request and
     * closes whatever this field holds when it finishes.
     */
    var dialog: Dialog? = null
    override fun getLayout(): Int {
        return R.layout.act_zdgs_search_list
    }

    val dqaqilist = ArrayList<QXBean>()
    /**
     * Backing lists are reused in place. Loaders clear and refill them, and row clicks index into
     * them by adapter position, so a list must match what its adapter currently shows.
     */
    val dqdataList = ArrayList<DQListData>()
    /**
     * VOC rows, shown through dqAdapter with flag "1" when the air type spinner is on position 4.
     */
    val dataVocList = ArrayList<VOCMapData>()
    val mszListData = ArrayList<WaterDwData>()
    val mwryListData = ArrayList<CompanyDWListData>()
    /**
     * Rows for the "检测站" toggle, fetched by getJCListData.
     */
    val mJczListData = ArrayList<JCJGRow>()
    /**
     * Rows for the "遥测点" toggle, fetched by getYGListData.
     */
    val mYcdListData = ArrayList<YDListRow>()
    /**
     * Reads the mode and sets the title and visible filter controls for it. It starts only the
     * loads that no spinner callback will trigger, then wires input and binds the list.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // toString on a missing extra yields the text "null". That matches no branch below, so no
        // load starts here and initRecycler falls to its else case.
        type = intent.getStringExtra("type").toString()
        // The 遥测点/检测站 toggle row is hidden by default and is shown only for 移动源.
        ydy_view.visibility = View.GONE
        when (type) {
            "main" -> {
                zdgs_search_top_title.text = "大气监测站查询"
                val stringArray = arrayOf("国控", "省控", "市控", "微站", "VOCs站")
                spinner_qxlist.visibility = View.GONE
                // No loader is called for the air modes here. The first load comes from the type
                // spinner's selection callback at position 0, which sets currenttype to "0" and
                // queries 国控.
                DQTypeSpinner("国控", stringArray)
                // Preset so the search and clear handlers have a value even before the spinner
                // reports a selection.
                currenttype = "0"
                currentqx = ""
            }
            "大气" -> {
                zdgs_search_top_title.text = "大气监测站查询"
                val stringArray = arrayOf("国控", "省控", "市控", "微站", "VOCs站")
                spinner_qxlist.visibility = View.GONE
                // The "省控" title only sets the prompt. The selection still starts at position 0,
                // so the first request is the same as in "main" mode.
                DQTypeSpinner("省控", stringArray)
                currenttype = "0"
                currentqx = ""
            }
            "水质" -> {
                zdgs_search_top_title.text = "水质监测站查询"
                // 水质 builds its spinners only after the river list arrives. The river spinner's
                // selection then rebuilds the type spinner, and that spinner's callback runs the
                // first station query.
                getWaterRivers()
            }
            "污染源" -> {
                zdgs_search_top_title.text = "污染源查询"
                spinner_typelist.visibility = View.GONE
                spinner_qxlist.visibility = View.GONE
                fgx_view.visibility = View.GONE
                // 污染源 has no filters, so all filter controls are hidden and the list loads
                // immediately with the empty search.
                getWRYListData(currentsearch)
            }
            "移动源" -> {
                zdgs_search_top_title.text = "移动源查询"
                val stringArray = arrayOf("遥测点", "检测站")
                spinner_typelist.visibility = View.GONE
                spinner_qxlist.visibility = View.GONE
                ydy_view.visibility = View.VISIBLE
                // The toggle label is stored in currentqx, but the 移动源 loaders take only the
                // search text.
                currentqx = ydy_jcd.text.toString().trim()
                currenttype = "遥测点"
                // Starts on the "遥测点" list, matching currenttype; the toggle handlers switch
                // between the two lists later.
                getYGListData(currentsearch)
            }
        }
        initClickListent()
        initRecycler()
    }

    /**
     * Uses a vertical layout and binds the adapter for the current type. For 移动源 the
     * detection-station list is bound first, and getYGListData rebinds the adapter to the
     * telemetry list once its response arrives.
     */
    fun initRecycler() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        zdgs_search_recyclerView.layoutManager = linearLayoutManager
        when (type) {
            "main" -> {
                dqAdapter.setDatas(dqdataList, "2")
                zdgs_search_recyclerView.adapter = dqAdapter
            }
            "大气" -> {
                dqAdapter.setDatas(dqdataList, "2")
                zdgs_search_recyclerView.adapter = dqAdapter
            }
            "水质" -> {
                mszAdapter.setData(mszListData)
                zdgs_search_recyclerView.adapter = mszAdapter
            }
            "污染源" -> {
                mwryAdapter.setData(mwryListData)
                zdgs_search_recyclerView.adapter = mwryAdapter
            }
            "移动源" -> {
                ydyAdapter.setData(mJczListData, "1")
                zdgs_search_recyclerView.adapter = ydyAdapter
            }
            else -> {
                // Reached when type matches no mode, for example the "null" text from a missing
                // extra.
                dqAdapter.setData(dataVocList, "1")
                zdgs_search_recyclerView.adapter = dqAdapter
            }
        }

    }

    /**
     * 生成区县（流域）名称的spinner
     */
    fun QXTypeSpinner(title: String, array: Array<String>) {
        //适配器
        val qxadapter: ArrayAdapter<String> = ArrayAdapter<String>(
            this, R.layout.yj_item_select,
            array
        )
        //设置样式
        qxadapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
        //设置下拉框标题
        spinner_qxlist.setPrompt(title)
        //加载适配器
        spinner_qxlist.adapter = qxadapter
        // Starts on the first entry, which getWaterRivers fills with "全部流域".
        spinner_qxlist.setSelection(0)
        spinner_qxlist.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                when (type) {
                    "水质" -> {
                        // Each river change resets the type filter. The type spinner is rebuilt
                        // starting on "全部", and its selection callback runs the query with the new
                        // river.
                        currentqx = array[position]

                        val stringArray = arrayOf("全部", "国控", "省控", "市控")
                        DQTypeSpinner("全部", stringArray)
                        // Matches the label at position 0, so getWzListData sends an empty type
                        // until the user picks another.
                        currenttype = "全部"
                    }
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("not implemented")
            }
        }


    }

    /**
     * 生成监测类型的spinner
     */
    fun DQTypeSpinner(title: String, array: Array<String>) {
        //适配器
        val qxadapter: ArrayAdapter<String> = ArrayAdapter<String>(
            this, R.layout.yj_item_select,
            array
        )
        //设置样式
        qxadapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
        //设置下拉框标题
        spinner_typelist.setPrompt(title)
        //加载适配器
        spinner_typelist.adapter = qxadapter
        spinner_typelist.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Air modes store the position as a string. Position 4 is the "VOCs站" entry and
                // uses the VOC endpoint; any other position is passed as the station filter.
                // Example: choosing 微站 gives currenttype "3" and calls
                // getWEIZHANListData(currentsearch, "3").
                when (type) {
                    "大气" -> {
                        currenttype = "" + position
                        Log.e("TAG", "onItemSelected: " + position)
                        if (position == 4) {
                            getVocs(currentsearch)
                        } else {
                            getWEIZHANListData(currentsearch, currenttype)
                        }
                    }
                    "main" -> {
                        currenttype = "" + position
                        if (position == 4) {
                            getVocs(currentsearch)
                        } else {
                            getWEIZHANListData(currentsearch, currenttype)
                        }
                    }
                    "水质" -> {
                        // 水质 stores the label itself. getWzListData turns "全部" into an empty type
                        // parameter and sends 国控, 省控 or 市控 as shown.
                        currenttype = array[position]
                        getWzListData(currentqx, currentsearch, currenttype)
                    }
                    "移动源" -> {
                        when (position) {
                            0 -> {
                                getYGListData(currentsearch)
                            }
                            1 -> {
                                getJCListData(currentsearch)
                            }
                        }
                        currenttype = array[position]
                    }
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("not implemented")
            }
        }


    }

    /**
     * Wires all user input. Row listeners are set on the lazy adapter instances, the same objects
     * initRecycler later attaches, so the order of this call and initRecycler does not matter.
     */
    fun initClickListent() {
        zdgs_search_back.setOnClickListener {
            // Each handler here runs only when isFastClick returns true; otherwise the tap is
            // ignored.
            if (YJClickUtils.isFastClick()) {
                onBackPressed()
            }
        }
        view_del.setOnClickListener {
            if (YJClickUtils.isFastClick()) {
                // Keeps the current filters and reruns the mode's query with an empty search. The
                // loaders clear their own lists, so this handler does not.
                currentsearch = ""
                jb_search.setText("")
                when (type) {
                    "main" -> {
                        // Same routing as the search button: "4" is the VOCs position, and
                        // anything else goes to the station search.
                        if (currenttype == "4") {
                            getVocs(currentsearch)
                        } else {
                            getWEIZHANListData(currentsearch, currenttype)
                        }
                    }
                    "大气" -> {
                        if (currenttype == "4") {
                            getVocs(currentsearch)
                        } else {
                            getWEIZHANListData(currentsearch, currenttype)
                        }
                    }
                    "水质" -> {
                        getWzListData(currentqx, currentsearch, currenttype)
                    }
                    "污染源" -> {
                        getWRYListData(currentsearch)
                    }
                    "移动源" -> {
                        if (currenttype == "检测站") {
                            getJCListData(currentsearch)
                        } else {
                            getYGListData(currentsearch)
                        }
                    }
                }
            }
        }
        jb_search.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (YJClickUtils.isFastClick()) {
                    if (hasFocus) {
                        img_del_icon.visibility = View.VISIBLE

                        txt_ss.visibility = View.VISIBLE
                        view_search.visibility = View.VISIBLE
                        view_del.visibility = View.VISIBLE
                    } else {
                        img_del_icon.visibility = View.GONE
                        txt_ss.visibility = View.GONE
                        view_search.visibility = View.GONE
                        view_del.visibility = View.GONE
                    }
                }
            }
        view_search.setOnClickListener(View.OnClickListener {
            if (YJClickUtils.isFastClick()) {
                // An empty box is rejected with a toast. Resetting to an empty search goes through
                // view_del instead.
                if (jb_search.text == null || jb_search.text.isEmpty()) {
                    Toast.makeText(MainApplication.mContext, "搜索内容不能为空", Toast.LENGTH_SHORT)
                        .show()
                    return@OnClickListener
                }
                when (type) {
                    "main" -> {
                        // Both air lists are cleared and the adapter refreshed before the request,
                        // so old rows are neither shown nor clickable while loading.
                        dqdataList.clear()
                        dataVocList.clear()
                        dqAdapter.notifyDataSetChanged()
                        currentsearch = jb_search.text.toString().trim()
                        if (currenttype == "4") {
                            getVocs(currentsearch)
                        } else {
                            getWEIZHANListData(currentsearch, currenttype)
                        }

                    }
                    "大气" -> {
                        dqdataList.clear()
                        dataVocList.clear()
                        dqAdapter.notifyDataSetChanged()
                        currentsearch = jb_search.text.toString().trim()
                        if (currenttype == "4") {
                            getVocs(currentsearch)
                        } else {
                            getWEIZHANListData(currentsearch, currenttype)
                        }

                    }
                    "水质" -> {
                        mszListData.clear()
                        mszAdapter.notifyDataSetChanged()
                        currentsearch = jb_search.text.toString().trim()
                        getWzListData(currentqx, currentsearch, currenttype)
                    }
                    "污染源" -> {
                        mwryListData.clear()
                        mwryAdapter.notifyDataSetChanged()
                        currentsearch = jb_search.text.toString().trim()
                        getWRYListData(currentsearch)
                    }
                    "移动源" -> {
                        // Both 移动源 lists are cleared, because which one is active depends on
                        // currenttype.
                        mJczListData.clear()
                        mYcdListData.clear()
                        mwryAdapter.notifyDataSetChanged()
                        ydyAdapter.notifyDataSetChanged()
                        currentsearch = jb_search.text.toString().trim()
                        // Any currenttype other than "检测站", including the initial "遥测点", goes to
                        // the telemetry endpoint.
                        if (currenttype == "检测站") {
                            getJCListData(currentsearch)
                        } else {
                            getYGListData(currentsearch)
                        }

                    }
                }
            }
        })
        //移动源点选遥测点和检测站
        ydy_ycd.setOnClickListener {
            if (YJClickUtils.isFastClick()) {
                // The two toggles are exclusive. Each one sets currenttype, highlights itself,
                // dims the other and reloads with the current search.
                currenttype = "遥测点"
                ydy_ycd.setTextColor(Color.parseColor("#3D8FFD"))
                ydy_ycd.setBackgroundResource(R.drawable.btn_shape_onclick)
                ydy_jcd.setBackgroundResource(R.drawable.btn_shape_no_onclick)
                ydy_jcd.setTextColor(Color.parseColor("#999999"))
                getYGListData(currentsearch)
            }
        }
        ydy_jcd.setOnClickListener {
            if (YJClickUtils.isFastClick()) {
                currenttype = "检测站"
                ydy_jcd.setTextColor(Color.parseColor("#3D8FFD"))
                ydy_jcd.setBackgroundResource(R.drawable.btn_shape_onclick)
                ydy_ycd.setBackgroundResource(R.drawable.btn_shape_no_onclick)
                ydy_ycd.setTextColor(Color.parseColor("#999999"))
                getJCListData(currentsearch)
            }
        }
        //自动刷新
        zdgs_search_list_refreshLayout.autoRefresh()


        //大气，微站，vocs实时点击跳转
        dqAdapter.setOnClickListener(object : DQZDGSSearchAdapter.OnClickListener {
            // In "大气" mode the tapped row is sent back and the screen closes. postSticky keeps the
            // message for a subscriber that registers later. currenttype "4" picks the VOC row,
            // tagged "voc"; otherwise the air row is tagged "dq". The row's STATIONCODE is the
            // message id.
            override fun onclick(postion: Int) {
                if (ClickUtils.isFastClick()) {
                    if (type == "大气") {
                        val bundle = Bundle()
                        if (currenttype.equals("4")) {
                            bundle.putSerializable("data", dataVocList.get(postion))
                            EventBus.getDefault()
                                .postSticky(
                                    MAPMessage(
                                        "voc",
                                        dataVocList.get(postion).STATIONCODE,
                                        bundle
                                    )
                                )
                        } else {
                            bundle.putSerializable("data", dqdataList.get(postion))
                            EventBus.getDefault()
                                .postSticky(
                                    MAPMessage(
                                        "dq",
                                        dqdataList.get(postion).STATIONCODE,
                                        bundle
                                    )
                                )
                        }
                        onBackPressed()
                    } else {
                        // Other modes using this adapter open a detail screen instead of
                        // returning. The row travels in a Bundle under the "bundle" extra, and the
                        // air screen also gets type "dq".
                        val bundle = Bundle()
                        if (currenttype.equals("4")) {
                            Log.e("TAG", "initClickListent: VOCs站")
                            val intent: Intent = Intent(this@ZDGSSearchListActivityHx, VOCMapDetailsActivityHx().javaClass)// 建立意图
                            bundle.putSerializable("data", dataVocList.get(postion))
                            intent.putExtra("bundle", bundle)
                            startActivity(intent)
                        } else {
                            Log.e("TAG", "initClickListent: 大气")
                            val intent: Intent = Intent(this@ZDGSSearchListActivityHx, DQMapDeatilsActivityHx().javaClass)// 建立意图
                            intent.putExtra("bundle", bundle)
                            intent.putExtra("type", "dq")
                            bundle.putSerializable("data", dqdataList.get(postion))
                            startActivity(intent)
                        }
                    }
                }
            }
        })
        //水质实时点击跳转
        mszAdapter.setOnClickListener(object : SZZDGSSearchAdapter.OnClickListener {
            // Returns the tapped water station tagged "wz", with its mn value as id and the row
            // under "sdata", then closes this screen.
            override fun onclick(postion: Int) {
                if (ClickUtils.isFastClick()) {
                    val bundle = Bundle()
                    bundle.putSerializable("sdata", mszListData.get(postion))

                    EventBus.getDefault()
                        .postSticky(
                            MAPMessage(
                                "wz",
                                mszListData.get(postion).mn,
                                bundle
                            )
                        )
                    onBackPressed()
                }
            }
        })
//污染源点击
        mwryAdapter.setOnClickListener(object : WRYZDGSSearchAdapter.OnClickListener {
            // Same pattern for pollution sources: tag "wry", CORP_ID as id, row under "wdata".
            override fun onclick(postion: Int) {
                if (ClickUtils.isFastClick()) {
                    val bundle = Bundle()
                    bundle.putSerializable("wdata", mwryListData.get(postion))

                    EventBus.getDefault()
                        .postSticky(
                            MAPMessage(
                                "wry",
                                mwryListData.get(postion).CORP_ID,
                                bundle
                            )
                        )
                    onBackPressed()
                }
            }
        })
        // currenttype decides which list the position indexes into, so it must match the list the
        // adapter shows. "检测站" sends a "jc" message keyed by tsno; anything else sends a "yg"
        // message keyed by dwbh. Both put the row under "ydata".
        ydyAdapter.setOnClickListener(object : YDYZDGSSearchAdapter.OnClickListener {
            override fun onclick(postion: Int) {
                if (ClickUtils.isFastClick()) {
                    val bundle = Bundle()
                    if (currenttype == "检测站") {
                        bundle.putSerializable("ydata", mJczListData.get(postion))
                        EventBus.getDefault()
                            .postSticky(
                                MAPMessage(
                                    "jc",
                                    mJczListData.get(postion).tsno,
                                    bundle
                                )
                            )
                    } else {
                        bundle.putSerializable("ydata", mYcdListData.get(postion))
                        EventBus.getDefault()
                            .postSticky(
                                MAPMessage(
                                    "yg",
                                    mYcdListData.get(postion).dwbh,
                                    bundle
                                )
                            )
                    }

                    onBackPressed()
                }
            }
        })
    }

    /**
     * Air station search for type positions 0 to 3; stationName receives currenttype. Unlike most
     * loaders, this one clears the list only when the response code is 0, so the old rows stay
     * visible until then.
     */
    fun getWEIZHANListData(currentsearch: String, stationName: String) {
        // Launched on the Main dispatcher, so the list, adapter and dialog are touched on the UI
        // thread after the suspend call resumes.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                dialog = ZFWeiboDialogUtils.createLoadingDialog(
                    this@ZDGSSearchListActivityHx,
                    "数据加载中..."
                )
                val bean = service.getAirWzLiveSearch(
                    currentsearch,
                    stationName
                )
                // A code of 0 marks success for this endpoint; any other code shows the generic
                // service-error toast.
                if (bean.code == 0) {
                    Log.e("size", "getAirWzLive: " + bean.data.size)
                    dqdataList.clear()
                    dqdataList.addAll(bean.data)
                    dqAdapter.setDatas(dqdataList, "2")
                    dqAdapter.notifyDataSetChanged()
                    ZFWeiboDialogUtils.closeDialog(dialog)
                } else {

                    dqdataList.addAll(bean.data)
                    dqAdapter.setDatas(dqdataList, "2")
                    ZFWeiboDialogUtils.closeDialog(dialog)
                    Toast.makeText(
                        MainApplication.mContext,
                        "服务异常，请稍后再试",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Throwable) {
                // Any thrown failure, including network errors from the suspend call, is shown
                // with the text from RxExceptionUtil.exceptionHandler, and the dialog is closed.
                Toast.makeText(
                    MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT
                )
                    .show()
                ZFWeiboDialogUtils.closeDialog(dialog)
            }

        }
    }

    /**
     * VOC search for spinner position 4. The list is cleared before the request and rebound with
     * flag "1" on every outcome, so an error code or an exception leaves an empty list instead of
     * old rows.
     */
    fun getVocs(currentsearch: String) {


        dataVocList.clear()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                dialog = ZFWeiboDialogUtils.createLoadingDialog(
                    this@ZDGSSearchListActivityHx,
                    "数据加载中..."
                )
                val bean = service.getVocsSearch(
                    currentsearch
                )
                if (bean.code == 0) {

                    dataVocList.addAll(bean.data)
                    dqAdapter.setData(dataVocList, "1")
                    dqAdapter.notifyDataSetChanged()
                    ZFWeiboDialogUtils.closeDialog(dialog)
                } else {
                    dqAdapter.setData(dataVocList, "1")
                    dqAdapter.notifyDataSetChanged()
                    Toast.makeText(
                        MainApplication.mContext,
                        "服务异常，请稍后再试",
                        Toast.LENGTH_SHORT
                    ).show()
                    ZFWeiboDialogUtils.closeDialog(dialog)
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT
                )
                    .show()
                dqAdapter.setData(dataVocList, "1")
                dqAdapter.notifyDataSetChanged()
                ZFWeiboDialogUtils.closeDialog(dialog)
            }

        }
    }

    /**
     * 获取流域
     */
    fun getWaterRivers() {
        // Builds the river filter without a loading dialog. Example: a response with rivers A and
        // B gives ["全部流域", A, B]; an empty response gives just ["全部流域"].
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getWaterRivers()

                if (bean.code == 0) {
                    // The size is one more than the response so that index 0 holds the all-rivers
                    // entry and river i goes to index i + 1.
                    qxarray = Array(bean.data.size + 1) { "" }
                    qxarray!![0] = "全部流域"
                    for (i in 0..(bean.data.size - 1)) {
                        qxarray!![i + 1] = bean.data[i].RIVERS
                    }
                    QXTypeSpinner(qxarray!![0], qxarray!!)
                    // Set after the spinner is built. The spinner's selection callback also writes
                    // currentqx from position 0, which gives the same value.
                    currentqx = "全部流域"
                } else {

                    Toast.makeText(MainApplication.mContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT
                )
                    .show()
            }

        }
    }

    /**
     * Water station search. The caller's values are mapped before the request: "全部流域" becomes an
     * empty river id and "全部" an empty type. Example: ("全部流域", "", "国控") is sent in endpoint order
     * as ("国控", "", "").
     */
    fun getWzListData(currentqx: String, currentsearch: String, currenttype: String) {
        mszListData.clear()

        //打开正在加载的弹窗
        dialog = ZFWeiboDialogUtils.createLoadingDialog(this@ZDGSSearchListActivityHx, "数据加载中...")
        CoroutineScope(Dispatchers.Main).launch {
            try {
                var tempriverid = currentqx
                if (currentqx == "全部流域") {
                    tempriverid = ""
                }
                var tempcityId = currenttype
                if (currenttype == "全部") {
                    tempcityId = ""
                }
                val bean = service.getWaterWzLiveSearch(
                    tempcityId,
                    currentsearch,
                    tempriverid
                )
                if (bean.code == 0) {
                    mszListData.addAll(bean.data)
                    mszAdapter.setData(mszListData)
                    mszAdapter.notifyDataSetChanged()
                    //关闭
                    ZFWeiboDialogUtils.closeDialog(dialog)
                } else {
                    mszAdapter.setData(mszListData)
                    mszAdapter.notifyDataSetChanged()
                    Toast.makeText(MainApplication.mContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT)
                        .show()
                    //关闭
                    ZFWeiboDialogUtils.closeDialog(dialog)
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
                mszAdapter.setData(mszListData)
                mszAdapter.notifyDataSetChanged()
                //关闭
                ZFWeiboDialogUtils.closeDialog(dialog)
            }

        }
    }

    /**
     * Pollution source search. Success is judged by msg equal to "success" rather than by a code,
     * and the three fixed arguments are sent unchanged with every request.
     */
    fun getWRYListData(currentsearch: String) {
        mwryListData.clear()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                dialog = ZFWeiboDialogUtils.createLoadingDialog(
                    this@ZDGSSearchListActivityHx,
                    "数据加载中..."
                )
                val bean = service.getCorpInfoGisSearch("610600", "1", "1", currentsearch)

                if (bean.msg.equals("success")) {
                    Log.e("size", "getCorpInfoGis: " + bean.data.size)
                    mwryListData.addAll(bean.data)
                    mwryAdapter.setData(mwryListData)
                    mwryAdapter.notifyDataSetChanged()
                    ZFWeiboDialogUtils.closeDialog(dialog)
                } else {

                    mwryAdapter.setData(mwryListData)
                    mwryAdapter.notifyDataSetChanged()
                    Toast.makeText(
                        MainApplication.mContext,
                        "服务异常，请稍后再试",
                        Toast.LENGTH_SHORT
                    ).show()
                    ZFWeiboDialogUtils.closeDialog(dialog)
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT
                )
                    .show()
                mwryAdapter.setData(mwryListData)
                mwryAdapter.notifyDataSetChanged()
                ZFWeiboDialogUtils.closeDialog(dialog)
            }

        }
    }

    /**
     * Detection-station search behind the "检测站" toggle. Rows come from bean.rows and are bound
     * with flag "1"; the list is cleared first, so an error leaves it empty.
     */
    fun getJCListData(currentsearch: String) {
        mJczListData.clear()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                dialog = ZFWeiboDialogUtils.createLoadingDialog(
                    this@ZDGSSearchListActivityHx,
                    "数据加载中..."
                )
                val bean = service.getJcjgSearch(currentsearch)
                if (bean.code == 0) {
                    Log.e("size", "getJcjg: " + bean.rows.size)
                    mJczListData.addAll(bean.rows)
                    ydyAdapter.setData(mJczListData, "1")
                    ydyAdapter.notifyDataSetChanged()
                    ZFWeiboDialogUtils.closeDialog(dialog)
                } else {
                    ydyAdapter.setData(mJczListData, "1")
                    ydyAdapter.notifyDataSetChanged()
                    Toast.makeText(
                        MainApplication.mContext,
                        "服务异常，请稍后再试",
                        Toast.LENGTH_SHORT
                    ).show()
                    ZFWeiboDialogUtils.closeDialog(dialog)
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT
                )
                    .show()
                ydyAdapter.setData(mJczListData, "1")
                ydyAdapter.notifyDataSetChanged()
                ZFWeiboDialogUtils.closeDialog(dialog)
            }

        }
    }

    /**
     * Telemetry-point search behind the "遥测点" toggle, which is also the first load in 移动源 mode. It
     * rebinds ydyAdapter to mYcdListData with flag "2".
     */
    fun getYGListData(currentsearch: String) {
        mYcdListData.clear()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                dialog = ZFWeiboDialogUtils.createLoadingDialog(
                    this@ZDGSSearchListActivityHx,
                    "数据加载中..."
                )
                val bean = service.getYgdwSearch(currentsearch)
                if (bean.code == 0) {
                    Log.e("size", "getYgdw: " + bean.rows.size)
                    mYcdListData.addAll(bean.rows)
                    ydyAdapter.setDatas(mYcdListData, "2")
                    ydyAdapter.notifyDataSetChanged()
                    ZFWeiboDialogUtils.closeDialog(dialog)
                } else {
                    ydyAdapter.setDatas(mYcdListData, "2")
                    ydyAdapter.notifyDataSetChanged()
                    Toast.makeText(
                        MainApplication.mContext,
                        "服务异常，请稍后再试",
                        Toast.LENGTH_SHORT
                    ).show()
                    ZFWeiboDialogUtils.closeDialog(dialog)
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT
                )
                    .show()
                // Rebinding in the failure path keeps the adapter on this cleared list, so row
                // clicks index into the same data that is shown.
                ydyAdapter.setDatas(mYcdListData, "2")
                ydyAdapter.notifyDataSetChanged()
                ZFWeiboDialogUtils.closeDialog(dialog)
            }

        }
    }

}
