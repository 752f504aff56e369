/*
 * Drives the home screen: it reads the user's OA flag from the "user" preferences and launches a
 * batch of independent coroutine requests. These cover news, SMS notices, warning counts, weather,
 * AQI, water quality, device fingerprint, app update and chat login, and each one updates views,
 * shows a toast or opens a dialog. The same batch reruns on pull-to-refresh through needGetData,
 * and because every request runs in its own CoroutineScope on Dispatchers.Main, results land in
 * whatever order they arrive. A Handler-posted runnable swaps the weather and water cards every
 * five seconds; onViewCreated starts it, onInvisible stops it, and onVisible restarts it only
 * after the fragment has been hidden once. The host activity must implement FragmentInteraction,
 * which the fingerprint prompt uses to ask it to show its settings view.
 */
package com.sydedex.yananwgh.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewSwitcher

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView

import cn.wildfire.chat.kit.ChatManagerHolder

import com.azhon.appupdate.manager.DownloadManager
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.baselibrary.MainApplication
import com.sydedex.oalibrary.bean.AuthenUserBean
import com.sydedex.oalibrary.bean.Token
import com.sydedex.oalibrary.fragment.WorkActivity
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.utils.widget.toast
import com.sydedex.oalibrary.utils.widget.layout.WrapContentLinearLayoutManager
import com.sydedex.yanan.NewsDetailsActivity
import com.sydedex.yanan.STHJNewsActivity
import com.sydedex.yanan.ZFMainActivity
import com.sydedex.yanan.bean.GGRow
import com.sydedex.yanan.bean.HomeData
import com.sydedex.yanan.bean.MailRow
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.activity.GFWorkActivity
import com.sydedex.yananwgh.activity.HBKBActivity
import com.sydedex.yananwgh.activity.MessageListActivity
import com.sydedex.yananwgh.activity.SubChangeActivity
import com.sydedex.yananwgh.activity.WghMainActivity
import com.sydedex.yananwgh.activity.NewsWebViewActivity as XyWebActivity
import com.sydedex.yananwgh.activity.ZDGSSearchListActivity
import com.sydedex.yananwgh.adapter.MainListItemAdapter
import com.sydedex.yananwgh.adapter.MyDyAdapter
import com.sydedex.yananwgh.adapter.NewTitleAdapter
import com.sydedex.yananwgh.banner.BannerViewPager
import com.sydedex.yananwgh.bean.FKBean
import com.sydedex.yananwgh.bean.OaMainList
import com.sydedex.yananwgh.bean.TodayWarnCountData
import com.sydedex.yananwgh.bean.UpdateBeanItem
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.http.UpadateApkAsync
import com.sydedex.yananwgh.ui.TextSwitcherAnimation
import com.sydedex.yananwgh.ui.WarnTextSwitcherAnimation
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.OAWarnDialog
import com.sydedex.yananwgh.utils.UpDateDialog
import com.sydedex.yananwgh.utils.WeiboDialogUtils
import com.sydedex.yananwgh.utils.ZWWarnDialog
import com.sydedex.yjlibrary.activity.YJMainActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.sydedex.baselibrary.ServerSetting

/**
 * Home fragment built on ImmersionFragment, which provides the initImmersionBar hook and the
 * onVisible/onInvisible callbacks that start and stop the card timer here.
 */
class YanMainFragment : ImmersionFragment() {
    /**
     * Assigned in onAttach. The lazy adapters below read it when first used, so none of them may
     * be touched before the fragment is attached.
     */
    lateinit var mContext: Context
    private val dyAdapter: MyDyAdapter by lazy { MyDyAdapter(mContext) }
    /**
     * Retrofit service for the AddressApi.CHANGE_ADDRESS base. It is created once, on first use,
     * and most requests in this class go through it.
     */
    val service: AddressApi by lazy {
        RetrofitUtils().getAddressService(AddressApi::class.java, AddressApi.CHANGE_ADDRESS)
    }
    /**
     * Service for the OA base address. Only getOAUserInfo and getOANumData use it.
     */
    val services: OaAddressApi by lazy {
        RetrofitUtils().getAddressService(OaAddressApi::class.java, OaAddressApi.OA_ADDRESS1)
    }
    private val mNewAdapter: NewTitleAdapter by lazy { NewTitleAdapter(mContext) }
    val adapter: MainListItemAdapter by lazy { MainListItemAdapter(mContext) }
    /**
     * Null until the first successful getListData_2 creates it. After that, needGetData stops it
     * before a refresh, and the next successful fetch feeds it new texts and restarts it.
     */
    var textswitcherAnimation: TextSwitcherAnimation? = null
    /**
     * Same lifecycle as textswitcherAnimation, but driven by getWarnCount with the two
     * warning-count entries.
     */
    var warntextswitcher: WarnTextSwitcherAnimation? = null

