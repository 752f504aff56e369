/*
 * Builds a single dashboard screen that fetches several independent statistics from `AddressApi`
 * and shows them as text counters, RecyclerView lists, a horizontal bar chart and two ring pie
 * charts. `onCreate` binds the layout and chart managers, then `initView` wires the lists and
 * click handlers and starts one main-thread coroutine per request. The coroutines run
 * concurrently, so their results can arrive in any order. Each coroutine writes its results into
 * the activity's list fields and then pushes them to an adapter or chart. The click handlers later
 * reread those same lists to switch what is shown.
 */
package com.sydedex.yananwgh.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.data.PieEntry
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.GlQkListAdapter
import com.sydedex.yananwgh.adapter.WXFWCsyListAdapter
import com.sydedex.yananwgh.adapter.WXFWListAdapter
import com.sydedex.yananwgh.adapter.WXFWYdlListAdapter
import com.sydedex.yananwgh.bean.GlqkData
import com.sydedex.yananwgh.bean.MyBean
import com.sydedex.yananwgh.bean.WXYDLData
import com.sydedex.yananwgh.bean.WxCsyData
import com.sydedex.yananwgh.bean.WxfwData
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.BarChartManaggers
import com.sydedex.yananwgh.utils.PieChartManagger
import com.sydedex.yananwgh.utils.PieTwoChartManagger

import java.text.DecimalFormat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds all dashboard state as plain fields, so it exists only as long as this activity instance
 * does.
 */
