/*
 * Search screen that lists air stations, water stations, pollution sources or mobile-source
 * points, chosen by the "type" extra. The user filters the list with a typed keyword and with
 * spinner or tab choices, and the picked row is handed back to the previous screen. initView picks
 * the title and the filter controls and starts the first load, and initRecycler attaches the one
 * adapter that category uses. Spinner listeners, the clear and search buttons and the two
 * mobile-source tabs all lead to the get* methods. Those methods read the shared filter fields
 * (currenttype, currentqx, currentsearch), refill the backing list of the matching adapter, and
 * the click handlers then index that same list.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.baselibrary.MainApplication
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.DQZDGSSearchAdapter
import com.sydedex.yananwgh.adapter.SZZDGSSearchAdapter
import com.sydedex.yananwgh.adapter.WRYZDGSSearchAdapter
import com.sydedex.yananwgh.adapter.YDYZDGSSearchAdapter
import com.sydedex.yananwgh.base.BaseActivity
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 * Every fetch runs in a fresh CoroutineScope on the main dispatcher, so lists and adapters are
 * only changed on the UI thread, in whatever order the replies come back.
 */
class ZDGSSearchListActivity : BaseActivity() {
    /**
     * Created on the first fetch rather than at construction, and shared by every get* method.
     */
    val service by lazy{
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java!!)
    }
    /**
     * Shared by the air and VOCs lists. setDatas(dqdataList, "2") or setData(dataVocList, "1")
     * tells it which list it holds, and currenttype "4" tells the click handler which list to
     * index.
     */
    val dqAdapter: DQZDGSSearchAdapter by lazy {
        DQZDGSSearchAdapter(this)
    }
    val mszAdapter: SZZDGSSearchAdapter by lazy {
        SZZDGSSearchAdapter(this )
    }
    val mwryAdapter: WRYZDGSSearchAdapter by lazy {
        WRYZDGSSearchAdapter(this )
    }
    /**
     * Holds either mJczListData through setData with mode "1" or mYcdListData through setDatas
     * with mode "2". currenttype "检测站" marks the first case for clicks.
     */
    val ydyAdapter: YDYZDGSSearchAdapter by lazy {
        YDYZDGSSearchAdapter(this )
    }
    var isRefresh = false
    var isLoadMore = false
    /**
     * Category from the launching intent. A missing extra becomes the text "null", which matches
     * no branch, so initRecycler falls back to its else case.
     */
    var type = ""
    var page = 1
    /**
     * Basin filter for "水质". "全部流域" means no basin and is sent as an empty string.
     */
    var currentqx = ""
    /**
     * Its meaning depends on type. For air it is "1".."4" (spinner position + 1, with "4" meaning
     * the VOCs list), for water it is a label from the type spinner, and for mobile sources it is
     * "遥测点" or "检测站".
     */
    var currenttype: String = ""
    /**
     * Trimmed keyword of the last search. An empty string means no keyword and is sent as is.
     */
    var currentsearch: String = ""
    /**
     * Filled by getWaterRivers with "全部流域" at index 0, followed by the returned river names.
     */
    var qxarray: Array<String>? = null
    val dqaqilist = ArrayList<QXBean>()
    /**
     * Each list below backs one adapter view. Fetches clear and refill these same instances and
     * then pass them to the adapter again, so row positions from clicks index them directly.
     */
    val dqdataList = ArrayList<DQListData>()
    val dataVocList = ArrayList<VOCMapData>()
    val mszListData = ArrayList<WaterDwData>()
    val mwryListData = ArrayList<CompanyDWListData>()
    val mJczListData = ArrayList<JCJGRow>()
    val mYcdListData = ArrayList<YDListRow>()

    override fun getLayout(): Int {
        return R.layout.act_zdgs_search_list
    }

    /**
     * Chooses the category, adjusts the title and filter controls, and starts the first load. The
     * load starts either directly or through a spinner, whose listener fires for the initial
     * selection after its adapter is set.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Switches the status-bar text and icons to the dark style.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        type = intent.getStringExtra("type").toString()
        // Hidden by default; only the "移动源" branch shows the two mobile-source tabs.
        findViewById<View>(R.id.ydy_view).visibility = View.GONE
        when (type) {
            "大气" -> {
                findViewById<TextView>(R.id.zdgs_search_top_title).text = "大气监测站查询"
                val ss = arrayOf("省控", "市控", "微站", "VOCs站")
                findViewById<Spinner>(R.id.spinner_qxlist).visibility = View.GONE
                // Once laid out, the spinner reports position 0, which sets currenttype to "1" and
                // loads the first air list. The assignment below gives currenttype that same value
                // before the callback arrives.
                DQTypeSpinner("省控", ss)
                currenttype = "1"
                currentqx = ""
            }
            "水质" -> {
                findViewById<TextView>(R.id.zdgs_search_top_title).text = "水质监测站查询"
                // The basin spinner is built from the reply. Its first selection rebuilds the type
                // spinner, and that spinner's first selection runs the first water search.
                getWaterRivers()
            }
            "main" -> {
                // Same setup as "大气". The two types differ only in what a click on an air row
                // does.
                findViewById<TextView>(R.id.zdgs_search_top_title).text = "大气监测站查询"
                val ss = arrayOf("省控", "市控", "微站", "VOCs站")
                findViewById<Spinner>(R.id.spinner_qxlist).visibility = View.GONE
                DQTypeSpinner("省控", ss)
                currenttype = "1"
                currentqx = ""
            }
            "污染源" -> {
                findViewById<TextView>(R.id.zdgs_search_top_title).text = "污染源查询"
                // No filter spinners for pollution sources, so the list loads at once with an
                // empty keyword.
                findViewById<Spinner>(R.id.spinner_typelist).visibility = View.GONE
                findViewById<Spinner>(R.id.spinner_qxlist).visibility = View.GONE
                findViewById<View>(R.id.fgx_view).visibility = View.GONE
                getWRYListData(currentsearch)
            }
            "移动源" -> {
                findViewById<TextView>(R.id.zdgs_search_top_title).text = "移动源查询"
                val ss = arrayOf("遥测点", "检测站")
                findViewById<Spinner>(R.id.spinner_typelist).visibility = View.GONE
                findViewById<Spinner>(R.id.spinner_qxlist).visibility = View.GONE
                findViewById<View>(R.id.ydy_view).visibility = View.VISIBLE
                // Copies the detection-station tab's label into currentqx. The mobile-source
                // fetches do not read currentqx.
                currentqx = findViewById<TextView>(R.id.ydy_jcd).text.trim().toString()
                currenttype = "遥测点"
                // Runs before initRecycler. The coroutine body only runs after initView returns,
                // so initRecycler's setting of the empty detection list is replaced by the
                // telemetry list when a successful reply arrives.
                getYGListData(currentsearch)
            }
        }
        initClickListent()
        initRecycler()
    }

    /**
     * Attaches the adapter for type, using the same list and mode string that the fetch method for
     * that category passes.
     */
    fun initRecycler() {
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.zdgs_search_recyclerView).layoutManager = manager
        when (type) {
            "大气" -> {
                dqAdapter.setDatas(dqdataList, "2")
                findViewById<RecyclerView>(R.id.zdgs_search_recyclerView).adapter = dqAdapter
            }
            "水质" -> {
                mszAdapter.setData(mszListData)
                findViewById<RecyclerView>(R.id.zdgs_search_recyclerView).adapter = mszAdapter
            }
            "main" -> {
                dqAdapter.setDatas(dqdataList, "2")
                findViewById<RecyclerView>(R.id.zdgs_search_recyclerView).adapter = dqAdapter
            }
            "污染源" -> {
                mwryAdapter.setData(mwryListData)
                findViewById<RecyclerView>(R.id.zdgs_search_recyclerView).adapter = mwryAdapter
            }
            "移动源" -> {
                ydyAdapter.setData(mJczListData, "1")
                findViewById<RecyclerView>(R.id.zdgs_search_recyclerView).adapter = ydyAdapter
            }
            else -> {
                dqAdapter.setData(dataVocList, "1")
                findViewById<RecyclerView>(R.id.zdgs_search_recyclerView).adapter = dqAdapter
            }
        }
    }

    /**
     * Builds the basin spinner from the given labels; title is used only as the dropdown prompt.
     * The listener acts only for "水质": each basin change stores the basin, resets the type to "全部"
     * and, through the rebuilt type spinner's first selection, runs the water search again.
     */
    fun QXTypeSpinner(title: String, array: Array<String>) {
        var adapter = ArrayAdapter(this, R.layout.yj_item_select, array)
        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
        findViewById<Spinner>(R.id.spinner_qxlist).prompt = title
        findViewById<Spinner>(R.id.spinner_qxlist).adapter = adapter

        // Index 0 is "全部流域" when called from getWaterRivers, which matches the currentqx value
        // that method sets.
        findViewById<Spinner>(R.id.spinner_qxlist).setSelection(0)
        findViewById<Spinner>(R.id.spinner_qxlist)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                if (type == "水质") {
                    // p2 indexes the same array the adapter was built from, so currentqx gets the
                    // exact label; for example, index 0 gives "全部流域".
                    currentqx = array[p2]
                    val ss = arrayOf("全部", "国控", "省控", "市控")
                    DQTypeSpinner("全部", ss)
                    // Set here so currenttype already reads "全部" before the new type spinner
                    // reports its own selection.
                    currenttype = "全部"
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
                TODO("not implemented")
            }

        }
    }

    /**
     * Builds the type spinner. Its listener turns the chosen position into currenttype for the
     * active category and reloads that category's list.
     */
    fun DQTypeSpinner(title: String, array: Array<String>) {
        var adapter = ArrayAdapter(this, R.layout.yj_item_select, array)
        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
        findViewById<Spinner>(R.id.spinner_typelist).prompt = title
        findViewById<Spinner>(R.id.spinner_typelist).adapter = adapter

        findViewById<Spinner>(R.id.spinner_typelist).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    when (type) {
                        "大气" -> {
                            // Position to code: 0→"1", 1→"2", 2→"3", 3→"4". "4" fetches the VOCs
                            // list through getVocs, and the other codes are passed to
                            // getWEIZHANListData as its second argument.
                            currenttype = (p2 + 1).toString()
                            Log.e("TAG", "onItemSelected: " + currenttype)
                            if (p2 == 3) {
                                getVocs(currentsearch)
                            } else {
                                getWEIZHANListData(currentsearch, currenttype)
                            }
                        }
                        "水质" -> {
                            // Water types are sent by label; getWzListData turns "全部" into an
                            // empty filter.
                            currenttype = array[p2]
                            getWzListData(currentqx, currentsearch, currenttype)
                        }
                        "main" -> {
                            currenttype = (p2 + 1).toString()
                            if (p2 == 3) {
                                getVocs(currentsearch)
                            } else {
                                getWEIZHANListData(currentsearch, currenttype)
                            }
                        }
                        "移动源" -> {
                            // The fetch starts before currenttype changes. Row clicks read
                            // currenttype only later, so this order does not change which list
                            // they index.
                            if (p2 == 0) {
                                getYGListData(currentsearch)
                            } else if (p2 == 1) {
                                getJCListData(currentsearch)
                            }
                            currenttype = array[p2]
                        }
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                    TODO("not implemented")
                }

            }
    }

    /**
     * Attaches every listener. Each handler does its work only when the fast-click check from
     * YJClickUtils or ClickUtils returns true.
     */
    fun initClickListent() {
        findViewById<View>(R.id.zdgs_search_back).setOnClickListener {
            if (YJClickUtils.isFastClick()) {
                onBackPressed()
            }
        }

        // Clears the keyword and the text field, then fetches the current category again with no
        // keyword. currenttype picks between the two air lists or the two mobile-source lists, as
        // it does in the search handler.
        findViewById<View>(R.id.view_del).setOnClickListener {
            if (YJClickUtils.isFastClick()) {
                currentsearch = ""
                findViewById<EditText>(R.id.jb_search).setText("")
                when (type) {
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
                    "main" -> {
                        if (currenttype == "4") {
                            getVocs(currentsearch)
                        } else {
                            getWEIZHANListData(currentsearch, currenttype)
                        }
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

        // Shows the clear and search controls while the field has focus and hides them otherwise.
        // The change is applied only when YJClickUtils.isFastClick() returns true.
        findViewById<EditText>(R.id.jb_search).onFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(p0: View?, p1: Boolean) {
                    if (YJClickUtils.isFastClick()) {
                        if (p1) {
                            findViewById<ImageView>(R.id.img_del_icon).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.txt_ss).visibility = View.VISIBLE
                            findViewById<View>(R.id.view_search).visibility = View.VISIBLE
                            findViewById<View>(R.id.view_del).visibility = View.VISIBLE
                        } else {
                            findViewById<ImageView>(R.id.img_del_icon).visibility = View.GONE
                            findViewById<TextView>(R.id.txt_ss).visibility = View.GONE
                            findViewById<View>(R.id.view_search).visibility = View.GONE
                            findViewById<View>(R.id.view_del).visibility = View.GONE
                        }
                    }
                }

            }

        findViewById<View>(R.id.view_search).setOnClickListener{
            if (YJClickUtils.isFastClick()) {
                // The empty check uses the untrimmed text. A field holding only spaces passes the
                // check and, after trim, is searched as an empty keyword.
                if (findViewById<EditText>(R.id.jb_search).text.isNullOrEmpty()) {
                    Toast.makeText(
                        MainApplication.mContext,
                        "搜索内容不能为空",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    when (type) {
                        "大气" -> {
                            // Both air lists are emptied and the adapter notified before the
                            // request. Old rows therefore disappear even when getWEIZHANListData,
                            // which clears only on success, then fails.
                            dqdataList.clear()
                            dataVocList.clear()
                            dqAdapter.notifyDataSetChanged()
                            currentsearch =
                                findViewById<EditText>(R.id.jb_search).text.toString().trim()
                            if (currenttype == "4") {
                                getVocs(currentsearch)
                            } else {
                                getWEIZHANListData(currentsearch, currenttype)
                            }
                        }
                        "水质" -> {
                            mszListData.clear()
                            currentsearch =
                                findViewById<EditText>(R.id.jb_search).text.toString().trim()
                            getWzListData(currentqx, currentsearch, currenttype)
                        }
                        "main" -> {
                            dqdataList.clear()
                            dataVocList.clear()
                            dqAdapter.notifyDataSetChanged()
                            currentsearch =
                                findViewById<EditText>(R.id.jb_search).text.toString().trim()
                            if (currenttype == "4") {
                                getVocs(currentsearch)
                            } else {
                                getWEIZHANListData(currentsearch, currenttype)
                            }
                        }
                        "污染源" -> {
                            mwryListData.clear()
                            currentsearch =
                                findViewById<EditText>(R.id.jb_search).text.toString().trim()
                            getWRYListData(currentsearch)
                        }
                        "移动源" -> {
                            // Both mobile-source lists are emptied here. The chosen fetch then
                            // clears its own list again and notifies the adapter.
                            mJczListData.clear()
                            mYcdListData.clear()
                            currentsearch =
                                findViewById<EditText>(R.id.jb_search).text.toString().trim()
                            if (currenttype == "检测站") {
                                getJCListData(currentsearch)
                            } else {
                                getYGListData(currentsearch)
                            }
                        }
                    }
                }
            }
        }

        // Sets currenttype first so that clicks index mYcdListData, swaps the two tabs' colours
        // and backgrounds, then fetches again with the current keyword.
        findViewById<TextView>(R.id.ydy_ycd).setOnClickListener{
            if (YJClickUtils.isFastClick()) {
                currenttype = "遥测点"
                findViewById<TextView>(R.id.ydy_ycd)
                    .setTextColor(Color.parseColor("#3D8FFD"))
                findViewById<TextView>(R.id.ydy_ycd)
                    .setBackgroundResource(R.drawable.btn_shape_onclick)
                findViewById<TextView>(R.id.ydy_jcd)
                    .setBackgroundResource(R.drawable.btn_shape_no_onclick)
                findViewById<TextView>(R.id.ydy_jcd)
                    .setTextColor(Color.parseColor("#999999"))
                getYGListData(currentsearch)
            }
        }

        // Mirror of the telemetry tab for detection stations: clicks will index mJczListData, and
        // getJCListData reloads it.
        findViewById<TextView>(R.id.ydy_jcd).setOnClickListener{
            if (YJClickUtils.isFastClick()) {
                currenttype = "检测站"
                findViewById<TextView>(R.id.ydy_jcd)
                    .setTextColor(Color.parseColor("#3D8FFD"))
                findViewById<TextView>(R.id.ydy_jcd)
                    .setBackgroundResource(R.drawable.btn_shape_onclick)
                findViewById<TextView>(R.id.ydy_ycd)
                    .setBackgroundResource(R.drawable.btn_shape_no_onclick)
                findViewById<TextView>(R.id.ydy_ycd)
                    .setTextColor(Color.parseColor("#999999"))
                getJCListData(currentsearch)
            }
        }

        // Triggers the refresh layout's automatic refresh once every listener is attached.
        findViewById<SmartRefreshLayout>(R.id.zdgs_search_list_refreshLayout).autoRefresh()

        // For "大气", the row goes back as a sticky MAPMessage ("voc" or "dq" plus STATIONCODE),
        // posted before onBackPressed so a subscriber that registers later still receives it. Any
        // other type opens a detail activity with the row in a bundle.
        dqAdapter.setOnClickListener(object : DQZDGSSearchAdapter.OnClickListener {
            override fun onclick(p0: Int) {
                if (ClickUtils.isFastClick()) {
                    if (type == "大气") {
                        val bundle = Bundle()
                        // "4" means the adapter was last given dataVocList, so p0 indexes that
                        // list; any other code indexes dqdataList.
                        if (currenttype == "4") {
                            bundle.putSerializable("data", dataVocList[p0])
                            EventBus.getDefault().postSticky(
                                MAPMessage(
                                    "voc",
                                    dataVocList[p0].STATIONCODE,
                                    bundle
                                )
                            )
                        } else {
                            bundle.putSerializable("data", dqdataList[p0])
                            EventBus.getDefault().postSticky(
                                MAPMessage(
                                    "dq",
                                    dqdataList[p0].STATIONCODE,
                                    bundle
                                )
                            )
                        }
                        onBackPressed()
                    } else {
                        val bundle = Bundle()
                        if (currenttype == "4") {
                            Log.e("TAG", "initClickListent: VOCs站")
                            val intent = Intent(
                                this@ZDGSSearchListActivity,
                                VOCMapDetailsActivity::class.java
                            )
                            bundle.putSerializable("data", dataVocList[p0])
                            intent.putExtra("bundle", bundle)
                            startActivity(intent)
                        } else {
                            Log.e("TAG", "initClickListent: 大气")
                            val intent = Intent(
                                this@ZDGSSearchListActivity,
                                DQMapDeatilsActivity::class.java
                            )
                            intent.putExtra("bundle", bundle)
                            intent.putExtra("type", "dq")
                            bundle.putSerializable("data", dqdataList[p0])
                            startActivity(intent)
                        }
                    }
                }
            }

        })

        // Water row: posted as a sticky "wz" message keyed by the row's mn with the row under
        // "sdata", then the screen closes.
        mszAdapter.setOnClickListener(object : SZZDGSSearchAdapter.OnClickListener {
            override fun onclick(p0: Int) {
                if (ClickUtils.isFastClick()) {
                    val bundle = Bundle()
                    bundle.putSerializable("sdata", mszListData[p0])
                    EventBus.getDefault().postSticky(
                        MAPMessage(
                            "wz",
                            mszListData[p0].mn,
                            bundle
                        )
                    )
                    onBackPressed()
                }
            }

        })

        // Pollution-source row: posted as a sticky "wry" message keyed by CORP_ID with the row
        // under "wdata", then the screen closes.
        mwryAdapter.setOnClickListener(object : WRYZDGSSearchAdapter.OnClickListener {
            override fun onclick(p0: Int) {
                if (ClickUtils.isFastClick()) {
                    val bundle = Bundle()
                    bundle.putSerializable("wdata", mwryListData[p0])
                    EventBus.getDefault().postSticky(
                        MAPMessage(
                            "wry",
                            mwryListData[p0].CORP_ID,
                            bundle
                        )
                    )
                    onBackPressed()
                }
            }
        })

        // "检测站" selects mJczListData and a "jc" message keyed by tsno. Any other value selects
        // mYcdListData and a "yg" message keyed by dwbh. Both put the row under "ydata".
        ydyAdapter.setOnClickListener(object : YDYZDGSSearchAdapter.OnClickListener {
            override fun onclick(p0: Int) {
                if (ClickUtils.isFastClick()) {
                    val bundle = Bundle()
                    if (currenttype == "检测站") {
                        bundle.putSerializable("ydata", mJczListData[p0])
                        EventBus.getDefault().postSticky(
                            MAPMessage(
                                "jc",
                                mJczListData[p0].tsno,
                                bundle
                            )
                        )
                    } else {
                        bundle.putSerializable("ydata", mYcdListData[p0])
                        EventBus.getDefault().postSticky(
                            MAPMessage(
                                "yg",
                                mYcdListData[p0].dwbh,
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
     * Fetches air stations for a keyword and a kind code. Unlike the other fetches, this one
     * clears the list only after a successful reply, so on failure the previous rows stay. A code
     * other than 0 shows the generic toast, and a thrown error shows the text from
     * RxExceptionUtil.exceptionHandler.
     */
    fun getWEIZHANListData(currentsearch: String, stationName: String) {
        // This scope is not tied to the activity's lifecycle, but it runs on the main dispatcher,
        // so the list and adapter below are updated on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getAirWzLiveSearch(currentsearch, stationName)
                if (bean.code == 0){
                    Log.e("size", "getAirWzLive: " + bean.data.size)
                    dqdataList.clear()
                    dqdataList.addAll(bean.data)
                    // Mode "2" points dqAdapter back at dqdataList, even if it was showing VOCs
                    // rows.
                    dqAdapter.setDatas(dqdataList, "2")
                    dqAdapter.notifyDataSetChanged()
                }else{
                    Toast.makeText(
                            MainApplication.mContext,
                            "服务异常，请稍后再试",
                            Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Throwable) {
                // fillInStackTrace() returns the same throwable, so the handler receives e itself.
                Toast.makeText(
                        MainApplication.mContext,
                        RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                        Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Cleared before the request, and the adapter is told at once, so after a failed request
     * dataVocList and the shown list stay empty.
     */
    fun getVocs(currentsearch: String) {
        dataVocList.clear()
        dqAdapter.setData(dataVocList, "1")
        dqAdapter.notifyDataSetChanged()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The keyword is the only filter. On success the reply's data is appended to the
                // list that was just emptied.
                val vocs = service.getVocsSearch(currentsearch)
                if (vocs.code == 0){
                    dataVocList.addAll(vocs.data)
                    dqAdapter.setData(dataVocList, "1")
                    dqAdapter.notifyDataSetChanged()
                }else{
                    Toast.makeText(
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
     * Builds the basin choices. With rivers A and B in the reply, qxarray becomes ["全部流域", "A",
     * "B"], and an empty reply leaves only "全部流域". On failure no basin spinner is built, so the
     * first water search is not started.
     */
    fun getWaterRivers() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getWaterRivers()
                if (bean.code == 0) {
                    // One slot longer than the reply so that index 0 can hold the all-basins
                    // entry. Rivers shift by one: data[0] goes to index 1, data[1] to index 2.
                    qxarray = Array(bean.data.size + 1) { "" }
                    qxarray!![0] = "全部流域"
                    for (i in bean.data.indices) {
                        qxarray!![i + 1] = bean.data[i].RIVERS
                    }
                    QXTypeSpinner(qxarray!![0], qxarray!!)
                    // Matches the spinner's first entry, which its first selection also writes.
                    currentqx = "全部流域"
                }else{
                    Toast.makeText(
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
     * The parameters shadow the fields of the same names. "全部" and "全部流域" are sent as empty
     * strings: basin "全部流域", keyword "x" and type "国控" send ("国控", "x", "").
     */
    fun getWzListData(
        currentqx: String,
        currentsearch: String,
        currenttype: String
    ) {
        Log.e("TAG", "getWzListData: $currentqx--1-$currentsearch-3--$currenttype")
        // Emptied and the adapter notified before the request, so after a failure the list stays
        // empty instead of showing rows for the old filters.
        mszListData.clear()
        mszAdapter.setData(mszListData)
        mszAdapter.notifyDataSetChanged()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getWaterWzLiveSearch(
                        if (currenttype == "全部") "" else currenttype,
                        currentsearch,
                        if (currentqx == "全部流域") "" else currentqx
                )
                if (bean.code == 0){
                    mszListData.addAll(bean.data)
                    mszAdapter.setData(mszListData)
                    mszAdapter.notifyDataSetChanged()
                }else{
                    Toast.makeText(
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
     * Searches pollution sources with three fixed leading arguments and the keyword. Success is
     * judged by msg equal to "success", not by code as in the other fetches.
     */
    fun getWRYListData(currentsearch: String) {
        mwryListData.clear()
        mwryAdapter.setData(mwryListData)
        mwryAdapter.notifyDataSetChanged()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getCorpInfoGisSearch(
                        "610600",
                        "1",
                        "1",
                        currentsearch
                )
                if (bean.msg == "success") {
                    Log.e("size", "getCorpInfoGis: " + bean.data.size)
                    mwryListData.addAll(bean.data)
                    mwryAdapter.setData(mwryListData)
                    mwryAdapter.notifyDataSetChanged()
                }else{
                    Toast.makeText(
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
     * Detection stations for the keyword. Rows come from the reply's rows rather than data and are
     * shown through setData in mode "1", after the list is emptied and the adapter notified.
     */
    fun getJCListData(currentsearch: String) {
        mJczListData.clear()
        ydyAdapter.setData(mJczListData, "1")
        ydyAdapter.notifyDataSetChanged()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getJcjgSearch(currentsearch)
                if (bean.code == 0) {
                    Log.e("size", "getJcjg: " + bean.rows.size)
                    mJczListData.addAll(bean.rows)
                    ydyAdapter.setData(mJczListData, "1")
                    ydyAdapter.notifyDataSetChanged()
                }else{
                    Toast.makeText(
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
     * Telemetry points for the keyword, shown through setDatas in mode "2". The list is emptied
     * and the adapter notified first, so a failed request leaves the list empty.
     */
    fun getYGListData(currentsearch: String) {
            mYcdListData.clear()
            ydyAdapter.setDatas(mYcdListData, "2")
            ydyAdapter.notifyDataSetChanged()
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    val bean = service.getYgdwSearch(currentsearch)
                    // Only code 0 fills the list. Any other code shows the generic toast and
                    // leaves the list empty.
                    if (bean.code == 0){
                        Log.e("size", "getYgdw: " + bean.rows.size)
                        mYcdListData.addAll(bean.rows)
                        ydyAdapter.setDatas(mYcdListData, "2")
                        ydyAdapter.notifyDataSetChanged()
                    }else{
                        Toast.makeText(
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

}