    /**
     * Module grid entries appended by setListItem. The click handler maps an adapter position back
     * to an entry and then dispatches on its name.
     */
    var pictureData: ArrayList<OaMainList> = arrayListOf()
    /**
     * News rows for the currently selected tab. News clicks index this list with the adapter
     * position, so it must hold what mNewAdapter is showing.
     */
    val listData: ArrayList<GGRow> = arrayListOf()
    /**
     * Subscription rows rebuilt by setMyDy. rwId holds the label and approveResult the page URL,
     * which is how the click handler reads them.
     */
    val dyList: ArrayList<FKBean> = arrayListOf()
    /**
     * Handler created with the no-argument constructor, so it posts to the looper of the thread
     * that builds the fragment; myTimerRun is posted to and removed from it.
     */
    var timerHandler: Handler = Handler()
    /**
     * Toggle read and flipped by myTimerRun: true means the weather card is the one currently
     * shown.
     */
    var isChangeView: Boolean = false
    /**
     * Selected news tab, 0 to 2. Set by the tab clicks, it decides how a tapped news row is
     * opened.
     */
    var mNewsPostion: Int = 0
    /**
     * Starts false and becomes true in onInvisible. onVisible restarts the timer only when it is
     * true, which leaves the first start to onViewCreated.
     */
    var isOtherFragment: Boolean = false
    /**
     * Holds exactly two entries after a getWarnCount call that doesn't throw: air first, then
     * water.
     */
    val todaywarnlist: ArrayList<TodayWarnCountData> = arrayListOf()
    /**
     * Loading dialog shown while getUserIdData waits for the grid-role check; every branch of that
     * request closes it.
     */
    var dialog: Dialog? = null
    /**
     * Assigned by getOAUserInfo. getOANumData reads it, so it may only run after authentication
     * has returned, which getOAUserInfo arranges by calling it last.
     */
    lateinit var userData: AuthenUserBean
    /**
     * Receives at most the first three SMS notice rows from getListData_2.
     */
    val maglist: ArrayList<MailRow> = arrayListOf()
    /**
     * Host callback, assigned in onAttach once the activity is checked to implement
     * FragmentInteraction.
     */
    lateinit var listterner: FragmentInteraction
    /**
     * Read from the "user" preferences in onViewCreated; "1" enables the OA features. Because it
     * is lateinit, reading it before onViewCreated throws.
     */
    lateinit var isOa: String
    /**
     * Requests dark status bar icons for this screen through ImmersionBar.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }
    /**
     * Uses the Activity overload to capture the context and host callback. Attaching to an
     * activity without FragmentInteraction throws IllegalArgumentException.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        mContext = activity
        if (activity is FragmentInteraction) {
            listterner = activity
        } else {
            throw IllegalArgumentException("activity must implements FragmentInteraction")
        }
    }

    /**
     * Inflates the layout; every later findViewById call goes through requireView, so it depends
     * on this view existing.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_yanan_main, container, false)
    }

    /**
     * Order matters here: isOa must be set before needGetData and the grid and banner handlers
     * check it. Every step after that finds its widgets through requireView on the new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key yields "", which fails every isOa == "1" check, so the OA features stay
        // off.
        isOa = mContext.getSharedPreferences("user", Context.MODE_PRIVATE).getString("isOa","").toString()
        needGetData()
        oaUserInit()
        setBanner()
        setNewsView()
        setClickListen()
        setMyDy()
        setListItem()
        // The first tick comes after 5000 ms and shows the weather card, because isChangeView
        // starts false.
        timerHandler.postDelayed(myTimerRun, 5000)
    }

    /**
     * Stops both text switchers so they don't keep cycling old texts during a reload. It then
     * launches each request independently; one request failing does not stop the others.
     */
    private fun needGetData() {
        textswitcherAnimation?.stop()
        warntextswitcher?.stop()
        // The OA authentication, and the pending-task count chained after it, run only for OA
        // users.
        if (isOa=="1"){
            getOAUserInfo()
        }
        // News tab 0 corresponds to addType "2", matching the tab that setNewsView highlights with
        // hideImg(0).
        getZdRank("2")
        getListData_2()
        getWarnCount()
        getWeatherType()
        getAqiInfo()
        getCWQI()
        getQWaterQuality()
        geFingerprintinfo()
        getUpdate()
    }


    /**
     * Re-reads the subscriptions on return, so select_info flags changed elsewhere are picked up,
     * and restarts the card timer.
     */
    override fun onVisible() {
        super.onVisible()
        // False on the first show, so onViewCreated's post is the only one running at that point.
        if (isOtherFragment) {
            setMyDy()
            timerHandler.postDelayed(myTimerRun, 5000)
        }
    }

    /**
     * Removes any pending tick so the cards don't toggle while the fragment is hidden.
     */
    override fun onInvisible() {
        super.onInvisible()
        isOtherFragment = true
        timerHandler.removeCallbacks(myTimerRun)
    }