class GFWorkActivity : AppCompatActivity() {
    /**
     * Assigned in `onCreate` before any request starts, so the coroutines that draw charts always
     * find these managers initialized.
     */
    lateinit var pieWaterChartManagger: PieChartManagger
    lateinit var pieWRYChartManagger: PieTwoChartManagger
    lateinit var barChartManagger: BarChartManaggers
    /**
     * Created on first use, which is the first request launched from `initView`; all later
     * requests reuse the same instance.
     */
    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi  ::class.java)
    }
    /**
     * Largest value seen by `getCslByArea`; the list adapter receives it through `setMax`, and the
     * `csl_one_bg` click passes it again.
     */
    var maxNum : Float = 0f
    /**
     * Integer counterpart of `maxNum` for the other per-area list, set only by `getYdlByArea`.
     */
    var maxYdlNum : Int = 0
    /**
     * The adapters are created lazily, on first access in `setRcy`, which happens after `onCreate`
     * has a valid context.
     */
    val queryJCAdapter : WXFWListAdapter by lazy {
        WXFWListAdapter(this)
    }
    val queryYdlAdapter : WXFWYdlListAdapter by lazy {
        WXFWYdlListAdapter(this)
    }
    val fwCsyAdapter : WXFWCsyListAdapter by lazy {
        WXFWCsyListAdapter(this)
    }
    val gljhAdapter : GlQkListAdapter by lazy {
        GlQkListAdapter(this)
    }
    /**
     * These lists are handed to the adapters by reference, so a later `addAll` on them shows up
     * once the adapter is notified.
     */
    val mWxFwList : ArrayList<WxfwData> = ArrayList<WxfwData>()
    /**
     * Collects every per-area value from `getCslByArea` so that `findmax` can scan it.
     */
    val maxNumList : ArrayList<Float> = ArrayList<Float>()
    val maxNumYDLList : ArrayList<Int> = ArrayList<Int>()
    val mWxFwYdlList : ArrayList<WXYDLData> = ArrayList<WXYDLData>()
    val mWxFwCsyList : ArrayList<WxCsyData> = ArrayList()
    val mGlqkList : ArrayList<GlqkData> = ArrayList<GlqkData>()
    /**
     * Month entries for the bar chart; this list is drawn once loading finishes and again when the
     * first card is tapped.
     */
    val mCylZclList : ArrayList<MyBean> = ArrayList<MyBean>()
    /**
     * Filled by `getYdlCount` but drawn only when the second card is tapped; a tap before the
     * response arrives draws whatever the list holds at that moment.
     */
    val mCylYdlList : ArrayList<MyBean> = ArrayList<MyBean>()
    /**
     * Eight slice colours, picked by the row's position in the `getCslByWxfwlb` response, so they
     * cover positions 0 to 7.
     */
    val arrayColor = arrayOf<Int>(Color.parseColor("#FFBB4E"),Color.parseColor("#867FBF"),Color.parseColor("#4CBC4F"),
        Color.parseColor("#4B90F3"), Color.parseColor("#44E1BF"),Color.parseColor("#86EB01"),Color.parseColor("#E18BFF")
        ,Color.parseColor("#FF6565"))

    /**
     * `setContentView` must run before the `findViewById` calls below, or they return null views
     * for the chart managers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gf_fragment_work_main)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        barChartManagger = BarChartManaggers(findViewById(R.id.qytj_chart))
        pieWaterChartManagger = PieChartManagger(findViewById(R.id.pie_chart_sz),"",false)
        pieWRYChartManagger = PieTwoChartManagger(findViewById(R.id.pie_chart_wry), false, false)
        // Runs after the three chart managers exist, because the requests it starts draw into
        // them.
        initView()

    }
    /**
     * The list setup and click wiring run before any request starts. The requests themselves only
     * launch coroutines and return at once, so the order they are listed in does not set the order
     * they finish in.
     */
    fun  initView(){
        setRcy()
        initClick()
        getUpdate()
        getCslCount()
        getYdlCount()
        getCslByArea()
        getYdlByArea()
        getCslByWxfwlb()
        getWxfwcsyData()
        getZhlyCzqkData()
        getGljhData()
    }
    /**
     * Gives each of the four RecyclerViews a vertical layout manager and its adapter, bound to the
     * still-empty backing list; the requests fill that list and notify the adapter later.
     */
    fun  setRcy(){
        queryJCAdapter.setData(mWxFwList)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_wxfw_csl).layoutManager = manager
        findViewById<RecyclerView>(R.id.rcy_wxfw_csl).adapter = queryJCAdapter

        queryYdlAdapter.setData(mWxFwYdlList)
        val mangerYdl = LinearLayoutManager(this)
        mangerYdl.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_wxfw_ydl).layoutManager = mangerYdl
        findViewById<RecyclerView>(R.id.rcy_wxfw_ydl).adapter = queryYdlAdapter

        fwCsyAdapter.setData(mWxFwCsyList)
        val mangerSy = LinearLayoutManager(this)
        mangerSy.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_fw_csy).layoutManager = mangerSy
        findViewById<RecyclerView>(R.id.rcy_fw_csy).adapter = fwCsyAdapter

        gljhAdapter.setData(mGlqkList)
        val mangerZhly = LinearLayoutManager(this)
        mangerZhly.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_last_info).layoutManager = mangerZhly
        findViewById<RecyclerView>(R.id.rcy_last_info).adapter = gljhAdapter
    }
    /**
     * The two pairs of handlers act as toggles. Each tap highlights its own card, greys out its
     * partner, and then swaps the chart data or the visible list.
     */
    fun initClick(){
        findViewById<View>(R.id.gf_back).setOnClickListener {
            finish()
        }
        // Redraws the bar chart from `mCylZclList`; the list is not reloaded from the server on a
        // tap.
        findViewById<View>(R.id.cyl_one_bg).setOnClickListener {
            findViewById<View>(R.id.cyl_one_bg).setBackgroundResource(R.drawable.dialog_wf_ql)
            findViewById<TextView>(R.id.txt_zcl).setTextColor(resources.getColor(R.color.msztys))
            findViewById<TextView>(R.id.cyl_zcl_num).setTextColor(resources.getColor(R.color.msztys))
            findViewById<View>(R.id.cyl_two_bg).setBackgroundResource(R.drawable.dialog_gray)
            findViewById<TextView>(R.id.txt_ydl).setTextColor(resources.getColor(R.color.msztys_no))
            findViewById<TextView>(R.id.ydl_num).setTextColor(resources.getColor(R.color.msztys_no))
            barChartManagger.initHBarChart(mCylZclList)
        }
        // Mirrors the handler above for the second card and draws `mCylYdlList` into the same bar
        // chart.
        findViewById<View>(R.id.cyl_two_bg).setOnClickListener {
            findViewById<View>(R.id.cyl_two_bg).setBackgroundResource(R.drawable.dialog_wf_ql)
            findViewById<TextView>(R.id.txt_ydl).setTextColor(resources.getColor(R.color.msztys))
            findViewById<TextView>(R.id.ydl_num).setTextColor(resources.getColor(R.color.msztys))
            findViewById<View>(R.id.cyl_one_bg).setBackgroundResource(R.drawable.dialog_gray)
            findViewById<TextView>(R.id.txt_zcl).setTextColor(resources.getColor(R.color.msztys_no))
            findViewById<TextView>(R.id.cyl_zcl_num).setTextColor(resources.getColor(R.color.msztys_no))
            barChartManagger.initHBarChart(mCylYdlList)
        }
        // Both RecyclerViews keep their space because the hidden one uses `INVISIBLE`, not `GONE`.
        // This handler also re-sends the data and the max before refreshing.
        findViewById<View>(R.id.csl_one_bg).setOnClickListener {
            findViewById<View>(R.id.csl_one_bg).setBackgroundResource(R.drawable.dialog_wf_ql)
            findViewById<TextView>(R.id.txt_csl).setTextColor(resources.getColor(R.color.msztys))
            findViewById<View>(R.id.ydl_two_bg).setBackgroundResource(R.drawable.dialog_gray)
            findViewById<TextView>(R.id.txt_ydl_wxfw).setTextColor(resources.getColor(R.color.msztys_no))
            findViewById<RecyclerView>(R.id.rcy_wxfw_csl).visibility = (View.VISIBLE)
            findViewById<RecyclerView>(R.id.rcy_wxfw_ydl).visibility = (View.INVISIBLE)
            queryJCAdapter.setData(mWxFwList)
            queryJCAdapter.setMax(maxNum)
            queryJCAdapter.notifyDataSetChanged()
        }
        // Refreshes only the data, so the adapter keeps the max that `getYdlByArea` gave it.
        findViewById<View>(R.id.ydl_two_bg).setOnClickListener {
            findViewById<View>(R.id.csl_one_bg).setBackgroundResource(R.drawable.dialog_gray)
            findViewById<TextView>(R.id.txt_csl).setTextColor(resources.getColor(R.color.msztys_no))
            findViewById<View>(R.id.ydl_two_bg).setBackgroundResource(R.drawable.dialog_wf_ql)
            findViewById<TextView>(R.id.txt_ydl_wxfw).setTextColor(resources.getColor(R.color.msztys))
            findViewById<RecyclerView>(R.id.rcy_wxfw_csl).visibility = (View.INVISIBLE)
            findViewById<RecyclerView>(R.id.rcy_wxfw_ydl).visibility = (View.VISIBLE)
            queryYdlAdapter.setData(mWxFwYdlList)
            queryYdlAdapter.notifyDataSetChanged()
        }
    }
    //获取单位数量统计
    fun  getUpdate(){
        // The coroutine runs on `Dispatchers.Main`, so the views can be written right after the
        // service call returns. Every request below uses this same pattern.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                var bean = service.getCorpByStatistics()
                // Only `code == 0` updates the screen; any other code leaves the views as they
                // were and shows no message.
                if (bean.code == 0){
                    findViewById<TextView>(R.id.cf_num).text = bean.data.CFCOUNT.toString()
                    findViewById<TextView>(R.id.ys_num).text = bean.data.YSCOUNT.toString()
                    findViewById<TextView>(R.id.js_num).text = bean.data.JYCOUNT.toString()
                }
            }catch (e : Throwable){
                // Any exception thrown by the call or by the view updates is turned into a message
                // by `RxExceptionUtil` and shown as a short toast.
                Toast.makeText(this@GFWorkActivity, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),Toast.LENGTH_SHORT).show()
            }
        }
    }
    //餐余总量
    fun  getCslCount(){
        CoroutineScope(Dispatchers.Main).launch {
            try {
                var bean = service.getCslCount()
                if (bean.code == 0){
                    // The pattern `#.00` always keeps two decimals but drops a leading zero. For
                    // example, 1234.5 shows as "1234.50" and 0.5 shows as ".50".
                    val deF  = DecimalFormat("#.00")
                    findViewById<TextView>(R.id.cyl_zcl_num).text = deF.format(bean.data.cslZs)
                    // Each month entry becomes one `MyBean` of MONTH and MONTHCOUNT, appended in
                    // server order, which is the bar order.
                    if (bean.data.listMonth.isNotEmpty()){
                        for (i in 0 until bean.data.listMonth.size){
                            mCylZclList.add(MyBean(bean.data.listMonth.get(i).MONTH,bean.data.listMonth.get(i).MONTHCOUNT))
                        }
                    }
                    // Runs even when no months came back, so the chart is drawn from whatever the
                    // list holds.
                    barChartManagger.initHBarChart(mCylZclList)
                }
            }catch (e : Throwable){
                Toast.makeText(this@GFWorkActivity, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),Toast.LENGTH_SHORT).show()
            }
        }
    }
    //获取总量及月度数据
    fun  getYdlCount(){
        CoroutineScope(Dispatchers.Main).launch {
            try {
                var bean = service.getYdlCount()
                if (bean.code == 0){
                    // The total is shown with plain `toString`, so unlike `cyl_zcl_num` it gets no
                    // two-decimal formatting.
                    findViewById<TextView>(R.id.ydl_num).text = bean.data.ydlZs.toString()
                    if (bean.data.listMonth.isNotEmpty()){
                        for (i in 0 until bean.data.listMonth.size){
                            mCylYdlList.add(MyBean(bean.data.listMonth.get(i).MONTH,bean.data.listMonth.get(i).MONTHCOUNT))
                        }
                    }
                }
            }catch (e : Throwable){
                Toast.makeText(this@GFWorkActivity, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),Toast.LENGTH_SHORT).show()
            }
        }
    }
    //各单位餐余量
    fun  getCslByArea(){
        // Clears the list on the calling thread, before the request starts, so the adapter is left
        // with only the new response's rows.
        mWxFwList.clear()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                var bean = service.getCslByArea()
                if (bean.code == 0){
                    // The emptiness check is what makes the `findmax` call below safe, since
                    // `findmax` reads index 0 without a guard.
                    if (bean.data.isNotEmpty()){
                        for (i in bean.data){
                            maxNumList.add(i.CSLCOUNT)
                        }
                        // For example, per-area values 3.0, 7.5 and 2.0 give `maxNum` 7.5, which
                        // is then handed to the adapter through `setMax`.
                        maxNum = findmax(maxNumList)
                        mWxFwList.addAll(bean.data)
                        queryJCAdapter.setData(mWxFwList)
                        queryJCAdapter.setMax(maxNum)
                        queryJCAdapter.notifyDataSetChanged()
                    }
                }
            }catch (e : Throwable){
                Toast.makeText(this@GFWorkActivity, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * Requires a non-empty list. It seeds the max with the first element and then scans every
     * index, including 0, so ties and single-element lists return that element.
     */
    fun findmax(a: ArrayList<Float>): Float {
        var max : Float  = a[0]
        for (value in a.indices) {
            if (max < a[value]) {
                max = a[value]
            }
        }
        return max
    }
    /**
     * Same scan as `findmax`, but for `Int`. It also needs at least one element, which
     * `getYdlByArea` guarantees by checking `bean.data` first.
     */
    fun findIntmax(a: ArrayList<Int>): Int {
        var max : Int  = a[0]
        for (value in a.indices) {
            if (max < a[value]) {
                max = a[value]
            }
        }
        return max
    }
    //各单位油脂量
    fun  getYdlByArea(){
        // Cleared before launching for the same reason as in `getCslByArea`.
        mWxFwYdlList.clear()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                var bean = service.getYdlByArea()
                if (bean.code == 0){
                    if (bean.data.isNotEmpty()){
                        for (i in bean.data){
                            maxNumYDLList.add(i.YDLCOUNT)
                        }
                        // This value reaches the adapter only here; the toggle click for this list
                        // does not pass it again.
                        maxYdlNum = findIntmax(maxNumYDLList)
                        mWxFwYdlList.addAll(bean.data)
                        queryYdlAdapter.setData(mWxFwYdlList)
                        queryYdlAdapter.setMax(maxYdlNum)
                        queryYdlAdapter.notifyDataSetChanged()
                    }
                }
            }catch (e : Throwable){
                Toast.makeText(this@GFWorkActivity, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),Toast.LENGTH_SHORT).show()
            }
        }
    }
    //按类别统计数量
    fun  getCslByWxfwlb(){
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getCslByWxfwlb()
                if (bean.code == 0){
                    if (bean.data.isNotEmpty()){
                        var piet: ArrayList<PieEntry> = ArrayList<PieEntry>()
                        var piectolor: ArrayList<Int> = ArrayList<Int>();
                        // Each row can both fill one fixed counter and add a pie slice, depending
                        // on two separate checks on its name and its count.
                        for (i in 0 until bean.data.size){
                            // The branches are tested in order with `contains`, and only the first
                            // substring that matches sets a counter. A name matching none of them
                            // sets no counter but can still add a slice.
                            if (bean.data.get(i).DIC_NAME.contains("尾矿")){
                                findViewById<TextView>(R.id.wk_num).text = bean.data.get(i).CSLCOUNT.toString()
                            }else if (bean.data.get(i).DIC_NAME.contains("污泥")){
                                findViewById<TextView>(R.id.wn_num).text = bean.data.get(i).CSLCOUNT.toString()
                            }else if (bean.data.get(i).DIC_NAME.contains("冶炼废渣")){
                                findViewById<TextView>(R.id.ylfz_num).text = bean.data.get(i).CSLCOUNT.toString()
                            }else if (bean.data.get(i).DIC_NAME.contains("炉渣")){
                                findViewById<TextView>(R.id.lz_num).text = bean.data.get(i).CSLCOUNT.toString()
                            }else if (bean.data.get(i).DIC_NAME.contains("脱硫石膏")){
                                findViewById<TextView>(R.id.tlsg_num).text = bean.data.get(i).CSLCOUNT.toString()
                            }else if (bean.data.get(i).DIC_NAME.contains("其他废物")){
                                findViewById<TextView>(R.id.qtfw_num).text = bean.data.get(i).CSLCOUNT.toString()
                            }else if (bean.data.get(i).DIC_NAME.contains("粉煤灰")){
                                findViewById<TextView>(R.id.fmh_num).text = bean.data.get(i).CSLCOUNT.toString()
                            }else if (bean.data.get(i).DIC_NAME.contains("煤矸石")){
                                findViewById<TextView>(R.id.fmhw_num).text = bean.data.get(i).CSLCOUNT.toString()
                            }
                            // The check uses the truncated `Int`, so a count such as 0.4 becomes 0
                            // and gets no slice. Its counter text is still set above.
                            if (bean.data.get(i).CSLCOUNT.toInt() != 0){
                                piet.add(PieEntry(bean.data.get(i).CSLCOUNT))
                                // The colour comes from the row index `i`, not the slice index. If
                                // row 1 is skipped, row 2's slice still takes `arrayColor[2]`, so
                                // each category keeps the same colour whatever else is dropped.
                                piectolor.add(arrayColor[i])
                            }
                        }
                        //设置饼状图值
                        pieWaterChartManagger.showRingPieChart(piet,piectolor)
                    }
                }
            }catch (e : Throwable){
                Toast.makeText(this@GFWorkActivity, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),Toast.LENGTH_SHORT).show()
            }
        }
    }
    //获取各辖区处置情况
    fun  getWxfwcsyData(){
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getWxfwcsyData()
                if (bean.code == 0){
                    if (bean.data.isNotEmpty()){
                        mWxFwCsyList.addAll(bean.data)
                        fwCsyAdapter.setData(mWxFwCsyList)
                        fwCsyAdapter.notifyDataSetChanged()
                    }
                }
            }catch (e : Throwable){
                Toast.makeText(this@GFWorkActivity, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),Toast.LENGTH_SHORT).show()
            }
        }
    }
    //获取处置情况
    fun  getZhlyCzqkData(){
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getZhlyCzqkData()
                if (bean.code == 0){
                    if (bean.data.isNotEmpty()){
                        var piet: ArrayList<PieEntry> = ArrayList<PieEntry>()
                        var piectolor: ArrayList<Int> = ArrayList<Int>();
                        // Only the first element of the response is read. Each of the four amounts
                        // adds one slice with its own fixed colour, in this order, and only when
                        // its truncated `Int` value is non-zero.
                        if (bean.data.get(0).DWNCZL.toInt() !=0){
                            piet.add(PieEntry(bean.data.get(0).DWNCZL.toFloat()))
                            piectolor.add(resources.getColor(R.color.dwnczl))
                        }
                        if (bean.data.get(0).WDWCZL.toInt() !=0){
                            piet.add(PieEntry(bean.data.get(0).WDWCZL.toFloat()))
                            piectolor.add(resources.getColor(R.color.msztys))
                        }
                        if (bean.data.get(0).WDWLYL.toInt() !=0){
                            piet.add(PieEntry(bean.data.get(0).WDWLYL.toFloat()))
                            piectolor.add(resources.getColor(R.color.ts_blz))
                        }
                        if (bean.data.get(0).DWNLYL.toInt() !=0){
                            piet.add(PieEntry(bean.data.get(0).DWNLYL.toFloat()))
                            piectolor.add(resources.getColor(R.color.yellow))
                        }
                        // Receives only the non-zero slices, so the slice list and the colour list
                        // always have the same length and stay paired.
                        pieWRYChartManagger.showRingPieChart(piet,piectolor,"")
                        findViewById<TextView>(R.id.dwnlyl_num).text = bean.data.get(0).DWNLYL.toString()
                        findViewById<TextView>(R.id.wdwlyl_num).text = bean.data.get(0).WDWLYL.toString()
                        findViewById<TextView>(R.id.dwnczl_num).text = bean.data.get(0).DWNCZL.toString()
                        findViewById<TextView>(R.id.wdwczl_num).text = bean.data.get(0).WDWCZL.toString()
                        // The four amounts are summed before formatting. For example, 1.2 + 3.3 +
                        // 0 + 0.5 shows as "5.00".
                        val deF  = DecimalFormat("#.00")
                        findViewById<TextView>(R.id.ljl_num).text = deF.format(bean.data.get(0).DWNLYL+bean.data.get(0).WDWLYL+bean.data.get(0).DWNCZL+bean.data.get(0).WDWCZL)
                    }
                }
            }catch (e : Throwable){
                Toast.makeText(this@GFWorkActivity, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),Toast.LENGTH_SHORT).show()
            }
        }
    }
    //获取列表数据并刷新
    fun  getGljhData(){
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getGljhData()
                if (bean.code == 0){
                    // Has no emptiness check and appends rather than replaces, so the list grows
                    // by whatever the response holds each time this runs.
                    mGlqkList.addAll(bean.data)
                    gljhAdapter.setData(mGlqkList)
                    gljhAdapter.notifyDataSetChanged()
                }
            }catch (e : Throwable){
                Toast.makeText(this@GFWorkActivity, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),Toast.LENGTH_SHORT).show()
            }
        }
    }
}