    /**
     * Each run flips isChangeView, swaps which card is visible, and reposts itself, so the cycle
     * continues until removeCallbacks. Starting from false, the weather card shows at 5 s, water
     * at 10 s, weather at 15 s. Because it calls requireView, it must be removed before the view
     * goes away.
     */
    var myTimerRun: Runnable = object : Runnable {
        override fun run() {
            if (!isChangeView) {
                isChangeView = true
                requireView().findViewById<View>(R.id.item_weather).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.item_water).visibility = View.INVISIBLE
            } else {
                isChangeView = false
                requireView().findViewById<View>(R.id.item_weather).visibility = View.INVISIBLE
                requireView().findViewById<View>(R.id.item_water).visibility = View.VISIBLE
            }
            timerHandler.postDelayed(this, 5000)
        }
    }
    /**
     * Fills the five-entry module grid and binds the adapter. Taps are resolved by name, so the
     * grid order and the dispatch below are independent of each other.
     */
    fun setListItem() {
        pictureData.add(OaMainList(R.drawable.oa_icon, "环保政务", ""))
        pictureData.add(OaMainList(R.drawable.a_yjzh, "应急指挥", ""))
        pictureData.add(OaMainList(R.drawable.a_wgh, "网格化", ""))
        pictureData.add(OaMainList(R.drawable.a_jczf, "移动执法", ""))
        pictureData.add(OaMainList(R.drawable.hbkb_ls, "环保快报", ""))
        adapter.setData(pictureData)
        requireView().findViewById<RecyclerView>(R.id.item_list).adapter = adapter
        adapter.setOnClickListener(object : MainListItemAdapter.OnClickListener {
            override fun onclick(i: Int) {
                // A name not listed below does nothing. The OA entry opens WorkActivity only when
                // isOa is "1"; otherwise it shows a no-permission toast.
                when (pictureData[i].name) {
                    "环保政务" -> {
                        if (isOa == "1") {
                            startActivity(Intent(mContext, WorkActivity::class.java))
                        } else {
                            Toast.makeText(mContext, "无此权限", Toast.LENGTH_SHORT).show()
                        }
                    }
                    "应急指挥" -> {
                        val intent = Intent(mContext, YJMainActivity::class.java)
                        startActivity(intent)
                    }
                    "网格化" -> {
                        // The grid module opens only after the server confirms the user's grid
                        // role; see getUserIdData.
                        getUserIdData()
                    }
                    "移动执法" -> {
                        val intent = Intent(mContext, ZFMainActivity::class.java)
                        startActivity(intent)
                    }
                    "环保快报" -> {
                        val intent = Intent(mContext, HBKBActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        })
    }

    /**
     * Loads three banner images. The listener handles position 0, which opens OA with the same
     * isOa check as the grid, and position 1; position 2 has no action.
     */
    fun setBanner() {
        val list: ArrayList<Drawable> = arrayListOf()
        list.add(resources.getDrawable(R.drawable.banner_oa))
        list.add(resources.getDrawable(R.drawable.banner_kb))
        list.add(resources.getDrawable(R.drawable.banner_three))
        requireView().findViewById<BannerViewPager>(R.id.main_banner)
            .let {
                it.initBanner(list, true)
                    .addPageMargin(-15, 15)
                    .addPointMargin(6)
                    .addStartTimer(5)
                    .addPointBottom(7)
                    .addRoundCorners(12)
                    .finishConfig()
                    .addBannerListener(object : BannerViewPager.OnClickBannerListener {
                        override fun onBannerClick(position: Int) {
                            when (position) {
                                0 -> {
                                    if(isOa=="1"){
                                        startActivity(Intent(mContext, WorkActivity::class.java))
                                    }else{
                                        Toast.makeText(mContext, "无此权限", Toast.LENGTH_SHORT).show()
                                    }
                                }
                                1 -> {
                                    val intent = Intent(mContext, HBKBActivity::class.java)
                                    startActivity(intent)
                                }
                            }
                        }
                    })
            }

    }

    /**
     * Rebuilds dyList from the select_info flags in a fixed order: air, water, pollution source,
     * hazardous waste, mobile source, target assessment, complaints. The order of the flags in
     * preferences doesn't matter. For example, with only dqs and hjtss true, the list is air then
     * complaints. Missing flags default to false.
     */
    fun setMyDy() {
        dyList.clear()
        val wrys = mContext.getSharedPreferences("select_info", Context.MODE_PRIVATE).getBoolean("wrys", false)
        val wgf = mContext.getSharedPreferences("select_info", Context.MODE_PRIVATE).getBoolean("wgf", false)
        val dqs = mContext.getSharedPreferences("select_info", Context.MODE_PRIVATE).getBoolean("dqs", false)
        val hjtss = mContext.getSharedPreferences("select_info", Context.MODE_PRIVATE).getBoolean("hjtss", false)
        val mbkhs = mContext.getSharedPreferences("select_info", Context.MODE_PRIVATE).getBoolean("mbkhs", false)
        val szs = mContext.getSharedPreferences("select_info", Context.MODE_PRIVATE).getBoolean("szs", false)
        val ydys = mContext.getSharedPreferences("select_info", Context.MODE_PRIVATE).getBoolean("ydys", false)
        if (dqs)
            // The URL goes through ServerSetting.url before being stored as the row's target page.
            dyList.add(FKBean("大气环境质量", ServerSetting.url("http://203.0.113.10:49999/h5/#/pages/OA-daqi/OA-daqi")))
        if (szs)
            dyList.add(FKBean("水环境质量", ServerSetting.url("http://203.0.113.10:49999/h5/#/pages/OA-shui/OA-shui")))
        if (wrys)
            dyList.add(FKBean("污染源", ServerSetting.url("http://203.0.113.10:49999/h5/#/pages/OA-wry/OA-wry")))
        // The hazardous waste row has no URL. The click handler recognises it by its label and
        // opens GFWorkActivity instead of the web page.
        if (wgf) dyList.add(FKBean("危固废", ""))
        if (ydys)
            dyList.add(FKBean("移动源", ServerSetting.url("http://203.0.113.10:49999/h5/#/pages/OA-ydy/OA-ydy")))
        if (mbkhs)
            dyList.add(FKBean("目标考核", ServerSetting.url("http://203.0.113.10:49999/h5/#/pages/OA-mbkh/OA-mbkh")))
        if (hjtss)
            dyList.add(FKBean("环境投诉", ServerSetting.url("http://203.0.113.10:49999/h5/#/pages/OA-hjts/OA-hjts")))
        // Re-sets the data, adapter and listener on every call, because onVisible calls this again
        // after the fragment was hidden.
        dyAdapter.setData(dyList)
        requireView().findViewById<RecyclerView>(R.id.my_dy).adapter = dyAdapter
        dyAdapter.setOnClickListener(object : MyDyAdapter.OnClickListener {
            override fun onclick(i: Int) {
                // The click proceeds only when ClickUtils.isFastClick returns true; the same gate
                // guards the other taps in this class.
                if (ClickUtils.isFastClick()) {
                    if (dyList[i].rwId.equals("危固废")) {
                        val intent = Intent(mContext, GFWorkActivity::class.java)
                        startActivity(intent)
                    } else {
                        var intent = Intent(mContext, XyWebActivity::class.java)
                        // The web activity receives the page under "url" and the label under "tz".
                        intent.putExtra("url", dyList[i].approveResult)
                        intent.putExtra("tz", dyList[i].rwId)
                        startActivity(intent)
                    }
                }
            }
        })
    }

    //    资讯
    fun setNewsView() {
        // The news list uses WrapContentLinearLayoutManager. The three tab views each set
        // mNewsPostion, re-highlight with hideImg and request their addType.
        requireView().findViewById<RecyclerView>(R.id.news_rcy).layoutManager = WrapContentLinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.news_rcy).adapter = mNewAdapter
        // Highlights tab 0 at start, consistent with needGetData's first getZdRank("2").
        hideImg(0)
        requireView().findViewById<View>(R.id.news_one).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (ClickUtils.isFastClick()) {
                    // Tab-to-request mapping: position 0 → addType "2", 1 → "3", 2 → "0".
                    // mNewsPostion then decides how rows are opened.
                    mNewsPostion = 0
                    hideImg(0)
                    getZdRank("2")
                }
            }
        })
        requireView().findViewById<View>(R.id.news_two).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (ClickUtils.isFastClick()) {
                    mNewsPostion = 1
                    hideImg(1)
                    getZdRank("3")
                }
            }
        })
        requireView().findViewById<View>(R.id.news_three).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (ClickUtils.isFastClick()) {
                    mNewsPostion = 2
                    hideImg(2)
                    getZdRank("0")
                }
            }
        })
        mNewAdapter.setOnClickListener(object : NewTitleAdapter.OnClickListener {
            override fun onclick(i: Int) {
                if (ClickUtils.isFastClick()) {
                    // Tabs 0 and 1 always open outLink in NewsDetailsActivity. Tab 2 does that
                    // only for addType "4"; other rows go to STHJNewsActivity with text, images,
                    // title, type and link.
                    when (mNewsPostion) {
                        0 -> {
                            val intent = Intent(mContext, NewsDetailsActivity::class.java)
                            intent.putExtra("url", listData[i].outLink)
                            startActivity(intent)
                        }
                        1 -> {
                            val intent = Intent(mContext, NewsDetailsActivity::class.java)
                            intent.putExtra("url", listData[i].outLink)
                            startActivity(intent)
                        }
                        2 -> {
                            if (listData[i].addType == "4") {
                                val intent = Intent(requireContext(), NewsDetailsActivity::class.java)
                                intent.putExtra("url", listData[i].outLink)
                                startActivity(intent)
                            } else {
                                val intent = Intent(mContext, STHJNewsActivity::class.java)
                                // A null or empty cont or pics list becomes an empty ArrayList
                                // extra, so the receiver always gets a list under "cont" and
                                // "img".
                                if (listData[i].cont?.isNotEmpty() == true) {
                                    intent.putStringArrayListExtra("cont", listData[i].cont as ArrayList<String>)
                                } else {
                                    intent.putStringArrayListExtra("cont", arrayListOf<String>())
                                }
                                if (listData[i].pics?.isNotEmpty() == true) {
                                    intent.putStringArrayListExtra("img", listData[i].pics as java.util.ArrayList<String>)
                                } else {
                                    intent.putStringArrayListExtra("img", arrayListOf<String>())
                                }
                                intent.putExtra("title", listData[i].title)
                                intent.putExtra("type", listData[i].addType)
                                intent.putExtra("url", listData[i].outLink)
                                startActivity(intent)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Wires pull-to-refresh, search, the two text switcher factories, the message entry, the
     * subscription editor, and the weather and water cards.
     */
    fun setClickListen() {
        requireView().findViewById<SmartRefreshLayout>(R.id.main_fragment_refreshLayout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                needGetData()
                // finishRefresh runs as soon as the requests are launched, not when they return,
                // so the spinner closes before the data changes.
                it.finishRefresh()
            }
        })
        requireView().findViewById<AppCompatTextView>(R.id.app_mian_search).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (ClickUtils.isFastClick()) {
                    val intent = Intent(mContext, ZDGSSearchListActivity::class.java)
                    intent.putExtra("type", "main")
                    startActivity(intent)
                }
            }
        })
        // The factories must exist before a TextSwitcherAnimation uses the switcher. needGetData
        // runs earlier, but its coroutines are dispatched to the main thread after onViewCreated
        // returns, so the factories are set first.
        requireView().findViewById<TextSwitcher>(R.id.tzgg).setFactory(ViewSwitcher.ViewFactory {
            return@ViewFactory TextView(context).apply {
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setTextAppearance(context, R.style.myTextStyle)
            }
        })
        // The warning switcher gets its own text style, myTextStyle4.
        requireView().findViewById<TextSwitcher>(R.id.warn_content_name_value).setFactory(ViewSwitcher.ViewFactory {
            return@ViewFactory TextView(context).apply {
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setTextAppearance(context, R.style.myTextStyle4)
            }
        })
        requireView().findViewById<View>(R.id.msg_bg).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (ClickUtils.isFastClick()) {
                    val intent = Intent(mContext, MessageListActivity::class.java)
                    startActivity(intent)
                }
            }
        })
        requireView().findViewById<TextView>(R.id.more_dy).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (ClickUtils.isFastClick()) {
                    val intent = Intent(mContext, SubChangeActivity::class.java)
                    startActivity(intent)
                }
            }
        })
        // The weather card opens the same air quality page and label as the air subscription row.
        requireView().findViewById<View>(R.id.item_weather).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (ClickUtils.isFastClick()) {
                    val intent = Intent(mContext, XyWebActivity::class.java)
                    intent.putExtra("url", ServerSetting.url("http://203.0.113.10:49999/h5/#/pages/OA-daqi/OA-daqi"))
                    intent.putExtra("tz", "大气环境质量")
                    startActivity(intent)
                }
            }
        })
        // The water card opens the same water quality page and label as the water subscription
        // row.
        requireView().findViewById<View>(R.id.item_water).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (ClickUtils.isFastClick()) {
                    val intent = Intent(mContext, XyWebActivity::class.java)
                    intent.putExtra("url", ServerSetting.url("http://203.0.113.10:49999/h5/#/pages/OA-shui/OA-shui"))
                    intent.putExtra("tz", "水环境质量")

                    startActivity(intent)
                }
            }
        })
    }

    //    获得环保短信 8002
    fun getListData_2() {
        // Clears the list before the request starts; a failed request leaves it empty.
        maglist.clear()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.gonggao("0", "10", "8002")
                // A response with code 0 but no rows is treated like a failed code and shows the
                // generic service-error toast.
                if (bean.code == 0 && bean.rows.size > 0) {
                    // Keeps at most the first three rows: 10 rows yield rows 0 to 2, and 2 rows
                    // yield both.
                    if (bean.rows.size > 3) {
                        maglist.add(bean.rows[0])
                        maglist.add(bean.rows[1])
                        maglist.add(bean.rows[2])
                    } else {
                        maglist.addAll(bean.rows)
                    }
                    // The first success creates and runs the animation on the tzgg switcher. Later
                    // successes reuse it, swap in the new texts and restart it after needGetData
                    // stopped it.
                    if (textswitcherAnimation == null) {
                        textswitcherAnimation = TextSwitcherAnimation(requireView().findViewById<TextSwitcher>(R.id.tzgg), maglist)
                        textswitcherAnimation?.create()
                    } else {
                        textswitcherAnimation?.setTexts(maglist)
                        textswitcherAnimation?.start()
                    }
                } else {
                    Toast.makeText(mContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                // OaRxExceptionUtil, imported here as RxExceptionUtil, turns the throwable into
                // the toast message; the other requests use the same pattern.
                val message = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(mContext, message)
            }
        }
    }

    /**
     * Clears the selection styling from all three tabs, then applies it to one. Any position
     * outside 0 to 2 leaves all tabs unselected.
     */
    fun hideImg(position: Int) {
        requireView().findViewById<AppCompatImageView>(R.id.one_news_select).visibility = View.INVISIBLE
        requireView().findViewById<AppCompatImageView>(R.id.two_news_select).visibility = View.INVISIBLE
        requireView().findViewById<AppCompatImageView>(R.id.three_news_select).visibility = View.INVISIBLE
        requireView().findViewById<TextView>(R.id.txt_hjb).setTextColor(resources.getColor(R.color.black_40))
        requireView().findViewById<TextView>(R.id.txt_hjt).setTextColor(resources.getColor(R.color.black_40))
        requireView().findViewById<TextView>(R.id.txt_hjj).setTextColor(resources.getColor(R.color.black_40))
        // Re-creating the typeface in NORMAL style removes the bold that an earlier selection set
        // on this title.
        requireView().findViewById<TextView>(R.id.txt_hjb).setTypeface(Typeface.create(requireView().findViewById<TextView>(R.id.txt_hjb).typeface, Typeface.NORMAL), Typeface.NORMAL)
        requireView().findViewById<TextView>(R.id.txt_hjb).invalidate()
        requireView().findViewById<TextView>(R.id.txt_hjt).setTypeface(Typeface.create(requireView().findViewById<TextView>(R.id.txt_hjt).typeface, Typeface.NORMAL), Typeface.NORMAL)
        requireView().findViewById<TextView>(R.id.txt_hjt).invalidate()
        requireView().findViewById<TextView>(R.id.txt_hjj).setTypeface(Typeface.create(requireView().findViewById<TextView>(R.id.txt_hjj).typeface, Typeface.NORMAL), Typeface.NORMAL)
        requireView().findViewById<TextView>(R.id.txt_hjj).invalidate()
        when (position) {
            0 -> {
                // Tab backgrounds differ by position: left-rounded for 0, plain white for 1,
                // right-rounded for 2, and none for the tabs not selected.
                requireView().findViewById<View>(R.id.news_one).setBackgroundResource(R.drawable.shape_corner_left)
                requireView().findViewById<View>(R.id.news_two).setBackgroundResource(0)
                requireView().findViewById<View>(R.id.news_three).setBackgroundResource(0)
                requireView().findViewById<AppCompatImageView>(R.id.one_news_select).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.txt_hjb).setTextColor(resources.getColor(R.color.black))
                requireView().findViewById<TextView>(R.id.txt_hjb).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            1 -> {
                requireView().findViewById<View>(R.id.news_two).setBackgroundResource(R.color.white)
                requireView().findViewById<View>(R.id.news_one).setBackgroundResource(0)
                requireView().findViewById<View>(R.id.news_three).setBackgroundResource(0)
                requireView().findViewById<AppCompatImageView>(R.id.two_news_select).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.txt_hjt).setTextColor(resources.getColor(R.color.black))
                requireView().findViewById<TextView>(R.id.txt_hjt).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            2 -> {
                requireView().findViewById<View>(R.id.news_one).setBackgroundResource(0)
                requireView().findViewById<View>(R.id.news_two).setBackgroundResource(0)
                requireView().findViewById<View>(R.id.news_three).setBackgroundResource(R.drawable.shape_corner_right)
                requireView().findViewById<AppCompatImageView>(R.id.three_news_select).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.txt_hjj).setTextColor(resources.getColor(R.color.black))
                requireView().findViewById<TextView>(R.id.txt_hjj).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
        }
    }

    //    获得资讯列表
    fun getZdRank(addType: String) {
        // Loads the news rows for one addType and replaces listData with them. A failed code shows
        // the server's msg and leaves the old rows in place.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.ggList(addType)
                if (bean.code == 0) {
                    // The new row count is captured before listData is cleared, and the adapter is
                    // notified over that range before the new rows are added.
                    val size = bean.rows.size
                    listData.clear()
                    mNewAdapter.notifyItemRangeChanged(0, size)
                    listData.addAll(bean.rows)
                    mNewAdapter.setData(listData)
                    mNewAdapter.notifyItemRangeChanged(0, listData.size)
                } else {
                    Toast.makeText(mContext, bean.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                val message = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(mContext, message)
            }
        }
    }

    //    获取网格化信息
    fun getUserIdData() {
        // Reads userId from the "user" preferences ("" when missing) before launching the
        // grid-role lookup.
        val userId = mContext.getSharedPreferences("user", Context.MODE_PRIVATE).getString("userId", "").toString()
        CoroutineScope(Dispatchers.Main).launch {
            // The loading dialog is created inside the coroutine. The success, no-role, bad-code
            // and exception paths each close it.
            dialog = WeiboDialogUtils.createLoadingDialog(context, "")
            try {
                var bean = service.getWgryxxByUserId(userId)
                if (bean.code == 0) {
                    // A null sfwgz means the account has no grid role: the user gets a toast and
                    // WghMainActivity does not open.
                    if (bean.data.sfwgz != null) {
                        // Stores wgryId, wgryjb and the sfwgz value (under "sfwg") in the "user"
                        // preferences before opening WghMainActivity.
                        val editor = mContext.getSharedPreferences("user", Context.MODE_PRIVATE)
                        editor.edit {
                            putString("wgryId", bean.data.wgryId.toString())
                            putString("wgryjb", bean.data.wgryjb)
                            putString("sfwg", bean.data.sfwgz.toString())
                        }
                        editor.edit().apply()
                        WeiboDialogUtils.closeDialog(dialog)
                        val intent = Intent(mContext, WghMainActivity::class.java)
                        startActivity(intent)
                    } else {
                        WeiboDialogUtils.closeDialog(dialog)
                        Toast.makeText(activity, "该账号没有网格化权限，请联系管理员！", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    WeiboDialogUtils.closeDialog(dialog)
                    Toast.makeText(mContext, bean.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                WeiboDialogUtils.closeDialog(dialog)
                val message = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(mContext, message)
            }
        }
    }

    //    获取天气状态
    fun getWeatherType() {
        // Requests current weather for area code "610600" and fills temperature, description,
        // publish time and icon.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getWeatherNow("610600")
                if (bean.code == 0) {
                    // data[0] throws on an empty list, and the catch below then handles it.
                    val data: HomeData? = bean.data[0]
                    data?.let {
                        requireView().findViewById<TextView>(R.id.txt_wd).setText(it.feelsLike + "℃")
                        requireView().findViewById<TextView>(R.id.txt_tq_zt).setText(it.text)
                        // Keeps the 11 characters from index 5 to 15 of obsTime. A null obsTime
                        // fails the !!, and a string shorter than 16 characters makes substring
                        // throw; both cases end in the catch.
                        requireView().findViewById<TextView>(R.id.qq_time).setText(it.obsTime!!.substring(5, 16) + " 发布")
                        // The checks run top to bottom and the first substring match picks the
                        // icon; text matching none of them gets tq_wz.
                        if (it.text.contains("云")) {
                            requireView().findViewById<AppCompatImageView>(R.id.img_tq_zt).setBackgroundResource(R.drawable.tq_dy)
                        } else if (it.text.contains("雪")) {
                            requireView().findViewById<AppCompatImageView>(R.id.img_tq_zt).setBackgroundResource(R.drawable.tq_x)
                        } else if (it.text.contains("雨")) {
                            requireView().findViewById<AppCompatImageView>(R.id.img_tq_zt).setBackgroundResource(R.drawable.tq_y)
                        } else if (it.text.contains("晴")) {
                            requireView().findViewById<AppCompatImageView>(R.id.img_tq_zt).setBackgroundResource(R.drawable.tq_q)
                        } else if (it.text.contains("雾")) {
                            requireView().findViewById<AppCompatImageView>(R.id.img_tq_zt).setBackgroundResource(R.drawable.tq_wm)
                        } else if (it.text.contains("阴")) {
                            requireView().findViewById<AppCompatImageView>(R.id.img_tq_zt).setBackgroundResource(R.drawable.tq_yt)
                        } else if (it.text.contains("雷阵雨")) {
                            requireView().findViewById<AppCompatImageView>(R.id.img_tq_zt).setBackgroundResource(R.drawable.tq_ly)
                        } else {
                            requireView().findViewById<AppCompatImageView>(R.id.img_tq_zt).setBackgroundResource(R.drawable.tq_wz)
                        }
                    }
                } else {
                    Toast.makeText(mContext, bean.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                // Shows the error toast only while the fragment is attached.
                if (isAdded) {
                    val message = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                    toast(mContext, message)
                }
            }
        }
    }

    //空气质量指数
    fun getAqiInfo() {
        // Requests live AQI for the same area code and shows AQI, rank, primary pollutant and a
        // quality icon.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val beans = service.getCityLiveAqi("610600")
                if (beans.code == 0) {
                    if (beans.data != null) {
                        requireView().findViewById<TextView>(R.id.aqi_num).setText(beans.data.AQI)
                        requireView().findViewById<TextView>(R.id.pm_num).setText(beans.data.AQIRANK)
                        requireView().findViewById<TextView>(R.id.wrw_content).setText(beans.data.PRIMARYPOLLUTANT)
                        // QUALITY is matched top to bottom by substring. A value matching none of
                        // them leaves whatever icon was set before.
                        if (beans.data.QUALITY.contains("优")) {
                            requireView().findViewById<AppCompatImageView>(R.id.img_tq_icon).setBackgroundResource(R.drawable.you)
                        } else if (beans.data.QUALITY.contains("良")) {
                            requireView().findViewById<AppCompatImageView>(R.id.img_tq_icon).setBackgroundResource(R.drawable.liang)
                        } else if (beans.data.QUALITY.contains("轻度")) {
                            requireView().findViewById<AppCompatImageView>(R.id.img_tq_icon).setBackgroundResource(R.drawable.zf_qingdu)
                        } else if (beans.data.QUALITY.contains("中度")) {
                            requireView().findViewById<AppCompatImageView>(R.id.img_tq_icon).setBackgroundResource(R.drawable.zf_zhongdu)
                        } else if (beans.data.QUALITY.contains("严重")) {
                            requireView().findViewById<AppCompatImageView>(R.id.img_tq_icon).setBackgroundResource(R.drawable.zf_yanzhong)
                        } else if (beans.data.QUALITY.contains("重度")) {
                            requireView().findViewById<AppCompatImageView>(R.id.img_tq_icon).setBackgroundResource(R.drawable.zf_yyz)
                        }
                    }
                } else {
                    Toast.makeText(mContext, beans.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                val message = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(mContext, message)
            }
        }
    }

    //    水环境综合质量
    fun getCWQI() {
        // Shows the comprehensive water quality value and its time exactly as the server returns
        // them.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getCWQI("1", "")
                if (bean.code == 0) {
                    requireView().findViewById<TextView>(R.id.shj_num).setText(bean.data.cwqi)
                    requireView().findViewById<TextView>(R.id.water_time).setText(bean.data.time)
                } else {
                    Toast.makeText(mContext, bean.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                Toast.makeText(mContext, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }

    //    获得水质目标分布情况
    fun getQWaterQuality() {
        // Sums the section counts into three groups and sizes a three-part bar by them.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.tbasQwaterSectionMonthInfoCount()
                if (bean.code == 0) {
                    // Entry 0 of the list is not read, and at least seven entries are needed or
                    // indexing throws into the catch.
                    val num0 = bean.vo.list[1].NUM
                    val num1 = bean.vo.list[2].NUM
                    val num2 = bean.vo.list[3].NUM

                    // Worked example: NUM values 4, 5, 6 at indexes 1 to 3 give gyz 15; 2 and 1 at
                    // indexes 4 and 5 give hscb 3; 2 at index 6 gives qt 2.
                    val gyz = num0 + num1 + num2
                    val hscb = bean.vo.list[4].NUM + bean.vo.list[5].NUM
                    val qt = bean.vo.list[6].NUM
                    requireView().findViewById<TextView>(R.id.w_one_num).text = gyz.toString()
                    requireView().findViewById<TextView>(R.id.w_two_num).text = hscb.toString()
                    requireView().findViewById<TextView>(R.id.w_three_num).text = qt.toString()

                    // The three bar segments are LinearLayout children. Their weights take the
                    // group totals, so with 15, 3 and 2 the segments split the bar 15:3:2.
                    val banOneParams = requireView().findViewById<View>(R.id.sz_zb_one_view).layoutParams as LinearLayout.LayoutParams
                    val banTwoParams = requireView().findViewById<View>(R.id.sz_zb_two_view).layoutParams as LinearLayout.LayoutParams
                    val banThreeParams = requireView().findViewById<View>(R.id.sz_zb_three_view).layoutParams as LinearLayout.LayoutParams
                    banOneParams.weight = gyz.toFloat()
                    banTwoParams.weight = hscb.toFloat()
                    banThreeParams.weight = qt.toFloat()
                    requireView().findViewById<View>(R.id.sz_zb_one_view).setLayoutParams(banOneParams)
                    requireView().findViewById<View>(R.id.sz_zb_two_view).setLayoutParams(banTwoParams)
                    requireView().findViewById<View>(R.id.sz_zb_three_view).setLayoutParams(banThreeParams)
                } else {
                    Toast.makeText(mContext, bean.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                val message = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(mContext, message)
            }
        }
    }

    //    app更新
    fun getUpdate() {
        // Fetches the published app list and opens an update dialog for each entry named
        // "yananhlw" whose versionName differs from the installed versionName, compared as text.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = serviceUpdate.update()
                // The installed versionName comes from the package manager for this app's package.
                val versionName = requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0).versionName
                for (i in 0 until bean.size) {
                    if (bean[i].appanme == "yananhlw" && bean[i].versionName != versionName) {
                        UPdataalterDialog(bean[i])
                    }
                }
            } catch (e: Throwable) {
                Toast.makeText(mContext, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Clears the list, then adds the air count and the water count. A non-zero code for either
     * adds "-" instead of the count, so a call that doesn't throw always yields two entries.
     */
    fun getWarnCount() {
        todaywarnlist.clear()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The water request starts only after the air request returns; an exception from
                // either one skips both entries.
                val bean = service.getDQWarnCount()
                val bean1 = service.getWaterWarnCount()
                if (bean.code == 0) {
                    todaywarnlist.add(TodayWarnCountData("大气预警", bean.data.JYTYJSL))
                } else {
                    todaywarnlist.add(TodayWarnCountData("大气预警", "-"))
                }
                if (bean1.code == 0) {
                    todaywarnlist.add(TodayWarnCountData("水质预警", bean1.data.JYTYJSL))
                } else {
                    todaywarnlist.add(TodayWarnCountData("水质预警", "-"))
                }
                // Same create-then-reuse handling as the SMS switcher, driving the
                // warn_content_name_value switcher.
                if (warntextswitcher == null) {
                    warntextswitcher = WarnTextSwitcherAnimation(requireView().findViewById<TextSwitcher>(R.id.warn_content_name_value), todaywarnlist)
                    warntextswitcher?.create()
                } else {
                    warntextswitcher?.setTexts(todaywarnlist)
                    warntextswitcher?.start()
                }
            } catch (e: Throwable) {
                Toast.makeText(mContext, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Builds the update dialog with the version as title and the update notes as message. "Update
     * now" runs UpadateApkAsync on appurl, "background update" hands appurl to downloadFile, and
     * cancel only dismisses.
     */
    fun UPdataalterDialog(updateBean: UpdateBeanItem) {
        val builder = UpDateDialog.Builder(context)
        builder.setMessage(updateBean.updatesm)
        builder.setTitle(updateBean.versionName)
        //设置你的操作事项
        builder.setPositiveButton("立即更新", object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                UpadateApkAsync(context).execute(updateBean.appurl)
                dialog?.dismiss()
            }
        })
        builder.setNegativeButton("取  消", DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
        builder.setNeutralButton("后台更新", object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                downloadFile(updateBean.appurl)
                dialog?.dismiss()
            }
        })
        builder.create().show()
    }

    /**
     * Starts a DownloadManager download of the APK at url, saved under a fixed file name and shown
     * with the zf_ico small icon.
     */
    fun downloadFile(url: String) {
        val manager = DownloadManager.getInstance(mContext)
        manager.setApkName("互联网+.apk")
            .setApkUrl(url)
            .setSmallIcon(R.drawable.zf_ico)
            .download()
    }

    /**
     * Logs in to the chat backend with userId, platform "2" and the chat clientId when available.
     * On code 0 it connects the chat manager and stores the returned id and token in the "config"
     * preferences.
     */
    fun oaUserInit() {
        val userId = requireActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("userId", "")
            .toString()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val map = hashMapOf<String, String>()
                map["userId"] = userId
                map["platform"] = "2"
                // The clientId read has its own try, so a failure there still sends the login
                // without that key.
                try {
                    map["clientId"] = ChatManagerHolder.gChatManager.clientId
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val init = service.imLogin(map)
                if (init.code == 0) {
                    // Connects with the userId and token returned by the server, not the locally
                    // stored userId.
                    ChatManagerHolder.gChatManager.connect(init.result.userId, init.result.token)
                    var editor =
                        requireActivity().getSharedPreferences("config", Context.MODE_PRIVATE)
                    editor.edit {
                        putString("id", init.result.userId)
                        putString(
                            "token",
                            init.result.token
                        )
                    }
                    editor.edit().apply()
                } else {
                    Toast.makeText(mContext, init.message, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                val message = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(mContext, message)
            }
        }
    }

    /**
     * Service for the update-list base address, used only by getUpdate. It is lazy, so declaring
     * it after its use is fine.
     */
    val serviceUpdate: AddressApi by lazy {
        RetrofitUtils().getAddressService(AddressApi::class.java, AddressApi.UPDATAVERSION)
    }

    //    获取设备指纹信息---
    fun geFingerprintinfo() {
        // Reads userId through MainApplication.mContext. This happens outside the coroutine, so a
        // null context fails the !! and is not caught by the try below.
        val userId = MainApplication.mContext!!.getSharedPreferences("user", Context.MODE_PRIVATE).getString("userId", "").toString()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.geFingerprintinfo(userId)
                if (bean.code == 0) {
                    // A total of zero or less means no fingerprint is on record for the user, so
                    // the enable prompt is shown.
                    if (bean.total <= 0)
                        ZWWarnDialog()
                } else {
                    Toast.makeText(mContext, bean.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                Toast.makeText(mContext, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Prompt with empty title and message text. "Enable now" asks the host through
     * FragmentInteraction to show the "setting" view; "not now" only dismisses.
     */
    fun ZWWarnDialog() {
        val builder = ZWWarnDialog.Builder(context)
        builder.setMessage("")
        builder.setTitle("")
        //设置你的操作事项
        builder.setPositiveButton("立即开启", object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                listterner.isVisibleView("setting")
                dialog?.dismiss()
            }
        })
        builder.setNegativeButton("暂不开启", DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
        builder.create().show()
    }

    //    获取首页的用户信息
    fun getOAUserInfo() {
        // Authenticates the stored loginName against the OA service. On a "success" type it saves
        // the token under "x-token" in the "oa" preferences and in Token.xToken, then chains
        // getOANumData, so userData is set before that call reads it.
        val loginName = mContext.getSharedPreferences("user", Context.MODE_PRIVATE).getString("loginName", "").toString()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val params: Map<String, String> = mapOf("credential" to loginName, "password" to "PASSWORD_PLACEHOLDER")
                userData = services.authentication(params)
                // Any type other than "success" shows a generic interface-error toast and skips
                // the count request.
                if ("success" == userData.type) {
                    val editors = mContext.getSharedPreferences("oa", Context.MODE_PRIVATE)
                    editors.edit {
                        putString("x-token", userData.data.token)
                    }
                    editors.edit().apply()
                    Token.xToken = userData.data.token
                    getOANumData()
                } else {
                    Toast.makeText(mContext, "接口返回异常", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                Toast.makeText(mContext, OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun getOANumData() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Requests the task and unread counts by the authenticated user's
                // distinguishedName.
                val it = services.count(userData.data.distinguishedName)
                if ("success" == userData.type) {
                    // The reminder appears when either count is positive; for example, task 0 and
                    // read 3 open it with "0" as title and "3" as message.
                    if (it.data.task > 0 || it.data.read > 0)
                        OAWarnDialog(it.data.task.toString(), it.data.read.toString())
                } else {
                    Toast.makeText(mContext, "接口返回异常", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                Toast.makeText(mContext, OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Reminder dialog with the pending-task count as title and the unread count as message.
     * "Handle now" opens WorkActivity; "later" only dismisses.
     */
    fun OAWarnDialog(dcl: String, dyd: String) {
        val builder = OAWarnDialog.Builder(context)
        builder.setMessage(dyd)
        builder.setTitle(dcl)
        //设置你的操作事项
        builder.setPositiveButton("立即办理", object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                startActivity(Intent(mContext, WorkActivity::class.java))
                dialog?.dismiss()
            }
        })
        builder.setNegativeButton("稍后查看", DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
        builder.create().show()
    }

    /**
     * Contract the host activity must implement; onAttach throws if it doesn't. The fingerprint
     * prompt calls isVisibleView("setting").
     */
    interface FragmentInteraction {
        fun isVisibleView(value: String?)
    }
}
